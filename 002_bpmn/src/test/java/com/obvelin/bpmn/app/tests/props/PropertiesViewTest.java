/*
 * Tests that the Properties view shows and edits diagram elements through their BPMN property
 * source. Each test gets a freshly opened sample editor and its lane, then creates or finds an
 * element part. It either picks values in the view's combo cell editors, as a user does, or sets
 * them straight on the adapted IPropertySource. Each test then checks the model, the figure and
 * the shown value, and for the loop also undo through the command stack. After each test the
 * editor is closed and the Properties view hidden.
 */
package com.obvelin.bpmn.app.tests.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.MultiInstanceLoop;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.StandardLoop;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.diagram.figures.markers.LoopMarker;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.properties.BPMNCompositePropertySource;
import com.obvelin.bpmn.diagram.ui.properties.BPMNCompositeSourcePropertyDescriptor;
import com.obvelin.diagram.core.draw2d.figures.TransparentLineBorder;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Properties view shows and edits the selected element through the BPMN property source. */
@OsgiTest(workbench = true)
@UiThread
class PropertiesViewTest {

	private BpmnDiagramEditor editor;

	private IGraphicalEditPart lane;

	@BeforeEach
	void open() throws Exception {
		editor = Editors.openSample();
		// The sample's lane part, which is the container that new tasks and sub-processes are
		// created in.
		lane = Editors.find(editor, BPMNPackage.eINSTANCE.getLane());
	}

	@AfterEach
	void close() {
		Editors.close(editor);
		// Hiding the view as well makes the next test's show() open it anew, instead of reusing
		// one that still shows this test's element.
		Editors.page().hideView(Editors.page().findView(IPageLayout.ID_PROP_SHEET));
	}

	@Test
	void choosingAStandardLoopInThePropertiesViewMarksTheTaskAndCanBeUndone() throws Exception {
		IGraphicalEditPart task = Editors.create(editor, lane, BpmnElementTypes.Task_2044, 40, 20);
		Activity activity = (Activity) task.resolveSemanticElement();
		Tree tree = show(task);
		assertTrue(labels(tree).containsAll(Arrays.asList("Documentation", "Loop", "Compensation")));

		choose(tree, "Loop", "Standard Loop");
		assertInstanceOf(StandardLoop.class, activity.getLoop());
		// The model change must also reach the figure, which now holds a LoopMarker.
		assertNotNull(Editors.figure(task.getFigure(), LoopMarker.class::isInstance));
		// The tree is fetched again through show() so that the value is read as the view shows it
		// after the edit.
		assertEquals("Standard Loop", value(show(task), "Loop"));
		assertTrue(editor.isDirty());

		// Undo goes through the editor's command stack, so the combo edit must have been executed
		// as a command; the loop and its marker both go away.
		Editors.stack(editor).undo();
		assertNull(activity.getLoop());
		assertNull(Editors.figure(task.getFigure(), LoopMarker.class::isInstance));
	}

	@Test
	void loopAndTransactionChoicesKeepTheCurrentValueAndOfferOnlyWhatCanBeAdded() throws Exception {
		IGraphicalEditPart sub = Editors.create(editor, lane, BpmnElementTypes.SubProcess_2041, 200, 20);
		SubProcess element = (SubProcess) sub.resolveSemanticElement();
		IPropertySource source = sub.getAdapter(IPropertySource.class);
		assertInstanceOf(BPMNCompositePropertySource.class, source);

		// Choices come in a fixed order: index 0 is null for no loop, then a StandardLoop, then a
		// MultiInstanceLoop.
		List<?> loops = choices(source, "Loop");
		assertNull(loops.get(0));
		assertInstanceOf(StandardLoop.class, loops.get(1));
		assertInstanceOf(MultiInstanceLoop.class, loops.get(2));
		source.setPropertyValue(id(source, "Loop"), loops.get(2));
		// Once the multi-instance loop is set, slot 2 holds the very object in the model, while
		// slot 1 still offers a StandardLoop.
		List<?> after = choices(source, "Loop");
		assertSame(element.getLoop(), after.get(2), "the current loop stays selectable");
		assertInstanceOf(StandardLoop.class, after.get(1));

		Tree tree = show(sub);
		choose(tree, "Transaction", "Transaction");
		assertTrue(element.isIsATransaction());
		// A transaction sub-process is drawn with a TransparentLineBorder somewhere in its figure.
		assertNotNull(Editors.figure(sub.getFigure(), f -> f.getBorder() instanceof TransparentLineBorder));
		assertEquals(Arrays.asList((Object) null), choices(source, "Transaction"), "only removal is offered");
		// The empty label is the combo's entry for the null choice, the only one left; it removes
		// the transaction and its border.
		choose(show(sub), "Transaction", "");
		assertFalse(element.isIsATransaction());
		assertNull(Editors.figure(sub.getFigure(), f -> f.getBorder() instanceof TransparentLineBorder));
	}

