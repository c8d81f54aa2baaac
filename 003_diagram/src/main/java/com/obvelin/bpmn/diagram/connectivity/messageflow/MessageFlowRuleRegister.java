/*
 * Builds the message-flow rule set by adding, in a fixed order, one instance of each of the seven
 * rule classes shown in this package to the base register.
 */
package com.obvelin.bpmn.diagram.connectivity.messageflow;

import com.obvelin.diagram.core.connectivity.ConnectivityRuleRegister;

/**
 * A specific Rule Register for Message Flows
 */
public class MessageFlowRuleRegister extends ConnectivityRuleRegister {
    public MessageFlowRuleRegister() {
        this.add(new SwinlaneRule());
        this.add(new GatewayRule());
        this.add(new EndEventRule());
        this.add(new StartEventRule());
        this.add(new IntermediateEventRule());
        this.add(new ArtifactRule());
        this.add(new ConnectingObjectRule());
    }
}
