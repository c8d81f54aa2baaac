/*
 * Gives the event-based exclusive gateway CoreGraphicalNodeEditPolicy's connection handling,
 * unchanged.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class EventBasedExclusiveGatewayGraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

}
