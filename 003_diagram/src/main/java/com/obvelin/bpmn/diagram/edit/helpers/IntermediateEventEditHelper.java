/*
 * Declares an IntermediateEvent edit helper that adds nothing to BpmnBaseEditHelper.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

public class IntermediateEventEditHelper extends BpmnBaseEditHelper {}
