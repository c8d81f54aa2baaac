package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.diagram.DimensionAdvisor;
import com.obvelin.bpmn.diagram.edit.policies.EmbeddedSubProcessCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.EmbeddedSubProcessItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies.EmbeddedNodeViewEditPolicy;
import com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies.EmbeddedSubProcessContainerNodeEditPolicy;
import com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies.EmbeddedSubProcessResizableEditPolicy;
import com.obvelin.bpmn.diagram.figures.markers.AdHocMarker;
import com.obvelin.bpmn.diagram.figures.markers.ExpandMarker;
import com.obvelin.bpmn.diagram.gmf.edit.policies.StateContainerXYLayoutEditPolicy;
import com.obvelin.bpmn.diagram.gmf.edit.policies.TargetSelectionHighlightEditPolicy;
import com.obvelin.diagram.DiagramPackage;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.NodeState;
import com.obvelin.diagram.core.draw2d.figures.BarBorder;
import com.obvelin.diagram.core.draw2d.figures.BorderedNodeFigure;
import com.obvelin.diagram.core.draw2d.figures.LocalContainerFigure;
import com.obvelin.diagram.core.draw2d.figures.label.IBoundAdvisor;
import com.obvelin.diagram.core.gmf.RootSnapToGrid;
import com.obvelin.diagram.core.gmf.SnapToGeometryEx;
import com.obvelin.diagram.core.gmf.edit.policies.SnapFeedbackPolicyEx;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.CompoundSnapToHelper;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.SnapToGeometry;
import org.eclipse.gef.SnapToGuides;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.rulers.RulerProvider;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class EmbeddedSubProcessEditPart extends SubProcessEditPart {
    public EditPolicy getPrimaryDragEditPolicy() {
        return new EmbeddedSubProcessResizableEditPolicy();
    }

    public Object getAdapter(Class adapter) {
        if (adapter == SnapToHelper.class) {
            List snapStrategies = new ArrayList();
            Boolean val = (Boolean) getViewer().getProperty(
                    RulerProvider.PROPERTY_RULER_VISIBILITY);
            if (val != null && val.booleanValue())
                snapStrategies.add(new SnapToGuides(this));
            snapStrategies.add(new SnapToGeometryEx(this));
            val = (Boolean) getViewer().getProperty(
                    SnapToGeometry.PROPERTY_SNAP_ENABLED);
            if (val != null && val.booleanValue())
                snapStrategies.add(new RootSnapToGrid(this));

            if (snapStrategies.size() == 0)
                return null;
            if (snapStrategies.size() == 1)
                return (SnapToHelper) snapStrategies.get(0);

            SnapToHelper ss[] = new SnapToHelper[snapStrategies.size()];
            for (int i = 0; i < snapStrategies.size(); i++)
                ss[i] = (SnapToHelper) snapStrategies.get(i);
            return new CompoundSnapToHelper(ss);
        }
        return super.getAdapter(adapter);
    }

    /**
     * @generated
     */
    public static final int VISUAL_ID = 2025;

    /**
     * @generated
     */
    protected IFigure borderPane;

    /**
     * @generated
     */
    public EmbeddedSubProcessEditPart(View view) {
        super(view);
    }

    /**
     * @generated NOT
     */
    protected IBoundAdvisor getTextBoundAdvisor() {
        return new IBoundAdvisor() {
            public AdvisedType getAdvisedType() {
                return AdvisedType.FixedRatio;
            }

            public Dimension getDimension(Dimension dimension) {
                if (isCollapsed()) {
                    dimension.height = getDefaultSize().height - 5;
                    dimension.width = getDefaultSize().width - 5;
                } else {
                    dimension.height = -1;
                    dimension.width = -1;
                }
                return dimension;
            }

        };
    }

    /**
     * @generated
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
                new EmbeddedSubProcessItemSemanticEditPolicy());
        installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE,
                new DragDropEditPolicy());
        installEditPolicy(EditPolicyRoles.CANONICAL_ROLE,
                new EmbeddedSubProcessCanonicalEditPolicy());
        installEditPolicy(EditPolicy.LAYOUT_ROLE,
                new StateContainerXYLayoutEditPolicy());
        installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
                new TargetSelectionHighlightEditPolicy());
        installEditPolicy("node view change",
                new EmbeddedNodeViewEditPolicy());
        installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE,
                new EmbeddedSubProcessContainerNodeEditPolicy());
        installEditPolicy(EditPolicyRoles.SNAP_FEEDBACK_ROLE,
                new SnapFeedbackPolicyEx());
    }

    protected NodeFigure createNodePlate() {
        return new BorderedNodeFigure(super.createNodePlate());
    }

    protected void refreshState() {
    	IFigure nodeShape = titlePane.getParent();
    	getMarkerPane().getParent().remove(getMarkerPane());
    	getNameLabel().getParent().remove(getNameLabel());
    	while (!getChildren().isEmpty()) removeChild((org.eclipse.gef.EditPart) getChildren().get(0));
    	nodeShape.setLayoutManager(null);
    	nodeShape.setSize(-1, -1);
    	contentPane = setupContentPane(nodeShape);
    	refreshGradient();
    	refreshShapeBorder();
    	refresh();
    }
    /**
     * Creates figure for this edit part.
     * 
     * Body of this method does not depend on settings in generation model
     * so you may safely remove <i>generated</i> tag and modify it.
     * 
     * @generated NOT
     */
    protected NodeFigure createNodeFigure() {
    	NodeFigure figure = createNodePlate();
    	IFigure mainFigure = figure;
    	if (figure instanceof BorderedNodeFigure) {
    		mainFigure = ((BorderedNodeFigure) figure).getMainFigure();
    	}
        mainFigure.setLayoutManager(new StackLayout());
        IFigure shape = createNodeShape();
        mainFigure.add(shape);
        contentPane = setupContentPane(shape);
        return figure;
    }

    /**
     * When collapsed, the passed figure is the content pane; otherwise a
     * bordered container figure is added to its center and used instead.
     * @param nodeShape instance of generated figure class
     * @generated NOT
     */
    protected IFigure setupContentPane(IFigure nodeShape) {
    	if (isCollapsed()) {
    		return super.setupContentPane(nodeShape);
    	}
    	super.setupContentPane(nodeShape);
    	LocalContainerFigure contentPane = new LocalContainerFigure();
    	nodeShape.add(contentPane, BorderLayout.CENTER);
    	BarBorder border = new BarBorder(1);
        border.setWidth(DimensionAdvisor.TaskBorderLength);
        contentPane.setBorder(border);
    	contentPane.setLayoutManager(new FreeformLayout(){
    		public Object getConstraint(IFigure figure) {
    			Object result = constraints.get(figure);
    			if (result == null) {
    				result =  new Rectangle(0,0,-1,-1);
    			}
    			return result;
    		}
    	});
        return contentPane;
    }

	/**
     * @generated NOT
     */
    protected Collection<IFigure> getMarkers() {
		View view = getNotationView();
		int markerSize = DimensionAdvisorHelper.INSTANCE.getMarkerSize(view
				.getElement().eClass());
		markerSize = MapModeUtil.getMapMode(figure).DPtoLP(markerSize);
		Collection<IFigure> markers = super.getMarkers();
		if (isCollapsed()) {
			ExpandMarker marker = new ExpandMarker();
			markers.add(marker);
			marker.setSize(markerSize, markerSize);
		}
		EmbeddedSubProcess subProcess = (EmbeddedSubProcess) ViewUtil
				.resolveSemanticElement(view);
		if (subProcess != null && subProcess.isAdHoc()) {
			AdHocMarker marker = new AdHocMarker();
			markers.add(marker);
			marker.setSize(markerSize, markerSize);
		}
		return markers;
	}

	@SuppressWarnings("unchecked")
	public List getElementModelChildren() {
		View view = (View) getModel();
		Object element = view.getElement();
		if (element instanceof BPMNObject) {
			BPMNObject graphicalObject = (BPMNObject) element;
			return graphicalObject.getChildren();
		}
		return Collections.EMPTY_LIST;
	}
	
	public boolean isMaximumSize() {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(((Node)view).getState() == NodeState.MAXIMUM_LITERAL) {
				return true;
			}
			return false;
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	public void setMaximumSize(boolean collapsed) {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			((Node)view).setState(NodeState.MAXIMUM_LITERAL);
			refreshGradient();
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	public boolean isExpanded() {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(((Node)view).getState() == NodeState.EXPANDED_LITERAL) {
				return true;
			}
			return false;
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	public boolean isNormal() {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(((Node)view).getState() == NodeState.NORMAL_LITERAL) {
				return true;
			}
			return false;
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}

	public void restoreView() {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			((Node)view).setState(NodeState.NORMAL_LITERAL);
			refreshGradient();
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	public void setExpanded(boolean expanded) {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(expanded) {
				((Node)view).setState(NodeState.EXPANDED_LITERAL);
			} else {
				((Node)view).setState(NodeState.NORMAL_LITERAL);
			}
			refreshGradient();
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	public boolean isCollapsed() {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(((Node)view).getState() == NodeState.COLLAPSED_LITERAL) {
				return true;
			}
			return false;
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}

	public void setCollapsed(boolean collapsed) {
		View view = (View) getModel();
		if(view.eClass().getEPackage() == DiagramPackage.eINSTANCE && view instanceof Node) {
			if(collapsed) {
				((Node)view).setState(NodeState.COLLAPSED_LITERAL);
			} else {
				((Node)view).setState(NodeState.NORMAL_LITERAL);
			}
			refreshGradient();
		}
		else {
			throw new UnsupportedOperationException("Forgeiner view");
		}
	}
	
	protected void refreshBounds() {
		super.refreshBounds();
		int selected = getSelected();
		if (getSelected() != SELECTED_NONE) {
			setSelected(SELECTED_NONE);
			setSelected(selected);
		}
	}

    protected void createNameLabel(IFigure nodeShape) {
    	if (!isCollapsed()) {
    		titlePane = new Figure();
    		BorderLayout borderLayout = new BorderLayout();
    		titlePane.setLayoutManager(borderLayout);
    		int hSpacing = getMapMode().DPtoLP(2);
    		int wSpacing = getMapMode().DPtoLP(10);
    		titlePane.setBorder(new MarginBorder(hSpacing, wSpacing, 0, wSpacing));
    		labelWrapper = super.createNameLabelWrapper();
    		titlePane.add(labelWrapper.getLabel(), BorderLayout.LEFT);
    		nodeShape.add(titlePane, BorderLayout.TOP);
    	}
    	else {
    		super.createNameLabel(nodeShape);
    	}
    }
}
