/*
 * Keeps the default flow layout handling for a pool's children but gives each child a
 * LaneResizableShapeEditPolicy, so lanes inside the pool use that policy's resize behavior.
 */
package com.obvelin.bpmn.diagram.pool.polices;

import com.obvelin.bpmn.diagram.lane.polices.LaneResizableShapeEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.DefaultFlowLayoutEditPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;

/**
 * The <code>PoolFlowLayoutEditPolicy</code> class.
 */
public class PoolFlowLayoutEditPolicy extends DefaultFlowLayoutEditPolicy {
	@Override
	protected EditPolicy createChildEditPolicy(EditPart child) {
		return new LaneResizableShapeEditPolicy();
	}

}
