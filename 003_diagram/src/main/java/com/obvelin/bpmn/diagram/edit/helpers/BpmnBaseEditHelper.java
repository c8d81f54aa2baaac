package com.obvelin.bpmn.diagram.edit.helpers;

import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;

/**
 * Base of the edit helpers of the BPMN element types; it keeps the default behaviour of GMF's
 * AbstractEditHelper.
 * 
 * @generated
 */
public class BpmnBaseEditHelper extends AbstractEditHelper {
}
