/*
 * Restores a diagram view's styles to the defaults stored in the editor's preferences. The
 * constructor takes an adaptable that must adapt to a notation View, plus the element type whose
 * EClass selects the preferences. On execution the view's style list is emptied and refilled from
 * StylePreferenceService, so the view keeps only the styles that service returns.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

public class ResetStyleCommand extends AbstractTransactionalCommand {

	/**
	 * The EClass of this type decides which preference styles are loaded.
	 */
	protected IElementType targetType;

	protected IAdaptable element;

	public ResetStyleCommand(TransactionalEditingDomain editingDomain, IElementType targetType,
			IAdaptable adaptable) {
		// Adapts to View before the object is stored, so the adaptable has to support View.class
		// already at construction time, or the cast and file lookup receive null.
		super(editingDomain, "Style Reset", getWorkspaceFiles((EObject) adaptable.getAdapter(View.class)));
		this.targetType = targetType;
		this.element = adaptable;

	}

	protected CommandResult doExecuteWithResult(IProgressMonitor progressMonitor, IAdaptable info)
			throws ExecutionException {
		View view = element.getAdapter(View.class);
		// Clears the list first so the old and new styles don't mix; without this step, styles
		// already present would stay next to the added defaults.
		view.getStyles().clear();
		// Reads from the editor plugin's preference store each time the command runs, so it picks
		// up the current preference values, not those present at construction.
		List styles = StylePreferenceService.getAllStyles(targetType.getEClass(), BpmnDiagramEditorPlugin.getInstance().getPreferenceStore());
		view.getStyles().addAll(styles);
		return CommandResult.newOKCommandResult();
	}

}
