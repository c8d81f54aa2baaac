package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Pool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.DelegatingEcoreEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Lane</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.LaneImpl#getParentPool <em>Parent Pool</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.LaneImpl#getParentLane <em>Parent Lane</em>}</li>
 * </ul>
 * </p>
 */
public class LaneImpl extends SwimlaneImpl implements Lane {
	/**
	 * The cached value of the '{@link #getParentLane() <em>Parent Lane</em>}' reference.
	 */
	protected Lane parentLane = null;

	protected LaneImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.LANE;
	}

	/**
	 * The container counts as the parent pool only when it holds the lane through
	 * LANE__PARENT_POOL. Held through any other feature, the lane reports no parent pool.
	 */
	public Pool getParentPool() {
		if (eContainerFeatureID() != BPMNPackage.LANE__PARENT_POOL)
			return null;
		return (Pool) eInternalContainer();
	}

	/**
	 * Sets the container through eBasicSetContainer only; the caller handles the container's list.
	 */
	public NotificationChain basicSetParentPool(Pool newParentPool, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParentPool, BPMNPackage.LANE__PARENT_POOL, msgs);
		return msgs;
	}

	public void setParentPool(Pool newParentPool) {
		// Proceeds when the pool differs, or when the same object holds the lane through another
		// feature. Putting a lane into one of its own descendants is rejected before anything
		// changes. Order: leave the old container, let the new pool add the lane to POOL__LANES,
		// set the container, then dispatch everything together.
		if (newParentPool != eInternalContainer() || (eContainerFeatureID() != BPMNPackage.LANE__PARENT_POOL && newParentPool != null)) {
			if (EcoreUtil.isAncestor(this, newParentPool))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentPool != null)
				msgs = ((InternalEObject) newParentPool).eInverseAdd(this, BPMNPackage.POOL__LANES, Pool.class, msgs);
			msgs = basicSetParentPool(newParentPool, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.LANE__PARENT_POOL, newParentPool, newParentPool));
	}

	/**
	 * parentLane is a plain reference, unlike the parent pool, which is the container.
	 */
	public Lane getParentLane() {
		if (parentLane != null && parentLane.eIsProxy()) {
			InternalEObject oldParentLane = (InternalEObject) parentLane;
			parentLane = (Lane) eResolveProxy(oldParentLane);
			if (parentLane != oldParentLane) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.LANE__PARENT_LANE, oldParentLane, parentLane));
			}
		}
		return parentLane;
	}

	public Lane basicGetParentLane() {
		return parentLane;
	}

	public void setParentLane(Lane newParentLane) {
		Lane oldParentLane = parentLane;
		parentLane = newParentLane;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.LANE__PARENT_LANE, oldParentLane, parentLane));
	}

	/**
	 * A lane holds no objects of its own: the flow objects and artifacts of a pool are kept in the
	 * pool's process, and each names the lanes it lies in. The children of a lane are the lane
	 * elements of that process that name this lane.
	 */
	@Override
	protected EList getBasicChildren() {
		// A new view on every call; nothing is cached, so the children always reflect the current
		// process.
		return new LaneChildren();
	}

	/**
	 * The children list of a lane, read from the process of the parent pool each time. Adding an
	 * element puts it into that process (a pool without a process gets a new one), sets its pool
	 * and makes this lane its only lane, so an element moved here from another lane or from an
	 * embedded sub-process leaves its old place. Removing an element only takes this lane from its
	 * lanes. Changes are announced by the lane as changes of its children feature.
	 */
	protected class LaneChildren extends DelegatingEcoreEList {

		protected LaneChildren() {
			super(LaneImpl.this);
		}

		@Override
		public int getFeatureID() {
			return BPMNPackage.LANE__CHILDREN;
		}

		@Override
		public EStructuralFeature getEStructuralFeature() {
			return BPMNPackage.Literals.BPMN_OBJECT__CHILDREN;
		}

		/**
		 * The elements are contained by the process, never by the lane.
		 */
		@Override
		protected boolean hasInverse() {
			return false;
		}

		@Override
		protected List delegateList() {
			// Built fresh on each access, in process order. Empty when there is no parent pool or
			// no process. Every index in this class refers to this filtered list, not to the
			// process list.
			List result = new ArrayList();
			Pool pool = getParentPool();
			if (pool != null && pool.getProcess() != null) {
				for (Iterator iterator = pool.getProcess().getProcessObjects().iterator(); iterator.hasNext();) {
					Object object = iterator.next();
					if (object instanceof LaneElement
							&& ((LaneElement) object).getLanes().contains(LaneImpl.this)) {
						result.add(object);
					}
				}
			}
			return result;
		}

		@Override
		protected void delegateAdd(Object object) {
			Pool pool = getParentPool();
			// Creates the process on the first add, so a pool without one can take children.
			if (pool.getProcess() == null) {
				pool.setProcess(BPMNFactory.eINSTANCE.createProcess());
			}
			pool.getProcess().getProcessObjects().add(object);
			if (object instanceof LaneElement) {
				LaneElement element = (LaneElement) object;
				element.setPool(pool);
				// retainAll keeps this lane if present, and the add covers the case where it was
				// not. Either way the lanes list ends up holding exactly this lane.
				element.getLanes().retainAll(Collections.singleton(LaneImpl.this));
				if (element.getLanes().isEmpty()) {
					element.getLanes().add(LaneImpl.this);
				}
			}
		}

		@Override
		protected void delegateAdd(int index, Object object) {
			// The index is ignored: the position follows from the process order.
			delegateAdd(object);
		}

		@Override
		protected Object delegateRemove(int index) {
			// The element stays in the process and keeps its pool; only this lane is removed from
			// its lanes.
			LaneElement element = (LaneElement) delegateList().get(index);
			element.getLanes().remove(LaneImpl.this);
			return element;
		}

		@Override
		protected void delegateClear() {
			// Loops over a separately built list, so changing each element's lanes does not
			// disturb the iteration.
			for (Iterator iterator = delegateList().iterator(); iterator.hasNext();) {
				((LaneElement) iterator.next()).getLanes().remove(LaneImpl.this);
			}
		}

		@Override
		protected Object delegateSet(int index, Object object) {
			// Removes first, then adds. The new element's position follows the process, so it need
			// not end up at index.
			Object old = delegateRemove(index);
			delegateAdd(object);
			return old;
		}

		/**
		 * The order is the order of the process, so a move changes nothing.
		 */
		@Override
		protected Object delegateMove(int targetIndex, int sourceIndex) {
			return delegateList().get(sourceIndex);
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			// The pool side has already put the lane into its list. Here the lane leaves any old
			// container and records the pool.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParentPool((Pool) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			return basicSetParentPool(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case BPMNPackage.LANE__PARENT_POOL:
			// Takes the lane out of the pool's lanes list when the lane is moved or detached.
			return eInternalContainer().eInverseRemove(this, BPMNPackage.POOL__LANES, Pool.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			return getParentPool();
		case BPMNPackage.LANE__PARENT_LANE:
			if (resolve)
				return getParentLane();
			return basicGetParentLane();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			setParentPool((Pool) newValue);
			return;
		case BPMNPackage.LANE__PARENT_LANE:
			setParentLane((Lane) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			setParentPool((Pool) null);
			return;
		case BPMNPackage.LANE__PARENT_LANE:
			setParentLane((Lane) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.LANE__PARENT_POOL:
			// Derived from the container, not from a field.
			return getParentPool() != null;
		case BPMNPackage.LANE__PARENT_LANE:
			return parentLane != null;
		}
		return super.eIsSet(featureID);
	}

} // LaneImpl
