package calrorio.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * Represents a shape on a two dimensional plane
 */
public abstract class Shape2D extends Shape{		
	
	/**
	 * Indices 0 to 3 are passed to fill and to new Color as red, green, blue and alpha.
	 */
	private int[] fillColor;

	public Shape2D(double x, double y) {
		this(x, y, Color.black,1);
	}
	

	public Shape2D(double x, double y, Color strokeColor,
			int strokeWeight) {
		// The default fill has alpha 0, so only the outline is visible.
		this(x, y, strokeColor, new Color(0,0,0,0), strokeWeight);
	}
	
	public Shape2D(double x, double y, Color strokeColor,
			Color fillColor, int strokeWeight) {
		super(x, y, strokeColor, strokeWeight);
		this.fillColor = breakDownColor(fillColor);
	}

	/**
	 * 
	 * @return the area of the shape
	 */
	public abstract double getArea();

	/**
	 * 
	 * @param s
	 *            shape to compare
	 * @return true if this shape area is larger then the other shape
	 */
	public boolean isAreaLarger(Shape2D s) {
		// The comparison is strict, so equal areas return false.
		if (this.getArea() > s.getArea())
			return true;
		return false;
	}

	/**
	 * 
	 * @param x
	 * @param y
	 * @return true if the x&y point is inside the shape.
	 */
	public abstract boolean isPointInside(double x, double y);

	/**
	 * Fill the shape with the given Color
	 * @param color
	 *            the Color to paint the shape
	 */
	public void setFillColor(Color color){
		this.fillColor = breakDownColor(color);		
	}
	@Override
	public void draw(PApplet marker){
		super.draw(marker);
		// The fill is set after the stroke and applies to whatever the subclass draws next.
		marker.fill(fillColor[0],fillColor[1],fillColor[2],fillColor[3]);		
	}
	
	public Color getFillColor() {
		// A new Color is built on each call, so changing it does not affect this shape.
		return new Color(fillColor[0], fillColor[1], fillColor[2], fillColor[3]);
	}
	
}
