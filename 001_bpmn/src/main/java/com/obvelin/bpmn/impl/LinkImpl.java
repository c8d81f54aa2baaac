/*
 * A link event detail that names a process through a plain, non-containing reference. getProcess
 * resolves a proxy on first read and stores the result, and setProcess stores the value and
 * notifies listeners. The reflective methods route the process feature ID to these accessors and
 * pass any other ID to EventDetailImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Link;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Link</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.LinkImpl#getProcess <em>Process</em>}</li>
 * </ul>
 * </p>
 */
public class LinkImpl extends EventDetailImpl implements Link {
	/**
	 * The cached value of the '{@link #getProcess() <em>Process</em>}' reference.
	 */
	protected com.obvelin.bpmn.Process process = null;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.LINK;
	}

	public com.obvelin.bpmn.Process getProcess() {
		// The resolved process replaces the proxy in the field; if resolution fails the proxy
		// stays and no RESOLVE notice is sent.
		if (process != null && process.eIsProxy()) {
			InternalEObject oldProcess = (InternalEObject) process;
			process = (com.obvelin.bpmn.Process) eResolveProxy(oldProcess);
			if (process != oldProcess) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.LINK__PROCESS, oldProcess, process));
			}
		}
		return process;
	}

	/**
	 * Returns the field without resolving; eGet uses it when resolve is false.
	 */
	public com.obvelin.bpmn.Process basicGetProcess() {
		return process;
	}

	/**
	 * Only the field changes, and a SET notice with the old and new values goes out whenever
	 * listeners are attached.
	 */
	public void setProcess(com.obvelin.bpmn.Process newProcess) {
		com.obvelin.bpmn.Process oldProcess = process;
		process = newProcess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.LINK__PROCESS, oldProcess, process));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.LINK__PROCESS:
			if (resolve)
				return getProcess();
			return basicGetProcess();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.LINK__PROCESS:
			setProcess((com.obvelin.bpmn.Process) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.LINK__PROCESS:
			setProcess((com.obvelin.bpmn.Process) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.LINK__PROCESS:
			// Reads the raw field, so an unresolved proxy still counts as set.
			return process != null;
		}
		return super.eIsSet(featureID);
	}

} // LinkImpl
