/*
 * Integer divisors that figures use to size parts in proportion to their bounds.
 */
package com.obvelin.bpmn.diagram.figures;

public interface FigureConstants {
	int InnerDividente = 8;
	int MarkerRectangleDividente = 4;
	int MarkerCompensationDividente = 5;
	int MarkerLinkDividente = 6;
	int OuterDividente = 20;
	int LineDividente = 40;
}
