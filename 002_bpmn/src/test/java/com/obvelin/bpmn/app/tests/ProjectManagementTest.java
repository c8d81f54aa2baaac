/*
 * Tests project creation, refusal, switching and removal through the Project Manager dialog, the
 * File menu action and the switch-project action, plus the ProjectHelper queries they rest on.
 * Each dialog test starts a driver thread that waits for shells by title and presses their
 * buttons, then opens the dialog or runs the action on the UI thread, then joins the driver. The
 * dialog or action returns only once the script has closed what it opened. The type, select and
 * choose helpers do their widget work through ui(...). After each test every project except
 * StartupDriver.PROJECT is deleted, so each test begins with the startup project alone.
 */
package com.obvelin.bpmn.app.tests;

import static com.obvelin.bpmn.app.tests.Dialogs.awaitShell;
import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.app.Activator;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.ui.actions.ActionFactory;
import com.obvelin.bpmn.app.ui.views.ProjectView;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Project management as the Project Manager dialog and the menus offer it. */
@OsgiTest(workbench = true)
@UiThread
class ProjectManagementTest {

	/**
	 * Name of the project the tests create; the cleanup after each test removes it again.
	 */
	private static final String OTHER = "Other";

	@AfterEach
	void removeExtraProjects() throws Exception {
		// Deletes content on disk and forces the delete even when the workspace is out of sync, so
		// a leftover folder cannot make the next test's create of the same name fail.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (!project.getName().equals(StartupDriver.PROJECT)) {
				project.delete(true, true, null);
			}
		}
	}

	@Test
	void newProjectRefusesAnExistingNameAndCreatesABpmnProject() throws Throwable {
		// The script runs on its own thread because the test thread is held inside open() until
		// the script presses Cancel on the manager.
		Thread driver = Dialogs.drive(() -> {
			Shell manager = awaitShell("Project Manager");
			press(manager, "New...");
			// OK with the name field still empty: the Error shell that follows is the refusal.
			press(awaitShell("New project"), "OK");
			press(awaitShell("Error"), "OK"); // an empty name gives no project
			press(manager, "New...");
			Shell input = awaitShell("New project");
			type(input, StartupDriver.PROJECT);
			// The duplicate name is reported in the read-only Text, the field type() skips when it
			// looks for the editable one.
			assertEquals("Project name already exists.", ui(() -> Dialogs.find(input, Text.class,
					t -> (t.getStyle() & SWT.READ_ONLY) != 0).getText()));
			// Replacing the duplicate with a fresh name lets OK create the project.
			type(input, OTHER);
			press(input, "OK");
			press(manager, "Cancel");
		});
		new ProjectManagerDialog(null).open();
		Dialogs.join(driver);

		IProject other = ProjectHelper.getProject(OTHER);
		assertTrue(other.isOpen());
		assertTrue(ProjectHelper.hasBPMNNature(other));
		// A project made through the manager gets the BPMN nature but no sample diagram, unlike
		// the File menu path with the samples box ticked.
		assertFalse(other.getFile("Sample1.bpd").exists());
	}

	@Test
	void newProjectNamedAsAProjectOutsideTheListKeepsThatProject() throws Throwable {
		// A plain, non-BPMN project with a one-byte file, so the check at the end can tell whether
		// it was overwritten.
		IProject plain = ResourcesPlugin.getWorkspace().getRoot().getProject("Plain");
		plain.create(null);
		plain.open(null);
		plain.getFile("notes.txt").create(new ByteArrayInputStream(new byte[1]), true, null);
		Thread driver = Dialogs.drive(() -> {
			Shell manager = awaitShell("Project Manager");
			press(manager, "New...");
			Shell input = awaitShell("New project");
			type(input, "Plain");
			press(input, "OK");
			press(awaitShell("Error"), "OK");
			press(manager, "Cancel");
		});
		new ProjectManagerDialog(null).open();
		Dialogs.join(driver);
		assertTrue(plain.getFile("notes.txt").exists(), "the project that was there stays whole");
	}

	@Test
	void fileNewProjectCreatesABpmnProjectWithTheSamplesAndNothingOnCancel() throws Throwable {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		// Reaches the File menu's project-creation action through the menu bar by the ids "file"
		// and "project.creation"; the casts fail if those contributions are of other types.
		IAction newProject = ((ActionContributionItem) ((IMenuManager) ((WorkbenchWindow) window)
				.getMenuBarManager().find("file")).find("project.creation")).getAction();
		Thread driver = Dialogs.drive(() -> {
			Shell input = awaitShell("New project");
			type(input, OTHER);
			press(input, "Cancel");
		});
		// First run: the name is typed and Cancel pressed, so no project of that name may exist
		// afterwards.
		newProject.run();
		Dialogs.join(driver);
		assertFalse(ProjectHelper.getProject(OTHER).exists());

		driver = Dialogs.drive(() -> {
			Shell input = awaitShell("New project");
			type(input, OTHER);
			// Ticks the samples box before OK, which is why Sample1.bpd is expected in the new
			// project.
			press(input, "Import standard samples");
			press(input, "OK");
		});
		newProject.run();
		Dialogs.join(driver);
		IProject other = ProjectHelper.getProject(OTHER);
		assertTrue(ProjectHelper.hasBPMNNature(other));
		assertTrue(other.getFile("Sample1.bpd").exists());
		// Creating a project does not change the working project.
		assertEquals(StartupDriver.PROJECT, Activator.getWorkingProject().getName());
	}

	@Test
	void switchProjectRootsTheProjectViewAtTheChosenProject() throws Throwable {
		ProjectHelper.createNewProject(OTHER, new NullProgressMonitor());
		IWorkbenchWindow window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		// A fresh switch action for this window; the finally block switches back so later tests
		// find the startup project as the working one.
		IWorkbenchAction switchProject = ActionFactory.SWITCH_PROJECT.create(window);
		try {
			choose(switchProject, OTHER);
			assertEquals(OTHER, Activator.getWorkingProject().getName());
			ProjectView view = (ProjectView) window.getActivePage().findView(ProjectView.ID);
			assertEquals(ProjectHelper.getProject(OTHER), view.getTreeViewer().getInput());
		} finally {
			choose(switchProject, StartupDriver.PROJECT);
		}
		assertEquals(StartupDriver.PROJECT, Activator.getWorkingProject().getName());
	}

	@Test
	void removeDeletesTheProjectAfterItsConfirmation() throws Throwable {
		IProject other = ProjectHelper.createNewProject(OTHER, new NullProgressMonitor());
		// The folder is taken before removal, so the end of the test can check that the directory
		// itself is gone from disk.
		File folder = other.getLocation().toFile();
		Thread driver = Dialogs.drive(() -> {
			Shell manager = awaitShell("Project Manager");
			select(manager, OTHER);
			press(manager, "Remove");
			press(awaitShell("Confirm Operation"), "OK");
			press(manager, "Cancel");
		});
		new ProjectManagerDialog(null).open();
		Dialogs.join(driver);
		assertFalse(other.exists());
		assertFalse(folder.exists());
	}

	@Test
	void projectHelpersKeepToOpenProjectsOfTheBpmnNature() throws Exception {
		IProject plain = ResourcesPlugin.getWorkspace().getRoot().getProject("Plain");
		plain.create(null);
		plain.open(null);
		assertFalse(ProjectHelper.hasBPMNNature(plain));
		IProject other = ProjectHelper.createNewProject(OTHER, new NullProgressMonitor());
		assertTrue(ProjectHelper.getAllBPMNProjects().contains(other));
		assertFalse(ProjectHelper.getAllBPMNProjects().contains(plain));

		// Adding the nature to a project that already has it must leave its id there once, not
		// twice.
		ProjectHelper.addNature(other, null);
		assertEquals(1, Arrays.stream(other.getDescription().getNatureIds())
				.filter("com.obvelin.bpmn.diagram.Nature"::equals).count());
		ProjectHelper.removeNature(other, null);
		assertTrue(ProjectHelper.hasBPMNNature(other), "removeNature passes no ids, so nothing changes");

		// Once the project is closed, neither the nature check nor the list of BPMN projects
		// counts it.
		other.close(null);
		assertFalse(ProjectHelper.hasBPMNNature(other));
		assertFalse(ProjectHelper.getAllBPMNProjects().contains(other));
	}

	@Test
	void organizationResourceIsSeededWithTheParticipantsEntity() throws Exception {
		IProject other = ProjectHelper.createNewProject(OTHER, new NullProgressMonitor());
		// A new project's organization resource starts with the Participants entity in memory;
		// saving writes domain.participant into the project.
		BPMNProject bpmnProject = new BPMNProject(other, null);
		Resource resource = bpmnProject.getResource();
		assertEquals("Participants", ((Entity) resource.getContents().get(0)).getName());
		resource.save(null);
		assertTrue(other.getFile("domain.participant").exists());
	}

	/**
	 * Finds the Text without the READ_ONLY style, the editable name field rather than the message
	 * field.
	 */
	private static void type(Shell shell, String text) {
		ui(() -> {
			Text field = Dialogs.find(shell, Text.class, t -> (t.getStyle() & SWT.READ_ONLY) == 0);
			field.setText(text);
			// ui takes a block that returns a value, hence the null.
			return null;
		});
	}

	/**
	 * Selects the row whose text equals the name.
	 */
	private static void select(Shell manager, String name) {
		ui(() -> {
			Table table = Dialogs.find(manager, Table.class, t -> true);
			for (int i = 0; i < table.getItemCount(); i++) {
				if (name.equals(table.getItem(i).getText())) {
					table.setSelection(i);
					// Table.setSelection sends no event in SWT, so Selection is fired by hand for
					// the dialog to react as it would to a click.
					table.notifyListeners(SWT.Selection, new Event());
					return null;
				}
			}
			// A missing name fails the test instead of leaving the selection unchanged.
			throw new AssertionError(name + " not listed");
		});
	}

	/**
	 * Runs the switch action with a script that picks the named project in the manager and presses
	 * OK.
	 */
	private static void choose(IWorkbenchAction switchProject, String name) throws Throwable {
		Thread driver = Dialogs.drive(() -> {
			Shell manager = awaitShell("Project Manager");
			select(manager, name);
			press(manager, "OK");
		});
		switchProject.run();
		Dialogs.join(driver);
	}
}
