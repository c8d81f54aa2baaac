/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.core.listener.DiagramEventBroker;
import org.eclipse.gmf.runtime.diagram.core.listener.NotificationListener;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramColorRegistry;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeTypes;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

/**
 * What shape and connection edit parts share.
 */
class EditParts {

	private static final Map FONTS = new HashMap();

	static View primaryView(EditPart part) {
		for (EditPart p = part; p != null; p = p.getParent()) {
			if (p instanceof IPrimaryEditPart && p.getModel() instanceof View) {
				return (View) p.getModel();
			}
		}
		return part.getModel() instanceof View ? (View) part.getModel() : null;
	}

	static TransactionalEditingDomain domain(View view) {
		return view == null ? null : TransactionUtil.getEditingDomain(view);
	}

	static PreferencesHint preferencesHint(EditPart part) {
		EditPart root = part.getRoot();
		return root instanceof DiagramRootEditPart ? ((DiagramRootEditPart) root).getPreferencesHint() : null;
	}

	static IMapMode mapMode(EditPart part) {
		EditPart root = part.getParent() == null ? null : part.getRoot();
		return root instanceof DiagramRootEditPart ? ((DiagramRootEditPart) root).getMapMode() : MapModeTypes.IDENTITY_MM;
	}

	static IGraphicalEditPart childBySemanticHint(EditPart part, String semanticHint) {
		for (Iterator i = part.getChildren().iterator(); i.hasNext();) {
			Object child = i.next();
			if (child instanceof IGraphicalEditPart && ((IGraphicalEditPart) child).getNotationView() != null
					&& semanticHint.equals(((IGraphicalEditPart) child).getNotationView().getType())) {
				return (IGraphicalEditPart) child;
			}
		}
		return null;
	}

	/** Sets the feature on the view, or on its style that owns the feature. */
	static void setFeature(View view, EStructuralFeature feature, Object value) {
		if (view == null) {
			return;
		}
		EObject owner = feature.getEContainingClass().isSuperTypeOf(view.eClass()) ? view
				: view.getStyle(feature.getEContainingClass());
		if (owner != null) {
			owner.eSet(feature, value);
		}
	}

	static void listen(EObject target, NotificationListener listener, boolean add) {
		TransactionalEditingDomain domain = target == null ? null : TransactionUtil.getEditingDomain(target);
		if (domain == null) {
			return;
		}
		if (add) {
			DiagramEventBroker.getInstance(domain).addNotificationListener(target, listener);
		} else {
			DiagramEventBroker.getInstance(domain).removeNotificationListener(target, listener);
		}
	}

	static Color color(int value) {
		return DiagramColorRegistry.getInstance().getColor(Integer.valueOf(value));
	}

	static synchronized Font font(FontData data) {
		String key = data.toString();
		Font font = (Font) FONTS.get(key);
		if (font == null) {
			font = new Font(Display.getDefault(), data);
			FONTS.put(key, font);
		}
		return font;
	}
}
