/*
 * Restricts sequence flows that end at a start event. An existing start event may be a target only
 * when it belongs to an embedded sub-process, its view is attached, and its view's container
 * differs from the source's. Creating a new start event as the target is refused outright.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class StartEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity StartEventEnd_NoConnectivity = new Connectivity(
			"Cannot connect to a start event.");

	@Override
	public IConnectivity canEndConnection(View sourceType, View targetType) {
		EObject dstObj = ViewUtil.resolveSemanticElement(targetType);
		// Each failing condition returns the same message. A start event that passes all three
		// checks, and any other target, go on to the default rule.
		if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(dstObj)) {
			if (!(dstObj.eContainer() instanceof EmbeddedSubProcess)) {
				return StartEventEnd_NoConnectivity;
			} else if (!AttachmentHelper.isAttachedNode(targetType)) {
				return StartEventEnd_NoConnectivity;
			} else if (targetType.eContainer() == sourceType.eContainer()) {
				return StartEventEnd_NoConnectivity;
			}
		}
		return super.canEndConnection(sourceType, targetType);
	}

	@Override
	public IConnectivity canEndConnection(View sourceType,
			View targetContainer, EClass targetType) {
		if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(targetType)) {
			return StartEventEnd_NoConnectivity;
		}
		// Any other new target type is Connectable without consulting the default rule.
		return IConnectivity.Connectable;
	}

}
