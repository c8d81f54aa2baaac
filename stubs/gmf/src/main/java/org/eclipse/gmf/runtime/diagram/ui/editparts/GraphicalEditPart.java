/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.common.ui.services.properties.PropertiesService;
import org.eclipse.gmf.runtime.diagram.core.listener.NotificationListener;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A GEF graphical edit part over a notation view: its children are the view's children, its
 * connections the view's edges; it listens to its view and semantic element and refreshes on
 * their committed changes; its figure takes the view's visibility, font and colors.
 */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart,
		NotificationListener {

	private EObject listenedElement;

	private View listenedView;

	public GraphicalEditPart(EObject model) {
		setModel(model);
	}

	public View getNotationView() {
		return getModel() instanceof View ? (View) getModel() : null;
	}

	protected boolean hasNotationView() {
		return getNotationView() != null;
	}

	public final View getPrimaryView() {
		return EditParts.primaryView(this);
	}

	public EObject resolveSemanticElement() {
		return ViewUtil.resolveSemanticElement(getNotationView());
	}

	public TransactionalEditingDomain getEditingDomain() {
		return EditParts.domain(getNotationView());
	}

	public PreferencesHint getDiagramPreferencesHint() {
		return EditParts.preferencesHint(this);
	}

	protected IMapMode getMapMode() {
		return EditParts.mapMode(this);
	}

	public IGraphicalEditPart getChildBySemanticHint(String semanticHint) {
		return EditParts.childBySemanticHint(this, semanticHint);
	}

	public EditPart getPrimaryChildEditPart() {
		return getChildren().isEmpty() ? null : (EditPart) getChildren().get(0);
	}

	public void setStructuralFeatureValue(EStructuralFeature feature, Object value) {
		EditParts.setFeature(getPrimaryView(), feature, value);
	}

	protected List getModelChildren() {
		return hasNotationView() ? new ArrayList(getNotationView().getChildren()) : Collections.EMPTY_LIST;
	}

	protected List getModelSourceConnections() {
		return hasNotationView() ? new ArrayList(getNotationView().getSourceEdges()) : Collections.EMPTY_LIST;
	}

	protected List getModelTargetConnections() {
		return hasNotationView() ? new ArrayList(getNotationView().getTargetEdges()) : Collections.EMPTY_LIST;
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SemanticEditPolicy());
	}

	/** Listens before the policies and children start, so it sees what they change. */
	public void activate() {
		if (isActive()) {
			return;
		}
		addNotationalListeners();
		addSemanticListeners();
		super.activate();
	}

	public void deactivate() {
		removeSemanticListeners();
		removeNotationalListeners();
		super.deactivate();
	}

	protected void addNotationalListeners() {
		listenedView = getNotationView();
		EditParts.listen(listenedView, this, true);
	}

	protected void removeNotationalListeners() {
		EditParts.listen(listenedView, this, false);
		listenedView = null;
	}

	protected void addSemanticListeners() {
		listenedElement = resolveSemanticElement();
		EditParts.listen(listenedElement, this, true);
	}

	protected void removeSemanticListeners() {
		EditParts.listen(listenedElement, this, false);
		listenedElement = null;
	}

	/**
	 * Changes come after their transaction: once the view shows another element than the one this
	 * part listens to, the part is replaced before any other change reaches it.
	 */
	public void notifyChanged(Notification notification) {
		EObject element = isActive() && listenedElement != null && hasNotationView() ? resolveSemanticElement() : null;
		if (element != null && element != listenedElement && getNotationView().eContainer() != null) {
			handleMajorSemanticChange();
		} else if (isActive()) {
			handleNotificationEvent(notification);
		}
	}

	/** Refreshes what the change touches: children, connections, semantic listening or visuals. */
	protected void handleNotificationEvent(Notification event) {
		Object feature = event.getFeature();
		NotationPackage p = NotationPackage.eINSTANCE;
		if (p.getView_PersistedChildren() == feature || p.getView_TransientChildren() == feature) {
			refreshChildren();
		} else if (p.getView_SourceEdges() == feature) {
			refreshSourceConnections();
		} else if (p.getView_TargetEdges() == feature) {
			refreshTargetConnections();
		} else if (p.getView_Element() == feature) {
			removeSemanticListeners();
			addSemanticListeners();
			refresh();
		} else {
			refreshVisuals();
		}
	}

	/** Its view shows another element now: the parent puts a new edit part in its place. */
	protected void handleMajorSemanticChange() {
		if (getParent() instanceof GraphicalEditPart) {
			((GraphicalEditPart) getParent()).refreshChild(this);
		} else {
			removeSemanticListeners();
			addSemanticListeners();
			refresh();
		}
	}

	/** Replaces the child by one the viewer's factory makes anew for its view, at its index. */
	protected void refreshChild(GraphicalEditPart child) {
		int index = getChildren().indexOf(child);
		if (index < 0) {
			return;
		}
		Object model = child.getModel();
		removeChild(child);
		addChild(createChild(model), index);
	}

	/**
	 * A child moved in its view's list keeps its figure where this part put it, with its
	 * constraint: the figure only moves before the figure of the child now after it.
	 */
	protected void reorderChild(EditPart child, int index) {
		IFigure figure = ((org.eclipse.gef.GraphicalEditPart) child).getFigure();
		IFigure pane = figure.getParent();
		Object constraint = pane.getLayoutManager() == null ? null : pane.getLayoutManager().getConstraint(figure);
		getChildren().remove(child);
		getChildren().add(index, child);
		pane.remove(figure);
		pane.add(figure, constraint, pane.getChildren().indexOf(index + 1 < getChildren().size()
				? ((org.eclipse.gef.GraphicalEditPart) getChildren().get(index + 1)).getFigure() : null));
	}

	/** Direct edit, or a double-click taken as one; other requests as GEF does. */
	public void performRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			performDirectEditRequest(request);
		} else if (RequestConstants.REQ_OPEN.equals(request.getType())) {
			performDirectEditRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
		} else {
			super.performRequest(request);
		}
	}

	protected void performDirectEditRequest(Request request) {
	}

	/**
	 * A property source comes from the properties service; a view class gives the view; any other
	 * the semantic element, then the view, if they fit.
	 */
	public Object getAdapter(Class key) {
		if (key == IPropertySource.class) {
			IPropertySource source = PropertiesService.getInstance().getPropertySource(this);
			if (source != null) {
				return source;
			}
		}
		if (View.class.isAssignableFrom(key) && key.isInstance(getModel())) {
			return getModel();
		}
		EObject element = resolveSemanticElement();
		if (element != null && key.isInstance(element)) {
			return element;
		}
		if (key.isInstance(getModel())) {
			return getModel();
		}
		return super.getAdapter(key);
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		refreshVisibility();
		refreshFont();
		refreshFontColor();
		refreshForegroundColor();
		refreshBackgroundColor();
	}

	/**
	 * Shown while its view and the views holding it are visible (a label drawn on a layer of its
	 * own hides with its node); the children follow.
	 */
	protected void refreshVisibility() {
		if (hasNotationView()) {
			boolean visible = getNotationView().isVisible();
			for (EObject view = getNotationView().eContainer(); visible && view instanceof View; view = view.eContainer()) {
				visible = ((View) view).isVisible();
			}
			getFigure().setVisible(visible);
			for (Object child : getChildren()) {
				if (child instanceof GraphicalEditPart) {
					((GraphicalEditPart) child).refreshVisibility();
				}
			}
		}
	}

	protected void refreshFont() {
		FontStyle style = getPrimaryView() == null ? null
				: (FontStyle) getPrimaryView().getStyle(NotationPackage.eINSTANCE.getFontStyle());
		if (style != null) {
			setFont(new FontData(style.getFontName(), style.getFontHeight(), (style.isBold() ? SWT.BOLD : SWT.NORMAL)
					| (style.isItalic() ? SWT.ITALIC : SWT.NORMAL)));
		}
	}

	protected void setFont(FontData fontData) {
		getFigure().setFont(EditParts.font(fontData));
		getFigure().repaint();
	}

	protected void refreshFontColor() {
		FontStyle style = getPrimaryView() == null ? null
				: (FontStyle) getPrimaryView().getStyle(NotationPackage.eINSTANCE.getFontStyle());
		if (style != null) {
			setFontColor(EditParts.color(style.getFontColor()));
		}
	}

	/** Shapes draw no text of their own: labels take the font color. */
	protected void setFontColor(Color color) {
	}

	protected void refreshForegroundColor() {
		LineStyle style = hasNotationView() ? (LineStyle) getNotationView().getStyle(NotationPackage.eINSTANCE.getLineStyle()) : null;
		if (style != null) {
			setForegroundColor(EditParts.color(style.getLineColor()));
		}
	}

	protected void setForegroundColor(Color color) {
		getFigure().setForegroundColor(color);
	}

	protected void refreshBackgroundColor() {
		FillStyle style = hasNotationView() ? (FillStyle) getNotationView().getStyle(NotationPackage.eINSTANCE.getFillStyle()) : null;
		if (style != null) {
			setBackgroundColor(EditParts.color(style.getFillColor()));
		}
	}

	protected void setBackgroundColor(Color color) {
		getFigure().setBackgroundColor(color);
	}
}
