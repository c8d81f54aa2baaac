/*
 * Models a task that carries a script as one string attribute with a null default, and reports its
 * task kind as "Script". setScript notifies attached adapters. The reflective methods map the
 * script feature ID to the accessor and pass other IDs to TaskImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ScriptTask;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Script Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ScriptTaskImpl#getScript <em>Script</em>}</li>
 * </ul>
 * </p>
 */
public class ScriptTaskImpl extends TaskImpl implements ScriptTask {
	/**
	 * The default value of the '{@link #getScript() <em>Script</em>}' attribute.
	 */
	protected static final String SCRIPT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScript() <em>Script</em>}' attribute.
	 */
	protected String script = SCRIPT_EDEFAULT;

	protected ScriptTaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.SCRIPT_TASK;
	}

	public String getScript() {
		return script;
	}

	/**
	 * The value is stored as given with no validation or comparison. Null is accepted and makes
	 * eIsSet report false.
	 */
	public void setScript(String newScript) {
		String oldScript = script;
		script = newScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.SCRIPT_TASK__SCRIPT, oldScript, script));
	}

	@Override
	public String getTaskType() {
		// Fixed label that identifies this subclass's kind of task.
		return "Script";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.SCRIPT_TASK__SCRIPT:
			return getScript();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.SCRIPT_TASK__SCRIPT:
			setScript((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.SCRIPT_TASK__SCRIPT:
			// Restores null, the default.
			setScript(SCRIPT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.SCRIPT_TASK__SCRIPT:
			// A null default reduces this to script != null.
			return SCRIPT_EDEFAULT == null ? script != null : !SCRIPT_EDEFAULT.equals(script);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// StringBuffer prints a null string as "null", so a task with no script appends " (Script:
		// null)".
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Script: ");
		result.append(script);
		result.append(')');
		return result.toString();
	}

} // ScriptTaskImpl
