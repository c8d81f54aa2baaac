/*
 * Models an error event detail that carries one error code string, null by default. The setter
 * stores the code and notifies listeners. The reflective methods map ERROR__ERROR_CODE to the
 * accessors and pass other IDs to EventDetailImpl, and toString appends the code.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Error</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ErrorImpl#getErrorCode <em>Error Code</em>}</li>
 * </ul>
 * </p>
 */
public class ErrorImpl extends EventDetailImpl implements com.obvelin.bpmn.Error {
	/**
	 * The default value of the '{@link #getErrorCode() <em>Error Code</em>}' attribute.
	 */
	protected static final String ERROR_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getErrorCode() <em>Error Code</em>}' attribute.
	 */
	protected String errorCode = ERROR_CODE_EDEFAULT;

	protected ErrorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ERROR;
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Any string, including null, is stored as given.
	 */
	public void setErrorCode(String newErrorCode) {
		String oldErrorCode = errorCode;
		errorCode = newErrorCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ERROR__ERROR_CODE, oldErrorCode, errorCode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ERROR__ERROR_CODE:
			return getErrorCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.ERROR__ERROR_CODE:
			setErrorCode((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.ERROR__ERROR_CODE:
			// Unsetting restores the null default.
			setErrorCode(ERROR_CODE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ERROR__ERROR_CODE:
			// Because the default is null, the code counts as set whenever it is non-null, so an
			// empty string also counts as set.
			return ERROR_CODE_EDEFAULT == null ? errorCode != null : !ERROR_CODE_EDEFAULT.equals(errorCode);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy())
			return super.toString();

		// An unset code prints as " (ErrorCode: null)", because StringBuffer appends a null String
		// as that text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ErrorCode: ");
		result.append(errorCode);
		result.append(')');
		return result.toString();
	}

} // ErrorImpl
