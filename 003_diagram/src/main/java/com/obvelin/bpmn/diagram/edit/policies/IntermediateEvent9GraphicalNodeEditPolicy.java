/*
 * Declares an empty subclass that adds nothing and inherits all behavior from
 * CoreGraphicalNodeEditPolicy.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class IntermediateEvent9GraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

}
