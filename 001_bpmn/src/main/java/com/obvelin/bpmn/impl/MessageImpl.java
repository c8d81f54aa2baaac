/*
 * Represents a message with a name, an implementation string, a contained list of properties and
 * two plain references to participants. Typed getters and setters store values and notify
 * listeners. eGet, eSet, eUnset and eIsSet map feature IDs to those methods and pass unknown IDs
 * to the superclass. The from and to references may hold proxies, which getFrom and getTo resolve
 * on demand, while basicGetFrom and basicGetTo return the stored value unchanged.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Property;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.MessageImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MessageImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MessageImpl#getFrom <em>From</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MessageImpl#getTo <em>To</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MessageImpl#getInplementation <em>Inplementation</em>}</li>
 * </ul>
 * </p>
 */
public class MessageImpl extends EventDetailImpl implements Message {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 */
	protected EList properties = null;

	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' reference.
	 */
	protected Participant from = null;

	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' reference.
	 */
	protected Participant to = null;

	/**
	 * The default value of the '{@link #getInplementation() <em>Inplementation</em>}' attribute.
	 */
	protected static final String INPLEMENTATION_EDEFAULT = "\"Web Service\"";

	/**
	 * The cached value of the '{@link #getInplementation() <em>Inplementation</em>}' attribute.
	 */
	protected String inplementation = INPLEMENTATION_EDEFAULT;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.MESSAGE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE__NAME, oldName, name));
	}

	/**
	 * Created once and kept. The list owns its Property elements, so adding one that already lives
	 * in another container moves it here.
	 */
	public EList getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList(Property.class, this, BPMNPackage.MESSAGE__PROPERTIES);
		}
		return properties;
	}

	public Participant getFrom() {
		// Only a proxy is resolved; a null or already loaded participant is returned as it is.
		if (from != null && from.eIsProxy()) {
			InternalEObject oldFrom = (InternalEObject) from;
			// The resolved object replaces the stored proxy, so later calls skip resolution.
			from = (Participant) eResolveProxy(oldFrom);
			// A RESOLVE notification is sent only when resolution produced a different object. If
			// resolution returns the proxy itself, nothing is sent.
			if (from != oldFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.MESSAGE__FROM, oldFrom, from));
			}
		}
		return from;
	}

	public Participant basicGetFrom() {
		return from;
	}

	/**
	 * This is a plain reference: no inverse call is made on the old or the new participant, and
	 * null is accepted.
	 */
	public void setFrom(Participant newFrom) {
		Participant oldFrom = from;
		from = newFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE__FROM, oldFrom, from));
	}

	public Participant getTo() {
		// Uses the same lazy proxy resolution as getFrom, applied to the to reference.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject) to;
			to = (Participant) eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.MESSAGE__TO, oldTo, to));
			}
		}
		return to;
	}

	public Participant basicGetTo() {
		return to;
	}

	public void setTo(Participant newTo) {
		Participant oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE__TO, oldTo, to));
	}

	public String getInplementation() {
		return inplementation;
	}

	/**
	 * null is stored as given; only eUnset writes the default back.
	 */
	public void setInplementation(String newInplementation) {
		String oldInplementation = inplementation;
		inplementation = newInplementation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE__INPLEMENTATION, oldInplementation, inplementation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.MESSAGE__PROPERTIES:
			// Runs when a property leaves this message from its own side. basicRemove drops it
			// from the list without calling back into it.
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.MESSAGE__NAME:
			return getName();
		case BPMNPackage.MESSAGE__PROPERTIES:
			return getProperties();
		case BPMNPackage.MESSAGE__FROM:
			// With resolve false the stored value is returned, which may still be an unresolved
			// proxy.
			if (resolve)
				return getFrom();
			return basicGetFrom();
		case BPMNPackage.MESSAGE__TO:
			if (resolve)
				return getTo();
			return basicGetTo();
		case BPMNPackage.MESSAGE__INPLEMENTATION:
			return getInplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.MESSAGE__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.MESSAGE__PROPERTIES:
			// Replaces the whole list. Existing properties are removed, then each element of the
			// collection is added and becomes contained here.
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case BPMNPackage.MESSAGE__FROM:
			setFrom((Participant) newValue);
			return;
		case BPMNPackage.MESSAGE__TO:
			setTo((Participant) newValue);
			return;
		case BPMNPackage.MESSAGE__INPLEMENTATION:
			setInplementation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.MESSAGE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.MESSAGE__PROPERTIES:
			getProperties().clear();
			return;
		case BPMNPackage.MESSAGE__FROM:
			setFrom((Participant) null);
			return;
		case BPMNPackage.MESSAGE__TO:
			setTo((Participant) null);
			return;
		case BPMNPackage.MESSAGE__INPLEMENTATION:
			setInplementation(INPLEMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.MESSAGE__NAME:
			// Because name defaults to null, this reduces to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.MESSAGE__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case BPMNPackage.MESSAGE__FROM:
			// This checks the stored field, so an unresolved proxy still counts as set and no
			// resolution is triggered.
			return from != null;
		case BPMNPackage.MESSAGE__TO:
			return to != null;
		case BPMNPackage.MESSAGE__INPLEMENTATION:
			// The comparison uses equals, so explicitly setting a string equal to the default
			// reports as unset.
			return INPLEMENTATION_EDEFAULT == null ? inplementation != null : !INPLEMENTATION_EDEFAULT.equals(inplementation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		// Only the two string attributes are printed; properties and the participant references
		// are not.
		result.append(name);
		result.append(", Inplementation: ");
		result.append(inplementation);
		result.append(')');
		return result.toString();
	}

} // MessageImpl
