package com.obvelin.diagram.core.connectivity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The connectivity model of an application, asked by the core through {@link ConnectivityHelper}.
 */
public interface IApplicationConnectivity {

	/** Whether a link of linkClass may start at sourceView. */
	IConnectivity canStartConnection(EClass linkClass, View sourceView);

	/** Whether a link of linkClass may start at a new element of sourceClass and end at targetView. */
	IConnectivity canStartConnection(EClass linkClass, EClass sourceClass,
			View targetView);

	/** Whether a link of linkClass from sourceView may end at targetView. */
	IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetView);

	/** Whether a link of linkClass from sourceView may end at a new element of targetClass in targetContainerView. */
	IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetContainerView, EClass targetClass);

	/**
	 * Whether element may be attached to target. Without a registered model, the core refuses.
	 */
	IConnectivity canAttach(EObject element, EObject target);

	/**
	 * Whether element may be detached; without a model, the core allows it.
	 */
	boolean canDetach(EObject element);

	/**
	 * Attaches element to target in the model.
	 */
	void attach(EObject element, EObject target);

	/**
	 * Detaches element in the model.
	 */
	void detach(EObject element);
}
