package calrorio.shapes;

import java.awt.Color;

import processing.core.PApplet;

public class Circle extends Shape2D {

	private double radius;

	/**
	 * Creates a Circle shape on point 0,0 with radius 0
	 */
	public Circle() {
		this(0, 0, 0);
	}
	
	/**
	 * Creates a Circle on point (x,y) with given radius and black color default
	 * @param x
	 * @param y
	 * @param radius
	 */
	public Circle(double x, double y, double radius) {
		this(x, y, radius, Color.BLACK, Color.BLACK, 1);
	}

	/**
	 * Creates a Circle with the given Color and the given fill Color
	 * @param x
	 * @param y
	 * @param radius
	 * @param color
	 * @param fillColor
	 */
	public Circle(double x, double y, double radius, Color color,
			Color fillColor, int strokeWeight) {
		super(x, y, color, fillColor, strokeWeight);
		// The radius is narrowed to float before being stored, so it keeps only float precision;
		// 0.1 is stored as about 0.10000000149.
		this.radius = (float) radius;
	}

	@Override
	public double getPerimeter() {
		return (2 * Math.PI * radius);
	}
	
	@Override
	public double getArea() {
		return (Math.PI * Math.pow(radius, 2));
	}

	@Override
	public boolean isPointInside(double x, double y) {
		// Ordering the coordinates with min and max does not change the squared differences, so d
		// is the distance from the center.
		double tx1 = Math.min(this.x, x);
		double tx2 = Math.max(this.x, x);
		double ty1 = Math.min(this.y, y);
		double ty2 = Math.max(this.y, y);
		double d  = Math.sqrt(Math.pow(tx1-tx2, 2) + Math.pow(ty1-ty2, 2));
		// A point exactly on the edge counts as inside: center (0,0), radius 5 and point (3,4)
		// give d = 5, which returns true.
		if(d<=radius) return true;
		return false;
	}
	
	public boolean isLarger(Circle otherCircle){
		// The comparison is strict, so circles of equal area return false.
		if(this.getArea()>otherCircle.getArea()) return true;
		return false;
	}
	
	public boolean isLineEnoughForPerimeter(int x1, int y1, int x2, int y2){
		// The segment is enough when its length is at least the perimeter; an equal length counts.
		if(Math.sqrt(Math.pow(x2-x1, 2) + Math.pow(y2-y1, 2))>=this.getPerimeter()) return true;
		return false;
	}
	
	@Override
	public void draw(PApplet marker){
		super.draw(marker);
		// In Processing's default CENTER mode, ellipse takes the diameter.
		marker.ellipse((float)x, (float)y, (float)(2*radius), (float)(2*radius));
	}

	@Override
	public void scale(double scaler) {
		// Only the radius changes; the center stays where it is.
		radius = radius*scaler;
	}
	
	@Override
	public String toString(){
		StringBuilder str = new StringBuilder();
		str.append("Center point = ").append(x).append(", ").append(y).append(" Radius = ").append(radius);
		return str.toString();
	}
}
