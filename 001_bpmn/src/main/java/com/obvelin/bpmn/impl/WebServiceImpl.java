/*
 * Describes a web service with interface and operation strings plus a non-containing reference to
 * a participant. The participant may be held as an unresolved proxy, for example after loading
 * from a resource: getParticipant resolves it on demand and caches the result, while
 * basicGetParticipant and eGet with resolve false return the stored object untouched. Each setter
 * stores the value and notifies, and the reflective methods cover the three features and pass
 * other IDs to EObjectImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.WebService;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Web Service</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.WebServiceImpl#getInterface <em>Interface</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.WebServiceImpl#getOperation <em>Operation</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.WebServiceImpl#getParticipant <em>Participant</em>}</li>
 * </ul>
 * </p>
 */
public class WebServiceImpl extends EObjectImpl implements WebService {
	/**
	 * The default value of the '{@link #getInterface() <em>Interface</em>}' attribute.
	 */
	protected static final String INTERFACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInterface() <em>Interface</em>}' attribute.
	 */
	protected String interface_ = INTERFACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 */
	protected static final String OPERATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 */
	protected String operation = OPERATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParticipant() <em>Participant</em>}' reference.
	 */
	protected Participant participant = null;

	protected WebServiceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.WEB_SERVICE;
	}

	public String getInterface() {
		return interface_;
	}

	/**
	 * Notifies with the stored value as the new value, even if it equals the old one.
	 */
	public void setInterface(String newInterface) {
		String oldInterface = interface_;
		interface_ = newInterface;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.WEB_SERVICE__INTERFACE, oldInterface, interface_));
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String newOperation) {
		String oldOperation = operation;
		operation = newOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.WEB_SERVICE__OPERATION, oldOperation, operation));
	}

	/**
	 * The proxy is replaced by whatever eResolveProxy returns; if resolution fails the proxy comes
	 * back unchanged, so no RESOLVE notification is sent and the caller still receives the proxy.
	 */
	public Participant getParticipant() {
		if (participant != null && participant.eIsProxy()) {
			InternalEObject oldParticipant = (InternalEObject) participant;
			participant = (Participant) eResolveProxy(oldParticipant);
			// A RESOLVE event, not SET, tells listeners that the value changed identity through
			// resolution rather than through an edit.
			if (participant != oldParticipant) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.WEB_SERVICE__PARTICIPANT, oldParticipant, participant));
			}
		}
		return participant;
	}

	/**
	 * Returns the stored value as it is, possibly a proxy, without triggering any resolution.
	 */
	public Participant basicGetParticipant() {
		return participant;
	}

	/**
	 * Unlike the containment setters in UserTaskImpl there is no inverse bookkeeping: the
	 * participant is not told it is referenced, and setting the same participant again still
	 * notifies.
	 */
	public void setParticipant(Participant newParticipant) {
		Participant oldParticipant = participant;
		participant = newParticipant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.WEB_SERVICE__PARTICIPANT, oldParticipant, participant));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.WEB_SERVICE__INTERFACE:
			return getInterface();
		case BPMNPackage.WEB_SERVICE__OPERATION:
			return getOperation();
		case BPMNPackage.WEB_SERVICE__PARTICIPANT:
			// Callers pass resolve false to read the raw reference, proxy or not, without
			// resolving it.
			if (resolve)
				return getParticipant();
			return basicGetParticipant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.WEB_SERVICE__INTERFACE:
			setInterface((String) newValue);
			return;
		case BPMNPackage.WEB_SERVICE__OPERATION:
			setOperation((String) newValue);
			return;
		case BPMNPackage.WEB_SERVICE__PARTICIPANT:
			setParticipant((Participant) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.WEB_SERVICE__INTERFACE:
			setInterface(INTERFACE_EDEFAULT);
			return;
		case BPMNPackage.WEB_SERVICE__OPERATION:
			setOperation(OPERATION_EDEFAULT);
			return;
		case BPMNPackage.WEB_SERVICE__PARTICIPANT:
			// Unsetting only clears the reference to null; the participant object itself is left
			// as it was.
			setParticipant((Participant) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.WEB_SERVICE__INTERFACE:
			// Both strings default to null, so each one is set exactly when it is non-null,
			// including the empty string.
			return INTERFACE_EDEFAULT == null ? interface_ != null : !INTERFACE_EDEFAULT.equals(interface_);
		case BPMNPackage.WEB_SERVICE__OPERATION:
			return OPERATION_EDEFAULT == null ? operation != null : !OPERATION_EDEFAULT.equals(operation);
		case BPMNPackage.WEB_SERVICE__PARTICIPANT:
			// Checks the field directly, so an unresolved proxy still counts as set.
			return participant != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The participant is not printed; only the two attribute values follow the inherited
		// description.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Interface: ");
		result.append(interface_);
		result.append(", Operation: ");
		result.append(operation);
		result.append(')');
		return result.toString();
	}

} // WebServiceImpl
