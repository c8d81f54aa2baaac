package com.obvelin.bpmn.app.tests.connect;

import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.dialogs.PoolInitilizationDialog;
import com.obvelin.bpmn.diagram.ui.dialogs.ProcessInitilizationDialog;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteService;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * A copy of the sample diagram (one pool, one lane) in a folder of the project, open in the
 * editor, worked with the palette's tools as a user does: the mouse events go to the editor's edit
 * domain. Call on the UI thread.
 */
final class Drawing {

	static final String EDITOR = "com.obvelin.bpmn.diagram.part.BpmnDiagramEditorID";

	final IProject project = ProjectHelper.getProject(StartupDriver.PROJECT);

	final IFolder folder = project.getFolder("connect");

	DiagramEditor editor;

	private boolean organizationWritten;

	private final Shell window = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

	/**
	 * Saved before the resize so that dispose can restore it.
	 */
	private final org.eclipse.swt.graphics.Rectangle windowBounds = window.getBounds();

	Drawing() throws Exception {
		// A fixed window size, so the points the tests compute in viewer coordinates fall inside
		// the canvas.
		window.setBounds(0, 0, 1400, 1000);
		folder.create(true, true, null);
		// Both sample files are copied into the folder, so saves from the editor change only the
		// copies.
		for (String name : new String[] { "Sample1.bpd", "Sample1.bpmn" }) {
			project.getFile(name).copy(folder.getFile(name).getFullPath(), true, null);
		}
		open();
	}

