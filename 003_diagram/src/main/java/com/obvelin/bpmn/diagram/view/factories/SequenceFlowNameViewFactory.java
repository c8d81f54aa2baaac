package com.obvelin.bpmn.diagram.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.AbstractLabelViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the name label view of visual ID 4025. The label has no styles of its own: it
 * takes the font of the view it labels, and its location is the offset from its snap-back
 * position.
 * 
 * @generated
 */
public class SequenceFlowNameViewFactory extends AbstractLabelViewFactory {

	/**
	 * @generated
	 */
	protected List createStyles(View view) {
		List styles = new ArrayList();
		return styles;
	}
}
