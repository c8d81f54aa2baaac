/*
 * Abstract base for shape edit parts that adds a group-refactoring edit policy under the
 * "bpmn.edit.policy" key after the superclass's default policies are installed.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.refactoring.GroupRefactoringEditPolicy;

import org.eclipse.gmf.runtime.notation.View;

public abstract class LaneElementEditPart extends BpmnShapeNodeEditPart {

	/**
	 * Constructor.
	 * 
	 * @param view
	 */
	public LaneElementEditPart(View view) {
		super(view);
	}

	/**
	 * Install edit policies.
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy("bpmn.edit.policy", new GroupRefactoringEditPolicy());
	}
}
