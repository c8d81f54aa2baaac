package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.FlowObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Flow Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.FlowObjectImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.FlowObjectImpl#getAssignments <em>Assignments</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.FlowObjectImpl#getProcess <em>Process</em>}</li>
 * </ul>
 * </p>
 */
public abstract class FlowObjectImpl extends LaneElementImpl implements FlowObject {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAssignments() <em>Assignments</em>}' containment reference list.
	 */
	protected EList assignments = null;

	protected FlowObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.FLOW_OBJECT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.FLOW_OBJECT__NAME, oldName, name));
	}

	/**
	 * Created on first access. Containment with inverse: adding an assignment makes this object
	 * its container and sets the assignment's ASSIGNMENT__FLOW end. An assignment added here
	 * leaves its former flow object.
	 */
	public EList getAssignments() {
		if (assignments == null) {
			assignments = new EObjectContainmentWithInverseEList(Assignment.class, this, BPMNPackage.FLOW_OBJECT__ASSIGNMENTS, BPMNPackage.ASSIGNMENT__FLOW);
		}
		return assignments;
	}

	/**
	 * The process that holds this object: the nearest container that is a process. Objects in a
	 * lane are kept in the process of the lane's pool, objects in an embedded sub-process in that
	 * sub-process, which in turn lies in a process.
	 */
	public com.obvelin.bpmn.Process getProcess() {
		// Derived on every call and never cached, so it follows moves at once. Returns null when
		// no ancestor is a process, for example for a detached object.
		EObject container = eContainer();
		while (container != null && !(container instanceof com.obvelin.bpmn.Process)) {
			container = container.eContainer();
		}
		return (com.obvelin.bpmn.Process) container;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			// Reached when an assignment sets its flow end to this object. basicAdd inserts
			// without calling back, so the two ends do not loop.
			return ((InternalEList) getAssignments()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			return ((InternalEList) getAssignments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__NAME:
			return getName();
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			return getAssignments();
		case BPMNPackage.FLOW_OBJECT__PROCESS:
			return getProcess();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			// Replaces the whole list. Clearing first removes assignments not in newValue, which
			// also takes them out of this container.
			getAssignments().clear();
			getAssignments().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			getAssignments().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.FLOW_OBJECT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.FLOW_OBJECT__ASSIGNMENTS:
			// Reads the field so that asking does not create an empty list.
			return assignments != null && !assignments.isEmpty();
		case BPMNPackage.FLOW_OBJECT__PROCESS:
			// Derived and read-only: neither eSet nor eUnset has a case for process. True whenever
			// some ancestor is a process.
			return getProcess() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // FlowObjectImpl
