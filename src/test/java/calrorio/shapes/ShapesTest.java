/*
 * Exercises every shape class through its public methods: measurements, hit tests, size
 * comparisons, line geometry, moves and scaling, colours and descriptions. Drawing checks build a
 * PApplet on an offscreen Java2D canvas with sketch(), draw one shape, then read chosen pixels
 * with pixel(), which ends the frame first. A new sketch is made before each later drawing. The
 * last three tests pin down finer rules: scaling a line about its midpoint, which triangle edges
 * count as inside, and how a polygon draws after rotating, scaling, moving and recolouring.
 */
package calrorio.shapes;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

/**
 * One test for each job in JOBS.md, through the shapes as a sketch uses them.
 */
class ShapesTest {

	/** A real PApplet drawing onto an offscreen 200 x 200 white canvas; draw between it and pixel. */
	static PApplet sketch() {
		PApplet applet = new PApplet();
		PGraphicsJava2D g = new PGraphicsJava2D();
		g.setParent(applet);
		// A non-primary renderer draws offscreen, so no window opens; making it applet.g gives the
		// shapes a canvas to draw on and pixel a canvas to read from.
		g.setPrimary(false);
		g.setSize(200, 200);
		applet.g = g;
		g.beginDraw();
		g.background(255);
		return applet;
	}

	/** Ends drawing and reads the pixel at (x, y). */
	static Color pixel(PApplet applet, int x, int y) {
		// The frame is ended before reading, so callers draw everything they need on this canvas
		// before the first pixel call.
		applet.g.endDraw();
		return new Color(applet.g.get(x, y));
	}

	@Test
	void measure() {
		assertEquals(10 * Math.PI, new Circle(0, 0, 5).getPerimeter(), 1e-6);
		assertEquals(25 * Math.PI, new Circle(0, 0, 5).getArea(), 1e-6);
		assertEquals(14, new Rectangle(0, 0, 4, 3).getPerimeter());
		assertEquals(12, new Rectangle(0, 0, 4, 3).getArea());
		assertEquals(12, new Triangle(0, 0, 4, 0, 0, 3).getPerimeter(), 1e-9);
		assertEquals(6, new Triangle(0, 0, 4, 0, 0, 3).getArea(), 1e-9);
		assertEquals(5, new Line(0, 0, 3, 4).getPerimeter(), 1e-9);
		RegularPolygon hexagon = new RegularPolygon(300, 300, 6, 60);
		// A hexagon's side equals its radius, so 6 × 60 = 360; its area is 3√3/2 × 60² ≈ 9353,
		// checked with loose tolerances.
		assertEquals(360, hexagon.getPerimeter(), 1);
		assertEquals(3 * Math.sqrt(3) / 2 * 3600, hexagon.getArea(), 100);
		assertEquals(60, hexagon.getSideLength(), 0.1);
		// The interior angle is (6 − 2) × 180 / 6 = 120 degrees.
		assertEquals(120, hexagon.calcVertexAngle(), 1e-9);
		assertEquals(6, hexagon.getNumSides());
		assertEquals(60, hexagon.getR(), 1e-9);
		// getr is the inner radius, 60 × cos 30° ≈ 51.96, while getR returns the radius given to
		// the constructor.
		assertEquals(52, hexagon.getr(), 0.1);
	}

	@Test
	void hitTest() {
		// (3, 4) lies exactly 5 from the centre, so the circle's boundary counts as inside; (4, 4)
		// is about 5.66 away.
		assertTrue(new Circle(0, 0, 5).isPointInside(3, 4));
		assertFalse(new Circle(0, 0, 5).isPointInside(4, 4));
		assertTrue(new Rectangle(0, 0, 4, 3).isPointInside(2, 1));
		// x = 4 is the right edge of a width-4 rectangle and counts as outside.
		assertFalse(new Rectangle(0, 0, 4, 3).isPointInside(4, 1));
		assertTrue(new Triangle(0, 0, 4, 0, 0, 3).isPointInside(1, 1));
		// (3, 3) gives 3/4 + 3/3 > 1, which is beyond the hypotenuse.
		assertFalse(new Triangle(0, 0, 4, 0, 0, 3).isPointInside(3, 3));
		RegularPolygon hexagon = new RegularPolygon(300, 300, 6, 60);
		assertTrue(hexagon.isPointInside(330.5, 290.2));
		// (358, 340) is about 70 from the centre, beyond the radius 60.
		assertFalse(hexagon.isPointInside(358, 340));
	}

