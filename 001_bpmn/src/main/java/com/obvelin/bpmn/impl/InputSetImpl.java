package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Artifact;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.InputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Input Set</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.InputSetImpl#getInputs <em>Inputs</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InputSetImpl extends EObjectImpl implements InputSet {
	/**
	 * The cached value of the '{@link #getInputs() <em>Inputs</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getInputs()
	 * @generated
	 * @ordered
	 */
	protected EList inputs = null;

	protected InputSetImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return BPMNPackage.Literals.INPUT_SET;
	}

	public EList getInputs() {
		if (inputs == null) {
			inputs = new EObjectContainmentEList(Artifact.class, this, BPMNPackage.INPUT_SET__INPUTS);
		}
		return inputs;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.INPUT_SET__INPUTS:
			return ((InternalEList) getInputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.INPUT_SET__INPUTS:
			return getInputs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.INPUT_SET__INPUTS:
			getInputs().clear();
			getInputs().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.INPUT_SET__INPUTS:
			getInputs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.INPUT_SET__INPUTS:
			return inputs != null && !inputs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InputSetImpl
