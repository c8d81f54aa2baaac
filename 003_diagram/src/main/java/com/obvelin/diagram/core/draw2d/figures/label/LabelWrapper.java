package com.obvelin.diagram.core.draw2d.figures.label;

import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Owns a label figure and the rules it is sized by. A wrap label asks its bound advisor for the
 * text area: a FixedRatio label takes the whole advised width and wraps its text in it, a MinSpend
 * label wraps at the advised width but takes only the width its lines need; -1 sets no limit. An
 * orientation label is a single label drawn horizontally or turned for vertical swimlanes. The
 * wrapper owns the icons it is given and disposes them when they are replaced or it is disposed.
 */
public class LabelWrapper {

	private final Label label;

	private final IBoundAdvisor advisor;

	private Image icon;

	protected LabelWrapper(Label label, IBoundAdvisor advisor) {
		this.label = label;
		this.advisor = advisor;
	}

	/**
	 * A label wrapping its text in the area given by the advisor.
	 */
	public static LabelWrapper createWrapLabel(final IBoundAdvisor advisor) {
		Label label = new Label() {
			public Dimension getPreferredSize(int wHint, int hHint) {
				// The advisor gets the layout's hints; its width becomes the wrap width before the
				// size is measured.
				Dimension advised = advisor.getDimension(new Dimension(wHint, hHint));
				setWrapWidth(advised.width);
				Dimension size = super.getPreferredSize(wHint, hHint);
				// FixedRatio takes at least the advised width plus insets, even for shorter lines:
				// advised 80, insets 4, text 50 give 84. MinSpend keeps the text's own width.
				if (advisor.getAdvisedType() == IBoundAdvisor.AdvisedType.FixedRatio
						&& advised.width > 0) {
					size.width = Math.max(size.width, advised.width
							+ getInsets().getWidth());
				}
				return size;
			}
		};
		return new LabelWrapper(label, advisor);
	}

	/**
	 * A single label with horizontal text, or text turned to read bottom to top.
	 */
	public static LabelWrapper createOrientationLabel(boolean horizontal) {
		Label label = new Label();
		label.setVertical(!horizontal);
		// Orientation labels have no advisor; getAdvisor returns null for them.
		return new LabelWrapper(label, null);
	}

	/**
	 * Sets the foreground of every label in the figure tree rooted at root, leaving alone the
	 * figures in excluded and everything below them (the figures of child edit parts).
	 */
	public static void setFontColor(IFigure root, Color color,
			Set<IFigure> excluded) {
		// An excluded figure's whole subtree is skipped.
		if (excluded != null && excluded.contains(root)) {
			return;
		}
		// Matches any draw2d label, this package's subclass included.
		if (root instanceof org.eclipse.draw2d.Label) {
			root.setForegroundColor(color);
		}
		for (Object child : root.getChildren()) {
			setFontColor((IFigure) child, color, excluded);
		}
	}

	public IBoundAdvisor getAdvisor() {
		return advisor;
	}

	public IFigure getLabel() {
		return label;
	}

	public String getText() {
		return label.getText();
	}

	public void setText(String text) {
		// Null is shown as empty text.
		label.setText(text == null ? "" : text);
	}

	public void setTextAlignment(int alignment) {
		label.setTextAlignment(alignment);
	}

	public void setIcon(Image image) {
		// Setting the current image again must not dispose it.
		if (icon == image) {
			return;
		}
		Image old = icon;
		icon = image;
		// The label is switched to the new image before the old one is disposed, so it never holds
		// a disposed image.
		label.setIcon(image);
		if (old != null && !old.isDisposed()) {
			old.dispose();
		}
	}

	public Dimension getPreferredSize() {
		return label.getPreferredSize();
	}

	public void dispose() {
		// Disposes the owned icon and clears it from the label.
		setIcon(null);
	}
}
