/*
 * Provides a GEF edit policy that accepts two request types, model edits and type conversions, and
 * makes its host edit part their target. For a model edit, it takes the editing domain from the
 * host, builds a ModelFeatureSetCommand on the host view's semantic element, and wraps it in an
 * ICommandProxy so GEF can run it. Conversion requests produce no command here.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies.model;

import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow.ModelEditRequest;
import com.obvelin.diagram.core.commands.ModelFeatureSetCommand;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class ModelEditPolicy extends GraphicalEditPolicy {

	/**
	 * Only these two request types are accepted, and getTargetEditPart relies on this check.
	 */
	public boolean understandsRequest(Request request) {
		if (request instanceof ConversionTypeEditRequest || request instanceof ModelEditRequest) {
			return true;
		}
		return false;
	}

	/**
	 * Routes each request type to its own builder method.
	 */
	public Command getCommand(Request request) {
		if (request instanceof ConversionTypeEditRequest) {
			return
				getConversionCommand((ConversionTypeEditRequest) request);
		} else if (request instanceof ModelEditRequest) {
			return
				getModelEditCommand((ModelEditRequest) request);
		}

		// Other request types go to the superclass.
		return super.getCommand(request);
	}
	
	/**
	 * Builds the command from the request's feature and value, applied to the host view's element.
	 */
	protected Command getModelEditCommand(ModelEditRequest request) {
		// get the editing domain
		
		TransactionalEditingDomain domain = null;
		// The host model is cast to View, so this policy assumes a notation-view host.
		EditPart editPart = getHost();
		View view = (View) editPart.getModel();
		
		// Connection parts and node parts are checked as separate types to get their editing
		// domain. Any other host leaves domain null.
		if (editPart instanceof ConnectionEditPart) {
			ConnectionEditPart connectionEditPart = (ConnectionEditPart) editPart;
			domain = connectionEditPart.getEditingDomain();
		} else if (editPart instanceof GraphicalEditPart) {
			GraphicalEditPart graphicalEditPart = (GraphicalEditPart) editPart;
			domain = graphicalEditPart.getEditingDomain();
		}
		
		// create the command
		
		ModelFeatureSetCommand command = new ModelFeatureSetCommand(domain,"Model edit",view.getElement());		 //$NON-NLS-1$
		// The feature and value are copied from the request when the command is built, not when it
		// runs.
		command.setFeature(request.getFeature());
		command.setValue(request.getValue());
		
		// wrap the command in the a command proxy
		return new ICommandProxy(command);
	}
	
	/**
	 * Returns null, so getCommand gives no command for conversion requests unless a subclass
	 * overrides this method.
	 */
	protected Command getConversionCommand(ConversionTypeEditRequest request) {
		return null;
	}
	
	/**
	 * Returns the host for accepted requests and null otherwise, so this policy never chooses a
	 * target for other requests.
	 */
	public EditPart getTargetEditPart(Request request) {
		if (understandsRequest(request)) {
			return getHost();
		}

		return null;
	}
}
