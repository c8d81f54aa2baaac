/*
 * Tests the palette's Pool and Lane tools. Each test clicks a tool into a fresh Drawing, answers
 * the initialization wizards it opens through Drawing.answering, and checks the pools, the
 * participants of their lanes and the sizes of the views, mostly again after saving and reopening.
 * newPool and newLane wrap the click together with the dialog answers; newPool always clicks 60
 * below the lowest pool view. One test also makes a sample project through the project dialog and
 * deletes it at the end.
 */
package com.obvelin.bpmn.app.tests.create;

import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessType;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;
import com.obvelin.bpmn.diagram.ui.project.ProjectManagerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ide.IDE;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Pools and lanes from the palette, with their initialization dialogs. */
@OsgiTest(workbench = true)
@UiThread
class SwimlaneCreationTest {

	/**
	 * Made by newDiagram before each test and disposed after it.
	 */
	private Drawing drawing;

	@BeforeEach
	void newDiagram() throws Throwable {
		drawing = new Drawing("Swimlanes");
	}

	@AfterEach
	void dispose() throws Exception {
		drawing.dispose();
	}

	@Test
	void poolToolMakesAPoolOfTheChosenEntityWithItsProcessAndALanePerMember() throws Throwable {
		// The pool the new diagram starts with; its figure width is the expected width of the new
		// pool.
		Pool first = pool(0);
		// Chooses the Support entity, names the process Billing, makes it Private, and finishes
		// both wizards.
		newPool("Support", "Billing", "Private", "Finish");

		Pool pool = pool(1);
		assertEquals("Support", pool.getParticipant().getName());
		assertEquals("Billing", pool.getProcess().getName());
		assertSame(ProcessType.PRIVATE_LITERAL, pool.getProcess().getProcessType());
		// The new pool gets one lane per member of the chosen entity; here that is the single
		// member Agent.
		assertEquals(List.of("Agent"), participants(pool));
		GraphicalEditPart part = drawing.part(pool);
		assertEquals(new Dimension(600, 120), Drawing.size(part));
		Bounds bounds = (Bounds) ((Node) part.getModel()).getLayoutConstraint();
		// The stored layout width equals the width of the first pool's figure, so the new pool is
		// as long as the longest one.
		assertEquals(drawing.part(first).getFigure().getBounds().width, bounds.getWidth(), "as long as the longest pool");
		// The lane's edit part is the only child of the pool's edit part.
		assertEquals(List.of(drawing.part(pool.getLanes().get(0))), part.getChildren());

		drawing.saveAndReopen();
		assertEquals(2, drawing.unit().getPools().size());
		assertEquals("Billing", pool(1).getProcess().getName());
		assertEquals(List.of("Agent"), participants(pool(1)));
		assertEquals(new Dimension(600, 120), Drawing.size(drawing.part(pool(1))));
	}

