/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.util.MeasurementUnitHelper;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapModeHolder;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.swt.graphics.Font;

/**
 * The root of a diagram viewer: GEF's zoomable freeform root with decoration layers above the
 * printable ones and below the feedback, knowing the diagram's map mode and preference store.
 */
public class DiagramRootEditPart extends ScalableFreeformRootEditPart {

	public static final String DECORATION_PRINTABLE_LAYER = "Decoration Printable Layer"; //$NON-NLS-1$

	public static final String DECORATION_UNPRINTABLE_LAYER = "Decoration Unprintable Layer"; //$NON-NLS-1$

	private final IMapMode mapMode;

	private PreferencesHint preferencesHint;

	public DiagramRootEditPart() {
		this(MeasurementUnit.PIXEL_LITERAL);
	}

	/** Its layers exist once it is made, so providers can add theirs. */
	public DiagramRootEditPart(MeasurementUnit unit) {
		mapMode = MeasurementUnitHelper.getMapMode(unit);
		((MapModeLayeredPane) getScaledLayers()).setMapMode(mapMode);
		getFigure();
	}

	public IMapMode getMapMode() {
		return mapMode;
	}

	public PreferencesHint getPreferencesHint() {
		return preferencesHint;
	}

	public void setPreferencesHint(PreferencesHint preferencesHint) {
		this.preferencesHint = preferencesHint;
	}

	protected LayeredPane createPrintableLayers() {
		LayeredPane layers = super.createPrintableLayers();
		layers.add(new FreeformLayer(), DECORATION_PRINTABLE_LAYER);
		return layers;
	}

	protected ScalableFreeformLayeredPane createScaledLayers() {
		ScalableFreeformLayeredPane layers = new MapModeLayeredPane();
		layers.add(createGridLayer(), GRID_LAYER);
		layers.add(getPrintableLayers(), PRINTABLE_LAYERS);
		FreeformLayer feedback = new FreeformLayer();
		feedback.setEnabled(false);
		layers.add(feedback, SCALED_FEEDBACK_LAYER);
		layers.add(new FreeformLayer(), DECORATION_UNPRINTABLE_LAYER);
		return layers;
	}

	/**
	 * The zoomed layers, telling the figures inside them the diagram's map mode. The figures are
	 * in logical units: the layers scale them by the zoom over the logical units per pixel, and
	 * hand them fonts as large in logical units as the fonts are in pixels, so text measures and
	 * draws at its size.
	 */
	private static class MapModeLayeredPane extends ScalableFreeformLayeredPane implements IMapModeHolder {

		private IMapMode mapMode = MapModeTypes.IDENTITY_MM;

		private double unitsPerPixel = 1;

		/** Set once, by the root, after GEF made the layers in its constructor. */
		void setMapMode(IMapMode mapMode) {
			double zoom = getScale();
			this.mapMode = mapMode;
			this.unitsPerPixel = mapMode.DPtoLP(1000) / 1000.0;
			setScale(zoom);
		}

		public IMapMode getMapMode() {
			return mapMode;
		}

		public void setScale(double zoom) {
			super.setScale(zoom / unitsPerPixel);
		}

		public double getScale() {
			return super.getScale() * unitsPerPixel;
		}

		public Font getFont() {
			Font font = super.getFont();
			return font == null || unitsPerPixel == 1 ? font : EditParts.font(font.getFontData()[0], unitsPerPixel);
		}
	}
}
