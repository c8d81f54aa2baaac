/*
 * Builds views without an editor, through the GMF ViewService and the view provider that the
 * plug-in registers. It creates a diagram for a new unit, then a pool, a lane in it and a node in
 * that lane for each visual id with an element type. It then creates three links as edges of the
 * diagram. check() asserts each view's type and its layout constraint. It also asserts the styles
 * from the style preferences and the single name label that ids other than the pool and lane get,
 * if any. Element types are found by reflection over the public fields of BpmnElementTypes.
 */
package com.obvelin.bpmn.app.tests.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;

/**
 * Views made through the ViewService and the view provider the plug-in registers:
 * each visual id of BpmnViewProvider gets its view, its preference styles and its name label.
 */
@OsgiTest(workbench = true)
class ViewFactoriesTest {

	/**
	 * The GMF ViewService singleton, through which every view here is created.
	 */
	private static final ViewService VIEWS = ViewService.getInstance();

	@Test
	void everyVisualIdGetsItsViewWithItsStylesAndNameLabel() throws Exception {
		BusinessProcessUnit unit = BPMNFactory.eINSTANCE.createBusinessProcessUnit();
		Diagram diagram = VIEWS.createDiagram(new EObjectAdapter(unit), BusinessProcessUnitEditPart.MODEL_ID,
				BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		assertInstanceOf(com.obvelin.diagram.Diagram.class, diagram);
		assertEquals("bpmn", diagram.getType());
		assertSame(unit, diagram.getElement());
		// The diagram's styles are expected in exactly this order.
		assertEquals(List.of("PageStyle", "GuideStyle", "DescriptionStyle"), classNames(diagram.getStyles()));

		// Keyed by visual id in sorted order; ids without an element type are skipped below.
		Map<Integer, IElementType> types = elementTypes();
		View pool = check(create(types.get(1001), diagram, 1001), 1001, 0);
		View lane = check(create(types.get(2001), pool, 2001), 2001, 0);
		for (int id = 2002; id <= 2045; id++) {
			if (types.containsKey(id)) {
				// Name label ids: 2002 to 2024 get id plus 1999, so 2002 gets 4001 and 2024 gets
				// 4023; 2040 gets 4024; every other id expects no children.
				int label = id <= 2024 ? id + 1999 : id == 2040 ? 4024 : 0;
				check(create(types.get(id), lane, id), id, label);
			}
		}
		for (int id = 3001; id <= 3003; id++) {
			EObject link = EcoreUtil.create(types.get(id).getEClass());
			// Links are created as edges of the diagram itself; their label id is id plus 1024, so
			// 3001 gets 4025.
			View edge = VIEWS.createEdge(new EObjectAdapter(link), diagram, Integer.toString(id), ViewUtil.APPEND, true,
					BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
			assertInstanceOf(com.obvelin.diagram.Edge.class, edge);
			assertTrue(diagram.getEdges().contains(edge));
			check(edge, id, id + 1024);
		}
		// 2002 to 2045 spans 44 ids, so 43 nodes means every id except 2026 has an element type.
		assertEquals(43, lane.getChildren().size(), "a node for each id from 2002 to 2045 but 2026");
	}

	private static View create(IElementType type, View container, int id) {
		return VIEWS.createNode(new EObjectAdapter(EcoreUtil.create(type.getEClass())), container,
				Integer.toString(id), ViewUtil.APPEND, true, BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
	}

	/** The view has its id, its element's preference styles and, if any, its label of that id. */
	private static View check(View view, int id, int label) {
		String what = "view " + id;
		assertEquals(Integer.toString(id), view.getType(), what);
		EObject element = view.getElement();
		// Only nodes are checked for Bounds; edges do not get that constraint.
		if (!(view instanceof com.obvelin.diagram.Edge)) {
			assertInstanceOf(com.obvelin.diagram.Node.class, view, what);
			assertInstanceOf(Bounds.class, ((org.eclipse.gmf.runtime.notation.Node) view).getLayoutConstraint(), what);
		}
		// EcoreUtil.equals compares structurally, so the view's styles must equal, in order, the
		// styles the preferences give for the element's EClass.
		assertTrue(EcoreUtil.equals(StylePreferenceService.getAllStyles(element.eClass(),
				BpmnDiagramEditorPlugin.getInstance().getPreferenceStore()), view.getStyles()), what + " styles");
		// The pool and lane are containers, so their children are not checked.
		if (id == 1001 || id == 2001) {
			return view;
		}
		if (label == 0) {
			assertEquals(List.of(), view.getChildren(), what);
		} else {
			assertEquals(1, view.getChildren().size(), what);
			View name = (View) view.getChildren().get(0);
			assertEquals(Integer.toString(label), name.getType(), what + " label");
			assertSame(element, name.getElement(), what + " label shows its element");
			// A name label is placed by a Location rather than by full Bounds.
			assertInstanceOf(Location.class, ((org.eclipse.gmf.runtime.notation.Node) name).getLayoutConstraint());
		}
		return view;
	}

	/** The element types of BpmnElementTypes by visual id. */
	private static Map<Integer, IElementType> elementTypes() throws IllegalAccessException {
		Map<Integer, IElementType> types = new TreeMap<>();
		for (Field field : BpmnElementTypes.class.getFields()) {
			if (field.getType() == IElementType.class) {
				String name = field.getName();
				// The key is the number after the last underscore of the field name; for example,
				// Task_2044 gives 2044.
				types.put(Integer.valueOf(name.substring(name.lastIndexOf('_') + 1)), (IElementType) field.get(null));
			}
		}
		return types;
	}

	private static List<String> classNames(List<?> objects) {
		return objects.stream().map(o -> ((EObject) o).eClass().getName()).collect(Collectors.toList());
	}
}
