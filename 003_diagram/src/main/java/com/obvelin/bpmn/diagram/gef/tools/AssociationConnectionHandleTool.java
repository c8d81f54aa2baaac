/*
 * Drag tool for association handles: when the drag needs a target request, it asks the GMF factory
 * for a connection-creation request of the association element type, with the tool's preferences
 * hint.
 */
package com.obvelin.bpmn.diagram.gef.tools;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;
import com.obvelin.diagram.core.gef.tools.AbstractConnectionHandleTool;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequestFactory;

public class AssociationConnectionHandleTool extends AbstractConnectionHandleTool {

	public AssociationConnectionHandleTool(
			AbstractConnectionHandle connectionHandle) {
		super(connectionHandle);
	}

	protected Request createTargetRequest() {
		return CreateViewRequestFactory.getCreateConnectionRequest(
				BpmnElementTypes.Association_3002, getPreferencesHint());
	}
}
