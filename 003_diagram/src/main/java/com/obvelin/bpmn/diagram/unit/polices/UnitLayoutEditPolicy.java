/*
 * Layout policy for a business process unit that keeps its pools lined up on one edge. With
 * horizontal pools (as DiagramHelper.isHorizontalPool reports), each pool's x is pinned to a
 * grid-aligned corner position; with vertical pools, its y. New pools also take the largest
 * existing width or height. Dragging one pool's far edge resizes every other pool so their far
 * edges match. Each resize command ends with a CheckPoolOverLayCommand that pushes overlapping
 * pools apart.
 */
package com.obvelin.bpmn.diagram.unit.polices;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.gmf.util.DiagramHelper;
import com.obvelin.bpmn.diagram.unit.commands.CheckPoolOverLayCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionDimension;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class UnitLayoutEditPolicy extends XYLayoutEditPolicy {

	/**
	 * A created view counts as a pool when its element type's EClass is Pool or a subtype of it,
	 * or, with no element type, when its adapter yields a Pool. Both branches then apply the same
	 * corner pinning and size.
	 */
	protected Rectangle getBoundsOffest(CreateViewRequest request,
			Rectangle constraint, CreateViewRequest.ViewDescriptor descriptor) {
		Rectangle boundsOffset = super.getBoundsOffest(request, constraint,
				descriptor);
		IAdaptable elementAdapter = descriptor.getElementAdapter();
		if (elementAdapter == null) {
			return boundsOffset;
		}
		IElementType type = elementAdapter
				.getAdapter(IElementType.class);
		if (type != null) {
			EClass eClass = type.getEClass();
			if (!BPMNPackage.eINSTANCE.getPool().isSuperTypeOf(eClass)) {
				return boundsOffset;
			}
			Dimension max = maxDimension();
			if (DiagramHelper.isHorizontalPool(getHost())) {
				boundsOffset.x = getCornerPosition().x;
				// A value of -1 means the host has no pools yet, so the inherited size is kept.
				if (max.width != -1) {
					boundsOffset.width = max.width;
				}
			} else {
				boundsOffset.y = getCornerPosition().y;
				if (max.height != -1) {
					boundsOffset.height = max.height;
				}
			}
		} else {
			Pool pool = elementAdapter.getAdapter(Pool.class);
			if (pool == null) {
				return boundsOffset;
			}
			Dimension max = maxDimension();
			if (DiagramHelper.isHorizontalPool(getHost())) {
				boundsOffset.x = getCornerPosition().x;
				if (max.width != -1) {
					boundsOffset.width = max.width;
				}
			} else {
				boundsOffset.y = getCornerPosition().y;
				if (max.height != -1) {
					boundsOffset.height = max.height;
				}
			}
		}
		return boundsOffset;
	}

	/**
	 * Largest width and largest height over the host's pool figures, taken separately: pools of
	 * 600x100 and 500x150 give 600x150, and no pools give -1x-1.
	 */
	protected Dimension maxDimension() {
		Dimension d = new Dimension(-1, -1);
		BusinessProcessUnitEditPart host = (BusinessProcessUnitEditPart) getHost();
		for (Object obj : host.getChildren()) {
			if (obj instanceof PoolEditPart) {
				PoolEditPart part = (PoolEditPart) obj;
				IFigure figure = part.getFigure();
				Rectangle bounds = figure.getBounds();
				if (bounds.width > d.width) {
					d.width = bounds.width;
				}
				if (bounds.height > d.height) {
					d.height = bounds.height;
				}
			}
		}
		return d;
	}

	
	@SuppressWarnings("unchecked")
	protected Command getResizeChildrenCommand(ChangeBoundsRequest request)
	{
		CompoundCommand resize = new CompoundCommand();
		Command c = super.getResizeChildrenCommand(request);
		resize.add(c);
		
		BusinessProcessUnitEditPart host = (BusinessProcessUnitEditPart)getHost();
		
		boolean resizeHorizontal = false;
		boolean resizeVertical = false;
		
		// Only a REQ_RESIZE_CHILDREN drag of the far edge is spread to the other pools: the east
		// side for horizontal pools, the south side for vertical ones. Any other request gets just
		// the inherited command and the overlap check.
		boolean isResizeRequest = RequestConstants.REQ_RESIZE_CHILDREN.equals(request.getType());
		boolean horizontalPool = DiagramHelper.isHorizontalPool(host);
		if (horizontalPool) {
			if (isResizeRequest)
			{
				switch (request.getResizeDirection()) 
				{
				case PositionConstants.EAST:
				case PositionConstants.NORTH_EAST:
				case PositionConstants.SOUTH_EAST:
					resizeHorizontal = true;
				}
			}
		} else {
			if (isResizeRequest)
			{
				switch (request.getResizeDirection()) 
				{
				case PositionConstants.SOUTH:
				case PositionConstants.SOUTH_WEST:
				case PositionConstants.SOUTH_EAST:
					resizeVertical = true;
				}
			}
		}
		if (resizeHorizontal || resizeVertical)
		{
			Dimension sizeDelta = request.getSizeDelta();
			Point moveDelta = request.getMoveDelta();
			
		    if (horizontalPool)
		    {
		    	if (request.getResizeDirection() == PositionConstants.NORTH_EAST) 
		    	{
		         // Movement across the stacking axis is dropped, and a north-east or south-west
		         // drag moves nothing, so the start edge stays fixed.
		         moveDelta = new PrecisionPoint(0, 0);
		        } 
		    	else
		        {
		    		moveDelta = new PrecisionPoint(0, moveDelta.y);
		        }
		         
		    	sizeDelta = new PrecisionDimension(sizeDelta.width, 0.0);
		    }  else
		     {
		         if (request.getResizeDirection() == PositionConstants.SOUTH_WEST) 
		         {
		        	 moveDelta = new PrecisionPoint(0, 0);
		         } 
		         else
		         {
		        	 moveDelta = new PrecisionPoint(moveDelta.x, 0);
		         }
		         
		         sizeDelta = new PrecisionDimension(0.0, sizeDelta.height);
		     }
			// The request is changed in place after super built its command, so these trimmed
			// deltas shape the commands added for the other pools.
			request.setSizeDelta(sizeDelta);
			request.setMoveDelta(moveDelta);
			
			List children = request.getEditParts();
			for (Object object : children)
			{
				if (object instanceof PoolEditPart)
				{
					PoolEditPart poolEditPart = (PoolEditPart) object;
					
					Rectangle mainBounds = poolEditPart.getFigure().getBounds().getCopy();
					host.getFigure().translateToAbsolute(mainBounds);
					
					Iterator it = host.getChildren().iterator();
					while (it.hasNext())
					{
						Object child = it.next();
						if (child != object && child instanceof PoolEditPart)
						{
							PoolEditPart subPart = (PoolEditPart) child;
							Rectangle bounds = subPart.getFigure().getBounds().getCopy();
							subPart.getFigure().translateToAbsolute(bounds);
							
							// Example with horizontal pools: the dragged pool's right edge is at
							// 700 and grows by 50, and another pool's right edge is at 650. That
							// pool gets 50 + (700 - 650) = 100 and also ends at 750.
							PrecisionDimension newDeltas = new PrecisionDimension(sizeDelta);
							if (horizontalPool) {
								// make size delta the same (for layout purposes)
								newDeltas.preciseWidth += mainBounds.getRight().x - bounds.getRight().x;
							} else {
								// make size delta the same (for layout purposes)
								newDeltas.preciseHeight += mainBounds.getBottom().y - bounds.getBottom().y;
							}
							newDeltas.updateInts();
							// The request's size delta is overwritten for each other pool before
							// its constraint command is built, so each command sees its own delta.
							request.setSizeDelta(newDeltas);

							c = createChangeConstraintCommand(request, subPart, translateToModelConstraint(getConstraintFor(request, subPart)));
							resize.add(c);
						}
					}
				}
			}
		}
		// The overlap check is added last so it runs after every resize in the compound command.
		ICommand overlapCmd = new CheckPoolOverLayCommand(host);
		resize.add(new ICommandProxy(overlapCmd));
		return resize.unwrap();
	}
	
	@Override
	protected Object getConstraintFor(ChangeBoundsRequest request, GraphicalEditPart child) 
	{
		Rectangle rect = (Rectangle)super.getConstraintFor(request, child);
		// A horizontal pool's x and a vertical pool's y are reset to the corner, so only the other
		// coordinate follows the drag.
		if (child instanceof PoolEditPart) {
			if (DiagramHelper.isHorizontalPool(getHost())) {
				rect.x = getCornerPosition().x;
			} else {
				rect.y = getCornerPosition().y;
			}
		}
		return rect;
	}
	
	protected Point getCornerPosition() {
		Dimension gridSpacing = (Dimension) getHost().getViewer().getProperty(
				"SnapToGrid.GridSpacing");
		// The 20-device-pixel start is rounded down to a grid multiple but never below one
		// spacing. With a 1:1 map mode, grid 12 gives 12, grid 25 gives 25, and grid 20 gives 20.
		int startPoint = MapModeUtil.getMapMode(getHostFigure()).DPtoLP(20);
		Point p = new Point(startPoint,startPoint);
		if (gridSpacing != null) {
			if (p.x > gridSpacing.width) {
				p.x = (p.x / gridSpacing.width) * gridSpacing.width;
			} else {
				p.x = gridSpacing.width;
			}
			if (p.y > gridSpacing.height) {
				p.y = (p.y / gridSpacing.height) * gridSpacing.height;
			} else {
				p.y = gridSpacing.height;
			}
		}
		return p;
	}

}
