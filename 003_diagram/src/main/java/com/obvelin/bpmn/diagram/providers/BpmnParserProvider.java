package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.edit.parts.AssociationNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataObjectNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventName8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.IndependentSubProcessEditPart;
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
import com.obvelin.bpmn.diagram.edit.parts.MessageFlowNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReceiveTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ScriptTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SendTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ServiceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventName6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.UserTaskEditPart;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.View;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;

public class BpmnParserProvider extends AbstractProvider implements
		IParserProvider {

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4001Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4001Parser() {
		if (startEventStartEventName_4001Parser == null) {
			startEventStartEventName_4001Parser = createStartEventStartEventName_4001Parser();
		}
		return startEventStartEventName_4001Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4001Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4002Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4002Parser() {
		if (startEventStartEventName_4002Parser == null) {
			startEventStartEventName_4002Parser = createStartEventStartEventName_4002Parser();
		}
		return startEventStartEventName_4002Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4002Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4003Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4003Parser() {
		if (startEventStartEventName_4003Parser == null) {
			startEventStartEventName_4003Parser = createStartEventStartEventName_4003Parser();
		}
		return startEventStartEventName_4003Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4003Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4004Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4004Parser() {
		if (startEventStartEventName_4004Parser == null) {
			startEventStartEventName_4004Parser = createStartEventStartEventName_4004Parser();
		}
		return startEventStartEventName_4004Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4004Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4005Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4005Parser() {
		if (startEventStartEventName_4005Parser == null) {
			startEventStartEventName_4005Parser = createStartEventStartEventName_4005Parser();
		}
		return startEventStartEventName_4005Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4005Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser startEventStartEventName_4006Parser;

	/**
	 * @generated
	 */
	private IParser getStartEventStartEventName_4006Parser() {
		if (startEventStartEventName_4006Parser == null) {
			startEventStartEventName_4006Parser = createStartEventStartEventName_4006Parser();
		}
		return startEventStartEventName_4006Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createStartEventStartEventName_4006Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4007Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4007Parser() {
		if (intermediateEventIntermediateEventName_4007Parser == null) {
			intermediateEventIntermediateEventName_4007Parser = createIntermediateEventIntermediateEventName_4007Parser();
		}
		return intermediateEventIntermediateEventName_4007Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4007Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4008Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4008Parser() {
		if (intermediateEventIntermediateEventName_4008Parser == null) {
			intermediateEventIntermediateEventName_4008Parser = createIntermediateEventIntermediateEventName_4008Parser();
		}
		return intermediateEventIntermediateEventName_4008Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4008Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4009Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4009Parser() {
		if (intermediateEventIntermediateEventName_4009Parser == null) {
			intermediateEventIntermediateEventName_4009Parser = createIntermediateEventIntermediateEventName_4009Parser();
		}
		return intermediateEventIntermediateEventName_4009Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4009Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4010Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4010Parser() {
		if (intermediateEventIntermediateEventName_4010Parser == null) {
			intermediateEventIntermediateEventName_4010Parser = createIntermediateEventIntermediateEventName_4010Parser();
		}
		return intermediateEventIntermediateEventName_4010Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4010Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4011Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4011Parser() {
		if (intermediateEventIntermediateEventName_4011Parser == null) {
			intermediateEventIntermediateEventName_4011Parser = createIntermediateEventIntermediateEventName_4011Parser();
		}
		return intermediateEventIntermediateEventName_4011Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4011Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4012Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4012Parser() {
		if (intermediateEventIntermediateEventName_4012Parser == null) {
			intermediateEventIntermediateEventName_4012Parser = createIntermediateEventIntermediateEventName_4012Parser();
		}
		return intermediateEventIntermediateEventName_4012Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4012Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4013Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4013Parser() {
		if (intermediateEventIntermediateEventName_4013Parser == null) {
			intermediateEventIntermediateEventName_4013Parser = createIntermediateEventIntermediateEventName_4013Parser();
		}
		return intermediateEventIntermediateEventName_4013Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4013Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4014Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4014Parser() {
		if (intermediateEventIntermediateEventName_4014Parser == null) {
			intermediateEventIntermediateEventName_4014Parser = createIntermediateEventIntermediateEventName_4014Parser();
		}
		return intermediateEventIntermediateEventName_4014Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4014Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser intermediateEventIntermediateEventName_4015Parser;

	/**
	 * @generated
	 */
	private IParser getIntermediateEventIntermediateEventName_4015Parser() {
		if (intermediateEventIntermediateEventName_4015Parser == null) {
			intermediateEventIntermediateEventName_4015Parser = createIntermediateEventIntermediateEventName_4015Parser();
		}
		return intermediateEventIntermediateEventName_4015Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createIntermediateEventIntermediateEventName_4015Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4016Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4016Parser() {
		if (endEventEndEventName_4016Parser == null) {
			endEventEndEventName_4016Parser = createEndEventEndEventName_4016Parser();
		}
		return endEventEndEventName_4016Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4016Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4017Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4017Parser() {
		if (endEventEndEventName_4017Parser == null) {
			endEventEndEventName_4017Parser = createEndEventEndEventName_4017Parser();
		}
		return endEventEndEventName_4017Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4017Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4018Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4018Parser() {
		if (endEventEndEventName_4018Parser == null) {
			endEventEndEventName_4018Parser = createEndEventEndEventName_4018Parser();
		}
		return endEventEndEventName_4018Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4018Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4019Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4019Parser() {
		if (endEventEndEventName_4019Parser == null) {
			endEventEndEventName_4019Parser = createEndEventEndEventName_4019Parser();
		}
		return endEventEndEventName_4019Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4019Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4020Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4020Parser() {
		if (endEventEndEventName_4020Parser == null) {
			endEventEndEventName_4020Parser = createEndEventEndEventName_4020Parser();
		}
		return endEventEndEventName_4020Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4020Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4021Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4021Parser() {
		if (endEventEndEventName_4021Parser == null) {
			endEventEndEventName_4021Parser = createEndEventEndEventName_4021Parser();
		}
		return endEventEndEventName_4021Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4021Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4022Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4022Parser() {
		if (endEventEndEventName_4022Parser == null) {
			endEventEndEventName_4022Parser = createEndEventEndEventName_4022Parser();
		}
		return endEventEndEventName_4022Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4022Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser endEventEndEventName_4023Parser;

	/**
	 * @generated
	 */
	private IParser getEndEventEndEventName_4023Parser() {
		if (endEventEndEventName_4023Parser == null) {
			endEventEndEventName_4023Parser = createEndEventEndEventName_4023Parser();
		}
		return endEventEndEventName_4023Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createEndEventEndEventName_4023Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser dataObjectDataObjectName_4024Parser;

	/**
	 * @generated
	 */
	private IParser getDataObjectDataObjectName_4024Parser() {
		if (dataObjectDataObjectName_4024Parser == null) {
			dataObjectDataObjectName_4024Parser = createDataObjectDataObjectName_4024Parser();
		}
		return dataObjectDataObjectName_4024Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createDataObjectDataObjectName_4024Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getDataObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser sequenceFlowSequenceFlowName_4025Parser;

	/**
	 * @generated
	 */
	private IParser getSequenceFlowSequenceFlowName_4025Parser() {
		if (sequenceFlowSequenceFlowName_4025Parser == null) {
			sequenceFlowSequenceFlowName_4025Parser = createSequenceFlowSequenceFlowName_4025Parser();
		}
		return sequenceFlowSequenceFlowName_4025Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createSequenceFlowSequenceFlowName_4025Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getConnectingObject()
						.getEStructuralFeature("Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser associationAssociationName_4026Parser;

	/**
	 * @generated
	 */
	private IParser getAssociationAssociationName_4026Parser() {
		if (associationAssociationName_4026Parser == null) {
			associationAssociationName_4026Parser = createAssociationAssociationName_4026Parser();
		}
		return associationAssociationName_4026Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createAssociationAssociationName_4026Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getConnectingObject()
						.getEStructuralFeature("Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser messageFlowMessageFlowName_4027Parser;

	/**
	 * @generated
	 */
	private IParser getMessageFlowMessageFlowName_4027Parser() {
		if (messageFlowMessageFlowName_4027Parser == null) {
			messageFlowMessageFlowName_4027Parser = createMessageFlowMessageFlowName_4027Parser();
		}
		return messageFlowMessageFlowName_4027Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createMessageFlowMessageFlowName_4027Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getConnectingObject()
						.getEStructuralFeature("Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser taskTaskName_Parser;

	/**
	 * @generated
	 */
	private IParser getTaskTaskName_Parser() {
		if (taskTaskName_Parser == null) {
			taskTaskName_Parser = createTaskTaskName_Parser();
		}
		return taskTaskName_Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createTaskTaskName_Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getFlowObject().getEStructuralFeature(
						"Name"));
		return parser;
	}

	/**
	 * @generated
	 */
	private IParser swinlaneName_Parser;

	/**
	 * @generated
	 */
	private IParser getSwinlaneName_Parser() {
		if (swinlaneName_Parser == null) {
			swinlaneName_Parser = createSwinlaneName_Parser();
		}
		return swinlaneName_Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createSwinlaneName_Parser() {
		BpmnStructuralFeatureParser parser = new BpmnStructuralFeatureParser(
				BPMNPackage.eINSTANCE.getSwimlane_Name());
		return parser;
	}

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case PoolEditPart.VISUAL_ID:
		case LaneEditPart.VISUAL_ID:
			return getSwinlaneName_Parser();
		case EmbeddedSubProcessEditPart.VISUAL_ID:
		case ReferenceSubProcessEditPart.VISUAL_ID:
		case IndependentSubProcessEditPart.VISUAL_ID:
		case ServiceTaskEditPart.VISUAL_ID:
		case ReceiveTaskEditPart.VISUAL_ID:
		case UserTaskEditPart.VISUAL_ID:
		case SendTaskEditPart.VISUAL_ID:
		case ScriptTaskEditPart.VISUAL_ID:
		case ManualTaskEditPart.VISUAL_ID:
		case SubProcessEditPart.VISUAL_ID:
		case TaskEditPart.VISUAL_ID:
		case ReferenceTaskEditPart.VISUAL_ID:
			return getTaskTaskName_Parser();
		case StartEventNameEditPart.VISUAL_ID:
			return getStartEventStartEventName_4001Parser();
		case StartEventName2EditPart.VISUAL_ID:
			return getStartEventStartEventName_4002Parser();
		case StartEventName3EditPart.VISUAL_ID:
			return getStartEventStartEventName_4003Parser();
		case StartEventName4EditPart.VISUAL_ID:
			return getStartEventStartEventName_4004Parser();
		case StartEventName5EditPart.VISUAL_ID:
			return getStartEventStartEventName_4005Parser();
		case StartEventName6EditPart.VISUAL_ID:
			return getStartEventStartEventName_4006Parser();
		case IntermediateEventNameEditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4007Parser();
		case IntermediateEventName2EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4008Parser();
		case IntermediateEventName3EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4009Parser();
		case IntermediateEventName4EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4010Parser();
		case IntermediateEventName5EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4011Parser();
		case IntermediateEventName6EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4012Parser();
		case IntermediateEventName7EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4013Parser();
		case IntermediateEventName8EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4014Parser();
		case IntermediateEventName9EditPart.VISUAL_ID:
			return getIntermediateEventIntermediateEventName_4015Parser();
		case EndEventNameEditPart.VISUAL_ID:
			return getEndEventEndEventName_4016Parser();
		case EndEventName2EditPart.VISUAL_ID:
			return getEndEventEndEventName_4017Parser();
		case EndEventName3EditPart.VISUAL_ID:
			return getEndEventEndEventName_4018Parser();
		case EndEventName4EditPart.VISUAL_ID:
			return getEndEventEndEventName_4019Parser();
		case EndEventName5EditPart.VISUAL_ID:
			return getEndEventEndEventName_4020Parser();
		case EndEventName6EditPart.VISUAL_ID:
			return getEndEventEndEventName_4021Parser();
		case EndEventName7EditPart.VISUAL_ID:
			return getEndEventEndEventName_4022Parser();
		case EndEventName8EditPart.VISUAL_ID:
			return getEndEventEndEventName_4023Parser();
		case DataObjectNameEditPart.VISUAL_ID:
			return getDataObjectDataObjectName_4024Parser();
		case SequenceFlowNameEditPart.VISUAL_ID:
			return getSequenceFlowSequenceFlowName_4025Parser();
		case AssociationNameEditPart.VISUAL_ID:
			return getAssociationAssociationName_4026Parser();
		case MessageFlowNameEditPart.VISUAL_ID:
			return getMessageFlowMessageFlowName_4027Parser();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(BpmnVisualIDRegistry.getVisualID(vid));
		}
		View view = hint.getAdapter(View.class);
		if (view != null) {
			return getParser(BpmnVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (BpmnElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

}
