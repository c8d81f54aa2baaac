package com.obvelin.bpmn;

/**
 * A representation of the model object '<em><b>Parallel Gateway</b></em>'.
 */
public interface ParallelGateway extends Gateway {


} // ParallelGateway
