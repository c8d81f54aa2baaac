package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Cancel</b></em>'.
 */
public interface Cancel extends EventDetail {


} // Cancel
