package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Role</b></em>'.
 */
public interface Role extends Participant {


} // Role
