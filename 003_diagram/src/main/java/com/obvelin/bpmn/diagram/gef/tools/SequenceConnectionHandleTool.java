/*
 * Drag tool for sequence-flow handles: each target request it makes asks the GMF factory to create
 * a sequence-flow connection, passing the tool's preferences hint.
 */
package com.obvelin.bpmn.diagram.gef.tools;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;
import com.obvelin.diagram.core.gef.tools.AbstractConnectionHandleTool;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequestFactory;

public class SequenceConnectionHandleTool extends AbstractConnectionHandleTool {

	public SequenceConnectionHandleTool(
			AbstractConnectionHandle connectionHandle) {
		super(connectionHandle);
	}

	protected Request createTargetRequest() {
		return CreateViewRequestFactory.getCreateConnectionRequest(
				BpmnElementTypes.SequenceFlow_3001, getPreferencesHint());
	}
}
