/*
 * Draws a text annotation as an open bracket along the left edge, with wrapping label text inside
 * a margin border. The label is created through LabelWrapper, and the text and alignment accessors
 * delegate to that wrapper.
 */
package com.obvelin.bpmn.diagram.figures;

import com.obvelin.diagram.core.draw2d.figures.label.IBoundAdvisor;
import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class TextAnnotationFigure extends Figure {
	/**
	 * Length in pixels of the bracket's top and bottom arms.
	 */
	protected int boundMargin;
	/**
	 * Shared by all instances; it overwrites the passed dimension with 100x100 and returns that
	 * same object.
	 */
	static IBoundAdvisor constraint = new IBoundAdvisor() {
		public AdvisedType getAdvisedType() {
			return AdvisedType.MinSpend;
		}

		public Dimension getDimension(Dimension dimension) {
			dimension.height = 100;
			dimension.width = 100;
			return dimension;
		}
	};
	protected LabelWrapper labelWrapper;

	public TextAnnotationFigure(int boundMargin, int hSpacing, int vSpacing) {
		this.boundMargin = boundMargin;
		setBorder(new MarginBorder(hSpacing, vSpacing, hSpacing, vSpacing));
		// StackLayout makes the single label fill the client area inside the border.
		setLayoutManager(new StackLayout());
		labelWrapper = LabelWrapper.createWrapLabel(constraint);
		add(labelWrapper.getLabel());
	}

	/**
	 * Sets the label text alignment.
	 */
	public void setTextAlignment(int alignment) {
		labelWrapper.setTextAlignment(alignment);
	}

	public void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds().getCopy();
		// Four points give three segments: top arm, left edge and bottom arm. The -1 keeps the
		// bottom line inside the bounds.
		int[] points = new int[8];
		points[0] = bounds.x + boundMargin;
		points[1] = bounds.y;

		points[2] = bounds.x;
		points[3] = bounds.y;

		points[4] = bounds.x;
		points[5] = bounds.y + bounds.height - 1;

		points[6] = bounds.x + boundMargin;
		points[7] = bounds.y + bounds.height - 1;
		graphics.drawPolyline(points);
		super.paintFigure(graphics);
	}

	public LabelWrapper getLabelWrapper() {
		return labelWrapper;
	}

	public String getText() {
		return labelWrapper.getText();
	}

	public void setText(String value) {
		labelWrapper.setText(value);
	}
}
