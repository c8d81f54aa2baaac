/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * A connection creation request for one of several relationship types: it holds one
 * view-and-element request per type, kept in step with this one.
 */
public class CreateUnspecifiedTypeConnectionRequest extends CreateConnectionRequest {

	private final List elementTypes;

	private Map requests;

	public CreateUnspecifiedTypeConnectionRequest(List elementTypes, PreferencesHint preferencesHint) {
		this.elementTypes = elementTypes;
		requests = new HashMap();
		for (Iterator i = elementTypes.iterator(); i.hasNext();) {
			IElementType type = (IElementType) i.next();
			CreateConnectionRequest request = CreateViewRequestFactory.getCreateConnectionRequest(type, preferencesHint);
			request.setType(getType());
			requests.put(type, request);
		}
	}

	public List getElementTypes() {
		return elementTypes;
	}

	/** The request for that type, or null. */
	public CreateConnectionRequest getRequestForType(IElementType type) {
		return (CreateConnectionRequest) requests.get(type);
	}

	public Object getNewObject() {
		return elementTypes;
	}

	public Object getNewObjectType() {
		return List.class;
	}

	/** The per-type requests (none yet while the super constructor runs). */
	private Iterator typed() {
		return requests == null ? Collections.EMPTY_LIST.iterator() : requests.values().iterator();
	}

	public void setType(Object type) {
		super.setType(type);
		for (Iterator i = typed(); i.hasNext();) {
			((CreateConnectionRequest) i.next()).setType(type);
		}
	}

	public void setLocation(Point location) {
		super.setLocation(location);
		for (Iterator i = typed(); i.hasNext();) {
			((CreateConnectionRequest) i.next()).setLocation(location);
		}
	}

	public void setSourceEditPart(EditPart part) {
		super.setSourceEditPart(part);
		for (Iterator i = typed(); i.hasNext();) {
			((CreateConnectionRequest) i.next()).setSourceEditPart(part);
		}
	}

	public void setTargetEditPart(EditPart part) {
		super.setTargetEditPart(part);
		for (Iterator i = typed(); i.hasNext();) {
			((CreateConnectionRequest) i.next()).setTargetEditPart(part);
		}
	}

	public void setExtendedData(Map map) {
		super.setExtendedData(map);
		for (Iterator i = typed(); i.hasNext();) {
			((CreateConnectionRequest) i.next()).setExtendedData(map);
		}
	}
}
