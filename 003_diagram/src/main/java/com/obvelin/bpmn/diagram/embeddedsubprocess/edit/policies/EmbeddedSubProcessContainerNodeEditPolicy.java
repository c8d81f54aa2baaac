/*
 * Container node policy for embedded subprocesses that reports its collapsed state by asking the
 * host, cast to EmbeddedSubProcessEditPart.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies;

import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.core.gmf.edit.policies.CoreContainerNodeEditPolicy;

public class EmbeddedSubProcessContainerNodeEditPolicy extends CoreContainerNodeEditPolicy {

	protected boolean isCollapsed() {
		EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) getHost();
		return editPart.isCollapsed();
	}
}
