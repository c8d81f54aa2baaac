package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Role;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Role</b></em>'.
 */
public class RoleImpl extends ParticipantImpl implements Role {
	protected RoleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Adds no features of its own; only the metaclass differs from ParticipantImpl.
		return BPMNPackage.Literals.ROLE;
	}

} // RoleImpl
