/*
 * Declares no members of its own. All behaviour is inherited unchanged from
 * CoreGraphicalNodeEditPolicy.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class PoolGraphicalNodeEditPolicy extends CoreGraphicalNodeEditPolicy {
}
