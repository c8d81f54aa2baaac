package com.obvelin.diagram.core.draw2d.figures.label;

import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the wrapped name label of an {@link ILabelledEditPart} in place: a multi-line text editor
 * is laid over the label's text, starts with the part's edit text and checks input with the
 * part's validator. Committing sends the direct edit request to the part.
 */
public class TextDirectEditManager extends DirectEditManager {

	/**
	 * Lays the text control over the label's text block, at least as large as the text needs.
	 */
	static class LabelLocator implements CellEditorLocator {

		private final ILabelledEditPart part;

		LabelLocator(ILabelledEditPart part) {
			this.part = part;
		}

		public void relocate(CellEditor cellEditor) {
			Text text = (Text) cellEditor.getControl();
			IFigure label = part.getLabelWrapper().getLabel();
			Rectangle rect = label instanceof Label ? ((Label) label)
					.getTextBounds().getCopy() : label.getClientArea().getCopy();
			label.translateToAbsolute(rect);
			int charWidth = org.eclipse.draw2d.FigureUtilities.getFontMetrics(
					text.getFont()).getAverageCharWidth();
			Dimension needed = new Dimension(text.computeSize(
					Math.max(rect.width, charWidth * 10), SWT.DEFAULT));
			rect.width = Math.max(rect.width, needed.width) + charWidth * 2;
			rect.height = Math.max(rect.height, needed.height);
			text.setBounds(rect.x - charWidth, rect.y, rect.width, rect.height);
		}
	}

	private final ILabelledEditPart part;

	public TextDirectEditManager(ILabelledEditPart source) {
		super(source, TextCellEditor.class, new LabelLocator(source));
		this.part = source;
	}

	protected CellEditor createCellEditorOn(Composite composite) {
		return new TextCellEditor(composite, SWT.MULTI | SWT.WRAP);
	}

	protected void initCellEditor() {
		String text = part.getEditText();
		getCellEditor().setValue(text == null ? "" : text);
		Text control = (Text) getCellEditor().getControl();
		control.setFont(part.getLabelWrapper().getLabel().getFont());
		control.selectAll();
		getCellEditor().setValidator(part.getEditTextValidator());
	}
}
