/*
 * Exercises the palette's creation tools in a lane of a diagram built by `Drawing`. Covered are
 * tasks, sub-processes with their selection dialogs, events, gateways and artifacts. Each test
 * clicks tools into a row-wrapping grid with `click`/`make`. It then reads each element back
 * through `describe`, which joins class, trigger or result, and view type. Sizes are checked in
 * pixels and label views by type. Tests that open a list dialog run the click through
 * `Drawing.answering`, while `choose` or a Cancel press answers from the driver thread. Most tests
 * then save and reopen and compare again.
 */
package com.obvelin.bpmn.app.tests.create;

import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static com.obvelin.bpmn.app.tests.Dialogs.ui;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.IndependentSubProcess;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.diagram.edit.parts.BpmnNamedShapeNodeEditPart;
import com.obvelin.bpmn.diagram.ui.dialogs.BPMNListSelectionDialog;
import com.obvelin.diagram.core.gmf.requests.NodeRequestConstants;
import com.obvelin.diagram.core.gmf.requests.NodeViewChangeRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The palette's tools of tasks, sub-processes, events, gateways and artifacts dropped into a lane:
 * each makes its element, view, default size and name label; saved and reopened.
 */
@OsgiTest(workbench = true)
@UiThread
class FlowObjectCreationTest {

	private Drawing drawing;

	/**
	 * A cached lane from the open editor. Reopening loads new objects, so the tests read it again
	 * after each `saveAndReopen`.
	 */
	private Lane lane;

	@BeforeEach
	void newDiagram() throws Throwable {
		drawing = new Drawing("Flow");
		lane = lane();
	}

	@AfterEach
	void dispose() throws Exception {
		drawing.dispose();
	}

	@Test
	void taskToolsMakeTheirTasksAndTheReferenceTaskRefersToTheChosenTask() throws Throwable {
		List<String> made = make(110, "Task", "Service Task", "Receive Task", "User Task", "Send Task", "Script Task",
				"Manual Task");
		assertEquals(List.of("Task 2044", "ServiceTask 2034", "ReceiveTask 2035", "UserTask 2036", "SendTask 2037",
				"ScriptTask 2038", "ManualTask 2039"), made);
		for (Object task : lane.getChildren()) {
			// Default size is compared in pixels through the map mode. The containment check shows
			// that the lane grew to take every task.
			assertEquals(new Dimension(100, 60), Drawing.size(drawing.part(task)));
			assertTrue(Drawing.bounds(drawing.part(lane)).contains(Drawing.bounds(drawing.part(task))), "the lane grows");
		}
		EObject check = (EObject) lane.getChildren().get(0);
		// The rename runs through the editing domain's command stack so that the edit part and the
		// dialog see the new name.
		drawing.editor.getEditingDomain().getCommandStack().execute(
				SetCommand.create(drawing.editor.getEditingDomain(), check, check.eClass().getEStructuralFeature("Name"), "Check"));

		List<String> listed = new ArrayList<>();
		// The click opens a modal dialog, so it runs here while `choose` answers on the driver
		// thread, ticks "Task Check" and records every row.
		Drawing.answering(() -> choose("Task Selection", "Task Check", listed), () -> click("Reference Task", 7, 110));
		// Sorted because the dialog's row order is not part of the check.
		listed.sort(null);
		assertEquals(List.of("Manual Task", "Receive Task", "Script Task", "Send Task", "Service Task", "Task Check",
				"User Task"), listed, "every task of the resource set, no reference task");
		// Position 7 was passed to `click`, so the reference task is the eighth lane child.
		ReferenceTask reference = (ReferenceTask) lane.getChildren().get(7);
		assertSame(check, reference.getTask());
		assertEquals("Check", ((BpmnNamedShapeNodeEditPart) drawing.part(reference)).getEditText());

		drawing.saveAndReopen();
		lane = lane();
		assertEquals(8, lane.getChildren().size());
		assertEquals("Check", ((ReferenceTask) lane.getChildren().get(7)).getTask().getName());
	}

