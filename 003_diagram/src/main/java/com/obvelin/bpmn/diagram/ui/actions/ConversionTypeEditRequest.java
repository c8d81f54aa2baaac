/*
 * A GEF request constructed with CONVERSION_TYPE as its request type, carrying the element type
 * that the selected element is to be converted into; the target can be replaced later through the
 * setter.
 */
package com.obvelin.bpmn.diagram.ui.actions;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class ConversionTypeEditRequest extends Request {

	/**
	 * This is not final, so reassigning it changes the type of requests created afterwards.
	 */
	public static String CONVERSION_TYPE = "Conversion type";

	protected IElementType targetType;

	public ConversionTypeEditRequest(IElementType targetType) {
		super(CONVERSION_TYPE);
		this.targetType = targetType;
	}

	public IElementType getTargetType() {
		return targetType;
	}

	public void setTargetType(IElementType targetType) {
		this.targetType = targetType;
	}
}
