package calrorio.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * x and y are the top-left corner; width and height are kept as floats.
 */
public class Rectangle extends Shape2D {

	private float width;
	private float height;

	/**
	 * Creates a Rectangle shape on point 0,0 with width and height 0
	 */
	public Rectangle() {
		this(0, 0, 0, 0);
	}

	/**
	 * Creates a Rectangle on point (x,y) with width and height with black color
	 * default
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public Rectangle(double x, double y, double width, double height) {
		this(x, y, width, height, Color.BLACK, Color.BLACK, 1);
	}

	/**
	 * Creates a Rectangle with the given Color and the given fill Color
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param color
	 * @param fillColor
	 */
	public Rectangle(double x, double y, double width, double height,
			Color color, Color fillColor, int strokeWeight) {
		super(x, y, color, fillColor, strokeWeight);
		this.width = (float) width;
		this.height = (float) height;
	}

	@Override
	public double getPerimeter() {
		return (2 * width + 2 * height);
	}

	@Override
	public double getArea() {
		return (width * height);
	}

	@Override
	public boolean isPointInside(double x, double y) {
		// The bounds are strict, so a point on an edge is reported as outside.
		if (x < this.x + width && x > this.x && y < this.y + height
				&& y > this.y)
			return true;
		return false;
	}

	public boolean isLarger(Rectangle otherRect) {
		// The comparison is strict, so equal areas return false.
		if (this.getArea() > otherRect.getArea())
			return true;
		return false;
	}

	public boolean isLineEnoughForPerimeter(int x1, int y1, int x2, int y2) {
		if (Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2)) >= this
				.getPerimeter())
			return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see calrorio.shapes.Shape#draw(processing.core.PApplet)
	 */
	@Override
	public void draw(PApplet marker){
		super.draw(marker);
		marker.rect((float)x, (float)y,width,height);
	}

	/**
	 * change the size of the rectangle
	 * @param width
	 * @param height
	 */
	public void setSize(float width, float height) {
		// The top-left corner stays fixed; only the size changes.
		this.width = width;
		this.height = height;
	}

	/* (non-Javadoc)
	 * @see calrorio.shapes.Shape#scale(double)
	 */
	@Override
	public void scale(double scaler) {
		double oldWidth = this.width;
		double oldHeight = this.height;
		this.width = (float) (this.width * scaler);
		this.height = (float) (this.height * scaler);

		// Moving the corner back by half the growth keeps the center in place. With x = 10, width
		// 20 and scaler 2, the width becomes 40, dWidth is 10 and x is 0, so the center stays at
		// 20.
		double dWidth = (this.width - oldWidth) / 2;
		double dHeight = (this.height - oldHeight) / 2;
		
		this.x -= dWidth;
		this.y -= dHeight;

	}
	@Override
	public String toString(){
		StringBuilder str = new StringBuilder();
		str.append("Left top point = ").append(x).append(", ").append(y).append(" Hidth = ").append(width).append(" Height = ").append(height);
		return str.toString();
	}
}
