/*
 * Models a transaction object, which a sub-process can hold, with a protocol string that has no
 * default and a method string that starts as "Compensate". It extends EObjectImpl directly, so its
 * reflective switches fall back to the plain EMF base for unknown IDs. Typed setters store the
 * value and notify attached adapters, and eSet and eUnset route through those setters, so
 * reflective edits notify the same way typed ones do.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Transaction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Transaction</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.TransactionImpl#getTransactionProtocol <em>Transaction Protocol</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.TransactionImpl#getTransactionMethod <em>Transaction Method</em>}</li>
 * </ul>
 * </p>
 */
public class TransactionImpl extends EObjectImpl implements Transaction {
	/**
	 * The default value of the '{@link #getTransactionProtocol() <em>Transaction Protocol</em>}' attribute.
	 */
	protected static final String TRANSACTION_PROTOCOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTransactionProtocol() <em>Transaction Protocol</em>}' attribute.
	 */
	protected String transactionProtocol = TRANSACTION_PROTOCOL_EDEFAULT;

	/**
	 * The default value of the '{@link #getTransactionMethod() <em>Transaction Method</em>}' attribute.
	 */
	protected static final String TRANSACTION_METHOD_EDEFAULT = "Compensate";

	/**
	 * The cached value of the '{@link #getTransactionMethod() <em>Transaction Method</em>}' attribute.
	 */
	protected String transactionMethod = TRANSACTION_METHOD_EDEFAULT;

	protected TransactionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.TRANSACTION;
	}

	public String getTransactionProtocol() {
		return transactionProtocol;
	}

	/**
	 * No check on the value: null and any string are stored as given.
	 */
	public void setTransactionProtocol(String newTransactionProtocol) {
		String oldTransactionProtocol = transactionProtocol;
		transactionProtocol = newTransactionProtocol;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.TRANSACTION__TRANSACTION_PROTOCOL, oldTransactionProtocol, transactionProtocol));
	}

	public String getTransactionMethod() {
		return transactionMethod;
	}

	/**
	 * Setting null here leaves eIsSet reporting true, because null differs from the non-null
	 * default.
	 */
	public void setTransactionMethod(String newTransactionMethod) {
		String oldTransactionMethod = transactionMethod;
		transactionMethod = newTransactionMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.TRANSACTION__TRANSACTION_METHOD, oldTransactionMethod, transactionMethod));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.TRANSACTION__TRANSACTION_PROTOCOL:
			return getTransactionProtocol();
		case BPMNPackage.TRANSACTION__TRANSACTION_METHOD:
			return getTransactionMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.TRANSACTION__TRANSACTION_PROTOCOL:
			setTransactionProtocol((String) newValue);
			return;
		case BPMNPackage.TRANSACTION__TRANSACTION_METHOD:
			setTransactionMethod((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.TRANSACTION__TRANSACTION_PROTOCOL:
			setTransactionProtocol(TRANSACTION_PROTOCOL_EDEFAULT);
			return;
		// Unsetting restores "Compensate" rather than null, so getTransactionMethod still answers
		// that string afterwards.
		case BPMNPackage.TRANSACTION__TRANSACTION_METHOD:
			setTransactionMethod(TRANSACTION_METHOD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.TRANSACTION__TRANSACTION_PROTOCOL:
			// The protocol has a null default, so any non-null value counts as set.
			return TRANSACTION_PROTOCOL_EDEFAULT == null ? transactionProtocol != null : !TRANSACTION_PROTOCOL_EDEFAULT.equals(transactionProtocol);
		case BPMNPackage.TRANSACTION__TRANSACTION_METHOD:
			// The method is compared to its default with equals: a method explicitly set to
			// "Compensate" reports unset, just like a fresh object, and EMF serialization skips
			// unset features by default; any other string, or null, reports set.
			return TRANSACTION_METHOD_EDEFAULT == null ? transactionMethod != null : !TRANSACTION_METHOD_EDEFAULT.equals(transactionMethod);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips the attribute suffix and prints only the inherited description, which for
		// a proxy includes its proxy URI.
		if (eIsProxy())
			return super.toString();

		// For a new object the suffix reads " (TransactionProtocol: null, TransactionMethod:
		// Compensate)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (TransactionProtocol: ");
		result.append(transactionProtocol);
		result.append(", TransactionMethod: ");
		result.append(transactionMethod);
		result.append(')');
		return result.toString();
	}

} // TransactionImpl
