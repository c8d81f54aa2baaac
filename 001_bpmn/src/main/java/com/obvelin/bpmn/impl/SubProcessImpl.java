/*
 * Holds a sub-process's optional contained transaction and, on top of ActivityImpl's features,
 * derives two values from it. The is-a-transaction flag is true while a transaction is held, and
 * the sub-process type is always the constant "Embedded". Only the transaction has storage; the
 * flag and the type are computed on each read. The transaction setter keeps EMF containment
 * consistent and dispatches one batched notification chain. The reflective methods read all three
 * ids, but eSet and eUnset handle only the transaction here and pass the other ids to the
 * superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.Transaction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sub Process</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.SubProcessImpl#isIsATransaction <em>Is A Transaction</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SubProcessImpl#getTransaction <em>Transaction</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SubProcessImpl#getSubProcessType <em>Sub Process Type</em>}</li>
 * </ul>
 * </p>
 */
public class SubProcessImpl extends ActivityImpl implements SubProcess {
	/**
	 * The default value of the '{@link #isIsATransaction() <em>Is A Transaction</em>}' attribute.
	 */
	protected static final boolean IS_ATRANSACTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #getTransaction() <em>Transaction</em>}' containment reference.
	 */
	protected Transaction transaction = null;

	/**
	 * The default value of the '{@link #getSubProcessType() <em>Sub Process Type</em>}' attribute.
	 */
	protected static final String SUB_PROCESS_TYPE_EDEFAULT = "Embedded";

	protected SubProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.SUB_PROCESS;
	}

	/**
	 * A sub-process is a transaction while it holds a transaction object.
	 */
	public boolean isIsATransaction() {
		return transaction != null;
	}

	public Transaction getTransaction() {
		return transaction;
	}

	/**
	 * Stores the transaction without touching its container link, and adds a SET notification to
	 * msgs when listeners exist; the caller must dispatch the result. Changing the transaction
	 * also flips isIsATransaction, but no separate notification is raised for that flag.
	 */
	public NotificationChain basicSetTransaction(Transaction newTransaction, NotificationChain msgs) {
		Transaction oldTransaction = transaction;
		transaction = newTransaction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.SUB_PROCESS__TRANSACTION, oldTransaction, newTransaction);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different transaction, the old one is detached from this sub-process and the new one
	 * attached, which in EMF also removes it from any earlier container. The field is then stored
	 * and the chain dispatched. Setting the same object again sends only a touch notification.
	 */
	public void setTransaction(Transaction newTransaction) {
		if (newTransaction != transaction) {
			NotificationChain msgs = null;
			if (transaction != null)
				msgs = ((InternalEObject) transaction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SUB_PROCESS__TRANSACTION, null, msgs);
			if (newTransaction != null)
				msgs = ((InternalEObject) newTransaction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SUB_PROCESS__TRANSACTION, null, msgs);
			msgs = basicSetTransaction(newTransaction, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SUB_PROCESS__TRANSACTION, newTransaction, newTransaction));
	}

	/**
	 * Returns the constant directly, because no field backs this feature.
	 */
	public String getSubProcessType() {
		return SUB_PROCESS_TYPE_EDEFAULT;
	}

	@Override
	public String getActivityType() {
		return "Sub-Process";
	}

	/**
	 * Called back when the contained transaction is moved into another container. Clearing the
	 * field here also makes isIsATransaction return false.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			return basicSetTransaction(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The derived flag is returned as the shared Boolean.TRUE or Boolean.FALSE instance, not a new
	 * object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.SUB_PROCESS__IS_ATRANSACTION:
			return isIsATransaction() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			return getTransaction();
		case BPMNPackage.SUB_PROCESS__SUB_PROCESS_TYPE:
			return getSubProcessType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Only the transaction has a setter here. The derived flag and the constant type fall through
	 * to the superclass.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			setTransaction((Transaction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			setTransaction((Transaction) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The flag counts as set exactly when a transaction is held: with none, false != false gives
	 * false. The sub-process type always equals "Embedded", so it always reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.SUB_PROCESS__IS_ATRANSACTION:
			return isIsATransaction() != IS_ATRANSACTION_EDEFAULT;
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			return transaction != null;
		case BPMNPackage.SUB_PROCESS__SUB_PROCESS_TYPE:
			return SUB_PROCESS_TYPE_EDEFAULT == null ? getSubProcessType() != null : !SUB_PROCESS_TYPE_EDEFAULT.equals(getSubProcessType());
		}
		return super.eIsSet(featureID);
	}

} // SubProcessImpl
