/*
 * Base for event figures that can draw one marker chosen from a BPMN event detail type. The marker
 * type is set either as an EClass or from an EventDetail instance. Subclasses call
 * paintEventMarker after painting their own shapes.
 */
package com.obvelin.bpmn.diagram.figures;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.emf.ecore.EClass;

public abstract class EventFigure extends Figure {

	/**
	 * Null means no marker is drawn.
	 */
	protected EClass markerType = null;

	/**
	 * Checks run in a fixed order and the first match wins. Because isSuperTypeOf also matches
	 * subtypes, a type deriving from Message draws the message marker. A type matching none of the
	 * nine draws nothing.
	 */
	protected void paintEventMarker(Graphics graphics) {
		if (markerType == null) {
			return;
		}
		if (BPMNPackage.eINSTANCE.getMessage().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawMessageMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getTimer().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawTimerMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getCancel().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawCancelMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getError().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawErrorMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getCompensation().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawCompensationMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getLink().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawLinkMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getRule().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawRuleMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getTerminate().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawTerminateMarker(graphics, getBounds().getCopy());
			return;
		}
		if (BPMNPackage.eINSTANCE.getMultiple().isSuperTypeOf(markerType)) {
			MarkerDrawer.drawMultipleMarker(graphics, getBounds().getCopy());
			return;
		}
	}

	public EClass getMarkerType() {
		return markerType;
	}

	public void setMarkerType(EClass markerType) {
		this.markerType = markerType;
	}

	/**
	 * Stores the detail's EClass; a null detail clears the marker.
	 */
	public void setMarkerType(EventDetail markerType) {
		if (markerType != null) {
			this.markerType = markerType.eClass();
		} else {
			this.markerType = null;
		}
	}
}
