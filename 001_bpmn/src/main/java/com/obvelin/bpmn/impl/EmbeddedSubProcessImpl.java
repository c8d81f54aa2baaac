/*
 * Holds the state of an embedded sub-process: an ad hoc flag, an ad hoc ordering that falls back
 * to its default when given null, an optional contained completion expression, and a lazily
 * created list of contained process objects. Typed setters update the fields and send EMF change
 * notifications when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods
 * map BPMNPackage feature IDs onto those same accessors and hand every other ID to SubProcessImpl.
 * The condition and the list keep each child's container link in step through inverse add and
 * remove calls, so containment should be changed through the setter or the list rather than by
 * writing the fields.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.AdHocOrdering;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.ProcessObject;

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
 * An implementation of the model object '<em><b>Embedded Sub Process</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.EmbeddedSubProcessImpl#isAdHoc <em>Ad Hoc</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EmbeddedSubProcessImpl#getAdHocOrdering <em>Ad Hoc Ordering</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EmbeddedSubProcessImpl#getAdHocCompletionCondition <em>Ad Hoc Completion Condition</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.EmbeddedSubProcessImpl#getProcessObjects <em>Process Objects</em>}</li>
 * </ul>
 * </p>
 */
public class EmbeddedSubProcessImpl extends SubProcessImpl implements EmbeddedSubProcess {
	/**
	 * The default value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 */
	protected static final boolean AD_HOC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAdHoc() <em>Ad Hoc</em>}' attribute.
	 */
	protected boolean adHoc = AD_HOC_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdHocOrdering() <em>Ad Hoc Ordering</em>}' attribute.
	 */
	protected static final AdHocOrdering AD_HOC_ORDERING_EDEFAULT = AdHocOrdering.PARALLEL_LITERAL;

	/**
	 * The cached value of the '{@link #getAdHocOrdering() <em>Ad Hoc Ordering</em>}' attribute.
	 */
	protected AdHocOrdering adHocOrdering = AD_HOC_ORDERING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAdHocCompletionCondition() <em>Ad Hoc Completion Condition</em>}' containment reference.
	 */
	protected Expression adHocCompletionCondition = null;

	/**
	 * The cached value of the '{@link #getProcessObjects() <em>Process Objects</em>}' containment reference list.
	 */
	protected EList processObjects = null;

	protected EmbeddedSubProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the EMBEDDED_SUB_PROCESS metaclass, so reflective lookups on this object use
		// that class's features.
		return BPMNPackage.Literals.EMBEDDED_SUB_PROCESS;
	}

	public boolean isAdHoc() {
		return adHoc;
	}

	public void setAdHoc(boolean newAdHoc) {
		// The old value is kept before the write so a notification can carry both values, e.g.
		// false then true; the notification is built only when eNotificationRequired says a
		// listener exists.
		boolean oldAdHoc = adHoc;
		adHoc = newAdHoc;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC, oldAdHoc, adHoc));
	}

	public AdHocOrdering getAdHocOrdering() {
		return adHocOrdering;
	}

	public void setAdHocOrdering(AdHocOrdering newAdHocOrdering) {
		AdHocOrdering oldAdHocOrdering = adHocOrdering;
		// A null ordering is stored as the PARALLEL default, so this field is never null and
		// eIsSet reports it unset after setAdHocOrdering(null).
		adHocOrdering = newAdHocOrdering == null ? AD_HOC_ORDERING_EDEFAULT : newAdHocOrdering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING, oldAdHocOrdering, adHocOrdering));
	}

	public Expression getAdHocCompletionCondition() {
		return adHocCompletionCondition;
	}

	/**
	 * Swaps the field without touching the child's container link and appends a SET notification
	 * to msgs, or starts the chain when msgs is null; the caller must dispatch the returned chain.
	 * Both setAdHocCompletionCondition and eInverseRemove rely on it.
	 */
	public NotificationChain basicSetAdHocCompletionCondition(Expression newAdHocCompletionCondition, NotificationChain msgs) {
		Expression oldAdHocCompletionCondition = adHocCompletionCondition;
		adHocCompletionCondition = newAdHocCompletionCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION, oldAdHocCompletionCondition, newAdHocCompletionCondition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAdHocCompletionCondition(Expression newAdHocCompletionCondition) {
		// For a different condition, the old child is told to drop this container and the new one
		// to take it, which also detaches the new expression from any earlier container; all
		// resulting notifications are gathered in one chain and dispatched together after the
		// field changes.
		if (newAdHocCompletionCondition != adHocCompletionCondition) {
			NotificationChain msgs = null;
			if (adHocCompletionCondition != null)
				msgs = ((InternalEObject) adHocCompletionCondition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION, null, msgs);
			if (newAdHocCompletionCondition != null)
				msgs = ((InternalEObject) newAdHocCompletionCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION, null, msgs);
			msgs = basicSetAdHocCompletionCondition(newAdHocCompletionCondition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION, newAdHocCompletionCondition, newAdHocCompletionCondition));
	}

	/**
	 * Created on first access, so this getter never returns null; as a containment list, adding an
	 * object to it makes this sub-process that object's container.
	 */
	public EList getProcessObjects() {
		if (processObjects == null) {
			processObjects = new EObjectContainmentEList(ProcessObject.class, this, BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS);
		}
		return processObjects;
	}

	@Override
	public String getSubProcessType() {
		// A fixed value; there is no field or setter behind it.
		return "Embedded";
	}

	/**
	 * The children of an embedded sub-process are the process objects it holds, so an element
	 * created in it or moved into it is kept there.
	 */
	@Override
	protected EList getBasicChildren() {
		return getProcessObjects();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called through EMF's inverse protocol when a contained child leaves: the condition slot
		// is cleared or the child is dropped from the list, and the notifications are returned for
		// the caller to dispatch.
		switch (featureID) {
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			return basicSetAdHocCompletionCondition(null, msgs);
		case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
			return ((InternalEList) getProcessObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC:
			// Booleans are boxed for the reflective API.
			return isAdHoc() ? Boolean.TRUE : Boolean.FALSE;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING:
			return getAdHocOrdering();
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			return getAdHocCompletionCondition();
		case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
			return getProcessObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC:
			// A null newValue throws a NullPointerException when unboxed.
			setAdHoc(((Boolean) newValue).booleanValue());
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING:
			setAdHocOrdering((AdHocOrdering) newValue);
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			setAdHocCompletionCondition((Expression) newValue);
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
			// Replaces the contents: the list is emptied first, then every element of the given
			// collection is added in its order.
			getProcessObjects().clear();
			getProcessObjects().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC:
			setAdHoc(AD_HOC_EDEFAULT);
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING:
			setAdHocOrdering(AD_HOC_ORDERING_EDEFAULT);
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			setAdHocCompletionCondition((Expression) null);
			return;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
			// Unsetting empties the list but keeps the list object.
			getProcessObjects().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Each feature counts as set only when it differs from its default; the list counts as
		// unset both before its first access and while empty.
		switch (featureID) {
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC:
			return adHoc != AD_HOC_EDEFAULT;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING:
			return adHocOrdering != AD_HOC_ORDERING_EDEFAULT;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			return adHocCompletionCondition != null;
		case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
			return processObjects != null && !processObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without these attribute values.
		if (eIsProxy())
			return super.toString();

		// A fresh object ends its text with " (AdHoc: false, AdHocOrdering: " followed by the
		// ordering's text and ")".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (AdHoc: ");
		result.append(adHoc);
		result.append(", AdHocOrdering: ");
		result.append(adHocOrdering);
		result.append(')');
		return result.toString();
	}

} // EmbeddedSubProcessImpl
