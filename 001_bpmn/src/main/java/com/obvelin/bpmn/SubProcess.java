package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Sub Process</b></em>'.
 */
public interface SubProcess extends Activity {

	/**
	 * Returns the value of the '<em><b>Is A Transaction</b></em>' attribute. The value is computed,
	 * not stored.
	 */
	boolean isIsATransaction();

	/**
	 * Returns the value of the '<em><b>Transaction</b></em>' containment reference.
	 */
	Transaction getTransaction();

	/**
	 * Sets the value of the '{@link #getTransaction() <em>Transaction</em>}' containment reference.
	 */
	void setTransaction(Transaction value);

	/**
	 * Returns the value of the '<em><b>Sub Process Type</b></em>' attribute. The value is computed,
	 * not stored.
	 */
	String getSubProcessType();

} // SubProcess
