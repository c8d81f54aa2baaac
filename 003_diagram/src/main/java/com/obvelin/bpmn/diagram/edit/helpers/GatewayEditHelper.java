/*
 * Declares a Gateway edit helper with no members beyond BpmnBaseEditHelper.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

public class GatewayEditHelper extends BpmnBaseEditHelper {}
