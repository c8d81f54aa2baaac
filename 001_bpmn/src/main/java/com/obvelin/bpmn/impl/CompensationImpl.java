/*
 * Holds one non-containment Activity reference for a compensation event detail. It exposes that
 * reference through typed accessors and through EMF's reflective eGet/eSet/eUnset/eIsSet, which
 * switch on the feature ID and pass any other ID to EventDetailImpl. getActivity resolves a proxy
 * lazily and caches the result in the field, while basicGetActivity returns the field unresolved.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Compensation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compensation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.CompensationImpl#getActivity <em>Activity</em>}</li>
 * </ul>
 * </p>
 */
public class CompensationImpl extends EventDetailImpl implements Compensation {
	/**
	 * The cached value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	protected Activity activity = null;

	protected CompensationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.COMPENSATION;
	}

	public Activity getActivity() {
		// A proxy stands in for an object that has not been loaded yet. On the first resolving
		// read it is replaced in the field, and a RESOLVE notification is sent only when
		// resolution yields a different object.
		if (activity != null && activity.eIsProxy()) {
			InternalEObject oldActivity = (InternalEObject) activity;
			activity = (Activity) eResolveProxy(oldActivity);
			if (activity != oldActivity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.COMPENSATION__ACTIVITY, oldActivity, activity));
			}
		}
		return activity;
	}

	public Activity basicGetActivity() {
		return activity;
	}

	/**
	 * No inverse end is updated, so the Activity holds no link back to this object. A SET
	 * notification is sent even when the new value is the old one.
	 */
	public void setActivity(Activity newActivity) {
		Activity oldActivity = activity;
		activity = newActivity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.COMPENSATION__ACTIVITY, oldActivity, activity));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.COMPENSATION__ACTIVITY:
			// With resolve false, callers can read the reference without triggering proxy
			// resolution.
			if (resolve)
				return getActivity();
			return basicGetActivity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.COMPENSATION__ACTIVITY:
			setActivity((Activity) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.COMPENSATION__ACTIVITY:
			setActivity((Activity) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.COMPENSATION__ACTIVITY:
			// Set means non-null, which matches eUnset storing null.
			return activity != null;
		}
		return super.eIsSet(featureID);
	}

} // CompensationImpl
