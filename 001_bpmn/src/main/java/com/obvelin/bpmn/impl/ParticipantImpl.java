/*
 * Abstract base for participants that stores a name and a description, both null by default, and
 * exposes them to EMF's reflective API. Each setter stores the value and then notifies listeners
 * with the old and new values. eGet, eSet, eUnset and eIsSet switch on the feature ID and hand
 * unknown IDs to EObjectImpl. Both features are plain attributes, so the class has no containment
 * or inverse handling.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Participant;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Participant</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ParticipantImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ParticipantImpl#getDescription <em>Description</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ParticipantImpl extends EObjectImpl implements Participant {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	protected ParticipantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.PARTICIPANT;
	}

	public String getName() {
		return name;
	}

	/**
	 * null is accepted and makes the name count as unset.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is created only when eNotificationRequired reports that someone is
		// listening, so no notification object is built otherwise.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PARTICIPANT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PARTICIPANT__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.PARTICIPANT__NAME:
			return getName();
		case BPMNPackage.PARTICIPANT__DESCRIPTION:
			return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.PARTICIPANT__NAME:
			// newValue must be a String or null, because any other type fails the cast.
			setName((String) newValue);
			return;
		case BPMNPackage.PARTICIPANT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.PARTICIPANT__NAME:
			// Restoring the default means writing null back, and listeners are notified of that
			// change.
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.PARTICIPANT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.PARTICIPANT__NAME:
			// Because the default is null, this reduces to name != null, so an empty string still
			// counts as set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.PARTICIPANT__DESCRIPTION:
			// Description follows the same rule as name.
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Null fields are printed as the word null, for example (Name: Buyer, Description: null).
		result.append(" (Name: ");
		result.append(name);
		result.append(", Description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} // ParticipantImpl
