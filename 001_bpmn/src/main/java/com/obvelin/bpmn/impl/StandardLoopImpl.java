/*
 * Holds a standard loop's contained condition expression, a maximum that starts at 0 and a test
 * time that starts at AFTER_LITERAL, on top of LoopImpl's features. The condition setter keeps EMF
 * containment consistent: it moves the container links of the old and new expression, then stores
 * the field and dispatches one batched notification chain. The attribute setters store the value
 * and notify directly, and setTestTime also maps null back to the default. The reflective eGet,
 * eSet, eUnset and eIsSet methods map the three feature ids onto these accessors and hand every
 * other id to the superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.StandardLoop;
import com.obvelin.bpmn.TestTime;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Standard Loop</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.StandardLoopImpl#getLoopCondition <em>Loop Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.StandardLoopImpl#getLoopMaximum <em>Loop Maximum</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.StandardLoopImpl#getTestTime <em>Test Time</em>}</li>
 * </ul>
 * </p>
 */
public class StandardLoopImpl extends LoopImpl implements StandardLoop {
	/**
	 * The cached value of the '{@link #getLoopCondition() <em>Loop Condition</em>}' containment reference.
	 */
	protected Expression loopCondition = null;

	/**
	 * The default value of the '{@link #getLoopMaximum() <em>Loop Maximum</em>}' attribute.
	 */
	protected static final int LOOP_MAXIMUM_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLoopMaximum() <em>Loop Maximum</em>}' attribute.
	 */
	protected int loopMaximum = LOOP_MAXIMUM_EDEFAULT;

	/**
	 * The default value of the '{@link #getTestTime() <em>Test Time</em>}' attribute.
	 */
	protected static final TestTime TEST_TIME_EDEFAULT = TestTime.AFTER_LITERAL;

	/**
	 * The cached value of the '{@link #getTestTime() <em>Test Time</em>}' attribute.
	 */
	protected TestTime testTime = TEST_TIME_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can call it directly.
	 */
	protected StandardLoopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.STANDARD_LOOP;
	}

	public Expression getLoopCondition() {
		return loopCondition;
	}

	/**
	 * Stores the expression without touching its container link. When listeners exist, it adds a
	 * SET notification to msgs, creating the chain if msgs is null; the caller must dispatch the
	 * returned value.
	 */
	public NotificationChain basicSetLoopCondition(Expression newLoopCondition, NotificationChain msgs) {
		Expression oldLoopCondition = loopCondition;
		loopCondition = newLoopCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.STANDARD_LOOP__LOOP_CONDITION, oldLoopCondition, newLoopCondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different expression, the old one loses this loop as its container and the new one
	 * gains it, which in EMF also pulls it out of any earlier container. The field is then stored
	 * and the combined chain dispatched once. Setting the same object again sends just a touch
	 * notification with equal old and new values.
	 */
	public void setLoopCondition(Expression newLoopCondition) {
		if (newLoopCondition != loopCondition) {
			NotificationChain msgs = null;
			if (loopCondition != null)
				msgs = ((InternalEObject) loopCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.STANDARD_LOOP__LOOP_CONDITION, null, msgs);
			if (newLoopCondition != null)
				msgs = ((InternalEObject) newLoopCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.STANDARD_LOOP__LOOP_CONDITION, null, msgs);
			msgs = basicSetLoopCondition(newLoopCondition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.STANDARD_LOOP__LOOP_CONDITION, newLoopCondition, newLoopCondition));
	}

	public int getLoopMaximum() {
		return loopMaximum;
	}

	/**
	 * Any int is stored, including negatives, and every call notifies listeners, even when the
	 * value is unchanged.
	 */
	public void setLoopMaximum(int newLoopMaximum) {
		int oldLoopMaximum = loopMaximum;
		loopMaximum = newLoopMaximum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM, oldLoopMaximum, loopMaximum));
	}

	public TestTime getTestTime() {
		return testTime;
	}

	/**
	 * A null argument stores AFTER_LITERAL instead, so this setter never leaves the field null.
	 * The notification carries the stored value, so null is reported as AFTER_LITERAL.
	 */
	public void setTestTime(TestTime newTestTime) {
		TestTime oldTestTime = testTime;
		testTime = newTestTime == null ? TEST_TIME_EDEFAULT : newTestTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.STANDARD_LOOP__TEST_TIME, oldTestTime, testTime));
	}

	/**
	 * Called back when the condition expression is moved into another container, so only the field
	 * is cleared. The other loop features are attributes with no inverse and fall to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			return basicSetLoopCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The int maximum is boxed to an Integer, because the reflective API returns Object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			return getLoopCondition();
		case BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM:
			return Integer.valueOf(getLoopMaximum());
		case BPMNPackage.STANDARD_LOOP__TEST_TIME:
			return getTestTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The maximum is unboxed from newValue, so it must be a non-null Integer: null throws
	 * NullPointerException, and another type throws ClassCastException. A null test time is
	 * accepted and becomes AFTER_LITERAL inside setTestTime.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			setLoopCondition((Expression) newValue);
			return;
		case BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM:
			setLoopMaximum(((Integer) newValue).intValue());
			return;
		case BPMNPackage.STANDARD_LOOP__TEST_TIME:
			setTestTime((TestTime) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting detaches the condition through its setter and restores 0 and AFTER_LITERAL through
	 * the attribute setters, so listeners still receive notifications.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			setLoopCondition((Expression) null);
			return;
		case BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM:
			setLoopMaximum(LOOP_MAXIMUM_EDEFAULT);
			return;
		case BPMNPackage.STANDARD_LOOP__TEST_TIME:
			setTestTime(TEST_TIME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A maximum of 0, or a test time identical to AFTER_LITERAL, reads as unset even when it was
	 * assigned explicitly. For example, setLoopMaximum(0) leaves this returning false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.STANDARD_LOOP__LOOP_CONDITION:
			return loopCondition != null;
		case BPMNPackage.STANDARD_LOOP__LOOP_MAXIMUM:
			return loopMaximum != LOOP_MAXIMUM_EDEFAULT;
		case BPMNPackage.STANDARD_LOOP__TEST_TIME:
			return testTime != TEST_TIME_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Otherwise a default loop ends with " (LoopMaximum:
	 * 0, TestTime: " followed by the test time's string form and ")".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (LoopMaximum: ");
		result.append(loopMaximum);
		result.append(", TestTime: ");
		result.append(testTime);
		result.append(')');
		return result.toString();
	}

} // StandardLoopImpl
