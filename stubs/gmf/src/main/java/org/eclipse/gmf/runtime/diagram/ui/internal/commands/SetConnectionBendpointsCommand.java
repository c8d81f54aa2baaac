/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;

/**
 * Stores a connection's points in its edge, each as its offsets from the two anchor reference
 * points.
 */
public class SetConnectionBendpointsCommand extends AbstractTransactionalCommand {

	private final Edge edge;

	private final PointList points;

	private final Point sourceRef;

	private final Point targetRef;

	public SetConnectionBendpointsCommand(TransactionalEditingDomain domain, Edge edge, PointList points,
			Point sourceRef, Point targetRef) {
		super(domain, "Set Bendpoints", getWorkspaceFiles(edge)); //$NON-NLS-1$
		this.edge = edge;
		this.points = points.getCopy();
		this.sourceRef = sourceRef.getCopy();
		this.targetRef = targetRef.getCopy();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		List relative = new ArrayList(points.size());
		for (int i = 0; i < points.size(); i++) {
			Point p = points.getPoint(i);
			relative.add(new RelativeBendpoint(p.x - sourceRef.x, p.y - sourceRef.y, p.x - targetRef.x, p.y - targetRef.y));
		}
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		bendpoints.setPoints(relative);
		edge.setBendpoints(bendpoints);
		return CommandResult.newOKCommandResult();
	}
}
