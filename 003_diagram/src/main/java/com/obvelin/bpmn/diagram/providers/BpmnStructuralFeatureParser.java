package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

/**
 * Parser of a label that shows one structural feature of the element, such as its name. The edit
 * string is the feature's value as text; a parsed string is converted to the feature's data type
 * and set in a transaction.
 * 
 * @generated
 */
public class BpmnStructuralFeatureParser implements IParser {

	/**
	 * Status code of an accepted edit string; any other code refuses it.
	 */
	private static final int EDITABLE = 0;

	private static final int UNEDITABLE = 1;

	/**
	 * @generated
	 */
	private final EStructuralFeature feature;

	/**
	 * @generated
	 */
	public BpmnStructuralFeatureParser(EStructuralFeature feature) {
		this.feature = feature;
	}

	/**
	 * The element the adapter stands for, when it has the feature.
	 */
	protected EObject getDomainElement(IAdaptable adapter) {
		EObject element = adapter.getAdapter(EObject.class);
		if (element == null || feature == null
				|| !feature.getEContainingClass().isSuperTypeOf(element.eClass())) {
			return null;
		}
		return element;
	}

	public String getPrintString(IAdaptable adapter, int flags) {
		EObject element = getDomainElement(adapter);
		Object value = element == null ? null : element.eGet(feature);
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (feature instanceof EAttribute) {
			EDataType type = ((EAttribute) feature).getEAttributeType();
			return EcoreUtil.convertToString(type, value);
		}
		return String.valueOf(value);
	}

	public String getEditString(IAdaptable adapter, int flags) {
		return getPrintString(adapter, flags);
	}

	/**
	 * Text goes into a text feature as it is; for another data type it must convert to a value of
	 * that type.
	 */
	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		try {
			getValue(editString);
		} catch (RuntimeException e) {
			return new EditStatus(UNEDITABLE, "Value of type "
					+ feature.getEType().getName() + " is expected");
		}
		return new EditStatus(EDITABLE, ""); //$NON-NLS-1$
	}

	/**
	 * The value the edit string stands for; an empty string clears a feature that is not text.
	 */
	protected Object getValue(String editString) {
		if (!(feature instanceof EAttribute)) {
			throw new IllegalArgumentException(feature.getName());
		}
		EDataType type = ((EAttribute) feature).getEAttributeType();
		if (type.getInstanceClass() == String.class
				|| type == EcorePackage.eINSTANCE.getEString()) {
			return editString;
		}
		if (editString == null || editString.length() == 0) {
			return null;
		}
		return EcoreUtil.createFromString(type, editString);
	}

	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		EObject element = getDomainElement(adapter);
		if (element == null || isValidEditString(adapter, newString).getCode() != EDITABLE) {
			return null;
		}
		TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(element);
		if (editingDomain == null) {
			return null;
		}
		return new SetValueCommand(editingDomain, element, feature, getValue(newString));
	}

	public boolean isAffectingEvent(Object event, int flags) {
		return event instanceof Notification && ((Notification) event).getFeature() == feature;
	}

	public IContentAssistProcessor getCompletionProcessor(IAdaptable adapter) {
		return null;
	}

	/**
	 * Sets the feature of the element to the value, in the editing domain's transaction.
	 */
	private static class SetValueCommand extends AbstractTransactionalCommand {

		private final EObject element;

		private final EStructuralFeature feature;

		private final Object value;

		SetValueCommand(TransactionalEditingDomain domain, EObject element,
				EStructuralFeature feature, Object value) {
			super(domain, "Set " + feature.getName(), getWorkspaceFiles(element)); //$NON-NLS-1$
			this.element = element;
			this.feature = feature;
			this.value = value;
		}

		protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			element.eSet(feature, value);
			return CommandResult.newOKCommandResult();
		}
	}

	/**
	 * The outcome of checking an edit string.
	 */
	private static class EditStatus extends Status implements IParserEditStatus {

		EditStatus(int code, String message) {
			super(code == EDITABLE ? IStatus.OK : IStatus.ERROR,
					BpmnDiagramEditorPlugin.ID, code, message, null);
		}
	}
}
