/*
 * Target highlight policy that understands only create requests. When a requested element type is
 * a supertype of Lane, or Lane itself, getHost is redirected to the host's parent, so the
 * highlight is drawn on the container instead. The redirect is reset on each understandRequest
 * call and holds for later getHost calls until the next one.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.gmf.edit.policies.TargetSelectionHighlightEditPolicy;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class LaneCreationTargetHighlightEditPolicy extends TargetSelectionHighlightEditPolicy {

	protected EditPart targetEditPart;

	public EditPart getHost() {
		if (targetEditPart != null) {
			return targetEditPart;
		}
		return super.getHost();
	}

	protected boolean understandRequest(Request request) {
		boolean understand = request.getType().equals(RequestConstants.REQ_CREATE);
		// Cleared before each check so a redirect left over from an earlier request does not apply
		// to this one.
		targetEditPart = null;
		if (understand && request instanceof CreateUnspecifiedTypeRequest) {
			CreateUnspecifiedTypeRequest createRequest = (CreateUnspecifiedTypeRequest) request;
			List<IElementType> elementTypes = createRequest.getElementTypes();
			for (IElementType elementType : elementTypes) {
				EClass eClass = elementType.getEClass();
				if (eClass.isSuperTypeOf(BPMNPackage.eINSTANCE.getLane())) {
					targetEditPart = getHost().getParent();
				}
			}
		}
		return understand;
	}
}
