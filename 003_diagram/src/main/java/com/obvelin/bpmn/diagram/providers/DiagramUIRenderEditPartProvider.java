/*
 * Supplies the root edit part for rendered diagrams and adds a free-form layer named "External
 * Node Labels" just above the primary layer. It answers yes to every root-creation request,
 * whatever the diagram.
 */
package com.obvelin.bpmn.diagram.providers;

import com.obvelin.diagram.core.gmf.ui.render.editparts.DefaultRenderedDiagramRootEditPart;

import org.eclipse.draw2d.DelegatingLayout;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.render.editparts.RenderedDiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.AbstractEditPartProvider;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.CreateRootEditPartOperation;
import org.eclipse.gmf.runtime.notation.Diagram;

public class DiagramUIRenderEditPartProvider extends AbstractEditPartProvider {

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gmf.runtime.common.core.service.IProvider#provides(org.
	 * eclipse.gmf.runtime.common.core.service.IOperation)
	 */
	public boolean provides(IOperation operation) {
		// Only the operation's type is tested; the diagram inside it is not examined.
		if (operation instanceof CreateRootEditPartOperation) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the root edit part with an extra layer for external node labels
	 * placed after the primary layer.
	 */
	@Override
	public RootEditPart createRootEditPart(Diagram diagram) {
		// The root takes the diagram's measurement unit, so coordinates in the new layer use the
		// same units.
		RenderedDiagramRootEditPart root = new DefaultRenderedDiagramRootEditPart(
				diagram.getMeasurementUnit());
		// The cast assumes the "Printable Layers" layer is a LayeredPane.
		LayeredPane printableLayers = (LayeredPane) root
				.getLayer("Printable Layers");
		FreeformLayer extLabelsLayer = new FreeformLayer();
		// DelegatingLayout places each child figure through the Locator set as its constraint.
		extLabelsLayer.setLayoutManager(new DelegatingLayout());
		// Because the layer goes after "Primary Layer", labels paint above the shapes in that
		// layer.
		printableLayers.addLayerAfter(extLabelsLayer,
				"External Node Labels",
				"Primary Layer");
		return root;
	}

}
