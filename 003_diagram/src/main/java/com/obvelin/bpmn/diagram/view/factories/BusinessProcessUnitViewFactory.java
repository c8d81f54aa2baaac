package com.obvelin.bpmn.diagram.view.factories;

import com.obvelin.bpmn.diagram.gmf.ui.view.factories.BPDDiagramViewFactory;
import com.obvelin.bpmn.diagram.ui.preferences.BPMNPreferences;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the diagram view of a BusinessProcessUnit (visual ID 79): the BPMN diagram with its
 * pool orientation (BPDDiagramViewFactory), in the unit chosen in the preferences.
 * 
 * @generated NOT
 */
public class BusinessProcessUnitViewFactory extends BPDDiagramViewFactory {

	/**
	 * @generated
	 */
	protected List createStyles(View view) {
		List styles = new ArrayList();
		styles.add(NotationFactory.eINSTANCE.createPageStyle());
		styles.add(NotationFactory.eINSTANCE.createGuideStyle());
		styles.add(NotationFactory.eINSTANCE.createDescriptionStyle());
		return styles;
	}

	/**
	 * The unit of the "Diagram creation options" preference; the default unit when none is
	 * stored.
	 * 
	 * @generated NOT
	 */
	protected MeasurementUnit getMeasurementUnit() {
		MeasurementUnit unit = BPMNPreferences.getMeasurementUnit();
		return unit != null ? unit : super.getMeasurementUnit();
	}
}
