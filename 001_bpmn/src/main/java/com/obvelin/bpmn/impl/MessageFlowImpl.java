/*
 * Gives a connecting object one contained Message and keeps EMF containment consistent when that
 * message changes. setMessage detaches the old message and attaches the new one through their
 * inverse methods. Every notification is collected in one chain, which basicSetMessage extends and
 * which is dispatched once at the end. eInverseRemove is the hook the message side uses to clear
 * the field without calling back.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Message;
import com.obvelin.bpmn.MessageFlow;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Message Flow</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.MessageFlowImpl#getMessage <em>Message</em>}</li>
 * </ul>
 * </p>
 */
public class MessageFlowImpl extends ConnectingObjectImpl implements MessageFlow {
	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	protected Message message = null;

	protected MessageFlowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.MESSAGE_FLOW;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * Only assigns the field and queues a SET notification; it does no inverse bookkeeping on
	 * either message. It returns the chain, starting a new one when msgs is null, and leaves
	 * dispatching to the caller.
	 */
	public NotificationChain basicSetMessage(Message newMessage, NotificationChain msgs) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE_FLOW__MESSAGE, oldMessage, newMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setMessage(Message newMessage) {
		// This is an identity comparison. Passing the same object skips all inverse calls and only
		// emits a SET notification whose old and new values are the same object.
		if (newMessage != message) {
			NotificationChain msgs = null;
			if (message != null)
				msgs = ((InternalEObject) message).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.MESSAGE_FLOW__MESSAGE, null, msgs);
			if (newMessage != null)
				msgs = ((InternalEObject) newMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.MESSAGE_FLOW__MESSAGE, null, msgs);
			// Runs after both inverse calls, so their notifications come first in the chain and
			// the field changes only after both messages have been updated.
			msgs = basicSetMessage(newMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MESSAGE_FLOW__MESSAGE, newMessage, newMessage));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.MESSAGE_FLOW__MESSAGE:
			// Runs when the message is removed from this container from its own side, for example
			// when it is moved elsewhere. The field is cleared without calling back into the
			// message.
			return basicSetMessage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.MESSAGE_FLOW__MESSAGE:
			return getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.MESSAGE_FLOW__MESSAGE:
			setMessage((Message) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.MESSAGE_FLOW__MESSAGE:
			setMessage((Message) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.MESSAGE_FLOW__MESSAGE:
			return message != null;
		}
		return super.eIsSet(featureID);
	}

} // MessageFlowImpl
