/*
 * Models a named edge between process objects. The source end is the edge's container, and the
 * target end is a plain reference kept in step with the target's incoming-edges list. Setting the
 * target moves the edge from the old target's incoming edges to the new one's. Setting the source
 * takes the edge out of its current container and into the new source's outgoing edges. The
 * basicSet methods change only this side and return queued notifications, and
 * eInverseAdd/eInverseRemove call them when the opposite list changes. Either end can therefore
 * start an update without recursing forever. Being abstract, the class is instantiated only
 * through subclasses.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.ProcessObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Connecting Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ConnectingObjectImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ConnectingObjectImpl#getTarget <em>Target</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ConnectingObjectImpl#getSource <em>Source</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ConnectingObjectImpl extends ProcessObjectImpl implements ConnectingObject {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 */
	protected ProcessObject target = null;

	protected ConnectingObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.CONNECTING_OBJECT;
	}

	public String getName() {
		return name;
	}

	/**
	 * Plain attribute with no inverse. The old and new values are reported even when they are
	 * equal.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.CONNECTING_OBJECT__NAME, oldName, name));
	}

	public ProcessObject getTarget() {
		// Lazy proxy resolution: the resolved object replaces the proxy in the field, and a
		// RESOLVE notification is sent only if it differs.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (ProcessObject) eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.CONNECTING_OBJECT__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public ProcessObject basicGetTarget() {
		return target;
	}

	/**
	 * Sets only this end and queues the notification. Keeping the target's incoming-edges list in
	 * step is the caller's job.
	 */
	public NotificationChain basicSetTarget(ProcessObject newTarget, NotificationChain msgs) {
		ProcessObject oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.CONNECTING_OBJECT__TARGET, oldTarget, newTarget);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTarget(ProcessObject newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this, BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES, ProcessObject.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject) newTarget).eInverseAdd(this, BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES, ProcessObject.class, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.CONNECTING_OBJECT__TARGET, newTarget, newTarget));
	}

	/**
	 * The source is derived from the container. It is non-null only while this edge is contained
	 * through the SOURCE feature, so an edge held by a container under some other feature reports
	 * no source.
	 */
	public ProcessObject getSource() {
		if (eContainerFeatureID() != BPMNPackage.CONNECTING_OBJECT__SOURCE)
			return null;
		return (ProcessObject) eInternalContainer();
	}

	/**
	 * Sets the container through eBasicSetContainer only; the caller handles the container's list.
	 */
	public NotificationChain basicSetSource(ProcessObject newSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newSource, BPMNPackage.CONNECTING_OBJECT__SOURCE, msgs);
		return msgs;
	}

	public void setSource(ProcessObject newSource) {
		// Proceeds when the container changes, or when the container stays the same but is held
		// through a different feature. For example, an edge held by X under another feature still
		// re-parents when setSource(X) is called. setSource(null) with no container falls to the
		// plain notification branch.
		if (newSource != eInternalContainer() || (eContainerFeatureID() != BPMNPackage.CONNECTING_OBJECT__SOURCE && newSource != null)) {
			// Rejects a source that is this edge or lies beneath it in the containment tree, since
			// that would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the old container first, so the edge is removed from its previous owner's
			// list before it joins the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSource != null)
				msgs = ((InternalEObject) newSource).eInverseAdd(this, BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES, ProcessObject.class, msgs);
			msgs = basicSetSource(newSource, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.CONNECTING_OBJECT__SOURCE, newSource, newSource));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a ProcessObject adds this edge to its incoming or outgoing edges from its own
		// side.
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			// Detaches from the previous target's incoming edges before taking the new target, so
			// the edge is listed under one target at most.
			if (target != null)
				msgs = ((InternalEObject) target).eInverseRemove(this, BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES, ProcessObject.class, msgs);
			return basicSetTarget((ProcessObject) otherEnd, msgs);
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			// An object has a single container, so the edge first leaves its current one before
			// otherEnd becomes its source.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetSource((ProcessObject) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			return basicSetTarget(null, msgs);
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			return basicSetSource(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			return eInternalContainer().eInverseRemove(this, BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES, ProcessObject.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__NAME:
			return getName();
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			if (resolve)
				return getTarget();
			return basicGetTarget();
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			return getSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			setTarget((ProcessObject) newValue);
			return;
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			setSource((ProcessObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			// Unsetting through the setters keeps the opposite lists in step.
			setTarget((ProcessObject) null);
			return;
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			setSource((ProcessObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.CONNECTING_OBJECT__NAME:
			// With a null default, any non-null name counts as set, including an empty string.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.CONNECTING_OBJECT__TARGET:
			return target != null;
		case BPMNPackage.CONNECTING_OBJECT__SOURCE:
			// Goes through getSource, so a container counts only when it holds the edge through
			// SOURCE.
			return getSource() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited representation.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // ConnectingObjectImpl
