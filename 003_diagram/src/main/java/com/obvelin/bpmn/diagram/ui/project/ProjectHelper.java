package com.obvelin.bpmn.diagram.ui.project;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;

/**
 * This utility class bridges between Eclipse projects and custom projects.
 * 
 */
public class ProjectHelper {

	/**
	 * Gets an IProject from the workspace.
	 */
	public static IProject getProject(String projectName) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
	}

	/**
	 * Returns the handle even when creation fails, or null when the name gives none (an empty name,
	 * or one with a path separator); after a failure a project made by this call has been deleted,
	 * so callers cannot rely on it existing.
	 */
	public static IProject createNewProject(String projectName, IProgressMonitor monitor) {
		IProject newProject = null;
		boolean created = false;
		// create the new project operation
		try {
			newProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
			
			// The 100 units are split as 50 for create and 50 for open; addNature gets the raw
			// monitor and adds no units.
			monitor.beginTask("", 100);
			
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IProjectDescription description = workspace.newProjectDescription(projectName);
			newProject.create(description, new SubProgressMonitor(monitor, 	50));
			created = true;
			// Checked between create and open so a cancel lands in the catch below, which deletes
			// the half-made project.
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			newProject.open(new SubProgressMonitor(monitor, 50));
			addNature(newProject, monitor);
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(BpmnDiagramEditorPlugin.getShell(), "Error", e.getMessage());
			try {
				if (created) {
					newProject.delete(true, monitor);
				}
			} catch (CoreException ce) {
			}
		} finally {
			monitor.done();
		}
		return newProject;
	}

	/**
	 * Returns early if the nature is already present, so calling it twice writes the description
	 * only once.
	 */
	public static void addNature(IProject project, IProgressMonitor monitor) throws CoreException {
		if (project.hasNature("com.obvelin.bpmn.diagram.Nature")) {
			return;
		}
		IProjectDescription description = project.getDescription();
		String[] newNatures = new String[] { "com.obvelin.bpmn.diagram.Nature" };
		if (updateDescriptionNature(description, newNatures)) {
			project.setDescription(description, monitor);
		}
		
	}

	/**
	 * Passing null adds nothing, and since the collector always matches the existing array, the
	 * description is left unchanged.
	 */
	public static void removeNature(IProject project, IProgressMonitor monitor) throws CoreException {
		IProjectDescription description = project.getDescription();
		if (updateDescriptionNature(description, null)) {
			project.setDescription(description, monitor);
		}
	}

	/**
	 * Indicates if the project has a BPMN nature or not.
	 * 
	 * @param project   The IProject must be open.
	 */
	public static boolean hasBPMNNature(IProject project) {
		// hasNature fails on a closed project, so closed projects are reported as having no nature
		// instead of throwing.
		if (!project.isOpen()) {
			return false;
		}
		try {
			return project.hasNature("com.obvelin.bpmn.diagram.Nature");
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns true only when the ID list was rewritten, which happens whenever newNatureIDs is
	 * non-empty, even if every ID was already there.
	 */
	protected static boolean updateDescriptionNature(IProjectDescription description, String[] newNatureIDs) {
		boolean result = false;
		// Start with the existing natures, then add the needed ones that are missing.
		ArrayList<String> collector = new ArrayList<String>();
		String[] existing = description.getNatureIds();

		for (int i = 0; i < existing.length; i++) {
			collector.add(existing[i]);
		}
		int needed = (newNatureIDs == null) ? 0 : newNatureIDs.length;
		// add needed and missing natures.
		if ((collector.size() != existing.length) || (needed > 0)) {
			result = true;
			for (int i = 0; i < needed; i++) {
				// Skips IDs already present so no nature appears twice, e.g. existing {a} plus new
				// {a, b} gives {a, b}.
				if (!collector.contains(newNatureIDs[i])) {
					collector.add(newNatureIDs[i]);
				}
			}
			String[] natures = new String[collector.size()];
			collector.toArray(natures);

			description.setNatureIds(natures);
		}
		return result;
	}
	
	/**
	 * Closed projects are never included, because hasBPMNNature rejects them.
	 */
	public static Collection<IProject> getAllBPMNProjects(){
		ArrayList<IProject> collector = new ArrayList<IProject>();
		IProject[] allProjects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project:allProjects){
			if(ProjectHelper.hasBPMNNature(project))
				collector.add(project);
		}
		return collector;
	}

}
