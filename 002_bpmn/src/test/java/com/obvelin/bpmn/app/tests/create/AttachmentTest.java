/*
 * Checks how intermediate events behave on the border of activities in a diagram driven through
 * the editor's palette and drag trackers. Each test places a host and then clicks an event tool on
 * or near the host's edge. It then compares the semantic target, the notation attachment and
 * container, the boundary angle and the drawn position. Throughout, `make`, `drag` and
 * `assertOnBorder` go through the shared `Drawing`, which a new diagram supplies before each test
 * and disposes of after it.
 */
package com.obvelin.bpmn.app.tests.create;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.diagram.Boundary;
import com.obvelin.diagram.Node;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Size;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Events on the border of activities: attached by the palette or a drag, moved along it, detached. */
@OsgiTest(workbench = true)
@UiThread
class AttachmentTest {

	private Drawing drawing;

	@BeforeEach
	void newDiagram() throws Throwable {
		drawing = new Drawing("Attach");
	}

	@AfterEach
	void dispose() throws Exception {
		drawing.dispose();
	}

	@Test
	void intermediateEventOnATaskBorderSticksMovesAlongAndDetaches() throws Throwable {
		EObject task = make("Task", 100);
		Rectangle bounds = Drawing.bounds(drawing.part(task));
		// Clicking two pixels inside the right edge at mid-height should attach the event at angle
		// 0, which is the right-hand point of the border.
		drawing.click("Timer Intermediate Event", new Point(bounds.right() - 2, bounds.getCenter().y));
		// The event is the lane's second semantic child even while attached, but its view sits
		// inside the task's view, as `assertOnBorder` checks.
		IntermediateEvent event = (IntermediateEvent) lane().getChildren().get(1);
		assertSame(task, event.getTarget());
		assertOnBorder(event, task, 0);

		// Angles follow screen coordinates with y pointing down, so the bottom middle of the
		// border is at π/2.
		drag(event, new Point(bounds.getCenter().x, bounds.bottom() - 2));
		assertOnBorder(event, task, Math.PI / 2);

		// Reopening loads new model objects, so the task and event are read from the lane again
		// before the checks.
		drawing.saveAndReopen();
		task = (EObject) lane().getChildren().get(0);
		event = (IntermediateEvent) lane().getChildren().get(1);
		assertSame(task, event.getTarget());
		assertOnBorder(event, task, Math.PI / 2);
		// Searches the whole diagram, so a second view of the event left in the lane would fail
		// this check.
		assertEquals(1, views(event).size(), "one view, on the task's border");

		for (int x = 400; x < 520; x += 40) {
			make("Text Annotation", x); // more than four in the lane: its children list tests membership by container
		}
		// Captures anything logged while dragging. The listener is removed in `finally` so it
		// cannot outlive a failed drag.
		List<IStatus> logged = new ArrayList<>();
		ILogListener log = (status, plugin) -> logged.add(status);
		Platform.addLogListener(log);
		// 80 pixels right of the task and 10 below its top, so outside the task but still within
		// the lane.
		Point drop = new Point(bounds.right() + 80, bounds.y + 10);
		try {
			drag(event, drop);
		} finally {
			Platform.removeLogListener(log);
		}
		assertEquals(List.of(), logged);
		assertNull(event.getTarget(), "detached");
		View view = (View) drawing.part(event).getModel();
		assertNull(((Node) view).getAttachment());
		assertSame(drawing.part(lane()).getModel(), view.eContainer(), "in the lane");
		assertTrue(Drawing.bounds(drawing.part(event)).getCenter().getDistance(drop) <= 2, "where it was dropped");
		Bounds taskBounds = (Bounds) ((Node) drawing.part(task).getModel()).getLayoutConstraint();
		assertEquals(-1, taskBounds.getWidth(), "the lane takes it, the task does not grow");
		// Undo and redo go through GEF's command stack, so a single undo reverses the whole
		// detach. `settle` then runs the pending display work before the checks.
		CommandStack stack = drawing.viewer().getEditDomain().getCommandStack();
		stack.undo();
		drawing.settle();
		assertSame(task, event.getTarget(), "one undo attaches it again");
		assertOnBorder(event, task, Math.PI / 2);
		// Redo restores the detached state so that the last drag starts from the lane.
		stack.redo();
		drawing.settle();

		// Uses the task bounds taken at the start, which still hold because the task has neither
		// moved nor grown since.
		drag(event, new Point(bounds.x + 2, bounds.getCenter().y));
		assertSame(task, event.getTarget(), "dragged onto the border: attached again");
		assertOnBorder(event, task, Math.PI);
	}

	@Test
	void embeddedSubProcessKeepsItsBorderEventsAndDetachesThemInside() throws Throwable {
		// For an embedded sub-process the attached event becomes its semantic child instead of the
		// lane's.
		BPMNObject embedded = (BPMNObject) make("Embedded Subprocess", 100);
		Rectangle bounds = Drawing.bounds(drawing.part(embedded));
		drawing.click("Message Intermediate Event", new Point(bounds.getCenter().x, bounds.y + 1));
		IntermediateEvent event = (IntermediateEvent) embedded.getChildren().get(0);
		assertSame(embedded, event.getTarget());
		assertOnBorder(event, embedded, -Math.PI / 2);

		// Dropping at the centre, away from the border, detaches the event but keeps it inside the
		// sub-process.
		drag(event, bounds.getCenter());
		assertNull(event.getTarget(), "detached inside");
		assertSame(embedded, ((View) ((View) drawing.part(event).getModel()).eContainer()).getElement(), "still inside");

		drag(event, new Point(bounds.right() - 2, bounds.getCenter().y));
		assertSame(embedded, event.getTarget());
		assertOnBorder(event, embedded, 0);
	}

