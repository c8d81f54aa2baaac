package com.obvelin.diagram.core.gmf.ui.render.editparts;

import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;

/**
 * The root edit part of the core's diagrams: the rendered root (with GMF's layers, so that
 * applications can add theirs) in the diagram's measurement unit.
 */
public class DefaultRenderedDiagramRootEditPart extends RenderedDiagramRootEditPart {

	/**
	 * The unit sets how notation coordinates map to figure coordinates; it is passed to GMF
	 * unchanged.
	 */
	public DefaultRenderedDiagramRootEditPart(MeasurementUnit unit) {
		super(unit);
	}
}
