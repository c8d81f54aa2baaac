package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Transaction</b></em>'.
 */
public interface Transaction extends EObject {

	/**
	 * Returns the value of the '<em><b>Transaction Protocol</b></em>' attribute.
	 */
	String getTransactionProtocol();

	/**
	 * Sets the value of the '{@link #getTransactionProtocol() <em>Transaction Protocol</em>}' attribute.
	 */
	void setTransactionProtocol(String value);

	/**
	 * Returns the value of the '<em><b>Transaction Method</b></em>' attribute.
	 */
	String getTransactionMethod();

	/**
	 * Sets the value of the '{@link #getTransactionMethod() <em>Transaction Method</em>}' attribute.
	 */
	void setTransactionMethod(String value);

} // Transaction
