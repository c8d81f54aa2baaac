package com.obvelin.bpmn;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Event Detail</b></em>'. Abstract: the factory
 * creates no instance of it.
 */
public interface EventDetail extends EObject {


} // EventDetail
