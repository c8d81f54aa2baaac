package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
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
 * Chooses the view factory class GMF uses to build notation views for BPMN elements. Each method
 * returns null when the element is not handled here, which leaves the request to other view
 * providers.
 */
public class BpmnViewProvider extends AbstractViewProvider {

	/**
	 * Only diagrams of this editor's model kind get a factory, and only when the registry accepts
	 * the semantic element; -1 is the registry's answer for an element that cannot be a diagram
	 * root.
	 */
	protected Class getDiagramViewClass(IAdaptable semanticAdapter,
			String diagramKind) {
		EObject semanticElement = getSemanticElement(semanticAdapter);
		if (BusinessProcessUnitEditPart.MODEL_ID.equals(diagramKind)
				&& BpmnVisualIDRegistry.getDiagramVisualID(semanticElement) != -1) {
			return BusinessProcessUnitViewFactory.class;
		}
		return null;
	}

	/**
	 * Maps the node visual ID to its view factory; 1xxx/2xxx are shapes,
	 * 4xxx are their name labels.
	 */
	protected Class getNodeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		// Node visual IDs are resolved against the container, so without one no factory can be
		// chosen.
		if (containerView == null) {
			return null;
		}
		IElementType elementType = getSemanticElementType(semanticAdapter);
		// Element types from other editors are refused here. A null type is not refused, and the
		// choice then rests on the visual ID alone.
		if (elementType != null && !BpmnElementTypes.isKnownElementType(elementType)) {
			return null;
		}
		EClass semanticType = getSemanticEClass(semanticAdapter);

