/*
 * An intermediate event with two plain references to activities, target and activity, and one
 * contained event detail, the trigger. The activity references are stored as given and, if they
 * hold proxies, resolved on first read through the typed getters. setTrigger detaches the old
 * trigger, attaches the new one and then stores it, gathering every notification into one chain
 * that is sent at the end. eInverseRemove clears the field when the trigger is taken from this
 * event from the trigger's side.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.IntermediateEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Intermediate Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.IntermediateEventImpl#getTarget <em>Target</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.IntermediateEventImpl#getActivity <em>Activity</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.IntermediateEventImpl#getTrigger <em>Trigger</em>}</li>
 * </ul>
 * </p>
 */
public class IntermediateEventImpl extends EventImpl implements IntermediateEvent {
	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 */
	protected Activity target = null;

	/**
	 * The cached value of the '{@link #getActivity() <em>Activity</em>}' reference.
	 */
	protected Activity activity = null;

	/**
	 * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' containment reference.
	 */
	protected EventDetail trigger = null;

	protected IntermediateEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.INTERMEDIATE_EVENT;
	}

	public Activity getTarget() {
		// A proxy is replaced in the field by the resolved object, so later reads skip the lookup;
		// a RESOLVE notice goes out only if resolution gave a different object.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (Activity) eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.INTERMEDIATE_EVENT__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	/**
	 * Returns the field as is, possibly an unresolved proxy; eGet uses it when resolve is false.
	 */
	public Activity basicGetTarget() {
		return target;
	}

	/**
	 * Only the field changes; nothing on the activity side is updated.
	 */
	public void setTarget(Activity newTarget) {
		Activity oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INTERMEDIATE_EVENT__TARGET, oldTarget, target));
	}

	public Activity getActivity() {
		if (activity != null && activity.eIsProxy()) {
			InternalEObject oldActivity = (InternalEObject) activity;
			activity = (Activity) eResolveProxy(oldActivity);
			if (activity != oldActivity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY, oldActivity, activity));
			}
		}
		return activity;
	}

	public Activity basicGetActivity() {
		return activity;
	}

	public void setActivity(Activity newActivity) {
		Activity oldActivity = activity;
		activity = newActivity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY, oldActivity, activity));
	}

	public EventDetail getTrigger() {
		return trigger;
	}

	/**
	 * Changes only the field and adds the SET notice to the given chain, or starts one if that
	 * chain is null; the caller must dispatch the chain and set up the container link itself.
	 */
	public NotificationChain basicSetTrigger(EventDetail newTrigger, NotificationChain msgs) {
		EventDetail oldTrigger = trigger;
		trigger = newTrigger;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.INTERMEDIATE_EVENT__TRIGGER, oldTrigger, newTrigger);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTrigger(EventDetail newTrigger) {
		// For a different trigger, the old one loses this event as its container and the new one
		// gains it before the field changes. The negative ID built from EOPPOSITE_FEATURE_BASE
		// marks a containment with no opposite feature on the detail.
		if (newTrigger != trigger) {
			NotificationChain msgs = null;
			if (trigger != null)
				msgs = ((InternalEObject) trigger).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.INTERMEDIATE_EVENT__TRIGGER, null, msgs);
			if (newTrigger != null)
				msgs = ((InternalEObject) newTrigger).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.INTERMEDIATE_EVENT__TRIGGER, null, msgs);
			// The collected notices go out together, and only after the field holds the new
			// trigger.
			msgs = basicSetTrigger(newTrigger, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INTERMEDIATE_EVENT__TRIGGER, newTrigger, newTrigger));
	}

	@Override
	public String getEventType() {
		return "Intermediate";
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			// Reached when the trigger is removed from this event from its own side, such as when
			// it moves to another container; the field is cleared without calling back into the
			// trigger.
			return basicSetTrigger(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.INTERMEDIATE_EVENT__TARGET:
			if (resolve)
				return getTarget();
			return basicGetTarget();
		case BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY:
			if (resolve)
				return getActivity();
			return basicGetActivity();
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			return getTrigger();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.INTERMEDIATE_EVENT__TARGET:
			setTarget((Activity) newValue);
			return;
		case BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY:
			setActivity((Activity) newValue);
			return;
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			setTrigger((EventDetail) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.INTERMEDIATE_EVENT__TARGET:
			setTarget((Activity) null);
			return;
		case BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY:
			setActivity((Activity) null);
			return;
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			// Unsetting the trigger goes through setTrigger, so the removed detail also loses this
			// event as its container.
			setTrigger((EventDetail) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.INTERMEDIATE_EVENT__TARGET:
			// These checks read the raw fields, so an unresolved proxy counts as set and is not
			// resolved.
			return target != null;
		case BPMNPackage.INTERMEDIATE_EVENT__ACTIVITY:
			return activity != null;
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			return trigger != null;
		}
		return super.eIsSet(featureID);
	}

} // IntermediateEventImpl
