/*
 * Base for process objects placed in a pool and in lanes: one pool reference and a list of lanes,
 * neither of which contains its targets. The pool is resolved from a proxy on first read through
 * getPool. The lane list, built on first request, resolves proxies as its entries are read. The
 * reflective methods route the two feature IDs to these accessors and pass all others to
 * ProcessObjectImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Pool;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Lane Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.LaneElementImpl#getPool <em>Pool</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.LaneElementImpl#getLanes <em>Lanes</em>}</li>
 * </ul>
 * </p>
 */
public abstract class LaneElementImpl extends ProcessObjectImpl implements LaneElement {
	/**
	 * The cached value of the '{@link #getPool() <em>Pool</em>}' reference.
	 */
	protected Pool pool = null;

	/**
	 * The cached value of the '{@link #getLanes() <em>Lanes</em>}' reference list.
	 */
	protected EList lanes = null;

	protected LaneElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.LANE_ELEMENT;
	}

	public Pool getPool() {
		// Resolution writes the resolved pool back into the field and sends a RESOLVE notice only
		// if the object changed.
		if (pool != null && pool.eIsProxy()) {
			InternalEObject oldPool = (InternalEObject) pool;
			pool = (Pool) eResolveProxy(oldPool);
			if (pool != oldPool) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.LANE_ELEMENT__POOL, oldPool, pool));
			}
		}
		return pool;
	}

	public Pool basicGetPool() {
		return pool;
	}

	/**
	 * Only this field changes; nothing on the pool is updated here.
	 */
	public void setPool(Pool newPool) {
		Pool oldPool = pool;
		pool = newPool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.LANE_ELEMENT__POOL, oldPool, pool));
	}

	public EList getLanes() {
		// The list is made on first request, so an element whose lanes were never read holds no
		// list.
		if (lanes == null) {
			lanes = new EObjectResolvingEList(Lane.class, this, BPMNPackage.LANE_ELEMENT__LANES);
		}
		return lanes;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.LANE_ELEMENT__POOL:
			if (resolve)
				return getPool();
			return basicGetPool();
		case BPMNPackage.LANE_ELEMENT__LANES:
			return getLanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.LANE_ELEMENT__POOL:
			setPool((Pool) newValue);
			return;
		case BPMNPackage.LANE_ELEMENT__LANES:
			// Replaces the lanes by clearing them and then adding all of newValue, which must be a
			// Collection of lanes; this list keeps no inverse to update.
			getLanes().clear();
			getLanes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.LANE_ELEMENT__POOL:
			setPool((Pool) null);
			return;
		case BPMNPackage.LANE_ELEMENT__LANES:
			getLanes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.LANE_ELEMENT__POOL:
			return pool != null;
		case BPMNPackage.LANE_ELEMENT__LANES:
			// A list never created and an empty one both count as unset.
			return lanes != null && !lanes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // LaneElementImpl
