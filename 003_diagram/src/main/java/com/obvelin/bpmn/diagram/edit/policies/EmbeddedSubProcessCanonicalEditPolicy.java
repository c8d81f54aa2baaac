package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.diagram.edit.parts.ComplexGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataBasedExclusiveGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataObjectEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent4EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent7EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEvent8EditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventEditPart;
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
import com.obvelin.bpmn.diagram.edit.parts.ManualTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ParallelGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReceiveTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceSubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ReferenceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ScriptTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SendTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.ServiceTaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent2EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent3EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent5EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEvent6EditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SubProcessEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TaskEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TextAnnotationEditPart;
import com.obvelin.bpmn.diagram.edit.parts.UserTaskEditPart;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EmbeddedSubProcessCanonicalEditPolicy extends
		CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		EObject modelObject = ((View) getHost().getModel()).getElement();
		View viewObject = (View) getHost().getModel();
		for (Iterator values = ((BPMNObject) modelObject).getChildren()
				.iterator(); values.hasNext();) {
			final EObject nextValue = (EObject) values.next();
			int nodeVID = BpmnVisualIDRegistry.getNodeVisualID(viewObject,
					nextValue);
			switch (nodeVID) {
			case StartEventEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case StartEvent2EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case StartEvent3EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case StartEvent5EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case StartEvent6EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEventEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent2EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent3EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent4EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent5EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent6EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent7EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent8EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IntermediateEvent9EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEventEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent2EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent3EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent4EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent5EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent6EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent7EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EndEvent8EditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EmbeddedSubProcessEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ReferenceSubProcessEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case IndependentSubProcessEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case EventBasedExclusiveGatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case DataBasedExclusiveGatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case InclusiveGatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ComplexGatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ParallelGatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ServiceTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ReceiveTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case UserTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case SendTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ScriptTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ManualTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case DataObjectEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case SubProcessEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case TextAnnotationEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case GatewayEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case TaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			case ReferenceTaskEditPart.VISUAL_ID:
				result.add(nextValue);
				break;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) { //$NON-NLS-1$
			return false;
		}
		if (view.isSetElement() && view.getElement() != null) {
			return true;
		}
		return false;
	}

	/**
	 * @generated NOT
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}

}
