/*
 * Adds nothing to CoreGraphicalNodeEditPolicy; connection handling is all inherited.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class EndEventGraphicalNodeEditPolicy extends CoreGraphicalNodeEditPolicy {

}
