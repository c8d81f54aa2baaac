/*
 * Drives the New Diagram wizard from the File menu and checks what it writes. Before each test the
 * project's domain.participant is read into memory and deleted, so a test can write its own
 * organization with organization(). After each test the editors are closed, the Orders files and
 * that organization are deleted, and the saved bytes are written back. Each wizard run has two
 * sides. A driver thread from Dialogs.drive works the shells it awaits, while newDiagram() runs
 * the menu action on the test thread. Dialogs.join then waits for the driver. The tests load the
 * written model, diagram and organization from disk to check their content.
 */
package com.obvelin.bpmn.app.tests.wizard;

import static com.obvelin.bpmn.app.tests.Dialogs.awaitShell;
import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessType;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.app.ui.views.ProjectView;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The New Diagram wizard with its process initialization page. */
@OsgiTest(workbench = true)
@UiThread
class NewDiagramWizardTest {

	/**
	 * The wizard shell's title, which runWizard waits for.
	 */
	private static final String WIZARD = "New bpmn Diagram";

	private IProject project;

	/** The samples' organization, put aside so that each test starts with an empty one. */
	private byte[] samples;

	@BeforeEach
	void findTheProject() throws Exception {
		project = ProjectHelper.getProject(StartupDriver.PROJECT);
		// Read through its file-system location so that the same bytes can be written back after
		// the test.
		samples = Files.readAllBytes(project.getFile("domain.participant").getLocation().toFile().toPath());
		// Deleted so that organization() starts from an empty organization.
		project.getFile("domain.participant").delete(true, null);
	}

	@AfterEach
	void removeTheNewFiles() throws Exception {
		// Editors are closed without saving before their files are deleted.
		page().closeAllEditors(false);
		// Any of these files may be absent, for example after a cancelled wizard, hence the exists
		// check.
		for (String name : new String[] { "Orders.bpd", "Orders.bpmn", "domain.participant" }) {
			if (project.getFile(name).exists()) {
				project.getFile(name).delete(true, null);
			}
		}
		// The saved organization is written back last; IFile.create fails on an existing file, and
		// domain.participant was deleted just above.
		project.getFile("domain.participant").create(new ByteArrayInputStream(samples), true, null);
	}

	@Test
	void newDiagramWritesThePoolOfTheChosenEntityWithALanePerMember() throws Throwable {
		// Sales starts with Clerk, and the wizard adds Manager, which gives two roles in that
		// order.
		organization("Clerk");

		runWizard(shell -> {
			Table table = ui(() -> Organization.table(shell));
			ui(() -> {
				Dialogs.select(table, "Sales");
				Organization.choose(table, "Add Role");
				Organization.typeName(table, "Manager");
				// Sales is selected again after the role is added, so that the entity is the
				// page's selection when Finish is pressed.
				Dialogs.select(table, "Sales");
				Text name = Dialogs.find(shell, Text.class, t -> t.getParent() instanceof Group
						&& "Process".equals(((Group) t.getParent()).getText()));
				name.setText("Order handling");
				// Setting a radio's selection does not clear its siblings, so every radio is set,
				// true only for Collaboration.
				for (Button radio : Dialogs.all(shell, Button.class)) {
					if ((radio.getStyle() & SWT.RADIO) != 0) {
						radio.setSelection("Collaboration".equals(radio.getText()));
					}
				}
				return null;
			});
			press(shell, "Finish");
		});

		IFile diagramFile = project.getFile("Orders.bpd");
		IEditorInput input = page().getActiveEditor().getEditorInput();
		assertEquals(diagramFile, ((IFileEditorInput) input).getFile());

		ResourceSet resources = new ResourceSetImpl();
		// Both files load into one resource set, so the diagram's element resolves to the same
		// unit object that is checked below.
		BusinessProcessUnit unit = (BusinessProcessUnit) load(resources, "Orders.bpmn");
		assertEquals("Orders", unit.getName());
		assertEquals(1, unit.getPools().size());
		Pool pool = (Pool) unit.getPools().get(0);
		assertEquals("Sales", pool.getParticipant().getName());
		assertEquals("Order handling", pool.getProcess().getName());
		assertSame(ProcessType.COLLABORATION_LITERAL, pool.getProcess().getProcessType());
		// There is one lane per member of Sales, in member order, and each lane points at its
		// member.
		assertEquals(List.of("Clerk", "Manager"), names(pool.getLanes().stream()
				.map(lane -> ((Lane) lane).getParticipant())));
		// Read back from disk in a fresh resource set, so the role added in the wizard must have
		// been saved.
		assertEquals(List.of("Clerk", "Manager"), names(((Entity) organizationOnDisk().getMembers().get(0))
				.getMembers().stream()), "domain.participant is saved with the new role");

		Diagram diagram = (Diagram) load(resources, "Orders.bpd");
		assertEquals("bpmn", diagram.getType());
		assertSame(unit, diagram.getElement());
		View poolView = (View) diagram.getChildren().get(0);
		assertEquals(1, diagram.getChildren().size());
		// The pool is the diagram's only child, with view type 1001; its children are the lanes,
		// each with view type 2001.
		assertEquals("1001", poolView.getType());
		assertSame(pool, poolView.getElement());
		assertEquals(List.of("2001", "2001"), ((List<?>) poolView.getChildren()).stream()
				.map(child -> ((View) child).getType()).collect(Collectors.toList()));
		// Lane views follow the model's lane order one for one.
		assertEquals(pool.getLanes(), ((List<?>) poolView.getChildren()).stream()
				.map(child -> ((View) child).getElement()).collect(Collectors.toList()));
	}

