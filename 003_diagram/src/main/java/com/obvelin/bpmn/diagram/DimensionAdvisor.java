/*
 * Supplies default sizes for new BPMN shapes, chosen by the element's class. Sizes are worked out
 * in device pixels and converted to logical units through the map mode of a host figure when a
 * host edit part is given. Classes that match no known BPMN type keep the caller's width and
 * height hints. The wrappers without hints use EventLength, 41, for both.
 */
package com.obvelin.bpmn.diagram;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.diagram.core.IDimensionAdvisor;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Dimension advisor for BPMN diagrams.
 */
public class DimensionAdvisor implements IDimensionAdvisor {
	/**
	 * Derived constants are computed once at class initialisation: GatewayLength is 61, and
	 * LaneBorderWidth and TaskBorderLength are 20 (41 / 2, integer division). Assigning
	 * EventLength later does not update them.
	 */
	public static int EventLength = 41;
	public static int GatewayLength = EventLength + 20;
	public static int ActivityWidth = 100;
	public static int ActivityHeight = 60;
	public static int LaneBorderWidth = EventLength / 2;
	public static int PoolWidth = 600;
	public static int PoolHeight = 200;
	public static int TaskBorderLength = EventLength / 2;
	public static int MinimumSpace = 40;
	public static int MarkerSize = 20;

	public Dimension getLPDefaultSize(GraphicalEditPart host, EClass type) {
		return getLPDefaultSize(host, type, EventLength, EventLength);
	}

	public Dimension getDPDefaultSize(EClass type) {
		return getDPDefaultSize(type, EventLength, EventLength);
	}

	/**
	 * The edit part's model must be a View whose semantic element resolves; its class then picks
	 * the size.
	 */
	public Dimension getLPDefaultSize(GraphicalEditPart host,
			GraphicalEditPart editPart) {
		View view = (View) editPart.getModel();
		EObject element = ViewUtil.resolveSemanticElement(view);
		return getLPDefaultSize(host, element.eClass(), EventLength, EventLength);
	}

	public Dimension getDPDefaultSize(GraphicalEditPart editPart) {
		View view = (View) editPart.getModel();
		EObject element = ViewUtil.resolveSemanticElement(view);
		return getDPDefaultSize(element.eClass(), EventLength, EventLength);
	}

	/**
	 * Example: an activity gives 100x60 device pixels, and each side is then converted separately
	 * with the host figure's map mode.
	 */
	public Dimension getLPDefaultSize(GraphicalEditPart host, EClass type,
			int wHint, int hHint) {
		IFigure figure = host.getFigure();
		Dimension dimension = getDPDefaultSize(type, wHint, hHint);
		dimension.width = MapModeUtil.getMapMode(figure).DPtoLP(dimension.width);
		dimension.height = MapModeUtil.getMapMode(figure).DPtoLP(
				dimension.height);
		return dimension;
	}

	public Dimension getDPDefaultSize(EClass type, int wHint, int hHint) {
		int w = wHint;
		int h = hHint;
		// The first matching branch wins, so a class under several of these types takes the size
		// of the earliest one. Text annotations get 20x20 and data objects 40x45.
		if (BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(type)) {
			w = ActivityWidth;
			h = ActivityHeight;
		} else if (BPMNPackage.eINSTANCE.getPool().isSuperTypeOf(type)) {
			w = PoolWidth;
			h = PoolHeight;
		} else if (BPMNPackage.eINSTANCE.getEvent().isSuperTypeOf(type)) {
			w = EventLength;
			h = EventLength;
		} else if (BPMNPackage.eINSTANCE.getGateway().isSuperTypeOf(type)) {
			w = GatewayLength;
			h = GatewayLength;
		} else if (BPMNPackage.eINSTANCE.getTextAnnotation().isSuperTypeOf(
				type)) {
			w = 20;
			h = 20;
		} else if (BPMNPackage.eINSTANCE.getDataObject().isSuperTypeOf(type)) {
			w = 40;
			h = 45;
		}
		return new Dimension(w, h);
	}

	/**
	 * The 40-pixel minimum spacing, expressed in the host's logical units.
	 */
	public int getMinimumMargin(GraphicalEditPart host) {
		IFigure figure = host.getFigure();
		return MapModeUtil.getMapMode(figure).DPtoLP(MinimumSpace);
	}

	/**
	 * modelContext is not used; every class gets the same marker size.
	 */
	public int getMarkerSize(EClass modelContext) {
		return MarkerSize;
	}

}
