/*
 * Breaks the label's text into lines and measures them in the diagram's logical units by
 * converting SWT font sizes through the figure's map mode. The preferred size, the cached text
 * bounds and painting all build on getLines and getTextBlockSize. Text bounds are cached until the
 * wrap width, the bounds or the figure's validity changes. A vertical label swaps the roles of
 * width and height throughout.
 */
package com.obvelin.diagram.core.draw2d.figures.label;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * A label whose text is broken into lines at a wrap width (no wrapping when the width is -1),
 * each line aligned by the text alignment, with the icon left of the text block. Vertical labels
 * draw their text turned a quarter to the left (reading bottom to top).
 */
public class Label extends org.eclipse.draw2d.Label {

	private int wrapWidth = -1;

	private boolean vertical;

	/**
	 * Cached result of getTextBounds; null means it is recomputed on the next call.
	 */
	private Rectangle textBounds;

	public Label() {
	}

	public void setWrapWidth(int wrapWidth) {
		if (this.wrapWidth != wrapWidth) {
			this.wrapWidth = wrapWidth;
			invalidate();
			textBounds = null;
		}
	}

	public int getWrapWidth() {
		return wrapWidth;
	}

	public void setVertical(boolean vertical) {
		if (this.vertical != vertical) {
			this.vertical = vertical;
			// A vertical label transposes its preferred size, so the parent's layout has to run
			// again.
			revalidate();
		}
	}

	public boolean isVertical() {
		return vertical;
	}

	public void invalidate() {
		textBounds = null;
		super.invalidate();
	}

