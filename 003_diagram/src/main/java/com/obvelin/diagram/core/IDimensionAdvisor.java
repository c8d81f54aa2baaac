package com.obvelin.diagram.core;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Default sizes of an application's diagram elements, in device pixels (DP) or in the logical
 * units of a host edit part (LP).
 */
public interface IDimensionAdvisor {

	/** Default size of a new element of type inside host, in host's logical units. */
	Dimension getLPDefaultSize(GraphicalEditPart host, EClass type);

	/** Default size of an element of type, in device pixels. */
	Dimension getDPDefaultSize(EClass type);

	/**
	 * Default size of the element editPart shows, placed inside host, in host's logical units.
	 */
	Dimension getLPDefaultSize(GraphicalEditPart host, GraphicalEditPart editPart);

	/**
	 * Default size of the element editPart shows, in device pixels.
	 */
	Dimension getDPDefaultSize(GraphicalEditPart editPart);

	/** As {@link #getLPDefaultSize(GraphicalEditPart, EClass)}, with the size to use for types it does not know. */
	Dimension getLPDefaultSize(GraphicalEditPart host, EClass type, int wHint, int hHint);

	/**
	 * As getDPDefaultSize(EClass), with wHint and hHint the size to use for types it does not
	 * know.
	 */
	Dimension getDPDefaultSize(EClass type, int wHint, int hHint);

	/** Space kept around elements in host, in logical units. */
	int getMinimumMargin(GraphicalEditPart host);

	/** Size of an element's markers, in device pixels. */
	int getMarkerSize(EClass type);
}
