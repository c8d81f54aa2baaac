/*
 * Extends the plain task with a unique list of performer names, two messages it owns, and an
 * implementation string defaulting to "Web Service", and reports its task type as "User". Both
 * messages are containment references: the setters detach the old message and attach the new one
 * through eInverseRemove and eInverseAdd, collect every resulting notification in one
 * NotificationChain, and dispatch it once at the end. eInverseRemove lets a message leave this
 * task when another container takes it. The reflective methods cover the four features and defer
 * the rest to TaskImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.UserTask;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>User Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.UserTaskImpl#getPerformers <em>Performers</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.UserTaskImpl#getInMessage <em>In Message</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.UserTaskImpl#getOutMessage <em>Out Message</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.UserTaskImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 */
public class UserTaskImpl extends TaskImpl implements UserTask {
	/**
	 * The cached value of the '{@link #getPerformers() <em>Performers</em>}' attribute list.
	 */
	protected EList performers = null;

	/**
	 * The cached value of the '{@link #getInMessage() <em>In Message</em>}' containment reference.
	 */
	protected Message inMessage = null;

	/**
	 * The cached value of the '{@link #getOutMessage() <em>Out Message</em>}' containment reference.
	 */
	protected Message outMessage = null;

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "Web Service";

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	protected UserTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.USER_TASK;
	}

	/**
	 * The list is created on first access, so a task that was never asked for performers holds no
	 * list; it keeps unique strings and notifies under the performers feature ID with this task as
	 * owner.
	 */
	public EList getPerformers() {
		if (performers == null) {
			performers = new EDataTypeUniqueEList(String.class, this, BPMNPackage.USER_TASK__PERFORMERS);
		}
		return performers;
	}

	public Message getInMessage() {
		return inMessage;
	}

	/**
	 * Only swaps the field and queues a notification; it does not touch the containment on either
	 * message, so callers must already have done the inverse bookkeeping. A null chain is replaced
	 * by the new notification, otherwise the notification is appended, and the chain is returned
	 * for the caller to dispatch.
	 */
	public NotificationChain basicSetInMessage(Message newInMessage, NotificationChain msgs) {
		Message oldInMessage = inMessage;
		inMessage = newInMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.USER_TASK__IN_MESSAGE, oldInMessage, newInMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setInMessage(Message newInMessage) {
		// Identity comparison: setting the same message again does not re-attach it and only sends
		// a touch notification whose old and new values are equal.
		if (newInMessage != inMessage) {
			NotificationChain msgs = null;
			if (inMessage != null)
				msgs = ((InternalEObject) inMessage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.USER_TASK__IN_MESSAGE, null, msgs);
			if (newInMessage != null)
				msgs = ((InternalEObject) newInMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.USER_TASK__IN_MESSAGE, null, msgs);
			// The field is updated after both inverse calls, so up to three notifications end up
			// in one chain and are dispatched together.
			msgs = basicSetInMessage(newInMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.USER_TASK__IN_MESSAGE, newInMessage, newInMessage));
	}

	public Message getOutMessage() {
		return outMessage;
	}

	public NotificationChain basicSetOutMessage(Message newOutMessage, NotificationChain msgs) {
		Message oldOutMessage = outMessage;
		outMessage = newOutMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.USER_TASK__OUT_MESSAGE, oldOutMessage, newOutMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setOutMessage(Message newOutMessage) {
		// Same sequence as setInMessage; if the message currently held as the in-message is set
		// here, eInverseAdd takes it from its current slot, which calls back into eInverseRemove
		// and clears the in-message.
		if (newOutMessage != outMessage) {
			NotificationChain msgs = null;
			if (outMessage != null)
				msgs = ((InternalEObject) outMessage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.USER_TASK__OUT_MESSAGE, null, msgs);
			if (newOutMessage != null)
				msgs = ((InternalEObject) newOutMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.USER_TASK__OUT_MESSAGE, null, msgs);
			msgs = basicSetOutMessage(newOutMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.USER_TASK__OUT_MESSAGE, newOutMessage, newOutMessage));
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.USER_TASK__IMPLEMENTATION, oldImplementation, implementation));
	}

	@Override
	public String getTaskType() {
		// Overrides the "None" answered by TaskImpl, so the task type inherited eIsSet now always
		// reports set for a user task.
		return "User";
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.USER_TASK__IN_MESSAGE:
			return basicSetInMessage(null, msgs);
		case BPMNPackage.USER_TASK__OUT_MESSAGE:
			return basicSetOutMessage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.USER_TASK__PERFORMERS:
			return getPerformers();
		case BPMNPackage.USER_TASK__IN_MESSAGE:
			return getInMessage();
		case BPMNPackage.USER_TASK__OUT_MESSAGE:
			return getOutMessage();
		case BPMNPackage.USER_TASK__IMPLEMENTATION:
			return getImplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.USER_TASK__PERFORMERS:
			// Replaces the whole list: eSet with a collection holding "a" twice leaves one
			// performer, because the unique list skips duplicates; a value that is not a
			// Collection throws only after the list has already been cleared.
			getPerformers().clear();
			getPerformers().addAll((Collection) newValue);
			return;
		case BPMNPackage.USER_TASK__IN_MESSAGE:
			setInMessage((Message) newValue);
			return;
		case BPMNPackage.USER_TASK__OUT_MESSAGE:
			setOutMessage((Message) newValue);
			return;
		case BPMNPackage.USER_TASK__IMPLEMENTATION:
			setImplementation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.USER_TASK__PERFORMERS:
			getPerformers().clear();
			return;
		case BPMNPackage.USER_TASK__IN_MESSAGE:
			// Unsetting goes through the setter, so the message is detached and loses this task as
			// its container.
			setInMessage((Message) null);
			return;
		case BPMNPackage.USER_TASK__OUT_MESSAGE:
			setOutMessage((Message) null);
			return;
		case BPMNPackage.USER_TASK__IMPLEMENTATION:
			setImplementation(IMPLEMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.USER_TASK__PERFORMERS:
			// An empty list and a list never created both count as unset.
			return performers != null && !performers.isEmpty();
		case BPMNPackage.USER_TASK__IN_MESSAGE:
			return inMessage != null;
		case BPMNPackage.USER_TASK__OUT_MESSAGE:
			return outMessage != null;
		case BPMNPackage.USER_TASK__IMPLEMENTATION:
			// An implementation equal to "Web Service" counts as unset even when written
			// explicitly.
			return IMPLEMENTATION_EDEFAULT == null ? implementation != null : !IMPLEMENTATION_EDEFAULT.equals(implementation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Performers: ");
		// The messages are left out of the suffix; performers prints as null if the list was never
		// accessed, otherwise in list form.
		result.append(performers);
		result.append(", Implementation: ");
		result.append(implementation);
		result.append(')');
		return result.toString();
	}

} // UserTaskImpl
