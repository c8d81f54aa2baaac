package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Independent Sub Process</b></em>'.
 */
public interface IndependentSubProcess extends SubProcess {

	/**
	 * Returns the value of the '<em><b>Input Property Maps</b></em>' containment reference list.
	 */
	EList getInputPropertyMaps();

	/**
	 * Returns the value of the '<em><b>Output Property Maps</b></em>' containment reference list.
	 */
	EList getOutputPropertyMaps();

	/**
	 * Returns the value of the '<em><b>Diagram</b></em>' reference.
	 */
	BusinessProcessUnit getDiagram();

	/**
	 * Sets the value of the '{@link #getDiagram() <em>Diagram</em>}' reference.
	 */
	void setDiagram(BusinessProcessUnit value);

	/**
	 * Returns the value of the '<em><b>Process Ref</b></em>' reference.
	 */
	com.obvelin.bpmn.Process getProcessRef();

	/**
	 * Sets the value of the '{@link #getProcessRef() <em>Process Ref</em>}' reference.
	 */
	void setProcessRef(com.obvelin.bpmn.Process value);

} // IndependentSubProcess
