package com.obvelin.diagram.core.connectivity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Base of the connectivity rules. Every question answers {@link IConnectivity#Unknown}, so a rule
 * only decides the cases it overrides and leaves the rest to the other rules of its register;
 * detaching is allowed and attach/detach change nothing at this level.
 */
public abstract class AbstractConnectivityRule implements IConnectivityRule {

	public AbstractConnectivityRule() {
	}

	public IConnectivity canStartConnection(View source) {
		return IConnectivity.Unknown;
	}

	public IConnectivity canStartConnection(EClass sourceType, View target) {
		return IConnectivity.Unknown;
	}

	public IConnectivity canEndConnection(View source, View target) {
		return IConnectivity.Unknown;
	}

	public IConnectivity canEndConnection(View source, View targetContainer,
			EClass targetType) {
		return IConnectivity.Unknown;
	}

	public IConnectivity canAttach(EObject element, EObject target) {
		return IConnectivity.Unknown;
	}

	/**
	 * Defaults to true because the register needs every rule's consent; false here would block all
	 * detaching.
	 */
	public boolean canDetach(EObject element) {
		return true;
	}

	/**
	 * Does nothing, so a subclass overrides attach only for the elements its own canAttach
	 * accepts.
	 */
	public void attach(EObject element, EObject target) {
	}

	public void detach(EObject element) {
	}
}