	@Test
	void onlyTheEventsTheRulesAcceptAreAttached() throws Throwable {
		EObject task = make("Task", 100);
		BPMNObject transaction = (BPMNObject) make("Embedded Subprocess", 300);
		// The transaction is set through the editing domain's command stack, as an edit in the
		// editor would be.
		drawing.editor.getEditingDomain().getCommandStack().execute(SetCommand.create(drawing.editor.getEditingDomain(),
				transaction, BPMNPackage.eINSTANCE.getSubProcess_Transaction(), BPMNFactory.eINSTANCE.createTransaction()));
		List<String> attached = new ArrayList<>();
		String[] tools = { "Message End Event", "Timer Start Event", "Cancel Intermediate Event", "End Event", "Start Event" };
		for (int i = 0; i < tools.length; i++) {
			Rectangle bounds = Drawing.bounds(drawing.part(task));
			// Each tool clicks two pixels above the task's bottom edge, 20 pixels further right
			// each time: x+10, x+30 and so on up to x+90.
			drawing.click(tools[i], new Point(bounds.x + 10 + i * 20, bounds.bottom() - 2));
			// The new event is the last lane child. It counts as attached only when its view has
			// an attachment.
			EObject event = (EObject) lane().getChildren().get(lane().getChildren().size() - 1);
			if (((Node) drawing.part(event).getModel()).getAttachment() != null) {
				attached.add(tools[i]);
			}
		}
		assertEquals(List.of("End Event", "Start Event"), attached, "typed end and start events and a cancel are refused");

		Rectangle bounds = Drawing.bounds(drawing.part(transaction));
		drawing.click("Cancel Intermediate Event", new Point(bounds.right() - 2, bounds.getCenter().y));
		IntermediateEvent cancel = (IntermediateEvent) transaction.getChildren().get(0);
		assertSame(transaction, cancel.getTarget(), "a cancel on a transaction");
	}

	/** The element the tool makes in the lane at this distance from its left side. */
	private EObject make(String tool, int x) {
		// 30 pixels below the lane's top, at x pixels from its left side.
		drawing.click(tool, Drawing.bounds(drawing.part(lane())).getTopLeft().translate(x, 30));
		return (EObject) lane().getChildren().get(lane().getChildren().size() - 1);
	}

	/** Drags the element's figure from its centre: a move that keeps the size its view holds. */
	private void drag(EObject element, Point to) {
		GraphicalEditPart part = drawing.part(element);
		// Compares a text of the size, not the object. Any constraint that is not a `Size` reads
		// as "-1x-1".
		String size = size((Node) part.getModel());
		drawing.drag(part, Drawing.bounds(part).getCenter(), to);
		assertEquals(size, size((Node) drawing.part(element).getModel()), "a move sets no size");
	}

	private static String size(Node view) {
		return view.getLayoutConstraint() instanceof Size ? ((Size) view.getLayoutConstraint()).getWidth() + "x"
				+ ((Size) view.getLayoutConstraint()).getHeight() : "-1x-1";
	}

	/** The event's view is attached to the host's at this angle and its figure is centred on that point. */
	private void assertOnBorder(EObject event, EObject host, double angle) {
		GraphicalEditPart part = drawing.part(event);
		Node view = (Node) part.getModel();
		assertSame(drawing.part(host).getModel(), view.getAttachment());
		assertSame(view.getAttachment(), view.eContainer());
		// Allows 0.05 rad of tolerance on the angle and 2 pixels on the position.
		assertEquals(angle, ((Boundary) view.getLayoutConstraint()).getAngle(), 0.05);
		Rectangle border = Drawing.bounds(drawing.part(host));
		Point centre = Drawing.bounds(part).getCenter();
		// Expected centre is the host centre plus (cos·w/2, sin·h/2). For a 100×60 host at π/2
		// that is (0, 30), the middle of the bottom edge.
		Point expected = border.getCenter().translate((int) Math.round(Math.cos(angle) * border.width / 2),
				(int) Math.round(Math.sin(angle) * border.height / 2));
		assertTrue(centre.getDistance(expected) <= 2, "drawn at " + centre + ", the border point is " + expected);
	}

	private List<View> views(EObject element) {
		List<View> views = new ArrayList<>();
		// Walks every object in the diagram and keeps the views whose element is set and is this
		// exact object.
		for (java.util.Iterator<EObject> i = drawing.editor.getDiagram().eAllContents(); i.hasNext();) {
			EObject next = i.next();
			if (next instanceof View && ((View) next).isSetElement() && ((View) next).getElement() == element) {
				views.add((View) next);
			}
		}
		return views;
	}

	private Lane lane() {
		return (Lane) ((Pool) drawing.unit().getPools().get(0)).getLanes().get(0);
	}
}
