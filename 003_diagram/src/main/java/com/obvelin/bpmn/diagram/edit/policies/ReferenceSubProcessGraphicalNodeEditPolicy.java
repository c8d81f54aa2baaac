/*
 * Inherits all graphical node behaviour from CoreGraphicalNodeEditPolicy without changes.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class ReferenceSubProcessGraphicalNodeEditPolicy extends
		CoreGraphicalNodeEditPolicy {

}
