/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * Creates an element of the request's type in the request's container (under its containment
 * feature, or the first that takes the type), then has the type
 * configure it (its edit helper's configure command) with the request's parameters.
 */
public class CreateElementCommand extends EditElementCommand {

	public CreateElementCommand(CreateElementRequest request) {
		super(request.getLabel(), request.getContainer(), request);
	}

	private CreateElementRequest getCreateRequest() {
		return (CreateElementRequest) getRequest();
	}

	protected EObject getElementToEdit() {
		EObject container = super.getElementToEdit();
		return container != null ? container : getCreateRequest().getContainer();
	}

	protected EClass getEClassToEdit() {
		EReference feature = getCreateRequest().getContainmentFeature();
		return feature == null ? null : feature.getEContainingClass();
	}

	public boolean canExecute() {
		if (!super.canExecute()) {
			return false;
		}
		EReference feature = getContainmentFeature();
		if (feature == null) {
			return false;
		}
		if (!feature.isMany()) {
			return getElementToEdit().eGet(feature) == null;
		}
		int upper = feature.getUpperBound();
		return upper < 0 || ((Collection) getElementToEdit().eGet(feature)).size() < upper;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		EObject newElement = doDefaultElementCreation();
		if (newElement == null) {
			return CommandResult.newErrorCommandResult("No element created"); //$NON-NLS-1$
		}
		getCreateRequest().setNewElement(newElement);
		IElementType type = getCreateRequest().getElementType();
		ConfigureRequest configure = new ConfigureRequest(getEditingDomain(), newElement, type);
		configure.addParameters(getRequest().getParameters());
		ICommand configureCommand = type.getEditCommand(configure);
		if (configureCommand != null && configureCommand.canExecute()) {
			configureCommand.execute(monitor, info);
		}
		return CommandResult.newOKCommandResult(newElement);
	}

	/** The request's containment feature, or else the first of the container that takes the type. */
	private EReference getContainmentFeature() {
		EReference feature = getCreateRequest().getContainmentFeature();
		EObject container = getElementToEdit();
		EClass type = getCreateRequest().getElementType().getEClass();
		for (Iterator i = container == null ? null : container.eClass().getEAllContainments().iterator(); feature == null
				&& i != null && type != null && i.hasNext();) {
			EReference reference = (EReference) i.next();
			if (reference.isChangeable() && reference.getEReferenceType().isSuperTypeOf(type)) {
				feature = reference;
			}
		}
		return feature;
	}

	/** Creates the element of the request's type and puts it under the containment feature. */
	protected EObject doDefaultElementCreation() {
		EReference feature = getContainmentFeature();
		EClass eClass = getCreateRequest().getElementType().getEClass();
		EObject container = getElementToEdit();
		if (feature == null || eClass == null || container == null) {
			return null;
		}
		EObject newElement = eClass.getEPackage().getEFactoryInstance().create(eClass);
		if (feature.isMany()) {
			((Collection) container.eGet(feature)).add(newElement);
		} else {
			container.eSet(feature, newElement);
		}
		return newElement;
	}
}
