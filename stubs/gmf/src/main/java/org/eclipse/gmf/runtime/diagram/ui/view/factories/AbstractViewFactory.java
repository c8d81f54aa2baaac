/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.core.view.factories.ViewFactory;
import org.eclipse.gmf.runtime.draw2d.ui.figures.FigureUtilities;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;

/**
 * Makes a view: creates the view object with its styles, ties it to the element (unless it shows
 * its container's element), puts it into the container, lets the subclass decorate it and sets its
 * styles from the diagram preferences.
 */
public abstract class AbstractViewFactory implements ViewFactory {

	private PreferencesHint preferencesHint;

	public View createView(IAdaptable semanticAdapter, View containerView, String semanticHint, int index,
			boolean persisted, PreferencesHint hint) {
		setPreferencesHint(hint);
		View view = createViewObject();
		view.getStyles().addAll(createStyles(view));
		EObject element = semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
		if (element != null && (containerView == null || element != containerView.getElement())) {
			view.setElement(element);
		}
		if (semanticHint != null) {
			view.setType(semanticHint);
		}
		insertView(containerView, view, index, persisted);
		decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
		initializeFromPreferences(view);
		return view;
	}

	/** The new, empty view object. */
	protected abstract View createViewObject();

	protected void insertView(View containerView, View view, int index, boolean persisted) {
		if (containerView != null) {
			ViewUtil.insertChildView(containerView, view, index, persisted);
		}
	}

	protected List createStyles(View view) {
		return new java.util.ArrayList();
	}

	protected void decorateView(View containerView, View view, IAdaptable semanticAdapter, String semanticHint,
			int index, boolean persisted) {
	}

	/** Sets the view's line, fill, font and routing styles from the preference store, if any. */
	protected void initializeFromPreferences(View view) {
		IPreferenceStore store = preferencesHint == null ? null : preferencesHint.getPreferenceStore();
		if (store == null) {
			return;
		}
		NotationPackage pkg = NotationPackage.eINSTANCE;
		LineStyle line = (LineStyle) view.getStyle(pkg.getLineStyle());
		if (line != null && store.contains("Appearance.lineColor")) { //$NON-NLS-1$
			line.setLineColor(FigureUtilities.RGBToInteger(PreferenceConverter.getColor(store, "Appearance.lineColor")).intValue()); //$NON-NLS-1$
		}
		FillStyle fill = (FillStyle) view.getStyle(pkg.getFillStyle());
		if (fill != null && store.contains("Appearance.fillColor")) { //$NON-NLS-1$
			fill.setFillColor(FigureUtilities.RGBToInteger(PreferenceConverter.getColor(store, "Appearance.fillColor")).intValue()); //$NON-NLS-1$
		}
		FontStyle font = (FontStyle) view.getStyle(pkg.getFontStyle());
		if (font != null && store.contains("Appearance.defaultFont")) { //$NON-NLS-1$
			FontData data = PreferenceConverter.getFontData(store, "Appearance.defaultFont"); //$NON-NLS-1$
			font.setFontName(data.getName());
			font.setFontHeight(data.getHeight());
			font.setBold((data.getStyle() & SWT.BOLD) != 0);
			font.setItalic((data.getStyle() & SWT.ITALIC) != 0);
		}
		if (font != null && store.contains("Appearance.fontColor")) { //$NON-NLS-1$
			font.setFontColor(FigureUtilities.RGBToInteger(PreferenceConverter.getColor(store, "Appearance.fontColor")).intValue()); //$NON-NLS-1$
		}
		RoutingStyle routing = (RoutingStyle) view.getStyle(pkg.getRoutingStyle());
		if (routing != null && store.contains("Connectors.lineStyle")) { //$NON-NLS-1$
			routing.setRouting(Routing.get(store.getInt("Connectors.lineStyle"))); //$NON-NLS-1$
		}
	}

	protected ViewService getViewService() {
		return ViewService.getInstance();
	}

	protected PreferencesHint getPreferencesHint() {
		return preferencesHint;
	}

	protected void setPreferencesHint(PreferencesHint preferencesHint) {
		this.preferencesHint = preferencesHint;
	}
}
