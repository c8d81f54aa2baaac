/*
 * Base for events, holding a lazily resolved link reference, a contained message, an
 * implementation string that defaults to "Web Service", and an event type that is computed rather
 * than stored. The typed setters change fields and notify listeners; the reflective methods map
 * EVENT feature IDs onto them and send other IDs to FlowObjectImpl. Subclasses such as
 * EndEventImpl override getEventType, and eIsSet compares that result with "Start", so the type is
 * reported as set for any subclass returning another value.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Event;
import com.obvelin.bpmn.Link;
import com.obvelin.bpmn.Message;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.EventImpl#getLink <em>Link</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EventImpl#getMessage <em>Message</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EventImpl#getEventType <em>Event Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EventImpl#getImplementation <em>Implementation</em>}</li>
 * </ul>
 * </p>
 */
public abstract class EventImpl extends FlowObjectImpl implements Event {
	/**
	 * The cached value of the '{@link #getLink() <em>Link</em>}' reference.
	 */
	protected Link link = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' containment reference.
	 */
	protected Message message = null;

	/**
	 * The default value of the '{@link #getEventType() <em>Event Type</em>}' attribute.
	 */
	protected static final String EVENT_TYPE_EDEFAULT = "Start";

	/**
	 * The default value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected static final String IMPLEMENTATION_EDEFAULT = "Web Service";

	/**
	 * The cached value of the '{@link #getImplementation() <em>Implementation</em>}' attribute.
	 */
	protected String implementation = IMPLEMENTATION_EDEFAULT;

	protected EventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.EVENT;
	}

	public Link getLink() {
		// Resolves a proxy link on read and stores the resolved object, sending a RESOLVE
		// notification only if the object changed.
		if (link != null && link.eIsProxy()) {
			InternalEObject oldLink = (InternalEObject) link;
			link = (Link) eResolveProxy(oldLink);
			if (link != oldLink) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.EVENT__LINK, oldLink, link));
			}
		}
		return link;
	}

	public Link basicGetLink() {
		return link;
	}

	/**
	 * A plain reference, so the link's container is left untouched.
	 */
	public void setLink(Link newLink) {
		Link oldLink = link;
		link = newLink;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EVENT__LINK, oldLink, link));
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * Swaps the message field without touching the child's container link and adds a SET
	 * notification to msgs, which the caller must dispatch.
	 */
	public NotificationChain basicSetMessage(Message newMessage, NotificationChain msgs) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.EVENT__MESSAGE, oldMessage, newMessage);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setMessage(Message newMessage) {
		// For a different message, the old one is detached and the new one attached before the
		// field changes, and all notifications go out together; the same message again fires only
		// a SET with equal old and new values.
		if (newMessage != message) {
			NotificationChain msgs = null;
			if (message != null)
				msgs = ((InternalEObject) message).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.EVENT__MESSAGE, null, msgs);
			if (newMessage != null)
				msgs = ((InternalEObject) newMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.EVENT__MESSAGE, null, msgs);
			msgs = basicSetMessage(newMessage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EVENT__MESSAGE, newMessage, newMessage));
	}

	/**
	 * Each kind of event answers its own type; see the subclasses.
	 */
	public String getEventType() {
		// "Start" is returned unless a subclass overrides this.
		return EVENT_TYPE_EDEFAULT;
	}

	public String getImplementation() {
		return implementation;
	}

	public void setImplementation(String newImplementation) {
		String oldImplementation = implementation;
		// Null is stored as given; eIsSet then reports the attribute set, because null differs
		// from "Web Service".
		implementation = newImplementation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EVENT__IMPLEMENTATION, oldImplementation, implementation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.EVENT__MESSAGE:
			// Clears the field when the message is detached through EMF's inverse protocol.
			return basicSetMessage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.EVENT__LINK:
			if (resolve)
				return getLink();
			return basicGetLink();
		case BPMNPackage.EVENT__MESSAGE:
			return getMessage();
		case BPMNPackage.EVENT__EVENT_TYPE:
			// The event type is read-only: eSet and eUnset have no case for it, so those IDs go to
			// the superclass.
			return getEventType();
		case BPMNPackage.EVENT__IMPLEMENTATION:
			return getImplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.EVENT__LINK:
			setLink((Link) newValue);
			return;
		case BPMNPackage.EVENT__MESSAGE:
			setMessage((Message) newValue);
			return;
		case BPMNPackage.EVENT__IMPLEMENTATION:
			setImplementation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.EVENT__LINK:
			setLink((Link) null);
			return;
		case BPMNPackage.EVENT__MESSAGE:
			setMessage((Message) null);
			return;
		case BPMNPackage.EVENT__IMPLEMENTATION:
			setImplementation(IMPLEMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.EVENT__LINK:
			return link != null;
		case BPMNPackage.EVENT__MESSAGE:
			return message != null;
		case BPMNPackage.EVENT__EVENT_TYPE:
			// An EndEventImpl returns "End", which differs from "Start", so this yields true; a
			// subclass returning "Start" would yield false.
			return EVENT_TYPE_EDEFAULT == null ? getEventType() != null : !EVENT_TYPE_EDEFAULT.equals(getEventType());
		case BPMNPackage.EVENT__IMPLEMENTATION:
			// "Web Service" counts as unset, whether it is the initial value or was set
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
		// Only the implementation is printed; the link, message and event type are left out.
		result.append(" (Implementation: ");
		result.append(implementation);
		result.append(')');
		return result.toString();
	}

} // EventImpl
