/*
 * Adds to a task a list of performer strings, created lazily on first access, and reports the task
 * type as Manual. EMF's reflective methods route the performers feature ID to that list. Any other
 * feature ID falls through to TaskImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ManualTask;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Manual Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ManualTaskImpl#getPerformers <em>Performers</em>}</li>
 * </ul>
 * </p>
 */
public class ManualTaskImpl extends TaskImpl implements ManualTask {
	/**
	 * The cached value of the '{@link #getPerformers() <em>Performers</em>}' attribute list.
	 */
	protected EList performers = null;

	protected ManualTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.MANUAL_TASK;
	}

	/**
	 * The list is created on the first call and then kept. It holds Strings, rejects duplicates
	 * and sends change notifications with this task as owner.
	 */
	public EList getPerformers() {
		if (performers == null) {
			performers = new EDataTypeUniqueEList(String.class, this, BPMNPackage.MANUAL_TASK__PERFORMERS);
		}
		return performers;
	}

	@Override
	public String getTaskType() {
		return "Manual";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.MANUAL_TASK__PERFORMERS:
			return getPerformers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.MANUAL_TASK__PERFORMERS:
			// Replacing means clearing and then adding every element of the given collection.
			// Because the list is unique, passing [a, a, b] leaves [a, b].
			getPerformers().clear();
			getPerformers().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.MANUAL_TASK__PERFORMERS:
			getPerformers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.MANUAL_TASK__PERFORMERS:
			// This reads the field rather than the getter, so checking never creates the list;
			// null and empty both count as unset.
			return performers != null && !performers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Performers: ");
		// Until the list is first requested, this prints null.
		result.append(performers);
		result.append(')');
		return result.toString();
	}

} // ManualTaskImpl
