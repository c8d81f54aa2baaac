/*
 * Keeps sequence flows from crossing the boundary of an embedded subprocess. A flow from an
 * element inside a subprocess to that subprocess itself gets a prompt result, and so does a new
 * element placed in the source's own subprocess. Flows entering a subprocess from outside, or
 * leaving it for outside, are vetoed, except that an attached start event without a trigger may
 * enter.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class EmbeddedSubProcessRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity EmbededSubProcessInsideEnd_NoConnectivity = new Connectivity(
			"Cannot connect to an element in an embedded subprocess.");
	private static IConnectivity EmbededSubProcessOutsideEnd_NoConnectivity = new Connectivity(
			"Cannot connect to an element outside the embedded subprocess.");

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView) {
		EObject target = null;
		if (targetView != null)
			target = ViewUtil.resolveSemanticElement(targetView);
		if (!BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isInstance(target))
			return super.canEndConnection(sourceView, targetView);
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		EObject container = source.eContainer();
		// from an element inside the embedded subprocess to the subprocess
		// itself
		if (container == target) {
			return IConnectivity.PromptConnectable;
		}
		return super.canEndConnection(sourceView, targetView);
	}

	@Override
	public IConnectivity canEndConnection(View sourceView, View containerView,
			EClass targetType) {
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		EObject container = source.eContainer();
		EObject targetContainer = null;
		if (containerView != null)
			targetContainer = ViewUtil.resolveSemanticElement(containerView);
		// For an attached source, the element of the view two containers above the source view
		// stands in for its semantic container in the checks below.
		if (AttachmentHelper.isAttachedNode(sourceView)) {
			View parent = (View) sourceView.eContainer().eContainer();
			EObject attachedNode = parent.getElement();
			container = attachedNode;
		}
		// from outside to inside an embedded subprocess
		if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isInstance(
				targetContainer)) {
			if (AttachmentHelper.isAttachedNode(sourceView)) {
				if (!(BPMNPackage.eINSTANCE.getStartEvent()
						.isInstance(source))) {
					return EmbededSubProcessInsideEnd_NoConnectivity;
				} else {
					StartEvent se = (StartEvent) source;
					// only a start event with no trigger may go on
					if (se.getTrigger() != null)
						return EmbededSubProcessInsideEnd_NoConnectivity;
				}
			} else {
				// Example: a task in top-level process P aimed into subprocess S has container P,
				// not S, so it is vetoed; a task already in S passes and reaches the prompt case
				// below.
				if (container != targetContainer)
					return EmbededSubProcessInsideEnd_NoConnectivity;
			}
		}

		// from inside to outside an embedded subprocess
		if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isInstance(container)) {
			if (container == targetContainer) {
				return IConnectivity.PromptConnectable;
			} else
				return EmbededSubProcessOutsideEnd_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

}
