/*
 * Edit part for the diagram canvas of a BPMN business process unit. It supplies the semantic
 * element, the element type and the snapping behaviour, and installs the unit-specific layout,
 * canonical, drag-drop and snap feedback policies. The snap helper is built on each request from
 * viewer properties.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.policies.BusinessProcessUnitCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.BusinessProcessUnitItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.gmf.edit.policies.BPMNContainerNodeEditPolicy;
import com.obvelin.bpmn.diagram.unit.polices.BusinessProcessUnitDragDropEditPolicy;
import com.obvelin.bpmn.diagram.unit.polices.UnitLayoutEditPolicy;
import com.obvelin.bpmn.diagram.unit.polices.UnitSnapFeedbackPolicy;
import com.obvelin.diagram.Diagram;
import com.obvelin.diagram.core.gmf.RootSnapToGrid;
import com.obvelin.diagram.core.gmf.SnapToGeometryEx;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.CompoundSnapToHelper;
import org.eclipse.gef.SnapToGuides;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The drawing area of BusinessProcessUnit. This editpart represents the drawing
 * area of BPMN diagram.
 */
public class BusinessProcessUnitEditPart extends DiagramEditPart {

	public static String MODEL_ID = "bpmn";

	public static final int VISUAL_ID = 79;

	public BusinessProcessUnitEditPart(View diagramView) {
		super(diagramView);
	}
	
	
	public boolean isHorizontalPool() {
		// The model must be a com.obvelin.diagram.Diagram, not just a notation View.
		Diagram diagram = (Diagram) getModel();
		return diagram.isHorizontal();
	}
	
	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart#getModelElement()
	 */
	protected EObject getModelElement() {
		View view = getNotationView();
		if (view == null) {
			return null;
		}
		// Resolves the view's element through ViewUtil rather than reading it directly.
		return ViewUtil.resolveSemanticElement(view);
	}

	/**
	 * @see org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart#getAdapter(Class)
	 */
	public Object getAdapter(Class adapter) {
		if (IElementType.class.isAssignableFrom(adapter)) {
			// The element type comes from the EObject adapter resolved by the default lookup. A
			// String request returns the view's type string.
			EObject object = (EObject) getAdapter(EObject.class);
			return ElementTypeRegistry.getInstance().getElementType(object);
		}
		if (String.class.isAssignableFrom(adapter)) {
			return ((View) getModel()).getType();
		}
		// We will provide necessary SnapToHelper instead of default Snap
		// Features.
		if (adapter == SnapToHelper.class) {
			// Guides are added when rulers are visible. SnapToGeometryEx is always added. Grid
			// snapping is added when the viewer property is true. With rulers on and that property
			// off, the result is a compound of guides then geometry. With only geometry, that
			// single helper is returned.
			List snapStrategies = new ArrayList();
			Boolean val = (Boolean) getViewer().getProperty("ruler$visibility");
			if (val != null && val.booleanValue())
				snapStrategies.add(new SnapToGuides(this));
			snapStrategies.add(new SnapToGeometryEx(this));
			val = (Boolean) getViewer().getProperty("SnapToGeometry.isEnabled");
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

	protected void createDefaultEditPolicies() {
		// Policies installed under an existing role key replace the defaults, so these unit
		// policies take over layout, semantics, canonical sync, drag-drop and snap feedback.
		super.createDefaultEditPolicies();
		installEditPolicy("SemanticPolicy", //$NON-NLS-1$
				new BusinessProcessUnitItemSemanticEditPolicy());
		installEditPolicy("Canonical", //$NON-NLS-1$
				new BusinessProcessUnitCanonicalEditPolicy());
		// Set Layout Edit Policy.
		installEditPolicy("LayoutEditPolicy", //$NON-NLS-1$
				new UnitLayoutEditPolicy());
		// Snap Feed Back Editor policy.
		installEditPolicy("Snap Feedback", //$NON-NLS-1$
				new UnitSnapFeedbackPolicy());
		// Defines the Drag and Drop Editor Policy
		installEditPolicy("DragDropPolicy", //$NON-NLS-1$
				new BusinessProcessUnitDragDropEditPolicy());
		installEditPolicy("GraphicalNodeEditPolicy", new BPMNContainerNodeEditPolicy()); //$NON-NLS-1$
	}

}