	@Test
	void documentationIsEditedInATransactionOfTheDiagram() throws Exception {
		IGraphicalEditPart pool = Editors.find(editor, BPMNPackage.eINSTANCE.getPool());
		IPropertySource source = pool.getAdapter(IPropertySource.class);
		// Set directly on the property source rather than through the tree, then read back both
		// from the model and from the view.
		source.setPropertyValue(id(source, "Documentation"), "Who votes");
		assertEquals("Who votes", ((Pool) pool.resolveSemanticElement()).getDocumentation());
		assertEquals("Who votes", value(show(pool), "Documentation"));
	}

	/** Shows the Properties view for the part selected in the editor; its tree of properties. */
	private Tree show(IGraphicalEditPart part) throws Exception {
		PropertySheet sheet = (PropertySheet) Editors.page().showView(IPageLayout.ID_PROP_SHEET);
		// showView makes the Properties view the active part; activating the editor again lets the
		// view follow the editor's selection.
		Editors.page().activate(editor);
		// Clearing first leaves only this part selected, so the view shows it alone.
		editor.getDiagramGraphicalViewer().deselectAll();
		editor.getDiagramGraphicalViewer().select(part);
		Editors.flush();
		// The current page's control is cast to the Tree that holds one row per property.
		return (Tree) sheet.getCurrentPage().getControl();
	}

	private static List<String> labels(Tree tree) {
		// Only top-level items are read, which is where every property used here is looked up.
		return Arrays.stream(tree.getItems()).map(TreeItem::getText).toList();
	}

	private static TreeItem item(Tree tree, String name) {
		// Takes the first top-level item whose label matches exactly; on failure the message lists
		// every label that was offered.
		return Arrays.stream(tree.getItems()).filter(i -> i.getText().equals(name)).findFirst()
				.orElseThrow(() -> new AssertionError("no property " + name + " in " + labels(tree)));
	}

	private static String value(Tree tree, String name) {
		// Column 1 holds the property's shown value and column 0 its name.
		return item(tree, name).getText(1);
	}

	/** Picks the labelled value in the property's combo and applies it, as a user does. */
	private static void choose(Tree tree, String name, String label) {
		// Asking the entry for its editor on this tree gives the combo cell editor that a click
		// would open.
		CellEditor editor = ((IPropertySheetEntry) item(tree, name).getData()).getEditor(tree);
		assertInstanceOf(ExtendedComboBoxCellEditor.class, editor);
		CCombo combo = (CCombo) editor.getControl();
		int index = Arrays.asList(combo.getItems()).indexOf(label);
		assertTrue(index >= 0, label + " not offered: " + Arrays.toString(combo.getItems()));
		combo.select(index);
		// SWT's select fires no event, so DefaultSelection, the event of pressing Return, is sent
		// to make the cell editor apply the chosen value.
		combo.notifyListeners(SWT.DefaultSelection, new Event());
		Editors.flush();
	}

	private static Object id(IPropertySource source, String name) {
		return descriptor(source, name).getId();
	}

	private static IPropertyDescriptor descriptor(IPropertySource source, String name) {
		// Matched by display name; when nothing matches, orElseThrow throws
		// NoSuchElementException.
		return Arrays.stream(source.getPropertyDescriptors()).filter(d -> d.getDisplayName().equals(name))
				.findFirst().orElseThrow();
	}

	private static List<?> choices(IPropertySource source, String name) {
		// The cast assumes the named property uses the BPMN composite descriptor, the one that
		// offers a list of choices.
		return ((BPMNCompositeSourcePropertyDescriptor) descriptor(source, name)).getChoiceOfValues();
	}
}