	/**
	 * The text broken at the wrap width: explicit line breaks are kept, and a line is broken at
	 * spaces so that no line is wider than the wrap width unless a single word is.
	 */
	public List<String> getLines(int width) {
		List<String> lines = new ArrayList<String>();
		Font font = getFont();
		// "\r\n" is listed first so it counts as one break; the limit of -1 keeps trailing empty
		// strings, so a text ending in a break gets an empty last line.
		for (String paragraph : getText().split("\r\n|\n|\r", -1)) {
			// With no positive width or no font, each paragraph stays one line, however long.
			if (width <= 0 || font == null) {
				lines.add(paragraph);
				continue;
			}
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ")) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				// The first word of a line is always taken, so a word wider than width gets a line
				// to itself. For example, at width 50 with "aa bb" measuring 60, this yields "aa"
				// and then "bb".
				if (line.length() > 0
						&& getTextExtents(candidate, font).width > width) {
					lines.add(line.toString());
					line.setLength(0);
					line.append(word);
				} else {
					line.setLength(0);
					line.append(candidate);
				}
			}
			// Added even when empty, so an empty paragraph still takes a line of height.
			lines.add(line.toString());
		}
		return lines;
	}

	/**
	 * The size of the text block when wrapped at width (unturned).
	 */
	public Dimension getTextBlockSize(int width) {
		Font font = getFont();
		Dimension size = new Dimension();
		if (font == null) {
			return size;
		}
		// Every line, empty ones included, adds one font height; the width is that of the widest
		// line.
		int lineHeight = getLineHeight(font);
		for (String line : getLines(width)) {
			size.width = Math.max(size.width, getTextExtents(line, font).width);
			size.height += lineHeight;
		}
		return size;
	}

	private Dimension getIconBlockSize() {
		Image icon = getIcon();
		if (icon == null) {
			return new Dimension();
		}
		// The width includes the gap between the icon and the text.
		return (Dimension) MapModeUtil.getMapMode(this).DPtoLP(new Dimension(icon.getBounds().width
				+ getIconTextGap(), icon.getBounds().height));
	}

	/** The size of the text in this figure's logical units (the map mode of its diagram). */
	private Dimension getTextExtents(String text, Font font) {
		return (Dimension) MapModeUtil.getMapMode(this).DPtoLP(
				org.eclipse.draw2d.FigureUtilities.getTextExtents(text, font));
	}

	private int getLineHeight(Font font) {
		return MapModeUtil.getMapMode(this).DPtoLP(
				org.eclipse.draw2d.FigureUtilities.getFontMetrics(font).getHeight());
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		// A vertical label's text runs along its height, so the height hint is the one that limits
		// it.
		int limit = vertical ? hHint : wHint;
		int width = wrapWidth;
		if (limit > 0) {
			// For example, a hint of 100 with insets 4 wide and an icon block 20 wide leaves 76. A
			// wrap width of 50 stays 50, and a wrap width of -1 becomes 76.
			limit -= getInsets().getWidth() + getIconBlockSize().width;
			width = width > 0 ? Math.min(width, limit) : limit;
		}
		Dimension text = getTextBlockSize(width);
		Dimension icon = getIconBlockSize();
		Dimension size = new Dimension(text.width + icon.width, Math.max(
				text.height, icon.height));
		if (vertical) {
			size.transpose();
		}
		return size.expand(getInsets().getWidth(), getInsets().getHeight());
	}

	protected int getCurrentWrapWidth() {
		Rectangle area = getClientArea();
		int available = (vertical ? area.height : area.width)
				- getIconBlockSize().width;
		// A positive wrap width is capped by the room available. A width of -1 wraps at the room
		// available only when the text has a space, so "Task name" wraps at the client width while
		// "Task" stays -1 and unwrapped.
		return wrapWidth > 0 ? Math.min(wrapWidth, available) : (wrapWidth < 0
				&& getText().indexOf(' ') >= 0 ? available : wrapWidth);
	}

	/**
	 * The bounds of the text block, in this figure's coordinates.
	 */
	public Rectangle getTextBounds() {
		if (textBounds == null) {
			Rectangle area = getClientArea();
			Dimension text = getTextBlockSize(getCurrentWrapWidth());
			Dimension icon = getIconBlockSize();
			int blockWidth = text.width + icon.width;
			int along = vertical ? area.height : area.width;
			int across = vertical ? area.width : area.height;
			// The block is centred along the text direction by default. For example, an area 100
			// wide and a block 60 wide give an offset of 20.
			int offset = (along - blockWidth) / 2;
			if (getTextAlignment() == PositionConstants.LEFT) {
				offset = 0;
			} else if (getTextAlignment() == PositionConstants.RIGHT) {
				offset = along - blockWidth;
			}
			int top = (across - text.height) / 2;
			if (vertical) {
				// Vertical text reads bottom to top, so the offset is measured up from the bottom,
				// and the rectangle is the turned block.
				textBounds = new Rectangle(area.x + top, area.bottom() - offset
						- blockWidth, text.height, text.width);
			} else {
				// The text starts after the icon block, so the icon sits in the offset's room on
				// the left.
				textBounds = new Rectangle(area.x + offset + icon.width, area.y
						+ top, text.width, text.height);
			}
		}
		return textBounds;
	}

	public void setBounds(Rectangle rect) {
		// New bounds change the client area, so the cached text bounds no longer hold.
		textBounds = null;
		super.setBounds(rect);
	}

	protected void paintFigure(Graphics graphics) {
		if (isOpaque()) {
			graphics.fillRectangle(getBounds());
		}
		Rectangle text = getTextBounds();
		Font font = getFont();
		if (font == null) {
			return;
		}
		int lineHeight = getLineHeight(font);
		// The same wrap width as getTextBounds is used, so the drawn lines fill exactly the block
		// that was measured.
		List<String> lines = getLines(getCurrentWrapWidth());
		if (getIcon() != null && !vertical) {
			graphics.drawImage(getIcon(), text.x - getIconBlockSize().width, text.y
					+ (text.height - getIconBlockSize().height) / 2);
		}
		graphics.setForegroundColor(getForegroundColor());
		graphics.setFont(font);
		if (vertical) {
			graphics.pushState();
			// After the translation and the -90 rotation, local x runs upward from the block's
			// bottom-left corner, so the lines are drawn in the unturned block.
			graphics.translate(text.x, text.bottom());
			graphics.rotate(-90);
			drawLines(graphics, lines, new Rectangle(0, 0, text.height, text.width), lineHeight);
			graphics.popState();
		} else {
			drawLines(graphics, lines, text, lineHeight);
		}
	}

	private void drawLines(Graphics graphics, List<String> lines, Rectangle block,
			int lineHeight) {
		int y = block.y;
		for (String line : lines) {
			int w = getTextExtents(line, getFont()).width;
			// Each line is aligned inside the block by its own width, so shorter lines are
			// centred, left- or right-aligned within the widest one.
			int x = block.x + (block.width - w) / 2;
			if (getTextAlignment() == PositionConstants.LEFT) {
				x = block.x;
			} else if (getTextAlignment() == PositionConstants.RIGHT) {
				x = block.right() - w;
			}
			graphics.drawText(line, new Point(x, y));
			y += lineHeight;
		}
	}
}
