/*
 * Models an event-based exclusive gateway, adding one instantiate flag that defaults to false and
 * reporting its XOR type as "Event". The setter stores the flag and notifies listeners. The
 * reflective methods map the INSTANTIATE feature ID to the flag and pass other IDs to
 * ExclusiveGatewayImpl, and toString appends the flag.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventBasedExclusiveGateway;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Event Based Exclusive Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.EventBasedExclusiveGatewayImpl#isInstantiate <em>Instantiate</em>}</li>
 * </ul>
 * </p>
 */
public class EventBasedExclusiveGatewayImpl extends ExclusiveGatewayImpl implements EventBasedExclusiveGateway {
	/**
	 * The default value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 */
	protected static final boolean INSTANTIATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInstantiate() <em>Instantiate</em>}' attribute.
	 */
	protected boolean instantiate = INSTANTIATE_EDEFAULT;

	protected EventBasedExclusiveGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.EVENT_BASED_EXCLUSIVE_GATEWAY;
	}

	public boolean isInstantiate() {
		return instantiate;
	}

	public void setInstantiate(boolean newInstantiate) {
		// The old value is kept so a notification, when listeners exist, carries both values, e.g.
		// false then true.
		boolean oldInstantiate = instantiate;
		instantiate = newInstantiate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE, oldInstantiate, instantiate));
	}

	@Override
	public String getXORType() {
		// Fixed for this class; there is no field or setter behind it.
		return "Event";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE:
			// Boxed for the reflective API.
			return isInstantiate() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE:
			// A null newValue throws a NullPointerException when unboxed.
			setInstantiate(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE:
			setInstantiate(INSTANTIATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE:
			// Counts as set only while true, since the default is false.
			return instantiate != INSTANTIATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// A fresh gateway's text ends with " (Instantiate: false)".
		result.append(" (Instantiate: ");
		result.append(instantiate);
		result.append(')');
		return result.toString();
	}

} // EventBasedExclusiveGatewayImpl
