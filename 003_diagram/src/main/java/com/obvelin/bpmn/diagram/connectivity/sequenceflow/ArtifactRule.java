/*
 * Vetoes sequence flows whose source or target is a BPMN artifact, and otherwise defers to the
 * base rule. The view-based checks resolve the view to its semantic element before testing it
 * against the Artifact EClass. The type-based end check tests the given EClass and returns
 * Connectable itself when it does not match.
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

/**
 * A rule for the Artifact while making a connection
 */
class ArtifactRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	/**
	 * Cannot start a Sequence Flow from a BPMN artifact
	 */
	@Override
	public IConnectivity canStartConnection(View source) {
		EObject e = ViewUtil.resolveSemanticElement(source);
		// isInstance matches Artifact and all of its subtypes.
		if (BPMNPackage.eINSTANCE.getArtifact().isInstance(e)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return super.canStartConnection(source);
	}

	/**
	 * Cannot end a Sequence Flow at a BPMN artifact
	 */
	public IConnectivity canEndConnection(View source, View target) {
		EObject e = ViewUtil.resolveSemanticElement(target);
		if (BPMNPackage.eINSTANCE.getArtifact().isInstance(e)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return super.canEndConnection(source, target);
	}

	@Override
	public IConnectivity canEndConnection(View sourceView, View targetView,
			EClass targetType) {
		// isSuperTypeOf is true for Artifact and for every subtype of it.
		if (BPMNPackage.eINSTANCE.getArtifact().isSuperTypeOf(targetType)) {
			return IConnectivity.DefaultNoConnectable;
		}
		return IConnectivity.Connectable;
	}

}
