package com.obvelin.bpmn;

import java.util.Date;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Process Unit</b></em>'.
 */
public interface BusinessProcessUnit extends BPMNObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Author</b></em>' attribute.
	 */
	String getAuthor();

	/**
	 * Sets the value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 */
	void setAuthor(String value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 */
	String getLanguage();

	/**
	 * Sets the value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	void setLanguage(String value);

	/**
	 * Returns the value of the '<em><b>Expression Language</b></em>' attribute.
	 */
	String getExpressionLanguage();

	/**
	 * Sets the value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 */
	void setExpressionLanguage(String value);

	/**
	 * Returns the value of the '<em><b>Query Language</b></em>' attribute.
	 */
	String getQueryLanguage();

	/**
	 * Sets the value of the '{@link #getQueryLanguage() <em>Query Language</em>}' attribute.
	 */
	void setQueryLanguage(String value);

	/**
	 * Returns the value of the '<em><b>Creation Date</b></em>' attribute.
	 */
	Date getCreationDate();

	/**
	 * Sets the value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 */
	void setCreationDate(Date value);

	/**
	 * Returns the value of the '<em><b>Modification Date</b></em>' attribute.
	 */
	Date getModificationDate();

	/**
	 * Sets the value of the '{@link #getModificationDate() <em>Modification Date</em>}' attribute.
	 */
	void setModificationDate(Date value);

	/**
	 * Returns the value of the '<em><b>Pools</b></em>' containment reference list.
	 */
	EList getPools();

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 */
	String getDocumentation();

	/**
	 * Sets the value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 */
	void setDocumentation(String value);

} // BusinessProcessUnit
