/*
 * Checks the state the first start leaves in the workbench that the OsgiTest extension launches,
 * running each test on the UI thread: the window title and menus, the licence acceptance kept on
 * disk, the working project with its samples, and the perspective with its project view. The tests
 * rely on StartupDriver having answered the startup dialogs before the window opened, and read
 * back the licence text and project name it recorded. Every test shares the one running workbench,
 * so anything a test opens, such as the second window, is closed again.
 */
package com.obvelin.bpmn.app.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.app.Activator;
import com.obvelin.bpmn.app.intro.ApplicationWorkbenchAdvisor;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.ui.views.ProjectView;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.jupiter.api.Test;

/**
 * The first start as a user meets it: the StartupDriver accepted the licence, created the
 * project "Designs" with the samples and picked it, and the window opened.
 */
@OsgiTest(workbench = true)
@UiThread
class ApplicationStartTest {

	/**
	 * All tests treat the first entry of the workbench's windows as the application window the
	 * startup opened.
	 */
	static IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	}

	@Test
	void windowIsTheBpmnDesignerWithTheApplicationMenus() {
		assertEquals("BPMN Designer", window().getShell().getText());
		// The cast to the internal WorkbenchWindow is needed because the menu bar manager is not
		// reachable through IWorkbenchWindow.
		IMenuManager menuBar = ((WorkbenchWindow) window()).getMenuBarManager();
		// find returns null for an unknown id, so a missing menu or item fails the test with a
		// NullPointerException on the next call.
		IMenuManager file = (IMenuManager) menuBar.find("file");
		assertNotNull(file.find("project.creation"));
		assertNotNull(file.find("diagram.creation"));
		assertNotNull(file.find("project.switch"));
		assertNotNull(((IMenuManager) menuBar.find("help")).find("forum.register"));
		// The item still exists in the File menu and is only made invisible, so find returns it
		// and the assertion checks its visibility.
		assertFalse(file.find("new.ext").isVisible(), "cleanActions hides the listed ids");
	}

	@Test
	void licenceWasShownOnceAndItsAcceptanceIsKept() throws Exception {
		// Comparing the trimmed bundle entry with the trimmed text the driver read from the dialog
		// proves the dialog showed exactly the bundled licence, apart from whitespace at either
		// end.
		try (InputStream in = BpmnDiagramEditorPlugin.getInstance().getBundle().getEntry("license.txt").openStream()) {
			assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim(), StartupDriver.licenseShown.trim());
		}
		assertTrue(Activator.isLicenseAccepted());
		// Reading the instance preference file under the workspace metadata checks that the
		// acceptance was flushed to disk, not only held in memory.
		Path prefs = ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile().toPath()
				.resolve(".metadata/.plugins/org.eclipse.core.runtime/.settings/com.obvelin.bpmn.app.prefs");
		assertTrue(Files.readString(prefs).contains("BPMNDesigner.licenseAccepted=true"));

		// a window opened now runs the window advisor again: no licence dialog, no project prompt
		IWorkbenchWindow second = PlatformUI.getWorkbench().openWorkbenchWindow(
				ApplicationWorkbenchAdvisor.PERSPECTIVE_ID, null);
		assertEquals("BPMN Designer", second.getShell().getText());
		// Closing the second window leaves the workbench as the other tests expect it.
		second.close();
	}

	@Test
	void pickedProjectIsTheWorkingProjectWithTheSamples() {
		IProject project = Activator.getWorkingProject();
		assertEquals(StartupDriver.PROJECT, project.getName());
		assertTrue(project.isOpen());
		assertTrue(ProjectHelper.hasBPMNNature(project));
		// Each missing sample is reported by its own name as the assertion message.
		for (String sample : new String[] { "Email-Voting.bpd", "Email-Voting.bpmn", "Sample1.bpd", "Sample1.bpmn" }) {
			assertTrue(project.getFile(sample).exists(), sample);
		}
	}

	@Test
	void perspectiveShowsTheProjectViewRootedAtTheWorkingProject() {
		assertEquals(ApplicationWorkbenchAdvisor.PERSPECTIVE_ID, window().getActivePage().getPerspective().getId());
		ProjectView view = (ProjectView) window().getActivePage().findView(ProjectView.ID);
		// The project view's tree must be rooted at the same IProject the Activator reports as
		// working project.
		assertEquals(Activator.getWorkingProject(), view.getTreeViewer().getInput());
	}
}
