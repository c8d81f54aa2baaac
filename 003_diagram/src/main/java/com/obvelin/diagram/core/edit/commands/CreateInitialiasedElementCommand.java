package com.obvelin.diagram.core.edit.commands;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * Creates a node's element: an instance of the requested element type's class, initialised with
 * its defaults and added to the element to edit (the container the subclass resolves from the
 * request) under the request's containment feature. Without a container, a containment feature
 * the container has, or a class to instantiate, nothing is created and null is returned.
 */
public class CreateInitialiasedElementCommand extends CreateElementCommand {

	public CreateInitialiasedElementCommand(CreateElementRequest request) {
		super(request);
	}

	@SuppressWarnings("unchecked")
	protected EObject doDefaultElementCreation() {
		CreateElementRequest request = (CreateElementRequest) getRequest();
		EObject container = getElementToEdit();
		EReference feature = request.getContainmentFeature();
		EClass eClass = request.getElementType() == null ? null : request
				.getElementType().getEClass();
		// The feature must be one of the container's own references. Otherwise null is returned
		// and eGet is never reached with a feature the container lacks.
		if (container == null || feature == null || eClass == null
				|| eClass.isAbstract()
				|| !container.eClass().getEAllReferences().contains(feature)) {
			return null;
		}
		// Created by the class's own package factory, so the element starts with that class's
		// default values.
		EObject element = eClass.getEPackage().getEFactoryInstance().create(eClass);
		if (feature.isMany()) {
			((List<Object>) container.eGet(feature)).add(element);
		} else {
			container.eSet(feature, element);
		}
		return element;
	}
}
