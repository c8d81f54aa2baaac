/*
 * Stores the two scheduling values of a timer event detail, a fixed date and a cycle kept as a
 * free string, and makes them reachable through typed accessors and EMF reflection. Each
 * reflective method switches on the two feature IDs and hands any other ID to EventDetailImpl.
 * Both setters store the value and then fire a SET notification carrying old and new values when
 * listeners are attached; the cycle string is kept exactly as given, without parsing.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Timer;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Timer</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.TimerImpl#getTimerDate <em>Timer Date</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.TimerImpl#getTimerCycle <em>Timer Cycle</em>}</li>
 * </ul>
 * </p>
 */
public class TimerImpl extends EventDetailImpl implements Timer {
	/**
	 * The default value of the '{@link #getTimerDate() <em>Timer Date</em>}' attribute.
	 */
	protected static final Date TIMER_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimerDate() <em>Timer Date</em>}' attribute.
	 */
	protected Date timerDate = TIMER_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimerCycle() <em>Timer Cycle</em>}' attribute.
	 */
	protected static final String TIMER_CYCLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimerCycle() <em>Timer Cycle</em>}' attribute.
	 */
	protected String timerCycle = TIMER_CYCLE_EDEFAULT;

	protected TimerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.TIMER;
	}

	public Date getTimerDate() {
		return timerDate;
	}

	/**
	 * The Date is stored by reference, so mutating that Date object later changes this timer's
	 * date without any notification.
	 */
	public void setTimerDate(Date newTimerDate) {
		Date oldTimerDate = timerDate;
		timerDate = newTimerDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.TIMER__TIMER_DATE, oldTimerDate, timerDate));
	}

	public String getTimerCycle() {
		return timerCycle;
	}

	public void setTimerCycle(String newTimerCycle) {
		String oldTimerCycle = timerCycle;
		timerCycle = newTimerCycle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.TIMER__TIMER_CYCLE, oldTimerCycle, timerCycle));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.TIMER__TIMER_DATE:
			return getTimerDate();
		case BPMNPackage.TIMER__TIMER_CYCLE:
			return getTimerCycle();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.TIMER__TIMER_DATE:
			// A value that is not a Date fails the cast with ClassCastException; null is accepted
			// and clears the date.
			setTimerDate((Date) newValue);
			return;
		case BPMNPackage.TIMER__TIMER_CYCLE:
			setTimerCycle((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.TIMER__TIMER_DATE:
			setTimerDate(TIMER_DATE_EDEFAULT);
			return;
		case BPMNPackage.TIMER__TIMER_CYCLE:
			setTimerCycle(TIMER_CYCLE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.TIMER__TIMER_DATE:
			// Both defaults are null, so each attribute counts as set exactly when it is non-null;
			// eUnset writes null back, which makes eIsSet false again.
			return TIMER_DATE_EDEFAULT == null ? timerDate != null : !TIMER_DATE_EDEFAULT.equals(timerDate);
		case BPMNPackage.TIMER__TIMER_CYCLE:
			return TIMER_CYCLE_EDEFAULT == null ? timerCycle != null : !TIMER_CYCLE_EDEFAULT.equals(timerCycle);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Example: with no date and a cycle of "weekly" the suffix reads " (TimerDate: null,
		// TimerCycle: weekly)"; a present date prints in Date.toString form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (TimerDate: ");
		result.append(timerDate);
		result.append(", TimerCycle: ");
		result.append(timerCycle);
		result.append(')');
		return result.toString();
	}

} // TimerImpl
