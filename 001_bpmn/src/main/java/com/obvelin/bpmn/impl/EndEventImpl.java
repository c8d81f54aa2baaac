/*
 * Models an end event with a plain reference to an activity, resolved lazily from a proxy, and a
 * contained result detail; its event type is fixed at "End". The setters change the fields and
 * notify listeners, while the reflective methods map END_EVENT feature IDs onto them and pass the
 * rest to EventImpl. The result keeps its container link in step through inverse add and remove,
 * whereas the activity reference does not own its target.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.EventDetail;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>End Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.EndEventImpl#getActivity <em>Activity</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EndEventImpl#getResult <em>Result</em>}</li>
 * </ul>
 * </p>
 */
public class EndEventImpl extends EventImpl implements EndEvent {
	/**
	 * The cached value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	protected Activity activity = null;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' containment reference.
	 */
	protected EventDetail result = null;

	protected EndEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.END_EVENT;
	}

	public Activity getActivity() {
		// When the stored activity is still a proxy, it is resolved on this read and the resolved
		// object replaces the field; a RESOLVE notification is sent only if resolution produced a
		// different object.
		if (activity != null && activity.eIsProxy()) {
			InternalEObject oldActivity = (InternalEObject) activity;
			activity = (Activity) eResolveProxy(oldActivity);
			if (activity != oldActivity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.END_EVENT__ACTIVITY, oldActivity, activity));
			}
		}
		return activity;
	}

	/**
	 * Returns the stored value without resolving it, which eGet uses when resolve is false.
	 */
	public Activity basicGetActivity() {
		return activity;
	}

	/**
	 * A plain reference, so no inverse call is made and the activity's container does not change.
	 */
	public void setActivity(Activity newActivity) {
		Activity oldActivity = activity;
		activity = newActivity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.END_EVENT__ACTIVITY, oldActivity, activity));
	}

	public EventDetail getResult() {
		return result;
	}

	/**
	 * Swaps the field without updating the child's container link and adds a SET notification to
	 * the chain, starting a new chain when msgs is null.
	 */
	public NotificationChain basicSetResult(EventDetail newResult, NotificationChain msgs) {
		EventDetail oldResult = result;
		result = newResult;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.END_EVENT__RESULT, oldResult, newResult);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setResult(EventDetail newResult) {
		// For a new result, the old one is detached and the new one attached to this event, then
		// all notifications dispatch at once; passing the same object again gives only a SET
		// notification with equal old and new values.
		if (newResult != result) {
			NotificationChain msgs = null;
			if (result != null)
				msgs = ((InternalEObject) result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.END_EVENT__RESULT, null, msgs);
			if (newResult != null)
				msgs = ((InternalEObject) newResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.END_EVENT__RESULT, null, msgs);
			msgs = basicSetResult(newResult, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.END_EVENT__RESULT, newResult, newResult));
	}

	@Override
	public String getEventType() {
		// Overrides EventImpl's "Start", so eIsSet on the event type reports it as set for this
		// class.
		return "End";
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.END_EVENT__RESULT:
			// Reached when the result is detached through EMF's inverse protocol; here only the
			// field is cleared.
			return basicSetResult(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.END_EVENT__ACTIVITY:
			// The resolve flag chooses between proxy resolution and the raw stored value.
			if (resolve)
				return getActivity();
			return basicGetActivity();
		case BPMNPackage.END_EVENT__RESULT:
			return getResult();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.END_EVENT__ACTIVITY:
			setActivity((Activity) newValue);
			return;
		case BPMNPackage.END_EVENT__RESULT:
			setResult((EventDetail) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.END_EVENT__ACTIVITY:
			setActivity((Activity) null);
			return;
		case BPMNPackage.END_EVENT__RESULT:
			setResult((EventDetail) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.END_EVENT__ACTIVITY:
			return activity != null;
		case BPMNPackage.END_EVENT__RESULT:
			return result != null;
		}
		return super.eIsSet(featureID);
	}

} // EndEventImpl
