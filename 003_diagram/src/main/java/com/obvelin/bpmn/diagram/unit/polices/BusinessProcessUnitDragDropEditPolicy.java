/*
 * Drop handling for a business process unit that turns a dropped Entity into a pool. When a child
 * pool already has that entity as its participant, the drop only selects that pool. Otherwise a
 * Pool_1001 creation request carrying the entity as participant is sent to the host. Any other
 * drop uses the inherited behavior.
 */
package com.obvelin.bpmn.diagram.unit.polices;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramDragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.jface.viewers.StructuredSelection;

public class BusinessProcessUnitDragDropEditPolicy extends
		DiagramDragDropEditPolicy {

	public Command createViewsAndArrangeCommand(DropObjectsRequest dropRequest,
			List viewDescriptors) {
		List objects = dropRequest.getObjects();
		// Only a single dropped Entity that has a container and at least one member is handled
		// here; anything else falls through to the inherited drop.
		if (objects != null && objects.size() == 1) {
			Object object = objects.get(0);
			if (object instanceof Entity) {
				Entity entity = (Entity) object;
				// First check if pool was already added as participant
				if (entity.eContainer() != null) {
					if (!entity.getMembers().isEmpty()) {
						final IGraphicalEditPart graphicalEditPart = (IGraphicalEditPart) getHost();
						for (Object child : graphicalEditPart.getChildren()) {
							if (child instanceof PoolEditPart) {
								final PoolEditPart poolEditPart = (PoolEditPart) child;
								Pool pool = (Pool) poolEditPart
										.getNotationView().getElement();
								if (pool != null
										&& pool.getParticipant() == entity) {
									// The pool already shows this entity, so the drop only selects
									// that pool and changes no model state.
									return new Command() {

										@Override
										public void execute() {
											graphicalEditPart.getViewer()
													.setSelection(
															new StructuredSelection(
																	poolEditPart));
										}

									};
								}

							}
						}
						CreateElementRequest req = new CreateElementRequest(
								graphicalEditPart.getEditingDomain(),
								graphicalEditPart.getNotationView()
										.getElement(), BpmnElementTypes.Pool_1001);
						req.setLabel("Drag and Drop create");
						// The entity travels as a request parameter keyed by the participant
						// feature's name, and the host builds the creation command from the
						// wrapped request.
						req.setParameter(BPMNPackage.eINSTANCE
								.getSwimlane_Participant().getName(), entity);
						return graphicalEditPart
								.getCommand(new EditCommandRequestWrapper(req));
					}
				}
			}
		}
		return super.createViewsAndArrangeCommand(dropRequest, viewDescriptors);
	}

}
