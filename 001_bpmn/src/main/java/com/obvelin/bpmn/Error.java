package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Error</b></em>'.
 */
public interface Error extends EventDetail {

	/**
	 * Returns the value of the '<em><b>Error Code</b></em>' attribute.
	 */
	String getErrorCode();

	/**
	 * Sets the value of the '{@link #getErrorCode() <em>Error Code</em>}' attribute.
	 */
	void setErrorCode(String value);

} // Error
