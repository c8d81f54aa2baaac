/*
 * Holds the general checks for drawing a sequence flow between process objects. Both end checks
 * funnel into canTargetEndConnection, which reapplies the start check so a swimlane source is
 * refused at every stage, and turns a swimlane target type into a prompt. The overload taking two
 * views compares view containment, with special cases for nodes attached to a boundary, plus self
 * and same-process checks. The overload for a new target element compares the pool parent and the
 * target container view instead.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.util.BPMNTool;
import com.obvelin.diagram.core.connectivity.AbstractConnectivityRule;
import com.obvelin.diagram.core.connectivity.Connectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivityRule;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

class SequenceFlowRule extends AbstractConnectivityRule implements
		IConnectivityRule {

	private static IConnectivity SameParentPoolEnd_NoConnectivity = new Connectivity(
			"Must connect to an element in the same parent pool.");

	private static IConnectivity NoProcessObject_NoConnectivity = new Connectivity(
			"Can connect only a process object.");

	private static IConnectivity SwimlaneStart_NoConnectivity = new Connectivity(
			"Cannot start a sequence flow from a lane/pool.");

	private static IConnectivity SameProcess_NoConnectivity = new Connectivity(
			"Must connect to an element in the same process/sub-process.");

	private static IConnectivity SelfEnd_NoConnectivity = new Connectivity(
			"Cannot connect to the same element.");

	private static IConnectivity Boundry_NoConnectivity = new Connectivity(
			"Cannot connect to the boundry event.");

	@Override
	public IConnectivity canStartConnection(View sourceType) {
		EObject srcObj = ViewUtil.resolveSemanticElement(sourceType);
		// A swimlane element can never be the source; every other element is Connectable here.
		if (BPMNPackage.eINSTANCE.getSwimlane().isInstance(srcObj)) {
			return SwimlaneStart_NoConnectivity;
		}
		return IConnectivity.Connectable;
	}

	protected IConnectivity canTargetEndConnection(View sourceType,
			EObject targetContainer, EClass targetType) {
		// Any refusal from the start check is returned unchanged, so the end checks need not test
		// the source again.
		IConnectivity connectivity = canStartConnection(sourceType);
		if (connectivity != IConnectivity.Connectable) {
			return connectivity;
		}
		if (BPMNPackage.eINSTANCE.getSwimlane().isSuperTypeOf(targetType)) {
			return IConnectivity.PromptConnectable;
		}
		return IConnectivity.Connectable;
	}

	@Override
	public IConnectivity canEndConnection(View source, View target) {
		EObject sourceElement = ViewUtil.resolveSemanticElement(source);
		EObject targetElement = ViewUtil.resolveSemanticElement(target);

		if (sourceElement instanceof ProcessObject
				&& targetElement instanceof ProcessObject) {
			// For an attached source, an attached start event prompts when the target is the view
			// it is attached to. Otherwise it must share a container view with the target, unless
			// the target is also an attached start event. Any other attached node must have its
			// host's container view equal the target's container, or be the target itself, which
			// prompts. For example, an event on sub-process S inside lane L may reach nodes in L
			// and prompts on L itself.
			if (AttachmentHelper.isAttachedNode(source)) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(
						sourceElement)) {
					if (source.eContainer() == target) {
						return IConnectivity.PromptConnectable;
					}
					if (!(AttachmentHelper.isAttachedNode(target) && BPMNPackage.eINSTANCE
							.getStartEvent().isInstance(targetElement))) {
						if (source.eContainer() != target.eContainer()) {
							return IConnectivity.DefaultNoConnectable;
						}
					}
				} else {
					if (source.eContainer().eContainer() != target
							.eContainer()) {
						if (source.eContainer().eContainer() == target) {
							return IConnectivity.PromptConnectable;
						}
						return IConnectivity.DefaultNoConnectable;
					}
				}
			}
			if (source == target) {
				return SelfEnd_NoConnectivity;
			}
			boolean inSameProcess = BPMNTool.inSameProcess(
					(ProcessObject) sourceElement, (ProcessObject) targetElement);
			if (!inSameProcess) {
				return SameProcess_NoConnectivity;
			}
			boolean inSameParent = source.eContainer() == target.eContainer();
			// Two attached nodes that share one container view are never linked.
			if (inSameParent && AttachmentHelper.isAttachedNode(source)
					&& AttachmentHelper.isAttachedNode(target)) {
				return IConnectivity.DefaultNoConnectable;
			}
			// newInsert holds when the target is the source's container view or both share a
			// container. Otherwise, links between two attached nodes fail, and a plain source may
			// reach an attached target only if that target is a start event.
			boolean newInsert = (source.eContainer() == target || inSameParent);
			if (!newInsert) {
				if (AttachmentHelper.isAttachedNode(source)) {
					if (AttachmentHelper.isAttachedNode(target)) {
						return SameProcess_NoConnectivity;
					}
				} else {
					if (AttachmentHelper.isAttachedNode(target)) {
						if (inSameParent
								&& !BPMNPackage.eINSTANCE.getEndEvent()
										.isInstance(targetElement)) {
							return SameProcess_NoConnectivity;
						}
						if (!BPMNPackage.eINSTANCE.getStartEvent().isInstance(
								targetElement)) {
							return SameProcess_NoConnectivity;
						}
					}
				}
			}

			// An attached target must be an end event, or a start event whose container view, or
			// that view's own container, is the source's container view.
			if (AttachmentHelper.isAttachedNode(target)) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(
						targetElement)) {
					if (source.eContainer() != target.eContainer()
							&& source.eContainer() != target.eContainer()
									.eContainer()) {
						return Boundry_NoConnectivity;
					}
				} else if (!BPMNPackage.eINSTANCE.getEndEvent().isInstance(
						targetElement)) {
					return Boundry_NoConnectivity;
				}
			}
			return canTargetEndConnection(source, target.eContainer(),
					target.eClass());
		}
		// Reached when either end resolves to something other than a process object.
		return NoProcessObject_NoConnectivity;
	}

	/**
	 * True unless the target is the source's direct container view.
	 */
	protected boolean isConnectable(View source, View target) {
		if (source.eContainer() != target) {
			return true;
		}
		return false;
	}

	@Override
	public IConnectivity canEndConnection(View sourceType,
			View targetContainer, EClass targetType) {
		// A lane type, or a subtype, for the new element is refused before anything is resolved.
		if (BPMNPackage.eINSTANCE.getLane().isSuperTypeOf(targetType)) {
			return IConnectivity.DefaultNoConnectable;
		}
		EObject srcObj = ViewUtil.resolveSemanticElement(sourceType);
		EObject destObj = ViewUtil.resolveSemanticElement(targetContainer);

		if (srcObj instanceof ProcessObject
				&& destObj instanceof ProcessObject) {
			// The pool parent check runs only when there is a container view. After it, an
			// attached start event prompts when dropped into the view it is attached to. Any other
			// attached source prompts when dropped into its host's container view.
			if (targetContainer != null
					&& !BPMNTool.hasSamePoolParent((ProcessObject) srcObj,
							(ProcessObject) destObj)) {
				return SameParentPoolEnd_NoConnectivity;
			}
			if (BPMNPackage.eINSTANCE.getStartEvent().isInstance(srcObj)) {
				if (AttachmentHelper.isAttachedNode(sourceType)
						&& sourceType.eContainer() == targetContainer) {
					return IConnectivity.PromptConnectable;
				}
			} else {
				if (AttachmentHelper.isAttachedNode(sourceType)
						&& sourceType.eContainer().eContainer() == targetContainer) {
					return IConnectivity.PromptConnectable;
				}
			}
			return canTargetEndConnection(sourceType, targetContainer,
					targetType);
		}
		return IConnectivity.DefaultNoConnectable;
	}

}
