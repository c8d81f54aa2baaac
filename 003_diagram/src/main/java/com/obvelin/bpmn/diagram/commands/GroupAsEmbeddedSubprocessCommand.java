/*
 * Wraps selected diagram nodes into a new embedded subprocess node created by viewCommand, then
 * reroutes the sequence flows that cross the edge of the selection. An inner operation object
 * holds the state for one run and runs its steps in a fixed order. init gathers the flows crossing
 * the selection and the top-left corner of the selection. The new node is then taken from
 * viewCommand's result and placed at that corner. After that, each selected node is moved into it
 * with relative coordinates, incoming flows are retargeted, and outgoing flows are given a new
 * source. viewCommand must have been executed before this command runs.
 */
package com.obvelin.bpmn.diagram.commands;

import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.SequenceFlow;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowEditPart;
import com.obvelin.bpmn.diagram.gmf.util.ViewHelper;
import com.obvelin.diagram.Edge;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

public class GroupAsEmbeddedSubprocessCommand extends AbstractTransactionalCommand {

	/**
	 * Raw list of selected edit parts; entries that are not graphical edit parts are skipped by
	 * every step.
	 */
	protected List editParts;
	protected IGraphicalEditPart host;
	/**
	 * Must already hold a result that adapts to the new Node; otherwise the operation stops before
	 * changing anything.
	 */
	protected AbstractCommand viewCommand;

	public GroupAsEmbeddedSubprocessCommand(IGraphicalEditPart host, List editParts, AbstractCommand viewCommand) {
		super(host.getEditingDomain(), "Group", getWorkspaceFiles(host.getNotationView()));
		this.editParts = editParts;
		this.host = host;
		this.viewCommand = viewCommand;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// A fresh operation per execution keeps the collected flows and location from carrying
		// over between runs.
		GroupRefectoringOperation operation = new GroupRefectoringOperation();
		operation.run(monitor, info);
		return CommandResult.newOKCommandResult();
	}

	class GroupRefectoringOperation {

		/**
		 * Starts as the selection and gains the children of selected parts during init; a flow
		 * between two members counts as internal and is not rerouted.
		 */
		HashSet<IGraphicalEditPart> selectedEditParts;
		Collection<SequenceFlowEditPart> inputs;
		Collection<SequenceFlowEditPart> ouputs;
		protected ProcessObject newContainer;
		protected Node newNode;
		protected Point location;

		public GroupRefectoringOperation() {
			super();
			selectedEditParts = new HashSet<IGraphicalEditPart>(editParts);
			inputs = new ArrayList<SequenceFlowEditPart>();
			ouputs = new ArrayList<SequenceFlowEditPart>();
		}

		public void run(IProgressMonitor monitor, IAdaptable info) {
			init();
			if (!createEmbeddedSubProcess(monitor, info)) {
				return;
			}
			moveIntoEmbeddedSubProcess(monitor, info);
			reconnectInputs(monitor, info);
			reconnectOutputs(monitor, info);
		}

		/**
		 * An outgoing flow goes to ouputs only if its target is outside the set, and an incoming
		 * flow goes to inputs only if its source is outside it.
		 */
		protected void collectSequenceFlows(IGraphicalEditPart ep) {
			for (Object connection : ep.getSourceConnections()) {
				if (connection instanceof SequenceFlowEditPart) {
					SequenceFlowEditPart ep2 = (SequenceFlowEditPart)connection;
					// exclude the flow from selected EPs to selected EPs
					if (!selectedEditParts.contains(ep2.getTarget()))
						ouputs.add(ep2);
				}
			}
			for (Object connection : ep.getTargetConnections()) {
				if (connection instanceof SequenceFlowEditPart) {
					SequenceFlowEditPart ep2 = (SequenceFlowEditPart)connection;
					// exclude the flow from selected EPs to selected EPs
					if (!selectedEditParts.contains(ep2.getSource()))
						inputs.add(ep2);
				}
			}
		}

