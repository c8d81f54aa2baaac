/*
 * A single shared instance forwards every connectivity question to the registered application
 * model. While none is registered it gives fallback answers: connection questions answer
 * Connectable, canAttach answers a refusal without a message, canDetach answers true, and attach
 * and detach do nothing. Each call to the setter replaces the field, so the most recently
 * registered model answers.
 */
package com.obvelin.diagram.core.connectivity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The core's access to the application connectivity model. The application registers its model
 * once with {@link #setApplicationConnectivity(IApplicationConnectivity)}; until then connections
 * are allowed and attachments refused.
 */
public final class ConnectivityHelper {

	/**
	 * The private constructor makes this the only instance, so every caller sees the same
	 * registered model.
	 */
	public static final ConnectivityHelper INSTANCE = new ConnectivityHelper();

	private IApplicationConnectivity connectivity;

	private ConnectivityHelper() {
	}

	public void setApplicationConnectivity(IApplicationConnectivity connectivity) {
		// Passing null brings back the fallback answers.
		this.connectivity = connectivity;
	}

	public IConnectivity canStartConnection(EClass linkClass, View sourceView) {
		if (connectivity == null) {
			return IConnectivity.Connectable;
		}
		return connectivity.canStartConnection(linkClass, sourceView);
	}

	public IConnectivity canStartConnection(EClass linkClass, EClass sourceClass,
			View targetView) {
		if (connectivity == null) {
			return IConnectivity.Connectable;
		}
		return connectivity.canStartConnection(linkClass, sourceClass, targetView);
	}

	public IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetView) {
		if (connectivity == null) {
			return IConnectivity.Connectable;
		}
		return connectivity.canEndConnection(linkClass, sourceView, targetView);
	}

	public IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetContainerView, EClass targetClass) {
		if (connectivity == null) {
			return IConnectivity.Connectable;
		}
		return connectivity.canEndConnection(linkClass, sourceView,
				targetContainerView, targetClass);
	}

	public IConnectivity canAttach(EObject element, EObject target) {
		if (connectivity == null) {
			return IConnectivity.DefaultNoConnectable;
		}
		return connectivity.canAttach(element, target);
	}

	public boolean canDetach(EObject element) {
		// The model is asked only when one is registered.
		return connectivity == null || connectivity.canDetach(element);
	}

	public void attach(EObject element, EObject target) {
		if (connectivity != null) {
			connectivity.attach(element, target);
		}
	}

	public void detach(EObject element) {
		if (connectivity != null) {
			connectivity.detach(element);
		}
	}
}
