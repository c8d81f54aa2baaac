/*
 * Holds one model property's name, correlation flag and a reference to an EClass that serves as
 * its type. Each of the three setters sends an EMF SET notification to attached adapters when
 * notification is required. The reflective eGet, eSet, eUnset and eIsSet methods route the
 * generated feature IDs to the same typed accessors, so edits through either path notify alike.
 * The type reference may hold an unresolved proxy. getType resolves it lazily on read, while
 * basicGetType returns the stored field untouched.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Property;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Property</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.PropertyImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.PropertyImpl#isCorrelation <em>Correlation</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.PropertyImpl#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public class PropertyImpl extends EObjectImpl implements Property {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isCorrelation() <em>Correlation</em>}' attribute.
	 */
	protected static final boolean CORRELATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCorrelation() <em>Correlation</em>}' attribute.
	 */
	protected boolean correlation = CORRELATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 */
	protected EClass type = null;

	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.PROPERTY;
	}

	public String getName() {
		return name;
	}

	/**
	 * The old value is captured before overwriting so the notification carries both values. No
	 * equality check is made, so setting the same name again still sends a SET.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PROPERTY__NAME, oldName, name));
	}

	public boolean isCorrelation() {
		return correlation;
	}

	public void setCorrelation(boolean newCorrelation) {
		boolean oldCorrelation = correlation;
		correlation = newCorrelation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PROPERTY__CORRELATION, oldCorrelation, correlation));
	}

	/**
	 * Lazy proxy resolution. If the field holds a proxy, eResolveProxy tries to load the target
	 * and the result replaces the field, so later reads skip this step. A RESOLVE notification
	 * fires only when a different object comes back. If resolution fails, the proxy is returned
	 * unchanged and nothing is sent.
	 */
	public EClass getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject) type;
			type = (EClass) eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.PROPERTY__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy, with no loading and no
	 * notification. eGet uses this when the caller passes resolve = false.
	 */
	public EClass basicGetType() {
		return type;
	}

	public void setType(EClass newType) {
		EClass oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.PROPERTY__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.PROPERTY__NAME:
			return getName();
		case BPMNPackage.PROPERTY__CORRELATION:
			// Boxes the primitive flag because the reflective API returns Object.
			return isCorrelation() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.PROPERTY__TYPE:
			if (resolve)
				return getType();
			return basicGetType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.PROPERTY__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.PROPERTY__CORRELATION:
			// Unboxing requires a non-null Boolean; a null value throws NullPointerException here.
			setCorrelation(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.PROPERTY__TYPE:
			setType((EClass) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROPERTY__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.PROPERTY__CORRELATION:
			setCorrelation(CORRELATION_EDEFAULT);
			return;
		case BPMNPackage.PROPERTY__TYPE:
			setType((EClass) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROPERTY__NAME:
			// With a null default this reduces to name != null: a null name counts as unset and
			// any non-null string counts as set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.PROPERTY__CORRELATION:
			return correlation != CORRELATION_EDEFAULT;
		case BPMNPackage.PROPERTY__TYPE:
			// Only the field is tested, so an unresolved proxy counts as set.
			return type != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise the two attributes are appended, e.g.
		// " (Name: id, Correlation: true)"; the type reference is not printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(", Correlation: ");
		result.append(correlation);
		result.append(')');
		return result.toString();
	}

} // PropertyImpl
