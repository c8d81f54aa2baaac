package com.obvelin.bpmn.diagram.figures.markers;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Shape;

/**
 * class used for drawing BPMN Marker.
 */
public abstract class Marker extends Shape {	
	/**
	 * Overridden to do nothing.
	 * 
	 * @param g the graphics object with which to paint the fill.
	 */
	protected void fillShape(Graphics g) {		
	}
	/**
	 * Overridden to do nothing.
	 * 
	 * @param g
	 *            the graphics object with which to paint the outline
	 */
	protected void outlineShape(Graphics g) {		
	}
}
