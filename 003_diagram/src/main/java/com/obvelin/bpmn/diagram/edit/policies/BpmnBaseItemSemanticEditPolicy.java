package com.obvelin.bpmn.diagram.edit.policies;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Base of the semantic edit policies: dispatches each semantic request to the creation,
 * relationship and destroy hooks the subclasses override; a request no hook answers is refused.
 * 
 * @generated
 */
public class BpmnBaseItemSemanticEditPolicy extends SemanticEditPolicy {

	/**
	 * A destroy request goes ahead only if shouldProceed agrees; the view of a destroyed element
	 * goes with it.
	 * 
	 * @generated
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		if (request.getEditHelperContext() instanceof View) {
			// no semantic commands are provided for pure design elements
			return null;
		}
		if (request instanceof DestroyRequest && !shouldProceed((DestroyRequest) request)) {
			return null;
		}
		return getSemanticCommandSwitch(request);
	}

	/**
	 * @generated
	 */
	protected Command getSemanticCommandSwitch(IEditCommandRequest req) {
		if (req instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) req);
		} else if (req instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) req);
		} else if (req instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) req);
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * No association starts here unless a subclass allows it.
	 */
	protected Command getCreateStartOutgoingAssociation3002Command(CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * No association ends here unless a subclass allows it.
	 */
	protected Command getCreateCompleteIncomingAssociation3002Command(
			CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected final Command getMSLWrapper(ICommand cmd) {
		return new ICommandProxy(cmd);
	}

	/**
	 * Finds the nearest container of the element, the element itself included, that is an
	 * instance of containerClass; null when there is none.
	 * 
	 * @generated
	 */
	protected EObject getRelationshipContainer(Object uncastElement, EClass containerClass,
			IElementType relationshipType) {
		if (uncastElement instanceof EObject) {
			EObject element = (EObject) uncastElement;
			for (; element != null; element = element.eContainer()) {
				if (containerClass.isSuperTypeOf(element.eClass())) {
					return element;
				}
			}
		}
		return null;
	}
}