	@Test
	void compare() {
		assertTrue(new Circle(0, 0, 2).isLarger(new Circle(0, 0, 1)));
		// Equal sizes are not larger, wherever the two shapes sit.
		assertFalse(new Circle(0, 0, 1).isLarger(new Circle(5, 5, 1)));
		// 2 × 2 and 1 × 3 share perimeter 8 but have areas 4 and 3, so rectangles compare by area.
		assertTrue(new Rectangle(0, 0, 2, 2).isLarger(new Rectangle(0, 0, 1, 3)));
		assertFalse(new Rectangle(0, 0, 1, 3).isLarger(new Rectangle(0, 0, 2, 2)));
		assertTrue(new Line(0, 0, 3, 4).isLarger(new Line(0, 0, 4, 0)));
		assertTrue(new Rectangle(0, 0, 10, 10).isAreaLarger(new Circle(0, 0, 5)));
		assertFalse(new Circle(0, 0, 5).isAreaLarger(new Rectangle(0, 0, 10, 10)));
		assertTrue(new Line(0, 0, 3, 4).isPerimeterLonger(new Rectangle(0, 0, 1, 1)));
		assertFalse(new Rectangle(0, 0, 1, 1).isPerimeterLonger(new Line(0, 0, 3, 4)));
		// A line exactly as long as the perimeter is enough: the unit square needs 4, and 3 falls
		// short.
		assertTrue(new Rectangle(0, 0, 1, 1).isLineEnoughForPerimeter(0, 0, 4, 0));
		assertFalse(new Rectangle(0, 0, 1, 1).isLineEnoughForPerimeter(0, 0, 3, 0));
		// The unit circle's perimeter, 2π ≈ 6.28, lies between 6 and 7.
		assertTrue(new Circle(0, 0, 1).isLineEnoughForPerimeter(0, 0, 7, 0));
		assertFalse(new Circle(0, 0, 1).isLineEnoughForPerimeter(0, 0, 6, 0));
	}

	@Test
	void lines() {
		Line line = new Line(0, 0, 3, 4);
		assertEquals(new Point(3, 4), line.getPoint2());
		assertEquals(new Point(3, 4), new Line(new Point(0, 0), new Point(3, 4)).getPoint2());
		// With all-double arguments the four values are two endpoints, and getPoint2D keeps them
		// unrounded.
		assertEquals(new Point2D.Double(2.5, 1.5), new Line(0.5, 0.5, 2.5, 1.5).getPoint2D());
		// With an integer start and double third and fourth arguments, these are an angle and a
		// length: 90 degrees and 10 give (0, -10), so the angle turns towards smaller y, as on
		// screen.
		assertEquals(new Point(0, -10), new Line(0, 0, 90.0, 10.0).getPoint2());
		assertTrue(line.intersects(new Line(0, 4, 3, 0)));
		// A parallel segment never meets; (3, 0)–(9, 0) misses too, because the first segment
		// touches y = 0 only at the origin.
		assertFalse(line.intersects(new Line(4, 0, 7, 4)));
		assertFalse(line.intersects(new Line(3, 0, 9, 0)));
		// The segments cross at (5.3, 0.7), so fractional coordinates must not be rounded away.
		assertTrue(new Line(0.1, 0.7, 10.3, 0.7).intersects(new Line(5.3, 0, 5.3, 1)));
		line.setPoint2(6, 8);
		assertEquals(10, line.getPerimeter(), 1e-9);
		// Only the first endpoint changes: from (6, 4) to (6, 8) is 4 long.
		line.setPoint1(6, 4);
		assertEquals(4, line.getPerimeter(), 1e-9);
		line.setPoints(new Point(0, 0), new Point(0, 7));
		assertEquals(7, line.getPerimeter(), 1e-9);
		// Setting the angle keeps the length 7, which puts the end at (7, 0).
		line.setAngle(0);
		assertEquals(new Point(7, 0), line.getPoint2());
	}

