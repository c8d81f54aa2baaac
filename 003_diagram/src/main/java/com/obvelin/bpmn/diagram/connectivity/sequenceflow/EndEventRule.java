/*
 * Governs sequence flows that touch end events. An end event that is not attached to another node
 * may not start a flow. An attached one may, but only toward targets in the same container view as
 * the node it is attached to. That container itself gets a prompt result, and the attached-to node
 * is refused.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class EndEventRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity EndEventStart_NoConnectivity = new Connectivity(
			"Cannot start a sequence flow from an end event."); //$NON-NLS-1$

	/**
	 * An end event cannot start a Sequence Flow
	 */
	@Override
	public IConnectivity canStartConnection(View sourceView) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(source)
				&& !AttachmentHelper.isAttachedNode(sourceView)) {
			return EndEventStart_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

	/**
	 * Works from the source type alone, so it rejects every end event type, attached or not.
	 */
	public IConnectivity canStartConnection(EClass sourceType, View targetView) {
		if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(sourceType)) {
			return EndEventStart_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(source)) {
			if (AttachmentHelper.isAttachedNode(sourceView)) {
				View parent = AttachmentHelper.getContainer(sourceView);
				// When getContainer returns the source view itself, no attachment checks apply and
				// the base rule decides.
				if (parent != sourceView) {
					if (parent == targetView)
						return EndEventStart_NoConnectivity;
					// Example: an end event attached to node T, whose view sits in container view
					// C. Target T is refused, target C prompts, a node inside C reaches the base
					// rule, and a node elsewhere is refused. targetView must be non-null on this
					// path.
					if (parent.eContainer() == targetView)
						return IConnectivity.PromptConnectable;
					if (parent.eContainer() != targetView.eContainer())
						return EndEventStart_NoConnectivity;
				}
			}
		}
		return super.canEndConnection(sourceView, targetView);
	}

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetContainer,
			EClass targetType) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		if (BPMNPackage.eINSTANCE.getEndEvent().isInstance(source)) {
			if (AttachmentHelper.isAttachedNode(sourceView)) {
				View parent = AttachmentHelper.getContainer(sourceView);
				if (parent != sourceView) {
					// Unlike the two-view check, this one does not test the attached-to node; it
					// only checks whether the new element goes directly into that node's container
					// view.
					if (parent.eContainer() == targetContainer) {
						return IConnectivity.PromptConnectable;
					} else {
						return EndEventStart_NoConnectivity;
					}
				}
			}
		}
		return super.canEndConnection(sourceView, targetContainer, targetType);
	}

}
