/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * A creation request for one of several element types: it holds one view-and-element request per
 * type, placed where this one is.
 */
public class CreateUnspecifiedTypeRequest extends CreateRequest {

	private final List elementTypes;

	private final Map requests = new HashMap();

	public CreateUnspecifiedTypeRequest(List elementTypes, PreferencesHint preferencesHint) {
		this.elementTypes = elementTypes;
		for (Iterator i = elementTypes.iterator(); i.hasNext();) {
			IElementType type = (IElementType) i.next();
			requests.put(type, new CreateViewAndElementRequest(type, preferencesHint));
		}
	}

	public List getElementTypes() {
		return elementTypes;
	}

	/** The request for that type, or null. */
	public CreateRequest getRequestForType(IElementType type) {
		return (CreateRequest) requests.get(type);
	}

	public Object getNewObject() {
		return elementTypes;
	}

	public Object getNewObjectType() {
		return List.class;
	}

	public void setLocation(Point location) {
		super.setLocation(location);
		for (Iterator i = requests.values().iterator(); i.hasNext();) {
			((CreateRequest) i.next()).setLocation(location);
		}
	}

	public void setSize(Dimension size) {
		super.setSize(size);
		for (Iterator i = requests.values().iterator(); i.hasNext();) {
			((CreateRequest) i.next()).setSize(size);
		}
	}

	public void setExtendedData(Map map) {
		super.setExtendedData(map);
		for (Iterator i = requests.values().iterator(); i.hasNext();) {
			((CreateRequest) i.next()).setExtendedData(map);
		}
	}
}
