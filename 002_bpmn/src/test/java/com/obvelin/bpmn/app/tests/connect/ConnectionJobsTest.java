/*
 * Tests the palette's connection tools on one diagram drawn in @BeforeAll and shared by every test
 * through static fields. Pool 1 holds start, a, b, end, a data object and a note; pool 2 holds c,
 * a gateway, d and e. Links accumulate from test to test, so each check goes through drawn(),
 * which reports only the edges one step adds, as "type source-target" strings built by edges() and
 * name(). link() and drawing.find map the fields to the elements the editor holds now, so checks
 * still hold after reopen(). Refusals come back as message strings and successes as null from
 * connect, hover and drag.
 */
package com.obvelin.bpmn.app.tests.connect;

import static com.obvelin.bpmn.app.tests.connect.Drawing.at;
import static com.obvelin.bpmn.app.tests.connect.Drawing.center;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.MessageFlow;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;

import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.diagram.gef.handles.MessageConnectionHandle;
import com.obvelin.bpmn.diagram.gef.handles.SequenceConnectionHandle;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.handles.BendpointCreationHandle;
import org.eclipse.gef.handles.ConnectionEndHandle;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Links drawn in the editor with the palette's connection tools (a click on each end), as
 * the rules of the connectivity model let them, saved and opened again.
 */
@OsgiTest(workbench = true)
@UiThread
class ConnectionJobsTest {

	private static Drawing drawing;

	/** Pool 1: start, a, b, end, a data object and a text annotation; pool 2: c, a gateway, d and e. */
	private static EObject start, a, b, end, data, note, c, gateway, d, e;

	/**
	 * Nodes are placed at lane-relative points spaced along each lane: x 50 to 410 in pool 1's
	 * lane, x 110 to 480 in pool 2's lane, the data object and note lower at y 90.
	 */
	@BeforeAll
	static void draw() throws Throwable {
		drawing = new Drawing();
		GraphicalEditPart lane = drawing.lane(0);
		start = Drawing.element(drawing.create("Start Event", at(lane, 50, 10)));
		a = Drawing.element(drawing.create("Task", at(lane, 110, 10)));
		b = Drawing.element(drawing.create("Task", at(lane, 260, 10)));
		end = Drawing.element(drawing.create("End Event", at(lane, 410, 10)));
		data = Drawing.element(drawing.create("Data Object", at(lane, 120, 90)));
		note = Drawing.element(drawing.create("Text Annotation", at(lane, 270, 90)));
		drawing.secondPool();
		GraphicalEditPart lane2 = drawing.lane(1);
		c = Drawing.element(drawing.create("Task", at(lane2, 110, 10)));
		gateway = Drawing.element(drawing.create("Gateway", at(lane2, 260, 10)));
		d = Drawing.element(drawing.create("Task", at(lane2, 340, 10)));
		e = Drawing.element(drawing.create("Task", at(lane2, 480, 10)));
	}

	@AfterAll
	static void erase() throws Exception {
		drawing.dispose();
	}

	@Test
	void sequenceFlowJoinsTwoTasksOfAPoolAndIsRefusedWhereTheRulesSay() throws Exception {
		// Only the a-b link may appear: each refused connect or hover below must add no edge.
		assertEquals(List.of("3001 a-b"), drawn(() -> {
			assertNull(drawing.connect("Sequence Flow", center(part(a)), center(part(b))));
			assertEquals("Cannot connect to a start event.", drawing.connect("Sequence Flow", center(part(a)),
					center(part(start))));
			assertEquals("Cannot start a sequence flow from an end event.", drawing.hover("Sequence Flow",
					center(part(end))));
			assertEquals("Must connect to an element in the same process/sub-process.", drawing.connect(
					"Sequence Flow", center(part(b)), center(part(c))));
		}));
		// The flow's source must be the element the editor holds for a, compared by identity.
		SequenceFlow flow = (SequenceFlow) link(a, b);
		assertSame(drawing.find(a), flow.getSource());

		drawing.reopen();
		assertTrue(link(a, b) instanceof SequenceFlow);
		assertTrue(edges().contains("3001 a-b"));
	}

