/*
 * Models an assignment held inside a flow object. It owns a target Property and a source
 * Expression, keeps an assign-time string that defaults to "Start", and knows its flow object only
 * as its EMF container. setFlow, eInverseAdd and eBasicRemoveFromContainerFeature keep both ends
 * of the container link in step with the flow object's FLOW_OBJECT__ASSIGNMENTS feature. setTo and
 * setFrom move the contained Property and Expression in and out through one notification chain.
 * The reflective switches map each ASSIGNMENT feature ID to these accessors and hand other IDs to
 * the superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.FlowObject;
import com.obvelin.bpmn.Property;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Assignment</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.AssignmentImpl#getFlow <em>Flow</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.AssignmentImpl#getTo <em>To</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.AssignmentImpl#getFrom <em>From</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.AssignmentImpl#getAssignTime <em>Assign Time</em>}</li>
 * </ul>
 * </p>
 */
public class AssignmentImpl extends EObjectImpl implements Assignment {
	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' containment reference.
	 */
	protected Property to = null;

	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' containment reference.
	 */
	protected Expression from = null;

	/**
	 * The default value of the '{@link #getAssignTime() <em>Assign Time</em>}' attribute.
	 */
	protected static final String ASSIGN_TIME_EDEFAULT = "Start";

	/**
	 * The cached value of the '{@link #getAssignTime() <em>Assign Time</em>}' attribute.
	 */
	protected String assignTime = ASSIGN_TIME_EDEFAULT;