		EObject semanticElement = getSemanticElement(semanticAdapter);
		// The registry derives the ID from container, element, class and hint together. Any value
		// with no case below, including -1, falls through to null. A visual ID added to the
		// registry needs a matching case here, or its nodes get no view.
		switch (BpmnVisualIDRegistry.getNodeVisualID(containerView, semanticElement, semanticType,
				semanticHint)) {
		// 1001 is the only 1xxx ID and is handled like any other node once the registry yields it.
		case 1001:
			return PoolViewFactory.class;
		case 2001:
			return LaneViewFactory.class;
		case 2002:
			return StartEventViewFactory.class;
		case 2003:
			return StartEvent2ViewFactory.class;
		case 2004:
			return StartEvent3ViewFactory.class;
		case 2005:
			return StartEvent4ViewFactory.class;
		case 2006:
			return StartEvent5ViewFactory.class;
		case 2007:
			return StartEvent6ViewFactory.class;
		case 2008:
			return IntermediateEventViewFactory.class;
		case 2009:
			return IntermediateEvent2ViewFactory.class;
		case 2010:
			return IntermediateEvent3ViewFactory.class;
		case 2011:
			return IntermediateEvent4ViewFactory.class;
		case 2012:
			return IntermediateEvent5ViewFactory.class;
		case 2013:
			return IntermediateEvent6ViewFactory.class;
		case 2014:
			return IntermediateEvent7ViewFactory.class;
		case 2015:
			return IntermediateEvent8ViewFactory.class;
		case 2016:
			return IntermediateEvent9ViewFactory.class;
		case 2017:
			return EndEventViewFactory.class;
		case 2018:
			return EndEvent2ViewFactory.class;
		case 2019:
			return EndEvent3ViewFactory.class;
		case 2020:
			return EndEvent4ViewFactory.class;
		case 2021:
			return EndEvent5ViewFactory.class;
		case 2022:
			return EndEvent6ViewFactory.class;
		case 2023:
			return EndEvent7ViewFactory.class;
		case 2024:
			return EndEvent8ViewFactory.class;
		case 2025:
			return EmbeddedSubProcessViewFactory.class;
		case 2027:
			return ReferenceSubProcessViewFactory.class;
		case 2028:
			return IndependentSubProcessViewFactory.class;
		case 2029:
			return EventBasedExclusiveGatewayViewFactory.class;
		case 2030:
			return DataBasedExclusiveGatewayViewFactory.class;
		case 2031:
			return InclusiveGatewayViewFactory.class;
		case 2032:
			return ComplexGatewayViewFactory.class;
		case 2033:
			return ParallelGatewayViewFactory.class;
		case 2034:
			return ServiceTaskViewFactory.class;
		case 2035:
			return ReceiveTaskViewFactory.class;
		case 2036:
			return UserTaskViewFactory.class;
		case 2037:
			return SendTaskViewFactory.class;
		case 2038:
			return ScriptTaskViewFactory.class;
		case 2039:
			return ManualTaskViewFactory.class;
		case 2040:
			return DataObjectViewFactory.class;
		case 2041:
			return SubProcessViewFactory.class;
		case 2042:
			return TextAnnotationViewFactory.class;
		case 2043:
			return GatewayViewFactory.class;
		case 2044:
			return TaskViewFactory.class;
		case 2045:
			return ReferenceTaskViewFactory.class;
		case 4001:
			return StartEventNameViewFactory.class;
		case 4002:
			return StartEventName2ViewFactory.class;
		case 4003:
			return StartEventName3ViewFactory.class;
		case 4004:
			return StartEventName4ViewFactory.class;
		case 4005:
			return StartEventName5ViewFactory.class;
		case 4006:
			return StartEventName6ViewFactory.class;
		case 4007:
			return IntermediateEventNameViewFactory.class;
		case 4008:
			return IntermediateEventName2ViewFactory.class;
		case 4009:
			return IntermediateEventName3ViewFactory.class;
		case 4010:
			return IntermediateEventName4ViewFactory.class;
		case 4011:
			return IntermediateEventName5ViewFactory.class;
		case 4012:
			return IntermediateEventName6ViewFactory.class;
		case 4013:
			return IntermediateEventName7ViewFactory.class;
		case 4014:
			return IntermediateEventName8ViewFactory.class;
		case 4015:
			return IntermediateEventName9ViewFactory.class;
		case 4016:
			return EndEventNameViewFactory.class;
		case 4017:
			return EndEventName2ViewFactory.class;
		case 4018:
			return EndEventName3ViewFactory.class;
		case 4019:
			return EndEventName4ViewFactory.class;
		case 4020:
			return EndEventName5ViewFactory.class;
		case 4021:
			return EndEventName6ViewFactory.class;
		case 4022:
			return EndEventName7ViewFactory.class;
		case 4023:
			return EndEventName8ViewFactory.class;
		case 4024:
			return DataObjectNameViewFactory.class;
		case 4025:
			return SequenceFlowNameViewFactory.class;
		case 4026:
			return AssociationNameViewFactory.class;
		case 4027:
			return MessageFlowNameViewFactory.class;
		}
		return null;
	}

	protected Class getEdgeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		// Same filter as for nodes: element types from other editors are left to other providers.
		IElementType elementType = getSemanticElementType(semanticAdapter);
		if (elementType != null && !BpmnElementTypes.isKnownElementType(elementType)) {
			return null;
		}
		EClass semanticType = getSemanticEClass(semanticAdapter);
		// Link IDs are looked up from the semantic class, so without a class there is nothing to
		// resolve and the registry is not consulted.
		if (semanticType == null) {
			return null;
		}
		EObject semanticElement = getSemanticElement(semanticAdapter);
		// Unlike nodes, the container and semantic hint play no part in choosing an edge's visual
		// ID; only 3001 to 3003 are mapped.
		switch (BpmnVisualIDRegistry.getLinkWithClassVisualID(semanticElement, semanticType)) {
		case 3001:
			return SequenceFlowViewFactory.class;
		case 3002:
			return AssociationViewFactory.class;
		case 3003:
			return MessageFlowViewFactory.class;
		}
		// Links with no known ID go through the fallback, which returns null, so no edge view is
		// created by this provider.
		return getUnrecognizedConnectorViewClass(semanticAdapter, containerView,
				semanticHint);
	}

	/**
	 * A null adapter gives null instead of failing, and callers treat null as "no element type
	 * given", which passes their filters.
	 */
	private IElementType getSemanticElementType(IAdaptable semanticAdapter) {
		if (semanticAdapter == null) {
			return null;
		}
		return semanticAdapter.getAdapter(IElementType.class);
	}

	/**
	 * Fallback for links whose visual ID has no case; it always returns null, so such links get no
	 * view from this provider.
	 */
	private Class getUnrecognizedConnectorViewClass(
			IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

}
