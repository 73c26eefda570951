package calrorio.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * The first vertex is kept in Shape's x and y; the other two are in x2, y2 and x3, y3.
 */
public class Triangle extends Shape2D {

	private double x2, y2, x3, y3;
	private double height;
	private double baseSlope;
	private double baseLength;

	/**
	 Creates a Triangle with black color default
	 * @param x1 Point 1 x
	 * @param y1 Point 1 y
	 * @param x2 Point 2 x
	 * @param y2 Point 2 y
	 * @param x3 Point 3 x
	 * @param y3 Point 3 y
	 */
	public Triangle(double x1, double y1, double x2, double y2, double x3,
			double y3) {
		// The default fill has alpha 0, so only the borders are visible.
		this(x1, y1, x2, y2, x3, y3, Color.BLACK, new Color(0,0,0,0), 1);
	}
	
	/**Creates a Triangle with the given Color and the given fill Color
	 * @param x1 Point 1 x
	 * @param y1 Point 1 y
	 * @param x2 Point 2 x
	 * @param y2 Point 2 y
	 * @param x3 Point 3 x
	 * @param y3 Point 3 y
	 * @param strokeColor The color of the triangle borders
	 * @param fillColor The Color to fill this triangle
	 */
	public Triangle(double x1, double y1, double x2, double y2, double x3,
			double y3, Color strokeColor,
			Color fillColor, int strokeWeight) {
		super(x1, y1, strokeColor, fillColor, strokeWeight);
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;

		// This is the slope of the side from vertex 2 to vertex 3. When x3 equals x2 the double
		// division gives ±Infinity, or NaN if y3 also equals y2.
		this.baseSlope = (y3 - y2) / (x3 - x2);

		calc();

	}
	
	private void calc(){
		double heightx2 = (this.y - this.x + (Math.pow(this.baseSlope, 2)
				* this.x2) - (this.baseSlope * this.y2))
				/ (Math.pow(this.baseSlope, 2) - 1);
		double heighty2 = ((heightx2) / this.baseSlope) + this.y - this.x
				/ this.baseSlope;
		this.height = Math.sqrt(Math.pow((heightx2 - this.x), 2)
				+ Math.pow((heighty2 - this.y), 2));

		this.baseLength = this.height
				* Math.sqrt(Math.pow((this.x3 - this.x2), 2)
						+ Math.pow((this.y3 - this.y2), 2));
	
	}

	@Override
	public double getArea() {
		// This is the shoelace formula; abs makes the result independent of vertex order. (0,0),
		// (4,0), (0,3) gives |4 * 3| / 2 = 6.
		return Math
				.abs((this.x * (this.y2 - this.y3) + this.x2
						* (this.y3 - this.y) + this.x3 * (this.y - this.y2)) / 2);

	}

	@Override
	public boolean isPointInside(double x, double y) {

		// The point is inside when the three sub-triangles it forms add up to the whole area. For
		// (1,1) in the triangle above, 2.5 + 1.5 + 2 = 6.
		Triangle tri1 = new Triangle(x, y, this.x2, this.y2, this.x3, this.y3);
		Triangle tri2 = new Triangle(this.x, this.y, x, y, this.x3, this.y3);
		Triangle tri3 = new Triangle(this.x, this.y, this.x2, this.y2, x, y);

		// The sums are compared with a small tolerance, so rounding in the sub-areas does not
		// report an inside point as outside.
		if (Math.abs(this.getArea() - (tri1.getArea() + tri2.getArea()
				+ tri3.getArea())) <= 1e-9 * this.getArea())
			return true;

		return false;
	}

	@Override
	public double getPerimeter() {
		return Math.sqrt(Math.pow((this.x3 - this.x2), 2)
				+ Math.pow((this.y3 - this.y2), 2))
				+ Math.sqrt(Math.pow((this.x2 - this.x), 2)
						+ Math.pow((this.y2 - this.y), 2))
				+ Math.sqrt(Math.pow((this.x - this.x3), 2)
						+ Math.pow((this.y - this.y3), 2));
	}
	
	@Override
	public void scale(double scaler) {
		// Each vertex moves away from the centroid by the scaler, so the centroid stays.
		double centerX = (this.getX() +this.x2 +this.x3)/3;
		double centerY = (this.getY() +this.y2 +this.y3)/3;
		super.move(centerX + (this.getX() - centerX) * scaler, centerY + (this.getY() - centerY) * scaler);
		this.x2 = centerX + (this.x2 - centerX) * scaler;
		this.x3 = centerX + (this.x3 - centerX) * scaler;
		this.y2 = centerY + (this.y2 - centerY) * scaler;
		this.y3 = centerY + (this.y3 - centerY) * scaler;
	}

	@Override
	public void draw(PApplet drawer) {
		super.draw(drawer);
		drawer.triangle((float)this.x,(float)this.y,(float)this.x2,(float)this.y2,(float)this.x3,(float)this.y3);
		
	}
	@Override
	public String toString(){
		StringBuilder str = new StringBuilder();
		str.append(Double.toString(x)).append(" ").append(Double.toString(y)).append(" ").append(Double.toString(x2)).append(" ").append(Double.toString(y2)).append(" ").append(Double.toString(x3)).append(" ").append(Double.toString(y3));
		return str.toString();
	}
	
	@Override
	public void move(double x, double y){
		
		double centerX = (this.getX() +this.x2 +this.x3)/3;
		double centerY = (this.getY() +this.y2 +this.y3)/3;
		double horizontalDistanceToX1 = this.getX() - centerX;
		double horizontalDistanceToX2 = this.x2 - centerX;
		double horizontalDistanceToX3 = this.x3- centerX;
		double verticalDistanceToY1 = this.getY() -centerY;
		double verticalDistanceToY2 = this.y2 -centerY;
		double verticalDistanceToY3 = this.y3- centerY;
		super.move(x + horizontalDistanceToX1, y + verticalDistanceToY1);
		
		this.x2 = x + horizontalDistanceToX2;
		this.x3 = x + horizontalDistanceToX3;
		this.y2 = y + verticalDistanceToY2;
		this.y3 = y + verticalDistanceToY3;		
	}

	@Override
	public void moveBy(double x, double y){
		super.moveBy(x, y);
		this.x2 += x;
		this.y2 += y;
		this.x3 += x;
		this.y3 += y;
	}
	
	
}
