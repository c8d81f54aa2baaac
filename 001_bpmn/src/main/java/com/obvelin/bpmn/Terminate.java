package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Terminate</b></em>'.
 */
public interface Terminate extends EventDetail {


} // Terminate
