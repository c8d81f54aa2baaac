package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.InclusiveGateway;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Inclusive Gateway</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.InclusiveGatewayImpl#getDefaultGate <em>Default Gate</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InclusiveGatewayImpl extends GatewayImpl implements InclusiveGateway {
	/**
	 * The cached value of the '{@link #getDefaultGate() <em>Default Gate</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDefaultGate()
	 * @generated
	 * @ordered
	 */
	protected Gate defaultGate = null;

	protected InclusiveGatewayImpl() {
		super();
	}

	public String getGatewayType() {
		return "OR";
	}

	protected EClass eStaticClass() {
		return BPMNPackage.Literals.INCLUSIVE_GATEWAY;
	}

	public Gate getDefaultGate() {
		return defaultGate;
	}

	public NotificationChain basicSetDefaultGate(Gate newDefaultGate, NotificationChain msgs) {
		Gate oldDefaultGate = defaultGate;
		defaultGate = newDefaultGate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE, oldDefaultGate,
					newDefaultGate);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDefaultGate(Gate newDefaultGate) {
		if (newDefaultGate != defaultGate) {
			NotificationChain msgs = null;
			if (defaultGate != null)
				msgs = ((InternalEObject) defaultGate).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE, null, msgs);
			if (newDefaultGate != null)
				msgs = ((InternalEObject) newDefaultGate).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE, null, msgs);
			msgs = basicSetDefaultGate(newDefaultGate, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE, newDefaultGate, newDefaultGate));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			return basicSetDefaultGate(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			return getDefaultGate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			setDefaultGate((Gate) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			setDefaultGate((Gate) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.INCLUSIVE_GATEWAY__DEFAULT_GATE:
			return defaultGate != null;
		}
		return super.eIsSet(featureID);
	}

} //InclusiveGatewayImpl