	@Test
	void transform() {
		Circle circle = new Circle(2, 3, 1);
		circle.moveBy(1, -1);
		assertEquals(new Point2D.Double(3, 2), new Point2D.Double(circle.getX(), circle.getY()));
		circle.move(10, 10);
		// The radius 1 becomes 3 about the kept centre, so (12.9, 10), at distance 2.9, is inside.
		circle.scale(3);
		assertTrue(circle.isPointInside(12.9, 10));
		assertEquals(10, circle.getX());

		Rectangle rectangle = new Rectangle(10, 0, 20, 10);
		rectangle.scale(2);
		// Scaling keeps the centre (20, 5): a 40 × 20 size then puts the left top at (0, -5).
		assertEquals("Left top point = 0.0, -5.0 Hidth = 40.0 Height = 20.0", rectangle.toString());
		rectangle.setSize(1, 2);
		rectangle.move(5, 5);
		rectangle.moveBy(1, 1);
		// move sets the left top point directly, and moveBy then adds (1, 1).
		assertEquals("Left top point = 6.0, 6.0 Hidth = 1.0 Height = 2.0", rectangle.toString());

		Line line = new Line(0, 0, 3, 4);
		line.moveBy(10, 20);
		assertEquals("Point 1 = 10.0, 20.0 Point 2 = 13.0, 24.0", line.toString());
		line.move(-1, -1);
		// move places point 1 and carries point 2 by the same offset, so the length stays 5.
		assertEquals("Point 1 = -1.0, -1.0 Point 2 = 2.0, 3.0", line.toString());
		assertEquals(5, line.getPerimeter(), 1e-9);
		line = new Line(0, 0, 10, 0);
		line.scale(2);
		// Scaling about the midpoint x = 5 doubles each half: 0 becomes -5 and 10 becomes 15.
		assertEquals("Point 1 = -5.0, 0.0 Point 2 = 15.0, 0.0", line.toString());

		Triangle triangle = new Triangle(0, 0, 4, 0, 0, 3);
		triangle.moveBy(5, -2);
		assertEquals("5.0 -2.0 9.0 -2.0 5.0 1.0", triangle.toString());
		triangle = new Triangle(0, 0, 6, 0, 0, 3);
		triangle.move(12, 11);
		// move puts the centroid (2, 1) at (12, 11), shifting every vertex by (10, 10).
		assertEquals("10.0 10.0 16.0 10.0 10.0 13.0", triangle.toString());
		triangle.scale(2);
		// Scaling about the centroid (12, 11) doubles each vertex's offset, e.g. (10, 10) becomes
		// (8, 9); the area goes from 9 to 36.
		assertEquals("8.0 9.0 20.0 9.0 8.0 15.0", triangle.toString());
		assertEquals(36, triangle.getArea(), 1e-9);

		RegularPolygon square = new RegularPolygon(300, 300, 4, 50);
		// With rotation 0 the square is a diamond, |dx| + |dy| ≤ 50, which holds for (40, 0) but
		// not for (30, 30).
		assertTrue(square.isPointInside(340, 300));
		assertFalse(square.isPointInside(330, 330));
		square.rotation(45);
		assertFalse(square.isPointInside(340, 300));
		// After 45 degrees the sides are axis-aligned with half-width 50/√2 ≈ 35.4, which reverses
		// both results.
		assertTrue(square.isPointInside(330, 330));
		square.scale(0.5);
		assertEquals(25, square.getR(), 1e-9);
		assertFalse(square.isPointInside(320, 320));
		square.move(100, 100);
		// move sets the centre, and the scaled radius 25 leaves the old centre far outside.
		assertTrue(square.isPointInside(100, 100));
		assertFalse(square.isPointInside(300, 300));
		square.moveBy(-50, 0);
		assertTrue(square.isPointInside(50, 100));
		assertFalse(square.isPointInside(100, 100));
	}