	@Test
	void aConnectionRefusedAtItsPromptLeavesTheEditorUnchanged() throws Exception {
		// Reopening first starts this test with a clean editor and empty undo stack, so the dirty
		// and undo checks see only this step.
		drawing.reopen();
		assertEquals(List.of(), drawn(() -> {
			// The prompt is answered from another thread because connect waits while the
			// Connection question is open.
			Thread driver = Dialogs.drive(() -> Dialogs.press(Dialogs.awaitShell("Connection"), "No"));
			assertNull(drawing.connect("Sequence Flow", center(part(a)), at(drawing.lane(0), 500, 60)));
			Dialogs.join(driver);
		}), "a flow ending on its own lane is asked for first, and the answer was no");
		assertFalse(drawing.editor.isDirty());
		assertFalse(drawing.domain().getCommandStack().canUndo());
	}

	@Test
	void aMessageFlowDrawnToALaneEndsOnItsPool() throws Exception {
		// The end lands in pool 2's lane but the edge ends on the pool; name() gives "Pool"
		// because the pool is none of the named fields.
		assertEquals(List.of("3003 a-Pool"), drawn(() -> drawing.connect("Message Flow", center(part(a)),
				at(drawing.lane(1), 40, 100))));
	}

	@Test
	void messageFlowJoinsTwoPoolsAndIsRefusedInOnePoolFromALaneAndAtGateways() throws Exception {
		// Of all the attempts below, only the a-c message flow across the two pools is drawn.
		assertEquals(List.of("3003 a-c"), drawn(() -> {
			assertNull(drawing.connect("Message Flow", center(part(a)), center(part(c))));
			assertEquals("Cannot connect the message to an element in the same pool.", drawing.connect(
					"Message Flow", center(part(a)), center(part(b))));
			assertEquals("Cannot start a message from a lane.", drawing.hover("Message Flow", at(drawing.lane(0),
					500, 60)));
			assertEquals("Cannot start a message from a gateway.", drawing.hover("Message Flow",
					center(part(gateway))));
			assertEquals("Cannot connect the message to a gateway.", drawing.connect("Message Flow",
					center(part(a)), center(part(gateway))));
			assertEquals("Cannot start a message from a start event.", drawing.hover("Message Flow",
					center(part(start))));
			assertEquals("Cannot connect the message to an end event.", drawing.connect("Message Flow",
					center(part(c)), center(part(end))));
		}));
		drawing.reopen();
		assertTrue(link(a, c) instanceof MessageFlow);
	}

	@Test
	void associationJoinsATextAnnotationOrADataObjectButNotTwoTasks() throws Exception {
		// Edges are listed in the order drawn; the a-b attempt between two tasks adds none, and
		// its result is not checked.
		assertEquals(List.of("3002 note-b", "3002 data-a"), drawn(() -> {
			assertNull(drawing.connect("Association", center(part(note)), center(part(b))));
			assertNull(drawing.connect("Association", center(part(data)), center(part(a))));
			drawing.connect("Association", center(part(a)), center(part(b)));
		}));
		drawing.reopen();
		assertTrue(link(note, b) instanceof Association);
		assertTrue(link(data, a) instanceof Association);
	}

	@Test
	void hoverHandlesShowTheLinksANodeMayStartAndDrawThemWhenThePreferenceSaysSo() throws Exception {
		// With the preference off, b shows no handles; the finally restores the default so the
		// later handle checks and tests see them.
		IPreferenceStore preferences = BpmnDiagramEditorPlugin.getInstance().getPreferenceStore();
		preferences.setValue("Global.showConnectionHandles", false);
		try {
			assertEquals(List.of(), drawing.handles(part(b)));
		} finally {
			preferences.setToDefault("Global.showConnectionHandles");
		}
		assertEquals(List.of("SequenceConnectionHandle", "AssociationConnectionHandle"), drawing
				.handles(part(gateway)));
		assertEquals(List.of("AssociationConnectionHandle"), drawing.handles(part(note)));
		assertEquals(List.of("MessageConnectionHandle", "SequenceConnectionHandle", "AssociationConnectionHandle"),
				drawing.handles(part(b)));
		assertEquals(List.of("3001 b-end"), drawn(() -> drawing.drag(drawing.handle(part(b),
				SequenceConnectionHandle.class), center(part(end)))));
		// Called for its effect on c before its message handle is looked up; the list it returns
		// is not checked.
		drawing.handles(part(c));
		assertEquals(List.of("3003 c-b"), drawn(() -> drawing.drag(drawing.handle(part(c),
				MessageConnectionHandle.class), center(part(b)))));
	}