		public void init() {
			// init selectedEditParts
			location = null;
			// For each selected node this collects its crossing flows and adds its children to the
			// set. It also collects the flows of attached children such as boundary events, and
			// keeps the smallest x and y seen. Example: nodes at (100,50) and (40,80) give
			// location (40,50).
			for (Object object : editParts) {
				if (object instanceof IGraphicalEditPart) {
					IGraphicalEditPart ep = (IGraphicalEditPart)object;
					collectSequenceFlows(ep);
					// select all child editparts
					for (Object object2 : ep.getChildren()) {
						if (object2 instanceof IGraphicalEditPart) {
							IGraphicalEditPart ep2 = (IGraphicalEditPart)object2;
							selectedEditParts.add(ep2);
						}
					}
					// collect attached connections
					for (Object object2 : ep.getChildren()) {
						if (object2 instanceof IGraphicalEditPart) {
							IGraphicalEditPart ep2 = (IGraphicalEditPart)object2;
							if (AttachmentHelper.isAttachedNode(ep2)) {
								collectSequenceFlows(ep2);
							}
						}
					}
					View view = ep.getNotationView();
					int x = ViewHelper.getX(view);
					int y = ViewHelper.getY(view);
					if (location == null) {
						location = new Point(x, y);
					} else {
						location.x = Math.min(location.x, x);
						location.y = Math.min(location.y, y);
					}
				}
			}
		}

		protected boolean createEmbeddedSubProcess(IProgressMonitor monitor, IAdaptable info) {
			// If the result is not an IAdaptable, run returns early and nothing is moved or
			// reconnected, yet the command still reports OK.
			CommandResult commandResult = viewCommand.getCommandResult();
			Object result = commandResult.getReturnValue();
			if (!(result instanceof IAdaptable)) {
				return false;
			}
			IAdaptable adaptable = (IAdaptable)result;
			newNode = adaptable.getAdapter(Node.class);
			// The new node's semantic element is assumed to be a ProcessObject.
			newContainer = (ProcessObject)newNode.getElement();
			// update location
			ViewHelper.setLocation(newNode, location);
			return true;
		}

		protected void moveIntoEmbeddedSubProcess(IProgressMonitor monitor, IAdaptable info) {
			// move selected nodes into new eSubProcess node
			for (Object object : editParts) {
				// Both the semantic element and the notation node move, so the model and the
				// diagram stay in step. The translation makes positions relative to the new node:
				// with location (40,50), a node at (40,80) ends at (0,30).
				if (object instanceof GraphicalEditPart) {
					GraphicalEditPart ep = (GraphicalEditPart)object;
					BPMNObject model = (BPMNObject)ep.getAdapter(BPMNObject.class);
					if (model != null) {
						newContainer.getChildren().add(model);
						// set relative location
						Node node = (Node)ep.getAdapter(Node.class);
						newNode.getPersistedChildren().add(node);
						ViewHelper.translate(node, -location.x, -location.y);
					}
				}
			} // move into new eSubProcess
		}

		/**
		 * Each incoming crossing flow is retargeted in the model and in the diagram, to the new
		 * container and the new node.
		 */
		protected void reconnectInputs(IProgressMonitor monitor, IAdaptable info) {
			// reconnect selected sequence flows to new eSubProcess node
			for (SequenceFlowEditPart connectionEP : inputs) {
				Edge edge = (Edge)connectionEP.getNotationView();
				SequenceFlow flow = (SequenceFlow)edge.getElement();
				View view = edge.getTarget();
				if (AttachmentHelper.isAttachedNode(view)) {
				}
				flow.setTarget(newContainer);
				edge.setTarget(newNode);
			}

		}

		/**
		 * Flows leaving an attached intermediate event keep their source. Instead, for each
		 * outgoing connection of that event whose target lies outside the set, the event's element
		 * and view are moved into the new container and attached to the new node. Any other
		 * outgoing flow gets the new container and node as its source.
		 */
		protected void reconnectOutputs(IProgressMonitor monitor, IAdaptable info) {
			for (SequenceFlowEditPart connectionEP : ouputs) {
				Edge edge = (Edge)connectionEP.getNotationView();
				SequenceFlow flow = (SequenceFlow)edge.getElement();
				View view = edge.getSource();
				if (AttachmentHelper.isAttachedNode(view)
						&& BPMNPackage.eINSTANCE.getIntermediateEvent().isInstance(view.getElement())) {
					// flow leaves an intermediate event
					IGraphicalEditPart sourceEP = (IGraphicalEditPart)connectionEP.getSource();
					// find a flow to a non-selected EP
					for (Object connection2 : sourceEP.getSourceConnections()) {
						if (connection2 instanceof ConnectionEditPart) {
							ConnectionEditPart cep = (ConnectionEditPart)connection2;
							IGraphicalEditPart target = (IGraphicalEditPart)cep.getTarget();
							if (!selectedEditParts.contains(target)) {
								// move this target event into new container
								EObject model = view.getElement();
								newContainer.getChildren().add(model);
								newNode.getPersistedChildren().add(view);
								newNode.getAttachedNodes().add(view);
							}
						}
					}
				} else {
					flow.setSource(newContainer);
					edge.setSource(newNode);
				}
			}

		}
	}
}
