package com.obvelin.diagram.core.draw2d.util;

/**
 * Figure utilities of the core; the font metrics and colour helpers come from draw2d.
 */
public class FigureUtilities extends org.eclipse.draw2d.FigureUtilities {
}