	@Test
	void aTaskDroppedOnASequenceFlowSplitsIt() throws Exception {
		drawing.connect("Sequence Flow", center(part(d)), center(part(e)));
		SequenceFlow flow = (SequenceFlow) link(d, e);
		Connection line = (Connection) part(flow).getFigure();
		// The midpoint is in the figure's coordinates and is made absolute, the form the other
		// points passed to create here take.
		Point middle = line.getPoints().getMidpoint();
		line.translateToAbsolute(middle);
		// A one-slot array, because the lambda cannot assign a local; it carries out the created
		// part.
		GraphicalEditPart[] made = new GraphicalEditPart[1];
		// The new task is none of the named fields, so it shows as "Task": the one flow d-e
		// becomes d-Task and Task-e.
		assertEquals(List.of("3001 d-Task", "3001 Task-e"), drawn(() -> made[0] = drawing.create("Task", middle)));
		EObject task = Drawing.element(made[0]);
		// Splitting keeps the original flow object and moves its target to the new task; the
		// second half is a new flow.
		assertSame(flow, link(d, task), "the flow now ends at the new task");
		assertTrue(link(task, e) instanceof SequenceFlow);
	}

	@Test
	void reconnectingAnEndIsJudgedByTheRulesAndLeavesTheLinkAsItIs() throws Exception {
		drawing.connect("Sequence Flow", center(part(b)), center(part(a)));
		GraphicalEditPart edge = part(link(b, a));
		drawing.viewer().select(edge);
		// Selecting the edge shows its end handles; settle lets them appear before handle() looks
		// one up.
		drawing.settle();
		Point targetEnd = drawing.handle(edge, ConnectionEndHandle.class);
		assertEquals(List.of(), drawn(() -> {
			// Dragging the target end onto the start event is refused with the same message as
			// drawing a new flow there, and no edge is added.
			assertEquals("Cannot connect to a start event.", drawing.drag(targetEnd, center(part(start))));
		}));
		assertSame(drawing.find(a), link(b, a).getTarget());

		drawing.connect("Message Flow", center(part(b)), center(part(c)));
		// A hand-built reconnect request checks that the lane answers for the target with pool 2's
		// part rather than itself.
		ReconnectRequest reconnect = new ReconnectRequest(RequestConstants.REQ_RECONNECT_TARGET);
		reconnect.setConnectionEditPart((org.eclipse.gef.ConnectionEditPart) part(link(b, c)));
		assertSame(drawing.pool(1), drawing.lane(1).getTargetEditPart(reconnect),
				"a lane hands a message flow's end on to its pool");
	}

	@Test
	void movingASegmentKeepsItAndClearsTheAutomaticRoutingUntilANodeMoves() throws Exception {
		drawing.connect("Message Flow", center(part(end)), center(part(c)));
		GraphicalEditPart edge = part(link(end, c));
		drawing.viewer().select(edge);
		drawing.settle();
		// The bendpoint-creation handle sits on the segment; dragging it 30,30 moves the segment.
		Point segment = drawing.handle(edge, BendpointCreationHandle.class);
		drawing.drag(segment, segment.getTranslated(30, 30));
		drawing.reopen();
		Edge moved = (Edge) part(link(end, c)).getModel();
		RoutingStyle routing = (RoutingStyle) moved.getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
		// After reopening, both automatic routing flags are off and the moved segment is kept as
		// more than two bendpoints.
		assertFalse(routing.isClosestDistance() || routing.isAvoidObstructions());
		assertTrue(((RelativeBendpoints) moved.getBendpoints()).getPoints().size() > 2);

		// The default tool is loaded so the next drag moves c instead of drawing with a connection
		// tool.
		drawing.domain().loadDefaultTool();
		drawing.drag(center(part(c)), center(part(c)).getTranslated(20, 0));
		// The same routing object, read again after c moved, has both flags back on.
		assertTrue(routing.isClosestDistance() && routing.isAvoidObstructions());
	}