	protected AssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ASSIGNMENT;
	}

	/**
	 * No field backs the flow. The result is null when the assignment has no container, or when
	 * its container holds it under some other feature.
	 */
	public FlowObject getFlow() {
		if (eContainerFeatureID() != BPMNPackage.ASSIGNMENT__FLOW)
			return null;
		return (FlowObject) eInternalContainer();
	}

	/**
	 * Sets the container through eBasicSetContainer only; the caller handles the container's list.
	 */
	public NotificationChain basicSetFlow(FlowObject newFlow, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newFlow, BPMNPackage.ASSIGNMENT__FLOW, msgs);
		return msgs;
	}

	public void setFlow(FlowObject newFlow) {
		// Acts when the new flow differs from the current container, or when it is the same object
		// but currently holds this assignment under another feature. Setting the same flow again
		// only sends a SET notification with equal old and new values.
		if (newFlow != eInternalContainer() || (eContainerFeatureID() != BPMNPackage.ASSIGNMENT__FLOW && newFlow != null)) {
			// Refuses a flow that lies inside this assignment, because making it the container
			// would close a containment cycle.
			if (EcoreUtil.isAncestor(this, newFlow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this assignment from that container's
			// feature, so it is never listed in two places.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The flow object adds this assignment on its side of FLOW_OBJECT__ASSIGNMENTS.
			// basicSetFlow then records the container here, and the single dispatch below sends
			// every queued notification.
			if (newFlow != null)
				msgs = ((InternalEObject) newFlow).eInverseAdd(this, BPMNPackage.FLOW_OBJECT__ASSIGNMENTS, FlowObject.class, msgs);
			msgs = basicSetFlow(newFlow, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__FLOW, newFlow, newFlow));
	}

	public Property getTo() {
		return to;
	}

	public NotificationChain basicSetTo(Property newTo, NotificationChain msgs) {
		Property oldTo = to;
		to = newTo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__TO, oldTo, newTo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTo(Property newTo) {
		if (newTo != to) {
			NotificationChain msgs = null;
			// Same three steps as setFlow, but for a contained child: release the old Property,
			// bind the new one, then swap the field; setFrom repeats this for the Expression.
			if (to != null)
				msgs = ((InternalEObject) to).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ASSIGNMENT__TO, null, msgs);
			if (newTo != null)
				msgs = ((InternalEObject) newTo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ASSIGNMENT__TO, null, msgs);
			msgs = basicSetTo(newTo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__TO, newTo, newTo));
	}

	public Expression getFrom() {
		return from;
	}

	public NotificationChain basicSetFrom(Expression newFrom, NotificationChain msgs) {
		Expression oldFrom = from;
		from = newFrom;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__FROM, oldFrom, newFrom);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFrom(Expression newFrom) {
		if (newFrom != from) {
			NotificationChain msgs = null;
			if (from != null)
				msgs = ((InternalEObject) from).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ASSIGNMENT__FROM, null, msgs);
			if (newFrom != null)
				msgs = ((InternalEObject) newFrom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ASSIGNMENT__FROM, null, msgs);
			msgs = basicSetFrom(newFrom, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__FROM, newFrom, newFrom));
	}

	public String getAssignTime() {
		return assignTime;
	}

	/**
	 * Null is stored as given. Because the default "Start" is non-null, eIsSet then reports the
	 * feature as set, while eUnset restores "Start".
	 */
	public void setAssignTime(String newAssignTime) {
		String oldAssignTime = assignTime;
		assignTime = newAssignTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ASSIGNMENT__ASSIGN_TIME, oldAssignTime, assignTime));
	}

	/**
	 * Reached from the flow object's side when this assignment is added to it. Leaving any
	 * previous container first keeps the assignment in one place before the new container is
	 * recorded.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetFlow((FlowObject) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			// Each case clears only this side of the link; nothing is called back on the other
			// end.
			return basicSetFlow(null, msgs);
		case BPMNPackage.ASSIGNMENT__TO:
			return basicSetTo(null, msgs);
		case BPMNPackage.ASSIGNMENT__FROM:
			return basicSetFrom(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Used when the assignment leaves its container: if the container holds it as its flow, the
	 * flow object is asked to drop it from FLOW_OBJECT__ASSIGNMENTS.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			return eInternalContainer().eInverseRemove(this, BPMNPackage.FLOW_OBJECT__ASSIGNMENTS, FlowObject.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			return getFlow();
		case BPMNPackage.ASSIGNMENT__TO:
			return getTo();
		case BPMNPackage.ASSIGNMENT__FROM:
			return getFrom();
		case BPMNPackage.ASSIGNMENT__ASSIGN_TIME:
			return getAssignTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			setFlow((FlowObject) newValue);
			return;
		case BPMNPackage.ASSIGNMENT__TO:
			setTo((Property) newValue);
			return;
		case BPMNPackage.ASSIGNMENT__FROM:
			setFrom((Expression) newValue);
			return;
		case BPMNPackage.ASSIGNMENT__ASSIGN_TIME:
			setAssignTime((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			// Null detaches the assignment from its flow object through setFlow, so the flow
			// object's side loses it as well.
			setFlow((FlowObject) null);
			return;
		case BPMNPackage.ASSIGNMENT__TO:
			setTo((Property) null);
			return;
		case BPMNPackage.ASSIGNMENT__FROM:
			setFrom((Expression) null);
			return;
		case BPMNPackage.ASSIGNMENT__ASSIGN_TIME:
			setAssignTime(ASSIGN_TIME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ASSIGNMENT__FLOW:
			// Goes through getFlow, so an assignment contained under another feature reads as
			// unset.
			return getFlow() != null;
		case BPMNPackage.ASSIGNMENT__TO:
			return to != null;
		case BPMNPackage.ASSIGNMENT__FROM:
			return from != null;
		case BPMNPackage.ASSIGNMENT__ASSIGN_TIME:
			return ASSIGN_TIME_EDEFAULT == null ? assignTime != null : !ASSIGN_TIME_EDEFAULT.equals(assignTime);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Shows only the assign time, for example " (AssignTime: Start)" for a new assignment; the
		// flow, target and source are not printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (AssignTime: ");
		result.append(assignTime);
		result.append(')');
		return result.toString();
	}

} // AssignmentImpl
