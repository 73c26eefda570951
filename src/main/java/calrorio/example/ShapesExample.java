/*
 * Runs a Processing sketch over five fixed shapes: setup prints each one's description and
 * perimeter, plus the area for a Shape2D, draw repaints all of them every frame, and each mouse
 * click lists the Shape2D entries that contain the pointer.
 */
package calrorio.example;

import java.awt.Color;

import calrorio.shapes.Circle;
import calrorio.shapes.Line;
import calrorio.shapes.Rectangle;
import calrorio.shapes.RegularPolygon;
import calrorio.shapes.Shape;
import calrorio.shapes.Shape2D;
import calrorio.shapes.Triangle;
import processing.core.PApplet;

/**
 * The library's example: a Processing sketch that draws one of each shape and, for each mouse
 * click, prints which shapes contain the clicked point.
 */
public class ShapesExample extends PApplet {

	/**
	 * Kept in its own field and also placed last in shapes, so this one object is drawn with the
	 * rest and is then given its bounding circles.
	 */
	private final RegularPolygon polygon = new RegularPolygon(560, 300, 6, 80, Color.DARK_GRAY, Color.GREEN, 2);
	private final Shape[] shapes = { new Circle(120, 120, 60, Color.RED, Color.YELLOW, 2),
			new Rectangle(240, 60, 160, 100, Color.BLUE, Color.CYAN, 2),
			new Triangle(60, 380, 220, 380, 140, 240, Color.BLACK, Color.ORANGE, 2),
			new Line(260.0, 240, 420, 380, Color.MAGENTA, 3), polygon };

	@Override
	public void settings() {
		// Processing needs size() in settings rather than in setup when the sketch is launched
		// through PApplet.main.
		size(700, 450);
	}

	@Override
	public void setup() {
		for (Shape shape : shapes) {
			print(shape.getClass().getSimpleName() + ": " + shape + ", perimeter = " + shape.getPerimeter());
			println(shape instanceof Shape2D ? ", area = " + ((Shape2D) shape).getArea() : "");
		}
	}

	@Override
	public void draw() {
		background(255);
		for (Shape shape : shapes) {
			shape.draw(this);
		}
		polygon.drawBoundingCircles(this);
	}

	@Override
	public void mouseClicked() {
		StringBuilder inside = new StringBuilder();
		for (Shape shape : shapes) {
			if (shape instanceof Shape2D && ((Shape2D) shape).isPointInside(mouseX, mouseY)) {
				inside.append(' ').append(shape.getClass().getSimpleName());
			}
		}
		// An empty builder means nothing was hit and prints as "no shape"; each hit was appended
		// with a leading space, so names stay separated.
		println("(" + mouseX + ", " + mouseY + ") is inside:" + (inside.length() == 0 ? " no shape" : inside));
	}

	public static void main(String[] args) {
		PApplet.main(ShapesExample.class.getName());
	}
}
