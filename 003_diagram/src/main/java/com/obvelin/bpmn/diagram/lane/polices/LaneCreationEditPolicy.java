/*
 * Creation policy for a container whose content pane uses an XYLayout. After the base policy
 * builds a create-view-and-element command, it works out where the new element would sit at its
 * default logical size. It then measures how far that element reaches past the content pane's
 * client area. When it overflows on either axis, a resize request for the host is built from that
 * overflow in device units and chained onto the create command, so the host grows to hold the new
 * element.
 */
package com.obvelin.bpmn.diagram.lane.polices;

import com.obvelin.diagram.core.gmf.requests.RequestHelper;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class LaneCreationEditPolicy extends CreationEditPolicy {

	/**
	 * Casts the content pane's layout manager to XYLayout, so a host with any other layout fails
	 * here.
	 */
	protected Point getLayoutOrigin() {
		IFigure contentPane = ((GraphicalEditPart) getHost()).getContentPane();
		XYLayout layout = (XYLayout) contentPane.getLayoutManager();
		return layout.getOrigin(contentPane);
	}

	/**
	 * Chains a resize of the host when the new element does not fit into it.
	 * 
	 * @see org.eclipse.gef.editpolicies.AbstractEditPolicy#getCommand(org.eclipse.gef.Request)
	 */
	public Command getCommand(Request request) {
		if (understandsRequest(request)) {
			Command command = super.getCommand(request);
			if (command != null && request instanceof CreateViewAndElementRequest) {
				IElementType elementType = RequestHelper.getElementType(request);
				// With no element type there is no default size to look up, so the plain create
				// command is returned unchanged.
				if (elementType == null) {
					return command;
				}
				IFigure contentPane = ((GraphicalEditPart) getHost()).getContentPane();
				CreateViewAndElementRequest createGraphicRequest = (CreateViewAndElementRequest) request;
				Point point = createGraphicRequest.getLocation().getCopy();
				// The request location is absolute. These three steps bring it into the content
				// pane's coordinates and then make it relative to the layout origin, which is the
				// space the child bounds use.
				contentPane.translateToRelative(point);
				contentPane.translateFromParent(point);
				point.translate(getLayoutOrigin().getNegated());
				Rectangle bounds = new Rectangle(point, DimensionAdvisorHelper.INSTANCE.getLPDefaultSize(
						(IGraphicalEditPart) getHost(), elementType.getEClass()));

				// The client area is the pane's size less its insets; only width and height are
				// used, so the overflow is measured against sizes, not the pane's position.
				Rectangle clientRec = contentPane.getBounds().getCopy();
				Insets insets = contentPane.getInsets();
				clientRec.width = clientRec.width - insets.getWidth();
				clientRec.height = clientRec.height - insets.getHeight();

				// The overflow is how far the new bounds' right and bottom edges reach past the
				// client size; e.g. a 100-wide element at x 250 in a 300-wide client gives width
				// 50. Negative values mean it fits and are clamped to zero below.
				Dimension compare = new Dimension(bounds.getRight().x - clientRec.width, bounds.getBottom().y
						- clientRec.height);

				if (compare.width < 0) {
					compare.width = 0;
				}
				if (compare.height < 0) {
					compare.height = 0;
				}

				if (compare.width > 0 || compare.height > 0) {
					ChangeBoundsRequest req = new ChangeBoundsRequest(REQ_RESIZE);
					req.setEditParts(getHost());

					// The logical overflow is converted to device units for the resize request,
					// then padded by one on each axis.
					MapModeUtil.getMapMode(contentPane).LPtoDP(compare);
					compare.expand(1, 1);

					req.setSizeDelta(compare);

					if ((compare.width > 0) && (compare.height > 0)) {
						req.setResizeDirection(PositionConstants.SOUTH_EAST);
					} else if (compare.width > 0) {
						req.setResizeDirection(PositionConstants.EAST);
					} else {
						req.setResizeDirection(PositionConstants.SOUTH);
					}

					// The host builds its own resize command, which is chained after the creation
					// so both run as one command.
					Command resizeCommand = getHost().getCommand(req);
					command = command.chain(resizeCommand);
				}
			}
			return command;
		}
		// Requests this policy does not understand get no command.
		return null;
	}
}
