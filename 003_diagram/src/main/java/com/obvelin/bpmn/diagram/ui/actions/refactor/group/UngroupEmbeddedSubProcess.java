/*
 * An editor action labelled Ungroup whose target request is a plain GEF Request of type "ungroup",
 * carrying no edit parts of its own.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.group;

import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

public class UngroupEmbeddedSubProcess extends AbstractModelAction {
	public UngroupEmbeddedSubProcess(IWorkbenchPage part) {
		super(part);
		setId("UngroupEmbeddedSubProcess");
		setText("Ungroup");
	}

	@Override
	protected Request createTargetRequest() {
		return new Request("ungroup");
	}
}
