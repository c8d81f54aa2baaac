/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.view.factories.DiagramFactory;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Makes a diagram view of an element, of a kind and measurement unit.
 */
public class DiagramViewFactory implements DiagramFactory {

	private PreferencesHint preferencesHint;

	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint hint) {
		setPreferencesHint(hint);
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.getStyles().addAll(createStyles(diagram));
		if (diagramKind != null) {
			diagram.setType(diagramKind);
		}
		diagram.setElement(semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class));
		diagram.setMeasurementUnit(getMeasurementUnit());
		decorateView(diagram, semanticAdapter, diagramKind);
		return diagram;
	}

	protected List createStyles(View view) {
		List styles = new ArrayList();
		styles.add(NotationFactory.eINSTANCE.createDiagramStyle());
		return styles;
	}

	protected void decorateView(View view, IAdaptable semanticAdapter, String diagramKind) {
	}

	protected MeasurementUnit getMeasurementUnit() {
		return MeasurementUnit.HIMETRIC_LITERAL;
	}

	protected PreferencesHint getPreferencesHint() {
		return preferencesHint;
	}

	protected void setPreferencesHint(PreferencesHint preferencesHint) {
		this.preferencesHint = preferencesHint;
	}
}
