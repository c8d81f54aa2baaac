/*
 * Holds the integer loop counter shared by loop subtypes and connects it to EMF's reflective
 * access. The typed getter and setter store the field and notify listeners. eGet, eSet, eUnset and
 * eIsSet send this counter's feature ID to them and pass any other ID to the superclass. The class
 * is abstract, so only subclasses are ever instantiated.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Loop;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Loop</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.LoopImpl#getLoopCounter <em>Loop Counter</em>}</li>
 * </ul>
 * </p>
 */
public abstract class LoopImpl extends EObjectImpl implements Loop {
	/**
	 * The default value of the '{@link #getLoopCounter() <em>Loop Counter</em>}' attribute.
	 */
	protected static final int LOOP_COUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLoopCounter() <em>Loop Counter</em>}' attribute.
	 */
	protected int loopCounter = LOOP_COUNTER_EDEFAULT;

	protected LoopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.LOOP;
	}

	public int getLoopCounter() {
		return loopCounter;
	}

	/**
	 * The field is stored first and listeners are notified after, so they read the new value. The
	 * notification carries both the old and the new value, for example 0 then 3.
	 */
	public void setLoopCounter(int newLoopCounter) {
		int oldLoopCounter = loopCounter;
		loopCounter = newLoopCounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.LOOP__LOOP_COUNTER, oldLoopCounter, loopCounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.LOOP__LOOP_COUNTER:
			// The value is boxed because reflective access returns Object.
			return Integer.valueOf(getLoopCounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.LOOP__LOOP_COUNTER:
			// newValue must be a non-null Integer, because the cast and the unboxing throw
			// otherwise.
			setLoopCounter(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.LOOP__LOOP_COUNTER:
			setLoopCounter(LOOP_COUNTER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.LOOP__LOOP_COUNTER:
			// Set means any value other than 0, so after setLoopCounter(0) the counter reports as
			// unset, just as it does on a fresh object.
			return loopCounter != LOOP_COUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (LoopCounter: ");
		result.append(loopCounter);
		result.append(')');
		return result.toString();
	}

} // LoopImpl
