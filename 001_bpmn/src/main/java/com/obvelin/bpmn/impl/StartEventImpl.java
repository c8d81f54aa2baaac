/*
 * Holds a start event's rule, a plain non-containment reference that may be a proxy, and a
 * contained trigger, on top of EventImpl's features. getRule resolves a proxy rule lazily and
 * caches the result, while basicGetRule returns whatever is stored; eGet picks between them from
 * its resolve flag. The trigger setter keeps EMF containment consistent: it moves the container
 * links before storing the field and dispatching a batched notification chain. The reflective
 * methods route the two feature ids and pass the others to the superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.Rule;
import com.obvelin.bpmn.StartEvent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Start Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.StartEventImpl#getRule <em>Rule</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.StartEventImpl#getTrigger <em>Trigger</em>}</li>
 * </ul>
 * </p>
 */
public class StartEventImpl extends EventImpl implements StartEvent {
	/**
	 * The cached value of the '{@link #getRule() <em>Rule</em>}' reference.
	 */
	protected Rule rule = null;

	/**
	 * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' containment reference.
	 */
	protected EventDetail trigger = null;

	protected StartEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.START_EVENT;
	}

	/**
	 * If the stored rule is a proxy, it is resolved through eResolveProxy and the field is
	 * overwritten with the result. A RESOLVE notification goes out only when a different object
	 * comes back; a proxy that cannot be resolved stays stored and is returned as is.
	 */
	public Rule getRule() {
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject) rule;
			rule = (Rule) eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.START_EVENT__RULE, oldRule, rule));
			}
		}
		return rule;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy. eGet uses this
	 * path when resolve is false.
	 */
	public Rule basicGetRule() {
		return rule;
	}

	/**
	 * The rule is not contained, so no inverse calls are made and the rule's own container is
	 * untouched. Listeners are notified on every call, even when the same rule is set again.
	 */
	public void setRule(Rule newRule) {
		Rule oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.START_EVENT__RULE, oldRule, rule));
	}

	public EventDetail getTrigger() {
		return trigger;
	}

	/**
	 * Stores the trigger without touching its container link, and adds a SET notification to msgs
	 * (creating the chain if it is null) when listeners exist. The caller must dispatch the
	 * result.
	 */
	public NotificationChain basicSetTrigger(EventDetail newTrigger, NotificationChain msgs) {
		EventDetail oldTrigger = trigger;
		trigger = newTrigger;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.START_EVENT__TRIGGER, oldTrigger, newTrigger);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different trigger, the old one is detached from this event and the new one attached,
	 * which in EMF also takes it from any earlier container. The field is then stored and the
	 * combined chain dispatched. The same object again yields only a touch notification.
	 */
	public void setTrigger(EventDetail newTrigger) {
		if (newTrigger != trigger) {
			NotificationChain msgs = null;
			if (trigger != null)
				msgs = ((InternalEObject) trigger).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.START_EVENT__TRIGGER, null, msgs);
			if (newTrigger != null)
				msgs = ((InternalEObject) newTrigger).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.START_EVENT__TRIGGER, null, msgs);
			msgs = basicSetTrigger(newTrigger, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.START_EVENT__TRIGGER, newTrigger, newTrigger));
	}

	@Override
	public String getEventType() {
		return "Start";
	}

	/**
	 * Only the trigger has inverse bookkeeping, so only it is cleared here when it moves to
	 * another container. The rule is handled by the superclass path.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.START_EVENT__TRIGGER:
			return basicSetTrigger(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For the rule, resolve=true goes through getRule and may replace a stored proxy.
	 * resolve=false returns the raw value.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.START_EVENT__RULE:
			if (resolve)
				return getRule();
			return basicGetRule();
		case BPMNPackage.START_EVENT__TRIGGER:
			return getTrigger();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.START_EVENT__RULE:
			setRule((Rule) newValue);
			return;
		case BPMNPackage.START_EVENT__TRIGGER:
			setTrigger((EventDetail) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.START_EVENT__RULE:
			setRule((Rule) null);
			return;
		case BPMNPackage.START_EVENT__TRIGGER:
			setTrigger((EventDetail) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so an unresolved proxy rule still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.START_EVENT__RULE:
			return rule != null;
		case BPMNPackage.START_EVENT__TRIGGER:
			return trigger != null;
		}
		return super.eIsSet(featureID);
	}

} // StartEventImpl
