package calrorio.shapes;

import java.awt.Color;
import java.awt.Point;

import processing.core.PApplet;

/**
 * x and y are the center. The shape is a fan of triangles from the center plus an outline of
 * lines, and calc rebuilds both.
 */
public class RegularPolygon extends Shape2D {

	private int numOfSides; // Number of sides of this polygon
	private double radius; // radius is the length between the shape center to
							// each vertex

	private double rotation = 0; // The rotation in degrees from origin 0
	private double sideLength;

	private Triangle[] triList;
	private Line[] lines;
	private Circle outCircle;
	private Circle inCircle;

	public RegularPolygon(double centerX, double centerY, int numOfSides,
			double radius) {
		this(centerX, centerY, numOfSides, radius, Color.BLACK, Color.black);
	}

	RegularPolygon(double centerX, double centerY, int numOfSides,
			double radius, Color strokeColor, Color fillColor) {
		this(centerX, centerY, numOfSides, radius, strokeColor, fillColor, 1);
	}


	/**
	 * Constructor of class RegularPolygon
	 * 
	 * @param centerX
	 *            X position of the center of the polygon
	 * @param centerY
	 *            Y position of the center of the polygon
	 * @param numOfSides
	 *            the Number of sides of this polygon
	 * @param radius
	 *            the radius is the length between the shape center to each
	 *            vertex
	 */
	public RegularPolygon(double centerX, double centerY, int numOfSides,
			double radius, Color strokeColor, Color fillColor, int strokeWeight) {
		super(centerX, centerY, strokeColor, fillColor, strokeWeight);
		this.numOfSides = numOfSides;
		this.radius = radius;		
		// numOfSides must be at least 1, or calc writes to index -1. getPerimeter reads lines[1],
		// so it needs at least 2.
		this.triList = new Triangle[numOfSides];
		this.lines = new Line[numOfSides];
		calc();
	}

	private void calc() {
		// alpha is the angle in degrees between neighboring vertices; 6 sides give 60°.
		double alpha = 360.0 / numOfSides;
		// The first vertex lies at the rotation angle, radius away from the center. Vertices are
		// truncated to int by Line.
		Line line = new Line((int) x, (int) y, rotation, radius);
		Point p1 = line.getPoint2();
		Point p2 = new Point();
		Point first = p1;
		for (int i = 1; i < numOfSides; i++) {
			line.setAngle(i * alpha + rotation);
			p2 = line.getPoint2();
			lines[i-1] = new Line(p1.getX(), p1.getY(), p2.getX(), p2.getY(), getStrokeColor(), strokeWeight);
			triList[i-1] = new Triangle(x, y, p1.getX(), p1.getY(), p2.getX(),
					p2.getY());
			p1 = p2;
		}
		// The last edge closes the outline back to the first vertex.
		lines[numOfSides-1] = new Line(p2.getX(), p2.getY(), first.getX(), first.getY(), getStrokeColor(), strokeWeight);
		triList[numOfSides-1] = new Triangle(x, y, first.getX(), first.getY(), p2.getX(),
				p2.getY());
		// The side length is taken from the first edge; because vertices are truncated to int, the
		// other edges may differ slightly.
		sideLength = this.getSideLength();
		// makeCircles runs last because getr reads the sideLength set above.
		makeCircles(x, y);
		setColors(getStrokeColor(), getFillColor());
	}

	/**
	 * The polygon's lines and triangles take the new color too.
	 */
	@Override
	public void setStrokeColor(Color color) {
		super.setStrokeColor(color);
		setColors(color, getFillColor());
	}

	@Override
	public void setFillColor(Color color) {
		super.setFillColor(color);
		setColors(getStrokeColor(), color);
	}

	private void setColors(Color stroke, Color fill){
		for(int i = 0; i<lines.length; i++){
			lines[i].setStrokeColor(stroke);
		}
		for(int i = 0; i<triList.length; i++){
			triList[i].setFillColor(fill);
			triList[i].setStrokeColor(fill);
		}
	}

	
	@Override
	public double getArea() {
		double area = 0;
		for (int i = 0; i < triList.length; i++) {
			area = area + triList[i].getArea();
		}
		return area;
	}

	@Override
	public boolean isPointInside(double x, double y) {
		for (int i = 0; i < triList.length; i++) {
			if (triList[i].isPointInside(x, y))
				return true;
		}
		return false;
	}
	
	@Override
	public double getPerimeter() {
		// The perimeter treats all sides as equal to lines[1].
		return numOfSides*lines[1].getPerimeter();
	}

	@Override
	public void scale(double scaler) {
		// Only the radius changes; the center and rotation are kept.
		this.radius = this.radius * scaler;
		calc();
	}

	@Override
	public void move(double x, double y) {
		super.move(x, y);
		calc();
	}

	@Override
	public void moveBy(double x, double y) {
		super.moveBy(x, y);
		calc();
	}

	private void drawTriangles(PApplet drawer){
		super.draw(drawer);
		for(int i =0; i<triList.length; i++){
			triList[i].draw(drawer);
		}
	}


	
	@Override
	public void draw(PApplet drawer) {
		// The fan of triangles in the fill color, then the outline.
		drawTriangles(drawer);
		for(int i =0; i<numOfSides; i++){
			lines[i].draw(drawer);
		}		
	}

	/**
	 * Rotate the polygon the given angle
	 * @param rotate the angle to rotates the polygon in.
	 */
	public void rotation(double rotate) {
		// This sets an absolute angle in degrees; it does not add to the previous rotation.
		this.rotation = rotate;
		calc();
	}

	@Override
	public String toString(){
		StringBuilder str = new StringBuilder();
		str.append("Number of sides = ").append(numOfSides).append(" radius = ").append(radius).append(" rotation = ").append(rotation);
		return str.toString();
	}

	public double calcVertexAngle() {
		// The cast avoids integer division; a hexagon gives 4/6 * 180 = 120.
		return ((double)(this.numOfSides - 2) / this.numOfSides * 180);
	}

	public int getNumSides() {
		return this.numOfSides;
	}

	public double getSideLength() {
		return this.lines[0].getPerimeter();
	}
	
	private void makeCircles(double x, double y){
		inCircle = new Circle(x,y,this.getr());
		outCircle = new Circle(x,y,this.getR());
	}
	
	public double getR(){
		return this.radius;
	}
	
	public double getr(){
		return (this.sideLength/(2*Math.tan(Math.PI/this.numOfSides)));
	}
	
	public void drawBoundingCircles(PApplet marker){
		super.draw(marker);
			// A fill with alpha 0 makes only the circle outlines visible.
			inCircle.setFillColor(new Color(0,0,0,0));
			inCircle.draw(marker);
			outCircle.setFillColor(new Color(0,0,0,0));
			outCircle.draw(marker);
	}
}
