package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.AdHocOrdering;
import com.obvelin.bpmn.Assignment;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.ProcessType;
import com.obvelin.bpmn.Property;
import com.obvelin.bpmn.Status;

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
 * An implementation of the model object '<em><b>Process</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getStatus <em>Status</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getAssignments <em>Assignments</em>}
 * </li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getProperties <em>Properties</em>}
 * </li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#isAdHoc <em>Ad Hoc</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getAdHocOrdering <em>Ad Hoc
 * Ordering</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getAdHocCompletionCondition
 * <em>Ad Hoc Completion Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#isSuppressJoinFailure <em>
 * Suppress Join Failure</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getProcessType <em>
 * Process Type</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#getProcessObjects
 * <em>Process Objects</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.ProcessImpl#isEnableInstanceCompensation
 * <em>Enable Instance Compensation</em>}</li>
 * </ul>
 * </p>
 */
public class ProcessImpl extends ProcessObjectImpl implements com.obvelin.bpmn.Process {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}'
	 * attribute.
	 * 
	 * @see #getStatus()
	 */
	protected static final Status STATUS_EDEFAULT = Status.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * 
	 * @see #getStatus()
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAssignments() <em>Assignments</em>}'
	 * containment reference list.
	 * 
	 * @see #getAssignments()
	 */
	protected EList assignments = null;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}'
	 * containment reference list.
	 * 
	 * @see #getProperties()
	 */
	protected EList properties = null;

	/**
	 * The default value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 * 
	 * @see #isAdHoc()
	 */
	protected static final boolean AD_HOC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 * 
	 * @see #isAdHoc()
	 */
	protected boolean adHoc = AD_HOC_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdHocOrdering() <em>Ad Hoc
	 * Ordering</em>}' attribute.
	 * 
	 * @see #getAdHocOrdering()
	 */
	protected static final AdHocOrdering AD_HOC_ORDERING_EDEFAULT = AdHocOrdering.PARALLEL_LITERAL;

	/**
	 * The cached value of the '{@link #getAdHocOrdering() <em>Ad Hoc
	 * Ordering</em>}' attribute.
	 * 
	 * @see #getAdHocOrdering()
	 */
	protected AdHocOrdering adHocOrdering = AD_HOC_ORDERING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAdHocCompletionCondition()
	 * <em>Ad Hoc Completion Condition</em>}' containment reference.
	 * 
	 * @see #getAdHocCompletionCondition()
	 */
	protected Expression adHocCompletionCondition = null;

	/**
	 * The default value of the '{@link #isSuppressJoinFailure() <em>Suppress
	 * Join Failure</em>}' attribute.
	 * 
	 * @see #isSuppressJoinFailure()
	 */
	protected static final boolean SUPPRESS_JOIN_FAILURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSuppressJoinFailure() <em>Suppress
	 * Join Failure</em>}' attribute.
	 * 
	 * @see #isSuppressJoinFailure()
	 */
	protected boolean suppressJoinFailure = SUPPRESS_JOIN_FAILURE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProcessType() <em>Process Type</em>}'
	 * attribute.
	 * 
	 * @see #getProcessType()
	 */
	protected static final ProcessType PROCESS_TYPE_EDEFAULT = ProcessType.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getProcessType() <em>Process Type</em>}'
	 * attribute.
	 * 
	 * @see #getProcessType()
	 */
	protected ProcessType processType = PROCESS_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProcessObjects()
	 * <em>Process Objects</em>}' containment reference list.
	 * 
	 * @see #getProcessObjects()
	 */
	protected EList processObjects = null;

	/**
	 * The default value of the '{@link #isEnableInstanceCompensation()
	 * <em>Enable Instance Compensation</em>}' attribute.
	 * 
	 * @see #isEnableInstanceCompensation()
	 */
	protected static final boolean ENABLE_INSTANCE_COMPENSATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnableInstanceCompensation()
	 * <em>Enable Instance Compensation</em>}' attribute.
	 * 
	 * @see #isEnableInstanceCompensation()
	 */
	protected boolean enableInstanceCompensation = ENABLE_INSTANCE_COMPENSATION_EDEFAULT;

	protected ProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.PROCESS;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null is allowed and equals the default, so a null name reads as unset.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__NAME, oldName, name));
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * Null becomes NONE_LITERAL, so status never holds null. The notification carries the stored
	 * value, not the argument.
	 */
	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__STATUS, oldStatus, status));
	}

	/**
	 * The list is created on first access. It holds contained assignments under feature PROCESS__ASSIGNMENTS and has
	 * no inverse. Removal from the other side arrives through eInverseRemove case PROCESS__ASSIGNMENTS.
	 */
	public EList getAssignments() {
		if (assignments == null) {
			assignments = new EObjectContainmentEList(Assignment.class, this,
					BPMNPackage.PROCESS__ASSIGNMENTS);
		}
		return assignments;
	}

	public EList getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList(Property.class, this,
					BPMNPackage.PROCESS__PROPERTIES);
		}
		return properties;
	}

	/**
	 * Only process objects are reported as children; assignments and properties are left out.
	 */
	@Override
	protected EList getBasicChildren() {
		return getProcessObjects();
	}

	public boolean isAdHoc() {
		return adHoc;
	}

	public void setAdHoc(boolean newAdHoc) {
		boolean oldAdHoc = adHoc;
		adHoc = newAdHoc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__AD_HOC, oldAdHoc, adHoc));
	}

	public AdHocOrdering getAdHocOrdering() {
		return adHocOrdering;
	}

	/**
	 * Null becomes PARALLEL_LITERAL, so the ordering is never null.
	 */
	public void setAdHocOrdering(AdHocOrdering newAdHocOrdering) {
		AdHocOrdering oldAdHocOrdering = adHocOrdering;
		adHocOrdering = newAdHocOrdering == null ? AD_HOC_ORDERING_EDEFAULT
				: newAdHocOrdering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__AD_HOC_ORDERING, oldAdHocOrdering,
					adHocOrdering));
	}

	public Expression getAdHocCompletionCondition() {
		return adHocCompletionCondition;
	}

	/**
	 * Stores the field and queues a SET without touching the expression, so the caller must do the
	 * inverse update and dispatch the chain. With a null msgs, the notification becomes the chain.
	 */
	public NotificationChain basicSetAdHocCompletionCondition(
			Expression newAdHocCompletionCondition, NotificationChain msgs) {
		Object o = msgs;
		Expression oldAdHocCompletionCondition = adHocCompletionCondition;
		adHocCompletionCondition = newAdHocCompletionCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION,
					oldAdHocCompletionCondition, newAdHocCompletionCondition);
			if (o == null) {
				o = notification;
			} else {
				((NotificationChain) o).add(notification);
			}
		}
		return (NotificationChain) o;
	}

	public void setAdHocCompletionCondition(
			Expression newAdHocCompletionCondition) {
		if (newAdHocCompletionCondition != adHocCompletionCondition) {
			// The old condition is detached first, the new one is attached, then the field is
			// stored, and everything is dispatched once. The opposite-feature id is EOPPOSITE_FEATURE_BASE (-1) minus
			// PROCESS__AD_HOC_COMPLETION_CONDITION. Passing the current value again only fires a SET with equal old and new values.
			NotificationChain msgs = null;
			// The opposite-feature id of the completion condition feature.
			if (adHocCompletionCondition != null)
				msgs = ((InternalEObject) adHocCompletionCondition)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION, null, msgs);
			if (newAdHocCompletionCondition != null)
				msgs = ((InternalEObject) newAdHocCompletionCondition)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION, null, msgs);
			msgs = basicSetAdHocCompletionCondition(
					newAdHocCompletionCondition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION,
					newAdHocCompletionCondition, newAdHocCompletionCondition));
	}

	public boolean isSuppressJoinFailure() {
		return suppressJoinFailure;
	}

	public void setSuppressJoinFailure(boolean newSuppressJoinFailure) {
		boolean oldSuppressJoinFailure = suppressJoinFailure;
		suppressJoinFailure = newSuppressJoinFailure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE,
					oldSuppressJoinFailure, suppressJoinFailure));
	}

	public ProcessType getProcessType() {
		return processType;
	}

	/**
	 * Null becomes NONE_LITERAL, so processType is never null.
	 */
	public void setProcessType(ProcessType newProcessType) {
		ProcessType oldProcessType = processType;
		processType = newProcessType == null ? PROCESS_TYPE_EDEFAULT
				: newProcessType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__PROCESS_TYPE, oldProcessType,
					processType));
	}

	/**
	 * The list is created on first access and holds contained process objects under feature PROCESS__PROCESS_OBJECTS.
	 */
	public EList getProcessObjects() {
		if (processObjects == null) {
			processObjects = new EObjectContainmentEList(ProcessObject.class,
					this, BPMNPackage.PROCESS__PROCESS_OBJECTS);
		}
		return processObjects;
	}

	public boolean isEnableInstanceCompensation() {
		return enableInstanceCompensation;
	}

	public void setEnableInstanceCompensation(
			boolean newEnableInstanceCompensation) {
		boolean oldEnableInstanceCompensation = enableInstanceCompensation;
		enableInstanceCompensation = newEnableInstanceCompensation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION,
					oldEnableInstanceCompensation, enableInstanceCompensation));
	}

	/**
	 * This drops a contained object from this side only, when it is removed or moved elsewhere.
	 * Case PROCESS__AD_HOC_COMPLETION_CONDITION clears the condition field without calling back into the expression.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.PROCESS__ASSIGNMENTS:
			return ((InternalEList) getAssignments()).basicRemove(otherEnd,
					msgs);
		case BPMNPackage.PROCESS__PROPERTIES:
			return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
		case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			return basicSetAdHocCompletionCondition(null, msgs);
		case BPMNPackage.PROCESS__PROCESS_OBJECTS:
			return ((InternalEList) getProcessObjects()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature ids PROCESS__NAME to PROCESS__ENABLE_INSTANCE_COMPENSATION belong to this class, PROCESS__CATEGORIES to PROCESS__INCOMING_EDGES are handled by ProcessObjectImpl, and
	 * anything else goes to super. The same constants appear in the notifications, the list
	 * constructors and every switch here, so they must change together.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.PROCESS__NAME:
			return getName();
		case BPMNPackage.PROCESS__STATUS:
			return getStatus();
		case BPMNPackage.PROCESS__ASSIGNMENTS:
			return getAssignments();
		case BPMNPackage.PROCESS__PROPERTIES:
			return getProperties();
		case BPMNPackage.PROCESS__AD_HOC:
			// Booleans are boxed with the shared Boolean constants.
			return isAdHoc() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.PROCESS__AD_HOC_ORDERING:
			return getAdHocOrdering();
		case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			return getAdHocCompletionCondition();
		case BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE:
			return isSuppressJoinFailure() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.PROCESS__PROCESS_TYPE:
			return getProcessType();
		case BPMNPackage.PROCESS__PROCESS_OBJECTS:
			return getProcessObjects();
		case BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION:
			return isEnableInstanceCompensation() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.PROCESS__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.PROCESS__STATUS:
			setStatus((Status) newValue);
			return;
		// The whole list is replaced: existing assignments are removed first, then the elements
		// are added in the collection's order. A value that is not a Collection throws
		// ClassCastException.
		case BPMNPackage.PROCESS__ASSIGNMENTS:
			getAssignments().clear();
			getAssignments().addAll((Collection) newValue);
			return;
		case BPMNPackage.PROCESS__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case BPMNPackage.PROCESS__AD_HOC:
			// newValue must be a non-null Boolean, because null throws NullPointerException when
			// unboxed.
			setAdHoc(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.PROCESS__AD_HOC_ORDERING:
			setAdHocOrdering((AdHocOrdering) newValue);
			return;
		case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			setAdHocCompletionCondition((Expression) newValue);
			return;
		case BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE:
			setSuppressJoinFailure(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.PROCESS__PROCESS_TYPE:
			setProcessType((ProcessType) newValue);
			return;
		case BPMNPackage.PROCESS__PROCESS_OBJECTS:
			getProcessObjects().clear();
			getProcessObjects().addAll((Collection) newValue);
			return;
		case BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION:
			setEnableInstanceCompensation(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROCESS__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__ASSIGNMENTS:
			getAssignments().clear();
			return;
		case BPMNPackage.PROCESS__PROPERTIES:
			getProperties().clear();
			return;
		case BPMNPackage.PROCESS__AD_HOC:
			setAdHoc(AD_HOC_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__AD_HOC_ORDERING:
			setAdHocOrdering(AD_HOC_ORDERING_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			// Going through the setter lets the old condition get its inverse removal.
			setAdHocCompletionCondition((Expression) null);
			return;
		case BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE:
			setSuppressJoinFailure(SUPPRESS_JOIN_FAILURE_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__PROCESS_TYPE:
			setProcessType(PROCESS_TYPE_EDEFAULT);
			return;
		case BPMNPackage.PROCESS__PROCESS_OBJECTS:
			getProcessObjects().clear();
			return;
		case BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION:
			setEnableInstanceCompensation(ENABLE_INSTANCE_COMPENSATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.PROCESS__NAME:
			// NAME_EDEFAULT is null, so this reduces to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case BPMNPackage.PROCESS__STATUS:
			// The literals are compared by identity. Storing NONE_LITERAL explicitly reads the
			// same as never setting it, and the same holds for features PROCESS__AD_HOC_ORDERING and PROCESS__PROCESS_TYPE.
			return status != STATUS_EDEFAULT;
		case BPMNPackage.PROCESS__ASSIGNMENTS:
			return assignments != null && !assignments.isEmpty();
		case BPMNPackage.PROCESS__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case BPMNPackage.PROCESS__AD_HOC:
			return adHoc != AD_HOC_EDEFAULT;
		case BPMNPackage.PROCESS__AD_HOC_ORDERING:
			return adHocOrdering != AD_HOC_ORDERING_EDEFAULT;
		case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			return adHocCompletionCondition != null;
		case BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE:
			return suppressJoinFailure != SUPPRESS_JOIN_FAILURE_EDEFAULT;
		case BPMNPackage.PROCESS__PROCESS_TYPE:
			return processType != PROCESS_TYPE_EDEFAULT;
		case BPMNPackage.PROCESS__PROCESS_OBJECTS:
			return processObjects != null && !processObjects.isEmpty();
		case BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION:
			return enableInstanceCompensation != ENABLE_INSTANCE_COMPENSATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited description is printed, without the attributes below.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(", Status: ");
		result.append(status);
		result.append(", AdHoc: ");
		result.append(adHoc);
		result.append(", AdHocOrdering: ");
		result.append(adHocOrdering);
		result.append(", SuppressJoinFailure: ");
		result.append(suppressJoinFailure);
		result.append(", ProcessType: ");
		result.append(processType);
		result.append(", EnableInstanceCompensation: ");
		result.append(enableInstanceCompensation);
		result.append(')');
		return result.toString();
	}

} // ProcessImpl
