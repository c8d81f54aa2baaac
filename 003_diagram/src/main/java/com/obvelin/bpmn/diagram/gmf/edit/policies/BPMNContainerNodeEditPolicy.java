package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreContainerNodeEditPolicy;

/**
 * Graphical node policy of the diagram: the diagram is a container that is never collapsed.
 */
public class BPMNContainerNodeEditPolicy extends CoreContainerNodeEditPolicy {

	protected boolean isCollapsed() {
		// Every call returns false, so the base policy's collapsed case never applies here.
		return false;
	}
}
