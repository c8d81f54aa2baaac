/*
 * Edit policy that answers only model edit requests. It turns each one into a command that sets
 * one feature of the host view's semantic element to the requested value, inside the host's
 * transactional editing domain. It names its host as the target for requests it understands and
 * null for the rest, and other requests fall to the default GEF command lookup.
 */
package com.obvelin.bpmn.diagram.edit.policies.refactoring;

import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.ModelEditRequest;
import com.obvelin.diagram.core.commands.ModelFeatureSetCommand;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @category model feature change edit policy
 * 
 */
public class ModelEditPolicy extends AbstractEditPolicy {

	@Override
	public boolean understandsRequest(Request request) {
		if (request instanceof ModelEditRequest)
			return true;
		return false;
	}

	@Override
	public Command getCommand(Request request) {
		if (request instanceof ModelEditRequest)
			return getModelEditCommand((ModelEditRequest) request);

		return super.getCommand(request);
	}

	/**
	 * The editing domain comes from the host as a connection or a graphical edit part; a host of
	 * neither kind leaves it null, and a host whose model is not a View fails the cast.
	 */
	protected Command getModelEditCommand(ModelEditRequest request) {
		TransactionalEditingDomain editingDomain = null;
		EditPart editPart = this.getHost();
		View view = (View) editPart.getModel();

		if (editPart instanceof ConnectionEditPart) {
			ConnectionEditPart ce = (ConnectionEditPart) editPart;
			editingDomain = ce.getEditingDomain();
		} else if (editPart instanceof GraphicalEditPart) {
			GraphicalEditPart ge = (GraphicalEditPart) editPart;
			editingDomain = ge.getEditingDomain();
		}
		// The command targets the view's semantic element, not the notation view itself.
		ModelFeatureSetCommand command = new ModelFeatureSetCommand(editingDomain, "Model edit",
				view.getElement());
		command.setFeature(request.getFeature());
		command.setValue(request.getValue());
		return new ICommandProxy(command);
	}

	@Override
	public EditPart getTargetEditPart(Request request) {
		if (understandsRequest(request))
			return getHost();
		return null;
	}
}
