/*
 * Edit part for a subprocess that draws like a task but adds a 4-pixel transparent line border
 * when the subprocess is a transaction.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.SubProcess;
import com.obvelin.diagram.core.draw2d.figures.TransparentLineBorder;

import org.eclipse.gmf.runtime.notation.View;

public class SubProcessEditPart extends TaskEditPart {

	public static final int VISUAL_ID = 2041;

	public SubProcessEditPart(View view) {
		super(view);
	}

	@Override
	protected void refreshShapeBorder() {
		SubProcess process = (SubProcess) getNotationView().getElement();
		// A border is created only when none is present and cleared only when one exists, so
		// repeated refreshes leave the current border alone.
		if (process.isIsATransaction()) {
			if (nodeShape.getBorder() == null) {
				nodeShape.setBorder(
						new TransparentLineBorder(getMapMode().DPtoLP(4)));
			}
		} else if (nodeShape.getBorder() != null) {
			nodeShape.setBorder(null);
		}
	}

}
