/*
 * Abstract base for event details that only reports the EVENT_DETAIL metaclass; subclasses such as
 * ErrorImpl add the actual features.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Event Detail</b></em>'.
 */
public abstract class EventDetailImpl extends EObjectImpl implements EventDetail {
	protected EventDetailImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.EVENT_DETAIL;
	}

} // EventDetailImpl
