package org.obvelin.tools.modeling.project;

import org.eclipse.core.resources.IProject;

/**
 * Holds a workspace project of a given nature for the model navigator, which shows one tree root per
 * holder.
 */
public class ProjectManager {

	protected IProject project;

	protected String natureId;

	/**
	 * natureId is only stored; nothing here checks the project against it.
	 */
	public ProjectManager(IProject project, String natureId) {
		this.project = project;
		this.natureId = natureId;
	}

	public IProject getProject() {
		return project;
	}

	public String getNatureId() {
		return natureId;
	}
}
