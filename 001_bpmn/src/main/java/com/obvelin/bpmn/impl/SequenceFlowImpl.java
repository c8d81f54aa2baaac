/*
 * Models a sequence flow with four features: a condition type (default NONE_LITERAL), an integer
 * quantity (default 1), a contained condition Expression, and a Gate reference. The gate reference
 * is two-way, since the Gate keeps this flow in its GATE__OUTGOING_SEQUENCE_FLOW feature. setGate,
 * eInverseAdd and eInverseRemove therefore cooperate so both ends agree: each side updates the
 * other through inverse calls and its own field through basicSetGate. The condition expression
 * uses EMF containment with no opposite feature. The reflective methods route the four feature IDs
 * to the accessors and defer others to ConnectingObjectImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConditionType;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.SequenceFlow;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sequence Flow</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.SequenceFlowImpl#getConditionType <em>Condition Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SequenceFlowImpl#getQuantity <em>Quantity</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SequenceFlowImpl#getConditionExpression <em>Condition Expression</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.SequenceFlowImpl#getGate <em>Gate</em>}</li>
 * </ul>
 * </p>
 */
public class SequenceFlowImpl extends ConnectingObjectImpl implements SequenceFlow {
	/**
	 * The default value of the '{@link #getConditionType() <em>Condition Type</em>}' attribute.
	 */
	protected static final ConditionType CONDITION_TYPE_EDEFAULT = ConditionType.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getConditionType() <em>Condition Type</em>}' attribute.
	 */
	protected ConditionType conditionType = CONDITION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
	 */
	protected static final int QUANTITY_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
	 */
	protected int quantity = QUANTITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConditionExpression() <em>Condition Expression</em>}' containment reference.
	 */
	protected Expression conditionExpression = null;

	/**
	 * The cached value of the '{@link #getGate() <em>Gate</em>}' reference.
	 */
	protected Gate gate = null;

	protected SequenceFlowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.SEQUENCE_FLOW;
	}

	public ConditionType getConditionType() {
		return conditionType;
	}

	/**
	 * Null is mapped to the default, so this setter never stores null. For example,
	 * setConditionType(null) stores NONE_LITERAL, and eIsSet then reports false.
	 */
	public void setConditionType(ConditionType newConditionType) {
		ConditionType oldConditionType = conditionType;
		conditionType = newConditionType == null ? CONDITION_TYPE_EDEFAULT : newConditionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE, oldConditionType, conditionType));
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Any int is stored as given, including zero or negative values; there is no range check.
	 */
	public void setQuantity(int newQuantity) {
		int oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__QUANTITY, oldQuantity, quantity));
	}

	public Expression getConditionExpression() {
		return conditionExpression;
	}

	/**
	 * Swaps the field and queues a SET without touching the expression's container link. Callers
	 * pair it with the inverse calls and a dispatch.
	 */
	public NotificationChain basicSetConditionExpression(Expression newConditionExpression, NotificationChain msgs) {
		Expression oldConditionExpression = conditionExpression;
		conditionExpression = newConditionExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION, oldConditionExpression, newConditionExpression);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Releases the old expression, binds the new one, stores the field, and then sends all
	 * notifications in one dispatch. Passing the current expression only sends a SET with equal
	 * old and new values.
	 */
	public void setConditionExpression(Expression newConditionExpression) {
		if (newConditionExpression != conditionExpression) {
			NotificationChain msgs = null;
			if (conditionExpression != null)
				msgs = ((InternalEObject) conditionExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION, null, msgs);
			if (newConditionExpression != null)
				msgs = ((InternalEObject) newConditionExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION, null, msgs);
			msgs = basicSetConditionExpression(newConditionExpression, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION, newConditionExpression, newConditionExpression));
	}

	/**
	 * Lazy proxy resolution that caches the resolved gate in the field. Only the field is replaced
	 * and no inverse calls are made, so the Gate's side is left as it is. A RESOLVE notification
	 * is sent only when a different object comes back.
	 */
	public Gate getGate() {
		if (gate != null && gate.eIsProxy()) {
			InternalEObject oldGate = (InternalEObject) gate;
			gate = (Gate) eResolveProxy(oldGate);
			if (gate != oldGate) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.SEQUENCE_FLOW__GATE, oldGate, gate));
			}
		}
		return gate;
	}

	/**
	 * Returns the stored gate, possibly a proxy, without loading it.
	 */
	public Gate basicGetGate() {
		return gate;
	}

	/**
	 * Stores the gate and queues a SET but never calls the gate. It is used where the gate's side
	 * is already being handled, by setGate or by an inverse call that came from the gate.
	 */
	public NotificationChain basicSetGate(Gate newGate, NotificationChain msgs) {
		Gate oldGate = gate;
		gate = newGate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__GATE, oldGate, newGate);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example, moving a flow from G1 to G2. G1 is told to remove the flow from its outgoing
	 * feature, G2 is told to add it, the field becomes G2, and one dispatch delivers every queued
	 * notification. Passing Gate.class tells EMF that the feature ID is numbered within Gate.
	 * Passing null detaches the flow from its current gate only.
	 */
	public void setGate(Gate newGate) {
		if (newGate != gate) {
			NotificationChain msgs = null;
			if (gate != null)
				msgs = ((InternalEObject) gate).eInverseRemove(this, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW, Gate.class, msgs);
			if (newGate != null)
				msgs = ((InternalEObject) newGate).eInverseAdd(this, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW, Gate.class, msgs);
			msgs = basicSetGate(newGate, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SEQUENCE_FLOW__GATE, newGate, newGate));
	}

	/**
	 * Runs when a Gate adds this flow from its own side. The flow first leaves its previous gate,
	 * if there is one, so that gate no longer lists it. Then the new gate is stored with no call
	 * back into it, because that gate has already added the flow.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			if (gate != null)
				msgs = ((InternalEObject) gate).eInverseRemove(this, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW, Gate.class, msgs);
			return basicSetGate((Gate) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Handles two cases: the expression being detached from its side, and a gate removing this
	 * flow from its outgoing feature. Both clear the field through the basic setters, so no call
	 * goes back to the other end.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			return basicSetConditionExpression(null, msgs);
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			return basicSetGate(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE:
			return getConditionType();
		case BPMNPackage.SEQUENCE_FLOW__QUANTITY:
			// Integer.valueOf boxes the int for the reflective API.
			return Integer.valueOf(getQuantity());
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			return getConditionExpression();
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			if (resolve)
				return getGate();
			return basicGetGate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE:
			setConditionType((ConditionType) newValue);
			return;
		case BPMNPackage.SEQUENCE_FLOW__QUANTITY:
			// Unboxing requires a non-null Integer; null throws NullPointerException here.
			setQuantity(((Integer) newValue).intValue());
			return;
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			setConditionExpression((Expression) newValue);
			return;
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			setGate((Gate) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE:
			// Resets to NONE_LITERAL, which setConditionType would also store for null.
			setConditionType(CONDITION_TYPE_EDEFAULT);
			return;
		case BPMNPackage.SEQUENCE_FLOW__QUANTITY:
			// Resets the quantity to 1, the default.
			setQuantity(QUANTITY_EDEFAULT);
			return;
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			setConditionExpression((Expression) null);
			return;
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			// Goes through setGate so the old gate also drops this flow from its outgoing feature.
			setGate((Gate) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_TYPE:
			// Compared by reference with the default literal: NONE_LITERAL gives false, and any
			// other stored literal gives true.
			return conditionType != CONDITION_TYPE_EDEFAULT;
		case BPMNPackage.SEQUENCE_FLOW__QUANTITY:
			// A quantity of 1 gives false; 0 or 3 gives true.
			return quantity != QUANTITY_EDEFAULT;
		case BPMNPackage.SEQUENCE_FLOW__CONDITION_EXPRESSION:
			return conditionExpression != null;
		case BPMNPackage.SEQUENCE_FLOW__GATE:
			return gate != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Prints both attributes, e.g. " (ConditionType: <literal>, Quantity: 1)". The expression
		// and gate are not printed, and a proxy prints only the superclass form.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ConditionType: ");
		result.append(conditionType);
		result.append(", Quantity: ");
		result.append(quantity);
		result.append(')');
		return result.toString();
	}

} // SequenceFlowImpl
