package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

/**
 * @generated
 */
public class StartEvent3GraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

	
}
