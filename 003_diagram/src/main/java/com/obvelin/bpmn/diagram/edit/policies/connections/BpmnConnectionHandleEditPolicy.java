package com.obvelin.bpmn.diagram.edit.policies.connections;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.gef.handles.AssociationConnectionHandle;
import com.obvelin.bpmn.diagram.gef.handles.MessageConnectionHandle;
import com.obvelin.bpmn.diagram.gef.handles.SequenceConnectionHandle;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;
import com.obvelin.diagram.core.gmf.edit.policies.ConnectionAssistantEditPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;

/**
 * @generated NOT
 */
public class BpmnConnectionHandleEditPolicy extends
		ConnectionAssistantEditPolicy {

	/**
	 * @generated
	 */
	protected boolean isDiagramAssistant(Object type) {
		return type instanceof AbstractConnectionHandle;
	}

	/**
	 * @generated NOT
	 */
	protected List getHandleFigures() {
		List list = new ArrayList(2);

		MessageConnectionHandle messageHandle = createMessageConnectionHandle();
		if (messageHandle != null)
			list.add(messageHandle);

		SequenceConnectionHandle sequenceHandle = createSequenceConnectionHandle();
		if (sequenceHandle != null)
			list.add(sequenceHandle);

		AssociationConnectionHandle associationHandle = createAssociationConnectionHandle();
		if (associationHandle != null)
			list.add(associationHandle);
		return list;
	}

	/**
	 * generated NOT
	 */
	protected MessageConnectionHandle createMessageConnectionHandle() {
		if (!hasConnection(BPMNPackage.eINSTANCE.getMessageFlow()))
			return null;
		if (BPMNPreferences.showConnectionHandles()) {
			String tooltip = buildTooltip(ConnectionHandle.HandleDirection.OUTGOING);
			if (tooltip != null) {
				return new MessageConnectionHandle((IGraphicalEditPart) getHost(),
						ConnectionHandle.HandleDirection.OUTGOING, tooltip);
			}
		}
		return null;
	}

	/**
	 * generated NOT
	 */
	protected SequenceConnectionHandle createSequenceConnectionHandle() {
		if (!hasConnection(BPMNPackage.eINSTANCE.getSequenceFlow()))
			return null;
		if (BPMNPreferences.showConnectionHandles()) {
			String tooltip = buildTooltip(ConnectionHandle.HandleDirection.OUTGOING);
			if (tooltip != null){
				return new SequenceConnectionHandle((IGraphicalEditPart) getHost(),
						ConnectionHandle.HandleDirection.OUTGOING, tooltip);
			}
			
		}

		return null;
	}

	/**
	 * generated NOT
	 */
	protected AssociationConnectionHandle createAssociationConnectionHandle() {
		if (!hasConnection(BPMNPackage.eINSTANCE.getAssociation()))
			return null;
		if (BPMNPreferences.showConnectionHandles()) {
			String tooltip = buildTooltip(ConnectionHandle.HandleDirection.OUTGOING);
			if (tooltip != null) {
				return new AssociationConnectionHandle((IGraphicalEditPart) getHost(),
						ConnectionHandle.HandleDirection.OUTGOING, tooltip);
			}
		}
		return null;
	}
}
