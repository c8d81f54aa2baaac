package com.obvelin.bpmn;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Process Object</b></em>'. Abstract: the factory
 * creates no instance of it.
 */
public interface ProcessObject extends BPMNObject {

	/**
	 * Returns the value of the '<em><b>Categories</b></em>' attribute list.
	 */
	EList getCategories();

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 */
	void setDocumentation(String value);

	/**
	 * Returns the value of the '<em><b>Outgoing Edges</b></em>' containment reference list. It is
	 * bidirectional; its opposite is '<em><b>Source</b></em>'.
	 */
	EList getOutgoingEdges();

	/**
	 * Returns the value of the '<em><b>Incoming Edges</b></em>' reference list. It is bidirectional;
	 * its opposite is '<em><b>Target</b></em>'.
	 */
	EList getIncomingEdges();

} // ProcessObject
