/*
 * Builds an organization of the root entity, a Sales entity and its Clerk role on the startup
 * project's participant resource. Passes Clerk as in use, then drives the organization panel
 * through its context menu and cell editor. It checks which rows the panel reserves or marks used,
 * which menu items it enables, and that adds, renames and deletes reach the model and mark the
 * resource modified without saving it. The shell is disposed in a finally block.
 */
package com.obvelin.bpmn.app.tests.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.organization.OrganizationRootPanel;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;

import java.util.List;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;

/** The organization panel of the initialization pages on the project's domain.participant. */
@OsgiTest(workbench = true)
@UiThread
class OrganizationPanelTest {

	@Test
	void panelAddsRenamesAndDeletesMembersButKeepsReservedAndUsedRows() {
		// The resource's first content is taken as the root entity, shown below as the reserved
		// Participants row.
		BPMNProject organization = new BPMNProject(ProjectHelper.getProject(StartupDriver.PROJECT), null);
		Entity root = (Entity) organization.getResource().getContents().get(0);
		root.getMembers().clear(); // the samples' entities, not saved
		Entity sales = BPMNFactory.eINSTANCE.createEntity();
		sales.setName("Sales");
		// The role is created by createRole and held as a Participant.
		Participant clerk = BPMNFactory.eINSTANCE.createRole();
		clerk.setName("Clerk");
		sales.getMembers().add(clerk);
		root.getMembers().add(sales);

		Shell shell = new Shell(Display.getCurrent());
		try {
			shell.setLayout(new GridLayout(2, false));
			OrganizationRootPanel panel = new OrganizationRootPanel();
			// The panel is told it has 2 columns, matching the shell's two-column grid.
			panel.crateControl(shell, 2);
			// Clerk is passed in the third argument, and its row is the one marked Used.
			panel.setContent(organization, null, List.of(clerk));
			shell.open();
			Table table = Organization.table(shell);
			// Each row reads name|type|marker; the root is Reserved, Clerk is Used and Sales has
			// no marker.
			assertEquals(List.of("Participants|Entity|Reserved", "Sales|Entity|", "Clerk|Role|Used"),
					Organization.rows(table));
			assertFalse(Organization.menuItem(table, "Add Entity").isEnabled(), "no entity chosen yet");

			Dialogs.select(table, "Participants");
			assertFalse(Organization.menuItem(table, "Delete").isEnabled(), "a reserved row stays");
			// Asking the viewer to edit the root's name must open no cell editor.
			panel.getTreeViewer().editElement(root, 0);
			assertNull(Organization.cellEditor(table), "the root is not renamed");
			Dialogs.select(table, "Clerk");
			assertFalse(Organization.menuItem(table, "Delete").isEnabled(), "a used row stays");
			assertFalse(Organization.menuItem(table, "Add Role").isEnabled(), "members go under entities only");

			// Sales is selected again before each Add so the new entry goes under it; Desk and
			// Manager are listed after Clerk.
			Dialogs.select(table, "Sales");
			Organization.choose(table, "Add Entity");
			Organization.typeName(table, "Desk");
			Dialogs.select(table, "Sales");
			Organization.choose(table, "Add Role");
			Organization.typeName(table, "Manager");
			assertEquals(List.of("Participants|Entity|Reserved", "Sales|Entity|", "Clerk|Role|Used",
					"Desk|Entity|", "Manager|Role|"), Organization.rows(table));

			// Renaming goes through the viewer's editor on column 0, then typeName enters the new
			// name.
			panel.getTreeViewer().editElement(sales, 0);
			Organization.typeName(table, "Sales office");
			Dialogs.select(table, "Desk");
			Organization.choose(table, "Delete");
			assertEquals(List.of("Participants|Entity|Reserved", "Sales office|Entity|", "Clerk|Role|Used",
					"Manager|Role|"), Organization.rows(table));
			// The model changed in memory: Sales is renamed, Desk is gone, so Manager is the
			// second member.
			assertEquals("Sales office", sales.getName());
			assertEquals("Manager", ((Participant) sales.getMembers().get(1)).getName());
			assertTrue(organization.getResource().isModified());
		} finally {
			shell.dispose();
		}
	}
}
