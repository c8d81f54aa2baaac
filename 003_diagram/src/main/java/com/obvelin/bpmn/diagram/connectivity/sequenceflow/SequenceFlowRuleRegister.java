/*
 * Registers the sequence flow connectivity rules when an instance is created. An instance
 * initializer adds nine rule objects in a fixed order, from activities first to connecting objects
 * last.
 */
package com.obvelin.bpmn.diagram.connectivity.sequenceflow;

import com.obvelin.diagram.core.connectivity.ConnectivityRuleRegister;

public class SequenceFlowRuleRegister extends ConnectivityRuleRegister {
	{
		add(new ActivityRule());
		add(new EmbeddedSubProcessRule());
		add(new EndEventRule());
		add(new StartEventRule());
		add(new IntermediateEventRule());
		add(new SequenceFlowRule());
		add(new ArtifactRule());
		add(new LaneRule());
		add(new ConnectingObjectRule());
	}
}
