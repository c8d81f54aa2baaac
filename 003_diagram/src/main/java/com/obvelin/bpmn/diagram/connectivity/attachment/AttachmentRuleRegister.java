/*
 * Builds the attachment rule set by adding the intermediate, end and start event rules in that
 * order; no default rule is set here.
 */
package com.obvelin.bpmn.diagram.connectivity.attachment;

import com.obvelin.diagram.core.connectivity.ConnectivityRuleRegister;

/**
 * Registers the attachment rules.
 * 
 */
public class AttachmentRuleRegister extends ConnectivityRuleRegister {

	public AttachmentRuleRegister() {
		super();
		add(new IntermediateEventAttachmentRule());
		add(new EndEventAttachmentRule());
		add(new StartEventAttachmentRule());
	}
}
