/*
 * Adds no behaviour of its own; everything comes from BpmnBaseEditHelper.
 */
package com.obvelin.bpmn.diagram.edit.helpers;

public class TextAnnotationEditHelper extends BpmnBaseEditHelper {
}
