/*
 * Terminate event detail: it adds no features of its own, so apart from naming its metaclass it
 * behaves exactly like EventDetailImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Terminate;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Terminate</b></em>'.
 */
public class TerminateImpl extends EventDetailImpl implements Terminate {
	protected TerminateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.TERMINATE;
	}

} // TerminateImpl
