package com.obvelin.bpmn.diagram.ui.preferences.styles;

import org.eclipse.gmf.runtime.diagram.ui.figures.DiagramColorConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * The diagram colors
 */
public interface ColorConstants extends DiagramColorConstants,
		org.eclipse.draw2d.ColorConstants {

	/**
	 * Basic orange color
	 */
	Color ObvelinOrange = new Color(Display.getDefault(), 0xed, 0xc9, 0x7a);
	
	/**
	 * Basic diagram background color blue
	 */
	Color ObvelinDiagramBlue = new Color(Display.getDefault(), 180,
			185, 245);

}
