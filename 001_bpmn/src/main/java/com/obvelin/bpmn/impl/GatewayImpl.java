package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.Gateway;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Gateway</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.GatewayImpl#getGatewayType <em>Gateway Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.GatewayImpl#getGates <em>Gates</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class GatewayImpl extends FlowObjectImpl implements Gateway {
	/**
	 * The default value of the '{@link #getGatewayType() <em>Gateway Type</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGatewayType()
	 * @generated
	 * @ordered
	 */
	protected static final String GATEWAY_TYPE_EDEFAULT = "None";

	/**
	 * The cached value of the '{@link #getGates() <em>Gates</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGates()
	 * @generated
	 * @ordered
	 */
	protected EList gates = null;

	protected GatewayImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BPMNPackage.Literals.GATEWAY;
	}

	public String getGatewayType() {
		return "None";
	}

	public EList getGates() {
		if (gates == null) {
			gates = new EObjectContainmentEList(Gate.class, this, BPMNPackage.GATEWAY__GATES);
		}
		return gates;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.GATEWAY__GATES:
			return ((InternalEList) getGates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.GATEWAY__GATEWAY_TYPE:
			return getGatewayType();
		case BPMNPackage.GATEWAY__GATES:
			return getGates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.GATEWAY__GATES:
			getGates().clear();
			getGates().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.GATEWAY__GATES:
			getGates().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.GATEWAY__GATEWAY_TYPE:
			return GATEWAY_TYPE_EDEFAULT == null ? getGatewayType() != null : !GATEWAY_TYPE_EDEFAULT.equals(getGatewayType());
		case BPMNPackage.GATEWAY__GATES:
			return gates != null && !gates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //GatewayImpl
