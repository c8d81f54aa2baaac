/*
 * Picks the view factory class that builds each notation view in a BPMN diagram. Each of the three
 * entry points (diagram, node, edge) first screens the request by diagram kind, container or
 * element type. It then asks BpmnVisualIDRegistry for a visual ID and maps that ID to a factory
 * through a switch on the edit parts' VISUAL_ID constants. A request that fails a screen, or whose
 * visual ID matches no case, gets null, which the GMF base class reads as this provider offering
 * no view. An edit part and its view factory are paired only by the case lines here, so a new
 * element kind needs both a registry ID and a case in the right method.
 */
package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.edit.parts.AssociationEditPart;
import com.obvelin.bpmn.diagram.edit.parts.AssociationNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ComplexGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataBasedExclusiveGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataObjectEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataObjectNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EventBasedExclusiveGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.GatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.InclusiveGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.IndependentSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEvent9EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventName9EditPart;
import com.obvelin.bpmn.diagram.edit.parts.IntermediateEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ManualTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.MessageFlowEditPart;
import com.obvelin.bpmn.diagram.edit.parts.MessageFlowNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ParallelGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReceiveTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ScriptTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SendTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ServiceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TextAnnotationEditPart;
import com.obvelin.bpmn.diagram.edit.parts.UserTaskEditPart;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.bpmn.diagram.view.factories.AssociationNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.AssociationViewFactory;
import com.obvelin.bpmn.diagram.view.factories.BusinessProcessUnitViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ComplexGatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.DataBasedExclusiveGatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.DataObjectNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.DataObjectViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EmbeddedSubProcessViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent7ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEvent8ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName7ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventName8ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EndEventViewFactory;
import com.obvelin.bpmn.diagram.view.factories.EventBasedExclusiveGatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.GatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.InclusiveGatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IndependentSubProcessViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent7ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent8ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEvent9ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName7ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName8ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventName9ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.IntermediateEventViewFactory;
import com.obvelin.bpmn.diagram.view.factories.LaneViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ManualTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.MessageFlowNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.MessageFlowViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ParallelGatewayViewFactory;
import com.obvelin.bpmn.diagram.view.factories.PoolViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ReceiveTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ReferenceSubProcessViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ReferenceTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ScriptTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.SendTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.SequenceFlowNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.SequenceFlowViewFactory;
import com.obvelin.bpmn.diagram.view.factories.ServiceTaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEvent2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEvent3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEvent4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEvent5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEvent6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventName2ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventName3ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventName4ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventName5ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventName6ViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventNameViewFactory;
import com.obvelin.bpmn.diagram.view.factories.StartEventViewFactory;
import com.obvelin.bpmn.diagram.view.factories.SubProcessViewFactory;
import com.obvelin.bpmn.diagram.view.factories.TaskViewFactory;
import com.obvelin.bpmn.diagram.view.factories.TextAnnotationViewFactory;
import com.obvelin.bpmn.diagram.view.factories.UserTaskViewFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.providers.AbstractViewProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * View provider whose three get*ViewClass overrides are called by AbstractViewProvider; the class
 * holds no state, so every answer depends only on the arguments and on the registry's answer.
 */
public class BpmnViewProvider extends AbstractViewProvider {

	/**
	 * Returns the factory for the diagram root, but only when both the requested kind and the
	 * semantic element are recognised.
	 */
	protected Class getDiagramViewClass(IAdaptable semanticAdapter,
			String diagramKind) {
		// The semantic element comes from the adapter through the base class and is passed to the
		// registry unchanged.
		EObject semanticElement = getSemanticElement(semanticAdapter);
		// Calling equals on the constant MODEL_ID means a null diagramKind just compares false
		// instead of throwing; the registry's -1 is treated as "this element cannot be a diagram",
		// so both tests must pass before a factory is chosen.
		if (BusinessProcessUnitEditPart.MODEL_ID.equals(diagramKind)
				&& BpmnVisualIDRegistry.getDiagramVisualID(semanticElement) != -1) {
			return BusinessProcessUnitViewFactory.class;
		}
		// Any other kind or element yields null, so another provider may serve that diagram.
		return null;
	}

