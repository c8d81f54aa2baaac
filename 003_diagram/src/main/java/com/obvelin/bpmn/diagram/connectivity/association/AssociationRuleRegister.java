package com.obvelin.bpmn.diagram.connectivity.association;

import com.obvelin.diagram.core.connectivity.ConnectivityRuleRegister;

/**
 * Sets AssociationFlowConnectivity as the default rule and adds CompensationFlowConnectivity as a
 * further rule.
 */
public class AssociationRuleRegister extends ConnectivityRuleRegister {
	public AssociationRuleRegister() {
		setDefaultConnectivity(new AssociationFlowConnectivity());
		add(new CompensationFlowConnectivity());
	}
}