	@Test
	void laneToolOnALaneAddsALaneOfTheChosenParticipantToItsPool() throws Throwable {
		Pool pool = pool(0);
		Rectangle lane = Drawing.bounds(drawing.part(pool.getLanes().get(0)));
		// Clicks the Lane tool in the middle of the first lane and chooses Clerk.
		newLane(lane.getCenter(), "Clerk", "Finish");

		// The first lane was already a Clerk lane, so the pool now holds two lanes of the same
		// participant.
		assertEquals(List.of("Clerk", "Clerk"), participants(pool));
		GraphicalEditPart part = drawing.part(pool);
		// Adds up the heights of the child figures; together they must equal the height of the
		// pool figure.
		int lanes = 0;
		for (Object child : part.getChildren()) {
			lanes += ((GraphicalEditPart) child).getFigure().getBounds().height;
		}
		assertEquals(part.getFigure().getBounds().height, lanes, "the lanes fill the pool");
		assertEquals(lane.height, Drawing.bounds(drawing.part(pool.getLanes().get(0))).height, "the lane keeps its height");
		assertTrue(Drawing.bounds(drawing.part(pool.getLanes().get(1))).height >= 40, "the new one has its own");

		drawing.saveAndReopen();
		assertEquals(List.of("Clerk", "Clerk"), participants(pool(0)));
		assertEquals(2, drawing.part(pool(0)).getChildren().size());
		assertEquals(lane.height, Drawing.bounds(drawing.part(pool(0).getLanes().get(0))).height);

		// Makes a project named Samples through the New project dialog, with the standard samples
		// imported, and then opens Sample1.bpd from it.
		Drawing.answering(() -> {
			Shell input = Dialogs.awaitShell("New project");
			ui(() -> {
				Dialogs.find(input, Text.class, t -> true).setText("Samples");
				return null;
			});
			press(input, "Import standard samples");
			press(input, "OK");
		}, () -> ProjectManagerDialog.createProject(Drawing.page().getWorkbenchWindow().getShell(), List.of()));
		IProject samples = ProjectHelper.getProject("Samples");
		drawing.editor = (BpmnDiagramEditor) IDE.openEditor(Drawing.page(), samples.getFile("Sample1.bpd"));
		drawing.settle();
		Pool shop = pool(0);
		Rectangle clerk = Drawing.bounds(drawing.part(shop.getLanes().get(0)));
		List<String> rows = new ArrayList<>();
		// Records the name column (trimmed) and the third column of every row before Clerk is
		// selected.
		Drawing.answering(() -> {
			Shell wizard = Drawing.awaitWizard("Lane initialization");
			ui(() -> {
				Table table = Dialogs.find(wizard, Table.class, t -> t.getColumnCount() == 3);
				for (TableItem item : table.getItems()) {
					rows.add(item.getText(0).trim() + "|" + item.getText(2));
				}
				return Dialogs.select(table, "Clerk");
			});
			press(wizard, "Finish");
		}, () -> drawing.click("Lane", new Point(clerk.getCenter().x, clerk.bottom() - 5)));
		// The pool's own entity is the first row, followed by its members, and each row shows as
		// Used.
		assertEquals(List.of("Shop|Used", "Clerk|Used", "Packer|Used"), rows, "the pool's entity is the root");
		assertEquals(List.of("Clerk", "Packer", "Clerk"), participants(shop));
		// Closes the editors without saving and deletes the sample project together with its
		// files.
		Drawing.page().closeAllEditors(false);
		samples.delete(true, true, null);
	}

	@Test
	void laneDialogShowsTheUsedParticipantsAtOnce() throws Throwable {
		List<String> rows = new ArrayList<>();
		Drawing.answering(() -> {
			Shell wizard = Drawing.awaitWizard("Lane initialization");
			ui(() -> {
				// Reads the rows right after the wizard opens and cancels it without choosing
				// anything.
				for (TableItem item : Dialogs.find(wizard, Table.class, t -> t.getColumnCount() == 3).getItems()) {
					rows.add(item.getText(0).trim() + "|" + item.getText(2));
				}
				return null;
			});
			press(wizard, "Cancel");
		}, () -> drawing.click("Lane", Drawing.bounds(drawing.part(pool(0).getLanes().get(0))).getCenter()));
		// The Sales entity and its member Clerk are both shown as Used at once.
		assertEquals(List.of("Sales|Used", "Clerk|Used"), rows);
	}

