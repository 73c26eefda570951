package calrorio.shapes;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;

import processing.core.PApplet;

/**
 * The start point is kept in Shape's x and y and the end point in x2 and y2; length and angle are
 * cached from them.
 */
public class Line extends Shape {

	private double x2, y2; // end point of the line
	private double length; // line length between start and end points
	private double angle; // the angle between the horizontal line and the line

	/**
	 * Creates a line with default color black
	 * @param x1 point 1 x
	 * @param y1 point 1 y
	 * @param x2 point 2 x
	 * @param y2 point 2 y
	 */
	public Line(int x1, int y1, int x2, int y2) {
		// The double cast reaches the two-point constructor, not the angle one.
		this((double) x1, y1, x2, y2, Color.BLACK, 1);
	}

	public Line(double x1, double y1, double x2, double y2) {
		this(x1, y1, x2, y2, Color.BLACK, 1);
	}

	/**
	 * Creates a line with default color black
	 * @param x1 point 1 x
	 * @param y1 point 1 y
	 * @param angle the angle of the second point from the horizontal line
	 * @param length the length between point 1 and point 2
	 */
	public Line(int x1, int y1, double angle, double length) {
		this(x1, y1, angle, length, Color.black, 1);
	}

	public Line(Point p1, Point p2) {
		this((int) p1.getX(), (int) p1.getY(), (int) p2.getX(),
				(int) p2.getY());
	}

	/**
	 * Creates a line with the given color.
	 * @param x1 point 1 x
	 * @param y1 point 1 y
	 * @param x2 point 2 x
	 * @param y2 point 2 y
	 * @param color the color of the line
	 */
	public Line(double x1, double y1, double x2, double y2, Color color,
			int thickness) {
		super(x1, y1, color, thickness);
		this.x2 = x2;
		this.y2 = y2;
		calcLengthAndAngle();
	}

	/**
	 * Recomputes the cached length and angle from the two points.
	 */
	private void calcLengthAndAngle() {
		this.length = Math.sqrt(Math.pow((this.x2 - this.x), 2)
				+ Math.pow((this.y2 - this.y), 2));
		// Absolute differences keep the angle in 0..π/2 whatever the direction. A vertical line
		// divides by zero and gives Infinity, so atan returns π/2; identical points give NaN.
		this.angle = Math.atan(Math.abs(y2 - y) / Math.abs(x2 - x));
	}

	public Line(int x1, int y1, double angle, double length, Color color, int thickness) {
		super(x1, y1, color, thickness);
		this.length = length;
		// The angle is in degrees, counterclockwise from the horizontal, and is stored in radians.
		this.angle = Math.toRadians(angle); // converting to radians to enable
											// calculations
		this.x2 = (int) (x + length * Math.cos(this.angle));
		// y is subtracted because y grows downward on screen. The end point is truncated to int:
		// from (0,0) at 90° with length 10, cos gives about 6e-17, so x2 = 0 and y2 = -10.
		this.y2 = (int) (y - length * Math.sin(this.angle));
	}

	/**
	 * check if this line intersect with the given line
	 * @param otherLine the other line to intersect with
	 * @return true if the two lines intersect
	 */
	public boolean intersects(Line otherLine) {
		double x1 = this.x, x2 = this.x2, y1 = this.y, y2 = this.y2;
		double x3 = otherLine.x, x4 = otherLine.x2, y3 = otherLine.y, y4 = otherLine.y2;

		// swapping x1 with x2 and y1 with y2 if x1>x2
		if (x1 > x2) {
			double temp = x1;
			x1 = x2;
			x2 = temp;
			temp = y1;
			y1 = y2;
			y2 = temp;
		}
		// swapping x3 with x4 and y3 with y4 if x3>x4
		if (x3 > x4) {
			double temp = x3;
			x3 = x4;
			x4 = temp;
			temp = y3;
			y3 = y4;
			y4 = temp;
		}

		double denominator  = ((x1-x2) * (y3-y4)) - ((y1-y2) * (x3-x4));
		// A zero determinant means the lines are parallel or collinear, so overlapping collinear
		// segments also return false.
		if(denominator == 0) return false; // if the two lines are parallel - return false
		
		// This finds where the two infinite lines cross, using the standard determinant formula.
		double intersectX = (((x1*y2) - (y1*x2)) * (x3-x4)-(x1-x2) * ((x3*y4)-(y3*x4)))/denominator;
		
		double intersectY = (((x1*y2) - (y1*x2)) * (y3-y4)-(y1-y2) * (x3*y4-y3*x4))/denominator;

		//find the smallest of the line1 x and line2 x - tx1 = first line smallest x 		
		double tx1 = Math.min(x1, x2);
		double tx2 = Math.max(x1, x2);
		double tx3 = Math.min(x3, x4);
		double tx4 = Math.max(x3, x4);


		
		double ty1 = Math.min(y1, y2);
		double ty2 = Math.max(y1, y2);
		double ty3 = Math.min(y3, y4);
		double ty4 = Math.max(y3, y4);

		//if the intersect point is between the edges of the lines return true; the edges allow a
		//tiny tolerance, so rounding in the intersect point does not report crossing lines as apart
		double e = 1e-9;
		if(intersectX >= tx1 - e && intersectX <= tx2 + e && intersectX >= tx3 - e && intersectX <= tx4 + e 
		 && intersectY >= ty1 - e && intersectY <= ty2 + e && intersectY >= ty3 - e && intersectY <= ty4 + e){
			return true;
		}
		return false;
	}


