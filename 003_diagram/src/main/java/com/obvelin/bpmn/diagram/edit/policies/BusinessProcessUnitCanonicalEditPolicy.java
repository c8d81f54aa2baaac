package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.gmf.util.ViewHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Canonical policy of the diagram: keeps one view for each pool of the business process unit.
 * 
 * @generated
 */
public class BusinessProcessUnitCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		List result = new LinkedList();
		View viewObject = (View) getHost().getModel();
		EObject modelObject = viewObject.getElement();
		for (Iterator values = ((BusinessProcessUnit) modelObject).getPools().iterator(); values
				.hasNext();) {
			EObject nextValue = (EObject) values.next();
			if (PoolEditPart.VISUAL_ID == BpmnVisualIDRegistry.getNodeVisualID(viewObject, nextValue)) {
				result.add(nextValue);
			}
		}
		return result;
	}

	/**
	 * Shortcut views are kept; other views are deleted when their element is set.
	 * 
	 * @generated
	 */
	protected boolean shouldDeleteView(View view) {
		if (view.getEAnnotation("Shortcut") != null) { //$NON-NLS-1$
			return false;
		}
		return view.isSetElement() && view.getElement() != null;
	}

	/**
	 * Pool views made here (for pools made without one, as for a dropped entity) go after the
	 * pools shown, 20 pixels apart, at the start edge of the first.
	 * 
	 * @generated NOT
	 */
	protected List refreshSemanticChildren() {
		List created = super.refreshSemanticChildren();
		boolean horizontal = DiagramHelper.isHorizontalPool(getHost());
		IMapMode mapMode = MapModeUtil.getMapMode(((GraphicalEditPart) getHost()).getFigure());
		Point start = new Point();
		int next = 0;
		for (Iterator parts = getHost().getChildren().iterator(); parts.hasNext();) {
			Rectangle bounds = ((GraphicalEditPart) parts.next()).getFigure().getBounds();
			start = next == 0 ? bounds.getLocation() : start;
			next = Math.max(next, horizontal ? bounds.bottom() : bounds.right());
		}
		for (Iterator views = created.iterator(); views.hasNext() && next > 0;) {
			next += mapMode.DPtoLP(20);
			ViewHelper.setLocation((View) views.next(), horizontal ? start.x : next, horizontal ? next : start.y);
			next += mapMode.DPtoLP(120);
		}
		return created;
	}

	/**
	 * @generated
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}
}
