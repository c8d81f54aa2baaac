package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;

/**
 * Popup bar of shapes and connections, shown when the BPMN preferences ask for popup bars and
 * placed where the mouse hovers.
 */
public class BorderPopupBarEditPolicy extends PopupBarEditPolicy {

	public BorderPopupBarEditPolicy() {
		super();
		setIsDisplayAtMouseHoverLocation(BPMNPreferences.displayPopoupAtMouseLocation());
	}

	protected boolean isPreferenceOn() {
		return BPMNPreferences.showPopupBars();
	}
}
