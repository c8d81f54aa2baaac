package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreContainerNodeEditPolicy;

/**
 * @generated
 */
public class LaneGraphicalNodeEditPolicy extends CoreContainerNodeEditPolicy {

	protected boolean isCollapsed() {
		return false;
	}

}
