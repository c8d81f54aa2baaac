/*
 * Groups several event details under one event detail. triggers is a lazily created containment
 * list of EventDetail objects. The reflective methods read, replace, clear or test that list and
 * pass other feature IDs to EventDetailImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.Multiple;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Multiple</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.MultipleImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 * </p>
 */
public class MultipleImpl extends EventDetailImpl implements Multiple {
	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 */
	protected EList triggers = null;

	protected MultipleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.MULTIPLE;
	}

	public EList getTriggers() {
		if (triggers == null) {
			// The list owns its elements, so adding a trigger detaches it from any earlier
			// container.
			triggers = new EObjectContainmentEList(EventDetail.class, this, BPMNPackage.MULTIPLE__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			// Runs when a contained trigger is removed from its own side. basicRemove drops it
			// without calling back into it.
			return ((InternalEList) getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			// The list is cleared first, so afterwards triggers holds exactly the given
			// collection's elements, in that collection's order.
			getTriggers().clear();
			getTriggers().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			getTriggers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.MULTIPLE__TRIGGERS:
			// Uses the field directly, so a query never creates the list; null and empty both mean
			// unset.
			return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // MultipleImpl
