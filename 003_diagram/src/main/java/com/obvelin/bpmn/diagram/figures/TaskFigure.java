/*
 * Rounded-rectangle figure for tasks, bordered by a BarBorder whose width is set to 10.
 */
package com.obvelin.bpmn.diagram.figures;

import com.obvelin.diagram.core.draw2d.figures.BarBorder;
import com.obvelin.diagram.core.draw2d.figures.RoundRectangleFigure;

public class TaskFigure extends RoundRectangleFigure {
	public TaskFigure() {
		BarBorder border = new BarBorder(1);
		border.setWidth(10);
		setBorder(border);
	}
}
