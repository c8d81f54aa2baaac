/*
 * Adds a default Gate reference to an exclusive gateway and fixes its XOR type string as "Data".
 * The Gate is a non-containment reference with no inverse end. Setting it stores the value and
 * notifies, and getDefaultGate resolves a proxy lazily and caches the result in the field.
 * Reflective eGet/eSet/eUnset/eIsSet handle only the default-gate feature ID and pass every other
 * ID to ExclusiveGatewayImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.DataBasedExclusiveGateway;
import com.obvelin.bpmn.Gate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Based Exclusive Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.DataBasedExclusiveGatewayImpl#getDefaultGate <em>Default Gate</em>}</li>
 * </ul>
 * </p>
 */
public class DataBasedExclusiveGatewayImpl extends ExclusiveGatewayImpl implements DataBasedExclusiveGateway {
	/**
	 * The cached value of the '{@link #getDefaultGate() <em>Default Gate</em>}' reference.
	 */
	protected Gate defaultGate = null;

	protected DataBasedExclusiveGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.DATA_BASED_EXCLUSIVE_GATEWAY;
	}

	public Gate getDefaultGate() {
		// On the first resolving read a proxy is replaced in the field. A RESOLVE notification
		// follows only if the resolved object differs.
		if (defaultGate != null && defaultGate.eIsProxy()) {
			InternalEObject oldDefaultGate = (InternalEObject) defaultGate;
			defaultGate = (Gate) eResolveProxy(oldDefaultGate);
			if (defaultGate != oldDefaultGate) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE, oldDefaultGate, defaultGate));
			}
		}
		return defaultGate;
	}

	public Gate basicGetDefaultGate() {
		return defaultGate;
	}

	/**
	 * Stores the Gate as given and updates no inverse end. A SET notification is sent even when
	 * the value is unchanged.
	 */
	public void setDefaultGate(Gate newDefaultGate) {
		Gate oldDefaultGate = defaultGate;
		defaultGate = newDefaultGate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE, oldDefaultGate, defaultGate));
	}

	@Override
	public String getXORType() {
		return "Data";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE:
			// With resolve false, the stored value is returned without triggering proxy
			// resolution.
			if (resolve)
				return getDefaultGate();
			return basicGetDefaultGate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE:
			setDefaultGate((Gate) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE:
			// Unsetting stores null, which eIsSet then reports as not set.
			setDefaultGate((Gate) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE:
			return defaultGate != null;
		}
		return super.eIsSet(featureID);
	}

} // DataBasedExclusiveGatewayImpl
