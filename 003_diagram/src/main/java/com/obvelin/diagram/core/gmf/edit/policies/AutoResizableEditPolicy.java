package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.draw2d.figures.FigureHandle;
import com.obvelin.diagram.core.gmf.requests.NodeViewChangeRequest;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetBoundsCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ResizableShapeEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Resize policy whose selection also shows tool figures next to the host (buttons that change
 * its view state, made by subclasses) and can offer an auto-size button at the host's bottom right
 * corner, which lets the host take its natural size again.
 */
public class AutoResizableEditPolicy extends ResizableShapeEditPolicy {

	public AutoResizableEditPolicy() {
	}

	/**
	 * Figures shown with the selection handles; none by default.
	 */
	protected List<IFigure> createSelectionTools() {
		return new ArrayList<IFigure>();
	}

	@SuppressWarnings("unchecked")
	protected List createSelectionHandles() {
		// Tools go in with the standard handles, so they are shown and removed along with the
		// selection handles.
		List handles = super.createSelectionHandles();
		List<IFigure> tools = createSelectionTools();
		// A subclass may return null, which counts as no tools.
		if (tools != null) {
			handles.addAll(tools);
		}
		return handles;
	}

	/**
	 * A tool button was pressed: the host is asked for the view change of the given type.
	 */
	protected void executeHandleAction(ActionEvent event, Object type) {
		executeRequestAction(new NodeViewChangeRequest(getHost(), type));
	}

	/**
	 * A tool button was pressed: the host is asked for the view changes of the given types, in
	 * order.
	 */
	protected void executeHandleAction(ActionEvent event, Object[] types) {
		NodeViewChangeRequest[] requests = new NodeViewChangeRequest[types.length];
		for (int i = 0; i < types.length; i++) {
			requests[i] = new NodeViewChangeRequest(getHost(), types[i]);
		}
		executeRequestAction(requests);
	}

	/**
	 * Runs the host's command for the request on the command stack, if it can run.
	 */
	protected void executeRequestAction(NodeViewChangeRequest request) {
		execute(getHost().getCommand(request));
	}

	/**
	 * Runs the host's commands for the requests, in order, as one undoable step.
	 */
	protected void executeRequestAction(NodeViewChangeRequest[] requests) {
		CompoundCommand compound = new CompoundCommand();
		for (NodeViewChangeRequest request : requests) {
			Command command = getHost().getCommand(request);
			// A type the host gives no command for is skipped; the others still run.
			if (command != null) {
				compound.add(command);
			}
		}
		// unwrap runs a single command as itself. With no commands it gives one that cannot
		// execute, so nothing runs.
		execute(compound.unwrap());
	}

	private void execute(Command command) {
		// A command that is missing or cannot execute is dropped without notice and never reaches
		// the command stack.
		if (command != null && command.canExecute()) {
			getHost().getViewer().getEditDomain().getCommandStack().execute(command);
		}
	}

	/**
	 * The command that gives the part its natural size again (its stored size becomes -1,-1).
	 */
	protected Command getAutoSizeCommand(IGraphicalEditPart part) {
		View view = part.getNotationView();
		if (view == null) {
			return null;
		}
		// A size of -1,-1 tells GMF to use the figure's preferred size.
		return new ICommandProxy(new SetBoundsCommand(part.getEditingDomain(),
				DiagramUIMessages.SetAutoSizeCommand_Label, new EObjectAdapter(view),
				new Dimension(-1, -1)));
	}

	/**
	 * A button at the bottom right corner of the part that auto-sizes it, or null when the part
	 * cannot be auto-sized.
	 */
	protected IFigure createAutoResizeFigure(final IGraphicalEditPart part) {
		// The probe only decides whether the button is offered. Each press builds a fresh command,
		// because an executed command sits on the stack.
		final Command probe = getAutoSizeCommand(part);
		if (probe == null || !probe.canExecute()) {
			return null;
		}
		final IFigure reference = part.getFigure();
		FigureHandle handle = new FigureHandle(part, new Locator() {
			public void relocate(IFigure target) {
				// The reference bounds are turned into the target's coordinates, then the handle's
				// top left is put at the reference's bottom right, just outside the corner.
				Rectangle bounds = reference.getBounds().getCopy();
				reference.translateToAbsolute(bounds);
				target.translateToRelative(bounds);
				Dimension size = target.getPreferredSize();
				target.setBounds(new Rectangle(bounds.right(), bounds.bottom(),
						size.width, size.height));
			}
		});
		// A horizontal toolbar layout, so the handle holds the button in a row.
		handle.setLayoutManager(new ToolbarLayout(true));
		Button button = new Button("\u2198");
		button.setToolTip(new Label(DiagramUIMessages.SetAutoSizeCommand_Label));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				execute(getAutoSizeCommand(part));
			}
		});
		handle.add(button);
		return handle;
	}
}
