/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * An edit part showing text that can be edited in place through a parser.
 */
public interface ITextAwareEditPart extends org.eclipse.gef.GraphicalEditPart {

	String getEditText();

	void setLabelText(String text);

	IContentAssistProcessor getCompletionProcessor();

	ICellEditorValidator getEditTextValidator();

	ParserOptions getParserOptions();

	IParser getParser();
}
