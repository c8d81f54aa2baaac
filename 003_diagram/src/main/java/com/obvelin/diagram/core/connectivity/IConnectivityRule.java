package com.obvelin.diagram.core.connectivity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * One rule of a {@link ConnectivityRuleRegister}: answers whether a link may start or end at a
 * view, and whether an element may be attached to (or detached from) a host.
 */
public interface IConnectivityRule {

	/** Whether a link may start at the source view. */
	IConnectivity canStartConnection(View source);

	/** Whether a link may start at an element of sourceType still to be created, ending at target. */
	IConnectivity canStartConnection(EClass sourceType, View target);

	/** Whether a link from source may end at target. */
	IConnectivity canEndConnection(View source, View target);

	/** Whether a link from source may end at a new element of targetType created in targetContainer. */
	IConnectivity canEndConnection(View source, View targetContainer, EClass targetType);

	/** Whether element may be attached to the border of target. */
	IConnectivity canAttach(EObject element, EObject target);

	/** Whether an attached element may be detached. */
	boolean canDetach(EObject element);

	/** Attaches element to target in the model. */
	void attach(EObject element, EObject target);

	/** Detaches element in the model. */
	void detach(EObject element);
}
