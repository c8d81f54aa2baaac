package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Text Annotation</b></em>'.
 */
public interface TextAnnotation extends Artifact {

	/**
	 * Returns the value of the '<em><b>Text</b></em>' attribute.
	 */
	String getText();

	/**
	 * Sets the value of the '{@link #getText() <em>Text</em>}' attribute.
	 */
	void setText(String value);

} // TextAnnotation
