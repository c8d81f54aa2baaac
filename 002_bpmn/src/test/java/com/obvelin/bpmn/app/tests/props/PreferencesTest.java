/*
 * Tests the BPMN diagram plug-in's preference store: its default values, the preference pages in a
 * live dialog driven through their SWT widgets, and how stored values shape newly created
 * elements. open shows a page by id without blocking. Widgets are found by type or text through
 * Dialogs.find and clicked through click. applyAndClose presses the dialog's button and checks
 * that the dialog went away. After each test, any open dialog is closed and every key in CHANGED
 * is reset to its default, so tests sharing the one store do not pass values on to each other.
 */
package com.obvelin.bpmn.app.tests.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.bpmn.diagram.ui.preferences.GeneralPreferencePage;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;
import com.obvelin.bpmn.diagram.ui.preferences.styles.ColorConstants;
import com.obvelin.diagram.core.draw2d.figures.RoundRectangleShadowBorder;
import com.obvelin.diagram.core.preferences.ModelPreferencePage;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.FigureUtilities;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The diagram preferences, their pages under Window > Preferences, and their use. */
@OsgiTest(workbench = true)
@UiThread
class PreferencesTest {

	/**
	 * Every key the tests write. restore resets only these, so a test that writes another key must
	 * add it here.
	 */
	private static final String[] CHANGED = { "Global.diagramUnit", "Printing.orientation",
			"Global.showConnectionHandles", "Appearence.shadow", "Connection.avoidObstruction",
			"Activity-Appearence.shadow", "SequenceFlow-Connectors.lineStyle", "Task-Appearance.fillColor" };

	/**
	 * The dialog last opened by open; it stays null in tests that open none.
	 */
	private PreferenceDialog dialog;

	@AfterEach
	void restore() {
		// The shell is null once the dialog has closed, so this closes only a dialog a failed test
		// left open.
		if (dialog != null && dialog.getShell() != null) {
			dialog.close();
		}
		for (String key : CHANGED) {
			store().setToDefault(key);
		}
	}

	@Test
	void initializerGivesTheDiagramDefaults() {
		assertEquals(MeasurementUnit.HIMETRIC_LITERAL, BPMNPreferences.getMeasurementUnit());
		assertTrue(BPMNPreferences.isPoolHorizontal());
		assertEquals(0.2, store().getDouble("GridRuler.gridSpacing"));
		assertEquals(ColorConstants.ObvelinOrange.getRGB(), PreferenceConverter.getColor(store(), "Task-Appearance.fillColor"));
		assertEquals(Routing.RECTILINEAR, store().getInt("SequenceFlow-Connectors.lineStyle"));
		assertEquals(Routing.MANUAL, store().getInt("Association-Connectors.lineStyle"));
		assertTrue(BPMNPreferences.isDisplayShadow(BPMNPackage.eINSTANCE.getTask()));
		assertTrue(BPMNPreferences.showConnectionHandles());
	}

	@Test
	void elementsPageStoresTheShadowAndRoutingOfAType() {
		open("com.obvelin.bpmn.diagram.model");
		ModelPreferencePage page = (ModelPreferencePage) dialog.getSelectedPage();
		Tree tree = Dialogs.find((Composite) page.getControl(), Tree.class, t -> true);
		// select walks the tree depth first and fires the same events the user would, so the page
		// for that type is shown.
		select(tree, tree.getItems(), BPMNPackage.eINSTANCE.getActivity());
		// The initializer defaults this shadow to on, so the click turns it off, as the later
		// check expects.
		click(button(shown(page), "Display shadow"));
		select(tree, tree.getItems(), BPMNPackage.eINSTANCE.getSequenceFlow());
		// The first Combo on the page shown for the sequence flow type.
		Combo lineStyle = Dialogs.find(shown(page), Combo.class, c -> true);
		assertEquals("Rectilinear", lineStyle.getText());
		// The check below expects the first entry to store Routing.MANUAL.
		lineStyle.select(0);
		applyAndClose();
		assertFalse(store().getBoolean("Activity-Appearence.shadow"));
		assertEquals(Routing.MANUAL, store().getInt("SequenceFlow-Connectors.lineStyle"));
	}

	@Test
	void rulerAndGridPageStoresTheDiagramUnit() {
		open("com.obvelin.bpmn.diagram.rulersAndGrid");
		// A radio button: click selects it and notifies its listeners.
		click(button(dialog.getShell(), "Pixel"));
		applyAndClose();
		assertEquals(MeasurementUnit.PIXEL_LITERAL, BPMNPreferences.getMeasurementUnit());
	}

	@Test
	void printingPageStoresTheOrientation() {
		open("com.obvelin.bpmn.diagram.printing");
		click(button(dialog.getShell(), "Landscape"));
		applyAndClose();
		assertEquals("landscape", store().getString("Printing.orientation"));
	}

	@Test
	void generalPageOpensAsTheHeadOfTheDiagramPages() {
		open("com.obvelin.bpmn.diagram.general");
		assertInstanceOf(GeneralPreferencePage.class, dialog.getSelectedPage());
		applyAndClose();
	}

	@Test
	void secondSetOfPagesStoresItsUnprefixedKeys() {
		open("com.obvelin.bpmn.diagram.diagrams");
		// This check box defaults to on, so the click turns it off.
		click(button(dialog.getShell(), "Show connection handles"));
		applyAndClose();
		assertFalse(BPMNPreferences.showConnectionHandles());

		open("com.obvelin.bpmn.diagram.appearance");
		assertNotNull(Dialogs.find(dialog.getShell(), Label.class, l -> l.getText().equals("Shadow color")));
		// The click toggles the box, and the stored value is expected to end up true.
		click(button(dialog.getShell(), "Display shadow"));
		applyAndClose();
		assertTrue(store().getBoolean("Appearence.shadow"));

		open("com.obvelin.bpmn.diagram.connections");
		click(button(dialog.getShell(), "Avoid obstruction"));
		applyAndClose();
		assertFalse(store().getBoolean("Connection.avoidObstruction"));
	}

