/*
 * Adds four application-specific factories to the workbench ActionFactory, each a constant
 * anonymous subclass. Each create call rejects a null window, builds a new action, gives it the
 * factory's id, and sets a fixed label. SWITCH_PROJECT, NEW_PROJECT and REGISTER build the custom
 * action classes of this package. NEW_DIAGRAM reuses the platform new-wizard action, limited to
 * one wizard category. Because this class has the same simple name as the platform one, the nested
 * IWorkbenchAction type is written fully qualified.
 */
package com.obvelin.bpmn.app.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.NewWizardAction;

public abstract class ActionFactory extends
		org.eclipse.ui.actions.ActionFactory {

	/**
	 * Creates a factory.
	 * 
	 * @param actionId
	 *            Window system action id
	 */
	public ActionFactory(String actionId) {
		super(actionId);
	}

	public static final ActionFactory SWITCH_PROJECT = new ActionFactory(
			"project.switch") {
		public org.eclipse.ui.actions.ActionFactory.IWorkbenchAction create(
				IWorkbenchWindow window) {
			if (window == null) {
				throw new IllegalArgumentException();
			}
			org.eclipse.ui.actions.ActionFactory.IWorkbenchAction result = new SelectProjectAction(
					window);
			// The action's id matches the factory id, so contribution managers can find the item
			// by that id.
			result.setId(getId());
			result.setText("Switch Project");
			return result;
		}
	};

	public static final ActionFactory NEW_PROJECT = new ActionFactory(
			"project.creation") {
		public org.eclipse.ui.actions.ActionFactory.IWorkbenchAction create(
				IWorkbenchWindow window) {
			if (window == null) {
				throw new IllegalArgumentException();
			}
			org.eclipse.ui.actions.ActionFactory.IWorkbenchAction result = new NewProjectAction(
					window);
			result.setId(getId());
			result.setText("New Project");
			return result;
		}
	};

	public static final ActionFactory NEW_DIAGRAM = new ActionFactory(
			"diagram.creation") {
		public org.eclipse.ui.actions.ActionFactory.IWorkbenchAction create(
				IWorkbenchWindow window) {
			if (window == null) {
				throw new IllegalArgumentException();
			}
			NewWizardAction result = new NewWizardAction(
					window);
			result.setId(getId());
			// Only wizards in this category are offered when the action runs.
			result.setCategoryId("com.obvelin.ui.bpmn");
			result.setText("New Diagram");
			return result;
		}
	};

	public static final ActionFactory REGISTER = new ActionFactory(
			"forum.register") {
		public org.eclipse.ui.actions.ActionFactory.IWorkbenchAction create(
				IWorkbenchWindow window) {
			if (window == null) {
				throw new IllegalArgumentException();
			}
			org.eclipse.ui.actions.ActionFactory.IWorkbenchAction result = new RegisterAction(
					window);
			result.setId(getId());
			result.setText("Register to eBPMN forum");
			return result;
		}
	};
}