	/**
	 * Only the end point changes; the cached length and angle are recomputed.
	 */
	public void setPoint2(int x, int y) {
		this.x2 = x;
		this.y2 = y;
		calcLengthAndAngle();
	}

	public void setPoint1(int x1, int y1) {
		this.x = x1;
		this.y = y1;
		calcLengthAndAngle();
	}

	public void setAngle(double angle) {
		this.angle = Math.toRadians(angle);
		// The start point and length are kept, and the end point is recomputed and truncated to
		// int.
		this.x2 = (int) (x + length * Math.cos(this.angle));
		this.y2 = (int) (y - length * Math.sin(this.angle));
	}

	public boolean isLarger(Line otherLine) {
		if (this.length > otherLine.length)
			return true;
		return false;
	}

	@Override
	public double getPerimeter() {
		return this.length;
	}

	/**
	 * getting a copy of the second point
	 * @return a copy of the point 2 of the line
	 */
	public Point getPoint2() {
		return new Point((int) this.x2, (int) this.y2);
	}

	/**
	 * getting a copy of the second point
	 * @return a copy of the point 2 of the line
	 */
	public Point2D getPoint2D() {
		return new Point2D.Double(this.x2, this.y2);
	}


	@Override
	public void draw(PApplet drawer) {
		super.draw(drawer);
		drawer.line((float) this.x,(float) this.y,(float) this.x2,(float) this.y2);
	}

	@Override
	public void scale(double scaler) {
		double oldLength = this.length;
		this.length = this.length * scaler;
		// Each end moves by half the change in length along the line. Length 10 with scaler 2
		// gives dLength 5, so each end moves 5 outward.
		double dLength = (this.length - oldLength) / 2;
		double dx = dLength * Math.abs(Math.cos(this.angle));
		double dy = dLength * Math.abs(Math.sin(this.angle));
		// The offsets are signed by comparing the two x values and the two y values, whatever
		// the angle's quadrant.
		if (this.x > this.x2) {
			this.x = this.x + dx;
			this.x2 = this.x2 - dx;
		} else {
			this.x = this.x - dx;
			this.x2 = this.x2 + dx;
		}
		if (this.y > this.y2) {
			this.y = this.y + dy;
			this.y2 = this.y2 - dy;
		} else {
			this.y = this.y - dy;
			this.y2 = this.y2 + dy;
		}
	}

	/**
	 *  Sets the points of the line
	 * @param p1 this line point 1
	 * @param p2 this ine point 2
	 */
	public void setPoints(Point p1, Point p2) {
		this.x = p1.getX();
		this.y = p1.getY();
		this.x2 = p2.getX();
		this.y2 = p2.getY();
		calcLengthAndAngle();
	}

	/**
	 * Moves the whole line: the start point goes to (x, y) and the end point keeps its offset from it.
	 */
	@Override
	public void move(double x, double y) {
		moveBy(x - this.x, y - this.y);
	}

	@Override
	public void moveBy(double x, double y) {
		super.moveBy(x, y);
		this.x2 += x;
		this.y2 += y;
	}

	@Override
	public String toString(){
		StringBuilder str = new StringBuilder();
		str.append("Point 1 = ").append(Double.toString(x)).append(", ").append(Double.toString(y)).append(" Point 2 = ").append(Double.toString(x2)).append(", ").append(Double.toString(y2));
		return str.toString();
	}

}
