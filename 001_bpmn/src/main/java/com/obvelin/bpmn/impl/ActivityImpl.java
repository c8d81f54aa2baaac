/*
 * Holds the state that all activities share as an EMF object: a start quantity, a status, a loop
 * type, a compensation flag, four lazily built lists of contained children, and one optional
 * contained loop. Typed getters and setters change the fields and, when listeners are attached,
 * send a SET notification with the old and new value. The reflective eGet, eSet, eUnset and eIsSet
 * switches route each ACTIVITY feature ID to those accessors and pass any other ID to the
 * superclass. eInverseRemove detaches a child when it moves to another container. The activity
 * type is not stored; it comes from getActivityType, which subclasses can override.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.InputSet;
import com.obvelin.bpmn.Loop;
import com.obvelin.bpmn.OutputSet;
import com.obvelin.bpmn.Property;
import com.obvelin.bpmn.Status;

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
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getStartQuantity <em>Start Quantity</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getIORules <em>IO Rules</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getOutputSets <em>Output Sets</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getStatus <em>Status</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getInputSets <em>Input Sets</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getActivityType <em>Activity Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getLoopType <em>Loop Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#getLoop <em>Loop</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ActivityImpl#isCompensation <em>Compensation</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ActivityImpl extends FlowObjectImpl implements Activity {
	/**
	 * The default value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 */
	protected static final int START_QUANTITY_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 */
	protected int startQuantity = START_QUANTITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIORules() <em>IO Rules</em>}' containment reference list.
	 */
	protected EList ioRules = null;

	/**
	 * The cached value of the '{@link #getOutputSets() <em>Output Sets</em>}' containment reference list.
	 */
	protected EList outputSets = null;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 */
	protected EList properties = null;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	protected static final Status STATUS_EDEFAULT = Status.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInputSets() <em>Input Sets</em>}' containment reference list.
	 */
	protected EList inputSets = null;

	/**
	 * The default value of the '{@link #getActivityType() <em>Activity Type</em>}' attribute.
	 */
	protected static final String ACTIVITY_TYPE_EDEFAULT = "Task";

	/**
	 * The default value of the '{@link #getLoopType() <em>Loop Type</em>}' attribute.
	 */
	protected static final String LOOP_TYPE_EDEFAULT = "None";

	/**
	 * The cached value of the '{@link #getLoopType() <em>Loop Type</em>}' attribute.
	 */
	protected String loopType = LOOP_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLoop() <em>Loop</em>}' containment reference.
	 */
	protected Loop loop = null;

	/**
	 * The default value of the '{@link #isCompensation() <em>Compensation</em>}' attribute.
	 */
	protected static final boolean COMPENSATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompensation() <em>Compensation</em>}' attribute.
	 */
	protected boolean compensation = COMPENSATION_EDEFAULT;

	/**
	 * Protected, so only subclasses and same-package code can create one; each field starts at the
	 * default declared above.
	 */
	protected ActivityImpl() {
		super();
	}

	/**
	 * Gives the metaclass whose ACTIVITY feature IDs the reflective switches below handle.
	 */
	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ACTIVITY;
	}

	public int getStartQuantity() {
		return startQuantity;
	}

	/**
	 * Any int is stored as given, with no range check. Storing 1 makes eIsSet report the feature
	 * as unset again, because 1 is the default; for example, setStartQuantity(3) reads as set, and
	 * eUnset brings it back to 1 and unset.
	 */
	public void setStartQuantity(int newStartQuantity) {
		int oldStartQuantity = startQuantity;
		startQuantity = newStartQuantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__START_QUANTITY, oldStartQuantity, startQuantity));
	}

	/**
	 * The list is built on the first call and kept, so later calls return the same live list. It
	 * owns its Expression children, so adding one makes this activity its container.
	 */
	public EList getIORules() {
		if (ioRules == null) {
			ioRules = new EObjectContainmentEList(Expression.class, this, BPMNPackage.ACTIVITY__IO_RULES);
		}
		return ioRules;
	}

	public EList getOutputSets() {
		if (outputSets == null) {
			outputSets = new EObjectContainmentEList(OutputSet.class, this, BPMNPackage.ACTIVITY__OUTPUT_SETS);
		}
		return outputSets;
	}

	public EList getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList(Property.class, this, BPMNPackage.ACTIVITY__PROPERTIES);
		}
		return properties;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		// A null status is replaced by the default literal, so the field never holds null and
		// eIsSet can compare it by identity.
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__STATUS, oldStatus, status));
	}

	public EList getInputSets() {
		if (inputSets == null) {
			inputSets = new EObjectContainmentEList(InputSet.class, this, BPMNPackage.ACTIVITY__INPUT_SETS);
		}
		return inputSets;
	}

	/**
	 * "Task" here; sub-processes answer "Sub-Process".
	 */
	public String getActivityType() {
		// Nothing is stored for this feature, so eSet and eUnset have no case for it and pass its
		// ID on to the superclass.
		return ACTIVITY_TYPE_EDEFAULT;
	}

	public String getLoopType() {
		return loopType;
	}

	/**
	 * Null is accepted and stored; because the default is the non-null string "None", eIsSet then
	 * reports the feature as set.
	 */
	public void setLoopType(String newLoopType) {
		String oldLoopType = loopType;
		loopType = newLoopType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__LOOP_TYPE, oldLoopType, loopType));
	}

	public Loop getLoop() {
		return loop;
	}

	/**
	 * Only swaps the field and queues a notification into msgs, creating the chain when msgs is
	 * null. It does not touch the old or new loop, so callers must handle their container links
	 * themselves, as setLoop does.
	 */
	public NotificationChain basicSetLoop(Loop newLoop, NotificationChain msgs) {
		Loop oldLoop = loop;
		loop = newLoop;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__LOOP, oldLoop, newLoop);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing the loop takes three steps that share one notification chain: the old loop is
	 * released from this container, the new loop is bound here, then the field is swapped.
	 * Dispatching once at the end means listeners hear of the change only after all three steps
	 * are done. Setting the same loop again changes nothing but still sends a SET notification
	 * whose old and new values are equal.
	 */
	public void setLoop(Loop newLoop) {
		if (newLoop != loop) {
			NotificationChain msgs = null;
			// The negative ID, EOPPOSITE_FEATURE_BASE minus the feature ID, is how EMF names a
			// containment that has no opposite feature on the child's side.
			if (loop != null)
				msgs = ((InternalEObject) loop).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ACTIVITY__LOOP, null, msgs);
			if (newLoop != null)
				msgs = ((InternalEObject) newLoop).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.ACTIVITY__LOOP, null, msgs);
			msgs = basicSetLoop(newLoop, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__LOOP, newLoop, newLoop));
	}

	public boolean isCompensation() {
		return compensation;
	}

	public void setCompensation(boolean newCompensation) {
		boolean oldCompensation = compensation;
		compensation = newCompensation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.ACTIVITY__COMPENSATION, oldCompensation, compensation));
	}

	/**
	 * Called when a contained child leaves this activity, for example when it is added to another
	 * container. The list cases remove it with basicRemove, which does not call back into the
	 * child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.ACTIVITY__IO_RULES:
			return ((InternalEList) getIORules()).basicRemove(otherEnd, msgs);
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
			return ((InternalEList) getOutputSets()).basicRemove(otherEnd, msgs);
		case BPMNPackage.ACTIVITY__PROPERTIES:
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		case BPMNPackage.ACTIVITY__INPUT_SETS:
			return ((InternalEList) getInputSets()).basicRemove(otherEnd, msgs);
		case BPMNPackage.ACTIVITY__LOOP:
			return basicSetLoop(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ACTIVITY__START_QUANTITY:
			// The int and boolean fields are boxed because eGet returns Object.
			return Integer.valueOf(getStartQuantity());
		case BPMNPackage.ACTIVITY__IO_RULES:
			return getIORules();
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
			return getOutputSets();
		case BPMNPackage.ACTIVITY__PROPERTIES:
			return getProperties();
		case BPMNPackage.ACTIVITY__STATUS:
			return getStatus();
		case BPMNPackage.ACTIVITY__INPUT_SETS:
			return getInputSets();
		case BPMNPackage.ACTIVITY__ACTIVITY_TYPE:
			return getActivityType();
		case BPMNPackage.ACTIVITY__LOOP_TYPE:
			return getLoopType();
		case BPMNPackage.ACTIVITY__LOOP:
			return getLoop();
		case BPMNPackage.ACTIVITY__COMPENSATION:
			return isCompensation() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.ACTIVITY__START_QUANTITY:
			// A null value fails here with a NullPointerException when it is unboxed; the same
			// holds for the compensation case.
			setStartQuantity(((Integer) newValue).intValue());
			return;
		case BPMNPackage.ACTIVITY__IO_RULES:
			// List features are replaced wholesale: clearing first releases the current children,
			// then each element of the given collection is added. eSet with an empty collection
			// therefore leaves the feature unset.
			getIORules().clear();
			getIORules().addAll((Collection) newValue);
			return;
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
			getOutputSets().clear();
			getOutputSets().addAll((Collection) newValue);
			return;
		case BPMNPackage.ACTIVITY__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case BPMNPackage.ACTIVITY__STATUS:
			setStatus((Status) newValue);
			return;
		case BPMNPackage.ACTIVITY__INPUT_SETS:
			getInputSets().clear();
			getInputSets().addAll((Collection) newValue);
			return;
		case BPMNPackage.ACTIVITY__LOOP_TYPE:
			setLoopType((String) newValue);
			return;
		case BPMNPackage.ACTIVITY__LOOP:
			setLoop((Loop) newValue);
			return;
		case BPMNPackage.ACTIVITY__COMPENSATION:
			setCompensation(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.ACTIVITY__START_QUANTITY:
			// Each case resets through the setter rather than the field, so listeners still get a
			// notification.
			setStartQuantity(START_QUANTITY_EDEFAULT);
			return;
		case BPMNPackage.ACTIVITY__IO_RULES:
			getIORules().clear();
			return;
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
			getOutputSets().clear();
			return;
		case BPMNPackage.ACTIVITY__PROPERTIES:
			getProperties().clear();
			return;
		case BPMNPackage.ACTIVITY__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		case BPMNPackage.ACTIVITY__INPUT_SETS:
			getInputSets().clear();
			return;
		case BPMNPackage.ACTIVITY__LOOP_TYPE:
			setLoopType(LOOP_TYPE_EDEFAULT);
			return;
		case BPMNPackage.ACTIVITY__LOOP:
			// Setting null releases the current loop from this container, as setLoop does for any
			// change.
			setLoop((Loop) null);
			return;
		case BPMNPackage.ACTIVITY__COMPENSATION:
			setCompensation(COMPENSATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ACTIVITY__START_QUANTITY:
			// Reads the fields directly rather than calling the list getters, so asking whether a
			// list is set never creates it. A list counts as set only once it exists and holds at
			// least one child.
			return startQuantity != START_QUANTITY_EDEFAULT;
		case BPMNPackage.ACTIVITY__IO_RULES:
			return ioRules != null && !ioRules.isEmpty();
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
			return outputSets != null && !outputSets.isEmpty();
		case BPMNPackage.ACTIVITY__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case BPMNPackage.ACTIVITY__STATUS:
			return status != STATUS_EDEFAULT;
		case BPMNPackage.ACTIVITY__INPUT_SETS:
			return inputSets != null && !inputSets.isEmpty();
		case BPMNPackage.ACTIVITY__ACTIVITY_TYPE:
			// Compares the computed type with "Task", so the result is false for this class and
			// true only when an override answers something else.
			return ACTIVITY_TYPE_EDEFAULT == null ? getActivityType() != null : !ACTIVITY_TYPE_EDEFAULT.equals(getActivityType());
		case BPMNPackage.ACTIVITY__LOOP_TYPE:
			return LOOP_TYPE_EDEFAULT == null ? loopType != null : !LOOP_TYPE_EDEFAULT.equals(loopType);
		case BPMNPackage.ACTIVITY__LOOP:
			return loop != null;
		case BPMNPackage.ACTIVITY__COMPENSATION:
			return compensation != COMPENSATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text.
		if (eIsProxy())
			return super.toString();

		// Appends the four plain attributes, for example " (StartQuantity: 1, Status: ...,
		// LoopType: None, Compensation: false)" for a fresh activity, with the status printed by
		// its own toString. The lists and the loop are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (StartQuantity: ");
		result.append(startQuantity);
		result.append(", Status: ");
		result.append(status);
		result.append(", LoopType: ");
		result.append(loopType);
		result.append(", Compensation: ");
		result.append(compensation);
		result.append(')');
		return result.toString();
	}

} // ActivityImpl
