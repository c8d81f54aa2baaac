/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/**
 * Direct edit of a text-aware part: its parser's command for the new text.
 */
public class LabelDirectEditPolicy extends DirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest request) {
		ITextAwareEditPart part = (ITextAwareEditPart) getHost();
		IParser parser = part.getParser();
		EObject element = ((IGraphicalEditPart) getHost()).resolveSemanticElement();
		Object value = request.getCellEditor().getValue();
		if (parser == null || element == null || !(value instanceof String)) {
			return null;
		}
		ICommand command = parser.getParseCommand(new EObjectAdapter(element), (String) value,
				part.getParserOptions().intValue());
		return command == null ? null : new ICommandProxy(command);
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
		Object value = request.getCellEditor().getValue();
		((ITextAwareEditPart) getHost()).setLabelText(value == null ? "" : value.toString()); //$NON-NLS-1$
	}
}
