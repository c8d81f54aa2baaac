/*
 * Holds one shared instance of each marker figure as interface constants, so every use refers to
 * the same object.
 */
package com.obvelin.bpmn.diagram.figures.markers;

public interface Markers {

	Marker EXPAND_MARKER = new ExpandMarker();

	Marker COLLAPSE_MARKER = new CollapseMarker();

	Marker LOOP_MARKER = new LoopMarker();

	Marker COMPENSATION_MARKER = new CompensationMarker();

	Marker ADHOC_MARKER = new AdHocMarker();

	Marker PARALLEL_MARKER = new MultipleInstanceMarker();
}
