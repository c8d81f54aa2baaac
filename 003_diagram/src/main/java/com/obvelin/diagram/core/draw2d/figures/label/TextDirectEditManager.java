package com.obvelin.diagram.core.draw2d.figures.label;

import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;

/**
 * Edits the wrapped name label of an {@link ILabelledEditPart} in place: a multi-line text editor
 * is laid over the label's text, starts with the part's edit text and checks input with the
 * part's validator, whose refusal shows in the editor's status line. Enter (or leaving the text)
 * sends the direct edit request to the part; a refused text is not sent.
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
			// On this package's Label the editor covers the text block, not the icon; other
			// figures use their client area.
			Rectangle rect = label instanceof Label ? ((Label) label)
					.getTextBounds().getCopy() : label.getClientArea().getCopy();
			label.translateToAbsolute(rect);
			// The average character width is the unit for the editor's minimum size and margins.
			int charWidth = org.eclipse.draw2d.FigureUtilities.getFontMetrics(
					text.getFont()).getAverageCharWidth();
			// Measured wrapped at no less than ten characters' width.
			Dimension needed = new Dimension(text.computeSize(
					Math.max(rect.width, charWidth * 10), SWT.DEFAULT));
			// Two characters wider and shifted one character left, for a margin on each side.
			// Character width 7, text 50 wide and needed 70 give width 84 at x - 7.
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
		// MULTI and WRAP let long names wrap as they do in the label.
		return new TextCellEditor(composite, SWT.MULTI | SWT.WRAP);
	}

	protected void initCellEditor() {
		String text = part.getEditText();
		getCellEditor().setValue(text == null ? "" : text);
		Text control = (Text) getCellEditor().getControl();
		// The label's font, so the editor wraps like the label.
		control.setFont(part.getLabelWrapper().getLabel().getFont());
		// Everything selected, so typing replaces the old name.
		control.selectAll();
		getCellEditor().setValidator(part.getEditTextValidator());
		// Enter ends the edit (a multi-line text would take it as a line break).
		control.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				// Ctrl+Enter is left to the text control. doit = false keeps the line break out of
				// the text.
				if (event.character == '\r' && (event.stateMask & SWT.CTRL) == 0) {
					event.doit = false;
					commit();
				}
			}
		});
		// The validator's refusal is shown in the status line while it stands.
		getCellEditor().addListener(new ICellEditorListener() {
			public void editorValueChanged(boolean oldValid, boolean newValid) {
				IStatusLineManager status = getStatusLine();
				if (status != null) {
					// Cleared again as soon as the input becomes valid.
					status.setErrorMessage(newValid ? null : getCellEditor().getErrorMessage());
				}
			}

			// Only validity is watched here; applying and cancelling are left to the manager.
			public void applyEditorValue() {
			}

			public void cancelEditor() {
			}
		});
	}

	protected void bringDown() {
		// The error is cleared before the editor goes, so a refusal does not outlive the edit.
		IStatusLineManager status = getStatusLine();
		if (status != null) {
			status.setErrorMessage(null);
		}
		super.bringDown();
	}

	/** A refused text is not applied: the edit ends with nothing changed. */
	protected void commit() {
		// A refused value ends the edit without sending the request. Without a cell editor, the
		// superclass decides.
		if (getCellEditor() != null && !getCellEditor().isValueValid()) {
			bringDown();
			return;
		}
		super.commit();
	}

	private IStatusLineManager getStatusLine() {
		EditDomain domain = getEditPart().getViewer().getEditDomain();
		// The status line is found only through a DefaultEditDomain with an editor part; otherwise
		// it is null and messages are skipped.
		IEditorPart editor = domain instanceof DefaultEditDomain ? ((DefaultEditDomain) domain).getEditorPart() : null;
		return editor == null ? null : editor.getEditorSite().getActionBars().getStatusLineManager();
	}
}
