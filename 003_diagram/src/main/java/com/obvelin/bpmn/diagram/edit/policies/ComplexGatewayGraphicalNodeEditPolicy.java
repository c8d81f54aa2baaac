/*
 * Graphical node policy of complex gateways, adding nothing to CoreGraphicalNodeEditPolicy.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class ComplexGatewayGraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

}
