/*
 * Models a send task: a task that contains one Message and has an implementation string defaulting
 * to "Web Service". It reports its task kind as "Send". The message is a containment reference, so
 * setMessage releases the old child, binds the new one, stores the field through basicSetMessage,
 * and dispatches the queued notifications once. eInverseRemove is the hook for the child's side.
 * The reflective methods route the two feature IDs to these accessors and defer others to
 * TaskImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.SendTask;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Send Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.SendTaskImpl#getMessage <em>Message</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SendTaskImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 */
public class SendTaskImpl extends TaskImpl implements SendTask {
	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	protected Message message = null;

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "Web Service";

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	protected SendTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.SEND_TASK;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * Changes only the field and adds a SET to the chain it returns. The container link is left to
	 * the caller, and so is dispatching, which lets several changes go out as one batch.
	 */
	public NotificationChain basicSetMessage(Message newMessage, NotificationChain msgs) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.SEND_TASK__MESSAGE, oldMessage, newMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old message is released before the new one is bound, and the field changes only after
	 * both inverse calls have queued their notifications. The negative offset from
	 * EOPPOSITE_FEATURE_BASE tells the child that this containment has no opposite feature. If the
	 * same object is passed, no inverse calls run and only a SET with equal old and new values is
	 * sent.
	 */
	public void setMessage(Message newMessage) {
		if (newMessage != message) {
			NotificationChain msgs = null;
			if (message != null)
				msgs = ((InternalEObject) message).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SEND_TASK__MESSAGE, null, msgs);
			if (newMessage != null)
				msgs = ((InternalEObject) newMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SEND_TASK__MESSAGE, null, msgs);
			msgs = basicSetMessage(newMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEND_TASK__MESSAGE, newMessage, newMessage));
	}

	public String getImplementation() {
		return implementation;
	}

	/**
	 * Accepts any string, including null, which eIsSet then reports as set because it differs from
	 * the default.
	 */
	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		implementation = newImplementation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEND_TASK__IMPLEMENTATION, oldImplementation, implementation));
	}

	@Override
	public String getTaskType() {
		// Fixed label that identifies this subclass's kind of task.
		return "Send";
	}

	/**
	 * Runs when the message leaves this task from its own side. It clears the field with
	 * basicSetMessage, which makes no call back, so the two ends do not loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.SEND_TASK__MESSAGE:
			return basicSetMessage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.SEND_TASK__MESSAGE:
			// The resolve flag is not used for the contained message.
			return getMessage();
		case BPMNPackage.SEND_TASK__IMPLEMENTATION:
			return getImplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.SEND_TASK__MESSAGE:
			setMessage((Message) newValue);
			return;
		case BPMNPackage.SEND_TASK__IMPLEMENTATION:
			setImplementation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.SEND_TASK__MESSAGE:
			setMessage((Message) null);
			return;
		case BPMNPackage.SEND_TASK__IMPLEMENTATION:
			// Unsetting restores "Web Service" rather than null.
			setImplementation(IMPLEMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.SEND_TASK__MESSAGE:
			return message != null;
		case BPMNPackage.SEND_TASK__IMPLEMENTATION:
			// Value comparison with "Web Service": that value gives false, and null or any other
			// string gives true.
			return IMPLEMENTATION_EDEFAULT == null ? implementation != null : !IMPLEMENTATION_EDEFAULT.equals(implementation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the implementation is printed and the message is left out; a proxy prints the
		// superclass form.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Implementation: ");
		result.append(implementation);
		result.append(')');
		return result.toString();
	}

} // SendTaskImpl
