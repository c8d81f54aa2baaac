/*
 * Adds a toolbar of view-state buttons to the selection handles of an embedded subprocess and
 * keeps resize feedback from shrinking the node below its minimum size. Each button's listener
 * passes a request type to executeHandleAction. That method wraps the type in
 * NodeViewChangeRequest objects for the host and hands them to executeRequestAction. Which buttons
 * appear depends on the host's state when the tools are created. A normal node gets maximize and
 * collapse. Other states get restore plus at most one state-specific button and the auto-resize
 * corner figure.
 */
package com.obvelin.bpmn.diagram.embeddedsubprocess.edit.policies;

import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.bpmn.diagram.resources.BpmnImages;
import com.obvelin.diagram.core.draw2d.figures.FigureHandle;
import com.obvelin.diagram.core.draw2d.figures.locators.ToolBarLocator;
import com.obvelin.diagram.core.draw2d.util.FigureHelper;
import com.obvelin.diagram.core.gmf.edit.policies.AutoResizableEditPolicy;
import com.obvelin.diagram.core.gmf.requests.NodeRequestConstants;
import com.obvelin.diagram.core.gmf.requests.NodeViewChangeRequest;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PrecisionDimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

public class EmbeddedSubProcessResizableEditPolicy extends AutoResizableEditPolicy {

	/**
	 * Wraps one request type in a single view change request aimed at the host edit part.
	 */
	protected void executeHandleAction(ActionEvent event, Object type) {
		EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) getHost();
		executeRequestAction(new NodeViewChangeRequest(editPart, type));
	}

	/**
	 * Builds one request per entry of types, in the same order; an empty array yields an empty
	 * request array.
	 */
	protected void executeHandleAction(ActionEvent event, Object[] types) {
		EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) getHost();
		NodeViewChangeRequest[] requets = new NodeViewChangeRequest[types.length];
		for (int i = 0; i < requets.length; i++) {
			requets[i] = new NodeViewChangeRequest(editPart, types[i]);
		}
		executeRequestAction(requets);
	}

	/**
	 * Adds one to level for every EmbeddedSubProcess found below subProcess, descending only
	 * through embedded children. For example, level 0 with two embedded children that have none of
	 * their own returns 2.
	 */
	protected int processLevel(EmbeddedSubProcess subProcess, int level) {
		for (Object child : subProcess.getChildren()) {
			if (child instanceof EmbeddedSubProcess) {
				level = processLevel((EmbeddedSubProcess) child, level + 1);
			}
		}
		return level;
	}

	/**
	 * Builds the handles shown on selection: the state toolbar, plus a corner figure when the node
	 * is not normal.
	 */
	protected List<IFigure> createSelectionTools() {
		EmbeddedSubProcessEditPart editPart = (EmbeddedSubProcessEditPart) getHost();
		List<IFigure> figures = new ArrayList<IFigure>();
		IFigure toolbar = new FigureHandle(editPart, new ToolBarLocator(editPart.getFigure()));
		toolbar.setLayoutManager(new ToolbarLayout(true));
		// A normal node can move to either maximized or collapsed.
		if (editPart.isNormal()) {
			Button maxButton = new Button(BpmnImages.getDiagramImage("icons/obj16/max.gif"));
			toolbar.add(maxButton);
			maxButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					executeHandleAction(event, "Maximum node view");
				}
			});
			Button collapseButton = new Button(BpmnImages.getDiagramImage("icons/obj16/collapse.gif"));
			toolbar.add(collapseButton);
			collapseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					executeHandleAction(event, "Collapse node view");
				}
			});
		} else {
			// Every non-normal state offers a way back to the normal view.
			Button restoreButton = new Button(BpmnImages.getDiagramImage("icons/obj16/restore.gif"));
			toolbar.add(restoreButton);
			restoreButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					executeHandleAction(event, "Restore node view");
				}
			});
			// A collapsed node goes straight to maximized through a single combined request type.
			if (editPart.isCollapsed()) {
				Button maxButton = new Button(BpmnImages.getDiagramImage("icons/obj16/max.gif"));
				toolbar.add(maxButton);
				maxButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						executeHandleAction(event, NodeRequestConstants.REQ_COLLAPSE_TO_MAXIMUM);
					}
				});
			} else {
				// A maximized node gets a direct collapse button; any other non-normal state shows
				// only restore.
				if (editPart.isMaximumSize()) {
					Button collapseButton = new Button(BpmnImages.getDiagramImage("icons/obj16/collapse.gif"));
					toolbar.add(collapseButton);
					collapseButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							executeHandleAction(event, NodeRequestConstants.REQ_MAXIMUM_TO_COLLAPSE);
						}
					});
				}
			}
			// The auto-resize corner figure may be absent, so it is added only when one is
			// created.
			IFigure cornerToolbar = createAutoResizeFigure(editPart);
			if (cornerToolbar != null) {
				figures.add(cornerToolbar);
			}
		}
		figures.add(toolbar);
		return figures;
	}

	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		Dimension sizeDelta = request.getSizeDelta();
		// A pure move has a zero size delta and needs no clamping.
		if (sizeDelta.width == 0 && sizeDelta.height == 0) {
			super.showChangeBoundsFeedback(request);
			return;
		}
		IGraphicalEditPart editPart = (IGraphicalEditPart) getHost();
		IFigure figure = editPart.getFigure();
		// Works on a copy so the absolute translation does not alter the figure's real bounds.
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		int oldWidth = bounds.width;
		int oldHeight = bounds.height;
		Dimension min = FigureHelper.getMinimumSize(figure);

		// Brings the minimum size to the same absolute scale as bounds. For example, a width of
		// 100 shown as 200 gives a ratio of 2, so a minimum of 50x30 becomes 100x60. The expand
		// step then makes it 102x62.
		min.scale((double) bounds.width / figure.getBounds().width, (double) bounds.height / figure.getBounds().height);
		min.expand(2, 2);

		// If the resized box falls below the minimum, the delta is reset so the new size equals
		// the minimum. For example, an old height of 80 with a delta of -30 gives 50, which is
		// under 62, so the delta becomes -18.
		PrecisionDimension size = new PrecisionDimension(sizeDelta);
		bounds.resize(size);
		if (bounds.height < min.height) {
			size.preciseHeight = min.height - oldHeight;
		}
		if (bounds.width < min.width) {
			size.preciseWidth = min.width - oldWidth;
		}
		// Copies the precise values into the int width and height that the request reads.
		size.updateInts();
		request.setSizeDelta(size);
		super.showChangeBoundsFeedback(request);
	}
}
