/*
 * Base edit part for activity nodes: a rounded-rectangle shape inside a shadowed plate, holding a
 * bottom strip of marker figures and a name label, with attached nodes placed in the border item
 * container. createNodeFigure builds the plate, the shape and the content pane, and
 * setupContentPane creates the marker pane. refreshMarkers rebuilds that pane from the semantic
 * Activity's compensation flag and loop kind whenever visuals, children or those features change.
 * refreshGradient pushes the gradient preference and the container and collapsed flags into
 * nodeShape, so nodeShape must exist before activate or refreshTypeBinding runs. Subclasses can
 * override isCollapsed, refreshShapeBorder and getDefaultCornerRadius, which default to false,
 * nothing and 16.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.FlowObject;
import com.obvelin.bpmn.Loop;
import com.obvelin.bpmn.MultiInstanceLoop;
import com.obvelin.bpmn.StandardLoop;
import com.obvelin.bpmn.diagram.edit.policies.IndependentSubProcessCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.IndependentSubProcessGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.IndependentSubProcessItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.markers.CompensationMarker;
import com.obvelin.bpmn.diagram.figures.markers.LoopMarker;
import com.obvelin.bpmn.diagram.figures.markers.MultipleInstanceMarker;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.core.draw2d.figures.DefaultSizeNodeShadowContainerFigure;
import com.obvelin.diagram.core.draw2d.figures.RoundRectangleFigure;
import com.obvelin.diagram.core.draw2d.figures.RoundRectangleShadowBorder;
import com.obvelin.diagram.core.draw2d.figures.label.IBoundAdvisor;
import com.obvelin.diagram.core.gmf.edit.parts.IBorderNodeEditPart;
import com.obvelin.diagram.core.gmf.edit.policies.CoreContainerNodeEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.CoreTextSelectionEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.IStateNodeEditPart;
import com.obvelin.diagram.core.gmf.edit.policies.WithBorderCreationEditPolicy;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ConstrainedToolbarLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.figures.BorderedNodeFigure;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ActivityEditPart extends BpmnNamedShapeNodeEditPart
		implements IBorderNodeEditPart, IStateNodeEditPart {

	/**
	 * Typed reference to the shape built by createNodeShape; refreshGradient, activate and
	 * getPrimaryShape use it, so it must be set before activation.
	 */
	protected RoundRectangleFigure nodeShape;

	protected IFigure primaryShape;

	protected IFigure contentPane;

	/**
	 * Holds the marker figures; refreshMarkers does nothing while it is null, for example if
	 * createMarkerPane is overridden to return null.
	 */
	protected IFigure markerPane;

	public ActivityEditPart(View view) {
		super(view);
	}

	protected Dimension getDefaultSize() {
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize(
				(IGraphicalEditPart) getParent(),
				BPMNPackage.eINSTANCE.getActivity());
	}

	@Override
	protected IBoundAdvisor getTextBoundAdvisor() {
		return new IBoundAdvisor() {
			public AdvisedType getAdvisedType() {
				return AdvisedType.FixedRatio;
			}

			// The text bound is the default size less 5 in each direction, so a 100 by 60 default
			// gives 95 by 55; the passed dimension is changed in place and returned.
			public Dimension getDimension(Dimension dimension) {
				dimension.height = ActivityEditPart.this.getDefaultSize().height - 5;
				dimension.width = ActivityEditPart.this.getDefaultSize().width - 5;
				return dimension;
			}

		};
	}

	/**
	 * Corner radius in device pixels, used for both the shape and the shadow border.
	 */
	protected int getDefaultCornerRadius() {
		return 16;
	}

	/**
	 * Reads the gradient preference for the semantic element's class, then the container and
	 * collapsed flags; called from activate and refreshTypeBinding.
	 */
	protected void refreshGradient() {
		View view = getNotationView();
		EClass type = view.getElement().eClass();
		nodeShape.setGradient(BPMNPreferences.isFillColorGradation(type));
		nodeShape.setContainer(isContainer());
		nodeShape.setCollapsed(isCollapsed());
	}

	public boolean isCollapsed() {
		return false;
	}

	@Override
	protected void refreshTypeBinding() {
		refreshGradient();
	}

	/**
	 * The answer follows whichever graphical node policy is installed last, by this class or a
	 * subclass.
	 */
	protected boolean isContainer() {
		EditPolicy editPolicy = getEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE);
		if (editPolicy != null
				&& editPolicy instanceof CoreContainerNodeEditPolicy) {
			return true;
		}
		return false;
	}

	protected NodeFigure createNodePlate() {
		View view = getNotationView();
		EClass type = view.getElement().eClass();
		// The shadow is 4 device pixels in logical units when the preference for this element's
		// class enables it, else 0; the border corner matches the shape's corner radius so both
		// round alike.
		int shadow = BPMNPreferences.isDisplayShadow(type) ? getMapMode()
				.DPtoLP(4) : 0;
		NodeFigure root = new DefaultSizeNodeShadowContainerFigure(
				getDefaultSize());
		Dimension dimension = new Dimension(getMapMode().DPtoLP(
				getDefaultCornerRadius()), getMapMode().DPtoLP(
				getDefaultCornerRadius()));
		RoundRectangleShadowBorder border = new RoundRectangleShadowBorder(20,
				shadow);
		border.setCorner(dimension);
		border.setColor(BPMNPreferences.getShadowColor(type));
		root.setBorder(border);

		return root;
	}

	protected Collection<IFigure> getMarkers() {
		Collection<IFigure> markers = new ArrayList<IFigure>();
		View view = getNotationView();
		// Without a semantic element no markers are shown, and the shared empty list is returned.
		Activity activity = (Activity) ViewUtil.resolveSemanticElement(view);
		if (activity == null) {
			return Collections.EMPTY_LIST;
		}
		// Marker size comes from the element's class in device pixels and is converted with the
		// map mode of this part's figure, so the figure must already exist.
		int markerSize = MapModeUtil.getMapMode(figure).DPtoLP(
				DimensionAdvisorHelper.INSTANCE.getMarkerSize(view.getElement()
						.eClass()));
		if (activity.isCompensation()) {
			CompensationMarker marker = new CompensationMarker();
			markers.add(marker);
			marker.setSize(markerSize, markerSize);
		}

		// Standard and multi-instance loop markers exclude each other, so the list holds at most
		// two markers, with compensation first.
		Loop loop = activity.getLoop();
		if (loop instanceof StandardLoop) {
			LoopMarker marker = new LoopMarker();
			markers.add(marker);
			marker.setSize(markerSize, markerSize);
		} else if (loop instanceof MultiInstanceLoop) {
			MultipleInstanceMarker marker = new MultipleInstanceMarker();
			markers.add(marker);
			marker.setSize(markerSize, markerSize);
		}
		return markers;
	}

	protected void refreshMarkers() {
		if (markerPane == null) {
			return;
		}
		// Children are copied to an array first, because removing from the live child list while
		// iterating it would break the iteration.
		for (Object element : markerPane.getChildren().toArray()) {
			markerPane.remove((IFigure) element);
		}
		for (IFigure figure : getMarkers()) {
			markerPane.add(figure);
		}
	}

	protected IFigure createMarkerPane() {
		IFigure parent = new Figure();
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setMajorSpacing(getMapMode().DPtoLP(1));
		flowLayout.setMinorSpacing(getMapMode().DPtoLP(1));
		flowLayout.setMajorAlignment(FlowLayout.ALIGN_CENTER);
		parent.setLayoutManager(flowLayout);
		return parent;
	}

	@Override
	protected void handleNotificationEvent(Notification event) {
		Object feature = event.getFeature();
		// Marker changes refresh the markers but do not end the handling; they still pass through
		// the chain below, which hands them to the superclass.
		if (BPMNPackage.eINSTANCE.getActivity_Compensation().equals(feature)
				|| BPMNPackage.eINSTANCE.getActivity_Loop().equals(feature)
				|| BPMNPackage.eINSTANCE.getEmbeddedSubProcess_AdHoc().equals(
						feature)) {
			refreshMarkers();
		}
		// Attached-node changes rebuild children and bounds here instead of going to the
		// superclass.
		if (DiagramPackage.eINSTANCE.getNode_AttachedNodes().equals(feature)) {
			refreshChildren();
			refreshBounds();
		} else if (BPMNPackage.eINSTANCE.getSubProcess_Transaction().equals(
				feature)) {
			refreshShapeBorder();
		} else if (DiagramPackage.eINSTANCE.getNode_State().equals(feature)) {
			refreshState();
		} else {
			super.handleNotificationEvent(event);
		}
	}

	/**
	 * Empty hook; subclasses redraw the border on transaction changes and on activation.
	 */
	protected void refreshShapeBorder() {
	}

	protected void refreshState() {
		refreshChildren();
		refreshBounds();
	}

	@Override
	protected boolean isShowLabelIcon() {
		View view = getNotationView();
		return BPMNPreferences.isShowActivityIcon(view.getElement().eClass());
	}

	@Override
	protected void createDefaultEditPolicies() {
		// Installed before the superclass call, so a creation policy the superclass puts in the
		// same role would replace it; the policies installed after the call replace the
		// superclass's in their roles.
		installEditPolicy(EditPolicyRoles.CREATION_ROLE,
				new WithBorderCreationEditPolicy());
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
				new IndependentSubProcessItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
				new IndependentSubProcessGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
				new IndependentSubProcessCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new ConstrainedToolbarLayoutEditPolicy() {
					@Override
					protected EditPolicy createChildEditPolicy(EditPart child) {
						if (child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) == null
								&& child instanceof ITextAwareEditPart) {
							return new CoreTextSelectionEditPolicy();
						}
						return super.createChildEditPolicy(child);
					}
				});

	}

	protected IFigure createNodeShape() {
		Dimension dimension = new Dimension(getMapMode().DPtoLP(
				getDefaultCornerRadius()), getMapMode().DPtoLP(
				getDefaultCornerRadius()));
		nodeShape = new RoundRectangleFigure();
		nodeShape.setCorner(dimension);
		primaryShape = nodeShape;
		return nodeShape;
	}

	@Override
	public void activate() {
		super.activate();
		// Runs after the superclass activation; the container flag depends on the installed
		// graphical node policy, and gradient and border are then refreshed from preferences and
		// the semantic type.
		nodeShape.setContainer(isContainer());
		refreshGradient();
		refreshShapeBorder();
	}

	public RoundRectangleFigure getPrimaryShape() {
		return (RoundRectangleFigure) primaryShape;
	}

	@Override
	protected void refreshChildren() {
		// Markers are rebuilt before the superclass syncs the child edit parts; then each child
		// figure is moved to the pane its kind requires.
		refreshMarkers();
		super.refreshChildren();

		// attached nodes live in the border item container, all others in the content pane
		IFigure containerFigure = null;
		if (getFigure() instanceof BorderedNodeFigure) {
			containerFigure = ((BorderedNodeFigure) getFigure())
					.getBorderItemContainer();
		}
		for (Object child : getChildren()) {
			IGraphicalEditPart childEditPart = (IGraphicalEditPart) child;
			IFigure figure = childEditPart.getFigure();
			if (BpmnShapeNodeEditPart.isAttachedNode(childEditPart)) {
				if (figure.getParent() != containerFigure) {
					containerFigure.add(figure);
					// A newly moved attached figure gets its bounds refreshed, since it now sits
					// in the border item container.
					if (childEditPart instanceof BpmnShapeNodeEditPart) {
						BpmnShapeNodeEditPart editPart = (BpmnShapeNodeEditPart) childEditPart;
						editPart.refreshBounds();
					}
				}
			} else {
				// A figure that is no longer an attached node is moved back only if it sits in the
				// border item container.
				if (figure.getParent() == containerFigure) {
					getContentPane().add(figure);
				}
			}
		}
	}

	@Override
	public void setLayoutConstraint(EditPart child, IFigure childFigure,
			Object constraint) {
		// A collapsed activity drops child layout constraints instead of applying them.
		if (isCollapsed()) {
			return;
		}
		super.setLayoutConstraint(child, childFigure, constraint);
	}

	@Override
	protected void refreshVisuals() {
		// Markers are rebuilt before the superclass refresh, so the visuals show the current
		// compensation and loop state.
		refreshMarkers();
		super.refreshVisuals();
	}

	/**
	 * @return the name of the semantic flow object, or an empty string
	 */
	@Override
	protected String getModelName() {
		View view = (View) getModel();
		FlowObject flowObject = (FlowObject) ViewUtil
				.resolveSemanticElement(view);
		if (flowObject != null) {
			return flowObject.getName();
		}
		return "";
	}

	protected IFigure setupContentPane(IFigure nodeShape) {
		// A layout manager already set is kept, otherwise BorderLayout is used; the marker pane
		// takes the bottom region and createNameLabel adds the label to the same shape.
		if (nodeShape.getLayoutManager() == null) {
			BorderLayout layout = new BorderLayout();
			nodeShape.setLayoutManager(layout);
		}
		markerPane = createMarkerPane();
		if (markerPane != null) {
			nodeShape.add(markerPane, BorderLayout.BOTTOM);
		}
		createNameLabel(nodeShape);
		return nodeShape; // use nodeShape itself as contentPane
	}

	public IFigure getMarkerPane() {
		return markerPane;
	}

	protected NodeFigure createNodeFigure() {
		// The plate is built first and the shape stacked on it; setupContentPane creates the
		// marker pane, so markers can be refreshed only after this.
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	@Override
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

}
