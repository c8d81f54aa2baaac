package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Gate;
import com.obvelin.bpmn.SequenceFlow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Gate</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.GateImpl#getAssignments <em>Assignments</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.GateImpl#getOutgoingSequenceFlow <em>Outgoing Sequence Flow</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class GateImpl extends EObjectImpl implements Gate {
	/**
	 * The cached value of the '{@link #getAssignments() <em>Assignments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getAssignments()
	 * @generated
	 * @ordered
	 */
	protected EList assignments = null;

	/**
	 * The cached value of the '{@link #getOutgoingSequenceFlow() <em>Outgoing Sequence Flow</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOutgoingSequenceFlow()
	 * @generated
	 * @ordered
	 */
	protected SequenceFlow outgoingSequenceFlow = null;

	protected GateImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BPMNPackage.Literals.GATE;
	}

	public EList getAssignments() {
		if (assignments == null) {
			assignments = new EObjectContainmentEList(Assignment.class, this, BPMNPackage.GATE__ASSIGNMENTS);
		}
		return assignments;
	}

	public SequenceFlow getOutgoingSequenceFlow() {
		if (outgoingSequenceFlow != null && outgoingSequenceFlow.eIsProxy()) {
			InternalEObject oldOutgoingSequenceFlow = (InternalEObject) outgoingSequenceFlow;
			outgoingSequenceFlow = (SequenceFlow) eResolveProxy(oldOutgoingSequenceFlow);
			if (outgoingSequenceFlow != oldOutgoingSequenceFlow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW, oldOutgoingSequenceFlow,
							outgoingSequenceFlow));
			}
		}
		return outgoingSequenceFlow;
	}

	public SequenceFlow basicGetOutgoingSequenceFlow() {
		return outgoingSequenceFlow;
	}

	public NotificationChain basicSetOutgoingSequenceFlow(SequenceFlow newOutgoingSequenceFlow, NotificationChain msgs) {
		SequenceFlow oldOutgoingSequenceFlow = outgoingSequenceFlow;
		outgoingSequenceFlow = newOutgoingSequenceFlow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW,
					oldOutgoingSequenceFlow, newOutgoingSequenceFlow);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setOutgoingSequenceFlow(SequenceFlow newOutgoingSequenceFlow) {
		if (newOutgoingSequenceFlow != outgoingSequenceFlow) {
			NotificationChain msgs = null;
			if (outgoingSequenceFlow != null)
				msgs = ((InternalEObject) outgoingSequenceFlow).eInverseRemove(this, BPMNPackage.SEQUENCE_FLOW__GATE, SequenceFlow.class, msgs);
			if (newOutgoingSequenceFlow != null)
				msgs = ((InternalEObject) newOutgoingSequenceFlow).eInverseAdd(this, BPMNPackage.SEQUENCE_FLOW__GATE, SequenceFlow.class, msgs);
			msgs = basicSetOutgoingSequenceFlow(newOutgoingSequenceFlow, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW, newOutgoingSequenceFlow,
						newOutgoingSequenceFlow));
		}
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			if (outgoingSequenceFlow != null)
				msgs = ((InternalEObject) outgoingSequenceFlow).eInverseRemove(this, BPMNPackage.SEQUENCE_FLOW__GATE, SequenceFlow.class, msgs);
			return basicSetOutgoingSequenceFlow((SequenceFlow) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.GATE__ASSIGNMENTS:
			return ((InternalEList) getAssignments()).basicRemove(otherEnd, msgs);
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			return basicSetOutgoingSequenceFlow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.GATE__ASSIGNMENTS:
			return getAssignments();
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			if (resolve)
				return getOutgoingSequenceFlow();
			return basicGetOutgoingSequenceFlow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.GATE__ASSIGNMENTS:
			getAssignments().clear();
			getAssignments().addAll((Collection) newValue);
			return;
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			setOutgoingSequenceFlow((SequenceFlow) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.GATE__ASSIGNMENTS:
			getAssignments().clear();
			return;
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			setOutgoingSequenceFlow((SequenceFlow) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.GATE__ASSIGNMENTS:
			return assignments != null && !assignments.isEmpty();
		case BPMNPackage.GATE__OUTGOING_SEQUENCE_FLOW:
			return outgoingSequenceFlow != null;
		}
		return super.eIsSet(featureID);
	}

} //GateImpl
