/*
 * Uses CoreGraphicalNodeEditPolicy unchanged, adding no behaviour of its own.
 */
package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.diagram.core.gmf.edit.policies.CoreGraphicalNodeEditPolicy;

public class IntermediateEvent4GraphicalNodeEditPolicy extends CoreGraphicalNodeEditPolicy {
}
