/*
 * Keeps a list of Artifact objects as an output set. The list is a containment list created on
 * first access, so this object owns its artifacts. The reflective methods route the outputs
 * feature ID to that list and pass any other ID to EObjectImpl. eInverseRemove takes an artifact
 * out of the list when the artifact leaves from its own side.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Artifact;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.OutputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Output Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.OutputSetImpl#getOutputs <em>Outputs</em>}</li>
 * </ul>
 * </p>
 */
public class OutputSetImpl extends EObjectImpl implements OutputSet {
	/**
	 * The cached value of the '{@link #getOutputs() <em>Outputs</em>}' containment reference list.
	 */
	protected EList outputs = null;

	protected OutputSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.OUTPUT_SET;
	}

	public EList getOutputs() {
		if (outputs == null) {
			// Created once and kept. Because it is a containment list, adding an artifact already
			// held elsewhere moves it here.
			outputs = new EObjectContainmentEList(Artifact.class, this, BPMNPackage.OUTPUT_SET__OUTPUTS);
		}
		return outputs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.OUTPUT_SET__OUTPUTS:
			// basicRemove drops the artifact without calling back into it, since the artifact
			// started the removal.
			return ((InternalEList) getOutputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.OUTPUT_SET__OUTPUTS:
			return getOutputs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.OUTPUT_SET__OUTPUTS:
			// The list is cleared before addAll, so the previous outputs are dropped rather than
			// merged with the new ones.
			getOutputs().clear();
			getOutputs().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.OUTPUT_SET__OUTPUTS:
			getOutputs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.OUTPUT_SET__OUTPUTS:
			// Checking the field avoids creating an empty list; null and empty are both unset.
			return outputs != null && !outputs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // OutputSetImpl
