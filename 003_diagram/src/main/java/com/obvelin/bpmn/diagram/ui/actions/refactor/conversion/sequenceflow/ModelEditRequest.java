package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.sequenceflow;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.Request;

/**
 * Asks for one feature of the selected element to be set to a value; the request type is
 * "Model edit".
 */
public class ModelEditRequest extends Request {

	/**
	 * Every request of this class has this type, and handlers recognize it by this string.
	 */
	public static final String MODEL_EDIT = "Model edit"; //$NON-NLS-1$

	protected EStructuralFeature feature;

	protected Object value;

	public ModelEditRequest(EStructuralFeature feature, Object value) {
		super(MODEL_EDIT);
		this.feature = feature;
		// Both are stored as given, and neither is checked for null.
		this.value = value;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public Object getValue() {
		return value;
	}
}
