package com.obvelin.diagram.core.gmf.edit.policies;

import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.commands.CommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Connection creation and reconnection under the application connectivity model: a link may start
 * at the host, end at it, or be reconnected to it only when the model does not refuse; a refusal's
 * message is shown next to the pointer while the link is dragged over the host. When the model
 * asks for a prompt, the user is asked before the link is made.
 */
public class CoreGraphicalNodeEditPolicy extends
		org.eclipse.gmf.runtime.diagram.ui.editpolicies.GraphicalNodeEditPolicy {

	/**
	 * Runs a command only after the user has agreed; a refusal ends the run cancelled, so the
	 * command stack keeps nothing.
	 */
	static class PromptCommand extends CommandProxy {

		private final String message;

		PromptCommand(Command command, String message) {
			super(command);
			this.message = message;
		}

		/**
		 * The question is asked when the command stack executes the command, not when the command
		 * is built for feedback.
		 */
		protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
			Display display = Display.getCurrent();
			// The dialog gets a null parent shell when there is no current display or active
			// shell.
			Shell shell = display == null ? null : display.getActiveShell();
			if (!MessageDialog.openQuestion(shell, "Connection", message)) {
				// On refusal the wrapped command never runs.
				return CommandResult.newCancelledCommandResult();
			}
			return super.doExecuteWithResult(monitor, info);
		}
	}

	private static final String PROMPT = "Do you want to create this connection?";

	private IFigure messageFeedback;

	public CoreGraphicalNodeEditPolicy() {
	}

	/**
	 * The class of the link a connection request creates, or null when it does not tell.
	 */
	protected EClass getLinkClass(Request request) {
		// For a reconnect, the link class comes from the existing connection's element; a view
		// without an element gives null.
		if (request instanceof ReconnectRequest) {
			Object model = ((ReconnectRequest) request).getConnectionEditPart().getModel();
			if (model instanceof View && ((View) model).getElement() != null) {
				return ((View) model).getElement().eClass();
			}
			return null;
		}
		if (!(request instanceof CreateConnectionViewRequest)) {
			return null;
		}
		CreateConnectionViewRequest.ConnectionViewDescriptor descriptor = ((CreateConnectionViewRequest) request)
				.getConnectionViewDescriptor();
		IAdaptable adapter = descriptor == null ? null : descriptor.getElementAdapter();
		if (adapter == null) {
			return null;
		}
		// The element type is preferred; an adapted EObject is the fallback.
		IElementType type = adapter.getAdapter(IElementType.class);
		if (type != null) {
			return type.getEClass();
		}
		EObject element = adapter.getAdapter(EObject.class);
		return element == null ? null : element.eClass();
	}

	protected View getView(EditPart part) {
		return part != null && part.getModel() instanceof View ? (View) part.getModel()
				: null;
	}

	/**
	 * The connectivity answer for a connection request over the host, or null when the request
	 * says nothing the model can judge.
	 */
	protected IConnectivity getConnectivity(Request request) {
		// A request with several possible types is judged type by type.
		if (request instanceof CreateUnspecifiedTypeConnectionRequest) {
			return getConnectivity((CreateUnspecifiedTypeConnectionRequest) request);
		}
		EClass link = getLinkClass(request);
		View host = getView(getHost());
		if (link == null || host == null) {
			return null;
		}
		ConnectivityHelper helper = ConnectivityHelper.INSTANCE;
		Object type = request.getType();
		if (RequestConstants.REQ_CONNECTION_START.equals(type)) {
			return helper.canStartConnection(link, host);
		}
		if (RequestConstants.REQ_CONNECTION_END.equals(type)) {
			View source = getView(((CreateConnectionRequest) request).getSourceEditPart());
			// Without a source view there is no answer, and the command is kept as it is.
			return source == null ? null : helper.canEndConnection(link, source, host);
		}
		if (RequestConstants.REQ_RECONNECT_TARGET.equals(type)) {
			Edge edge = (Edge) ((ReconnectRequest) request).getConnectionEditPart().getModel();
			return helper.canEndConnection(link, edge.getSource(), host);
		}
		if (RequestConstants.REQ_RECONNECT_SOURCE.equals(type)) {
			Edge edge = (Edge) ((ReconnectRequest) request).getConnectionEditPart().getModel();
			// Moving the source needs two things: the host may start the link, and the existing
			// target accepts the host as the start. A start refusal is returned first, so its
			// message is the one shown.
			IConnectivity start = helper.canStartConnection(link, host);
			if (start.getStatus() == ConnectStatus.NOT_CONNECTABLE) {
				return start;
			}
			return helper.canEndConnection(link, host, edge.getTarget());
		}
		return null;
	}

	/**
	 * The answer for the first of the request's types that is not refused, else the first refusal.
	 */
	private IConnectivity getConnectivity(CreateUnspecifiedTypeConnectionRequest request) {
		IConnectivity refusal = null;
		for (Iterator i = request.getElementTypes().iterator(); i.hasNext();) {
			IConnectivity answer = getConnectivity(request.getRequestForType((IElementType) i.next()));
			// One type that is not refused is enough. For example, with type A refused and type B
			// a prompt, B's answer is returned. If all are refused, the first refusal comes back;
			// with no types the result is null, meaning no judgement.
			if (answer == null || answer.getStatus() != ConnectStatus.NOT_CONNECTABLE) {
				return answer;
			}
			if (refusal == null) {
				refusal = answer;
			}
		}
		return refusal;
	}

	/**
	 * The command as the connectivity answer allows it: none when refused, asking first when the
	 * answer is a prompt.
	 */
	protected Command judge(Request request, Command command) {
		if (command == null) {
			return null;
		}
		IConnectivity connectivity = getConnectivity(request);
		// No answer means no judgement, so the command passes unchanged.
		if (connectivity == null) {
			return command;
		}
		switch (connectivity.getStatus()) {
		case NOT_CONNECTABLE:
			return null;
		case PROMPT:
			// At the start of a drag no question is asked. The prompt is wrapped only around the
			// completing or reconnecting command, so the user is asked once per link.
			if (RequestConstants.REQ_CONNECTION_START.equals(request.getType())) {
				return command;
			}
			// The model's own message is preferred; the generic question is the fallback.
			return new ICommandProxy(new PromptCommand(command, connectivity.getMessage() != null ? connectivity
					.getMessage() : PROMPT));
		default:
			return command;
		}
	}

	/**
	 * The start command is kept in the request, where completing the connection looks for it.
	 */
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Command command = judge(request, super.getConnectionCreateCommand(request));
		// Stored even when null, so a refused start leaves no start command for the completion to
		// build on.
		request.setStartCommand(command);
		return command;
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		return judge(request, super.getConnectionCompleteCommand(request));
	}

	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return judge(request, super.getReconnectSourceCommand(request));
	}

	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return judge(request, super.getReconnectTargetCommand(request));
	}

	public void showTargetFeedback(Request request) {
		super.showTargetFeedback(request);
		// Any earlier message is removed first, so at most one label shows at a time.
		removeMessageFeedback();
		IConnectivity connectivity = getConnectivity(request);
		// Only refusals that carry a message are shown.
		if (connectivity != null && connectivity.getStatus() == ConnectStatus.NOT_CONNECTABLE
				&& connectivity.getMessage() != null) {
			showMessageFeedback(connectivity.getMessage(), request);
		}
	}

	public void eraseTargetFeedback(Request request) {
		removeMessageFeedback();
		super.eraseTargetFeedback(request);
	}

	/**
	 * Shows the message just below and right of the pointer.
	 */
	protected void showMessageFeedback(String message, Request request) {
		Point location = null;
		if (request instanceof CreateConnectionRequest) {
			location = ((CreateConnectionRequest) request).getLocation();
		} else if (request instanceof ReconnectRequest) {
			location = ((ReconnectRequest) request).getLocation();
		}
		if (location == null) {
			return;
		}
		Label label = new Label(message);
		label.setOpaque(true);
		label.setBackgroundColor(ColorConstants.tooltipBackground);
		label.setForegroundColor(ColorConstants.tooltipForeground);
		label.setBorder(new LineBorder(ColorConstants.gray));
		label.setFont(getHost().getViewer().getControl().getFont());
		// the unzoomed feedback layer, so that the message keeps its size in any map mode
		IFigure layer = getLayer(LayerConstants.FEEDBACK_LAYER);
		// Copied so the request's own location is not changed.
		Point p = location.getCopy();
		layer.translateToRelative(p);
		Dimension size = label.getPreferredSize();
		// The 12,16 offset keeps the label clear of the pointer. The extra 4 and 2 pixels leave
		// room for the border.
		label.setBounds(new org.eclipse.draw2d.geometry.Rectangle(p.x + 12, p.y + 16,
				size.width + 4, size.height + 2));
		layer.add(label);
		messageFeedback = label;
	}

	protected void removeMessageFeedback() {
		if (messageFeedback != null) {
			if (messageFeedback.getParent() != null) {
				messageFeedback.getParent().remove(messageFeedback);
			}
			messageFeedback = null;
		}
	}
}
