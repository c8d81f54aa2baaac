/*
 * An abstract base for swimlanes, holding a name string and a plain non-containment reference to a
 * participant that may be a proxy, on top of ProcessObjectImpl's features. getParticipant resolves
 * and caches a proxy lazily, while basicGetParticipant returns the stored value, and eGet picks
 * between them from its resolve flag. The setters store values directly and notify listeners. The
 * reflective methods route these two ids and pass any other id to the superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Swimlane;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Swimlane</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.SwimlaneImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SwimlaneImpl#getParticipant <em>Participant</em>}</li>
 * </ul>
 * </p>
 */
public abstract class SwimlaneImpl extends ProcessObjectImpl implements Swimlane {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParticipant() <em>Participant</em>}' reference.
	 */
	protected Participant participant = null;

	/**
	 * The class is abstract, so this runs only as part of a subclass constructor.
	 */
	protected SwimlaneImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.SWIMLANE;
	}

	public String getName() {
		return name;
	}

	/**
	 * Any string, including null, is stored. Listeners are notified on every call, even when the
	 * value is unchanged.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SWIMLANE__NAME, oldName, name));
	}

	/**
	 * If the stored participant is a proxy, it is resolved through eResolveProxy and the field is
	 * overwritten with the result. A RESOLVE notification goes out only when a different object
	 * comes back; a proxy that cannot be resolved stays stored and is returned.
	 */
	public Participant getParticipant() {
		if (participant != null && participant.eIsProxy()) {
			InternalEObject oldParticipant = (InternalEObject) participant;
			participant = (Participant) eResolveProxy(oldParticipant);
			if (participant != oldParticipant) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.SWIMLANE__PARTICIPANT, oldParticipant, participant));
			}
		}
		return participant;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy. eGet uses this
	 * path when resolve is false.
	 */
	public Participant basicGetParticipant() {
		return participant;
	}

	/**
	 * The participant is not contained, so no inverse calls are made. The field is replaced and
	 * listeners are notified on every call.
	 */
	public void setParticipant(Participant newParticipant) {
		Participant oldParticipant = participant;
		participant = newParticipant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SWIMLANE__PARTICIPANT, oldParticipant, participant));
	}

	/**
	 * For the participant, resolve=true goes through getParticipant and may replace a stored
	 * proxy. resolve=false returns the raw value.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.SWIMLANE__NAME:
			return getName();
		case BPMNPackage.SWIMLANE__PARTICIPANT:
			if (resolve)
				return getParticipant();
			return basicGetParticipant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.SWIMLANE__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.SWIMLANE__PARTICIPANT:
			setParticipant((Participant) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.SWIMLANE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.SWIMLANE__PARTICIPANT:
			setParticipant((Participant) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The name default is null, so any non-null name, including the empty string, counts as set.
	 * The participant is checked as stored, so an unresolved proxy also counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.SWIMLANE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.SWIMLANE__PARTICIPANT:
			return participant != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Otherwise the name is appended, so an unnamed
	 * swimlane ends with " (Name: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // SwimlaneImpl
