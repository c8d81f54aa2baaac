package com.obvelin.bpmn.app.tests.create;

import static com.obvelin.bpmn.app.tests.Dialogs.awaitShell;
import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteService;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * A diagram made by the New Diagram wizard (pool of the entity Sales, one lane for its role
 * Clerk), open in its editor, worked with the editor's own palette tools and drag trackers as a
 * mouse does. Call on the UI thread; {@link #dispose()} closes it and deletes what it made.
 */
final class Drawing {

	final IProject project = ProjectHelper.getProject(StartupDriver.PROJECT);

	final String name;

	/** The samples' organization, put back by {@link #dispose()}. */
	private final byte[] samples;

	BpmnDiagramEditor editor;

	private final org.eclipse.swt.graphics.Point window;

	/** Runs the wizard for name.bpd. */
	Drawing(String name) throws Throwable {
		this.name = name;
		// The organization file is read before the two entities are added, so dispose() can write
		// it back as it was.
		samples = Files.readAllBytes(project.getFile("domain.participant").getLocation().toFile().toPath());
		Resource organization = new BPMNProject(project, null).getResource();
		Entity root = (Entity) organization.getContents().get(0);
		// Sales gets the role Clerk and Support the role Agent; the wizard below picks Sales, and
		// Support is left without a pool.
		member(member(root, BPMNFactory.eINSTANCE.createEntity(), "Sales"), BPMNFactory.eINSTANCE.createRole(), "Clerk");
		member(member(root, BPMNFactory.eINSTANCE.createEntity(), "Support"), BPMNFactory.eINSTANCE.createRole(), "Agent");
		organization.save(null);
		// The driver thread answers the wizard while the action below blocks the UI thread in the
		// modal dialog, so the driver has to be started first.
		Thread driver = Dialogs.drive(() -> {
			Dialogs.chooseWizard(awaitShell("Select a wizard"), "BPMN Diagram");
			Shell shell = awaitShell("New bpmn Diagram");
			ui(() -> {
				// The file name field is the text that starts with "default".
				Dialogs.find(shell, Text.class, t -> t.getText().startsWith("default")).setText(name + ".bpd");
				return null;
			});
			press(shell, "Next >");
			// The participants table is the one with three columns.
			ui(() -> Dialogs.select(Dialogs.find(shell, Table.class, t -> t.getColumnCount() == 3), "Sales"));
			press(shell, "Finish");
		});
		((org.eclipse.jface.action.ActionContributionItem) ((org.eclipse.jface.action.IMenuManager)
				((org.eclipse.ui.internal.WorkbenchWindow) PlatformUI.getWorkbench().getWorkbenchWindows()[0])
						.getMenuBarManager().find("file")).find("diagram.creation")).getAction().run();
		Dialogs.join(driver);
		editor = (BpmnDiagramEditor) page().getActiveEditor();
		// The window's size is kept for dispose(). A fixed 1270 by 1000 gives the same pixel
		// positions, and so the same places per row in the tests, on every machine.
		window = page().getWorkbenchWindow().getShell().getSize();
		page().getWorkbenchWindow().getShell().setSize(1270, 1000);
		settle();
	}

	/** Lets the window lay out the editor (the viewer has its size) and paint. */
	void settle() {
		Control control = viewer().getControl();
		// Waits up to 10 seconds until the viewer's control has a width. The 20 ms timer wakes
		// sleep(), so the deadline is checked even when no events come.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
				&& control.getSize().x == 0;) {
			if (!control.getDisplay().readAndDispatch()) {
				control.getDisplay().timerExec(20, () -> { });
				control.getDisplay().sleep();
			}
		}
		// Once laid out, every pending event is run so the figures are painted.
		while (control.getDisplay().readAndDispatch()) {
		}
	}

	static Participant member(Participant parent, Participant member, String name) {
		member.setName(name);
		((Entity) parent).getMembers().add(member);
		return member;
	}

	IDiagramGraphicalViewer viewer() {
		return editor.getDiagramGraphicalViewer();
	}

	/** The edit part of this element's view (of its first view if it has several). */
	GraphicalEditPart part(Object element) {
		// Returns the first match in registry order, or null when the element has no view.
		for (Iterator i = viewer().getEditPartRegistry().values().iterator(); i.hasNext();) {
			Object part = i.next();
			Object model = ((EditPart) part).getModel();
			// Only a view whose element is set counts, so child views without one set are skipped.
			if (part instanceof GraphicalEditPart && model instanceof View && ((View) model).isSetElement()
					&& ((View) model).getElement() == element) {
				return (GraphicalEditPart) part;
			}
		}
		return null;
	}

	BusinessProcessUnit unit() {
		return (BusinessProcessUnit) editor.getDiagram().getElement();
	}

	/** The size of the part's figure in pixels (its logical size through the map mode, rounded). */
	static Dimension size(GraphicalEditPart part) {
		// Called for its flush and update, so the figure's size is current.
		bounds(part);
		IMapMode mode = MapModeUtil.getMapMode(part.getFigure());
		Dimension size = part.getFigure().getSize();
		// Scaling by 1000 keeps the fraction that the integer LPtoDP would drop before rounding.
		// For example, a logical size mapping to 40.6 pixels gives 41, not 40.
		return new Dimension(Math.round(mode.LPtoDP(size.width * 1000) / 1000f),
				Math.round(mode.LPtoDP(size.height * 1000) / 1000f));
	}

	/** The bounds of the part's figure in viewer pixels. */
	static Rectangle bounds(GraphicalEditPart part) {
		IFigure figure = part.getFigure();
		// Flushing the viewer and running the update manager lays out the figures first, so the
		// bounds follow the latest model change.
		part.getViewer().flush();
		figure.getUpdateManager().performUpdate();
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		return bounds;
	}

	/** Clicks the palette tool with this label at this point of the viewer (pixels). */
	void click(String tool, Point at) {
		// A new tool from a freshly built palette for each click, so no tool state carries over.
		Tool creation = tool(tool).createTool();
		run(creation, at, at);
	}

	/** Drags the part's figure from its centre by this offset (pixels), with the tracker it gives. */
	void drag(GraphicalEditPart part, Point from, Point to) {
		viewer().select(part);
		// The part is selected first, as a mouse press would select it, so its tracker drags it.
		run(part.getDragTracker(new org.eclipse.gef.requests.SelectionRequest()), from, to);
	}

	private void run(Tool tool, Point from, Point to) {
		tool.setEditDomain(viewer().getEditDomain());
		tool.setViewer(viewer());
		tool.activate();
		tool.mouseMove(mouse(new Point(from.x, 1), 0), viewer()); // the pointer comes from above, over other parts
		tool.mouseMove(mouse(from, 0), viewer());
		tool.mouseDown(mouse(from, 0), viewer());
		if (!from.equals(to)) {
			// A first drag halfway starts the tracker dragging; the second one moves it to the end
			// point.
			tool.mouseDrag(mouse(from.getTranslated(to.getDifference(from).scale(0.5)), SWT.BUTTON1), viewer());
			tool.mouseDrag(mouse(to, SWT.BUTTON1), viewer());
		}
		tool.mouseUp(mouse(to, SWT.BUTTON1), viewer());
		tool.deactivate();
		while (viewer().getControl().getDisplay().readAndDispatch()) {
			// the canonical refreshes run after the command
		}
	}

	private MouseEvent mouse(Point at, int state) {
		Event event = new Event();
		Control control = viewer().getControl();
		event.widget = control;
		event.display = control.getDisplay();
		event.x = at.x;
		event.y = at.y;
		// Every event is of button 1; its state is BUTTON1 during the drag and the release.
		event.button = 1;
		event.stateMask = state;
		return new MouseEvent(event);
	}

	private ToolEntry tool(String label) {
		// The palette is built again from the editor on each call and searched depth first; the
		// first tool with the label wins.
		ToolEntry found = find(PaletteService.getInstance().createPalette(editor, editor.getDiagram()), label);
		if (found == null) {
			throw new AssertionError("no palette tool " + label);
		}
		return found;
	}

	private static ToolEntry find(PaletteContainer container, String label) {
		for (Iterator i = container.getChildren().iterator(); i.hasNext();) {
			PaletteEntry entry = (PaletteEntry) i.next();
			if (entry instanceof ToolEntry && label.equals(entry.getLabel())) {
				return (ToolEntry) entry;
			}
			ToolEntry inside = entry instanceof PaletteContainer ? find((PaletteContainer) entry, label) : null;
			if (inside != null) {
				return inside;
			}
		}
		return null;
	}

	/** Waits for the wizard dialog showing the page of this title. */
	static Shell awaitWizard(String pageTitle) {
		// Matches the wizard by its current page title, so it waits until that page is showing.
		return await(shell -> shell.getData() instanceof WizardDialog
				&& pageTitle.equals(((WizardDialog) shell.getData()).getCurrentPage().getTitle()));
	}

	/** Waits for the open dialog of this class. */
	static Shell awaitDialog(Class<?> type) {
		return await(shell -> type.isInstance(shell.getData()));
	}

	private static Shell await(java.util.function.Predicate<Shell> test) {
		// Polls for 30 seconds from the calling thread. The shells are looked at through ui(), on
		// the UI thread, where SWT widgets can be used.
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end;) {
			Shell shell = ui(() -> {
				for (Shell candidate : Dialogs.display().getShells()) {
					if (candidate.isVisible() && test.test(candidate)) {
						return candidate;
					}
				}
				return null;
			});
			if (shell != null) {
				return shell;
			}
			Thread.yield();
		}
		throw new AssertionError("no such dialog");
	}

	/** Runs the step (which opens a modal dialog) while the driver answers it. */
	static void answering(Dialogs.Step driver, Dialogs.Step step) throws Throwable {
		Thread thread = Dialogs.drive(driver);
		step.run();
		Dialogs.join(thread);
	}

	/** Saves, closes and opens the diagram again. */
	void saveAndReopen() throws Exception {
		editor.doSave(null);
		// The editor was just saved, so it is closed without a prompt.
		page().closeEditor(editor, false);
		editor = (BpmnDiagramEditor) IDE.openEditor(page(), file("bpd"));
		settle();
	}

	IFile file(String extension) {
		return project.getFile(name + "." + extension);
	}

	/**
	 * Deletes the diagram, its model and the organization file, then recreates the organization
	 * from samples. IFile.create fails on an existing file, so the delete comes first.
	 */
	void dispose() throws Exception {
		page().closeAllEditors(false);
		page().getWorkbenchWindow().getShell().setSize(window);
		for (IFile file : new IFile[] { file("bpd"), file("bpmn"), project.getFile("domain.participant") }) {
			if (file.exists()) {
				file.delete(true, null);
			}
		}
		project.getFile("domain.participant").create(new ByteArrayInputStream(samples), true, null);
	}

	static IWorkbenchPage page() {
		// The active page of the first workbench window.
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}
}
