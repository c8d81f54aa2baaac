package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Cancel;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Cancel</b></em>'.
 */
public class CancelImpl extends EventDetailImpl implements Cancel {
	protected CancelImpl() {
		super();
	}

	/**
	 * Cancel adds no features of its own, so the EClass is the only thing it changes.
	 */
	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.CANCEL;
	}

} // CancelImpl
