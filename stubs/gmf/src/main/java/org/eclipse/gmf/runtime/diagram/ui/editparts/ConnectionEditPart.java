/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gmf.runtime.common.ui.services.properties.PropertiesService;
import org.eclipse.gmf.runtime.diagram.core.listener.NotificationListener;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConnectionBendpointEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.draw2d.ui.internal.routers.ForestRouter;
import org.eclipse.gmf.runtime.draw2d.ui.internal.routers.RectilinearRouter;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A GEF connection edit part over an edge view: its router follows the edge's routing style,
 * its bendpoints the edge's relative bendpoints (the first and last stand for the ends), its
 * color the line style; its children are its labels. It refreshes on committed changes.
 */
public abstract class ConnectionEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart,
		IPrimaryEditPart, NotificationListener {

	private EObject listenedElement;

	private View listenedView;

	public ConnectionEditPart(View view) {
		setModel(view);
	}

	protected IFigure createFigure() {
		return createConnectionFigure();
	}

	protected abstract Connection createConnectionFigure();

	public View getNotationView() {
		return getModel() instanceof View ? (View) getModel() : null;
	}

	public View getPrimaryView() {
		return getNotationView();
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
		EditParts.setFeature(getNotationView(), feature, value);
	}

	protected List getModelChildren() {
		return getNotationView() == null ? Collections.EMPTY_LIST : new ArrayList(getNotationView().getChildren());
	}

	protected List getModelSourceConnections() {
		return getNotationView() == null ? Collections.EMPTY_LIST : new ArrayList(getNotationView().getSourceEdges());
	}

	protected List getModelTargetConnections() {
		return getNotationView() == null ? Collections.EMPTY_LIST : new ArrayList(getNotationView().getTargetEdges());
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SemanticEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, new ConnectionBendpointEditPolicy());
	}

	public void activate() {
		if (isActive()) {
			return;
		}
		listenedView = getNotationView();
		listenedElement = resolveSemanticElement();
		EditParts.listen(listenedView, this, true);
		EditParts.listen(listenedElement, this, true);
		super.activate();
	}

	public void deactivate() {
		EditParts.listen(listenedView, this, false);
		EditParts.listen(listenedElement, this, false);
		super.deactivate();
	}

	public void notifyChanged(Notification notification) {
		if (isActive()) {
			handleNotificationEvent(notification);
		}
	}

	protected void handleNotificationEvent(Notification event) {
		Object feature = event.getFeature();
		NotationPackage p = NotationPackage.eINSTANCE;
		if (p.getView_PersistedChildren() == feature || p.getView_TransientChildren() == feature) {
			refreshChildren();
		} else if (p.getView_SourceEdges() == feature) {
			refreshSourceConnections();
		} else if (p.getView_TargetEdges() == feature) {
			refreshTargetConnections();
		} else if (p.getEdge_Bendpoints() == feature || p.getRelativeBendpoints_Points() == feature) {
			refreshBendpoints();
		} else {
			refreshVisuals();
		}
	}

	public void performRequest(Request request) {
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())) {
			performDirectEditRequest(request);
		} else if (RequestConstants.REQ_OPEN.equals(request.getType())) {
			performDirectEditRequest(new Request(RequestConstants.REQ_DIRECT_EDIT));
		} else {
			super.performRequest(request);
		}
	}

	/** Hands direct edit to the text label of the connection, if any. */
	protected void performDirectEditRequest(Request request) {
		EditPart child = getPrimaryChildEditPart();
		if (child instanceof ITextAwareEditPart) {
			child.performRequest(request);
		}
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
		getFigure().setVisible(getNotationView().isVisible());
		for (Object child : getChildren()) {
			if (child instanceof GraphicalEditPart) {
				((GraphicalEditPart) child).refreshVisibility();
			}
		}
		if (installRouter()) {
			refreshRouterChange();
		} else {
			refreshBendpoints();
		}
		// Line color is the only line style read here; GMF's own edit part also refreshes the
		// connection's smoothness and jump links when its visuals refresh.
		LineStyle line = (LineStyle) getNotationView().getStyle(NotationPackage.eINSTANCE.getLineStyle());
		if (line != null) {
			getFigure().setForegroundColor(EditParts.color(line.getLineColor()));
		}
	}

	/** Called when the router changes with the routing style. */
	protected void refreshRouterChange() {
		refreshBendpoints();
	}

	/** Gives the connection the router of the edge's routing style; true when it changed. */
	private boolean installRouter() {
		RoutingStyle style = (RoutingStyle) getNotationView().getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
		Connection connection = getConnectionFigure();
		if (style != null && connection instanceof PolylineConnectionEx) {
			((PolylineConnectionEx) connection).setRoutingStyles(style.isClosestDistance(), style.isAvoidObstructions());
		}
		Routing routing = style == null ? Routing.MANUAL_LITERAL : style.getRouting();
		Class routerClass = Routing.RECTILINEAR_LITERAL.equals(routing) ? RectilinearRouter.class
				: Routing.TREE_LITERAL.equals(routing) ? ForestRouter.class : BendpointConnectionRouter.class;
		ConnectionRouter current = connection.getConnectionRouter();
		if (current != null && current.getClass() == routerClass) {
			return false;
		}
		// This stub gives each connection a new router of its own, a plain bendpoint router for
		// manual routing; GMF's own edit part instead takes the shared oblique, rectilinear or
		// tree router of the diagram's connection layer.
		connection.setConnectionRouter(routerClass == RectilinearRouter.class ? new RectilinearRouter()
				: routerClass == ForestRouter.class ? new ForestRouter() : new BendpointConnectionRouter());
		return true;
	}

	/** Sets the routing constraint from the edge's bendpoints, their ends left out. */
	protected void refreshBendpoints() {
		List constraint = new ArrayList();
		Object bendpoints = getNotationView() instanceof Edge ? ((Edge) getNotationView()).getBendpoints() : null;
		if (bendpoints instanceof RelativeBendpoints) {
			List points = ((RelativeBendpoints) bendpoints).getPoints();
			for (int i = 1; i < points.size() - 1; i++) {
				RelativeBendpoint point = (RelativeBendpoint) points.get(i);
				org.eclipse.draw2d.RelativeBendpoint bendpoint = new org.eclipse.draw2d.RelativeBendpoint(getConnectionFigure());
				bendpoint.setRelativeDimensions(new Dimension(point.getSourceX(), point.getSourceY()),
						new Dimension(point.getTargetX(), point.getTargetY()));
				bendpoint.setWeight(i / (float) (points.size() - 1));
				constraint.add(bendpoint);
			}
		}
		getConnectionFigure().setRoutingConstraint(constraint);
	}
}