	/**
	 * Maps the node visual ID to its view factory; 1xxx/2xxx are shapes,
	 * 4xxx are their name labels.
	 */
	protected Class getNodeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		// A node view needs a parent view to live in, so a request without one is refused before
		// any lookup is made.
		if (containerView == null) {
			return null;
		}
		// The element type is optional; when the adapter has none, the known-type check below is
		// skipped and the request goes to the registry on its EClass and hint alone.
		IElementType elementType = getSemanticElementType(semanticAdapter);
		// An element type from another editor or plug-in is refused here, so this provider never
		// builds views for types BpmnElementTypes does not list.
		if (elementType != null && !BpmnElementTypes.isKnownElementType(elementType)) {
			return null;
		}
		// Unlike getEdgeViewClass, a null EClass is not refused here; it is passed on with the
		// semantic hint, and the registry decides what ID that yields.
		EClass semanticType = getSemanticEClass(semanticAdapter);

		EObject semanticElement = getSemanticElement(semanticAdapter);
		// The registry works out the visual ID from the container, the element, its EClass and the
		// hint; every case label is a compile-time VISUAL_ID constant, so two edit parts sharing
		// an ID would stop this switch from compiling. For example, if the registry answers
		// LaneEditPart.VISUAL_ID, the lookup returns LaneViewFactory.class.
		switch (BpmnVisualIDRegistry.getNodeVisualID(containerView, semanticElement, semanticType,
				semanticHint)) {
		// Container shapes come first; each case returns at once, so the order of the cases does
		// not change the result.
		case PoolEditPart.VISUAL_ID:
			return PoolViewFactory.class;
		case LaneEditPart.VISUAL_ID:
			return LaneViewFactory.class;
		// The numbered StartEvent, IntermediateEvent and EndEvent variants each have their own
		// visual ID and factory, so a new variant needs its own case here.
		case StartEventEditPart.VISUAL_ID:
			return StartEventViewFactory.class;
		case StartEvent2EditPart.VISUAL_ID:
			return StartEvent2ViewFactory.class;
		case StartEvent3EditPart.VISUAL_ID:
			return StartEvent3ViewFactory.class;
		case StartEvent4EditPart.VISUAL_ID:
			return StartEvent4ViewFactory.class;
		case StartEvent5EditPart.VISUAL_ID:
			return StartEvent5ViewFactory.class;
		case StartEvent6EditPart.VISUAL_ID:
			return StartEvent6ViewFactory.class;
		case IntermediateEventEditPart.VISUAL_ID:
			return IntermediateEventViewFactory.class;
		case IntermediateEvent2EditPart.VISUAL_ID:
			return IntermediateEvent2ViewFactory.class;
		case IntermediateEvent3EditPart.VISUAL_ID:
			return IntermediateEvent3ViewFactory.class;
		case IntermediateEvent4EditPart.VISUAL_ID:
			return IntermediateEvent4ViewFactory.class;
		case IntermediateEvent5EditPart.VISUAL_ID:
			return IntermediateEvent5ViewFactory.class;
		case IntermediateEvent6EditPart.VISUAL_ID:
			return IntermediateEvent6ViewFactory.class;
		case IntermediateEvent7EditPart.VISUAL_ID:
			return IntermediateEvent7ViewFactory.class;
		case IntermediateEvent8EditPart.VISUAL_ID:
			return IntermediateEvent8ViewFactory.class;
		case IntermediateEvent9EditPart.VISUAL_ID:
			return IntermediateEvent9ViewFactory.class;
		case EndEventEditPart.VISUAL_ID:
			return EndEventViewFactory.class;
		case EndEvent2EditPart.VISUAL_ID:
			return EndEvent2ViewFactory.class;
		case EndEvent3EditPart.VISUAL_ID:
			return EndEvent3ViewFactory.class;
		case EndEvent4EditPart.VISUAL_ID:
			return EndEvent4ViewFactory.class;
		case EndEvent5EditPart.VISUAL_ID:
			return EndEvent5ViewFactory.class;
		case EndEvent6EditPart.VISUAL_ID:
			return EndEvent6ViewFactory.class;
		case EndEvent7EditPart.VISUAL_ID:
			return EndEvent7ViewFactory.class;
		case EndEvent8EditPart.VISUAL_ID:
			return EndEvent8ViewFactory.class;
		// The three named sub-process kinds and the plain SubProcess further down are separate IDs
		// with separate factories.
		case EmbeddedSubProcessEditPart.VISUAL_ID:
			return EmbeddedSubProcessViewFactory.class;
		case ReferenceSubProcessEditPart.VISUAL_ID:
			return ReferenceSubProcessViewFactory.class;
		case IndependentSubProcessEditPart.VISUAL_ID:
			return IndependentSubProcessViewFactory.class;
		// Gateway kinds; the generic Gateway below is a separate case of its own.
		case EventBasedExclusiveGatewayEditPart.VISUAL_ID:
			return EventBasedExclusiveGatewayViewFactory.class;
		case DataBasedExclusiveGatewayEditPart.VISUAL_ID:
			return DataBasedExclusiveGatewayViewFactory.class;
		case InclusiveGatewayEditPart.VISUAL_ID:
			return InclusiveGatewayViewFactory.class;
		case ComplexGatewayEditPart.VISUAL_ID:
			return ComplexGatewayViewFactory.class;
		case ParallelGatewayEditPart.VISUAL_ID:
			return ParallelGatewayViewFactory.class;
		case ServiceTaskEditPart.VISUAL_ID:
			return ServiceTaskViewFactory.class;
		case ReceiveTaskEditPart.VISUAL_ID:
			return ReceiveTaskViewFactory.class;
		case UserTaskEditPart.VISUAL_ID:
			return UserTaskViewFactory.class;
		case SendTaskEditPart.VISUAL_ID:
			return SendTaskViewFactory.class;
		case ScriptTaskEditPart.VISUAL_ID:
			return ScriptTaskViewFactory.class;
		case ManualTaskEditPart.VISUAL_ID:
			return ManualTaskViewFactory.class;
		case DataObjectEditPart.VISUAL_ID:
			return DataObjectViewFactory.class;
		case SubProcessEditPart.VISUAL_ID:
			return SubProcessViewFactory.class;
		case TextAnnotationEditPart.VISUAL_ID:
			return TextAnnotationViewFactory.class;
		case GatewayEditPart.VISUAL_ID:
			return GatewayViewFactory.class;
		case TaskEditPart.VISUAL_ID:
			return TaskViewFactory.class;
		case ReferenceTaskEditPart.VISUAL_ID:
			return ReferenceTaskViewFactory.class;
		// From here on the cases are name labels. The event labels are numbered to match the event
		// variants above, and each label ID maps to the label factory of the same number.
		case StartEventNameEditPart.VISUAL_ID:
			return StartEventNameViewFactory.class;
		case StartEventName2EditPart.VISUAL_ID:
			return StartEventName2ViewFactory.class;
		case StartEventName3EditPart.VISUAL_ID:
			return StartEventName3ViewFactory.class;
		case StartEventName4EditPart.VISUAL_ID:
			return StartEventName4ViewFactory.class;
		case StartEventName5EditPart.VISUAL_ID:
			return StartEventName5ViewFactory.class;
		case StartEventName6EditPart.VISUAL_ID:
			return StartEventName6ViewFactory.class;
		case IntermediateEventNameEditPart.VISUAL_ID:
			return IntermediateEventNameViewFactory.class;
		case IntermediateEventName2EditPart.VISUAL_ID:
			return IntermediateEventName2ViewFactory.class;
		case IntermediateEventName3EditPart.VISUAL_ID:
			return IntermediateEventName3ViewFactory.class;
		case IntermediateEventName4EditPart.VISUAL_ID:
			return IntermediateEventName4ViewFactory.class;
		case IntermediateEventName5EditPart.VISUAL_ID:
			return IntermediateEventName5ViewFactory.class;
		case IntermediateEventName6EditPart.VISUAL_ID:
			return IntermediateEventName6ViewFactory.class;
		case IntermediateEventName7EditPart.VISUAL_ID:
			return IntermediateEventName7ViewFactory.class;
		case IntermediateEventName8EditPart.VISUAL_ID:
			return IntermediateEventName8ViewFactory.class;
		case IntermediateEventName9EditPart.VISUAL_ID:
			return IntermediateEventName9ViewFactory.class;
		case EndEventNameEditPart.VISUAL_ID:
			return EndEventNameViewFactory.class;
		case EndEventName2EditPart.VISUAL_ID:
			return EndEventName2ViewFactory.class;
		case EndEventName3EditPart.VISUAL_ID:
			return EndEventName3ViewFactory.class;
		case EndEventName4EditPart.VISUAL_ID:
			return EndEventName4ViewFactory.class;
		case EndEventName5EditPart.VISUAL_ID:
			return EndEventName5ViewFactory.class;
		case EndEventName6EditPart.VISUAL_ID:
			return EndEventName6ViewFactory.class;
		case EndEventName7EditPart.VISUAL_ID:
			return EndEventName7ViewFactory.class;
		case EndEventName8EditPart.VISUAL_ID:
			return EndEventName8ViewFactory.class;
		// The data object label and the three flow labels are also resolved in this node method,
		// not in getEdgeViewClass, so a flow's label is created as a node view.
		case DataObjectNameEditPart.VISUAL_ID:
			return DataObjectNameViewFactory.class;
		case SequenceFlowNameEditPart.VISUAL_ID:
			return SequenceFlowNameViewFactory.class;
		case AssociationNameEditPart.VISUAL_ID:
			return AssociationNameViewFactory.class;
		case MessageFlowNameEditPart.VISUAL_ID:
			return MessageFlowNameViewFactory.class;
		}
		// An ID with no case, including any value the registry uses for "no match", yields null
		// and no view is made.
		return null;
	}

	/**
	 * Edge lookup differs from node lookup: the container and hint are not used to choose the ID,
	 * and a missing EClass is refused outright.
	 */
	protected Class getEdgeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		// The same known-type screen as for nodes, so foreign element types get no edge view.
		IElementType elementType = getSemanticElementType(semanticAdapter);
		if (elementType != null && !BpmnElementTypes.isKnownElementType(elementType)) {
			return null;
		}
		EClass semanticType = getSemanticEClass(semanticAdapter);
		// Without an EClass the registry cannot classify the link, so null is returned before the
		// lookup.
		if (semanticType == null) {
			return null;
		}
		EObject semanticElement = getSemanticElement(semanticAdapter);
		// The link visual ID depends only on the element and its EClass. Only three link kinds are
		// mapped: sequence flow, association and message flow.
		switch (BpmnVisualIDRegistry.getLinkWithClassVisualID(semanticElement, semanticType)) {
		case SequenceFlowEditPart.VISUAL_ID:
			return SequenceFlowViewFactory.class;
		case AssociationEditPart.VISUAL_ID:
			return AssociationViewFactory.class;
		case MessageFlowEditPart.VISUAL_ID:
			return MessageFlowViewFactory.class;
		}
		// When no link case matches, the decision passes to getUnrecognizedConnectorViewClass,
		// which receives the original arguments.
		return getUnrecognizedConnectorViewClass(semanticAdapter, containerView,
				semanticHint);
	}

	/**
	 * Wraps the adapter query so that a null adapter gives a null element type instead of
	 * throwing.
	 */
	private IElementType getSemanticElementType(IAdaptable semanticAdapter) {
		if (semanticAdapter == null) {
			return null;
		}
		// Uses the IAdaptable lookup for IElementType; an adapter that cannot supply one gives
		// null, and the callers then skip the known-type check.
		return semanticAdapter.getAdapter(IElementType.class);
	}

	/**
	 * Returns null for every unmatched link and ignores its arguments, so an edge whose visual ID
	 * matches no case gets no view from this provider.
	 */
	private Class getUnrecognizedConnectorViewClass(
			IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

}
