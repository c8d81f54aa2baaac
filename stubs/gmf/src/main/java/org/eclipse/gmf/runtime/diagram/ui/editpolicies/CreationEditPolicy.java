/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.CreateCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creation in the host: a new element with its view (the semantic command from the host's
 * semantic policy and the view, in one transaction), views of existing elements, the first
 * executable of several element types, and shapes moved in from another container (element and
 * view both change owner).
 */
public class CreationEditPolicy extends AbstractEditPolicy {

	public boolean understandsRequest(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType())
				&& (request instanceof CreateViewRequest || request instanceof CreateUnspecifiedTypeRequest)
				|| RequestConstants.REQ_ADD.equals(request.getType());
	}

	/** The target of several types is the first the host names for one of them (a part may redirect). */
	public EditPart getTargetEditPart(Request request) {
		if (request instanceof CreateUnspecifiedTypeRequest) {
			for (Iterator i = ((CreateUnspecifiedTypeRequest) request).getElementTypes().iterator(); i.hasNext();) {
				EditPart target = getHost().getTargetEditPart(
						((CreateUnspecifiedTypeRequest) request).getRequestForType((IElementType) i.next()));
				if (target != null) {
					return target;
				}
			}
			return null;
		}
		return understandsRequest(request) ? getHost() : null;
	}

	public Command getCommand(Request request) {
		if (!understandsRequest(request)) {
			return null;
		}
		if (request instanceof CreateUnspecifiedTypeRequest) {
			return getUnspecifiedTypeCreateCommand((CreateUnspecifiedTypeRequest) request);
		}
		if (request instanceof CreateViewAndElementRequest) {
			return getCreateElementAndViewCommand((CreateViewAndElementRequest) request);
		}
		if (request instanceof CreateViewRequest) {
			return getCreateCommand((CreateViewRequest) request);
		}
		return getReparentCommand((ChangeBoundsRequest) request);
	}

	protected Command getUnspecifiedTypeCreateCommand(CreateUnspecifiedTypeRequest request) {
		for (Iterator i = request.getElementTypes().iterator(); i.hasNext();) {
			Command command = getHost().getCommand(request.getRequestForType((IElementType) i.next()));
			if (command != null && command.canExecute()) {
				return command;
			}
		}
		return null;
	}

	protected Command getCreateElementAndViewCommand(CreateViewAndElementRequest request) {
		CreateElementRequest createRequest = (CreateElementRequest) request.getViewAndElementDescriptor()
				.getCreateElementRequestAdapter().getAdapter(CreateElementRequest.class);
		View hostView = (View) getHost().getModel();
		EObject hostElement = ViewUtil.resolveSemanticElement(hostView);
		if (createRequest.getContainer() != hostElement) {
			// asked of this host, the element goes into it: a part the pointer passed over left its own
			createRequest.setContainer(hostElement);
			createRequest.setContainmentFeature(null);
		}
		Command semantic = getHost().getCommand(new EditCommandRequestWrapper(createRequest, request.getExtendedData()));
		if (semantic == null || !semantic.canExecute()) {
			return UnexecutableCommand.INSTANCE; // no element, no view: the layout's bounds cannot go alone
		}
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, semantic.getLabel());
		command.compose(Commands.toICommand(semantic));
		command.compose(new CreateCommand(domain, request.getViewAndElementDescriptor(), hostView));
		return new ICommandProxy(command);
	}

	protected Command getCreateCommand(CreateViewRequest request) {
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, DiagramUIMessages.AddCommand_Label);
		for (Iterator i = request.getViewDescriptors().iterator(); i.hasNext();) {
			command.compose(new CreateCommand(domain, (CreateViewRequest.ViewDescriptor) i.next(), (View) getHost().getModel()));
		}
		return new ICommandProxy(command.reduce());
	}

	/**
	 * Moves the shapes' elements and views into the host's, when they come from elsewhere and the
	 * host's layout takes them.
	 */
	protected Command getReparentCommand(ChangeBoundsRequest request) {
		EditPolicy layout = getHost().getEditPolicy(EditPolicy.LAYOUT_ROLE);
		if (layout != null && layout.getCommand(request) == null) {
			return null;
		}
		final View hostView = (View) getHost().getModel();
		final EObject hostElement = ViewUtil.resolveSemanticElement(hostView);
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, DiagramUIMessages.Commands_MoveElement);
		for (Iterator i = request.getEditParts().iterator(); i.hasNext();) {
			EditPart part = (EditPart) i.next();
			final View view = part.getModel() instanceof View ? (View) part.getModel() : null;
			if (view == null || view.eContainer() == hostView) {
				continue;
			}
			final EObject element = view.isSetElement() ? view.getElement() : null;
			final EReference feature = element == null || hostElement == null ? null : containment(hostElement, element);
			if (element != null && element.eContainer() != hostElement && feature == null) {
				return UnexecutableCommand.INSTANCE;
			}
			command.compose(new AbstractTransactionalCommand(domain, DiagramUIMessages.Commands_MoveElement, null) {
				protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
					if (view.eContainer() == hostView) {
						return CommandResult.newOKCommandResult(); // the orphan part put it here (a detached node)
					}
					if (feature != null && element.eContainer() != hostElement) {
						if (feature.isMany()) {
							((java.util.List) hostElement.eGet(feature)).add(element);
						} else {
							hostElement.eSet(feature, element);
						}
					}
					hostView.insertChild(view);
					return CommandResult.newOKCommandResult();
				}
			});
		}
		return command.isEmpty() ? null : new ICommandProxy(command);
	}

	/**
	 * The containment of the host element that takes the element: its current one, or the first
	 * fitting one that can take it (a changeable one, or a list whose own feature takes it: the
	 * children of a unit are its list of pools).
	 */
	private static EReference containment(EObject host, EObject element) {
		EReference current = element.eContainmentFeature();
		if (current != null && current.getEContainingClass().isSuperTypeOf(host.eClass())) {
			return current;
		}
		if (current != null && current.getEOpposite() != null) {
			return null; // the element names its container (a lane its pool): only that kind holds it
		}
		for (Iterator i = host.eClass().getEAllContainments().iterator(); i.hasNext();) {
			EReference reference = (EReference) i.next();
			if ((reference.isChangeable() || reference.isMany() && ((EStructuralFeature.Setting) host.eGet(reference))
					.getEStructuralFeature().getEType().isInstance(element)) && reference.getEReferenceType().isSuperTypeOf(element.eClass())) {
				return reference;
			}
		}
		return null;
	}
}
