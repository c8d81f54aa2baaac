package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Multi Instance Loop</b></em>'.
 */
public interface MultiInstanceLoop extends Loop {

	/**
	 * Returns the value of the '<em><b>MI Condition</b></em>' containment reference.
	 */
	Expression getMICondition();

	/**
	 * Sets the value of the '{@link #getMICondition() <em>MI Condition</em>}' containment reference.
	 */
	void setMICondition(Expression value);

	/**
	 * Returns the value of the '<em><b>MI Ordering</b></em>' attribute.
	 */
	MIOrdering getMIOrdering();

	/**
	 * Sets the value of the '{@link #getMIOrdering() <em>MI Ordering</em>}' attribute.
	 */
	void setMIOrdering(MIOrdering value);

	/**
	 * Returns the value of the '<em><b>MI Flow Condition</b></em>' attribute.
	 */
	MIFlowCondition getMIFlowCondition();

	/**
	 * Sets the value of the '{@link #getMIFlowCondition() <em>MI Flow Condition</em>}' attribute.
	 */
	void setMIFlowCondition(MIFlowCondition value);

	/**
	 * Returns the value of the '<em><b>Complex MI Flow Condition</b></em>' containment reference list.
	 */
	EList getComplexMIFlowCondition();

} // MultiInstanceLoop
