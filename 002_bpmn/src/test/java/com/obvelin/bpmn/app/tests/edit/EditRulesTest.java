/*
 * Each test builds a pool with lanes and named nodes through Sketch, opens it through Editing, and
 * then drives selection, actions, requests and tool buttons. It asserts which edits the editor
 * allows and which it refuses. Each test stores its Editing in the field, so the after-each hook
 * can close that editor before Sketch.delete removes the written files.
 */
package com.obvelin.bpmn.app.tests.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.ui.actions.ActionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules and refusals the editing jobs rest on. */
@OsgiTest(workbench = true)
@UiThread
class EditRulesTest {

	/**
	 * Null until a test gets as far as opening the editor, which is why the cleanup checks for
	 * null.
	 */
	private Editing editing;

	@AfterEach
	void closeAndDelete() throws Exception {
		if (editing != null) {
			editing.close();
		}
		// Runs even when nothing was written, since Sketch.delete only removes the edits folder
		// and the Edits files that exist. It comes after close so the editor is gone before its
		// file is removed.
		Sketch.delete();
	}

	@Test
	void deleteTakesALaneWhileAnotherStaysButNotTheLastLaneNorTheLastPool() throws Exception {
		// Two lanes, so deleting one still leaves a lane behind.
		Sketch sketch = new Sketch(2);
		sketch.node(sketch.lanes[1], BpmnElementTypes.Task_2044, "Check", 40, 40);
		editing = new Editing(sketch);
		editing.select(sketch.lanes[1]);
		editing.action(ActionFactory.DELETE.getId()).run();
		// Checks both the notation children of the editor's pool view and the semantic pool's
		// lanes, so a delete of only the view or only the element would fail.
		assertEquals(1, editing.view(sketch.pool).getChildren().size());
		assertEquals(1, ((Pool) editing.view(sketch.pool).getElement()).getLanes().size());

		editing.select(sketch.lanes[0]);
		// With a single lane left, Delete must be disabled; with a single pool, the same holds for
		// the pool.
		assertFalse(editing.action(ActionFactory.DELETE.getId()).isEnabled(), "the last lane of a pool");
		editing.select(sketch.pool);
		assertFalse(editing.action(ActionFactory.DELETE.getId()).isEnabled(), "the last pool");
	}

	@Test
	void referenceActivitiesAndTypedGatewaysOpenNoNameEditor() throws Exception {
		Sketch sketch = new Sketch(1);
		Node[] nodes = { sketch.node(sketch.lanes[0], BpmnElementTypes.ReferenceTask_2045, "Check", 40, 40),
				sketch.node(sketch.lanes[0], BpmnElementTypes.ReferenceSubProcess_2027, "Ship", 200, 40),
				sketch.node(sketch.lanes[0], BpmnElementTypes.ParallelGateway_2033, "Split", 360, 40) };
		editing = new Editing(sketch);
		for (Node node : nodes) {
			// REQ_OPEN is the request a double click sends. cellEditorText throws AssertionError
			// when no visible Text child exists, so each assertThrows confirms that no name editor
			// opened. The node type is the failure message.
			editing.part(node).performRequest(new Request(RequestConstants.REQ_OPEN));
			assertThrows(AssertionError.class, editing::cellEditorText, node.getType());
		}
	}

	@Test
	void groupNeedsLaneElementsOfOneParent() throws Exception {
		Sketch sketch = new Sketch(2);
		// The two tasks sit in different lanes and so have different parents.
		Node check = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Check", 40, 40);
		Node ship = sketch.node(sketch.lanes[1], BpmnElementTypes.Task_2044, "Ship", 40, 40);
		editing = new Editing(sketch);
		editing.select(check, ship);
		assertFalse(editing.menuAction("GroupAsEmbeddedSubProcess", "BPMNRootMenu").isEnabled(), "two lanes");
		editing.select(check, sketch.lanes[0]);
		assertFalse(editing.menuAction("GroupAsEmbeddedSubProcess", "BPMNRootMenu").isEnabled(), "a lane and its task");
	}

	@Test
	void aMaximizedSubProcessStaysInPlaceAndACollapsedOneTakesNoNewChild() throws Exception {
		Sketch sketch = new Sketch(1);
		Node sub = sketch.node(sketch.lanes[0], BpmnElementTypes.EmbeddedSubProcess_2025, "Handle", 40, 40);
		sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 400, 40);
		editing = new Editing(sketch);
		// Selecting first gives the subprocess its handles, which toolButton later searches for
		// the tool bar.
		editing.select(sub);
		ChangeBoundsRequest move = new ChangeBoundsRequest(RequestConstants.REQ_MOVE);
		move.setEditParts(editing.part(sub));
		move.setMoveDelta(new Point(30, 30));
		CreateViewAndElementRequest create = new CreateViewAndElementRequest(BpmnElementTypes.Task_2044,
				BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		// Point 60,60 lies inside the subprocess placed at 40,40, so the create request targets
		// its inside.
		create.setLocation(new Point(60, 60));
		assertTrue(editing.part(sub).getCommand(move).canExecute());
		assertTrue(editing.part(sub).getCommand(create).canExecute());

		// toolButton takes the last FigureHandle on the handle layer and clicks its child of that
		// index.
		editing.toolButton(sub, 0).doClick(); // maximize
		// A null command means the maximized subprocess refuses the move entirely.
		assertNull(editing.part(sub).getCommand(move));
		editing.toolButton(sub, 1).doClick(); // maximum to collapsed
		assertTrue(((EmbeddedSubProcessEditPart) editing.part(sub)).isCollapsed());
		Command command = editing.part(sub).getCommand(create);
		// Either no command or one that cannot execute counts as refusing the new child.
		assertTrue(command == null || !command.canExecute());
	}
}
