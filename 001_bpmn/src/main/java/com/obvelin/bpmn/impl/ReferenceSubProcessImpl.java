/*
 * Models a sub-process that points to another SubProcess through a non-containment reference and
 * reports its sub-process kind as "Reference". The reference may be a proxy. getSubProcess
 * resolves it on first read and caches the result in the field, while basicGetSubProcess returns
 * the stored value untouched. The reflective methods handle this one feature ID and leave all
 * other IDs to SubProcessImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ReferenceSubProcess;
import com.obvelin.bpmn.SubProcess;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reference Sub Process</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ReferenceSubProcessImpl#getSubProcess <em>Sub Process</em>}</li>
 * </ul>
 * </p>
 */
public class ReferenceSubProcessImpl extends SubProcessImpl implements ReferenceSubProcess {
	/**
	 * The cached value of the '{@link #getSubProcess() <em>Sub Process</em>}' reference.
	 */
	protected SubProcess subProcess = null;

	protected ReferenceSubProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.REFERENCE_SUB_PROCESS;
	}

	/**
	 * If resolution yields a different object, the field is replaced and a RESOLVE notification
	 * tells adapters the proxy was swapped. A proxy that cannot be resolved stays in the field.
	 */
	public SubProcess getSubProcess() {
		if (subProcess != null && subProcess.eIsProxy()) {
			InternalEObject oldSubProcess = (InternalEObject) subProcess;
			subProcess = (SubProcess) eResolveProxy(oldSubProcess);
			if (subProcess != oldSubProcess) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS, oldSubProcess, subProcess));
			}
		}
		return subProcess;
	}

	public SubProcess basicGetSubProcess() {
		return subProcess;
	}

	/**
	 * This is a plain reference, so no inverse call is made and the target's container is not
	 * affected. A SET is sent even when the same sub-process is set again.
	 */
	public void setSubProcess(SubProcess newSubProcess) {
		SubProcess oldSubProcess = subProcess;
		subProcess = newSubProcess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS, oldSubProcess, subProcess));
	}

	@Override
	public String getSubProcessType() {
		return "Reference";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS:
			// With resolve false, callers can read a proxy without triggering a load.
			if (resolve)
				return getSubProcess();
			return basicGetSubProcess();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS:
			setSubProcess((SubProcess) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS:
			setSubProcess((SubProcess) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_SUB_PROCESS__SUB_PROCESS:
			// Only the field is tested, so an unresolved proxy counts as set.
			return subProcess != null;
		}
		return super.eIsSet(featureID);
	}

} // ReferenceSubProcessImpl
