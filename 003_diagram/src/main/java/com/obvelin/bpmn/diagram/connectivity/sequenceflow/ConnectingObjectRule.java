/*
 * Vetoes sequence flows that start or end at a connecting object. The view-based checks use the
 * resolved element's EClass, and the type-based check uses the given target type. Other cases go
 * to the base rule, except in the type-based check, which answers Connectable itself.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class ConnectingObjectRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	@Override
	public IConnectivity canStartConnection(View source) {
		EObject e = ViewUtil.resolveSemanticElement(source);
		// isInstance covers ConnectingObject subtypes as well.
		if (BPMNPackage.eINSTANCE.getConnectingObject().isInstance(e)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return super.canStartConnection(source);
	}

	@Override
	public IConnectivity canEndConnection(View source, View target) {
		EObject e = ViewUtil.resolveSemanticElement(target);
		if (BPMNPackage.eINSTANCE.getConnectingObject().isInstance(e)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return super.canEndConnection(source, target);
	}

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView,
			EClass targetType) {
		// isSuperTypeOf is true for ConnectingObject and every subtype of it.
		if (BPMNPackage.eINSTANCE.getConnectingObject().isSuperTypeOf(
				targetType)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return IConnectivity.Connectable;
	}

}