	@Test
	void subProcessToolsWithTheirSelectionDialogs() throws Throwable {
		assertEquals(List.of("SubProcess 2041", "EmbeddedSubProcess 2025"), make(120, "Subprocess", "Embedded Subprocess"));
		List<String> listed = new ArrayList<>();
		Drawing.answering(() -> choose("SubProcess Selection", "Sub Process", listed),
				() -> click("Reference Subprocess", 2, 120));
		listed.sort(null);
		assertEquals(List.of("Embedded Sub Process", "Sub Process"), listed, "no reference sub-process");
		Drawing.answering(() -> choose("Process Selection", "Process", listed), () -> click("Independent Subprocess", 3, 120));
		ReferenceSubProcess reference = (ReferenceSubProcess) lane.getChildren().get(2);
		assertSame(lane.getChildren().get(0), reference.getSubProcess());
		IndependentSubProcess independent = (IndependentSubProcess) lane.getChildren().get(3);
		// The independent sub-process refers to the process of the pool that holds this lane.
		assertSame(((Pool) lane.eContainer()).getProcess(), independent.getProcessRef());
		for (Object activity : lane.getChildren()) {
			assertEquals(new Dimension(100, 60), Drawing.size(drawing.part(activity)));
		}

		EmbeddedSubProcess embedded = (EmbeddedSubProcess) lane.getChildren().get(1);
		// A click at the embedded sub-process's centre makes the task inside it, not in the lane.
		drawing.click("Task", Drawing.bounds(drawing.part(embedded)).getCenter());
		assertEquals("Task", ((EObject) embedded.getChildren().get(0)).eClass().getName(), "made inside");

		drawing.saveAndReopen();
		lane = lane();
		assertEquals(List.of("SubProcess", "EmbeddedSubProcess", "ReferenceSubProcess", "IndependentSubProcess"),
				((List<?>) lane.getChildren()).stream().map(e -> ((EObject) e).eClass().getName()).collect(Collectors.toList()));
		assertSame(lane.getChildren().get(0), ((ReferenceSubProcess) lane.getChildren().get(2)).getSubProcess());
		assertEquals(1, ((EmbeddedSubProcess) lane.getChildren().get(1)).getChildren().size());
	}

	@Test
	void eventToolsMakeEventsWithTheirTriggerOrResultAndNameLabel() throws Throwable {
		String[] tools = { "Start Event", "Message Start Event", "Timer Start Event", "Rule Start Event", "Link Start Event",
				"Multiple Start Event", "Intermediate Event", "Message Intermediate Event", "Timer Intermediate Event",
				"Error Intermediate Event", "Cancel Intermediate Event", "Compensation Intermediate Event",
				"Rule Intermediate Event", "Link Intermediate Event", "Multiple Intermediate Event", "End Event",
				"Message End Event", "Error End Event", "Cancel End Event", "Compensation End Event", "Link End Event",
				"Terminate End Event", "Multiple End Event" };
		List<String> expected = List.of("StartEvent 2002", "StartEvent Message 2003", "StartEvent Timer 2004",
				"StartEvent Rule 2005", "StartEvent Link 2006", "StartEvent Multiple 2007", "IntermediateEvent 2008",
				"IntermediateEvent Message 2009", "IntermediateEvent Timer 2010", "IntermediateEvent Error 2011",
				"IntermediateEvent Cancel 2012", "IntermediateEvent Compensation 2013", "IntermediateEvent Rule 2015",
				"IntermediateEvent Link 2014", "IntermediateEvent Multiple 2016", "EndEvent 2017", "EndEvent Message 2018",
				"EndEvent Error 2019", "EndEvent Cancel 2020", "EndEvent Compensation 2021", "EndEvent Link 2022",
				"EndEvent Terminate 2023", "EndEvent Multiple 2024");
		// A step of 44 fits more events per row than the larger nodes do.
		assertEquals(expected, make(44, tools));
		for (Object event : lane.getChildren()) {
			GraphicalEditPart part = drawing.part(event);
			assertEquals(new Dimension(41, 41), Drawing.size(part));
			// The view type is numeric, and each event's single child label has a type 1999
			// higher. For example, 2002 gives "4001".
			int id = Integer.parseInt(((View) part.getModel()).getType());
			assertEquals(List.of(Integer.toString(id + 1999)), labels(part), "external name label");
		}

		drawing.saveAndReopen();
		lane = lane();
		assertEquals(expected, describe(lane.getChildren()));
	}

	@Test
	void gatewayAndArtifactToolsMakeTheirNodes() throws Throwable {
		List<String> made = make(75, "Gateway", "Event-Based Exclusive Gateway", "Data-Based Exclusive Gateway",
				"Inclusive Gateway", "Complex Gateway", "Parallel Gateway", "Data Object", "Text Annotation");
		assertEquals(List.of("Gateway 2043", "EventBasedExclusiveGateway 2029", "DataBasedExclusiveGateway 2030",
				"InclusiveGateway 2031", "ComplexGateway 2032", "ParallelGateway 2033", "DataObject 2040",
				"TextAnnotation 2042"), made);
		List<Dimension> sizes = new ArrayList<>();
		for (Object node : lane.getChildren()) {
			sizes.add(Drawing.size(drawing.part(node)));
		}
		Dimension gateway = new Dimension(61, 61);
		// Six gateways at 61×61, then the data object and the text annotation with sizes of their
		// own.
		assertEquals(List.of(gateway, gateway, gateway, gateway, gateway, gateway, new Dimension(40, 45),
				new Dimension(20, 20)), sizes);
		// The seventh node, the data object, has one label child of this type.
		assertEquals(List.of("4024"), labels(drawing.part(lane.getChildren().get(6))), "data object name label");

		drawing.saveAndReopen();
		lane = lane();
		assertEquals(made, describe(lane.getChildren()));
	}

