/*
 * Checks that per-type style preference keys of the form "Type-Section.attribute" are resolved
 * through the type hierarchy. The first test builds the notation styles from a private store and
 * expects a type's own key to win over a supertype's, with explicit values beating defaults. The
 * second test registers the same store under the diagram preferences hint and checks the shadow
 * flag and shadow colour lookups, which are not passed a store. Each test gets a fresh store,
 * since JUnit creates a new instance per test method.
 */
package com.obvelin.bpmn.diagram.ui.preferences.styles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.graphics.RGB;
import org.junit.jupiter.api.Test;

/** The per-type style keys are looked up on the type first, then on its supertypes. */
class StylePreferenceServiceTest {

	private static final BPMNPackage BPMN = BPMNPackage.eINSTANCE;

	/**
	 * Empty store filled by each test; getAllStyles reads from it directly.
	 */
	private final PreferenceStore store = new PreferenceStore();

	@Test
	void aTypesOwnStyleWinsOverItsSupertypesManualRoutingIncluded() {
		store.setDefault("ConnectingObject-Connectors.lineStyle", Routing.RECTILINEAR);
		// Association has its own manual routing key, which must win over the rectilinear
		// ConnectingObject default.
		store.setDefault("Association-Connectors.lineStyle", Routing.MANUAL);
		store.setDefault("SequenceFlow-Connectors.lineStyle", Routing.RECTILINEAR);
		PreferenceConverter.setDefault(store, "Activity-Appearance.fillColor", new RGB(1, 2, 3));
		PreferenceConverter.setValue(store, "Task-Appearance.fillColor", new RGB(4, 5, 6));
		PreferenceConverter.setDefault(store, "FlowObject-Appearance.lineColor", new RGB(0, 0, 255));

		assertEquals(Routing.MANUAL_LITERAL, style(BPMN.getAssociation(), RoutingStyle.class).getRouting());
		// No key is set for MessageFlow, so the rectilinear routing it expects can only come
		// through a supertype's key.
		assertEquals(Routing.RECTILINEAR_LITERAL, style(BPMN.getMessageFlow(), RoutingStyle.class).getRouting());
		// An explicit value overrides the default set earlier for the same key, turning
		// SequenceFlow to manual.
		store.setValue("SequenceFlow-Connectors.lineStyle", Routing.MANUAL);
		assertEquals(Routing.MANUAL_LITERAL, style(BPMN.getSequenceFlow(), RoutingStyle.class).getRouting());

		// Colours are expected packed with red in the lowest byte and blue in the highest, so
		// RGB(4, 5, 6) becomes 0x060504 and RGB(0, 0, 255) becomes 0xff0000.
		assertEquals(0x060504, style(BPMN.getTask(), FillStyle.class).getFillColor());
		// SubProcess has no fill key, so it falls back to the Activity default RGB(1, 2, 3), that
		// is 0x030201.
		assertEquals(0x030201, style(BPMN.getSubProcess(), FillStyle.class).getFillColor());
		assertEquals(0xff0000, style(BPMN.getTask(), LineStyle.class).getLineColor());
	}

	@Test
	void activityFlagsHoldWhenAnySupertypeSetsThemAndTheShadowColourFallsBackToTheGlobalKey() {
		// Registration must come before the lookups below, which find the store only through this
		// hint.
		PreferencesHint.registerPreferenceStore(BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT, store);
		store.setDefault("Activity-Appearence.shadow", true);
		store.setValue("Task-Appearence.shadow", false);
		// The Task value false does not turn the shadow off while Activity still says true: the
		// flag holds when any level sets it.
		assertTrue(StylePreferenceService.isDisplayShadow(BPMN.getTask()));
		store.setValue("Activity-Appearence.shadow", false);
		// Only once Activity is false too is the flag off.
		assertFalse(StylePreferenceService.isDisplayShadow(BPMN.getTask()));

		// With no type-level shadow colour, the lookup falls back to this key without a type
		// prefix.
		PreferenceConverter.setValue(store, "Appearence.shadowColor", new RGB(9, 9, 9));
		assertEquals(new RGB(9, 9, 9), StylePreferenceService.getShadowColor(BPMN.getTask()).getRGB());
		// A supertype's key, once set, is preferred over the global one.
		PreferenceConverter.setValue(store, "Activity-Appearence.shadowColor", new RGB(7, 7, 7));
		assertEquals(new RGB(7, 7, 7), StylePreferenceService.getShadowColor(BPMN.getTask()).getRGB());
	}

	/**
	 * Returns the first style of the requested class; orElseThrow fails the test if getAllStyles
	 * produced none of that kind.
	 */
	private <T> T style(EClass type, Class<T> kind) {
		List<?> styles = StylePreferenceService.getAllStyles(type, store);
		return kind.cast(styles.stream().filter(kind::isInstance).findFirst().orElseThrow());
	}
}
