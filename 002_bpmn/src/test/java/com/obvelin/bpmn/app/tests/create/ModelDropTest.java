/*
 * Checks what happens when model objects are dropped from the Project view onto the open diagram.
 * Instead of a real mouse drag, it calls SWT's drag and drop listeners directly: the tree's drag
 * source gets DragStart, and the diagram control's drop target gets DragEnter, DragOver,
 * DropAccept and Drop, with the event objects built by reflection. The wizards a drop opens are
 * answered through Drawing.answering. The test then checks the pools, the selection and the views,
 * and checks them again after saving and reopening. Each test gets its own Drawing, made before it
 * runs and disposed after.
 */
package com.obvelin.bpmn.app.tests.create;

import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.IndependentSubProcess;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.Process;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.app.ui.views.ProjectView;
import com.obvelin.bpmn.diagram.edit.parts.IndependentSubProcessEditPart;

import java.lang.reflect.Constructor;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Model objects dragged from the Project view into the diagram: an entity selects or makes
 * its pool, a process dropped on a lane makes an independent sub-process of it.
 */
@OsgiTest(workbench = true)
@UiThread
class ModelDropTest {

	/**
	 * Made fresh by newDiagram for each test and disposed by dispose; drag and find reach the
	 * editor, the viewer and the project root through it.
	 */
	private Drawing drawing;

	@BeforeEach
	void newDiagram() throws Throwable {
		drawing = new Drawing("Drop");
	}

	@AfterEach
	void dispose() throws Exception {
		drawing.dispose();
	}

	@Test
	void entitiesSelectOrMakeTheirPoolAndAProcessBecomesAnIndependentSubProcess() throws Throwable {
		// The first pool belongs to Sales, so dragging the Sales participant should select this
		// pool and not make a new one.
		Pool sales = (Pool) drawing.unit().getPools().get(0);
		// The drop point is 100 right of and 60 below the pool's bottom left corner, which is
		// outside every pool; for a bottom left corner at (0, 120) it is (100, 180). The same
		// point is used for the Support drop.
		Point below = Drawing.bounds(drawing.part(sales)).getBottomLeft().translate(100, 60);
		drag(find(drawing.project, "Sales"), below);
		assertEquals(1, drawing.unit().getPools().size());
		assertEquals(List.of(drawing.part(sales)), drawing.viewer().getSelectedEditParts(), "the pool of Sales selected");

		// A one-element array, so the dialog-answering lambda can hand back the row it read.
		String[] preselected = new String[1];
		// The first lambda answers the dialogs that the drop in the second lambda opens, in this
		// order: the pool wizard, whose selected row in the three-column table is read, and then
		// the process wizard, where the new process is named Billing.
		Drawing.answering(() -> {
			Shell pool = Drawing.awaitWizard("Pool initialization");
			preselected[0] = ui(() -> Dialogs.find(pool, Table.class, t -> t.getColumnCount() == 3).getSelection()[0]
					.getText(0).trim());
			press(pool, "Finish");
			Shell process = Drawing.awaitWizard("Process initialization");
			ui(() -> {
				Dialogs.find(process, Text.class, t -> true).setText("Billing");
				return null;
			});
			press(process, "Finish");
		}, () -> drag(find(drawing.project, "Support"), below));
		// A participant with no pool yet comes preselected in the pool wizard.
		assertEquals("Support", preselected[0]);
		assertEquals(2, drawing.unit().getPools().size());
		Pool support = (Pool) drawing.unit().getPools().get(1);
		assertEquals("Support", support.getParticipant().getName());
		// The new pool's view starts at or below the bottom of the pool that was already there.
		assertTrue(Drawing.bounds(drawing.part(support)).y >= Drawing.bounds(drawing.part(sales)).bottom(),
				"its view goes below the pool there was");

		Lane lane = (Lane) sales.getLanes().get(0);
		drawing.editor.doSave(null);
		drag(find(drawing.project, "Billing"), Drawing.bounds(drawing.part(lane)).getCenter());
		// Dropping a process on a lane adds an independent sub-process to the lane, and it refers
		// to the process made for Support.
		IndependentSubProcess made = (IndependentSubProcess) lane.getChildren().get(0);
		assertEquals(support.getProcess(), made.getProcessRef());
		// Dropping a participant on a lane changes nothing: no new lane child and no new pool.
		drag(find(drawing.project, "Support"), Drawing.bounds(drawing.part(lane)).getCenter());
		assertEquals(List.of(made), lane.getChildren(), "a lane takes processes only");
		assertEquals(2, drawing.unit().getPools().size());

		// After reopening, every object is reloaded, so the identity check shows that the
		// sub-process's reference resolves to the reloaded pool's process.
		drawing.saveAndReopen();
		lane = (Lane) ((Pool) drawing.unit().getPools().get(0)).getLanes().get(0);
		assertSame(((Pool) drawing.unit().getPools().get(1)).getProcess(),
				((IndependentSubProcess) lane.getChildren().get(0)).getProcessRef());
		assertTrue(drawing.part(lane.getChildren().get(0)) instanceof IndependentSubProcessEditPart);
	}