	@Test
	void embeddedSubProcessRefusalsACancelledReferenceAndATriggerPerEvent() throws Throwable {
		click("Embedded Subprocess", 0, 120);
		EmbeddedSubProcess embedded = (EmbeddedSubProcess) lane.getChildren().get(0);
		GraphicalEditPart part = drawing.part(embedded);
		// A point 8 and 12 pixels inside the sub-process's top-left corner, so the click lands
		// within its figure.
		Point inside = Drawing.bounds(part).getTopLeft().translate(8, 12);
		drawing.click("Rule Start Event", inside);
		assertEquals(List.of(), embedded.getChildren(), "no rule start event in an embedded sub-process");
		drawing.click("Start Event", inside);
		assertEquals(List.of("StartEvent 2002"), describe(embedded.getChildren()));
		// Collapses the sub-process through the command its edit part gives for a collapse
		// request, run on the viewer's stack.
		drawing.viewer().getEditDomain().getCommandStack().execute(part.getCommand(
				new NodeViewChangeRequest(part, NodeRequestConstants.REQ_COLLAPSE_NODE_VIEW)));
		drawing.click("Task", Drawing.bounds(part).getCenter());
		assertEquals(1, embedded.getChildren().size(), "nothing made in a collapsed sub-process");

		// Pressing Cancel still makes the reference task, just without a target. Its edit text
		// then falls back to "[Unknown]".
		Drawing.answering(() -> press(Drawing.awaitDialog(BPMNListSelectionDialog.class), "Cancel"),
				() -> click("Reference Task", 1, 120));
		ReferenceTask reference = (ReferenceTask) lane.getChildren().get(1);
		assertNull(reference.getTask(), "made without a reference");
		assertEquals("[Unknown]", ((BpmnNamedShapeNodeEditPart) drawing.part(reference)).getEditText());

		// With a step of 60, positions 6 and 7 lie right of the first two nodes. The events become
		// lane children 2 and 3.
		click("Message Start Event", 6, 60);
		click("Message Start Event", 7, 60);
		assertEquals(List.of("StartEvent Message 2003", "StartEvent Message 2003"), describe(lane.getChildren().subList(2, 4)),
				"each event keeps a trigger of its own");
	}

	/** Clicks each tool into the lane, left to right, a row after another, this far apart. */
	private List<String> make(int step, String... tools) {
		for (int i = 0; i < tools.length; i++) {
			click(tools[i], i, step);
			// Asserts one new lane child per click, with the tool's label as the message, so a
			// refused tool is named.
			assertEquals(i + 1, lane.getChildren().size(), tools[i]);
		}
		return describe(lane.getChildren());
	}

	/** The tool clicked at the n-th place of a row of this step. */
	private void click(String tool, int n, int step) {
		Rectangle bounds = Drawing.bounds(drawing.part(lane));
		// Number of places per row, leaving 40 pixels of margin.
		int perRow = (bounds.width - 40) / step;
		// x is 30 + (n mod perRow)·step and y is 8 + (n div perRow)·65. For a 1000-pixel lane with
		// step 110, perRow is 8 and n = 9 lands at (140, 73).
		drawing.click(tool, bounds.getTopLeft().translate(30 + n % perRow * step, 8 + n / perRow * 65));
	}

	/** "Class [trigger or result class] view type" of each element. */
	private List<String> describe(List<?> elements) {
		List<String> described = new ArrayList<>();
		for (Object element : elements) {
			EObject object = (EObject) element;
			String text = object.eClass().getName();
			for (String name : new String[] { "Trigger", "Result" }) {
				// The feature is looked up by name, so classes without "Trigger" or "Result" get
				// null and add nothing. An unset value adds nothing either.
				EReference detail = (EReference) object.eClass().getEStructuralFeature(name);
				if (detail != null && object.eGet(detail) != null) {
					text += " " + ((EObject) object.eGet(detail)).eClass().getName();
				}
			}
			// Ends with the type of the element's first view.
			described.add(text + " " + ((View) drawing.part(object).getModel()).getType());
		}
		return described;
	}

	private static List<String> labels(GraphicalEditPart part) {
		// Lists the types of the view's direct child views, in which the name label views appear.
		return ((List<?>) ((View) part.getModel()).getChildren()).stream().map(v -> ((View) v).getType())
				.collect(Collectors.toList());
	}

	/** Answers a list selection dialog with this message: checks the item of this label. */
	private static void choose(String message, String item, List<String> listed) {
		// Runs on the driver thread, so widget reads and the checking happen inside `ui`.
		Shell shell = Drawing.awaitDialog(BPMNListSelectionDialog.class);
		ui(() -> {
			// The dialog's first label holds the message, and the first table holds the items.
			assertEquals(message, Dialogs.find(shell, Label.class, l -> true).getText());
			for (TableItem row : Dialogs.find(shell, Table.class, t -> true).getItems()) {
				listed.add(row.getText());
				// Ticks only the matching row and unticks the others, so exactly one item is
				// chosen if the label appears once.
				row.setChecked(row.getText().equals(item));
			}
			return null;
		});
		press(shell, "OK");
	}

	private Lane lane() {
		return (Lane) ((Pool) drawing.unit().getPools().get(0)).getLanes().get(0);
	}
}
