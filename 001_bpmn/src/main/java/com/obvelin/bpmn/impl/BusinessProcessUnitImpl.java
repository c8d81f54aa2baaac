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

	protected BusinessProcessUnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.BUSINESS_PROCESS_UNIT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVersion, version));
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAuthor, author));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLanguage, language));
	}

	public String getExpressionLanguage() {
		return expressionLanguage;
	}

	public void setExpressionLanguage(String newExpressionLanguage) {
		String oldExpressionLanguage = expressionLanguage;
		expressionLanguage = newExpressionLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExpressionLanguage, expressionLanguage));
	}

	public String getQueryLanguage() {
		return queryLanguage;
	}

	public void setQueryLanguage(String newQueryLanguage) {
		String oldQueryLanguage = queryLanguage;
		queryLanguage = newQueryLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQueryLanguage, queryLanguage));
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date newCreationDate) {
		Date oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCreationDate, creationDate));
	}

	public Date getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(Date newModificationDate) {
		Date oldModificationDate = modificationDate;
		modificationDate = newModificationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldModificationDate, modificationDate));
	}

	public EList getPools() {
		if (pools == null) {
			pools = new EObjectContainmentEList(Pool.class, this, 9);
		}
		return pools;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDocumentation, documentation));
	}

	/**
	 * The children of a unit are its pools.
	 */
	@Override
	protected EList getBasicChildren() {
		return getPools();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 9:
			return ((InternalEList) getPools()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getName();
		case 2:
			return getVersion();
		case 3:
			return getAuthor();
		case 4:
			return getLanguage();
		case 5:
			return getExpressionLanguage();
		case 6:
			return getQueryLanguage();
		case 7:
			return getCreationDate();
		case 8:
			return getModificationDate();
		case 9:
			return getPools();
		case 10:
			return getDocumentation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setName((String) newValue);
			return;
		case 2:
			setVersion((String) newValue);
			return;
		case 3:
			setAuthor((String) newValue);
			return;
		case 4:
			setLanguage((String) newValue);
			return;
		case 5:
			setExpressionLanguage((String) newValue);
			return;
		case 6:
			setQueryLanguage((String) newValue);
			return;
		case 7:
			setCreationDate((Date) newValue);
			return;
		case 8:
			setModificationDate((Date) newValue);
			return;
		case 9:
			getPools().clear();
			getPools().addAll((Collection) newValue);
			return;
		case 10:
			setDocumentation((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setName(NAME_EDEFAULT);
			return;
		case 2:
			setVersion(VERSION_EDEFAULT);
			return;
		case 3:
			setAuthor(AUTHOR_EDEFAULT);
			return;
		case 4:
			setLanguage(LANGUAGE_EDEFAULT);
			return;
		case 5:
			setExpressionLanguage(EXPRESSION_LANGUAGE_EDEFAULT);
			return;
		case 6:
			setQueryLanguage(QUERY_LANGUAGE_EDEFAULT);
			return;
		case 7:
			setCreationDate(CREATION_DATE_EDEFAULT);
			return;
		case 8:
			setModificationDate(MODIFICATION_DATE_EDEFAULT);
			return;
		case 9:
			getPools().clear();
			return;
		case 10:
			setDocumentation(DOCUMENTATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 2:
			return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		case 3:
			return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
		case 4:
			return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		case 5:
			return EXPRESSION_LANGUAGE_EDEFAULT == null ? expressionLanguage != null : !EXPRESSION_LANGUAGE_EDEFAULT.equals(expressionLanguage);
		case 6:
			return QUERY_LANGUAGE_EDEFAULT == null ? queryLanguage != null : !QUERY_LANGUAGE_EDEFAULT.equals(queryLanguage);
		case 7:
			return CREATION_DATE_EDEFAULT == null ? creationDate != null : !CREATION_DATE_EDEFAULT.equals(creationDate);
		case 8:
			return MODIFICATION_DATE_EDEFAULT == null ? modificationDate != null : !MODIFICATION_DATE_EDEFAULT.equals(modificationDate);
		case 9:
			return pools != null && !pools.isEmpty();
		case 10:
			return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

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