	@Test
	void nextElementsTakeTheChangedFillColourShadowAndRouting() throws Exception {
		// The values are set before the editor opens, so the elements created below should take
		// them.
		PreferenceConverter.setValue(store(), "Task-Appearance.fillColor", new RGB(10, 20, 30));
		store().setValue("Activity-Appearence.shadow", false);
		store().setValue("SequenceFlow-Connectors.lineStyle", Routing.MANUAL);
		BpmnDiagramEditor editor = Editors.openSample();
		try {
			IGraphicalEditPart lane = Editors.find(editor, BPMNPackage.eINSTANCE.getLane());
			IGraphicalEditPart task = Editors.create(editor, lane, BpmnElementTypes.Task_2044, 40, 20);
			FillStyle fill = (FillStyle) task.getNotationView().getStyle(NotationPackage.eINSTANCE.getFillStyle());
			assertEquals(new RGB(10, 20, 30), FigureUtilities.integerToRGB(fill.getFillColor()));
			// The first figure at or under the task's figure with a shadow border; the test reads
			// a zero bottom inset as no shadow.
			IFigure plate = Editors.figure(task.getFigure(), f -> f.getBorder() instanceof RoundRectangleShadowBorder);
			assertEquals(0, plate.getBorder().getInsets(plate).bottom, "no shadow");

			// The colour is changed again before the conversion, so the check shows the converted
			// element took the current value rather than keeping the old one.
			PreferenceConverter.setValue(store(), "Task-Appearance.fillColor", new RGB(40, 50, 60));
			Editors.stack(editor).execute(task.getCommand(new ConversionTypeEditRequest(BpmnElementTypes.ServiceTask_2034)));
			// The conversion yields a service task element, so its edit part is found by that
			// class.
			task = Editors.find(editor, BPMNPackage.eINSTANCE.getServiceTask());
			fill = (FillStyle) task.getNotationView().getStyle(NotationPackage.eINSTANCE.getFillStyle());
			assertEquals(new RGB(40, 50, 60), FigureUtilities.integerToRGB(fill.getFillColor()), "restyled on conversion");

			IGraphicalEditPart other = Editors.create(editor, lane, BpmnElementTypes.Task_2044, 300, 20);
			IGraphicalEditPart flow = Editors.connect(editor, task, other, BpmnElementTypes.SequenceFlow_3001);
			RoutingStyle routing = (RoutingStyle) flow.getNotationView().getStyle(NotationPackage.eINSTANCE.getRoutingStyle());
			// The preference is an int, while the style holds the Routing enum literal.
			assertEquals(Routing.MANUAL_LITERAL, routing.getRouting());
		} finally {
			Editors.close(editor);
		}
	}

	private static IPreferenceStore store() {
		return BpmnDiagramEditorPlugin.getInstance().getPreferenceStore();
	}

	private void open(String pageId) {
		dialog = PreferencesUtil.createPreferenceDialogOn(null, pageId, null, null);
		// Without blocking, open returns at once so the test can drive the widgets. The flush lets
		// the page finish building.
		dialog.setBlockOnOpen(false);
		dialog.open();
		Editors.flush();
	}

	private void applyAndClose() {
		click(button(dialog.getShell(), "Apply and Close"));
		// A null shell means the dialog has closed.
		assertTrue(dialog.getShell() == null, "the dialog closed");
	}

	/** Opens the tree down to the item of the element and selects it, as the user does. */
	private static boolean select(Tree tree, TreeItem[] items, Object element) {
		// A depth-first search that returns true as soon as the item is found, which stops the
		// recursion at every level.
		for (TreeItem item : items) {
			if (item.getData() == element) {
				tree.setSelection(item);
				Event event = new Event();
				event.item = item;
				// setSelection does not notify listeners, so the Selection event is sent by hand.
				tree.notifyListeners(SWT.Selection, event);
				return true;
			}
			Event expand = new Event();
			expand.item = item;
			// The Expand event is sent because setExpanded sends none, and listeners may fill the
			// child items only when they hear it.
			tree.notifyListeners(SWT.Expand, expand);
			item.setExpanded(true);
			if (select(tree, item.getItems(), element)) {
				return true;
			}
		}
		return false;
	}

	/** The type page the model page shows now. */
	private static Composite shown(ModelPreferencePage page) {
		// The model page keeps one page per type in a composite with a StackLayout; its topControl
		// is the page shown now.
		Composite pages = Dialogs.find((Composite) page.getControl(), Composite.class,
				c -> c.getLayout() instanceof StackLayout);
		return (Composite) ((StackLayout) pages.getLayout()).topControl;
	}

	private static Button button(Composite parent, String label) {
		// The ampersand marks a mnemonic in button text, so it is removed before comparing.
		Button button = Dialogs.find(parent, Button.class, b -> b.getText().replace("&", "").equals(label));
		assertNotNull(button, label);
		return button;
	}

	/** A click as the user makes it: check boxes and radio buttons change, then listeners hear. */
	private static void click(Button button) {
		// setSelection sends no event, so check boxes and radio buttons are toggled first and then
		// notified. Push buttons are only notified.
		if ((button.getStyle() & (SWT.CHECK | SWT.RADIO)) != 0) {
			button.setSelection(!button.getSelection());
		}
		button.notifyListeners(SWT.Selection, new Event());
		Editors.flush();
	}
}
