/*
 * Holds the attributes of a data artifact: a name, a state, two flags that both default to true,
 * and a lazily created list of contained Property objects. Typed setters store the value and
 * notify listeners. The reflective eGet/eSet/eUnset/eIsSet map feature IDs onto those setters, box
 * and unbox the two booleans, and defer other IDs to ArtifactImpl. eIsSet compares each attribute
 * with its default, so a flag counts as set only once it is false, and the list only once it has
 * elements.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.DataObject;
import com.obvelin.bpmn.Property;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.DataObjectImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.DataObjectImpl#isRequiredForStart <em>Required For Start</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.DataObjectImpl#isProducedAtCompletion <em>Produced At Completion</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.DataObjectImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.DataObjectImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 */
public class DataObjectImpl extends ArtifactImpl implements DataObject {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isRequiredForStart() <em>Required For Start</em>}' attribute.
	 */
	protected static final boolean REQUIRED_FOR_START_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRequiredForStart() <em>Required For Start</em>}' attribute.
	 */
	protected boolean requiredForStart = REQUIRED_FOR_START_EDEFAULT;

	/**
	 * The default value of the '{@link #isProducedAtCompletion() <em>Produced At Completion</em>}' attribute.
	 */
	protected static final boolean PRODUCED_AT_COMPLETION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isProducedAtCompletion() <em>Produced At Completion</em>}' attribute.
	 */
	protected boolean producedAtCompletion = PRODUCED_AT_COMPLETION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 */
	protected EList properties = null;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected String state = STATE_EDEFAULT;

	protected DataObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.DATA_OBJECT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.DATA_OBJECT__NAME, oldName, name));
	}

	public boolean isRequiredForStart() {
		return requiredForStart;
	}

	/**
	 * Stores the flag and reports old and new values, even when they are equal.
	 */
	public void setRequiredForStart(boolean newRequiredForStart) {
		boolean oldRequiredForStart = requiredForStart;
		requiredForStart = newRequiredForStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START, oldRequiredForStart, requiredForStart));
	}

	public boolean isProducedAtCompletion() {
		return producedAtCompletion;
	}

	public void setProducedAtCompletion(boolean newProducedAtCompletion) {
		boolean oldProducedAtCompletion = producedAtCompletion;
		producedAtCompletion = newProducedAtCompletion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION, oldProducedAtCompletion, producedAtCompletion));
	}

	/**
	 * Builds the list on first access. The list owns its elements: adding a Property makes this
	 * object its container and takes it out of any previous container, and removing one clears
	 * that link.
	 */
	public EList getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList(Property.class, this, BPMNPackage.DATA_OBJECT__PROPERTIES);
		}
		return properties;
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.DATA_OBJECT__STATE, oldState, state));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			// Runs when a contained Property leaves this object. basicRemove drops it from the
			// list without another inverse call.
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.DATA_OBJECT__NAME:
			return getName();
		case BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START:
			// Boxes the primitive because eGet returns Object.
			return isRequiredForStart() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION:
			return isProducedAtCompletion() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			return getProperties();
		case BPMNPackage.DATA_OBJECT__STATE:
			return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.DATA_OBJECT__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START:
			// Unboxing expects a non-null Boolean; a null newValue throws NullPointerException.
			setRequiredForStart(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION:
			setProducedAtCompletion(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			// Replaces the whole list. clear detaches every current Property, then addAll attaches
			// each element of the given collection in its iteration order.
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case BPMNPackage.DATA_OBJECT__STATE:
			setState((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.DATA_OBJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START:
			setRequiredForStart(REQUIRED_FOR_START_EDEFAULT);
			return;
		case BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION:
			setProducedAtCompletion(PRODUCED_AT_COMPLETION_EDEFAULT);
			return;
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			// Empties the list but keeps it, so getProperties goes on returning the same list
			// object.
			getProperties().clear();
			return;
		case BPMNPackage.DATA_OBJECT__STATE:
			setState(STATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.DATA_OBJECT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START:
			// Set only while the flag differs from true. For example, after
			// setRequiredForStart(false) this returns true, and after eUnset it returns false
			// again.
			return requiredForStart != REQUIRED_FOR_START_EDEFAULT;
		case BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION:
			return producedAtCompletion != PRODUCED_AT_COMPLETION_EDEFAULT;
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			// A list that was never created and an empty list both count as unset.
			return properties != null && !properties.isEmpty();
		case BPMNPackage.DATA_OBJECT__STATE:
			return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited representation.
		if (eIsProxy())
			return super.toString();

		// Produces the inherited text followed by " (Name: n, RequiredForStart: true,
		// ProducedAtCompletion: true, State: s)". Null name or state fields appear as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(", RequiredForStart: ");
		result.append(requiredForStart);
		result.append(", ProducedAtCompletion: ");
		result.append(producedAtCompletion);
		result.append(", State: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} // DataObjectImpl
