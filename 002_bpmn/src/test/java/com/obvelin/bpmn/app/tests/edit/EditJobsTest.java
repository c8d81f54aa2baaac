/*
 * Checks edits made through the diagram editor's actions, menus, tool buttons and direct editing.
 * Each test builds a small diagram with Sketch, or takes the sample file, and opens it in an
 * Editing. It then makes one kind of edit and checks both the views and the model. Many tests undo
 * and redo the edit, and each saves and rereads the file to check what was stored. Static helpers
 * reduce elements, views and flows to names or coordinates so lists can be compared. After each
 * test the editor is closed and the Sketch files are deleted.
 */
package com.obvelin.bpmn.app.tests.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;
import com.obvelin.diagram.NodeState;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.actions.ActionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** One edit of each kind in the diagram editor as a user makes it, saved and read back. */
@OsgiTest(workbench = true)
@UiThread
class EditJobsTest {

	/**
	 * The menu path under which the conversion actions are looked up.
	 */
	static final String[] CONVERSION = { "BPMNRootMenu", "ConversionMenu" };

	/**
	 * Set by each test; it stays null if a test fails before opening, so the clean-up checks for
	 * that.
	 */
	private Editing editing;

	@AfterEach
	void closeAndDelete() throws Exception {
		if (editing != null) {
			editing.close();
		}
		// Deletes the files only after the editor has closed.
		Sketch.delete();
	}

	@Test
	void deleteRemovesATaskWithItsFlows() throws Exception {
		Sketch sketch = new Sketch(1);
		Node check = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Check", 40, 40);
		Node ship = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 200, 40);
		Node bill = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Bill", 360, 40);
		sketch.flow(BpmnElementTypes.SequenceFlow_3001, check, ship);
		sketch.flow(BpmnElementTypes.SequenceFlow_3001, ship, bill);
		editing = new Editing(sketch);

		editing.select(ship);
		// Deleting Ship also removes both flows, because each of them touches Ship.
		editing.menuAction(ActionFactory.DELETE.getId()).run();
		assertEquals(List.of(), editing.diagram().getEdges());
		assertEquals(2, editing.lane(0).getChildren().size());
		// Undo brings back both edges, and the three tasks in their original order.
		editing.undo();
		assertEquals(2, editing.diagram().getEdges().size());
		assertEquals(List.of("Check", "Ship", "Bill"), names(editing.lane(0).getChildren()));
		// Redo goes through the command stack directly.
		editing.stack().redo();
		editing.save();

