/*
 * Builds the initial page layout: the editor area is visible, and the project view sits to its
 * left, taking 30 percent of the width.
 */
package com.obvelin.bpmn.app.intro;

import com.obvelin.bpmn.app.ui.views.ProjectView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		
		layout.setEditorAreaVisible(true);
		layout.addView(ProjectView.ID, IPageLayout.LEFT, 0.3f, layout
				.getEditorArea());
		
	}
	
}