	void open() throws Exception {
		editor = (DiagramEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.openEditor(new FileEditorInput(folder.getFile("Sample1.bpd")), EDITOR);
		settle();
	}

	/** Saves, closes and opens the diagram again. */
	void reopen() throws Exception {
		// Saved first, because the close below does not prompt for unsaved changes; the new editor
		// reads what was saved.
		editor.doSave(null);
		editor.getSite().getPage().closeEditor(editor, false);
		open();
	}

	/** Closes the editor and removes the copy and the organization written by {@link #secondPool()}. */
	void dispose() throws Exception {
		editor.getSite().getPage().closeEditor(editor, false);
		window.setBounds(windowBounds);
		folder.delete(true, null);
		if (organizationWritten) {
			project.getFile("domain.participant").delete(true, null);
		}
	}

	IDiagramGraphicalViewer viewer() {
		return editor.getDiagramGraphicalViewer();
	}

	/** Lays out and paints what the last step changed. */
	void settle() {
		// Runs the queued UI events until none are left. The flush and the forced update then make
		// the figure bounds current before anyone reads them.
		while (viewer().getControl().getDisplay().readAndDispatch()) {
			// the layout of the window and the editor's async work
		}
		viewer().flush();
		((FigureCanvas) viewer().getControl()).getLightweightSystem().getUpdateManager().performUpdate();
	}

	/** The pools of the diagram, top down, as edit parts. */
	GraphicalEditPart pool(int index) {
		// Takes the diagram's children as the pools, in the order the edit part holds them.
		return (GraphicalEditPart) editor.getDiagramEditPart().getChildren().get(index);
	}

	/** The first lane of a pool. */
	GraphicalEditPart lane(int pool) {
		for (Object child : pool(pool).getChildren()) {
			// The first child whose view type is this string is taken.
			if ("2001".equals(((View) ((EditPart) child).getModel()).getType())) {
				return (GraphicalEditPart) child;
			}
		}
		throw new AssertionError("no lane in pool " + pool);
	}

	static EObject element(EditPart part) {
		return ((View) part.getModel()).getElement();
	}

	/** The bounds of the part's figure in viewer coordinates. */
	static Rectangle bounds(GraphicalEditPart part) {
		// A copy, because translateToAbsolute changes the rectangle in place and getBounds returns
		// the figure's own.
		Rectangle bounds = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(bounds);
		return bounds;
	}

	/** A point dx, dy from the top left corner of the part's figure, in viewer coordinates. */
	static Point at(GraphicalEditPart part, int dx, int dy) {
		return bounds(part).getTopLeft().translate(dx, dy);
	}

	static Point center(GraphicalEditPart part) {
		return bounds(part).getCenter();
	}

	/** Picks the palette's tool of this label, as a click on its entry does. */
	void use(String label) {
		// A fresh palette each time; the first entry with the label, depth first, wins.
		ToolEntry entry = entry(PaletteService.getInstance().createPalette(editor, editor.getDiagram()), label);
		if (entry == null) {
			throw new AssertionError("no tool " + label);
		}
		Tool tool = entry.createTool();
		domain().setActiveTool(tool);
	}

	private static ToolEntry entry(PaletteContainer container, String label) {
		for (Object child : container.getChildren()) {
			if (child instanceof ToolEntry && label.equals(((ToolEntry) child).getLabel())) {
				return (ToolEntry) child;
			}
			if (child instanceof PaletteContainer) {
				ToolEntry found = entry((PaletteContainer) child, label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	EditDomain domain() {
		return viewer().getEditDomain();
	}

	void move(Point p) {
		domain().mouseMove(mouse(p, 0), viewer());
		settle();
	}

	void click(Point p) {
		move(p);
		domain().mouseDown(mouse(p, 1), viewer());
		domain().mouseUp(mouse(p, 1), viewer());
		settle();
	}

	/** Drags with the current tool; the message the pointer showed before the release, or null. */
	String drag(Point from, Point to) {
		move(from);
		domain().mouseDown(mouse(from, 1), viewer());
		// The first step is 10 pixels off, past GEF's drag threshold, so the second one is handled
		// as a drag to the target.
		domain().mouseDrag(mouse(from.getTranslated(10, 10), 1), viewer());
		domain().mouseDrag(mouse(to, 1), viewer());
		settle();
		// Read before the release, which clears the feedback layer.
		String message = message();
		domain().mouseUp(mouse(to, 1), viewer());
		settle();
		return message;
	}

	/**
	 * Rests the mouse on the part as the canvas reports it (the figures get the event, not only
	 * the tool): the connection handles it then shows, by class name.
	 */
	List<String> handles(GraphicalEditPart part) {
		// With the default tool and the event sent through the control's listeners, the figures
		// see the hover and show their handles.
		domain().loadDefaultTool();
		Event event = new Event();
		Point p = center(part);
		event.x = p.x;
		event.y = p.y;
		viewer().getControl().notifyListeners(SWT.MouseMove, event);
		settle();
		List<String> names = new ArrayList<String>();
		for (Object figure : layer(LayerConstants.HANDLE_LAYER).getChildren()) {
			// Only the handles of this part count; handles of other parts may still be on the
			// layer.
			if (figure instanceof AbstractConnectionHandle && ((AbstractConnectionHandle) figure).getOwner() == part) {
				names.add(figure.getClass().getSimpleName());
			}
		}
		return names;
	}

	/** The centre of the handle of this class the part shows (the selected part, for GEF's handles). */
	Point handle(GraphicalEditPart part, Class<?> type) {
		for (Object figure : layer(LayerConstants.HANDLE_LAYER).getChildren()) {
			// GEF's own handles carry no owner here, so the first one of the class is taken
			// whatever the part.
			if (type.isInstance(figure) && (!(figure instanceof AbstractConnectionHandle)
					|| ((AbstractConnectionHandle) figure).getOwner() == part)) {
				Rectangle bounds = ((IFigure) figure).getBounds().getCopy();
				((IFigure) figure).translateToAbsolute(bounds);
				return bounds.getCenter();
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " on " + part);
	}

	IFigure layer(Object key) {
		return LayerManager.Helper.find(editor.getDiagramEditPart()).getLayer(key);
	}

	private MouseEvent mouse(Point p, int button) {
		Event event = new Event();
		event.widget = viewer().getControl();
		event.display = event.widget.getDisplay();
		event.x = p.x;
		event.y = p.y;
		event.button = button;
		return new MouseEvent(event);
	}

	/** Makes an element with the tool at the point; the new part is the one selected. */
	GraphicalEditPart create(String tool, Point p) {
		use(tool);
		click(p);
		List<?> selected = viewer().getSelectedEditParts();
		// Null when the click left no selection or more than one part selected.
		return selected.size() == 1 ? (GraphicalEditPart) selected.get(0) : null;
	}

	/** Draws a link with the tool (a click on each end); the message the pointer showed at the end, or null. */
	String connect(String tool, Point from, Point to) {
		use(tool);
		click(from);
		move(to);
		String message = message();
		click(to);
		// Back to the default tool, so the next step does not carry on with the link tool.
		domain().loadDefaultTool();
		return message;
	}

	/** Picks the tool and rests the pointer on the point: the message it shows there, or null. */
	String hover(String tool, Point p) {
		use(tool);
		move(p);
		String message = message();
		domain().loadDefaultTool();
		return message;
	}

	/** The element as the open editor has it now (the same one, or its copy once opened again). */
	EObject find(EObject element) {
		// Resolved by URI in the editor's resource set, so after a reopen this returns the new
		// copy.
		return editor.getEditingDomain().getResourceSet().getEObject(EcoreUtil.getURI(element), true);
	}

	/** The edit part of the element's node or edge. */
	GraphicalEditPart part(EObject element) {
		EObject now = find(element);
		for (Object part : viewer().getEditPartRegistry().values()) {
			Object model = ((EditPart) part).getModel();
			// A view nested in a view of the same element is skipped, so the part of the outer
			// view is returned.
			if (model instanceof View && ((View) model).getElement() == now
					&& !(((View) model).eContainer() instanceof View && ((View) ((View) model).eContainer()).getElement() == now)) {
				return (GraphicalEditPart) part;
			}
		}
		throw new AssertionError("no edit part of " + now);
	}

	/** The message shown next to the pointer, or null. */
	String message() {
		for (Object figure : layer(LayerConstants.FEEDBACK_LAYER).getChildren()) {
			if (figure instanceof Label) {
				return ((Label) figure).getText();
			}
		}
		return null;
	}

	/** Waits for the open dialog of this class (from a thread other than the UI thread). */
	static Shell awaitDialog(Class<?> type) throws InterruptedException {
		// Polls every 100 ms for up to 60 s. The shell search itself runs on the UI thread.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			Shell shell = ui(() -> {
				for (Shell candidate : Dialogs.display().getShells()) {
					if (candidate.isVisible() && type.isInstance(candidate.getData())) {
						return candidate;
					}
				}
				return null;
			});
			if (shell != null) {
				return shell;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/**
	 * A second pool below the first, made with the Pool tool for the entity Customer (role Buyer)
	 * of a new organization: the two dialogs that follow are answered as a user does.
	 */
	GraphicalEditPart secondPool() throws Throwable {
		// Recorded before the write, so dispose deletes the file only when this call created it.
		organizationWritten = !project.getFile("domain.participant").exists();
		// Customer with its role Buyer is saved into the organization's first root, so the pool
		// dialog lists it.
		Resource organization = new BPMNProject(project, null).getResource();
		Entity customer = BPMNFactory.eINSTANCE.createEntity();
		customer.setName("Customer");
		Participant buyer = BPMNFactory.eINSTANCE.createRole();
		buyer.setName("Buyer");
		customer.getMembers().add(buyer);
		((Entity) organization.getContents().get(0)).getMembers().add(customer);
		organization.save(null);
		// The dialogs open during the click below on this thread, so another thread answers them.
		Thread driver = Dialogs.drive(() -> {
			Shell pool = awaitDialog(PoolInitilizationDialog.class);
			ui(() -> {
				Table table = Dialogs.find(pool, Table.class, t -> t.getColumnCount() == 3);
				for (TableItem item : table.getItems()) {
					if ("Customer".equals(item.getText(0).trim())) {
						// setSelection sends no selection event, so the dialog is notified by
						// hand.
						table.setSelection(item);
						Event event = new Event();
						event.item = item;
						table.notifyListeners(SWT.Selection, event);
					}
				}
				return null;
			});
			press(pool, "Finish");
			// The process dialog is looked for only once the pool dialog has been gone for up to
			// 30 s.
			for (long end = System.currentTimeMillis() + 30000; ui(() -> !pool.isDisposed()); Thread.sleep(100)) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("pool dialog still open");
				}
			}
			press(awaitDialog(ProcessInitilizationDialog.class), "Finish");
		});
		Rectangle first = bounds(pool(0));
		GraphicalEditPart made = create("Pool", new Point(first.x, first.bottom() + 60));
		// Joined after create returns, so any failure in the driver surfaces here.
		Dialogs.join(driver);
		settle();
		return made;
	}
}