	@Test
	void colours() {
		Shape[] shapes = { new Circle(0, 0, 1), new Rectangle(0, 0, 1, 1), new Triangle(0, 0, 1, 0, 0, 1),
				new Line(0, 0, 1, 1), new RegularPolygon(0, 0, 5, 1) };
		for (Shape shape : shapes) {
			shape.setStrokeColor(Color.RED);
			assertEquals(Color.RED, shape.getStrokeColor());
			if (shape instanceof Shape2D) {
				((Shape2D) shape).setFillColor(new Color(1, 2, 3, 4));
				assertEquals(new Color(1, 2, 3, 4), ((Shape2D) shape).getFillColor());
			}
		}
		PApplet applet = sketch();
		new Line(0.0, 100, 200, 100, Color.BLUE, 9).draw(applet);
		// Drawing leaves the shape's stroke weight set on the canvas.
		assertEquals(9, applet.g.strokeWeight);
		// y = 103 is within half of the 9-pixel stroke around y = 100.
		assertEquals(Color.BLUE, pixel(applet, 100, 103));
		applet = sketch();
		new RegularPolygon(100, 100, 6, 60, Color.BLUE, Color.GREEN, 7).draw(applet);
		assertEquals(7, applet.g.strokeWeight);
	}

	@Test
	void draw() {
		PApplet applet = sketch();
		new Circle(100, 100, 40, Color.RED, Color.YELLOW, 3).draw(applet);
		// With radius 40 about (100, 100), y = 135 is fill, x = 140 is on the stroke, and y = 145
		// is outside.
		assertEquals(Color.YELLOW, pixel(applet, 100, 135));
		assertEquals(Color.RED, pixel(applet, 140, 100));
		assertEquals(Color.WHITE, pixel(applet, 100, 145));

		applet = sketch();
		new Rectangle(50, 50, 100, 60, Color.BLUE, Color.CYAN, 3).draw(applet);
		assertEquals(Color.CYAN, pixel(applet, 100, 80));
		assertEquals(Color.BLUE, pixel(applet, 50, 80));

		applet = sketch();
		new Triangle(20, 180, 180, 180, 100, 20, Color.BLACK, Color.ORANGE, 3).draw(applet);
		assertEquals(Color.ORANGE, pixel(applet, 100, 120));
		assertEquals(Color.BLACK, pixel(applet, 100, 180));

		applet = sketch();
		new Line(100.0, 20, 100, 180, Color.MAGENTA, 3).draw(applet);
		assertEquals(Color.MAGENTA, pixel(applet, 100, 50));

		applet = sketch();
		RegularPolygon hexagon = new RegularPolygon(100, 100, 6, 60, Color.BLUE, Color.GREEN, 3);
		hexagon.draw(applet);
		assertEquals(Color.GREEN, pixel(applet, 100, 100));
		assertEquals(Color.BLUE, pixel(applet, 159, 100));
		// The top is a flat side at about 100 − 52 = 48, so y = 45 lies outside.
		assertEquals(Color.WHITE, pixel(applet, 100, 45));

		applet = sketch();
		hexagon.drawBoundingCircles(applet);
		// Circles near y = 40 and 48 match R and r; the gap at 44 and the centre stay white, so
		// the circles are outlines only.
		assertNotEquals(Color.WHITE, pixel(applet, 100, 40));
		assertNotEquals(Color.WHITE, pixel(applet, 100, 48));
		assertEquals(Color.WHITE, pixel(applet, 100, 44));
		assertEquals(Color.WHITE, pixel(applet, 100, 100));
	}

