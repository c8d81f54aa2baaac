package com.obvelin.bpmn.diagram.connectivity.attachment;

import com.obvelin.bpmn.Activity;
import com.obvelin.diagram.core.connectivity.IConnectivity;

/**
 * The interface of attachment rule.
 * 
 */
public interface IAttachmentRule {

	/**
	 * Whether this element can attach target.
	 * 
	 * @param target
	 *            The target will be connected.
	 * @return connectivity
	 */
	public IConnectivity canAttach(Activity target);
}
