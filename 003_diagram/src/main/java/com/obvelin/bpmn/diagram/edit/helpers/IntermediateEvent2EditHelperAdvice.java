/*
 * Declares edit helper advice that overrides nothing, so AbstractEditHelperAdvice defaults apply.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelperAdvice;

public class IntermediateEvent2EditHelperAdvice extends AbstractEditHelperAdvice {}
