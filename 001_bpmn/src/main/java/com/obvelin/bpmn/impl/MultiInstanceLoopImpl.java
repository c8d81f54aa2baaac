/*
 * Extends the loop counter with multi-instance settings: a contained condition expression, an
 * ordering enum, a flow-condition enum and a contained list of complex flow-condition expressions.
 * The single condition follows the EMF containment protocol: the old expression is detached and
 * the new one attached, with all notifications gathered into one chain. The list relies on its
 * containment list for the same work. The two enum setters substitute their defaults for null, so
 * those fields never hold null. Reflective access maps each feature ID to the typed methods and
 * passes other IDs to LoopImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.MIFlowCondition;
import com.obvelin.bpmn.MIOrdering;
import com.obvelin.bpmn.MultiInstanceLoop;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Multi Instance Loop</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.MultiInstanceLoopImpl#getMICondition <em>MI Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MultiInstanceLoopImpl#getMIOrdering <em>MI Ordering</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MultiInstanceLoopImpl#getMIFlowCondition <em>MI Flow Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.MultiInstanceLoopImpl#getComplexMIFlowCondition <em>Complex MI Flow Condition</em>}</li>
 * </ul>
 * </p>
 */
public class MultiInstanceLoopImpl extends LoopImpl implements MultiInstanceLoop {
	/**
	 * The cached value of the '{@link #getMICondition() <em>MI Condition</em>}' containment reference.
	 */
	protected Expression miCondition = null;

	/**
	 * The default value of the '{@link #getMIOrdering() <em>MI Ordering</em>}' attribute.
	 */
	protected static final MIOrdering MI_ORDERING_EDEFAULT = MIOrdering.SEQUENTIAL_LITERAL;

	/**
	 * The cached value of the '{@link #getMIOrdering() <em>MI Ordering</em>}' attribute.
	 */
	protected MIOrdering miOrdering = MI_ORDERING_EDEFAULT;

	/**
	 * The default value of the '{@link #getMIFlowCondition() <em>MI Flow Condition</em>}' attribute.
	 */
	protected static final MIFlowCondition MI_FLOW_CONDITION_EDEFAULT = MIFlowCondition.ALL_LITERAL;

	/**
	 * The cached value of the '{@link #getMIFlowCondition() <em>MI Flow Condition</em>}' attribute.
	 */
	protected MIFlowCondition miFlowCondition = MI_FLOW_CONDITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComplexMIFlowCondition() <em>Complex MI Flow Condition</em>}' containment reference list.
	 */
	protected EList complexMIFlowCondition = null;

	protected MultiInstanceLoopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.MULTI_INSTANCE_LOOP;
	}

	public Expression getMICondition() {
		return miCondition;
	}

	/**
	 * Assigns the field without touching the expression's container and queues a SET notification,
	 * starting a chain when msgs is null. setMICondition and eInverseRemove call it inside their
	 * own bookkeeping.
	 */
	public NotificationChain basicSetMICondition(Expression newMICondition, NotificationChain msgs) {
		Expression oldMICondition = miCondition;
		miCondition = newMICondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION, oldMICondition, newMICondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setMICondition(Expression newMICondition) {
		// This is an identity check. Setting the same expression again only emits a SET whose old
		// and new values are the same object.
		if (newMICondition != miCondition) {
			NotificationChain msgs = null;
			if (miCondition != null)
				msgs = ((InternalEObject) miCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION, null, msgs);
			if (newMICondition != null)
				msgs = ((InternalEObject) newMICondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION, null, msgs);
			msgs = basicSetMICondition(newMICondition, msgs);
			// The notifications from both expressions and from the field change are all sent
			// together here.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION, newMICondition, newMICondition));
	}

	public MIOrdering getMIOrdering() {
		return miOrdering;
	}

	public void setMIOrdering(MIOrdering newMIOrdering) {
		MIOrdering oldMIOrdering = miOrdering;
		// null is turned into SEQUENTIAL_LITERAL, so the field never holds null. For a null
		// argument the notification reports the previous value as old and SEQUENTIAL_LITERAL as
		// new.
		miOrdering = newMIOrdering == null ? MI_ORDERING_EDEFAULT : newMIOrdering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING, oldMIOrdering, miOrdering));
	}

	public MIFlowCondition getMIFlowCondition() {
		return miFlowCondition;
	}

	public void setMIFlowCondition(MIFlowCondition newMIFlowCondition) {
		MIFlowCondition oldMIFlowCondition = miFlowCondition;
		// Same null handling as setMIOrdering, with ALL_LITERAL as the substitute.
		miFlowCondition = newMIFlowCondition == null ? MI_FLOW_CONDITION_EDEFAULT : newMIFlowCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION, oldMIFlowCondition, miFlowCondition));
	}

	public EList getComplexMIFlowCondition() {
		if (complexMIFlowCondition == null) {
			// Created once on first access; its elements are Expressions owned by this loop.
			complexMIFlowCondition = new EObjectContainmentEList(Expression.class, this, BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION);
		}
		return complexMIFlowCondition;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
			// The condition is being removed from its own side. Clearing the field through
			// basicSetMICondition avoids calling back into the expression.
			return basicSetMICondition(null, msgs);
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			// Removes the given expression from the list without making a further inverse call.
			return ((InternalEList) getComplexMIFlowCondition()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
			return getMICondition();
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING:
			return getMIOrdering();
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION:
			return getMIFlowCondition();
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			return getComplexMIFlowCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
			setMICondition((Expression) newValue);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING:
			setMIOrdering((MIOrdering) newValue);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION:
			setMIFlowCondition((MIFlowCondition) newValue);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			// Clears and then adds, so the list ends up holding exactly the given expressions,
			// each now contained here.
			getComplexMIFlowCondition().clear();
			getComplexMIFlowCondition().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
			setMICondition((Expression) null);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING:
			// Unsetting writes the default literal back, so eIsSet then returns false.
			setMIOrdering(MI_ORDERING_EDEFAULT);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION:
			setMIFlowCondition(MI_FLOW_CONDITION_EDEFAULT);
			return;
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			getComplexMIFlowCondition().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_CONDITION:
			return miCondition != null;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_ORDERING:
			// Identity comparison works because each literal is a single shared instance. Set
			// means any value other than SEQUENTIAL_LITERAL.
			return miOrdering != MI_ORDERING_EDEFAULT;
		case BPMNPackage.MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION:
			return miFlowCondition != MI_FLOW_CONDITION_EDEFAULT;
		case BPMNPackage.MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION:
			// This reads the field, so the check never creates the list; null and empty both count
			// as unset.
			return complexMIFlowCondition != null && !complexMIFlowCondition.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (MIOrdering: ");
		// Only the two enum values are appended, after the counter text that LoopImpl's toString
		// already produced.
		result.append(miOrdering);
		result.append(", MIFlowCondition: ");
		result.append(miFlowCondition);
		result.append(')');
		return result.toString();
	}

} // MultiInstanceLoopImpl
