/*
 * Models an entity participant that owns a list of member participants. The list is created on
 * first access and is a containment list, so adding a participant makes this entity its container
 * and detaches it from any earlier one. The reflective methods expose the list under
 * ENTITY__MEMBERS and pass other feature IDs to ParticipantImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Entity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.EntityImpl#getMembers <em>Members</em>}</li>
 * </ul>
 * </p>
 */
public class EntityImpl extends ParticipantImpl implements Entity {
	/**
	 * The cached value of the '{@link #getMembers() <em>Members</em>}' containment reference list.
	 */
	protected EList members = null;

	protected EntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ENTITY;
	}

	/**
	 * Lazily created, so callers never get null.
	 */
	public EList getMembers() {
		if (members == null) {
			members = new EObjectContainmentEList(Participant.class, this, BPMNPackage.ENTITY__MEMBERS);
		}
		return members;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.ENTITY__MEMBERS:
			// Drops a member that is being detached elsewhere and returns the notifications for
			// the caller to dispatch.
			return ((InternalEList) getMembers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ENTITY__MEMBERS:
			return getMembers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.ENTITY__MEMBERS:
			// Replaces the members with the given collection's elements, keeping their order.
			getMembers().clear();
			getMembers().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.ENTITY__MEMBERS:
			// Empties the list but keeps the list object.
			getMembers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ENTITY__MEMBERS:
			// An empty list or one not yet created counts as unset.
			return members != null && !members.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // EntityImpl
