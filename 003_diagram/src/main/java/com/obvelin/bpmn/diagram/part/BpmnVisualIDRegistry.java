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
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;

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
				return 79;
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
			return 79;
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
				containerVisualID = 79;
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
		case 79:
			if (semanticHint == null || 1001 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getPool().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodePool_1001((Pool) domainElement))) {
					return 1001;
				}
			}
			return getUnrecognizedBusinessProcessUnit_79ChildNodeID(domainElement, semanticHint);
		case 1001:
			if (semanticHint == null || 2001 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getLane().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeLane_2001((Lane) domainElement))) {
					return 2001;
				}
			}
			return getUnrecognizedPool_1001ChildNodeID(domainElement, semanticHint);
		case 2001:
			if (semanticHint == null || 2002 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2002((StartEvent) domainElement))) {
					return 2002;
				}
			}
			if (semanticHint == null || 2003 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2003((StartEvent) domainElement))) {
					return 2003;
				}
			}
			if (semanticHint == null || 2004 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2004((StartEvent) domainElement))) {
					return 2004;
				}
			}
			if (semanticHint == null || 2005 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2005((StartEvent) domainElement))) {
					return 2005;
				}
			}
			if (semanticHint == null || 2006 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2006((StartEvent) domainElement))) {
					return 2006;
				}
			}
			if (semanticHint == null || 2007 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2007((StartEvent) domainElement))) {
					return 2007;
				}
			}
			if (semanticHint == null || 2008 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2008((IntermediateEvent) domainElement))) {
					return 2008;
				}
			}
			if (semanticHint == null || 2009 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2009((IntermediateEvent) domainElement))) {
					return 2009;
				}
			}
			if (semanticHint == null || 2010 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2010((IntermediateEvent) domainElement))) {
					return 2010;
				}
			}
			if (semanticHint == null || 2011 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2011((IntermediateEvent) domainElement))) {
					return 2011;
				}
			}
			if (semanticHint == null || 2012 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2012((IntermediateEvent) domainElement))) {
					return 2012;
				}
			}
			if (semanticHint == null || 2013 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2013((IntermediateEvent) domainElement))) {
					return 2013;
				}
			}
			if (semanticHint == null || 2014 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2014((IntermediateEvent) domainElement))) {
					return 2014;
				}
			}
			if (semanticHint == null || 2015 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2015((IntermediateEvent) domainElement))) {
					return 2015;
				}
			}
			if (semanticHint == null || 2016 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2016((IntermediateEvent) domainElement))) {
					return 2016;
				}
			}
			if (semanticHint == null || 2017 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2017((EndEvent) domainElement))) {
					return 2017;
				}
			}
			if (semanticHint == null || 2018 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2018((EndEvent) domainElement))) {
					return 2018;
				}
			}
			if (semanticHint == null || 2019 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2019((EndEvent) domainElement))) {
					return 2019;
				}
			}
			if (semanticHint == null || 2020 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2020((EndEvent) domainElement))) {
					return 2020;
				}
			}
			if (semanticHint == null || 2021 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2021((EndEvent) domainElement))) {
					return 2021;
				}
			}
			if (semanticHint == null || 2022 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2022((EndEvent) domainElement))) {
					return 2022;
				}
			}
			if (semanticHint == null || 2023 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2023((EndEvent) domainElement))) {
					return 2023;
				}
			}
			if (semanticHint == null || 2024 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2024((EndEvent) domainElement))) {
					return 2024;
				}
			}
			if (semanticHint == null || 2025 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEmbeddedSubProcess_2025((EmbeddedSubProcess) domainElement))) {
					return 2025;
				}
			}
			if (semanticHint == null || 2027 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceSubProcess_2027((ReferenceSubProcess) domainElement))) {
					return 2027;
				}
			}
			if (semanticHint == null || 2028 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIndependentSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIndependentSubProcess_2028((IndependentSubProcess) domainElement))) {
					return 2028;
				}
			}
			if (semanticHint == null || 2029 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEventBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEventBasedExclusiveGateway_2029((EventBasedExclusiveGateway) domainElement))) {
					return 2029;
				}
			}
			if (semanticHint == null || 2030 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataBasedExclusiveGateway_2030((DataBasedExclusiveGateway) domainElement))) {
					return 2030;
				}
			}
			if (semanticHint == null || 2031 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getInclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeInclusiveGateway_2031((InclusiveGateway) domainElement))) {
					return 2031;
				}
			}
			if (semanticHint == null || 2032 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getComplexGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeComplexGateway_2032((ComplexGateway) domainElement))) {
					return 2032;
				}
			}
			if (semanticHint == null || 2033 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getParallelGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeParallelGateway_2033((ParallelGateway) domainElement))) {
					return 2033;
				}
			}
			if (semanticHint == null || 2034 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getServiceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeServiceTask_2034((ServiceTask) domainElement))) {
					return 2034;
				}
			}
			if (semanticHint == null || 2035 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReceiveTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReceiveTask_2035((ReceiveTask) domainElement))) {
					return 2035;
				}
			}
			if (semanticHint == null || 2036 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getUserTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeUserTask_2036((UserTask) domainElement))) {
					return 2036;
				}
			}
			if (semanticHint == null || 2037 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSendTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSendTask_2037((SendTask) domainElement))) {
					return 2037;
				}
			}
			if (semanticHint == null || 2038 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getScriptTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeScriptTask_2038((ScriptTask) domainElement))) {
					return 2038;
				}
			}
			if (semanticHint == null || 2039 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getManualTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeManualTask_2039((ManualTask) domainElement))) {
					return 2039;
				}
			}
			if (semanticHint == null || 2040 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataObject().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataObject_2040((DataObject) domainElement))) {
					return 2040;
				}
			}
			if (semanticHint == null || 2042 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTextAnnotation().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTextAnnotation_2042((TextAnnotation) domainElement))) {
					return 2042;
				}
			}
			if (semanticHint == null || 2043 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeGateway_2043((Gateway) domainElement))) {
					return 2043;
				}
			}
			if (semanticHint == null || 2044 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTask_2044((Task) domainElement))) {
					return 2044;
				}
			}
			if (semanticHint == null || 2045 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceTask_2045((ReferenceTask) domainElement))) {
					return 2045;
				}
			}
			if (semanticHint == null || 2041 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSubProcess_2041((SubProcess) domainElement))) {
					return 2041;
				}
			}
			return getUnrecognizedLane_2001ChildNodeID(domainElement, semanticHint);
		case 2002:
			if (4001 == nodeVisualID) {
				return 4001;
			}
			return getUnrecognizedStartEvent_2002ChildNodeID(domainElement, semanticHint);
		case 2003:
			if (4002 == nodeVisualID) {
				return 4002;
			}
			return getUnrecognizedStartEvent_2003ChildNodeID(domainElement, semanticHint);
		case 2004:
			if (4003 == nodeVisualID) {
				return 4003;
			}
			return getUnrecognizedStartEvent_2004ChildNodeID(domainElement, semanticHint);
		case 2005:
			if (4004 == nodeVisualID) {
				return 4004;
			}
			return getUnrecognizedStartEvent_2005ChildNodeID(domainElement, semanticHint);
		case 2006:
			if (4005 == nodeVisualID) {
				return 4005;
			}
			return getUnrecognizedStartEvent_2006ChildNodeID(domainElement, semanticHint);
		case 2007:
			if (4006 == nodeVisualID) {
				return 4006;
			}
			return getUnrecognizedStartEvent_2007ChildNodeID(domainElement, semanticHint);
		case 2008:
			if (4007 == nodeVisualID) {
				return 4007;
			}
			return getUnrecognizedIntermediateEvent_2008ChildNodeID(domainElement, semanticHint);
		case 2009:
			if (4008 == nodeVisualID) {
				return 4008;
			}
			return getUnrecognizedIntermediateEvent_2009ChildNodeID(domainElement, semanticHint);
		case 2010:
			if (4009 == nodeVisualID) {
				return 4009;
			}
			return getUnrecognizedIntermediateEvent_2010ChildNodeID(domainElement, semanticHint);
		case 2011:
			if (4010 == nodeVisualID) {
				return 4010;
			}
			return getUnrecognizedIntermediateEvent_2011ChildNodeID(domainElement, semanticHint);
		case 2012:
			if (4011 == nodeVisualID) {
				return 4011;
			}
			return getUnrecognizedIntermediateEvent_2012ChildNodeID(domainElement, semanticHint);
		case 2013:
			if (4012 == nodeVisualID) {
				return 4012;
			}
			return getUnrecognizedIntermediateEvent_2013ChildNodeID(domainElement, semanticHint);
		case 2014:
			if (4013 == nodeVisualID) {
				return 4013;
			}
			return getUnrecognizedIntermediateEvent_2014ChildNodeID(domainElement, semanticHint);
		case 2015:
			if (4014 == nodeVisualID) {
				return 4014;
			}
			return getUnrecognizedIntermediateEvent_2015ChildNodeID(domainElement, semanticHint);
		case 2016:
			if (4015 == nodeVisualID) {
				return 4015;
			}
			return getUnrecognizedIntermediateEvent_2016ChildNodeID(domainElement, semanticHint);
		case 2017:
			if (4016 == nodeVisualID) {
				return 4016;
			}
			return getUnrecognizedEndEvent_2017ChildNodeID(domainElement, semanticHint);
		case 2018:
			if (4017 == nodeVisualID) {
				return 4017;
			}
			return getUnrecognizedEndEvent_2018ChildNodeID(domainElement, semanticHint);
		case 2019:
			if (4018 == nodeVisualID) {
				return 4018;
			}
			return getUnrecognizedEndEvent_2019ChildNodeID(domainElement, semanticHint);
		case 2020:
			if (4019 == nodeVisualID) {
				return 4019;
			}
			return getUnrecognizedEndEvent_2020ChildNodeID(domainElement, semanticHint);
		case 2021:
			if (4020 == nodeVisualID) {
				return 4020;
			}
			return getUnrecognizedEndEvent_2021ChildNodeID(domainElement, semanticHint);
		case 2022:
			if (4021 == nodeVisualID) {
				return 4021;
			}
			return getUnrecognizedEndEvent_2022ChildNodeID(domainElement, semanticHint);
		case 2023:
			if (4022 == nodeVisualID) {
				return 4022;
			}
			return getUnrecognizedEndEvent_2023ChildNodeID(domainElement, semanticHint);
		case 2024:
			if (4023 == nodeVisualID) {
				return 4023;
			}
			return getUnrecognizedEndEvent_2024ChildNodeID(domainElement, semanticHint);
		case 2025:
			if (semanticHint == null || 2002 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2002((StartEvent) domainElement))) {
					return 2002;
				}
			}
			if (semanticHint == null || 2003 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2003((StartEvent) domainElement))) {
					return 2003;
				}
			}
			if (semanticHint == null || 2004 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2004((StartEvent) domainElement))) {
					return 2004;
				}
			}
			if (semanticHint == null || 2006 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2006((StartEvent) domainElement))) {
					return 2006;
				}
			}
			if (semanticHint == null || 2007 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getStartEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeStartEvent_2007((StartEvent) domainElement))) {
					return 2007;
				}
			}
			if (semanticHint == null || 2008 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2008((IntermediateEvent) domainElement))) {
					return 2008;
				}
			}
			if (semanticHint == null || 2009 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2009((IntermediateEvent) domainElement))) {
					return 2009;
				}
			}
			if (semanticHint == null || 2010 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2010((IntermediateEvent) domainElement))) {
					return 2010;
				}
			}
			if (semanticHint == null || 2011 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2011((IntermediateEvent) domainElement))) {
					return 2011;
				}
			}
			if (semanticHint == null || 2012 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2012((IntermediateEvent) domainElement))) {
					return 2012;
				}
			}
			if (semanticHint == null || 2013 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2013((IntermediateEvent) domainElement))) {
					return 2013;
				}
			}
			if (semanticHint == null || 2014 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2014((IntermediateEvent) domainElement))) {
					return 2014;
				}
			}
			if (semanticHint == null || 2015 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2015((IntermediateEvent) domainElement))) {
					return 2015;
				}
			}
			if (semanticHint == null || 2016 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIntermediateEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIntermediateEvent_2016((IntermediateEvent) domainElement))) {
					return 2016;
				}
			}
			if (semanticHint == null || 2017 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2017((EndEvent) domainElement))) {
					return 2017;
				}
			}
			if (semanticHint == null || 2018 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2018((EndEvent) domainElement))) {
					return 2018;
				}
			}
			if (semanticHint == null || 2019 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2019((EndEvent) domainElement))) {
					return 2019;
				}
			}
			if (semanticHint == null || 2020 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2020((EndEvent) domainElement))) {
					return 2020;
				}
			}
			if (semanticHint == null || 2021 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2021((EndEvent) domainElement))) {
					return 2021;
				}
			}
			if (semanticHint == null || 2022 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2022((EndEvent) domainElement))) {
					return 2022;
				}
			}
			if (semanticHint == null || 2023 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2023((EndEvent) domainElement))) {
					return 2023;
				}
			}
			if (semanticHint == null || 2024 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEndEvent().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEndEvent_2024((EndEvent) domainElement))) {
					return 2024;
				}
			}
			if (semanticHint == null || 2025 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEmbeddedSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEmbeddedSubProcess_2025((EmbeddedSubProcess) domainElement))) {
					return 2025;
				}
			}
			if (semanticHint == null || 2027 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceSubProcess_2027((ReferenceSubProcess) domainElement))) {
					return 2027;
				}
			}
			if (semanticHint == null || 2028 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getIndependentSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeIndependentSubProcess_2028((IndependentSubProcess) domainElement))) {
					return 2028;
				}
			}
			if (semanticHint == null || 2029 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getEventBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeEventBasedExclusiveGateway_2029((EventBasedExclusiveGateway) domainElement))) {
					return 2029;
				}
			}
			if (semanticHint == null || 2030 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataBasedExclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataBasedExclusiveGateway_2030((DataBasedExclusiveGateway) domainElement))) {
					return 2030;
				}
			}
			if (semanticHint == null || 2031 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getInclusiveGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeInclusiveGateway_2031((InclusiveGateway) domainElement))) {
					return 2031;
				}
			}
			if (semanticHint == null || 2032 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getComplexGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeComplexGateway_2032((ComplexGateway) domainElement))) {
					return 2032;
				}
			}
			if (semanticHint == null || 2033 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getParallelGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeParallelGateway_2033((ParallelGateway) domainElement))) {
					return 2033;
				}
			}
			if (semanticHint == null || 2034 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getServiceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeServiceTask_2034((ServiceTask) domainElement))) {
					return 2034;
				}
			}
			if (semanticHint == null || 2035 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReceiveTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReceiveTask_2035((ReceiveTask) domainElement))) {
					return 2035;
				}
			}
			if (semanticHint == null || 2036 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getUserTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeUserTask_2036((UserTask) domainElement))) {
					return 2036;
				}
			}
			if (semanticHint == null || 2037 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSendTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSendTask_2037((SendTask) domainElement))) {
					return 2037;
				}
			}
			if (semanticHint == null || 2038 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getScriptTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeScriptTask_2038((ScriptTask) domainElement))) {
					return 2038;
				}
			}
			if (semanticHint == null || 2039 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getManualTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeManualTask_2039((ManualTask) domainElement))) {
					return 2039;
				}
			}
			if (semanticHint == null || 2040 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getDataObject().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeDataObject_2040((DataObject) domainElement))) {
					return 2040;
				}
			}
			if (semanticHint == null || 2041 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getSubProcess().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeSubProcess_2041((SubProcess) domainElement))) {
					return 2041;
				}
			}
			if (semanticHint == null || 2042 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTextAnnotation().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTextAnnotation_2042((TextAnnotation) domainElement))) {
					return 2042;
				}
			}
			if (semanticHint == null || 2043 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getGateway().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeGateway_2043((Gateway) domainElement))) {
					return 2043;
				}
			}
			if (semanticHint == null || 2044 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeTask_2044((Task) domainElement))) {
					return 2044;
				}
			}
			if (semanticHint == null || 2045 == nodeVisualID) {
				if (BPMNPackage.eINSTANCE.getReferenceTask().isSuperTypeOf(domainElementMetaclass)
						&& (domainElement == null || isNodeReferenceTask_2045((ReferenceTask) domainElement))) {
					return 2045;
				}
			}
			return getUnrecognizedEmbeddedSubProcess_2025ChildNodeID(domainElement, semanticHint);
		case 2027:
			return getUnrecognizedReferenceSubProcess_2027ChildNodeID(domainElement, semanticHint);
		case 2028:
			return getUnrecognizedIndependentSubProcess_2028ChildNodeID(domainElement, semanticHint);
		case 2029:
			return getUnrecognizedEventBasedExclusiveGateway_2029ChildNodeID(domainElement, semanticHint);
		case 2030:
			return getUnrecognizedDataBasedExclusiveGateway_2030ChildNodeID(domainElement, semanticHint);
		case 2031:
			return getUnrecognizedInclusiveGateway_2031ChildNodeID(domainElement, semanticHint);
		case 2032:
			return getUnrecognizedComplexGateway_2032ChildNodeID(domainElement, semanticHint);
		case 2033:
			return getUnrecognizedParallelGateway_2033ChildNodeID(domainElement, semanticHint);
		case 2034:
			return getUnrecognizedServiceTask_2034ChildNodeID(domainElement, semanticHint);
		case 2035:
			return getUnrecognizedReceiveTask_2035ChildNodeID(domainElement, semanticHint);
		case 2036:
			return getUnrecognizedUserTask_2036ChildNodeID(domainElement, semanticHint);
		case 2037:
			return getUnrecognizedSendTask_2037ChildNodeID(domainElement, semanticHint);
		case 2038:
			return getUnrecognizedScriptTask_2038ChildNodeID(domainElement, semanticHint);
		case 2039:
			return getUnrecognizedManualTask_2039ChildNodeID(domainElement, semanticHint);
		case 2040:
			if (4024 == nodeVisualID) {
				return 4024;
			}
			return getUnrecognizedDataObject_2040ChildNodeID(domainElement, semanticHint);
		case 2041:
			return getUnrecognizedSubProcess_2041ChildNodeID(domainElement, semanticHint);
		case 2042:
			return getUnrecognizedTextAnnotation_2042ChildNodeID(domainElement, semanticHint);
		case 2043:
			return getUnrecognizedGateway_2043ChildNodeID(domainElement, semanticHint);
		case 2044:
			return getUnrecognizedTask_2044ChildNodeID(domainElement, semanticHint);
		case 2045:
			return getUnrecognizedReferenceTask_2045ChildNodeID(domainElement, semanticHint);
		case 3001:
			if (4025 == nodeVisualID) {
				return 4025;
			}
			return getUnrecognizedSequenceFlow_3001LinkLabelID(semanticHint);
		case 3002:
			if (4026 == nodeVisualID) {
				return 4026;
			}
			return getUnrecognizedAssociation_3002LinkLabelID(semanticHint);
		case 3003:
			if (4027 == nodeVisualID) {
				return 4027;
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
			return 3001;
		}
		if (BPMNPackage.eINSTANCE.getAssociation().isSuperTypeOf(domainElementMetaclass)
				&& (domainElement == null || isLinkWithClassAssociation_3002((Association) domainElement))) {
			return 3002;
		}
		if (BPMNPackage.eINSTANCE.getMessageFlow().isSuperTypeOf(domainElementMetaclass)
				&& (domainElement == null || isLinkWithClassMessageFlow_3003((MessageFlow) domainElement))) {
			return 3003;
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
