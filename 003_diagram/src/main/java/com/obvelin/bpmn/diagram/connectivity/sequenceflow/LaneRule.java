/*
 * Lets a sequence flow reach a lane only with a prompt, and only when the source sits directly in
 * that lane. When a new target is created, it keeps flows from a source held in a lane inside that
 * same lane.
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

class LaneRule extends AbstractConnectivityRule implements IConnectivityRule {

	@Override
	public IConnectivity canEndConnection(View sourceType, View targetType) {
		EObject targetEClass = targetType != null ? ViewUtil
				.resolveSemanticElement(targetType) : null;
		// A null target view leaves the element null here, which fails the lane test and goes to
		// the default rule.
		if (!BPMNPackage.eINSTANCE.getLane().isInstance(targetEClass)) {
			return super.canEndConnection(sourceType, targetType);
		}
		// The source's container view is resolved, so only a source drawn directly inside the lane
		// matches, not one nested deeper.
		EObject _srcParent = ViewUtil.resolveSemanticElement((View) sourceType
				.eContainer());
		if (_srcParent == targetEClass) {
			return IConnectivity.PromptConnectable;
		}
		return super.canEndConnection(sourceType, targetType);
	}

	@Override
	public IConnectivity canEndConnection(View sourceType,
			View targetContainer, EClass targetType) {
		EObject srcObj = ViewUtil.resolveSemanticElement(sourceType);
		EObject srcParent = srcObj.eContainer();
		EObject dstParent = targetContainer != null ? ViewUtil
				.resolveSemanticElement(targetContainer) : null;
		// For example, a source in lane A with a new element dropped in lane A prompts, while one
		// dropped in lane B or with no container is refused. Sources outside any lane connect
		// freely.
		if (BPMNPackage.eINSTANCE.getLane().isInstance(srcParent)) {
			if (srcParent == dstParent) {
				return IConnectivity.PromptConnectable;
			}
			return IConnectivity.DefaultNoConnectable;
		}
		return IConnectivity.Connectable;
	}

}
