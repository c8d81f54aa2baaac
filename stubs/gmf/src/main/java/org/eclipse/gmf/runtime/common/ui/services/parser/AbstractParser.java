/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.SetValueCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

/**
 * A parser of some attributes of an element through a message pattern ("{0}" by default): it
 * prints their values and sets them from an edit string.
 */
public abstract class AbstractParser implements IParser {

	private final EStructuralFeature[] features;

	private String viewPattern = "{0}"; //$NON-NLS-1$

	private String editPattern = "{0}"; //$NON-NLS-1$

	protected AbstractParser(EStructuralFeature[] features) {
		this.features = features;
	}

	public void setViewPattern(String viewPattern) {
		this.viewPattern = viewPattern;
	}

	public void setEditPattern(String editPattern) {
		this.editPattern = editPattern;
	}

	protected EObject getElement(IAdaptable adapter) {
		return (EObject) adapter.getAdapter(EObject.class);
	}

	private String format(String pattern, IAdaptable adapter) {
		EObject element = getElement(adapter);
		Object[] values = new Object[features.length];
		for (int i = 0; i < features.length; i++) {
			Object value = element == null ? null : element.eGet(features[i]);
			values[i] = value == null ? "" : value; //$NON-NLS-1$
		}
		return new MessageFormat(pattern).format(values);
	}

	public String getPrintString(IAdaptable element, int flags) {
		return format(viewPattern, element);
	}

	public String getEditString(IAdaptable element, int flags) {
		return format(editPattern, element);
	}

	/** The values of the edit string, or null when it does not fit the edit pattern. */
	protected Object[] parse(String editString) {
		if ("{0}".equals(editPattern)) { //$NON-NLS-1$
			return new Object[] { editString };
		}
		ParsePosition position = new ParsePosition(0);
		Object[] values = new MessageFormat(editPattern).parse(editString, position);
		return position.getIndex() == editString.length() ? values : null;
	}

	public IParserEditStatus isValidEditString(IAdaptable element, String editString) {
		Object[] values = parse(editString);
		if (values == null || values.length < features.length) {
			return new ParserEditStatus("org.eclipse.gmf.runtime.standin", IParserEditStatus.UNEDITABLE, //$NON-NLS-1$
					"Invalid input: " + editString); //$NON-NLS-1$
		}
		return ParserEditStatus.EDITABLE_STATUS;
	}

	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		EObject element = getElement(adapter);
		Object[] values = parse(newString);
		if (element == null || values == null || values.length < features.length) {
			return null;
		}
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(domain, "Set Values"); //$NON-NLS-1$
		for (int i = 0; i < features.length; i++) {
			Object value = values[i];
			if (features[i] instanceof EAttribute && value instanceof String) {
				value = EcoreUtil.createFromString(((EAttribute) features[i]).getEAttributeType(), (String) value);
			}
			command.compose(new SetValueCommand(new SetRequest(domain, element, features[i], value)));
		}
		return command.reduce();
	}

	public boolean isAffectingEvent(Object event, int flags) {
		return event instanceof Notification && Arrays.asList(features).contains(((Notification) event).getFeature());
	}

	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return null;
	}
}
