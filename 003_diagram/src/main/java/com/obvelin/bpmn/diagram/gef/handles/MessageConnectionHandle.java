/*
 * Connection handle for message flows: its drag tracker builds the message-flow creation request,
 * and the icon depends on which border side the locator places the handle.
 */
package com.obvelin.bpmn.diagram.gef.handles;

import com.obvelin.bpmn.diagram.gef.tools.MessageConnectionHandleTool;
import com.obvelin.bpmn.diagram.resources.BpmnImages;
import com.obvelin.diagram.core.gef.handles.AbstractConnectionHandle;
import com.obvelin.diagram.core.gef.handles.ConnectionHandleLocator;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.DragTracker;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.handles.ConnectionHandle;
import org.eclipse.swt.graphics.Image;

public class MessageConnectionHandle extends AbstractConnectionHandle {

	public MessageConnectionHandle(IGraphicalEditPart ownerEditPart,
			ConnectionHandle.HandleDirection relationshipDirection, String tooltip) {
		super(ownerEditPart, relationshipDirection, tooltip);
	}
	/**
	 * A new tool is made per drag and holds this handle, so the tool can reach the owning edit
	 * part and direction.
	 */
	protected DragTracker createDragTracker() {
		return new MessageConnectionHandleTool(this);
	}

	protected Image getImage() {
		// Requires a ConnectionHandleLocator; its border side is the only input besides the
		// incoming flag that selects the image.
		int side = ((ConnectionHandleLocator) getLocator()).getBorderSide();
		Image image = null;
		if (side == PositionConstants.WEST) {
			image = isIncoming() ? BpmnImages
					.getDiagramImage("icons/obj16/handle_message_outgoing_west.gif")
					: BpmnImages
							.getDiagramImage("icons/obj16/handle_message_outgoing_west.gif");
		} else if (side == PositionConstants.EAST) {
			image = isIncoming() ? BpmnImages
					.getDiagramImage("icons/obj16/handle_message_outgoing_east.gif")
					: BpmnImages
							.getDiagramImage("icons/obj16/handle_message_outgoing_east.gif");
		} else if (side == PositionConstants.SOUTH) {
			image = isIncoming() ? BpmnImages
					.getDiagramImage("icons/obj16/handle_message_outgoing_south.gif")
					: BpmnImages
							.getDiagramImage("icons/obj16/handle_message_outgoing_south.gif");
		} else {
			image = isIncoming() ? BpmnImages
					.getDiagramImage("icons/obj16/handle_message_outgoing_north.gif")
					: BpmnImages
							.getDiagramImage("icons/obj16/handle_message_outgoing_north.gif");
		}
		return image;
	}
}
