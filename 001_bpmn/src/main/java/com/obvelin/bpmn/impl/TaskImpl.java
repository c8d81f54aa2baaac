package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Task;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Task</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.TaskImpl#getTaskType <em>Task Type</em>}</li>
 * </ul>
 * </p>
 */
public class TaskImpl extends ActivityImpl implements Task {
	/**
	 * The default value of the '{@link #getTaskType() <em>Task Type</em>}' attribute.
	 */
	protected static final String TASK_TYPE_EDEFAULT = "None";

	protected TaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.TASK;
	}

	/**
	 * "None" for a plain task; each kind of task answers its own type.
	 */
	public String getTaskType() {
		// A plain task has no field for its type. The value is fixed per class, and subclasses
		// override this method to return their own type.
		return TASK_TYPE_EDEFAULT;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.TASK__TASK_TYPE:
			return getTaskType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.TASK__TASK_TYPE:
			// The type is compared with "None" through getTaskType(). A plain task therefore
			// reports the feature as unset. A subclass that returns another type, such as "User",
			// always reports it as set, so EMF serialization writes it out.
			return TASK_TYPE_EDEFAULT == null ? getTaskType() != null : !TASK_TYPE_EDEFAULT.equals(getTaskType());
		}
		return super.eIsSet(featureID);
	}

} // TaskImpl
