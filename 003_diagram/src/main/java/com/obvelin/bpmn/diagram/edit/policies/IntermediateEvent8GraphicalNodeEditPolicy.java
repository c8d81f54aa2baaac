/*
 * Declares an empty subclass, so all behavior comes unchanged from CoreGraphicalNodeEditPolicy.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class IntermediateEvent8GraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

}
