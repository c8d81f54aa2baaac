/*
 * Moves and resizes pools, lanes and nodes of the sample diagram through GEF ChangeBoundsRequests,
 * the way the drag tools would, and checks the resulting figure bounds in absolute viewer pixels.
 * Before each test a second pool with one lane is added, and both pools are placed so the lower
 * one sits 40 pixels under the upper one. After each test the editor is closed without saving.
 * Requests come from request and are sent by drag, which shows and erases source feedback around
 * getCommand. execute runs each command on the editor's command stack and then flushes the
 * display, so edit parts and figures are up to date before bounds or part read them.
 */
package com.obvelin.bpmn.app.tests.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Pools, lanes and nodes moved and resized with the handles, as the GEF tools ask. */
@OsgiTest(workbench = true)
@UiThread
class LayoutTest {

	/**
	 * Opened anew for every test by open and closed by close, so each test starts from the saved
	 * sample.
	 */
	private BpmnDiagramEditor editor;

	/**
	 * Edit part of the pool that the sample already holds.
	 */
	private IGraphicalEditPart upper;

	/**
	 * Edit part of the pool added in open, which holds a single empty lane.
	 */
	private IGraphicalEditPart lower;

	/** The sample's pool and a second pool with one lane, 40 pixels below it, both moved to the corner. */
	@BeforeEach
	void open() throws Exception {
		editor = Editors.openSample();
		upper = Editors.find(editor, BPMNPackage.eINSTANCE.getPool());
		BusinessProcessUnit unit = (BusinessProcessUnit) editor.getDiagram().getElement();
		Pool pool = BPMNFactory.eINSTANCE.createPool();
		// The model change is wrapped in a transactional command on the editor's editing domain;
		// execute wraps it in an ICommandProxy and runs it on the command stack.
		execute(new AbstractTransactionalCommand(editor.getEditingDomain(), "second pool", null) {
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				// The new pool gets its process and lane before it is added to the unit, so the
				// diagram sees it complete when it appears.
				pool.setProcess(BPMNFactory.eINSTANCE.createProcess());
				pool.getLanes().add(BPMNFactory.eINSTANCE.createLane());
				unit.getPools().add(pool);
				return CommandResult.newOKCommandResult();
			}
		});
		// part flushes first, so the edit part made for the new pool already exists when it is
		// looked up.
		lower = part(pool);
		// A move with zero delta; execute still requires its command to be executable.
		drag(upper, RequestConstants.REQ_MOVE, 0, new Point(), new Dimension());
		Rectangle top = bounds(upper);
		// The delta puts the lower pool's top 40 pixels under the upper pool's bottom: with the
		// upper bottom at 300 and the lower top at 500, the delta is 300 + 40 - 500 = -160.
		drag(lower, RequestConstants.REQ_MOVE, 0, new Point(0, top.bottom() + 40 - bounds(lower).y), new Dimension());
	}

	@AfterEach
	void close() {
		Editors.close(editor);
	}

	@Test
	void poolsResizeToOneLengthAndStayApart() {
		Rectangle before = bounds(upper);
		// Drags the east handle 100 pixels to the right; the check accepts a growth of 90 or more,
		// leaving some slack.
		drag(upper, RequestConstants.REQ_RESIZE, PositionConstants.EAST, new Point(), new Dimension(100, 0));
		Rectangle after = bounds(upper);
		assertTrue(after.width >= before.width + 90, after + " from " + before);
		// After the resize, both pools must share the same right edge and the same left edge.
		assertEquals(after.right(), bounds(lower).right(), 1, "all pools end at one edge (the deltas are pixels)");
		assertEquals(after.x, bounds(lower).x);

		Rectangle low = bounds(lower);
		// A top-edge drag is expressed as a move of (0, -20) together with a size change of (0,
		// +20), so the top rises 20 pixels and the bottom stays put. The east part of the handle
		// adds no width.
		drag(lower, RequestConstants.REQ_RESIZE, PositionConstants.NORTH_EAST, new Point(0, -20), new Dimension(0, 20));
		assertEquals(low.bottom(), bounds(lower).bottom(), 1, "the north-east handle moves the top edge");
		assertEquals(low.y - 20, bounds(lower).y, 1);

		// After the previous step the gap between the pools is 40 - 20 = 20 pixels, so raising the
		// top by 80 would overlap the upper pool by 60 unless the resize is stopped.
		drag(lower, RequestConstants.REQ_RESIZE, PositionConstants.NORTH, new Point(0, -80), new Dimension(0, 80));
		assertFalse(bounds(lower).intersects(bounds(upper)), "the lower pool stops at the upper one");
	}

	@Test
	void poolShrinksNoFurtherThanItsLanesContent() {
		// The furthest right edge, in absolute pixels, of any node in any lane of the upper pool.
		int content = 0;
		for (Object lane : upper.getChildren()) {
			for (Object node : ((EditPart) lane).getChildren()) {
				content = Math.max(content, bounds((IGraphicalEditPart) node).right());
			}
		}
		// Shrinking by 5000 pixels goes far past the pool's width, so only the content limit can
		// hold the right edge back.
		drag(upper, RequestConstants.REQ_RESIZE, PositionConstants.EAST, new Point(), new Dimension(-5000, 0));
		assertTrue(bounds(upper).right() >= content, bounds(upper) + " hides content out to " + content);
	}

	@Test
	void laneGrowsAcrossItsPoolWhichPushesTheNextPoolAway() {
		// The last lane is used because its bottom is also the pool's bottom.
		List lanes = ((Pool) upper.resolveSemanticElement()).getLanes();
		IGraphicalEditPart lane = part(lanes.get(lanes.size() - 1));
		Rectangle before = bounds(lane);
		drag(lane, RequestConstants.REQ_RESIZE, PositionConstants.SOUTH, new Point(), new Dimension(0, 60));
		assertTrue(bounds(lane).height >= before.height + 50, "the lane is taller");
		assertEquals(bounds(lane).bottom(), bounds(upper).bottom(), "its pool follows");
		assertEquals(bounds(upper).x, bounds(lower).x);
		// The lower pool started 40 pixels below; after being pushed it must still be below the
		// upper pool, with a gap between 18 and 40 pixels.
		int gap = bounds(lower).y - bounds(upper).bottom();
		assertTrue(gap >= 18 && gap <= 40, "pushed below with its gap, not " + gap);

		Rectangle lowered = bounds(lane);
		// Shrinking by 1000 pixels is more than the lane's height; it must shrink but keep a
		// positive height.
		drag(lane, RequestConstants.REQ_RESIZE, PositionConstants.SOUTH, new Point(), new Dimension(0, -1000));
		assertTrue(bounds(lane).height > 0 && bounds(lane).height < lowered.height, "shrunk within its limits");
	}

	@Test
	void nodeDraggedPastItsLaneGrowsItAndCanChangePool() {
		IGraphicalEditPart lane = part(((Pool) upper.resolveSemanticElement()).getLanes().get(0));
		IGraphicalEditPart task = Editors.create(editor, lane, BpmnElementTypes.Task_2044, bounds(lane).x + 120,
				bounds(lane).y + 20);
		// The delta places the task's top 10 pixels above the lane's bottom, so most of the task
		// lies outside the lane. For example, with the lane's bottom at 400 and the task's top at
		// 300, the delta is 90 and the task's top lands at 390.
		drag(task, RequestConstants.REQ_MOVE, 0, new Point(0, bounds(lane).bottom() - bounds(task).y - 10), new Dimension());
		assertTrue(bounds(lane).contains(bounds(task)), "the lane grew around " + bounds(task));

		Lane other = (Lane) ((Pool) lower.resolveSemanticElement()).getLanes().get(0);
		IGraphicalEditPart target = part(other);
		// An add request is asked of the receiving lane in the other pool. Its delta puts the
		// task's top 10 pixels under that lane's top.
		ChangeBoundsRequest add = request(task, RequestConstants.REQ_ADD, 0, new Point(0, bounds(target).y + 10 - bounds(task).y),
				new Dimension());
		execute(target.getCommand(add));
		LaneElement element = (LaneElement) task.resolveSemanticElement();
		assertEquals(other, element.getLanes().get(0));
		// The semantic element must be in the other lane and contained by the process of the lower
		// pool.
		assertEquals(((Pool) lower.resolveSemanticElement()).getProcess(), element.eContainer());

		// The view now has a new parent, so the task's edit part is looked up again instead of
		// reusing the old reference.
		task = part(element);
		IGraphicalEditPart sub = Editors.create(editor, target, BpmnElementTypes.EmbeddedSubProcess_2025,
				bounds(target).x + 300, bounds(target).y + 10);
		// The delta carries the task's center onto the sub-process's center.
		Command into = sub.getCommand(request(task, RequestConstants.REQ_ADD, 0,
				bounds(sub).getCenter().getTranslated(bounds(task).getCenter().getNegated()), new Dimension()));
		assertTrue(into == null || !into.canExecute(), "an embedded sub-process takes no existing shape");
	}

	@Test
	void nodeDroppedOnTheEmptyDiagramIsRefused() {
		IGraphicalEditPart task = Editors.find(editor, BPMNPackage.eINSTANCE.getTask());
		// The request goes to the diagram edit part at a point 60 pixels below the lower pool,
		// where the diagram is empty.
		Command drop = editor.getDiagramEditPart().getCommand(request(task, RequestConstants.REQ_ADD, 0,
				new Point(0, bounds(lower).bottom() + 60 - bounds(task).y), new Dimension()));
		assertTrue(drop == null || !drop.canExecute(), "the diagram holds pools only");
	}

	@Test
	void laneDroppedOnALaneIsRefused() {
		List lanes = ((Pool) upper.resolveSemanticElement()).getLanes();
		IGraphicalEditPart target = part(lanes.get(0));
		// Two cases are checked: a sibling lane in the same pool, and the lane of the other pool.
		for (Object lane : List.of(lanes.get(1), ((Pool) lower.resolveSemanticElement()).getLanes().get(0))) {
			IGraphicalEditPart dragged = part(lane);
			Command drop = target.getCommand(request(dragged, RequestConstants.REQ_ADD, 0,
					bounds(target).getCenter().getTranslated(bounds(dragged).getCenter().getNegated()), new Dimension()));
			assertTrue(drop == null || !drop.canExecute(), "a lane holds no lane");
		}
	}

	@Test
	void lanesReorderedOnTheNameBarShowAtOnceWithTheirContent() {
		List lanes = ((Pool) upper.resolveSemanticElement()).getLanes();
		IGraphicalEditPart clerk = part(lanes.get(0));
		IGraphicalEditPart packer = part(lanes.get(1));
		Rectangle top = bounds(clerk);
		Rectangle bottom = bounds(packer);
		List<Point> content = places(packer);
		// The delta moves the packer lane's center to 5 pixels inside the pool's left edge and the
		// top lane's top edge.
		drag(packer, RequestConstants.REQ_MOVE, 0,
				new Point(bounds(upper).x + 5, top.y + 5).getTranslated(bottom.getCenter().getNegated()), new Dimension());
		for (int step = 0; step < 3; step++) { // moved, undone, redone
			if (step == 1) {
				Editors.stack(editor).undo();
			} else if (step == 2) {
				Editors.stack(editor).redo();
			}
			Editors.flush();
			// Only after the undo is the original order expected back.
			IGraphicalEditPart first = step == 1 ? clerk : packer;
			IGraphicalEditPart second = step == 1 ? packer : clerk;
			// The first lane takes the old top and the second follows directly below it. The pair
			// ends at the old bottom, so their combined height is kept.
			assertEquals(top.y, bounds(first).y, "on top after step " + step);
			assertEquals(bounds(first).bottom(), bounds(second).y, 1, "the other one right below");
			assertEquals(bottom.bottom(), bounds(second).bottom());
			assertEquals(top.width, bounds(first).width);
			// Offsets from the lane's corner stay equal only if the shapes moved along with their
			// lane in each step.
			assertEquals(content, places(packer), "its shapes keep their places in it");
		}
	}

	/** Where the lane's shapes are, from its corner. */
	private static List<Point> places(IGraphicalEditPart lane) {
		List<Point> places = new ArrayList<>();
		for (Object node : lane.getChildren()) {
			// The offsets are taken relative to the lane, so they do not depend on where the lane
			// sits.
			places.add(bounds((IGraphicalEditPart) node).getTopLeft().translate(bounds(lane).getTopLeft().negate()));
		}
		return places;
	}

	/** Bounds in pixels of the viewer, as the user sees them. */
	private static Rectangle bounds(IGraphicalEditPart part) {
		// The copy is needed because translateToAbsolute changes the rectangle in place; without
		// it the figure's own bounds would be altered.
		Rectangle bounds = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(bounds);
		return bounds;
	}

	private IGraphicalEditPart part(Object element) {
		// Flushing first makes sure edit parts exist for model changes made just before.
		Editors.flush();
		for (Object part : editor.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			// Requiring the model to be the primary view skips other edit parts that resolve to
			// the same element.
			if (part instanceof IGraphicalEditPart && ((IGraphicalEditPart) part).resolveSemanticElement() == element
					&& ((IGraphicalEditPart) part).getModel() == ((IGraphicalEditPart) part).getPrimaryView()) {
				return (IGraphicalEditPart) part;
			}
		}
		throw new AssertionError("no part of " + element);
	}

	private static ChangeBoundsRequest request(EditPart part, Object type, int direction, Point move, Dimension size) {
		ChangeBoundsRequest request = new ChangeBoundsRequest(type);
		request.setEditParts(part);
		request.setResizeDirection(direction);
		request.setMoveDelta(move);
		request.setSizeDelta(size);
		Rectangle bounds = bounds((IGraphicalEditPart) part);
		// The location is where the pointer would end the drag: the part's center shifted by the
		// move delta.
		request.setLocation(bounds.getCenter().getTranslated(move));
		return request;
	}

	/** A drag of a handle (resize) or of the shape (move), with the feedback the tool shows. */
	private void drag(IGraphicalEditPart part, Object type, int direction, Point move, Dimension size) {
		ChangeBoundsRequest request = request(part, type, direction, move, size);
		// The command is asked for while feedback is shown, as during a real drag, and the
		// feedback is erased before the command runs.
		part.showSourceFeedback(request);
		Command command = part.getCommand(request);
		part.eraseSourceFeedback(request);
		execute(command);
	}

	private void execute(Object command) {
		// Takes an Object so both GMF transactional commands and GEF commands can be passed;
		// transactional ones are wrapped in an ICommandProxy.
		Command gef = command instanceof AbstractTransactionalCommand
				? new ICommandProxy((AbstractTransactionalCommand) command) : (Command) command;
		// A null command also fails here, so a refused request in drag stops the test.
		assertTrue(gef != null && gef.canExecute(), "the command can run");
		Editors.stack(editor).execute(gef);
		Editors.flush();
	}
}
