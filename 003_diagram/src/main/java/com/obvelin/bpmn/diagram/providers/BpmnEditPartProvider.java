package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.edit.parts.BpmnEditPartFactory;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.AbstractEditPartProvider;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.CreateGraphicEditPartOperation;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Hands the edit parts of BpmnEditPartFactory to GMF for the views of BPMN diagrams.
 * 
 * @generated
 */
public class BpmnEditPartProvider extends AbstractEditPartProvider {

	/**
	 * @generated
	 */
	private final EditPartFactory factory = new BpmnEditPartFactory();

	/**
	 * @generated
	 */
	public IGraphicalEditPart createGraphicEditPart(View view) {
		EditPart part = factory.createEditPart(null, view);
		return part instanceof IGraphicalEditPart ? (IGraphicalEditPart) part : null;
	}

	/**
	 * Views of BPMN diagrams with a visual ID the factory knows.
	 * 
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof CreateGraphicEditPartOperation) {
			View view = ((CreateGraphicEditPartOperation) operation).getView();
			return BusinessProcessUnitEditPart.MODEL_ID.equals(BpmnVisualIDRegistry.getModelID(view))
					&& createGraphicEditPart(view) != null;
		}
		return false;
	}
}
