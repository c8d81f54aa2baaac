/*
 * Keeps BPMN shape edit parts in step with their notation views and with the draw2d figures around
 * them. Attached nodes are placed on their parent's border. Their position comes from a boundary
 * angle, worked out in polar terms. External node labels sit in a diagram-wide layer instead of
 * under their owner's figure, so adding and removing a child walks its whole subtree to move those
 * labels. One GeometryUpdater is shared by every instance and hooked onto each node's layout
 * constraint. When the geometry changes, it sets the routing flags that the preferences call for
 * on the node's edges and on the edges of its child views.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.connections.BpmnConnectionHandleEditPolicy;
import com.obvelin.bpmn.diagram.gmf.edit.policies.BorderPopupBarEditPolicy;
import com.obvelin.bpmn.diagram.gmf.edit.policies.ILockableEditPart;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;
import com.obvelin.diagram.core.draw2d.util.LocationSide;
import com.obvelin.diagram.core.draw2d.util.PolarSystem;
import com.obvelin.diagram.core.gmf.edit.policies.AutoResizableEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.IBorderEditPart;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;
import com.obvelin.diagram.core.gmf.util.DiagramHelper;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.draw2d.AbstractLocator;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.BasicNotifierImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.figures.BorderedNodeFigure;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramColorRegistry;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.LayoutConstraint;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;

/**
 * The abstract root class that is implementation of BPMN NodeEditPart.
 */
public abstract class BpmnShapeNodeEditPart extends ShapeNodeEditPart implements ILockableEditPart, IBorderEditPart {

	/**
	 * Stateless EMF adapter: getTarget is always null and setTarget does nothing, so one instance
	 * can listen on any number of layout constraints at once.
	 */
	static class GeometryUpdater extends BasicNotifierImpl implements Adapter {

		public Notifier getTarget() {
			return null;
		}

		public boolean isAdapterForType(Object type) {
			return type instanceof LayoutConstraint;
		}

		public void setTarget(Notifier newTarget) {
			// No action required.
		}

		/**
		 * Only SET events count, such as a constraint's x, y, width or height being assigned, and
		 * only when the notifier is a LayoutConstraint held inside a View. The view, not the
		 * constraint, owns the edges.
		 */
		public void notifyChanged(Notification notification) {
			switch (notification.getEventType()) {
			case Notification.SET: {
				Object object = notification.getNotifier();
				if (object instanceof LayoutConstraint) {
					LayoutConstraint constraint = (LayoutConstraint) object;
					Object container = constraint.eContainer();
					if (container instanceof View) {
						updateConnections((View) container);
					}
				}
				break;
			}
			default:
				break;
			}
		}

