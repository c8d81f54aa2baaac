package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ExclusiveGateway;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Exclusive Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ExclusiveGatewayImpl#getXORType <em>XOR Type</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ExclusiveGatewayImpl extends GatewayImpl implements ExclusiveGateway {
	/**
	 * The default value of the '{@link #getXORType() <em>XOR Type</em>}' attribute.
	 */
	protected static final String XOR_TYPE_EDEFAULT = "";

	/**
	 * Abstract; only subclasses create exclusive gateways, through this constructor.
	 */
	protected ExclusiveGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.EXCLUSIVE_GATEWAY;
	}

	/**
	 * Not stored: always returns XOR_TYPE_EDEFAULT. No setter exists, and this class handles the
	 * feature only in eGet and eIsSet.
	 */
	public String getXORType() {
		return XOR_TYPE_EDEFAULT;
	}

	/**
	 * Fixed for every exclusive gateway, whatever getXORType returns.
	 */
	@Override
	public String getGatewayType() {
		return "XOR";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.EXCLUSIVE_GATEWAY__XOR_TYPE:
			return getXORType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.EXCLUSIVE_GATEWAY__XOR_TYPE:
			return XOR_TYPE_EDEFAULT == null ? getXORType() != null : !XOR_TYPE_EDEFAULT.equals(getXORType());
		}
		return super.eIsSet(featureID);
	}

} // ExclusiveGatewayImpl
