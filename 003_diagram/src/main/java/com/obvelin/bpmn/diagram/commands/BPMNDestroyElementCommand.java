/*
 * Deletes a BPMN model element and, for process objects, also deletes every sequence or other
 * connecting edge attached to them. Each deleted object's references are torn down first, then it
 * is removed from its container and from its resource's roots. Edges are deleted afterwards by
 * recursion.
 */
package com.obvelin.bpmn.diagram.commands;

import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.ProcessObject;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;

/**
 * This custom command is used to delete BPMN elements.
 */
public class BPMNDestroyElementCommand extends DestroyElementCommand {

	public BPMNDestroyElementCommand(DestroyElementRequest destroyElementRequest) {
		super(destroyElementRequest);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor progressMonitor, IAdaptable info)
			throws ExecutionException {
		EObject destructee = getElementToDestroy();
		deleteObject(destructee);
		return CommandResult.newOKCommandResult();
	}

	protected void deleteObject(EObject destructee) {
		if(destructee==null){
			return;
		}
		// Edges are gathered before teardown, since tearing down references can empty these lists.
		// The set keeps an edge that is both incoming and outgoing (a self-loop) from being
		// deleted twice.
		Collection<ConnectingObject> pool = null;
		if(destructee instanceof ProcessObject){
			ProcessObject processObject = (ProcessObject)destructee;
			pool = new HashSet<ConnectingObject>();
			pool.addAll(processObject.getIncomingEdges());
			pool.addAll(processObject.getOutgoingEdges());
		}
		tearDownIncomingReferences(destructee);
		tearDownOutgoingReferences(destructee);
		// Nulling both ends detaches the edge from its source and target objects as well.
		if(destructee instanceof ConnectingObject){
			ConnectingObject connectingObject = (ConnectingObject)destructee;
			connectingObject.setSource(null);
			connectingObject.setTarget(null);
		}
		// EcoreUtil.remove detaches the object from its container; an object held as a root of a
		// resource is also taken out of that resource's contents.
		EcoreUtil.remove(destructee);
		Resource res = destructee.eResource();
		if (res != null) {
			res.getContents().remove(destructee);
		}
		// Each collected edge goes through the same steps after the node itself is gone.
		if (pool != null) {
			for (ConnectingObject object : pool) {
				deleteObject(object);
			}
		}
	}
}