		/**
		 * First the source edges, then the target edges, then each child view in turn. For a
		 * managed edge type, closest-distance and avoid-obstruction are switched on as the
		 * preferences say. Flags that are already on are never turned off here. For example, a
		 * resize that sets a width reaches every edge of the node and of its nested views.
		 */
		protected void updateConnections(View view) {
			for (Iterator<?> iter = view.getSourceEdges().iterator(); iter.hasNext();) {
				Edge edge = (Edge) iter.next();
				EClass type = edge.getElement().eClass();
				if (!BPMNPreferences.autoRoutingManagement(type)) {
					// To ignore other not supported graphical elements
					continue;
				}
				boolean isClosedistance = BPMNPreferences.isConnectionClosestDistance(type);
				boolean isAvoidObstruction = BPMNPreferences.isConnectionAvoidObstruction(type);
				// The following codes will run through again and again when do
				// resize operation.
				RoutingStyle routingStyle = (RoutingStyle) edge.getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
				// An edge with no routing style gets a ConnectorStyle, which is a RoutingStyle in
				// the notation model, so the flags below always have a style to land on.
				if (routingStyle == null) {
					routingStyle = (RoutingStyle) edge.createStyle(NotationPackage.eINSTANCE.getConnectorStyle());
				}
				if (isClosedistance) {
					routingStyle.setClosestDistance(true);
				}
				if (isAvoidObstruction) {
					routingStyle.setAvoidObstructions(true);
				}
			}

			for (Iterator<?> iter = view.getTargetEdges().iterator(); iter.hasNext();) {
				Edge edge = (Edge) iter.next();
				EClass type = edge.getElement().eClass();
				if (!BPMNPreferences.autoRoutingManagement(type)) {
					// To ignore other not supported graphical elements
					continue;
				}
				boolean isClosedistance = BPMNPreferences.isConnectionClosestDistance(type);
				boolean isAvoidObstruction = BPMNPreferences.isConnectionAvoidObstruction(type);
				// The following codes will run through again and again when do
				// resize operation.
				RoutingStyle routingStyle = (RoutingStyle) edge.getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = (RoutingStyle) edge.createStyle(NotationPackage.eINSTANCE.getConnectorStyle());
				}
				if (isClosedistance) {
					routingStyle.setClosestDistance(true);
				}
				if (isAvoidObstruction) {
					routingStyle.setAvoidObstructions(true);
				}
			}
			// The walk goes down through nested views, so edges attached to contained shapes
			// follow their container's geometry changes too.
			for (Iterator<?> iter = view.getChildren().iterator(); iter.hasNext();) {
				Object object = iter.next();
				if (object instanceof View) {
					updateConnections((View) object);
				}
			}
		}
	}

	/**
	 * A single instance shared by all edit parts. addNotationalListeners registers this same
	 * object on each constraint.
	 */
	private static GeometryUpdater geometryUpdater = new GeometryUpdater();
	/**
	 * Written only through setLocked and read only through isLocked; nothing else in this class
	 * looks at it.
	 */
	protected boolean locked = false;

	/**
	 * Constructor
	 * 
	 * @param view
	 */
	public BpmnShapeNodeEditPart(View view) {
		super(view);
	}

	/**
	 * Returns <code>true</code> if it is locked.
	 * 
	 * @return boolean
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * Returns <code>true</code> if it is horizontal diagram.
	 * 
	 * @return boolean
	 */
	protected boolean isHorizontal() {
		return DiagramHelper.isHorizontalDiagram(getNotationView());
	}

	/**
	 * Creates a local style on the view before setting a style feature.
	 * 
	 * @param feature
	 * @param value
	 */
	public void setStructuralFeatureValue(EStructuralFeature feature, Object value) {
		// With no notation view the call does nothing at all.
		if (hasNotationView()) {
			EClass type = feature.getEContainingClass();
			// Features that do not belong to a Style subclass go straight to the default
			// behaviour, with no style creation.
			if (!NotationPackage.eINSTANCE.getStyle().isSuperTypeOf(type)) {
				super.setStructuralFeatureValue(feature, value);
				return;
			}
			View view = (View) getModel();
			EObject style = view.getStyle(type);
			// If this view has no style of the feature's class, or the one found is contained by
			// another object, a local style is created first. That way the value is stored on this
			// view's own style.
			if (style == null || style.eContainer() != view) {
				view.createStyle(feature.getEContainingClass());
			}
			super.setStructuralFeatureValue(feature, value);
		}
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#refreshFont
	 */
	protected void refreshFont() {
		FontStyle style = (FontStyle) getPrimaryView().getStyle(NotationPackage.eINSTANCE.getFontStyle());
		if (style != null) {
			// The flags are OR'ed together: bold and italic give SWT.BOLD | SWT.ITALIC, and
			// neither gives SWT.NORMAL. Nothing changes when the view has no FontStyle.
			setFont(new FontData(style.getFontName(), style.getFontHeight(), (style.isBold() ? SWT.BOLD : SWT.NORMAL) | (style.isItalic() ? SWT.ITALIC : SWT.NORMAL)));
			setFontColor(DiagramColorRegistry.getInstance().getColor(style.getFontColor()));
		}
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#setFontColor(Color)
	 */
	protected void setFontColor(Color color) {
		// Gathers the figures of the direct child edit parts and passes them to LabelWrapper along
		// with this part's figure and the color.
		HashSet<IFigure> directChildren = new HashSet<IFigure>();
		for (Iterator<?> i = getChildren().iterator(); i.hasNext();) {
			IGraphicalEditPart child = (IGraphicalEditPart) i.next();
			directChildren.add(child.getFigure());
		}
		LabelWrapper.setFontColor(getFigure(), color, directChildren);
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#updateFontColorFromParent(Color)
	 */
	protected void updateFontColorFromParent(Color color) {
		View view = (View) getModel();
		FontStyle style = (FontStyle) getPrimaryView().getStyle(NotationPackage.eINSTANCE.getFontStyle());
		// The parent's color is applied only when a font style exists and is not contained by this
		// view. A view with its own font style, or with none, keeps its current color.
		if (style != null && style.eContainer() != view) {
			setFontColor(color);
			return;
		}
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#getAdapter(Class)
	 */
	public Object getAdapter(Class key) {
		// The element type is looked up from the EObject adapter, which the default getAdapter
		// supplies. A String request returns the notation view's type string.
		if (IElementType.class.isAssignableFrom(key)) {
			EObject object = (EObject) getAdapter(EObject.class);
			return ElementTypeRegistry.getInstance().getElementType(object);
		}
		if (String.class.isAssignableFrom(key)) {
			return ((View) getModel()).getType();
		}
		return super.getAdapter(key);
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#getModelElement()
	 */
	protected EObject getModelElement() {
		// A null notation view gives null instead of failing.
		View view = getNotationView();
		if (view == null) {
			return null;
		}
		return view.getElement();
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#createDefaultEditPolicies()
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		// Connection handles and the popup bar are replaced under the standard role keys after the
		// defaults are installed, so these override the inherited policies.
		installEditPolicy("ConnectionHandlesPolicy", new BpmnConnectionHandleEditPolicy());
		// customize popup bar.
		installEditPolicy("PopupBarEditPolicy", new BorderPopupBarEditPolicy());
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart#addNotationalListeners()
	 */
	protected void addNotationalListeners() {
		super.addNotationalListeners();
		View view = getNotationView();
		if (view instanceof Node) {
			Node node = (Node) view;
			LayoutConstraint constraint = node.getLayoutConstraint();
			// The contains check stops the shared updater being registered twice on the same
			// constraint when listeners are added again.
			if (constraint != null && !constraint.eAdapters().contains(geometryUpdater)) {
				constraint.eAdapters().add(geometryUpdater);
			}
		}
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart#removeNotationalListeners()
	 */
	protected void removeNotationalListeners() {
		super.removeNotationalListeners();
		View view = getNotationView();
		if (view instanceof Node) {
			Node node = (Node) view;
			LayoutConstraint constraint = node.getLayoutConstraint();
			if (constraint != null) {
				// This removes the shared updater from this node's constraint only; other nodes
				// keep their own registration.
				constraint.eAdapters().remove(geometryUpdater);
			}
		}
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#addChildVisual(org.eclipse.gef.EditPart, int)
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {
		// Attached nodes go into the border item container of a bordered parent figure. They skip
		// the normal content pane and the external-label walk.
		if (AttachmentHelper.isAttachedNode((IGraphicalEditPart) childEditPart)) {
			IFigure figure = getFigure();
			if (figure instanceof BorderedNodeFigure) {
				BorderedNodeFigure borderedNodeFigure = (BorderedNodeFigure) figure;
				IFigure childFigure = ((GraphicalEditPart) childEditPart).getFigure();
				borderedNodeFigure.getBorderItemContainer().add(childFigure);
				return;
			}
		}
		// The index is discarded and -1 passed, so the child figure is appended at the end of the
		// content pane.
		super.addChildVisual(childEditPart, -1);
		// Runs after the child figure is added, so labels and figures in its subtree are placed
		// once the child is visible.
		deepAddExternalNodeLabel(childEditPart);
	}

	/**
	 * Set external node label on diagram level.
	 * 
	 * @param child
	 */
	protected void deepAddExternalNodeLabel(EditPart child) {
		IFigure parentFigure = null;
		if (child instanceof org.eclipse.gef.GraphicalEditPart) {
			parentFigure = ((org.eclipse.gef.GraphicalEditPart) child).getFigure();
		}

		if (parentFigure == null) {
			return;
		}

		// Loops over a snapshot array of the children. External label figures go to the diagram's
		// label layer. Any other figure that has no parent yet is added under this child's figure.
		// Then the walk goes down into that grandchild.
		for (Object element : child.getChildren().toArray()) {
			IGraphicalEditPart childEditPart = (IGraphicalEditPart) element;
			IFigure figure = childEditPart.getFigure();
			if (figure != null) {
				if (childEditPart instanceof BpmnExternalNodeLabelEditPart) {
					getExternalNodeContainer().add(figure);
				} else if (figure.getParent() == null) {
					parentFigure.add(figure);
				}
			}
			deepAddExternalNodeLabel(childEditPart);
		}
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#removeChildVisual(org.eclipse.gef.EditPart)
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		// The labels are pulled out first, because they live in the diagram layer rather than
		// under the child's figure. Removing the child figure alone would leave them behind.
		deepRemoveExternalNodeLabel(childEditPart);
		if (isAttachedNode((IGraphicalEditPart) childEditPart)) {
			// For attached BPMN shapes the node figure is the one taken out of its parent. For any
			// other child, the edit part's figure is removed.
			IFigure childFigure = (childEditPart instanceof BpmnShapeNodeEditPart) ? ((BpmnShapeNodeEditPart) childEditPart).getNodeFigure() : ((GraphicalEditPart) childEditPart).getFigure();
			childFigure.getParent().remove(childFigure);
		} else {
			IFigure child = ((GraphicalEditPart) childEditPart).getFigure();
			child.getParent().remove(child);
		}
	}

	/***
	 * Remove external node label at diagram level.
	 * 
	 * @param child
	 */
	protected void deepRemoveExternalNodeLabel(EditPart child) {
		// Post-order: descendants are cleared before their parent. Only figures whose parent is
		// the external label layer are removed.
		for (Object element : child.getChildren().toArray()) {
			IGraphicalEditPart childEditPart = (IGraphicalEditPart) element;
			deepRemoveExternalNodeLabel(childEditPart);
			IFigure figure = childEditPart.getFigure();
			if (figure != null) {
				IFigure parentFigure = figure.getParent();
				if (parentFigure == getExternalNodeContainer()) {
					parentFigure.remove(figure);
				}
			}
		}

	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#handleNotificationEvent(org.eclipse.emf.common.notify.Notification)
	 */
	protected void handleNotificationEvent(Notification notification) {
		Object feature = notification.getFeature();
		// A change of view type goes to the refreshTypeBinding hook. A change of boundary angle
		// moves the node, calls the attachment hook and refreshes every connection so its ends
		// follow the new position.
		if (NotationPackage.eINSTANCE.getView_Type().equals(feature)) {
			refreshTypeBinding();
		} else if (DiagramPackage.eINSTANCE.getBoundary_Angle().equals(feature)) {
			refreshBounds();
			refreshAttachments();
			// Refresh connections' location
			for (Iterator<?> iter = getSourceConnections().iterator(); iter.hasNext();) {
				EditPart object = (EditPart) iter.next();
				if (object instanceof AbstractGraphicalEditPart) {
					AbstractGraphicalEditPart editPart = (AbstractGraphicalEditPart) object;
					editPart.refresh();
				}
			}
			for (Iterator<?> iter = getTargetConnections().iterator(); iter.hasNext();) {
				EditPart object = (EditPart) iter.next();
				if (object instanceof AbstractGraphicalEditPart) {
					AbstractGraphicalEditPart editPart = (AbstractGraphicalEditPart) object;
					editPart.refresh();
				}
			}
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	/**
	 * Called when the view type changes; does nothing by default.
	 */
	protected void refreshTypeBinding() {
		// Do nothing here
	}

	/**
	 * Called when the boundary angle changes; does nothing by default.
	 */
	protected void refreshAttachments() {
		// Do nothing here
	}

	/**
	 * Returns <code>true</code> if the editpart is attached.
	 * 
	 * @return boolean
	 */
	public boolean isAttachedNode() {
		return isAttachedNode(this);
	}

	/**
	 * Returns <code>true</code> if the editpart is attached.
	 * 
	 * @param editPart
	 * @return boolean
	 */
	public static boolean isAttachedNode(IGraphicalEditPart editPart) {
		return AttachmentHelper.isAttachedNode((GraphicalEditPart) editPart);
	}

	/**
	 * Returns the attached side.
	 * 
	 * @return LocationSide The attachedSide
	 */
	public LocationSide getAttachedSide() {
		return AttachmentHelper.getAttachedSide(this, (GraphicalEditPart) getParent());
	}

	/**
	 * @see com.obvelin.diagram.core.gmf.edit.policies.IBorderEditPart#refreshBounds()
	 */
	protected void refreshBounds() {
		IFigure parentFigure = ((GraphicalEditPart) getParent()).getFigure();
		// Only an attached node inside a BorderedNodeFigure parent gets the polar locator; every
		// other node uses the default bounds refresh.
		if (isAttachedNode() && parentFigure instanceof BorderedNodeFigure) {
			BorderedNodeFigure borderedNodeFigure = (BorderedNodeFigure) parentFigure;
			borderedNodeFigure.getBorderItemContainer().setConstraint(getFigure(), new AbstractLocator() {
				public void relocate(IFigure target) {
					// The border point is found for the angle on a rectangle built from the
					// reference point and the parent figure's size. The figure is then centered on
					// that point. For example, a preferred size of 20x10 at border point (100,50)
					// ends up at location (90,45).
					double angle = getAngle();
					Rectangle targetBorder = new Rectangle(getReferencePoint(), getReferenceSize());
					Point borderLocation = PolarSystem.getBorderPoint(targetBorder, angle);
					Dimension size = new Dimension(target.getPreferredSize().width, target.getPreferredSize().height);
					borderLocation.translate(-size.width / 2, -size.height / 2);
					target.setLocation(borderLocation);
					target.setSize(size);
				}

				protected Point getReferencePoint() {
					return BpmnShapeNodeEditPart.this.getReferencePoint();
				}

				// getParent here resolves to the enclosing edit part's parent, so the rectangle
				// takes the size of the parent's figure bounds.
				protected Dimension getReferenceSize() {
					IGraphicalEditPart parent = (IGraphicalEditPart) getParent();
					return parent.getFigure().getBounds().getSize();
				}
			});
		} else {
			super.refreshBounds();
		}

		// Each nested BPMN shape is refreshed in turn, so attached children are placed again when
		// their container moves.
		for (Object object : getChildren()) {
			if (object instanceof BpmnShapeNodeEditPart) {
				BpmnShapeNodeEditPart childEditpart = (BpmnShapeNodeEditPart) object;
				childEditpart.refreshBounds();
			}
		}

	}

	/**
	 * @see com.obvelin.diagram.core.gmf.edit.policies.IBorderEditPart#getRealChildren()
	 */
	protected Collection<GraphicalEditPart> getRealChildren() {
		// Keeps only the children whose notation view is not an attached node, which leaves out
		// border items.
		Collection<GraphicalEditPart> collection = new ArrayList<GraphicalEditPart>();
		for (Object object : getChildren()) {
			if (object instanceof GraphicalEditPart) {
				GraphicalEditPart editPart = (GraphicalEditPart) object;
				View view = editPart.getNotationView();
				if (!AttachmentHelper.isAttachedNode(view)) {
					collection.add(editPart);
				}
			}
		}
		return collection;
	}

	/**
	 * @see com.obvelin.diagram.core.gmf.edit.policies.IBorderEditPart#getReferencePoint()
	 */
	public Point getReferencePoint() {
		if (getRoot() == null) {
			// When the part is not yet under a root, draw2d's shared Point.SINGLETON is returned
			// instead of a figure location.
			return Point.SINGLETON;
		}
		IFigure mainFigure = BorderedNodeFigure.getParentFigure(getFigure());
		return mainFigure.getBounds().getLocation();
	}

	/**
	 * Gets the diagram element's boundary angle.
	 * 
	 * @return
	 */
	protected double getAngle() {
		// Reads the angle stored on the notation view; handleNotificationEvent reacts to changes
		// of this value.
		return ViewHelper.getBoundary((View) getModel());
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart#setLayoutConstraint(org.eclipse.gef.EditPart,
	 *      org.eclipse.draw2d.IFigure, java.lang.Object)
	 */
	public void setLayoutConstraint(EditPart child, IFigure childFigure, Object constraint) {
		// Only Locator constraints are applied to figures in the external label layer, and others
		// are ignored. Figures anywhere else follow the default layout handling.
		if (childFigure.getParent() == getExternalNodeContainer()) {
			if (constraint instanceof Locator) {
				getExternalNodeContainer().setConstraint(childFigure, constraint);
			}
		} else {
			super.setLayoutConstraint(child, childFigure, constraint);
		}
	}

	/**
	 * Returns the diagram layer that holds external node labels.
	 * 
	 * @return IFigure
	 */
	protected IFigure getExternalNodeContainer() {
		// Assumes the root is a DiagramRootEditPart and looks the layer up by its key.
		DiagramRootEditPart root = (DiagramRootEditPart) getRoot();
		return root.getLayer("External Node Labels");
	}

	/* (non-Javadoc)
	 * @see com.obvelin.diagram.core.gmf.edit.AutoResizableShapeEditPart#getPrimaryDragEditPolicy()
	 */
	public EditPolicy getPrimaryDragEditPolicy() {
		// Each call returns a new policy instance.
		return new AutoResizableEditPolicy();
	}

	/**
	 * Sets the editpart layer to locked.
	 * 
	 * @param locked
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

}
