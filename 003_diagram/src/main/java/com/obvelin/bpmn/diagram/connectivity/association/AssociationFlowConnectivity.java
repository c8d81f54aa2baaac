/*
 * Decides whether an association may link two diagram elements, returning a connectivity verdict
 * rather than a boolean. One check judges two existing views. Another judges a source type against
 * a target view when a connection starts. A third judges an existing source against a target given
 * only by its type. Text annotations and data objects are the ends that make a link connectable,
 * and compensation sources get Unknown instead of a refusal.
 */
package com.obvelin.bpmn.diagram.connectivity.association;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.util.BPMNTool;
import com.obvelin.diagram.Edge;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Controls the connectivity of association flows.
 * 
 */
class AssociationFlowConnectivity extends AbstractConnectivityRule implements
		IConnectivityRule {

	/**
	 * Checks run in order and the first match wins: the same view is refused, then a target that
	 * is the source's container prompts, then annotation or data object on either side is
	 * connectable. Example: a data object view dragged onto a task view passes the first three
	 * checks and returns Connectable at the DataObject test.
	 */
	@Override
	public IConnectivity canEndConnection(org.eclipse.gmf.runtime.notation.View source,
			org.eclipse.gmf.runtime.notation.View target) {
		if (source.equals(target)) {
			return IConnectivity.DefaultNoConnectable;
		}
		if (target.equals(source.eContainer())) {
			return IConnectivity.PromptConnectable;
		}

		EObject sourceElement = ViewUtil.resolveSemanticElement(source);
		EObject targetElement = ViewUtil.resolveSemanticElement(target);

		// Edge here is the project's diagram Edge type. A source that is a connection prompts when
		// the target contains either of its ends, each of which is null-checked first.
		if (source instanceof Edge) {
			if (sourceElement instanceof ConnectingObject) {
				Edge edge = (Edge) source;
				if (edge.getSource() != null
						&& target.equals(edge.getSource().eContainer())) {
					return IConnectivity.PromptConnectable;
				}
				if (edge.getTarget() != null
						&& target.equals(edge.getTarget().eContainer())) {
					return IConnectivity.PromptConnectable;
				}
			}
		}

		if (sourceElement instanceof com.obvelin.bpmn.TextAnnotation
				|| targetElement instanceof com.obvelin.bpmn.TextAnnotation) {
			return IConnectivity.Connectable;
		}
		if (targetElement instanceof DataObject
				|| sourceElement instanceof DataObject) {
			return IConnectivity.Connectable;
		}

		// Returning Unknown rather than a refusal leaves the verdict for a compensation source
		// open.
		if (BPMNTool.isCompensationSource(source)) {
			return IConnectivity.Unknown;
		}
		return IConnectivity.DefaultNoConnectable;
	}

	/**
	 * @param sourceType
	 * @param target
	 * @return
	 */
	public IConnectivity canStartConnection(EClass sourceType,
			org.eclipse.gmf.runtime.notation.View target) {
		// isSuperTypeOf is true for the type itself as well as its subtypes, so a source type of
		// exactly TextAnnotation or DataObject counts.
		EClass TextAnnotationType = BPMNPackage.eINSTANCE.getTextAnnotation();
		EClass DataObjectType = BPMNPackage.eINSTANCE.getDataObject();

		EObject targetElement = ViewUtil.resolveSemanticElement(target);
		if (TextAnnotationType.isSuperTypeOf(sourceType)
				|| targetElement instanceof com.obvelin.bpmn.TextAnnotation) {
			return IConnectivity.Connectable;
		}
		if (targetElement instanceof DataObject
				|| DataObjectType.isSuperTypeOf(sourceType)) {
			return IConnectivity.Connectable;
		}
		return IConnectivity.DefaultNoConnectable;
	}

	/**
	 * Judges the target by its type alone; targetContainer is not read. Each source branch either
	 * refuses or falls through to the shared type test below. The exception is the data object
	 * branch, which answers directly: Connectable only for a FlowObject target type.
	 */
	@Override
	public IConnectivity canEndConnection(View source, View targetContainer,
			EClass targetType) {
		EClass TextAnnotationType = BPMNPackage.eINSTANCE.getTextAnnotation();
		EClass flowObjectType = BPMNPackage.eINSTANCE.getFlowObject();
		EClass DataObjectType = BPMNPackage.eINSTANCE.getDataObject();

		EObject sourceElement = ViewUtil.resolveSemanticElement(source);

		if (sourceElement instanceof TextAnnotation) {
			if (!TextAnnotationType.isSuperTypeOf(targetType)) {
				return IConnectivity.DefaultNoConnectable;
			}
		} else if (sourceElement instanceof DataObject) {
			if (flowObjectType.isSuperTypeOf(targetType)) {
				return IConnectivity.Connectable;
			}
			return IConnectivity.DefaultNoConnectable;
		} else if (sourceElement instanceof Association) {
			if (!TextAnnotationType.isSuperTypeOf(targetType)) {
				return IConnectivity.DefaultNoConnectable;
			}
		} else if (sourceElement instanceof ConnectingObject) {
			if (!(TextAnnotationType.isSuperTypeOf(targetType) || DataObjectType
					.isSuperTypeOf(targetType))) {
				return IConnectivity.DefaultNoConnectable;
			}
		}
		if (TextAnnotationType.isSuperTypeOf(targetType)
				|| DataObjectType.isSuperTypeOf(targetType)) {
			return IConnectivity.Connectable;
		}
		if (BPMNTool.isCompensationSource(source)) {
			return IConnectivity.Unknown;
		}
		return IConnectivity.DefaultNoConnectable;
	}
}
