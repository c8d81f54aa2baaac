/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Edits a text-aware edit part's text in place, in a text cell editor over its figure; the part
 * gives the initial text and the validator.
 */
public class TextDirectEditManager extends DirectEditManager {

	public TextDirectEditManager(ITextAwareEditPart source) {
		this(source, TextCellEditor.class, new FigureLocator(source.getFigure()));
	}

	public TextDirectEditManager(GraphicalEditPart source, Class editorType, CellEditorLocator locator) {
		super(source, editorType, locator);
	}

	protected CellEditor createCellEditorOn(org.eclipse.swt.widgets.Composite composite) {
		return new TextCellEditor(composite, SWT.MULTI | SWT.WRAP);
	}

	protected void initCellEditor() {
		if (getEditPart() instanceof ITextAwareEditPart) {
			ITextAwareEditPart part = (ITextAwareEditPart) getEditPart();
			String text = part.getEditText();
			getCellEditor().setValue(text == null ? "" : text); //$NON-NLS-1$
			getCellEditor().setValidator(part.getEditTextValidator());
		}
		IFigure figure = getEditPart().getFigure();
		if (figure.getFont() != null) {
			getCellEditor().getControl().setFont(figure.getFont());
		}
	}

	/** Puts the text control over the figure (or over a label's text). */
	static class FigureLocator implements CellEditorLocator {

		private final IFigure figure;

		FigureLocator(IFigure figure) {
			this.figure = figure;
		}

		public void relocate(CellEditor cellEditor) {
			Rectangle rect = figure instanceof Label ? ((Label) figure).getTextBounds().getCopy() : figure.getBounds().getCopy();
			figure.translateToAbsolute(rect);
			Text text = (Text) cellEditor.getControl();
			org.eclipse.swt.graphics.Point size = text.computeSize(Math.max(rect.width, 40), SWT.DEFAULT);
			text.setBounds(rect.x, rect.y, Math.max(rect.width, size.x), Math.max(rect.height, size.y));
		}
	}
}
