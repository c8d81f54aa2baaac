package com.obvelin.bpmn.diagram.ui.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;

/**
 * The nature "com.obvelin.bpmn.diagram.Nature" that marks a project as holding BPMN models and
 * diagrams; it configures no builder.
 */
public class BPMNNature implements IProjectNature {

	private IProject project;

	/**
	 * Empty, so adding or removing the nature installs or removes nothing on the project.
	 */
	public void configure() {
	}

	public void deconfigure() {
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