	@Test
	void initializationPageRefusesNoEntityTheRootAndAnEntityWithoutMembers() throws Throwable {
		// Sales with no roles at all.
		organization();
		runWizard(shell -> {
			Table table = ui(() -> Organization.table(shell));
			// With nothing selected, the page shows this message and Finish stays disabled; every
			// refusal below is checked the same way.
			assertRefused(shell, "Select a Entity.");
			ui(() -> {
				Dialogs.select(table, "Participants");
				return null;
			});
			assertRefused(shell, "Cannot use the root Entity.");
			ui(() -> {
				Dialogs.select(table, "Sales");
				return null;
			});
			// An entity without members is refused with the message as the page words it.
			assertRefused(shell, "Selected Entity has at least one child.");
			ui(() -> {
				Organization.choose(table, "Add Role");
				Organization.typeName(table, "Clerk");
				Dialogs.select(table, "Clerk");
				return null;
			});
			// Selecting a role rather than an entity brings back the first message.
			assertRefused(shell, "Select a Entity.");
			press(shell, "Cancel");
		});
		assertFalse(project.getFile("Orders.bpd").exists());
		assertFalse(project.getFile("Orders.bpmn").exists());
		// After Cancel no entity on disk has members, so the Clerk role added in the wizard was
		// not saved.
		assertEquals(List.of(), names(organizationOnDisk().getMembers().stream()
				.flatMap(member -> ((Entity) member).getMembers().stream())), "Cancel saves nothing");
	}

	@Test
	void withNoProjectAtAllTheWizardSaysNoProjectSelected() throws Throwable {
		IWorkbenchPage page = page();
		// Hiding the project view, clearing the working project and closing the project leave the
		// wizard no project to use.
		page.hideView(page.findView(ProjectView.ID));
		BpmnDiagramEditorPlugin.setWorkingProject(null);
		project.close(null);
		try {
			Thread driver = Dialogs.drive(() -> {
				Shell selection = awaitShell("Select a wizard");
				Dialogs.chooseWizard(selection, "BPMN Diagram");
				Shell error = awaitShell("Error");
				assertTrue(ui(() -> Dialogs.all(error, Label.class).stream()
						.anyMatch(label -> "No project selected.".equals(label.getText()))));
				press(error, "OK");
				press(selection, "Cancel");
			});
			newDiagram();
			Dialogs.join(driver);
		} finally {
			// Restored in reverse order, so later tests find the project open, set as the working
			// project and shown.
			project.open(null);
			BpmnDiagramEditorPlugin.setWorkingProject(project);
			page.showView(ProjectView.ID);
		}
	}

	/** A step of the driver on the wizard's shell. */
	private interface ShellStep {
		/**
		 * Like Runnable, but may throw, so assertions and checked exceptions can pass out of a
		 * driver step.
		 */
		void run(Shell shell) throws Throwable;
	}

	/** Opens File > New Diagram, names the file Orders and goes on to the initialization page. */
	private static void runWizard(ShellStep onInitializationPage) throws Throwable {
		Thread driver = Dialogs.drive(() -> {
			// The file name field is recognized by its text starting with default and is renamed
			// Orders.bpd before Next.
			Dialogs.chooseWizard(awaitShell("Select a wizard"), "BPMN Diagram");
			Shell shell = awaitShell(WIZARD);
			ui(() -> {
				Dialogs.find(shell, Text.class, t -> t.getText().startsWith("default")).setText("Orders.bpd");
				return null;
			});
			press(shell, "Next >");
			onInitializationPage.run(shell);
		});
		newDiagram();
		// join waits until the driver's steps, up to Finish or Cancel, are done.
		Dialogs.join(driver);
	}

	private static void assertRefused(Shell shell, String message) {
		ui(() -> {
			// The dialog is reached through the shell's data, which a JFace window sets to itself.
			assertEquals(message, ((WizardDialog) shell.getData()).getCurrentPage().getErrorMessage());
			// Finish is matched with its mnemonic ampersand removed from the label.
			assertFalse(Dialogs.find(shell, Button.class, b -> "Finish".equals(b.getText().replace("&", ""))).isEnabled());
			return null;
		});
	}

	/** Writes domain.participant: the root entity holding the entity Sales with these roles. */
	private void organization(String... roles) throws Exception {
		Resource resource = new BPMNProject(project, null).getResource();
		Entity sales = BPMNFactory.eINSTANCE.createEntity();
		sales.setName("Sales");
		((Entity) resource.getContents().get(0)).getMembers().add(sales);
		for (String role : roles) {
			// Roles are created and typed as Participant so that they can be added to an entity's
			// members.
			Participant member = BPMNFactory.eINSTANCE.createRole();
			member.setName(role);
			sales.getMembers().add(member);
		}
		// Saved, so domain.participant holds this organization before the wizard opens.
		resource.save(null);
	}

	private Entity organizationOnDisk() {
		return (Entity) load(new ResourceSetImpl(), "domain.participant");
	}

	private EObject load(ResourceSet resources, String name) {
		// The workspace path becomes a platform resource URI; the resource is loaded on demand and
		// its first root is returned.
		return resources.getResource(URI.createPlatformResourceURI(project.getFile(name).getFullPath().toString(), true),
				true).getContents().get(0);
	}

	private static List<String> names(java.util.stream.Stream<?> participants) {
		return participants.map(p -> ((Participant) p).getName()).collect(Collectors.toList());
	}

	/** File > New Diagram. */
	private static void newDiagram() {
		IMenuManager file = (IMenuManager) ((WorkbenchWindow) window()).getMenuBarManager().find("file");
		((ActionContributionItem) file.find("diagram.creation")).getAction().run();
	}

	private static IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	}

	private static IWorkbenchPage page() {
		return window().getActivePage();
	}
}
