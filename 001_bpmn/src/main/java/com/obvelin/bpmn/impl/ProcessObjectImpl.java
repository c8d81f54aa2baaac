package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.ProcessObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Process Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ProcessObjectImpl#getCategories <em>Categories</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessObjectImpl#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessObjectImpl#getOutgoingEdges <em>Outgoing Edges</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessObjectImpl#getIncomingEdges <em>Incoming Edges</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ProcessObjectImpl extends BPMNObjectImpl implements ProcessObject {
	/**
	 * The cached value of the '{@link #getCategories() <em>Categories</em>}'
	 * attribute list.
	 * 
	 * @see #getCategories()
	 */
	protected EList categories = null;

	/**
	 * The default value of the '{@link #getDocumentation()
	 * <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOutgoingEdges() <em>Outgoing Edges</em>}'
	 * containment reference list.
	 * 
	 * @see #getOutgoingEdges()
	 */
	protected EList outgoingEdges = null;

	/**
	 * The cached value of the '{@link #getIncomingEdges() <em>Incoming Edges</em>}'
	 * reference list.
	 * 
	 * @see #getIncomingEdges()
	 */
	protected EList incomingEdges = null;

	protected ProcessObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.PROCESS_OBJECT;
	}

	/**
	 * Categories are plain strings under feature PROCESS_OBJECT__CATEGORIES. The list is unique, so a category already
	 * present is not added again.
	 */
	public EList getCategories() {
		if (categories == null) {
			categories = new EDataTypeUniqueEList(String.class, this, BPMNPackage.PROCESS_OBJECT__CATEGORIES);
		}
		return categories;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PROCESS_OBJECT__DOCUMENTATION, oldDocumentation, documentation));
	}

	/**
	 * The list is built through createOutgoingEdges on first access, so a subclass can supply its
	 * own list. The hook runs at most once per object.
	 */
	public EList getOutgoingEdges() {
		if (outgoingEdges == null) {
			outgoingEdges = createOutgoingEdges();
		}
		return outgoingEdges;
	}

	/**
	 * Edges are owned by the object they leave. Adding one sets feature CONNECTING_OBJECT__SOURCE on the edge back to this
	 * object, and adding it to another source removes it from here.
	 */
	protected EList createOutgoingEdges() {
		return new EObjectContainmentWithInverseEList(ConnectingObject.class, this, BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES, BPMNPackage.CONNECTING_OBJECT__SOURCE);
	}

	public EList getIncomingEdges() {
		if (incomingEdges == null) {
			incomingEdges = createIncomingEdges();
		}
		return incomingEdges;
	}

	/**
	 * Incoming edges are only referenced, not owned, and feature CONNECTING_OBJECT__TARGET on the edge points back here.
	 * Proxies in this list are resolved when read.
	 */
	protected EList createIncomingEdges() {
		return new EObjectWithInverseResolvingEList(ConnectingObject.class, this, BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES, BPMNPackage.CONNECTING_OBJECT__TARGET);
	}

	/**
	 * This is called from the edge side when it sets its end. basicAdd changes only this list, so
	 * the inverse is not set a second time.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			return ((InternalEList)getOutgoingEdges()).basicAdd(otherEnd, msgs);
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			return ((InternalEList)getIncomingEdges()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			return ((InternalEList)getOutgoingEdges()).basicRemove(otherEnd, msgs);
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			return ((InternalEList)getIncomingEdges()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__CATEGORIES:
			return getCategories();
		case BPMNPackage.PROCESS_OBJECT__DOCUMENTATION:
			return getDocumentation();
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			return getOutgoingEdges();
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			return getIncomingEdges();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Lists are replaced wholesale by clearing and then adding. newValue must be a Collection.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__CATEGORIES:
			getCategories().clear();
			getCategories().addAll((Collection)newValue);
			return;
		case BPMNPackage.PROCESS_OBJECT__DOCUMENTATION:
			setDocumentation((String)newValue);
			return;
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			getOutgoingEdges().clear();
			getOutgoingEdges().addAll((Collection)newValue);
			return;
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			getIncomingEdges().clear();
			getIncomingEdges().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__CATEGORIES:
			getCategories().clear();
			return;
		case BPMNPackage.PROCESS_OBJECT__DOCUMENTATION:
			setDocumentation(DOCUMENTATION_EDEFAULT);
			return;
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			getOutgoingEdges().clear();
			return;
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			getIncomingEdges().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROCESS_OBJECT__CATEGORIES:
			// A missing list and an empty list both count as unset.
			return categories != null && !categories.isEmpty();
		case BPMNPackage.PROCESS_OBJECT__DOCUMENTATION:
			return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
		case BPMNPackage.PROCESS_OBJECT__OUTGOING_EDGES:
			return outgoingEdges != null && !outgoingEdges.isEmpty();
		case BPMNPackage.PROCESS_OBJECT__INCOMING_EDGES:
			return incomingEdges != null && !incomingEdges.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited description is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Categories: ");
		result.append(categories);
		result.append(", Documentation: ");
		result.append(documentation);
		result.append(')');
		return result.toString();
	}

} // ProcessObjectImpl
