/*
 * Builds the notation Diagram for a new BPMN diagram. It sets the preferences hint, creates the
 * diagram with its default styles, type and semantic element, fills in a measurement unit only
 * when none is set, takes the pool orientation from the BPMN preferences, and finally lets the
 * base factory decorate the view.
 */
package com.obvelin.bpmn.diagram.gmf.ui.view.factories;

import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;
import com.obvelin.diagram.Diagram;
import com.obvelin.diagram.DiagramFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.DiagramViewFactory;

public class BPDDiagramViewFactory extends DiagramViewFactory {

	@Override
	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint thePreferencesHint) {
		setPreferencesHint(thePreferencesHint);
		Diagram diagram = DiagramFactory.eINSTANCE.createDiagram();
		diagram.getStyles().addAll(createStyles(diagram));
		if (diagramKind != null) {
			diagram.setType(diagramKind);
		}
		// With no semantic adapter the diagram is given no element, so the adapter lookup is never
		// attempted on null.
		if (semanticAdapter != null) {		
			diagram.setElement(semanticAdapter.getAdapter(EObject.class));
		} else {
			diagram.setElement(null);
		}

		if (!diagram.isSetMeasurementUnit())
			diagram.setMeasurementUnit(getMeasurementUnit());
		diagram.setHorizontal(BPMNPreferences.isPoolHorizontal());

		decorateView(diagram, semanticAdapter, diagramKind);

		return diagram;
	}
}
