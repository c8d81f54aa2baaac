package com.obvelin.diagram.core.gmf.edit.parts;

import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * An edit part with a wrapped name label that is edited in place.
 */
public interface ILabelledEditPart extends ITextAwareEditPart {

	/** The wrapper of the label edited in place. */
	LabelWrapper getLabelWrapper();

	/** The text the editor starts with. */
	String getEditText();

	/** Shows text on the label. */
	void setLabelText(String text);

	/** Checks the edited text, or null for no check. */
	ICellEditorValidator getEditTextValidator();
}
