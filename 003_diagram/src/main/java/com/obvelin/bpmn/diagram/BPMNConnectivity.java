/*
 * Decides whether a BPMN link of a given type may start at, end at, or attach to diagram elements.
 * Each query picks one of four rule registers by link class and delegates to it. Null or missing
 * inputs return PromptConnectable before any register is consulted. Link classes that are not an
 * association, message flow or sequence flow skip the registers and return Connectable. Attach and
 * detach calls go only to the attachment register.
 */
package com.obvelin.bpmn.diagram;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.connectivity.association.AssociationRuleRegister;
import com.obvelin.bpmn.diagram.connectivity.attachment.AttachmentRuleRegister;
import com.obvelin.bpmn.diagram.connectivity.messageflow.MessageFlowRuleRegister;
import com.obvelin.bpmn.diagram.connectivity.sequenceflow.SequenceFlowRuleRegister;
import com.obvelin.diagram.core.connectivity.ConnectivityRuleRegister;
import com.obvelin.diagram.core.connectivity.IApplicationConnectivity;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This class implements the connectivity model.
 */
public class BPMNConnectivity implements IApplicationConnectivity {

	/**
	 * Rules for sequence flows; used only when the link class is a supertype of, or equal to,
	 * SequenceFlow.
	 */
	protected ConnectivityRuleRegister sequenceFlowRules = new SequenceFlowRuleRegister();

	protected ConnectivityRuleRegister messageFlowRules = new MessageFlowRuleRegister();

	protected ConnectivityRuleRegister associationFlowRules = new AssociationRuleRegister();
	
	/**
	 * Rules consulted by canAttach, canDetach, attach and detach; none of the connection queries
	 * use it.
	 */
	protected ConnectivityRuleRegister attachmentRules = new AttachmentRuleRegister();

	public IConnectivity canStartConnection(EClass instanceClass,
			View sourceView) {
		// The view must exist and carry a semantic element; otherwise the user is prompted rather
		// than refused.
		if (instanceClass == null || sourceView == null
				|| sourceView.getElement() == null) {
			return IConnectivity.PromptConnectable;
		}
		return checkStartConnection(instanceClass, sourceView);
	}
	
	/**
	 * Starting from a class instead of a view: the connection begins at an element that does not
	 * exist yet, so only the other end's view is checked.
	 */
	public IConnectivity canStartConnection(EClass instanceClass,
			EClass sourceClass, View targetView) {
		// The other end's view must resolve to a semantic element here, while the first variant
		// only checks getElement on its view.
		if (instanceClass == null || sourceClass == null
				|| ViewUtil.resolveSemanticElement(targetView) == null) {
			return IConnectivity.PromptConnectable;
		}
		return checkStartConnection(instanceClass, sourceClass, targetView);
	}

	public IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetView) {
		if (linkClass == null || sourceView == null
				|| sourceView.getElement() == null || targetView == null
				|| targetView.getElement() == null) {
			return IConnectivity.PromptConnectable;
		}
		EObject source = ViewUtil.resolveSemanticElement(sourceView);
		ViewUtil.resolveSemanticElement(targetView);
		// A source view whose element does not resolve is refused with DefaultNoConnectable,
		// unlike missing inputs, which give PromptConnectable.
		if (source == null) {
			return IConnectivity.DefaultNoConnectable;
		} 
		
		IConnectivity connecitvity = IConnectivity.Connectable;

		// isSuperTypeOf is true for the class itself and its supertypes, so the test order
		// matters: a link class above several link types takes the association branch first.
		if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE.getAssociation())) {
			connecitvity = associationFlowRules.canEndConnection(sourceView,
					targetView);
		} else if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getMessageFlow())) {
			connecitvity = messageFlowRules.canEndConnection(sourceView,
					targetView);
		} else if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getSequenceFlow())) {
			connecitvity = sequenceFlowRules.canEndConnection(sourceView,
					targetView);
		}
		return connecitvity;

	}

	/**
	 * Repeats the null check so that subclasses calling this directly are covered. An unknown link
	 * class leaves the result at Connectable.
	 */
	protected IConnectivity checkStartConnection(EClass instanceClass,
			View sourceView) {
		if (instanceClass == null || sourceView == null) {
			return IConnectivity.PromptConnectable;
		}
		IConnectivity connecitvity = IConnectivity.Connectable;
		if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getAssociation())) {
			connecitvity = associationFlowRules.canStartConnection(sourceView);
		} else if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getMessageFlow())) {
			connecitvity = messageFlowRules.canStartConnection(sourceView);
		} else if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getSequenceFlow())) {
			connecitvity = sequenceFlowRules.canStartConnection(sourceView);
		}
		return connecitvity;
	}
	
	protected IConnectivity checkStartConnection(EClass instanceClass,
			EClass sourceClass, View targetView) {
		// Unlike the public caller, sourceClass is not checked here and may reach the registers as
		// null.
		if (instanceClass == null || targetView == null) {
			return IConnectivity.PromptConnectable;
		}
		IConnectivity connecitvity = IConnectivity.Connectable;
		if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getAssociation())) {
			connecitvity = associationFlowRules.canStartConnection(
					sourceClass, targetView);
		} else if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getMessageFlow())) {
			connecitvity = messageFlowRules.canStartConnection(sourceClass,
					targetView);
		} else if (instanceClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getSequenceFlow())) {
			connecitvity = sequenceFlowRules.canStartConnection(sourceClass,
					targetView);
		}
		return connecitvity;
	}

	public IConnectivity canAttach(EObject element, EObject target) {
		if (element == null || target == null) {
			return IConnectivity.PromptConnectable;
		}
		return attachmentRules.canAttach(element, target);
	}

	/**
	 * A null element cannot be detached, so false is returned without asking the register.
	 */
	public boolean canDetach(EObject element) {
		if (element == null) {
			return false;
		}
		return attachmentRules.canDetach(element);
	}

	/**
	 * Null elements are ignored silently, as in attach.
	 */
	public void detach(EObject element) {
		if (element == null) {
			return;
		}
		attachmentRules.detach(element);
	}

	public void attach(EObject element, EObject target) {
		if (element == null || target == null) {
			return;
		}
		attachmentRules.attach(element, target);
	}

	/**
	 * Ending at an element not yet created: the target is given by its class and the view that
	 * will contain it. targetContainerView is not null-checked and is passed to the register as
	 * is.
	 */
	public IConnectivity canEndConnection(EClass linkClass, View sourceView,
			View targetContainerView, EClass targetClass) {
		if (linkClass == null || sourceView == null || targetClass == null) {
			return IConnectivity.PromptConnectable;
		}
		IConnectivity connecitvity = IConnectivity.Connectable;

		if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE.getAssociation())) {
			connecitvity = associationFlowRules.canEndConnection(sourceView,
					targetContainerView, targetClass);
		} else if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getMessageFlow())) {
			connecitvity = messageFlowRules.canEndConnection(sourceView,
					targetContainerView, targetClass);
		} else if (linkClass.isSuperTypeOf(BPMNPackage.eINSTANCE
				.getSequenceFlow())) {
			connecitvity = sequenceFlowRules.canEndConnection(sourceView,
					targetContainerView, targetClass);
		}
		return connecitvity;
	}

}
