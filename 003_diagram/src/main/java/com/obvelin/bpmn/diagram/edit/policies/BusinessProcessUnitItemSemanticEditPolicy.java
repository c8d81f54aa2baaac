package com.obvelin.bpmn.diagram.edit.policies;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.dialogs.PoolInitilizationDialog;
import com.obvelin.bpmn.diagram.ui.dialogs.ProcessInitilizationDialog;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.type.core.commands.CreateElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.notation.View;
import org.obvelin.tools.modeling.emf.EcoreHelper;

/**
 * Semantic edit policy of the diagram: creates pools in the business process unit.
 * 
 * @generated
 */
public class BusinessProcessUnitItemSemanticEditPolicy extends BpmnBaseItemSemanticEditPolicy {

	/**
	 * A new pool gets its process, then the pool and the process initialization dialogs run; the
	 * three undo together.
	 * 
	 * @generated NOT
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (BpmnElementTypes.Pool_1001 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(BPMNPackage.eINSTANCE.getBusinessProcessUnit_Pools());
			}
			ICommand cmd = new CreatePool_1001Command(req);
			cmd = cmd.compose(PoolInitilizationDialog.createCommand(EcoreHelper
					.getProject((IGraphicalEditPart) getHost()), req));
			return getMSLWrapper(cmd.compose(ProcessInitilizationDialog.createCommand(req)));
		}
		return super.getCreateCommand(req);
	}

	/**
	 * @generated
	 */
	private static class CreatePool_1001Command extends CreateElementCommand {

		/**
		 * @generated
		 */
		public CreatePool_1001Command(CreateElementRequest req) {
			super(req);
		}

		/**
		 * @generated
		 */
		protected EClass getEClassToEdit() {
			return BPMNPackage.eINSTANCE.getBusinessProcessUnit();
		}

		/**
		 * The container may be the diagram view; its element is the unit.
		 * 
		 * @generated
		 */
		protected EObject getElementToEdit() {
			EObject container = ((CreateElementRequest) getRequest()).getContainer();
			if (container instanceof View) {
				container = ((View) container).getElement();
			}
			return container;
		}

		/**
		 * Every pool holds the process it shows.
		 * 
		 * @generated NOT
		 */
		protected EObject doDefaultElementCreation() {
			Pool newElement = (Pool) super.doDefaultElementCreation();
			if (newElement != null && newElement.getProcess() == null) {
				newElement.setProcess(BPMNFactory.eINSTANCE.createProcess());
			}
			return newElement;
		}
	}
}
