/*
 * Binds a workspace project to the BPMN diagram nature id through ProjectManager's constructor.
 */
package com.obvelin.bpmn.diagram.ui.project;

import org.eclipse.core.resources.IProject;
import org.obvelin.tools.modeling.project.ProjectManager;

public class BPMNProjectStructure extends ProjectManager {

	public BPMNProjectStructure(IProject project) {
		super(project, "com.obvelin.bpmn.diagram.Nature");
	}

}
