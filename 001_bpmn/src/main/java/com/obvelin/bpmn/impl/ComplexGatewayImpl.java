/*
 * Keeps two contained Expression values, an incoming and an outgoing condition, for a gateway
 * whose type string is fixed as "Complex". Each setter follows EMF's containment protocol: it
 * detaches the old child, attaches the new one, stores the field, and then dispatches all
 * collected notifications in one go. The basicSet methods only swap the field and queue a
 * notification. eInverseRemove calls them when a child leaves, so the field is cleared without
 * calling back into the child. Reflective access maps feature IDs onto these methods and defers
 * unknown IDs to GatewayImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ComplexGateway;
import com.obvelin.bpmn.Expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Complex Gateway</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ComplexGatewayImpl#getIncomingCondition <em>Incoming Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ComplexGatewayImpl#getOutgoingCondition <em>Outgoing Condition</em>}</li>
 * </ul>
 * </p>
 */
public class ComplexGatewayImpl extends GatewayImpl implements ComplexGateway {
	/**
	 * The cached value of the '{@link #getIncomingCondition() <em>Incoming Condition</em>}' containment reference.
	 */
	protected Expression incomingCondition = null;

	/**
	 * The cached value of the '{@link #getOutgoingCondition() <em>Outgoing Condition</em>}' containment reference.
	 */
	protected Expression outgoingCondition = null;

	protected ComplexGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.COMPLEX_GATEWAY;
	}

	public Expression getIncomingCondition() {
		return incomingCondition;
	}

	/**
	 * Queues the SET notification on the supplied chain instead of sending it, so the caller can
	 * merge it with the child-side notifications. With msgs null and a listener present, the
	 * returned chain is just this one notification. The child's container link is not touched
	 * here.
	 */
	public NotificationChain basicSetIncomingCondition(Expression newIncomingCondition, NotificationChain msgs) {
		Expression oldIncomingCondition = incomingCondition;
		incomingCondition = newIncomingCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION, oldIncomingCondition, newIncomingCondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setIncomingCondition(Expression newIncomingCondition) {
		// The check is by reference. Assigning the same Expression again skips all container
		// bookkeeping and only reports a SET whose old and new values are identical.
		if (newIncomingCondition != incomingCondition) {
			NotificationChain msgs = null;
			if (incomingCondition != null)
				msgs = ((InternalEObject) incomingCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION, null, msgs);
			if (newIncomingCondition != null)
				msgs = ((InternalEObject) newIncomingCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION, null, msgs);
			msgs = basicSetIncomingCondition(newIncomingCondition, msgs);
			// The chain is null when no notification was queued, for example when nobody listens.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION, newIncomingCondition, newIncomingCondition));
	}

	public Expression getOutgoingCondition() {
		return outgoingCondition;
	}

	public NotificationChain basicSetOutgoingCondition(Expression newOutgoingCondition, NotificationChain msgs) {
		Expression oldOutgoingCondition = outgoingCondition;
		outgoingCondition = newOutgoingCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION, oldOutgoingCondition, newOutgoingCondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setOutgoingCondition(Expression newOutgoingCondition) {
		// Same steps as setIncomingCondition, applied to the outgoing slot.
		if (newOutgoingCondition != outgoingCondition) {
			NotificationChain msgs = null;
			if (outgoingCondition != null)
				msgs = ((InternalEObject) outgoingCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION, null, msgs);
			if (newOutgoingCondition != null)
				msgs = ((InternalEObject) newOutgoingCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION, null, msgs);
			msgs = basicSetOutgoingCondition(newOutgoingCondition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION, newOutgoingCondition, newOutgoingCondition));
	}

	/**
	 * Returns a fixed value that overrides the gateway type reported by GatewayImpl.
	 */
	@Override
	public String getGatewayType() {
		return "Complex";
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained condition leaves this gateway. The slot is cleared through
		// basicSet, so no further inverse call reaches the child.
		switch (featureID) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
			return basicSetIncomingCondition(null, msgs);
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			return basicSetOutgoingCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
			// resolve and coreType are ignored because the getter returns the stored field as it
			// is.
			return getIncomingCondition();
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			return getOutgoingCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
			setIncomingCondition((Expression) newValue);
			return;
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			setOutgoingCondition((Expression) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
			// Unsetting goes through the full setter, so the old child is detached from this
			// gateway and not only dropped from the field.
			setIncomingCondition((Expression) null);
			return;
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			setOutgoingCondition((Expression) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.COMPLEX_GATEWAY__INCOMING_CONDITION:
			// Set means non-null.
			return incomingCondition != null;
		case BPMNPackage.COMPLEX_GATEWAY__OUTGOING_CONDITION:
			return outgoingCondition != null;
		}
		return super.eIsSet(featureID);
	}

} // ComplexGatewayImpl