	@Test
	void aFlowFromABorderEventWhoseFileHoldsNoBendpointsOpens() throws Exception {
		Rectangle task = Drawing.bounds(part(c));
		// Placed 2 px inside the task's right edge at its middle height, so the timer sits on the
		// task's border.
		EObject timer = Drawing.element(drawing.create("Timer Intermediate Event", new Point(task.right() - 2,
				task.getCenter().y)));
		// The start point is 8 px left of the timer's center.
		drawing.connect("Sequence Flow", center(part(timer)).getTranslated(-8, 0), center(part(gateway))); // its inner half
		Edge edge = (Edge) part(link(timer, gateway)).getModel();
		// the edge as a file written elsewhere may hold it: no bendpoints
		drawing.editor.getEditingDomain().getCommandStack().execute(SetCommand.create(drawing.editor
				.getEditingDomain(), edge.getBendpoints(), NotationPackage.eINSTANCE.getRelativeBendpoints_Points(),
				List.of()));
		drawing.reopen();
		edge = (Edge) part(link(timer, gateway)).getModel();
		// After reopening with empty bendpoints, the link still starts from the timer's part.
		assertSame(part(timer), ((org.eclipse.gef.ConnectionEditPart) part(link(timer, gateway))).getSource());
		assertTrue(((RelativeBendpoints) edge.getBendpoints()).getPoints().isEmpty(), "opening writes nothing");
	}

	@Test
	void theEditorAsksTheBpmnRulesThroughTheCoreConnectivityHelper() {
		// The end event's notation view is passed straight to the core helper, bypassing the
		// palette tools.
		View endView = (View) part(end).getModel();
		assertEquals("Cannot start a sequence flow from an end event.", ConnectivityHelper.INSTANCE
				.canStartConnection(BPMNPackage.eINSTANCE.getSequenceFlow(), endView).getMessage());
	}

	/** The edges a step adds to the diagram, as "type source-target". */
	private static List<String> drawn(Dialogs.Step step) throws Exception {
		// Snapshot before the step; the difference against the snapshot after is the result.
		List<String> before = edges();
		try {
			step.run();
		} catch (Exception | Error e) {
			throw e;
		} catch (Throwable e) {
			// A Throwable that is neither Exception nor Error is wrapped so this method can
			// declare Exception alone.
			throw new AssertionError(e);
		}
		List<String> after = edges();
		for (String edge : before) {
			// List.remove drops one occurrence per earlier edge, so a second edge with the same
			// string still counts as new.
			after.remove(edge);
		}
		return after;
	}

	private static GraphicalEditPart part(EObject element) {
		return drawing.part(element);
	}

	/** The link from one element to the other, in the model as the editor has it now. */
	private static ConnectingObject link(EObject from, EObject to) {
		// Walks the current source's outgoing edges and compares targets by identity; null when
		// there is no such link.
		for (Object edge : ((ProcessObject) drawing.find(from)).getOutgoingEdges()) {
			if (((ConnectingObject) edge).getTarget() == drawing.find(to)) {
				return (ConnectingObject) edge;
			}
		}
		return null;
	}

	/** The diagram's edges as "type source-target", the ends named by the fields of this test. */
	private static List<String> edges() {
		// Collected into an ArrayList because drawn() removes entries from the list it gets.
		return ((List<?>) drawing.editor.getDiagram().getEdges()).stream().map(edge -> {
			Edge e = (Edge) edge;
			return e.getType() + " " + name(e.getSource()) + "-" + name(e.getTarget());
		}).collect(Collectors.toCollection(java.util.ArrayList::new));
	}

	private static String name(View view) {
		EObject element = view.getElement();
		// The two arrays are parallel: a name sits at the same index as its field.
		String[] names = { "start", "a", "b", "end", "data", "note", "c", "gateway", "d", "e" };
		EObject[] elements = { start, a, b, end, data, note, c, gateway, d, e };
		for (int i = 0; i < names.length; i++) {
			if (drawing.find(elements[i]) == element) {
				return names[i];
			}
		}
		// Elements not among the fields are named by their EClass, e.g. "Pool" or "Task".
		return element.eClass().getName();
	}
}
