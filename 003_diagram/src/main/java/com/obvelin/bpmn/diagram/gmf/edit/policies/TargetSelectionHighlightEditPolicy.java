/*
 * Shows drop-target highlighting on the host for create-child and move requests through a
 * HighlightPlayer whose border-attachment flag is set before each show. A creation is highlighted
 * only when the host's own command for it can execute. A move is judged from whether the dragged
 * parts could attach to the host's border or detach from it, and from the drop zone.
 */
package com.obvelin.bpmn.diagram.gmf.edit.policies;

import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.diagram.edit.parts.EmbeddedSubProcessEditPart;
import com.obvelin.diagram.core.connectivity.ConnectStatus;
import com.obvelin.diagram.core.connectivity.ConnectivityHelper;
import com.obvelin.diagram.core.draw2d.util.LocationZone;
import com.obvelin.diagram.core.gmf.edit.policies.HighlightEditPolicy;
import com.obvelin.diagram.core.gmf.edit.policies.HighlightPlayer;
import com.obvelin.diagram.core.gmf.edit.policies.IBorderEditPart;
import com.obvelin.diagram.core.gmf.util.AttachmentHelper;

import java.util.Iterator;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class TargetSelectionHighlightEditPolicy extends HighlightEditPolicy {

	/**
	 * Held per policy instance, and its border-attachment flag is reset at the start of each
	 * feedback pass.
	 */
	protected HighlightPlayer highlightPlayer = new HighlightPlayer();

	public void eraseTargetFeedback(Request request) {
		hideHighlight();
	}

	protected void hideHighlight() {
		highlightPlayer.hideHighlight((GraphicalEditPart) getHost(),
				getFeedbackLayer());
	}

	protected void showHighlight() {
		highlightPlayer.showHighlight((GraphicalEditPart) getHost(),
				getFeedbackLayer());
	}

	/**
	 * Only the "create child" and "move" request types get feedback; all others leave the
	 * highlight as it is.
	 */
	protected boolean understandRequest(Request request) {
		if (!request.getType().equals("create child")
				&& !request.getType().equals("move")) {
			return false;
		}
		return true;
	}

	protected void showBorderHighlight1() {
	}

	protected void hideBorderHighlight1() {
	}

	public void showTargetFeedback(Request request) {
		if (!understandRequest(request)) {
			return;
		}
		// Resetting the flag and hiding first clears feedback left over from an earlier pointer
		// position.
		highlightPlayer.setBorderAttachement(false);
		hideHighlight();
		if (request instanceof CreateRequest) {
			CreateRequest createRequest = (CreateRequest) request;
			highlightPlayer
					.setBorderAttachement(AttachmentHelper.isAttachmentRequest(
							(GraphicalEditPart) getHost(), createRequest));
			// The host's own command is asked for, so the highlight matches what a drop would do:
			// a null or non-executable command shows nothing.
			Command command = getHost().getCommand(request);
			if (command == null || !command.canExecute()) {
				return;
			}
			showHighlight();
		} else if (request instanceof ChangeBoundsRequest) {
			// A maximized embedded sub-process shows no move feedback, just as its resize gets no
			// command.
			if (getHost() instanceof EmbeddedSubProcessEditPart) {
				EmbeddedSubProcessEditPart embeddedSubProcessEditPart = (EmbeddedSubProcessEditPart) getHost();
				if (embeddedSubProcessEditPart.isMaximumSize()) {
					return;
				}
			}
			ChangeBoundsRequest r = (ChangeBoundsRequest) request;
			boolean canAttach = true;
			boolean canDettach = true;
			boolean attachedNodes = false;
			boolean normalNodes = false;
			View hostView = (View) getHost().getModel();
			ProcessObject element = (ProcessObject) ViewUtil
					.resolveSemanticElement(hostView);

			for (Iterator iterator = r.getEditParts().iterator(); iterator
					.hasNext();) {
				IGraphicalEditPart child = (IGraphicalEditPart) iterator.next();
				// Any dragged part that is not an IBorderEditPart ends feedback at once, with the
				// highlight already hidden.
				if (!(child instanceof IBorderEditPart)) {
					canAttach = false;
					return;
				}
				View view = (View) child.getModel();
				ProcessObject modelElement = (ProcessObject) view.getElement();
				IBorderEditPart borderEP = (IBorderEditPart) child;
				// Attached parts decide canDettach through connectivity, and free parts decide
				// canAttach against the host's semantic element.
				if (borderEP.isAttachedNode()) {
					attachedNodes = true;
					if (!ConnectivityHelper.INSTANCE.canDetach(modelElement)) {
						canDettach = false;
					}
				} else {
					if (ConnectivityHelper.INSTANCE.canAttach(modelElement,
							element).getStatus() != ConnectStatus.CONNECTABLE) {
						canAttach = false;
					}
					normalNodes = true;
				}
			}

			// A selection mixing attached and free nodes shows no highlight at all.
			if (attachedNodes && normalNodes) {
				highlightPlayer.setBorderAttachement(false);
				return;
			}

			// On the Border with every free part attachable, the border highlight is shown.
			// Otherwise a plain highlight appears if every attached part can detach. canDettach
			// stays true for an all-free selection, so free nodes dropped inside still get a plain
			// highlight.
			if (AttachmentHelper.zoneLocation((GraphicalEditPart) getHost(), r) == LocationZone.Border
					&& canAttach) {
				highlightPlayer.setBorderAttachement(true);
				showHighlight();
			} else if (canDettach) {
				showHighlight();
			} else {
				hideHighlight();
			}
		}
	}

}
