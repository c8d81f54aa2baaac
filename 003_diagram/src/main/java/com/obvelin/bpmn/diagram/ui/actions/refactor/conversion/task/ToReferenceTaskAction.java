package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.task;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.actions.AbstractModelAction;
import com.obvelin.bpmn.diagram.ui.actions.DiagramActionIDs;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.gef.Request;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Action that converts the selected diagram element into a reference task. Label and icon come
 * from the target element type, matching the conversion target.
 */
public class ToReferenceTaskAction extends AbstractModelAction {

	public ToReferenceTaskAction(IWorkbenchPage page) {
		super(page);
		// Unlike the other task conversions, the id comes from the shared DiagramActionIDs
		// constant, so other code can name it there.
		setId(DiagramActionIDs.ACTION_TO_REFERENCE_TASK);
		setText(BpmnElementTypes.ReferenceTask_2045.getDisplayName());
		setImageDescriptor(BpmnElementTypes.getImageDescriptor(BpmnElementTypes.ReferenceTask_2045));
	}

	protected Request createTargetRequest() {
		// Keep this equal to the constructor's constant so the label matches the conversion.
		return new ConversionTypeEditRequest(BpmnElementTypes.ReferenceTask_2045);
	}

}