	/**
	 * The object the Project view shows, dragged from there and dropped at this point of the
	 * diagram, through the view's drag source and the editor's drop target.
	 */
	private void drag(Object object, Point at) throws Exception {
		TreeViewer tree = projectView().getTreeViewer();
		// Selects the object in the tree with reveal set to true; this selection is what the drag
		// carries.
		tree.setSelection(new StructuredSelection(object), true);
		((DragSource) tree.getControl().getData(DND.DRAG_SOURCE_KEY)).notifyListeners(DND.DragStart,
				dnd(tree.getControl(), new Point()));
		// SWT keeps a control's drop target in its data under DROP_TARGET_KEY.
		DropTarget target = (DropTarget) drawing.viewer().getControl().getData(DND.DROP_TARGET_KEY);
		// The point is given in the diagram control's coordinates, while drop events carry display
		// coordinates, so it is converted here.
		org.eclipse.swt.graphics.Point display = drawing.viewer().getControl().toDisplay(at.x, at.y);
		// The events come in the order of a real drag, and each one gets a new event object.
		for (int type : new int[] { DND.DragEnter, DND.DragOver, DND.DropAccept, DND.Drop }) {
			target.notifyListeners(type, dnd(target, new Point(display.x, display.y)));
		}
		// Clears the shared local selection so the dragged object does not stay in it after the
		// drop.
		LocalSelectionTransfer.getTransfer().setSelection(null);
		// Dispatches every pending UI event before returning, so the views made after the drop
		// command exist when the caller asserts.
		while (drawing.viewer().getControl().getDisplay().readAndDispatch()) {
			// the canonical views come after the command
		}
	}

	/** A drag and drop event of SWT (its class is not public) carrying a local selection. */
	private static Event dnd(Widget widget, Point display) throws Exception {
		// DNDEvent is loaded through the class loader of the SWT DND classes and built through a
		// constructor opened by reflection, because the class is not public.
		Class<?> type = Class.forName("org.eclipse.swt.dnd.DNDEvent", true, DND.class.getClassLoader());
		Constructor<?> constructor = type.getDeclaredConstructor();
		constructor.setAccessible(true);
		Event event = (Event) constructor.newInstance();
		// Drop listeners read the position from x and y in display coordinates; doit starts true
		// so the drop goes ahead unless a listener refuses it.
		event.widget = widget;
		event.display = widget.getDisplay();
		event.x = display.x;
		event.y = display.y;
		event.doit = true;
		event.detail = DND.DROP_COPY;
		// The first transfer type of LocalSelectionTransfer is set both as the chosen type and as
		// the only type offered, and copy and move are both allowed.
		TransferData data = LocalSelectionTransfer.getTransfer().getSupportedTypes()[0];
		set(type, event, "dataType", data);
		set(type, event, "dataTypes", new TransferData[] { data });
		set(type, event, "operations", DND.DROP_COPY | DND.DROP_MOVE);
		return event;
	}

	/**
	 * Writes one of DNDEvent's own fields by reflection, since Event does not declare them.
	 */
	private static void set(Class<?> type, Event event, String name, Object value) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(event, value);
	}

	/** The participant or process of this name the Project view shows, looked for down its tree. */
	private Object find(Object parent, String name) {
		// Searches depth first from parent and checks each child before going down into it, so a
		// match nearer the top is found first; returns null when nothing in the subtree matches.
		ITreeContentProvider contents = (ITreeContentProvider) projectView().getTreeViewer().getContentProvider();
		for (Object child : contents.getChildren(parent)) {
			// && binds tighter than ||, so the child matches either as a participant or as a
			// process with that name.
			if (child instanceof Participant && name.equals(((Participant) child).getName())
					|| child instanceof Process && name.equals(((Process) child).getName())) {
				return child;
			}
			Object found = find(child, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static ProjectView projectView() {
		return (ProjectView) Drawing.page().findView(ProjectView.ID);
	}
}
