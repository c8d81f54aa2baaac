/*
 * Holds a unit of a BPMN model as an EMF object. It has nine attributes, seven strings and two
 * dates, plus a lazily built list that contains the unit's pools. Each setter stores the value as
 * given and, when listeners are attached, sends a SET notification with the old and new value. The
 * reflective eGet, eSet, eUnset and eIsSet switches map each BUSINESS_PROCESS_UNIT feature ID to
 * these accessors and pass other IDs to the superclass. getBasicChildren hands the pool list to
 * the superclass.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Pool;

import java.util.Collection;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Business Process Unit</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getAuthor <em>Author</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getLanguage <em>Language</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getExpressionLanguage <em>Expression Language</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getQueryLanguage <em>Query Language</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getCreationDate <em>Creation Date</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getModificationDate <em>Modification Date</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getPools <em>Pools</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.BusinessProcessUnitImpl#getDocumentation <em>Documentation</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessProcessUnitImpl extends BPMNObjectImpl implements BusinessProcessUnit {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 */
	protected static final String AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 */
	protected String author = AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 */
	protected static final String EXPRESSION_LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 */
	protected String expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryLanguage() <em>Query Language</em>}' attribute.
	 */
	protected static final String QUERY_LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryLanguage() <em>Query Language</em>}' attribute.
	 */
	protected String queryLanguage = QUERY_LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 */
	protected static final Date CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 */
	protected Date creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getModificationDate() <em>Modification Date</em>}' attribute.
	 */
	protected static final Date MODIFICATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModificationDate() <em>Modification Date</em>}' attribute.
	 */
	protected Date modificationDate = MODIFICATION_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPools() <em>Pools</em>}' containment reference list.
	 */
	protected EList pools = null;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * Protected, so creation goes through subclasses or same-package code; every attribute starts
	 * null and the pool list is not built yet.
	 */
	protected BusinessProcessUnitImpl() {
		super();
	}

	/**
	 * Gives the metaclass whose BUSINESS_PROCESS_UNIT feature IDs the reflective switches below
	 * handle.
	 */
	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.BUSINESS_PROCESS_UNIT;
	}

	/**
	 * Returns the stored name, which is null until a name is set.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Like every setter here, it accepts null and any string without a check. Null is also the
	 * default, so storing it makes eIsSet report the feature as unset.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__NAME, oldName, name));
	}

	public String getVersion() {
		return version;
	}

	/**
	 * The version is kept as free text and is not parsed or compared here.
	 */
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION, oldVersion, version));
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR, oldAuthor, author));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE, oldLanguage, language));
	}

	public String getExpressionLanguage() {
		return expressionLanguage;
	}

	/**
	 * The expression and query languages are stored as plain strings; neither value is checked
	 * against any known list.
	 */
	public void setExpressionLanguage(String newExpressionLanguage) {
		String oldExpressionLanguage = expressionLanguage;
		expressionLanguage = newExpressionLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE, oldExpressionLanguage, expressionLanguage));
	}

	public String getQueryLanguage() {
		return queryLanguage;
	}

	public void setQueryLanguage(String newQueryLanguage) {
		String oldQueryLanguage = queryLanguage;
		queryLanguage = newQueryLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE, oldQueryLanguage, queryLanguage));
	}

	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * The given Date object itself is stored, and getCreationDate returns that same object.
	 */
	public void setCreationDate(Date newCreationDate) {
		Date oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE, oldCreationDate, creationDate));
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	/**
	 * No order is enforced between the two dates; a modification date earlier than the creation
	 * date is accepted.
	 */
	public void setModificationDate(Date newModificationDate) {
		Date oldModificationDate = modificationDate;
		modificationDate = newModificationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE, oldModificationDate, modificationDate));
	}

	/**
	 * Built on the first call and kept, so every later call returns the same live list. It owns
	 * its Pool children, so adding a pool makes this unit its container.
	 */
	public EList getPools() {
		if (pools == null) {
			pools = new EObjectContainmentEList(Pool.class, this, BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS);
		}
		return pools;
	}

	public String getDocumentation() {
		return documentation;
	}

	/**
	 * The documentation is stored with no length or format check.
	 */
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION, oldDocumentation, documentation));
	}

	/**
	 * The children of a unit are its pools.
	 */
	@Override
	protected EList getBasicChildren() {
		// Returns the live pool list rather than a copy, so changes made through it reach the
		// unit, and the list is created here if it did not exist yet.
		return getPools();
	}

	/**
	 * Called when a pool leaves this unit, for example when it is added to another container;
	 * basicRemove drops it from the list without calling back into the pool.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			return ((InternalEList) getPools()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Each case returns the typed getter's value; the pool case returns the live list itself,
	 * building it if needed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__NAME:
			return getName();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION:
			return getVersion();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR:
			return getAuthor();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE:
			return getLanguage();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE:
			return getExpressionLanguage();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE:
			return getQueryLanguage();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE:
			return getCreationDate();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE:
			return getModificationDate();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			return getPools();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION:
			return getDocumentation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__NAME:
			// Each value is cast to the feature's type, so a value of any other type fails with a
			// ClassCastException.
			setName((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION:
			setVersion((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR:
			setAuthor((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE:
			setLanguage((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE:
			setExpressionLanguage((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE:
			setQueryLanguage((String) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE:
			setCreationDate((Date) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE:
			setModificationDate((Date) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			// Clearing before adding replaces the pools wholesale. The cleared pools are released
			// from this unit, and each element of the collection becomes a child in iteration
			// order.
			getPools().clear();
			getPools().addAll((Collection) newValue);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION:
			setDocumentation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__NAME:
			// Resetting goes through the setters, so each reset still notifies listeners.
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION:
			setVersion(VERSION_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR:
			setAuthor(AUTHOR_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE:
			setLanguage(LANGUAGE_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE:
			setExpressionLanguage(EXPRESSION_LANGUAGE_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE:
			setQueryLanguage(QUERY_LANGUAGE_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE:
			setCreationDate(CREATION_DATE_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE:
			setModificationDate(MODIFICATION_DATE_EDEFAULT);
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			// Unsetting empties the list rather than dropping it, and eIsSet treats an empty list
			// as unset too.
			getPools().clear();
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION:
			setDocumentation(DOCUMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__NAME:
			// Every default is null, so each attribute counts as set exactly when it is non-null;
			// the equals branch would only apply to a non-null default.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION:
			return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR:
			return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE:
			return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE:
			return EXPRESSION_LANGUAGE_EDEFAULT == null ? expressionLanguage != null : !EXPRESSION_LANGUAGE_EDEFAULT.equals(expressionLanguage);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE:
			return QUERY_LANGUAGE_EDEFAULT == null ? queryLanguage != null : !QUERY_LANGUAGE_EDEFAULT.equals(queryLanguage);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE:
			return CREATION_DATE_EDEFAULT == null ? creationDate != null : !CREATION_DATE_EDEFAULT.equals(creationDate);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE:
			return MODIFICATION_DATE_EDEFAULT == null ? modificationDate != null : !MODIFICATION_DATE_EDEFAULT.equals(modificationDate);
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			// Reads the field, so the check never builds the list; the pools count as set once the
			// list exists and holds at least one pool.
			return pools != null && !pools.isEmpty();
		case BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION:
			return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text.
		if (eIsProxy())
			return super.toString();

		// Lists every attribute except the pools. A null attribute prints as "null", so a new unit
		// gives " (Name: null, Version: null, ..., Documentation: null)" after the superclass
		// text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(", Version: ");
		result.append(version);
		result.append(", Author: ");
		result.append(author);
		result.append(", Language: ");
		result.append(language);
		result.append(", ExpressionLanguage: ");
		result.append(expressionLanguage);
		result.append(", QueryLanguage: ");
		result.append(queryLanguage);
		result.append(", CreationDate: ");
		result.append(creationDate);
		result.append(", ModificationDate: ");
		result.append(modificationDate);
		result.append(", Documentation: ");
		result.append(documentation);
		result.append(')');
		return result.toString();
	}

} // BusinessProcessUnitImpl
