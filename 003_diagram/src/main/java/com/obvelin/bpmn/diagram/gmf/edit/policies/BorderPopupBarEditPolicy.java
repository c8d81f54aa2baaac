package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;

/**
 * Popup bar of shapes and connections, shown only while the BPMN preferences ask for popup bars.
 */
public class BorderPopupBarEditPolicy extends PopupBarEditPolicy {

	protected boolean shouldShow() {
		// The preference is read on each call, so a change takes effect the next time the bar
		// could show.
		return super.shouldShow() && BPMNPreferences.showPopupBars();
	}
}
