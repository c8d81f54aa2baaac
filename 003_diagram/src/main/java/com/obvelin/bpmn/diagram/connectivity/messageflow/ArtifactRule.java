/*
 * Vetoes message flows whose source or target is a BPMN artifact, and otherwise defers to the base
 * rule. The two view-based checks resolve the view to its semantic element and test that element
 * against the Artifact EClass. The type-based check tests the EClass it is given, so it needs no
 * element.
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
 * A rule for the Artifact while making a connection
 */
class ArtifactRule extends AbstractConnectivityRule implements
		IConnectivityRule{
	
	/**
	 * Cannot start a message from a BPMN artifact
	 */
	@Override
	public IConnectivity canStartConnection(View source) {
		EObject e = ViewUtil.resolveSemanticElement(source);
		// isInstance also matches subtypes of Artifact, so every kind of artifact is vetoed as a
		// source.
		if(BPMNPackage.eINSTANCE.getArtifact().isInstance(e)){
			return IConnectivity.DefaultNoConnectable;
		}
		return super.canStartConnection(source);
	}
	
	/**
	 * Cannot end a message at a BPMN artifact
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
		// isSuperTypeOf is true when targetType is Artifact itself or any subtype of it.
		if (BPMNPackage.eINSTANCE.getArtifact().isSuperTypeOf(targetType)) {
			return IConnectivity.DefaultNoConnectable;
		}
		// A non-artifact type is accepted here directly, without asking the base rule.
		return IConnectivity.Connectable;
	}
	
	
	
}
