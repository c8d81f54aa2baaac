package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.ComplexGateway;
import com.obvelin.bpmn.DataBasedExclusiveGateway;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.EventBasedExclusiveGateway;
import com.obvelin.bpmn.Gateway;
import com.obvelin.bpmn.InclusiveGateway;
import com.obvelin.bpmn.IndependentSubProcess;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.ManualTask;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.ParallelGateway;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ReceiveTask;
import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.ScriptTask;
import com.obvelin.bpmn.SendTask;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.ServiceTask;
import com.obvelin.bpmn.StartEvent;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.Task;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.UserTask;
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

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented by
 * a domain model object.
 * 
 */
public class BpmnVisualIDRegistry {

	/**
	 * @generated
	 */
	private static final String DEBUG_KEY = BpmnDiagramEditorPlugin.getInstance().getBundle().getSymbolicName()
			+ "/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if (BusinessProcessUnitEditPart.MODEL_ID.equals(view.getType())) {
				return BusinessProcessUnitEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		return BpmnVisualIDRegistry.getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				BpmnDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: " + type);
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		EClass domainElementMetaclass = domainElement.eClass();
		return getDiagramVisualID(domainElement, domainElementMetaclass);
	}

	/**
	 * @generated
	 */
	private static int getDiagramVisualID(EObject domainElement, EClass domainElementMetaclass) {
		if (BPMNPackage.eINSTANCE.getBusinessProcessUnit().isSuperTypeOf(domainElementMetaclass)
				&& isDiagramBusinessProcessUnit_79((BusinessProcessUnit) domainElement)) {
			return BusinessProcessUnitEditPart.VISUAL_ID;
		}
		return getUnrecognizedDiagramID(domainElement);
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		EClass domainElementMetaclass = domainElement.eClass();
		return getNodeVisualID(containerView, domainElement, domainElementMetaclass, null);
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement, EClass domainElementMetaclass,
			String semanticHint) {
		String containerModelID = BpmnVisualIDRegistry.getModelID(containerView);
		if (!BusinessProcessUnitEditPart.MODEL_ID.equals(containerModelID)) {
			return -1;
		}
		int containerVisualID;
		if (BusinessProcessUnitEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = BpmnVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = BusinessProcessUnitEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		int nodeVisualID;
		if (semanticHint != null) {
			nodeVisualID = BpmnVisualIDRegistry.getVisualID(semanticHint);
		} else {
			nodeVisualID = -1;
		}
		switch (containerVisualID) {
		case BusinessProcessUnitEditPart.VISUAL_ID:
			if (semanticHint == null || PoolEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getPool().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodePool_1001((Pool) domainElement))) {
					return PoolEditPart.VISUAL_ID;
				}
			}
			return getUnrecognizedBusinessProcessUnit_79ChildNodeID(domainElement, semanticHint);
		case PoolEditPart.VISUAL_ID:
			if (semanticHint == null || LaneEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getLane().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeLane_2001((Lane) domainElement))) {
					return LaneEditPart.VISUAL_ID;
				}
			}
			return getUnrecognizedPool_1001ChildNodeID(domainElement, semanticHint);
		case LaneEditPart.VISUAL_ID:
			if (semanticHint == null || StartEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2002((StartEvent) domainElement))) {
					return StartEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2003((StartEvent) domainElement))) {
					return StartEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2004((StartEvent) domainElement))) {
					return StartEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent4EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2005((StartEvent) domainElement))) {
					return StartEvent4EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2006((StartEvent) domainElement))) {
					return StartEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2007((StartEvent) domainElement))) {
					return StartEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2008((IntermediateEvent) domainElement))) {
					return IntermediateEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2009((IntermediateEvent) domainElement))) {
					return IntermediateEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2010((IntermediateEvent) domainElement))) {
					return IntermediateEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent4EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2011((IntermediateEvent) domainElement))) {
					return IntermediateEvent4EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2012((IntermediateEvent) domainElement))) {
					return IntermediateEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2013((IntermediateEvent) domainElement))) {
					return IntermediateEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent7EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2014((IntermediateEvent) domainElement))) {
					return IntermediateEvent7EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent8EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2015((IntermediateEvent) domainElement))) {
					return IntermediateEvent8EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent9EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2016((IntermediateEvent) domainElement))) {
					return IntermediateEvent9EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2017((EndEvent) domainElement))) {
					return EndEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2018((EndEvent) domainElement))) {
					return EndEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2019((EndEvent) domainElement))) {
					return EndEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent4EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2020((EndEvent) domainElement))) {
					return EndEvent4EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2021((EndEvent) domainElement))) {
					return EndEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2022((EndEvent) domainElement))) {
					return EndEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent7EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2023((EndEvent) domainElement))) {
					return EndEvent7EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent8EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2024((EndEvent) domainElement))) {
					return EndEvent8EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EmbeddedSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEmbeddedSubProcess_2025((EmbeddedSubProcess) domainElement))) {
					return EmbeddedSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReferenceSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceSubProcess_2027((ReferenceSubProcess) domainElement))) {
					return ReferenceSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IndependentSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIndependentSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIndependentSubProcess_2028((IndependentSubProcess) domainElement))) {
					return IndependentSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EventBasedExclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEventBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEventBasedExclusiveGateway_2029((EventBasedExclusiveGateway) domainElement))) {
					return EventBasedExclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || DataBasedExclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataBasedExclusiveGateway_2030((DataBasedExclusiveGateway) domainElement))) {
					return DataBasedExclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || InclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getInclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeInclusiveGateway_2031((InclusiveGateway) domainElement))) {
					return InclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ComplexGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getComplexGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeComplexGateway_2032((ComplexGateway) domainElement))) {
					return ComplexGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ParallelGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getParallelGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeParallelGateway_2033((ParallelGateway) domainElement))) {
					return ParallelGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ServiceTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getServiceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeServiceTask_2034((ServiceTask) domainElement))) {
					return ServiceTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReceiveTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReceiveTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReceiveTask_2035((ReceiveTask) domainElement))) {
					return ReceiveTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || UserTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getUserTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeUserTask_2036((UserTask) domainElement))) {
					return UserTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || SendTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSendTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSendTask_2037((SendTask) domainElement))) {
					return SendTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ScriptTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getScriptTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeScriptTask_2038((ScriptTask) domainElement))) {
					return ScriptTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ManualTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getManualTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeManualTask_2039((ManualTask) domainElement))) {
					return ManualTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || DataObjectEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataObject().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataObject_2040((DataObject) domainElement))) {
					return DataObjectEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || TextAnnotationEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTextAnnotation().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTextAnnotation_2042((TextAnnotation) domainElement))) {
					return TextAnnotationEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || GatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeGateway_2043((Gateway) domainElement))) {
					return GatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || TaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTask_2044((Task) domainElement))) {
					return TaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReferenceTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceTask_2045((ReferenceTask) domainElement))) {
					return ReferenceTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || SubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSubProcess_2041((SubProcess) domainElement))) {
					return SubProcessEditPart.VISUAL_ID;
				}
			}
			return getUnrecognizedLane_2001ChildNodeID(domainElement, semanticHint);
		case StartEventEditPart.VISUAL_ID:
			if (StartEventNameEditPart.VISUAL_ID == nodeVisualID) {
				return StartEventNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2002ChildNodeID(domainElement, semanticHint);
		case StartEvent2EditPart.VISUAL_ID:
			if (StartEventName2EditPart.VISUAL_ID == nodeVisualID) {
				return StartEventName2EditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2003ChildNodeID(domainElement, semanticHint);
		case StartEvent3EditPart.VISUAL_ID:
			if (StartEventName3EditPart.VISUAL_ID == nodeVisualID) {
				return StartEventName3EditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2004ChildNodeID(domainElement, semanticHint);
		case StartEvent4EditPart.VISUAL_ID:
			if (StartEventName4EditPart.VISUAL_ID == nodeVisualID) {
				return StartEventName4EditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2005ChildNodeID(domainElement, semanticHint);
		case StartEvent5EditPart.VISUAL_ID:
			if (StartEventName5EditPart.VISUAL_ID == nodeVisualID) {
				return StartEventName5EditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2006ChildNodeID(domainElement, semanticHint);
		case StartEvent6EditPart.VISUAL_ID:
			if (StartEventName6EditPart.VISUAL_ID == nodeVisualID) {
				return StartEventName6EditPart.VISUAL_ID;
			}
			return getUnrecognizedStartEvent_2007ChildNodeID(domainElement, semanticHint);
		case IntermediateEventEditPart.VISUAL_ID:
			if (IntermediateEventNameEditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2008ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent2EditPart.VISUAL_ID:
			if (IntermediateEventName2EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName2EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2009ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent3EditPart.VISUAL_ID:
			if (IntermediateEventName3EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName3EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2010ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent4EditPart.VISUAL_ID:
			if (IntermediateEventName4EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName4EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2011ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent5EditPart.VISUAL_ID:
			if (IntermediateEventName5EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName5EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2012ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent6EditPart.VISUAL_ID:
			if (IntermediateEventName6EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName6EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2013ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent7EditPart.VISUAL_ID:
			if (IntermediateEventName7EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName7EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2014ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent8EditPart.VISUAL_ID:
			if (IntermediateEventName8EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName8EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2015ChildNodeID(domainElement, semanticHint);
		case IntermediateEvent9EditPart.VISUAL_ID:
			if (IntermediateEventName9EditPart.VISUAL_ID == nodeVisualID) {
				return IntermediateEventName9EditPart.VISUAL_ID;
			}
			return getUnrecognizedIntermediateEvent_2016ChildNodeID(domainElement, semanticHint);
		case EndEventEditPart.VISUAL_ID:
			if (EndEventNameEditPart.VISUAL_ID == nodeVisualID) {
				return EndEventNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2017ChildNodeID(domainElement, semanticHint);
		case EndEvent2EditPart.VISUAL_ID:
			if (EndEventName2EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName2EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2018ChildNodeID(domainElement, semanticHint);
		case EndEvent3EditPart.VISUAL_ID:
			if (EndEventName3EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName3EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2019ChildNodeID(domainElement, semanticHint);
		case EndEvent4EditPart.VISUAL_ID:
			if (EndEventName4EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName4EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2020ChildNodeID(domainElement, semanticHint);
		case EndEvent5EditPart.VISUAL_ID:
			if (EndEventName5EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName5EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2021ChildNodeID(domainElement, semanticHint);
		case EndEvent6EditPart.VISUAL_ID:
			if (EndEventName6EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName6EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2022ChildNodeID(domainElement, semanticHint);
		case EndEvent7EditPart.VISUAL_ID:
			if (EndEventName7EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName7EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2023ChildNodeID(domainElement, semanticHint);
		case EndEvent8EditPart.VISUAL_ID:
			if (EndEventName8EditPart.VISUAL_ID == nodeVisualID) {
				return EndEventName8EditPart.VISUAL_ID;
			}
			return getUnrecognizedEndEvent_2024ChildNodeID(domainElement, semanticHint);
		case EmbeddedSubProcessEditPart.VISUAL_ID:
			if (semanticHint == null || StartEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2002((StartEvent) domainElement))) {
					return StartEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2003((StartEvent) domainElement))) {
					return StartEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2004((StartEvent) domainElement))) {
					return StartEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2006((StartEvent) domainElement))) {
					return StartEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || StartEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2007((StartEvent) domainElement))) {
					return StartEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2008((IntermediateEvent) domainElement))) {
					return IntermediateEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2009((IntermediateEvent) domainElement))) {
					return IntermediateEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2010((IntermediateEvent) domainElement))) {
					return IntermediateEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent4EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2011((IntermediateEvent) domainElement))) {
					return IntermediateEvent4EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2012((IntermediateEvent) domainElement))) {
					return IntermediateEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2013((IntermediateEvent) domainElement))) {
					return IntermediateEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent7EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2014((IntermediateEvent) domainElement))) {
					return IntermediateEvent7EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent8EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2015((IntermediateEvent) domainElement))) {
					return IntermediateEvent8EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IntermediateEvent9EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2016((IntermediateEvent) domainElement))) {
					return IntermediateEvent9EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEventEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2017((EndEvent) domainElement))) {
					return EndEventEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent2EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2018((EndEvent) domainElement))) {
					return EndEvent2EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent3EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2019((EndEvent) domainElement))) {
					return EndEvent3EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent4EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2020((EndEvent) domainElement))) {
					return EndEvent4EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent5EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2021((EndEvent) domainElement))) {
					return EndEvent5EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent6EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2022((EndEvent) domainElement))) {
					return EndEvent6EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent7EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2023((EndEvent) domainElement))) {
					return EndEvent7EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EndEvent8EditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2024((EndEvent) domainElement))) {
					return EndEvent8EditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EmbeddedSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEmbeddedSubProcess_2025((EmbeddedSubProcess) domainElement))) {
					return EmbeddedSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReferenceSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceSubProcess_2027((ReferenceSubProcess) domainElement))) {
					return ReferenceSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || IndependentSubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIndependentSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIndependentSubProcess_2028((IndependentSubProcess) domainElement))) {
					return IndependentSubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || EventBasedExclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEventBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEventBasedExclusiveGateway_2029((EventBasedExclusiveGateway) domainElement))) {
					return EventBasedExclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || DataBasedExclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataBasedExclusiveGateway_2030((DataBasedExclusiveGateway) domainElement))) {
					return DataBasedExclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || InclusiveGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getInclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeInclusiveGateway_2031((InclusiveGateway) domainElement))) {
					return InclusiveGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ComplexGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getComplexGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeComplexGateway_2032((ComplexGateway) domainElement))) {
					return ComplexGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ParallelGatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getParallelGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeParallelGateway_2033((ParallelGateway) domainElement))) {
					return ParallelGatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ServiceTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getServiceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeServiceTask_2034((ServiceTask) domainElement))) {
					return ServiceTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReceiveTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReceiveTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReceiveTask_2035((ReceiveTask) domainElement))) {
					return ReceiveTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || UserTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getUserTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeUserTask_2036((UserTask) domainElement))) {
					return UserTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || SendTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSendTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSendTask_2037((SendTask) domainElement))) {
					return SendTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ScriptTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getScriptTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeScriptTask_2038((ScriptTask) domainElement))) {
					return ScriptTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ManualTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getManualTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeManualTask_2039((ManualTask) domainElement))) {
					return ManualTaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || DataObjectEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataObject().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataObject_2040((DataObject) domainElement))) {
					return DataObjectEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || SubProcessEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSubProcess_2041((SubProcess) domainElement))) {
					return SubProcessEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || TextAnnotationEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTextAnnotation().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTextAnnotation_2042((TextAnnotation) domainElement))) {
					return TextAnnotationEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || GatewayEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeGateway_2043((Gateway) domainElement))) {
					return GatewayEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || TaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTask_2044((Task) domainElement))) {
					return TaskEditPart.VISUAL_ID;
				}
			}
			if (semanticHint == null || ReferenceTaskEditPart.VISUAL_ID == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceTask_2045((ReferenceTask) domainElement))) {
					return ReferenceTaskEditPart.VISUAL_ID;
				}
			}
			return getUnrecognizedEmbeddedSubProcess_2025ChildNodeID(domainElement, semanticHint);
		case ReferenceSubProcessEditPart.VISUAL_ID:
			return getUnrecognizedReferenceSubProcess_2027ChildNodeID(domainElement, semanticHint);
		case IndependentSubProcessEditPart.VISUAL_ID:
			return getUnrecognizedIndependentSubProcess_2028ChildNodeID(domainElement, semanticHint);
		case EventBasedExclusiveGatewayEditPart.VISUAL_ID:
			return getUnrecognizedEventBasedExclusiveGateway_2029ChildNodeID(domainElement, semanticHint);
		case DataBasedExclusiveGatewayEditPart.VISUAL_ID:
			return getUnrecognizedDataBasedExclusiveGateway_2030ChildNodeID(domainElement, semanticHint);
		case InclusiveGatewayEditPart.VISUAL_ID:
			return getUnrecognizedInclusiveGateway_2031ChildNodeID(domainElement, semanticHint);
		case ComplexGatewayEditPart.VISUAL_ID:
			return getUnrecognizedComplexGateway_2032ChildNodeID(domainElement, semanticHint);
		case ParallelGatewayEditPart.VISUAL_ID:
			return getUnrecognizedParallelGateway_2033ChildNodeID(domainElement, semanticHint);
		case ServiceTaskEditPart.VISUAL_ID:
			return getUnrecognizedServiceTask_2034ChildNodeID(domainElement, semanticHint);
		case ReceiveTaskEditPart.VISUAL_ID:
			return getUnrecognizedReceiveTask_2035ChildNodeID(domainElement, semanticHint);
		case UserTaskEditPart.VISUAL_ID:
			return getUnrecognizedUserTask_2036ChildNodeID(domainElement, semanticHint);
		case SendTaskEditPart.VISUAL_ID:
			return getUnrecognizedSendTask_2037ChildNodeID(domainElement, semanticHint);
		case ScriptTaskEditPart.VISUAL_ID:
			return getUnrecognizedScriptTask_2038ChildNodeID(domainElement, semanticHint);
		case ManualTaskEditPart.VISUAL_ID:
			return getUnrecognizedManualTask_2039ChildNodeID(domainElement, semanticHint);
		case DataObjectEditPart.VISUAL_ID:
			if (DataObjectNameEditPart.VISUAL_ID == nodeVisualID) {
				return DataObjectNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedDataObject_2040ChildNodeID(domainElement, semanticHint);
		case SubProcessEditPart.VISUAL_ID:
			return getUnrecognizedSubProcess_2041ChildNodeID(domainElement, semanticHint);
		case TextAnnotationEditPart.VISUAL_ID:
			return getUnrecognizedTextAnnotation_2042ChildNodeID(domainElement, semanticHint);
		case GatewayEditPart.VISUAL_ID:
			return getUnrecognizedGateway_2043ChildNodeID(domainElement, semanticHint);
		case TaskEditPart.VISUAL_ID:
			return getUnrecognizedTask_2044ChildNodeID(domainElement, semanticHint);
		case ReferenceTaskEditPart.VISUAL_ID:
			return getUnrecognizedReferenceTask_2045ChildNodeID(domainElement, semanticHint);
		case SequenceFlowEditPart.VISUAL_ID:
			if (SequenceFlowNameEditPart.VISUAL_ID == nodeVisualID) {
				return SequenceFlowNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedSequenceFlow_3001LinkLabelID(semanticHint);
		case AssociationEditPart.VISUAL_ID:
			if (AssociationNameEditPart.VISUAL_ID == nodeVisualID) {
				return AssociationNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedAssociation_3002LinkLabelID(semanticHint);
		case MessageFlowEditPart.VISUAL_ID:
			if (MessageFlowNameEditPart.VISUAL_ID == nodeVisualID) {
				return MessageFlowNameEditPart.VISUAL_ID;
			}
			return getUnrecognizedMessageFlow_3003LinkLabelID(semanticHint);
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		EClass domainElementMetaclass = domainElement.eClass();
		return getLinkWithClassVisualID(domainElement, domainElementMetaclass);
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement, EClass domainElementMetaclass) {
		if (BPMNPackage.eINSTANCE.getSequenceFlow().isSuperTypeOf(domainElementMetaclass)
				&& (domainElement == null || isLinkWithClassSequenceFlow_3001((SequenceFlow) domainElement))) {
			return SequenceFlowEditPart.VISUAL_ID;
		}
		if (BPMNPackage.eINSTANCE.getAssociation().isSuperTypeOf(domainElementMetaclass)
				&& (domainElement == null || isLinkWithClassAssociation_3002((Association) domainElement))) {
			return AssociationEditPart.VISUAL_ID;
		}
		if (BPMNPackage.eINSTANCE.getMessageFlow().isSuperTypeOf(domainElementMetaclass)
				&& (domainElement == null || isLinkWithClassMessageFlow_3003((MessageFlow) domainElement))) {
			return MessageFlowEditPart.VISUAL_ID;
		}
		return getUnrecognizedLinkWithClassID(domainElement);
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isDiagramBusinessProcessUnit_79(BusinessProcessUnit element) {
		return true;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedDiagramID(EObject domainElement) {
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodePool_1001(Pool element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeLane_2001(Lane element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2002(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2003(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2004(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2005(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2006(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeStartEvent_2007(StartEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2008(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2009(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2010(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2011(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2012(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2013(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2014(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2015(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIntermediateEvent_2016(IntermediateEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2017(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2018(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2019(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2020(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2021(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2022(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2023(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEndEvent_2024(EndEvent element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEmbeddedSubProcess_2025(EmbeddedSubProcess element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEmbeddedSubProcess_2026(EmbeddedSubProcess element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeReferenceSubProcess_2027(ReferenceSubProcess element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeIndependentSubProcess_2028(IndependentSubProcess element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeEventBasedExclusiveGateway_2029(EventBasedExclusiveGateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeDataBasedExclusiveGateway_2030(DataBasedExclusiveGateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeInclusiveGateway_2031(InclusiveGateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeComplexGateway_2032(ComplexGateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeParallelGateway_2033(ParallelGateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeServiceTask_2034(ServiceTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeReceiveTask_2035(ReceiveTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeUserTask_2036(UserTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeSendTask_2037(SendTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeScriptTask_2038(ScriptTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeManualTask_2039(ManualTask element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeDataObject_2040(DataObject element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeSubProcess_2041(SubProcess element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeTextAnnotation_2042(TextAnnotation element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeGateway_2043(Gateway element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeTask_2044(Task element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isNodeReferenceTask_2045(ReferenceTask element) {
		return true;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedPool_1001ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedLane_2001ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2002ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2003ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2004ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2005ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2006ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedStartEvent_2007ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2008ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2009ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2010ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2011ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2012ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2013ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2014ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2015ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIntermediateEvent_2016ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2017ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2018ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2019ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2020ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2021ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2022ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2023ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEndEvent_2024ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEmbeddedSubProcess_2025ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEmbeddedSubProcess_2026ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedReferenceSubProcess_2027ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedIndependentSubProcess_2028ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedEventBasedExclusiveGateway_2029ChildNodeID(EObject domainElement,
			String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedDataBasedExclusiveGateway_2030ChildNodeID(EObject domainElement,
			String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedInclusiveGateway_2031ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedComplexGateway_2032ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedParallelGateway_2033ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedServiceTask_2034ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedReceiveTask_2035ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedUserTask_2036ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedSendTask_2037ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedScriptTask_2038ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedManualTask_2039ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedDataObject_2040ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedSubProcess_2041ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedTextAnnotation_2042ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedGateway_2043ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedTask_2044ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedReferenceTask_2045ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedBusinessProcessUnit_79ChildNodeID(EObject domainElement, String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedSequenceFlow_3001LinkLabelID(String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedAssociation_3002LinkLabelID(String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedMessageFlow_3003LinkLabelID(String semanticHint) {
		return -1;
	}

	/**
	 * @generated
	 */
	private static int getUnrecognizedLinkWithClassID(EObject domainElement) {
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isLinkWithClassSequenceFlow_3001(SequenceFlow element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isLinkWithClassAssociation_3002(Association element) {
		return true;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isLinkWithClassMessageFlow_3003(MessageFlow element) {
		return true;
	}

}
