/*
 * Request that names the element type a selected diagram element is to be converted into, built by
 * the conversion actions.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.conversion;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class ConversionTypeEditRequest extends Request {

	protected IElementType targetType;

	public ConversionTypeEditRequest(IElementType targetType) {
		// The request type string is fixed, so only targetType tells one conversion from another.
		super("Conversion type");
		this.targetType = targetType;
	}

	public IElementType getTargetType() {
		return targetType;
	}

	public void setTargetType(IElementType targetType) {
		this.targetType = targetType;
	}
}
