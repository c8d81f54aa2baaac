package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Pool</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.PoolImpl#getProcess <em>Process</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.PoolImpl#getLanes <em>Lanes</em>}</li>
 * </ul>
 * </p>
 */
public class PoolImpl extends SwimlaneImpl implements Pool {
	/**
	 * The cached value of the '{@link #getProcess() <em>Process</em>}'
	 * reference.
	 * 
	 * @see #getProcess()
	 */
	protected com.obvelin.bpmn.Process process = null;

	/**
	 * The cached value of the '{@link #getLanes() <em>Lanes</em>}' containment
	 * reference list.
	 * 
	 * @see #getLanes()
	 */
	protected EList lanes = null;

	protected PoolImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.POOL;
	}

	public com.obvelin.bpmn.Process getProcess() {
		return process;
	}

	@Override
	protected EList getBasicChildren() {
		return getLanes();
	}

	/**
	 * Stores the field and queues a SET notification without touching the process side, so the
	 * caller must do the inverse update and dispatch the returned chain. When msgs is null, the
	 * notification itself becomes the chain.
	 */
	public NotificationChain basicSetProcess(
			com.obvelin.bpmn.Process newProcess, NotificationChain msgs) {
		Object o = msgs;
		com.obvelin.bpmn.Process oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, BPMNPackage.POOL__PROCESS, oldProcess,
					newProcess);
			if (o == null) {
				o = notification;
			} else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setProcess(com.obvelin.bpmn.Process newProcess) {
		// Assigning the same process still fires a SET whose old and new values are equal.
		if (newProcess != process) {
			// The old process is detached before the new one is attached, and the field is stored
			// last. All notifications then go out in one dispatch, after both ends agree. The
			// opposite-feature id is EOPPOSITE_FEATURE_BASE (-1) minus POOL__PROCESS.
			NotificationChain msgs = null;
			// The opposite-feature id of the process feature.
			if (process != null)
				msgs = ((InternalEObject) process).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - BPMNPackage.POOL__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject) newProcess).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - BPMNPackage.POOL__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.POOL__PROCESS, newProcess, newProcess));
	}

	/**
	 * The list is created on first access. Lanes are owned by the pool: adding one also sets
	 * feature LANE__PARENT_POOL on the lane to this pool, and POOL__LANES is this list's own feature id.
	 */
	public EList getLanes() {
		if (lanes == null) {
			lanes = new EObjectContainmentWithInverseEList(Lane.class, this,
					BPMNPackage.POOL__LANES, BPMNPackage.LANE__PARENT_POOL);
		}
		return lanes;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		// This is called when a lane sets its own end. basicAdd updates only this list, so the
		// call does not bounce back to the lane.
		case BPMNPackage.POOL__LANES:
			return ((InternalEList) getLanes()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.POOL__PROCESS:
			// Only this end is cleared, because the caller is already dropping its side.
			return basicSetProcess(null, msgs);
		case BPMNPackage.POOL__LANES:
			return ((InternalEList) getLanes()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.POOL__PROCESS:
			return getProcess();
		case BPMNPackage.POOL__LANES:
			return getLanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.POOL__PROCESS:
			setProcess((com.obvelin.bpmn.Process) newValue);
			return;
		case BPMNPackage.POOL__LANES:
			getLanes().clear();
			getLanes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.POOL__PROCESS:
			setProcess((com.obvelin.bpmn.Process) null);
			return;
		case BPMNPackage.POOL__LANES:
			getLanes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.POOL__PROCESS:
			return process != null;
		case BPMNPackage.POOL__LANES:
			// A missing list and an empty one both read as unset, so the list that eGet creates
			// does not change the answer.
			return lanes != null && !lanes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // PoolImpl
