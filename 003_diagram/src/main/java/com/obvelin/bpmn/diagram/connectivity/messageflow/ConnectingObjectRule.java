/*
 * Vetoes message flows that start or end at a connecting object. The view-based checks test the
 * resolved element's EClass, and the type-based check tests the given target type.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Same checks as the message-flow artifact rule, with ConnectingObject in place of Artifact.
 * Non-matching cases go to the base rule, except in the type-based end check, which answers
 * Connectable itself.
 */
class ConnectingObjectRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	@Override
	public IConnectivity canStartConnection(View source) {
		EObject e = ViewUtil.resolveSemanticElement(source);
		if(BPMNPackage.eINSTANCE.getConnectingObject().isInstance(e)){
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
		if (BPMNPackage.eINSTANCE.getConnectingObject().isSuperTypeOf(targetType)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return IConnectivity.Connectable;
	}

}
