/*
 * Declares a type conversion command for BPMN elements that hands its editing domain, target
 * element type and old element straight to AbstractTypeConversionCommand and reports ProcessObject
 * as its domain class.
 */
package com.obvelin.bpmn.diagram.edit.commands;

import com.obvelin.bpmn.ProcessObject;
import com.obvelin.diagram.core.edit.commands.AbstractTypeConversionCommand;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class BPMNConversionCommand extends AbstractTypeConversionCommand {

	public BPMNConversionCommand(TransactionalEditingDomain editingDomain, IElementType newType, IAdaptable oldElement) {
		super(editingDomain, newType, oldElement);
	}

	/**
	 * Answers the raw ProcessObject class; the base class decides how this value is used.
	 */
	protected Class getDomainClass() {
		return ProcessObject.class;
	}

}