	@Test
	void describe() {
		assertEquals("Center point = 1.0, 2.0 Radius = 3.0", new Circle(1, 2, 3).toString());
		assertEquals("Left top point = 1.0, 2.0 Hidth = 3.0 Height = 4.0", new Rectangle(1, 2, 3, 4).toString());
		assertEquals("1.0 2.0 3.0 4.0 5.0 6.0", new Triangle(1, 2, 3, 4, 5, 6).toString());
		assertEquals("Point 1 = 1.0, 2.0 Point 2 = 3.0, 4.0", new Line(1, 2, 3, 4).toString());
		assertEquals("Number of sides = 6 radius = 60.0 rotation = 0.0", new RegularPolygon(0, 0, 6, 60).toString());
	}

	// The rules the jobs rest on.

	@Test
	void lineScaleKeepsMidpointWhicheverWayItPoints() {
		Line leftward = new Line(10, 0, 0, 0);
		leftward.scale(2);
		// Point 1 moves away from the midpoint 5 on its own side, even when it is the right-hand
		// end.
		assertEquals("Point 1 = 15.0, 0.0 Point 2 = -5.0, 0.0", leftward.toString());
		Line angled = new Line(0, 0, 200.0, 10.0);
		Point2D end = angled.getPoint2D();
		angled.scale(2);
		Point2D scaledEnd = angled.getPoint2D();
		// The scaled line's midpoint equals the original midpoint, which is half of the original
		// end because the start is the origin.
		assertEquals(end.getX() / 2, (angled.getX() + scaledEnd.getX()) / 2, 1e-9);
		assertEquals(end.getY() / 2, (angled.getY() + scaledEnd.getY()) / 2, 1e-9);
		assertTrue(new Line(angled.getX(), angled.getY(), scaledEnd.getX(), scaledEnd.getY()).isLarger(new Line(0, 0, 200.0, 10.0)));
	}

	@Test
	void triangleHitTestToleratesRoundingOnly() {
		Triangle triangle = new Triangle(0, 0, 4, 0, 0, 3);
		assertTrue(triangle.isPointInside(0.4, 0.1));
		// A vertex and a point on the hypotenuse (2/4 + 1.5/3 = 1) count as inside, while 0.0001
		// past that edge does not.
		assertTrue(triangle.isPointInside(4, 0));
		assertTrue(triangle.isPointInside(2, 1.5));
		assertFalse(triangle.isPointInside(2, 1.5001));
	}

	@Test
	void polygonDrawsInItsCurrentColoursSizeAndPlace() {
		RegularPolygon hexagon = new RegularPolygon(100, 100, 6, 60, Color.BLUE, Color.GREEN, 3);
		// Rotation 30 and scale 0.5 leave radius 30, with a vertex at (100, 70).
		hexagon.rotation(30);
		hexagon.scale(0.5);
		PApplet applet = sketch();
		hexagon.draw(applet);
		assertEquals(Color.GREEN, pixel(applet, 100, 100));
		assertEquals(Color.BLUE, pixel(applet, 100, 71));
		applet = sketch();
		hexagon.drawBoundingCircles(applet);
		assertNotEquals(Color.WHITE, pixel(applet, 100, 70));
		// y = 40 lies on the original radius 60, so the circles follow the current size.
		assertEquals(Color.WHITE, pixel(applet, 100, 40));

		hexagon.move(50, 150);
		hexagon.setFillColor(Color.RED);
		applet = sketch();
		hexagon.draw(applet);
		assertEquals(Color.RED, pixel(applet, 50, 150));
		// (100, 100) is about 71 from the new centre, outside the radius 30.
		assertEquals(Color.WHITE, pixel(applet, 100, 100));
		hexagon.setStrokeColor(Color.BLACK);
		applet = sketch();
		hexagon.draw(applet);
		// The stroke now shows the new colour at the top vertex, which has moved to (50, 120).
		assertEquals(Color.BLACK, pixel(applet, 50, 121));
	}
}
