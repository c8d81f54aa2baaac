/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.ScaledGraphics;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.util.MeasurementUnitHelper;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapModeHolder;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;

/**
 * The root of a diagram viewer: GEF's zoomable freeform root with decoration layers above the
 * printable ones and below the feedback, knowing the diagram's map mode and preference store.
 */
public class DiagramRootEditPart extends ScalableFreeformRootEditPart {

	public static final String DECORATION_PRINTABLE_LAYER = "Decoration Printable Layer"; //$NON-NLS-1$

	public static final String DECORATION_UNPRINTABLE_LAYER = "Decoration Unprintable Layer"; //$NON-NLS-1$

	private IMapMode mapMode = MapModeTypes.IDENTITY_MM;

	private PreferencesHint preferencesHint;

	public DiagramRootEditPart() {
	}

	public DiagramRootEditPart(MeasurementUnit unit) {
		mapMode = MeasurementUnitHelper.getMapMode(unit);
		((MapModeLayeredPane) getLayer(SCALABLE_LAYERS)).setMapMode(mapMode);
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
	 * The zoomed layers, telling the figures inside them the diagram's map mode: they lie out in
	 * logical units and are drawn in pixels at the zoom, text and images keeping their pixel size.
	 */
	private static class MapModeLayeredPane extends ScalableFreeformLayeredPane implements IMapModeHolder {

		private IMapMode mapMode = MapModeTypes.IDENTITY_MM;

		/** Pixels per logical unit. */
		private double unit = 1.0;

		void setMapMode(IMapMode mapMode) {
			double zoom = getScale();
			this.mapMode = mapMode;
			unit = mapMode.LPtoDP(1000000) / 1000000.0;
			setScale(zoom);
		}

		public IMapMode getMapMode() {
			return mapMode;
		}

		public double getScale() {
			return super.getScale() / unit;
		}

		public void setScale(double zoom) {
			super.setScale(zoom * unit);
		}

		protected void paintClientArea(Graphics graphics) {
			if (super.getScale() == 1.0 && !(graphics instanceof ScaledGraphics) || getChildren().isEmpty()) {
				super.paintClientArea(graphics);
				return;
			}
			ScaledGraphics g = new MapModeGraphics(graphics, unit);
			if (getBorder() != null && !getBorder().isOpaque()) {
				g.clipRect(getBounds().getCropped(getInsets()));
			}
			g.scale(super.getScale());
			g.pushState();
			paintChildren(g);
			g.dispose();
			graphics.restoreState();
		}
	}

	/**
	 * Scaled graphics that draw text at its point size and images at their pixel size (times the
	 * zoom), lines as wide as their logical width, and turn text.
	 */
	private static class MapModeGraphics extends ScaledGraphics {

		/** Fonts enlarged by the logical units per pixel, and back. */
		private static final Map ENLARGED = new HashMap(), ORIGINAL = new HashMap();

		private final Graphics graphics;

		private final double unit;

		private boolean textHidden;

		MapModeGraphics(Graphics graphics, double unit) {
			super(graphics);
			this.graphics = graphics;
			this.unit = unit;
		}

		/** An overview's scaled graphics cannot turn: the turned text is left out there. */
		public void rotate(float degrees) {
			if (graphics instanceof ScaledGraphics) {
				textHidden = true;
			} else {
				graphics.rotate(degrees);
			}
		}

		public void popState() {
			super.popState();
			textHidden = false;
		}

		public void drawText(String text, int x, int y) {
			if (!textHidden) {
				super.drawText(text, x, y);
			}
		}

		public void setFont(Font font) {
			if (unit == 1.0) {
				super.setFont(font);
				return;
			}
			List key = Arrays.asList(font.getFontData());
			Font enlarged = (Font) ENLARGED.get(key);
			if (enlarged == null) {
				FontData[] data = font.getFontData();
				for (int i = 0; i < data.length; i++) {
					data[i].setHeight((int) Math.ceil((data[i].getHeight() + 0.5) / unit));
				}
				enlarged = new Font(font.getDevice(), data);
				ENLARGED.put(key, enlarged);
				ORIGINAL.put(enlarged, font);
			}
			super.setFont(enlarged);
		}

		public Font getFont() {
			Font original = (Font) ORIGINAL.get(super.getFont());
			return original != null ? original : super.getFont();
		}

		/** Line widths are logical units too (the scaled graphics keep them as they are). */
		public void setLineWidth(int width) {
			super.setLineWidth((int) Math.round(width * unit));
		}

		public void drawImage(Image image, int x, int y) {
			org.eclipse.swt.graphics.Rectangle size = image.getBounds();
			drawImage(image, 0, 0, size.width, size.height, x, y, (int) Math.round(size.width / unit),
					(int) Math.round(size.height / unit));
		}
	}
}
