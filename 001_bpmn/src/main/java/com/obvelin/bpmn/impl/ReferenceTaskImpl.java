/*
 * Models a task that refers to another Task through a non-containment reference and reports its
 * task kind as "Reference". getTask resolves a proxy lazily, stores the resolved object back in
 * the field, and notifies adapters with RESOLVE when it changes. basicGetTask skips resolution.
 * The reflective methods handle the task feature and pass other IDs to TaskImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ReferenceTask;
import com.obvelin.bpmn.Task;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reference Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ReferenceTaskImpl#getTask <em>Task</em>}</li>
 * </ul>
 * </p>
 */
public class ReferenceTaskImpl extends TaskImpl implements ReferenceTask {
	/**
	 * The cached value of the '{@link #getTask() <em>Task</em>}' reference.
	 */
	protected Task task = null;

	protected ReferenceTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.REFERENCE_TASK;
	}

	/**
	 * A failed resolution leaves the proxy in place and sends no notification.
	 */
	public Task getTask() {
		if (task != null && task.eIsProxy()) {
			InternalEObject oldTask = (InternalEObject) task;
			task = (Task) eResolveProxy(oldTask);
			if (task != oldTask) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.REFERENCE_TASK__TASK, oldTask, task));
			}
		}
		return task;
	}

	public Task basicGetTask() {
		return task;
	}

	/**
	 * No inverse bookkeeping is done, so the referenced task's container stays as it is. A SET is
	 * sent even if the same task is set again.
	 */
	public void setTask(Task newTask) {
		Task oldTask = task;
		task = newTask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.REFERENCE_TASK__TASK, oldTask, task));
	}

	@Override
	public String getTaskType() {
		return "Reference";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_TASK__TASK:
			// With resolve true, a proxy is loaded and cached; with false, it is returned as
			// stored.
			if (resolve)
				return getTask();
			return basicGetTask();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_TASK__TASK:
			setTask((Task) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_TASK__TASK:
			// Unset clears the field to null, which eIsSet then reports as not set.
			setTask((Task) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.REFERENCE_TASK__TASK:
			return task != null;
		}
		return super.eIsSet(featureID);
	}

} // ReferenceTaskImpl
