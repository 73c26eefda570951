package calrorio.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * Map shape. Anything that appears on the map e.g. streets, buildings, geographical objects should have a corresponding child class
 * 
 */
public abstract class Shape {
	protected double x, y;
	/**
	 * Always a length-4 RGBA array filled by breakDownColor, so draw can read indexes 0 to 3
	 * without checks.
	 */
	private int[] strokeColor;
	protected int strokeWeight;

	/**
	 * Shape constructor. Specifies the center X and center Y coordinates.
	 * Center should ideally be the geometric center or the visual center.
	 * @param x X coordinate of shape center
	 * @param y Y coordinate of shape center
	 */
	public Shape(double x, double y) {
		// Defaults to an opaque black border one unit wide.
		this(x, y, Color.BLACK, 1);
	}

	/**
	 * Shape constructor. Specifies the center X and center Y coordinates as well as
	 * the border color and stroke weight
	 * @param x X coordinate of shape center
	 * @param y Y coordinate of shape center
	 * @param strokeColor A java.awt.Color value for the desired border color
	 * @param strokeWeight Integer value for the desired border weight
	 */
	public Shape(double x, double y, Color strokeColor, int strokeWeight) {
		this.x = x;
		this.y = y;
		this.strokeColor = breakDownColor(strokeColor);
		this.strokeWeight = strokeWeight;
	}

	/**
	 * Specifies the length of the shape border
	 * @return double The shape perimeter
	 */
	abstract public double getPerimeter();

	/**
	 * Get the X value of the shape center
	 * @return double The X coordinate
	 */
	public double getX() { return x; }

	/**
	 * Get the Y value of the shape center
	 * @return double The Y coordinate
	 */
	public double getY() { return y; }

	/**
	 * Compares this shape to the given shape by getPerimeter(). If this shape's perimeter is greater than params,
	 * this function returns true
	 * @param s The shape to compare to
	 * @return boolean Returns true if this shape's perimeter is greater than the given shape's perimeter in units
	 */
	public boolean isPerimeterLonger(Shape s) {
		// Strict comparison, so equal perimeters give false and a null shape throws.
		if (this.getPerimeter() > s.getPerimeter()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets the X and Y coordinates of the shape center
	 * @param x New X coordinate of the shape center
	 * @param y New Y coordinate of the shape center
	 */
	public void move(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Move the shape a certain number of units from its current position
	 * @param x Number of units to move along X axis
	 * @param y Number of units to move along Y axis
	 */
	public void moveBy(double x, double y) {
		// Adds offsets to the current center, so (2, 3) moved by (1, -1) ends at (3, 2).
		this.x += x;
		this.y += y;
	}

	/**
	 * A function similar to Processing's SCALE()
	 * Scale the shape by decimals
	 * @param factor The scale factor
	 */
	abstract public void scale(double factor);

	/**
	 * Takes a Color object and turns it into an array with the RGBA values of the color
	 * @param c The color to break down
	 * @return An integer array of length 4 with values for RED, GREEN, BLUE, ALPHA respectively
	 */
	protected int[] breakDownColor(Color c) {
		int[] rgba = new int[4];
		// A null color throws a NullPointerException here, before the stroke color is replaced.
		rgba[0] = c.getRed();
		rgba[1] = c.getGreen();
		rgba[2] = c.getBlue();
		rgba[3] = c.getAlpha();
		return rgba;
	}

	/**
	 * Sets up the stroke color and stroke weight of this shape on the given PApplet
	 * @param marker The PApplet to draw with
	 */
	public void draw(PApplet marker) {
		// Sets the PApplet's stroke state, which outlines drawn after this call keep using until
		// it changes. Channels are 0-255, matching Processing's default RGB color mode.
		marker.stroke(strokeColor[0], strokeColor[1], strokeColor[2], strokeColor[3]);
		marker.strokeWeight(strokeWeight);
	}

	/**
	 * Sets the stroke color of the shape using a provided Color object
	 * @param color A java.awt.Color value
	 */
	public void setStrokeColor(Color color) {
		this.strokeColor = breakDownColor(color);
	}

	/**
	 * Returns the stroke color of this shape
	 * @return A java Color object
	 */
	public Color getStrokeColor() {
		// Builds a new Color on each call, so changing the result never affects this shape.
		return new Color(strokeColor[0], strokeColor[1], strokeColor[2], strokeColor[3]);
	}

	@Override
	abstract public String toString();
}