		Diagram saved = Sketch.reread();
		assertEquals(List.of(), saved.getEdges());
		View lane = Sketch.lane(saved, 0);
		assertEquals(List.of("Check", "Bill"), names(lane.getChildren()));
		// Checks both the views and the lane element's semantic children, and then that Check has
		// no outgoing edge left.
		assertEquals(List.of("Check", "Bill"), names(((BPMNObject) lane.getElement()).getChildren()));
		assertTrue(((com.obvelin.bpmn.ProcessObject) ((View) lane.getChildren().get(0)).getElement())
				.getOutgoingEdges().isEmpty());
	}

	@Test
	void deleteTakesALaneOfTheSampleWithItsElementsAndFlowsFromBothFiles() throws Exception {
		IFile file = Sketch.sample();
		editing = new Editing(file);
		// The second lane of the sample is Packer.
		editing.select(editing.lane(1)); // Packer
		editing.action(ActionFactory.DELETE.getId()).run();
		List<String> clerk = List.of("Order received", "Check order", "In stock?", "Rejected");
		// Packer's elements leave the process, which keeps the four elements of the Clerk lane.
		assertEquals(4, process(editing.diagram()).size(), "the lane's elements leave the process");
		editing.save();

		Diagram saved = Sketch.reread(file);
		// Resolves every proxy and expects none to stay unresolved, so neither file keeps a
		// reference to a deleted element.
		EcoreUtil.resolveAll(saved);
		assertEquals(Map.of(), EcoreUtil.UnresolvedProxyCrossReferencer.find(saved.eResource().getResourceSet()));
		assertEquals(clerk, names(process(saved)));
		assertEquals(List.of("Clerk"), names(((View) saved.getChildren().get(0)).getChildren()));
		assertEquals(clerk, names(Sketch.lane(saved, 0).getChildren()));
		// The outgoing flows of the process elements, as source>target, must match the edges of
		// the diagram, compared as sets.
		List<String> flows = process(saved).stream().flatMap(o -> ends(((ProcessObject) o).getOutgoingEdges()).stream())
				.collect(Collectors.toList());
		assertEquals(List.of("Order received>Check order", "Check order>In stock?", "In stock?>Rejected"), flows);
		assertEquals(Set.copyOf(flows), Set.copyOf(ends(saved.getEdges())));

		// Undoing and saving again restores Packer's four views, its four elements and the
		// diagram's seven edges.
		editing.undo();
		editing.save();
		assertFalse(editing.editor.isDirty());
		View packer = Sketch.lane(Sketch.reread(file), 1);
		assertEquals(4, packer.getChildren().size());
		assertEquals(4, ((BPMNObject) packer.getElement()).getChildren().size());
		assertEquals(7, packer.getDiagram().getEdges().size());
	}

	/**
	 * The process elements of the pool shown by the diagram's first top-level view.
	 */
	private static List<?> process(Diagram diagram) {
		return ((Pool) ((View) diagram.getChildren().get(0)).getElement()).getProcess().getProcessObjects();
	}

	@Test
	void doubleClickEditsATaskNameAndAnAnnotationText() throws Exception {
		Sketch sketch = new Sketch(1);
		Node task = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Check", 40, 40);
		// The annotation starts with no name; its text is what gets typed.
		Node note = sketch.node(sketch.lanes[0], BpmnElementTypes.TextAnnotation_2042, null, 200, 40);
		editing = new Editing(sketch);

		type(task, "Check order");
		type(note, "Orders over 1000 need approval");
		// The edit part's label shows the new name before saving.
		assertEquals("Check order", editing.label(task));
		editing.save();

		View lane = Sketch.lane(Sketch.reread(), 0);
		assertEquals("Check order", name(((View) lane.getChildren().get(0)).getElement()));
		assertEquals("Orders over 1000 need approval",
				((TextAnnotation) ((View) lane.getChildren().get(1)).getElement()).getText());
	}

	@Test
	void conversionMenuTurnsATaskIntoEachOtherTaskKind() throws Exception {
		// The action names and element types form parallel arrays; the last action converts back
		// to the starting kind.
		convertInTurn(BpmnElementTypes.Task_2044, new String[] { "ToServiceTaskAction", "ToReceiveTaskAction",
				"ToUserTaskAction", "ToSendTaskAction", "ToScriptTaskAction", "ToManualTaskAction",
				"ToReferenceTaskAction", "ToTaskAction" }, new IElementType[] { BpmnElementTypes.ServiceTask_2034,
						BpmnElementTypes.ReceiveTask_2035, BpmnElementTypes.UserTask_2036,
						BpmnElementTypes.SendTask_2037, BpmnElementTypes.ScriptTask_2038,
						BpmnElementTypes.ManualTask_2039, BpmnElementTypes.ReferenceTask_2045,
						BpmnElementTypes.Task_2044 });
	}

	@Test
	void conversionMenuTurnsASubProcessIntoEachOtherKind() throws Exception {
		convertInTurn(BpmnElementTypes.SubProcess_2041, new String[] { "ToEmbeddedSubProcess",
				"ToIndependentSubProcess", "ToReferenceSubProcess", "ToSubProcess" }, new IElementType[] {
						BpmnElementTypes.EmbeddedSubProcess_2025, BpmnElementTypes.IndependentSubProcess_2028,
						BpmnElementTypes.ReferenceSubProcess_2027, BpmnElementTypes.SubProcess_2041 });
	}

	@Test
	void conversionMenuTurnsAGatewayIntoEachOtherKind() throws Exception {
		convertInTurn(BpmnElementTypes.Gateway_2043, new String[] { "ToEventBaseGatewayAction",
				"ToDataBaseGatewayAction", "ToInclusiveGatewayAction", "ToParallelGatewayAction", "ToGatewayAction" },
				new IElementType[] { BpmnElementTypes.EventBasedExclusiveGateway_2029,
						BpmnElementTypes.DataBasedExclusiveGateway_2030, BpmnElementTypes.InclusiveGateway_2031,
						BpmnElementTypes.ParallelGateway_2033, BpmnElementTypes.Gateway_2043 });
	}

	@Test
	void conditionTypeItemsSetTheFlowsConditionAndItsDecoration() throws Exception {
		Sketch sketch = new Sketch(1);
		Node check = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Check", 40, 40);
		Node ship = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 200, 40);
		Edge flow = sketch.flow(BpmnElementTypes.SequenceFlow_3001, check, ship);
		editing = new Editing(sketch);
		editing.select(flow);
		// A flow with no condition draws no source decoration.
		assertNull(sourceDecoration(flow));

		editing.menuAction("ExpressionConditionTypeAction").run();
		assertInstanceOf(PolygonDecoration.class, sourceDecoration(flow), "a diamond");
		editing.menuAction("DefaultConditionTypeAction").run();
		assertInstanceOf(PolylineDecoration.class, sourceDecoration(flow), "a slash");
		// Once the flow is Default, the Default item is disabled.
		assertFalse(editing.menuAction("DefaultConditionTypeAction").isEnabled(), "already Default");
		editing.save();
		assertSame(ConditionType.DEFAULT_LITERAL,
				((SequenceFlow) ((View) Sketch.reread().getEdges().get(0)).getElement()).getConditionType());

		// The None item removes the source decoration again.
		editing.menuAction("NoneConditionTypeAction").run();
		assertNull(sourceDecoration(flow));
	}

	@Test
	void groupMovesTheSelectionIntoANewEmbeddedSubProcessReattachingCrossingFlows() throws Exception {
		Sketch sketch = new Sketch(1);
		Node receive = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Receive", 40, 80);
		Node check = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Check", 200, 60);
		Node approve = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Approve", 360, 100);
		Node ship = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 520, 80);
		sketch.flow(BpmnElementTypes.SequenceFlow_3001, receive, check);
		sketch.flow(BpmnElementTypes.SequenceFlow_3001, check, approve);
		sketch.flow(BpmnElementTypes.SequenceFlow_3001, approve, ship);
		editing = new Editing(sketch);

		editing.select(check, approve);
		editing.menuAction("GroupAsEmbeddedSubProcess", "BPMNRootMenu").run();
		// After grouping, Receive and Ship stay first in the lane and the new sub-process is its
		// third child.
		IGraphicalEditPart made = (IGraphicalEditPart) editing.part(sketch.lanes[0]).getChildren().get(2);
		assertInstanceOf(EmbeddedSubProcessEditPart.class, made);
		assertEquals(2, made.getChildren().size());
		editing.undo();
		assertEquals(List.of("Receive", "Check", "Approve", "Ship"), names(editing.lane(0).getChildren()));
		editing.stack().redo();
		editing.save();

		View lane = Sketch.lane(Sketch.reread(), 0);
		View sub = (View) lane.getChildren().get(2);
		// The lane lists Receive, Ship and the new sub-process; String.valueOf keeps the
		// comparison working if the group has no name.
		assertEquals(List.of("Receive", "Ship", String.valueOf(name(sub.getElement()))), names(lane.getChildren()));
		// 2025 is the view type of an embedded sub-process, the same number as in
		// EmbeddedSubProcess_2025.
		assertEquals("2025", sub.getType());
		assertEquals(List.of("Check", "Approve"), names(sub.getChildren()));
		assertEquals(List.of("Check", "Approve"), names(((BPMNObject) sub.getElement()).getChildren()));
		// Pixel positions are scaled by 2540/96 with integer division: Check's (200, 60) becomes
		// (5291, 1587), and the sub-process takes that place.
		assertEquals(List.of(200 * 2540 / 96, 60 * 2540 / 96), bounds(sub));
		assertEquals(List.of(0, 0), bounds((View) sub.getChildren().get(0)));
		// Each child is placed relative to the sub-process, with each pixel value scaled
		// separately before subtracting: 360 → 9525 minus 200 → 5291 gives 4234, which differs
		// from the 4233 of scaling 160 directly; 100 → 2645 minus 60 → 1587 gives 1058.
		assertEquals(List.of(360 * 2540 / 96 - 200 * 2540 / 96, 100 * 2540 / 96 - 60 * 2540 / 96),
				bounds((View) sub.getChildren().get(1)));
		List<?> edges = sub.getDiagram().getEdges();
		String group = name(sub.getElement());
		// The flows that crossed the group's boundary now end at the sub-process, both in the
		// views and in the model; the flow between Check and Approve stays inside it.
		assertEquals(List.of("Receive>" + group, "Check>Approve", group + ">Ship"), ends(edges));
		assertSame(sub, ((Edge) edges.get(0)).getTarget());
		assertSame(sub, ((Edge) edges.get(2)).getSource());
		assertSame(sub.getElement(), ((ConnectingObject) ((Edge) edges.get(0)).getElement()).getTarget());
		assertSame(sub.getElement(), ((ConnectingObject) ((Edge) edges.get(2)).getElement()).getSource());
	}

	@Test
	void ungroupIsOfferedForAnEmbeddedSubProcessButNeverEnabled() throws Exception {
		Sketch sketch = new Sketch(1);
		Node sub = sketch.node(sketch.lanes[0], BpmnElementTypes.EmbeddedSubProcess_2025, "Handle", 40, 40);
		sketch.node(sub, BpmnElementTypes.Task_2044, "Check", 20, 40);
		editing = new Editing(sketch);
		editing.select(sub);
		assertFalse(editing.menuAction("UngroupEmbeddedSubProcess", "BPMNRootMenu").isEnabled());
	}

	@Test
	void collapseMaximizeAndRestoreChangeTheSubProcessViewAndUndoTakesThemBack() throws Exception {
		Sketch sketch = new Sketch(1);
		Node sub = sketch.node(sketch.lanes[0], BpmnElementTypes.EmbeddedSubProcess_2025, "Handle", 40, 40);
		Node inner = sketch.node(sub, BpmnElementTypes.Task_2044, "Check", 20, 40);
		Node sibling = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 400, 40);
		Edge out = sketch.flow(BpmnElementTypes.SequenceFlow_3001, inner, sibling);
		editing = new Editing(sketch);
		com.obvelin.diagram.Node view = (com.obvelin.diagram.Node) editing.view(sub);

		editing.select(sub);
		// Tool button 1 collapses the sub-process and tool button 0 toggles between maximized and
		// normal.
		editing.toolButton(sub, 1).doClick(); // collapse
		assertSame(NodeState.COLLAPSED_LITERAL, view.getState());
		assertFalse(editing.view(inner).isVisible());
		// While collapsed, the flow out of the hidden inner task is drawn from the sub-process
		// view.
		assertSame(view, ((Edge) editing.view(out)).getSource(), "the flow leaves the collapsed sub-process");
		editing.undo();
		assertSame(NodeState.NORMAL_LITERAL, view.getState());
		assertTrue(editing.view(inner).isVisible());
		assertSame(editing.view(inner), ((Edge) editing.view(out)).getSource());

		// Keeps the normal position so it can be checked after restoring.
		List<Integer> normal = bounds(view);
		editing.toolButton(sub, 0).doClick(); // maximize
		assertSame(NodeState.MAXIMUM_LITERAL, view.getState());
		assertFalse(editing.view(sibling).isVisible());
		editing.save();
		// The maximized state is stored in the file.
		assertEquals(NodeState.MAXIMUM_LITERAL,
				((com.obvelin.diagram.Node) Sketch.lane(Sketch.reread(), 0).getChildren().get(0)).getState());
		editing.toolButton(sub, 0).doClick(); // restore
		assertSame(NodeState.NORMAL_LITERAL, view.getState());
		assertTrue(editing.view(sibling).isVisible());
		assertEquals(normal, bounds(view));
		// Undoing the restore makes the sub-process maximized again.
		editing.undo();
		assertSame(NodeState.MAXIMUM_LITERAL, view.getState());
	}

	/** Converts an element of the first type through the menu into each kind in turn. */
	private void convertInTurn(IElementType first, String[] actions, IElementType[] kinds) throws Exception {
		Sketch sketch = new Sketch(1);
		Node before = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Receive", 40, 40);
		Node node = sketch.node(sketch.lanes[0], first, "Convert", 200, 40);
		Node after = sketch.node(sketch.lanes[0], BpmnElementTypes.Task_2044, "Ship", 360, 40);
		Edge in = sketch.flow(BpmnElementTypes.SequenceFlow_3001, before, node);
		Edge out = sketch.flow(BpmnElementTypes.SequenceFlow_3001, node, after);
		editing = new Editing(sketch);
		IElementType current = first;
		// Before each step the previous action must be disabled, because the node is already that
		// kind; with eight task actions, step 0 checks action 7, ToTaskAction, against the
		// starting Task.
		for (int i = 0; i < actions.length; i++) {
			editing.select(node);
			assertFalse(editing.menuAction(actions[(i + actions.length - 1) % actions.length], CONVERSION).isEnabled(),
					"no conversion of a " + current.getDisplayName() + " to its own kind");
			editing.menuAction(actions[i], CONVERSION).run();
			current = kinds[i];
			View view = editing.view(node);
			String what = current.getDisplayName();
			// After each step the element's class, the view type, the name, the edit part's model,
			// both connections, the flow's target and the styles must all fit the new kind, with
			// styles equal to the preference defaults for its class.
			assertSame(current.getEClass(), view.getElement().eClass(), what);
			assertEquals(Sketch.visualId(current), view.getType(), what);
			assertEquals("Convert", name(view.getElement()), what);
			IGraphicalEditPart part = editing.part(node);
			assertSame(view, part.getModel());
			assertEquals(List.of(editing.part(in)), part.getTargetConnections(), what);
			assertEquals(List.of(editing.part(out)), part.getSourceConnections(), what);
			assertSame(view.getElement(), ((ConnectingObject) editing.view(in).getElement()).getTarget(), what);
			assertTrue(EcoreUtil.equals(StylePreferenceService.getAllStyles(current.getEClass(),
					BpmnDiagramEditorPlugin.getInstance().getPreferenceStore()), view.getStyles()), what + " style");
		}
		// Undo goes back one step, to the second to last kind.
		editing.undo();
		assertSame(kinds[kinds.length - 2].getEClass(), editing.part(node).resolveSemanticElement().eClass(), "undone");
		assertEquals(Sketch.visualId(kinds[kinds.length - 2]), editing.view(node).getType());
		editing.stack().redo();
		editing.save();
		Diagram saved = Sketch.reread();
		View view = (View) Sketch.lane(saved, 0).getChildren().get(1);
		// The last action converts back, so after redo and save the stored element has the
		// starting kind and both edges are still attached to its view.
		assertSame(first.getEClass().getName(), view.getElement().eClass().getName());
		assertSame(view, ((Edge) saved.getEdges().get(0)).getTarget());
		assertSame(view, ((Edge) saved.getEdges().get(1)).getSource());
	}

	/** Double-click, type, Enter. */
	private void type(Node node, String text) {
		// REQ_OPEN is the request a double-click sends; it opens the cell editor whose text is
		// then set.
		editing.part(node).performRequest(new Request(RequestConstants.REQ_OPEN));
		Text editor = editing.cellEditorText();
		editor.setText(text);
		Event enter = new Event();
		enter.character = '\r';
		enter.keyCode = SWT.CR;
		// Enter as a key-down on the cell editor commits the typed text.
		editor.notifyListeners(SWT.KeyDown, enter);
		Editing.settle();
	}

	private IFigure sourceDecoration(Edge flow) {
		// Settles first so the figure reflects the latest command.
		Editing.settle();
		// Keeps only the arrow decorations; when there are two the second is the source
		// decoration, and when there is one, only the target arrow is drawn.
		List<?> decorations = ((List<?>) editing.part(flow).getFigure().getChildren()).stream()
				.filter(f -> f instanceof PolygonDecoration || f instanceof PolylineDecoration)
				.collect(Collectors.toList());
		// the target arrow comes first
		return decorations.size() == 2 ? (IFigure) decorations.get(1) : null;
	}

	static String name(EObject element) {
		// Reads the feature named Name by reflection, so it works for every element class that has
		// it.
		return (String) element.eGet(element.eClass().getEStructuralFeature("Name"));
	}

	/**
	 * Views are turned into their elements first; String.valueOf turns a missing name into "null".
	 */
	static List<String> names(List<?> viewsOrElements) {
		return viewsOrElements.stream()
				.map(o -> String.valueOf(name(o instanceof View ? ((View) o).getElement() : (EObject) o)))
				.collect(Collectors.toList());
	}

	static List<Integer> bounds(View view) {
		// The x and y that the view stores, in the scaled units used by the group test.
		return List.of(com.obvelin.diagram.core.gmf.util.ViewHelper.getX(view),
				com.obvelin.diagram.core.gmf.util.ViewHelper.getY(view));
	}

	/** "source>target" of each flow (or edge's flow). */
	private static List<String> ends(List<?> edges) {
		return edges.stream().map(e -> {
			// Accepts either diagram edges or the flows themselves, and names each by the names of
			// its source and target.
			ConnectingObject flow = (ConnectingObject) (e instanceof Edge ? ((Edge) e).getElement() : e);
			return name(flow.getSource()) + ">" + name(flow.getTarget());
		}).collect(Collectors.toList());
	}
}
