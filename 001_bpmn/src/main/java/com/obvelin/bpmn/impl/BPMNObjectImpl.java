package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BPMNPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The base object type for the model. It holds one feature, with ID BPMN_OBJECT__CHILDREN, for its children.
 */
public class BPMNObjectImpl extends EObjectImpl implements BPMNObject {
	
	/**
	 * Created lazily on first access, so objects that never receive children do not allocate a
	 * list.
	 */
	protected EList children = null;

	
	protected BPMNObjectImpl() {
		super();
	}

	/**
	 * 返回 {@link BPMNPackage.Literals#BPMN_OBJECT}.
	 */
	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.BPMN_OBJECT;
	}

	
	public EList getChildren() {
		if (children == null) {
			// Subclasses can override getBasicChildren to supply a different list implementation.
			children = getBasicChildren();
		}
		return children;
	}

	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BPMNPackage.BPMN_OBJECT__CHILDREN :
				// Keeps the inverse side of a bidirectional reference consistent. basicRemove
				// drops the other end without sending another inverse notification back, which
				// avoids looping between the two sides.
				return ((InternalEList) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	protected EList getBasicChildren() {
		// A resolving list that is not a containment list. Children stay referenced, and proxies
		// are resolved when they are read. Feature ID BPMN_OBJECT__CHILDREN must match the children feature in the
		// package.
		return new EObjectResolvingEList(BPMNObject.class, this, BPMNPackage.BPMN_OBJECT__CHILDREN);
	}

	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BPMNPackage.BPMN_OBJECT__CHILDREN :
				// Calling the getter creates the list if it does not exist yet. The resolve flag
				// is not consulted here.
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BPMNPackage.BPMN_OBJECT__CHILDREN :
				// An unallocated list and an empty list both count as unset, so a default object
				// is not serialized with an empty children entry.
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BPMNObjectImpl