	@Test
	void cancelledDialogsAndAnAbstractPool() throws Throwable {
		// Collects every status logged while the pool wizard is cancelled; a non-empty list means
		// something ran after the creation was dropped.
		List<IStatus> errors = new ArrayList<>();
		ILogListener log = (status, plugin) -> errors.add(status);
		Platform.addLogListener(log);
		try {
			// A null process makes newPool cancel the pool wizard, so the process wizard never
			// opens.
			newPool("Support", null, null, "Cancel");
		} finally {
			Platform.removeLogListener(log);
		}
		assertEquals(1, drawing.unit().getPools().size(), "pool dialog cancelled: nothing made");
		assertEquals(List.of(), errors, "and nothing run after the cancelled creation");
		// The diagram still has just one top-level view.
		assertEquals(1, drawing.viewer().getContents().getChildren().size());

		Rectangle lane = Drawing.bounds(drawing.part(pool(0).getLanes().get(0)));
		newLane(lane.getCenter(), "Clerk", "Cancel");
		assertEquals(1, pool(0).getLanes().size(), "lane dialog cancelled: nothing made");

		// The pool wizard finishes but the process wizard is cancelled: the pool is made, and its
		// process keeps an empty name.
		newPool("Support", "Contract", "Abstract", "Cancel");
		Pool pool = pool(1);
		assertEquals("", pool.getProcess().getName(), "process dialog cancelled: the pool stays");
		newPool("Support", "Contract", "Abstract", "Finish");
		pool = pool(2);
		assertSame(ProcessType.ABSTRACT_LITERAL, pool.getProcess().getProcessType());
		GraphicalEditPart part = drawing.part(pool);
		// A pool whose process is abstract is only 30 high, and although its model has an Agent
		// lane, no lane view is shown.
		assertEquals(new Dimension(600, 30), Drawing.size(part));
		assertEquals(List.of("Agent"), participants(pool));
		assertEquals(List.of(), part.getChildren(), "no lanes shown");
		int lanes = pool.getLanes().size();
		// The Lane tool clicked on the abstract pool adds no lane to the model.
		drawing.click("Lane", Drawing.bounds(part).getCenter());
		assertEquals(lanes, pool.getLanes().size(), "no lane in a pool of an abstract process");
	}

	/** The pool tool below the pools; the dialogs answered (process name and type only on Finish). */
	private void newPool(String entity, String process, String type, String processButton) throws Throwable {
		// The largest bottom edge among the top-level views; getAsInt throws when there is none,
		// so at least one pool view must exist.
		int below = drawing.viewer().getContents().getChildren().stream()
				.mapToInt(pool -> Drawing.bounds((GraphicalEditPart) pool).bottom()).max().getAsInt();
		Drawing.answering(() -> {
			Shell poolWizard = Drawing.awaitWizard("Pool initialization");
			// The entity is selected in the three-column table before the pool wizard is finished
			// or cancelled.
			ui(() -> Dialogs.select(Dialogs.find(poolWizard, Table.class, t -> t.getColumnCount() == 3), entity));
			if (process == null) {
				press(poolWizard, "Cancel");
				return;
			}
			press(poolWizard, "Finish");
			Shell processWizard = Drawing.awaitWizard("Process initialization");
			ui(() -> {
				Dialogs.find(processWizard, Text.class, t -> true).setText(process);
				// Every radio button is set, so the only one left selected is the one whose label
				// equals type.
				for (Button radio : Dialogs.all(processWizard, Button.class)) {
					if ((radio.getStyle() & SWT.RADIO) != 0) {
						radio.setSelection(type.equals(radio.getText()));
					}
				}
				return null;
			});
			press(processWizard, processButton);
		}, () -> drawing.click("Pool", new Point(100, below + 60)));
	}

	private void newLane(Point at, String participant, String button) throws Throwable {
		Drawing.answering(() -> {
			Shell wizard = Drawing.awaitWizard("Lane initialization");
			// Selects the participant in the three-column table and then presses the given button,
			// Finish or Cancel.
			ui(() -> Dialogs.select(Dialogs.find(wizard, Table.class, t -> t.getColumnCount() == 3), participant));
			press(wizard, button);
		}, () -> drawing.click("Lane", at));
	}

	private Pool pool(int index) {
		return (Pool) drawing.unit().getPools().get(index);
	}

	/**
	 * The participant names of the pool's lanes, in lane order.
	 */
	private static List<String> participants(Pool pool) {
		return ((List<?>) pool.getLanes()).stream().map(lane -> ((Lane) lane).getParticipant().getName())
				.collect(Collectors.toList());
	}
}
