package com.obvelin.diagram.core.gmf.ui;

import com.obvelin.diagram.core.IDimensionAdvisor;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;

/**
 * The core's access to the application's default sizes. The application registers its advisor
 * with {@link #setDimensionAdvisor(IDimensionAdvisor)}; until then every element gets
 * {@link #DEFAULT_SIZE} device pixels each way and markers {@link #DEFAULT_MARKER_SIZE}.
 */
public final class DimensionAdvisorHelper {

	public static final DimensionAdvisorHelper INSTANCE = new DimensionAdvisorHelper();

	public static final int DEFAULT_SIZE = 40;

	public static final int DEFAULT_MARKER_SIZE = 16;

	private IDimensionAdvisor advisor;

	private DimensionAdvisorHelper() {
	}

	public void setDimensionAdvisor(IDimensionAdvisor advisor) {
		// Passing null brings back the built-in defaults.
		this.advisor = advisor;
	}

	/**
	 * The default size of a new element of type in the parent part, in the parent's logical
	 * units; the parent must be set, since its map mode converts the size.
	 */
	public Dimension getLPDefaultSize(GraphicalEditPart parent, EClass type) {
		if (advisor != null) {
			// A registered advisor decides alone, and its result is returned unchanged.
			return advisor.getLPDefaultSize(parent, type);
		}
		// A new Dimension is built on each call, so callers may change it.
		Dimension size = new Dimension(DEFAULT_SIZE, DEFAULT_SIZE);
		// DPtoLP converts in place. With an identity map mode the size stays 40x40.
		MapModeUtil.getMapMode(parent.getFigure()).DPtoLP(size);
		return size;
	}

	/**
	 * The marker size for elements of type, in device pixels.
	 */
	public int getMarkerSize(EClass type) {
		// The marker size is not converted by any map mode.
		return advisor != null ? advisor.getMarkerSize(type) : DEFAULT_MARKER_SIZE;
	}
}
