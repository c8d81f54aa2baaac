/*
 * Drop policy that accepts only a dropped Process. It turns the drop into a create request for an
 * independent sub-process under the host's semantic element, passes the dropped process along as a
 * parameter, and lets the host build the command through its own edit policies. Any other dropped
 * object gets no command.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Process;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class LaneDragDropEditPolicy extends DragDropEditPolicy {

	@Override
	protected Command getDropElementCommand(EObject element, DropObjectsRequest dropRequest) {
		if (!(element instanceof Process)) {
			return null;
		}
		Process process = (Process) element;
		IGraphicalEditPart hostEditPart = (IGraphicalEditPart) getHost();
		CreateElementRequest createRequest = new CreateElementRequest(hostEditPart.getEditingDomain(), hostEditPart
				.getNotationView().getElement(), BpmnElementTypes.IndependentSubProcess_2028);
		createRequest.setLabel("Drag and Drop create");
		// The parameter is keyed by the name of the IndependentSubProcess processRef feature, so
		// code reading the request must look it up under that name.
		createRequest.setParameter(BPMNPackage.eINSTANCE.getIndependentSubProcess_ProcessRef().getName(), process);
		return hostEditPart.getCommand(new EditCommandRequestWrapper(createRequest));
	}

}
