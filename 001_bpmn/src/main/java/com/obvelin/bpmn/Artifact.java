package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Artifact</b></em>'. Abstract: the factory creates no
 * instance of it.
 */
public interface Artifact extends LaneElement {

	/**
	 * Returns the value of the '<em><b>Artifact Type</b></em>' attribute. The value is computed, not
	 * stored.
	 */
	String getArtifactType();

} // Artifact
