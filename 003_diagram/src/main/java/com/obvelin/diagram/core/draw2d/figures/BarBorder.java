package com.obvelin.diagram.core.draw2d.figures;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;

/**
 * A border that keeps a bar of the given width free on every side of a figure's client area,
 * and draws a line of the given line width along the inner edge of the bar's top side when the
 * line width is positive.
 */
public class BarBorder extends AbstractBorder {

	private int lineWidth;

	private int width;

	public BarBorder() {
		this(0);
	}

	public BarBorder(int lineWidth) {
		this.lineWidth = lineWidth;
		// The width starts equal to the line width, so paint draws nothing until setWidth makes it
		// larger.
		this.width = lineWidth;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public Insets getInsets(IFigure figure) {
		// The larger of the two, so a bar narrower than the line still leaves room for the line.
		int w = Math.max(width, lineWidth);
		return new Insets(w, w, w, w);
	}

	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		// No line when the line width is not positive or the bar is no wider than the line.
		if (lineWidth <= 0 || width <= lineWidth) {
			return;
		}
		tempRect.setBounds(getPaintRectangle(figure, insets));
		graphics.pushState();
		graphics.setForegroundColor(figure.getForegroundColor());
		graphics.setLineWidth(lineWidth);
		// The line lies along the bottom of the top bar, between the side bars: paint y 0, width
		// 10, line width 2 gives y = 8.
		int y = tempRect.y + width - lineWidth;
		graphics.drawLine(tempRect.x + width, y, tempRect.right() - width - 1, y);
		graphics.popState();
	}
}
