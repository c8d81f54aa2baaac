package com.obvelin.diagram.core.draw2d.figures.label;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * Sizing advice for a wrapped label: the area its text may take, and how the label uses it.
 */
public interface IBoundAdvisor {

	enum AdvisedType {
		/** The label takes the whole advised width; its text wraps within it. */
		FixedRatio,
		/** The label takes only the width its wrapped text needs, at most the advised width. */
		MinSpend
	}

	/**
	 * Asked on every preferred-size request of a wrap label, after getDimension.
	 */
	AdvisedType getAdvisedType();

	/**
	 * Fills in (and returns) the advised text area; a width or height of -1 sets no limit.
	 */
	Dimension getDimension(Dimension dimension);
}
