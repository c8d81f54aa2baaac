/*
 * Shows the name label as its own figure and keeps it placed against the figure it labels. One
 * parser, looked up from the view's type and cached, supplies the shown text, the edit text,
 * validation, completion and the direct edit command; when it or the element is missing, these
 * fall back to the wrapper's text, an empty label or null. Model notifications refresh the text
 * only when the parser says they affect it. Placement is a locator set on the parent's layout, run
 * again whenever a figure watched since activate moves; deactivate drops those listeners.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;
import com.obvelin.diagram.core.draw2d.figures.label.TextDirectEditManager;
import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RunnableWithResult;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.LabelEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.viewers.ICellEditorValidator;

/**
 * Base of the name labels shown outside their element: the labels of events and data objects,
 * which live in the "External Node Labels" layer, and the labels of the flows. The text comes from
 * the parser the parser service gives for the label's visual ID and is edited in place through
 * it.
 */
public abstract class BpmnExternalNodeLabelEditPart extends LabelEditPart implements
		ITextAwareEditPart, ILabelledEditPart {

	/**
	 * Set in createFigure, so setLabelText, getEditText and refreshLabel need the figure to exist
	 * first.
	 */
	protected LabelWrapper labelWrapper;

	/**
	 * Cached parser; it stays null while the parser service finds none, so getParser asks again on
	 * each call until one is found.
	 */
	protected IParser parser;

	/**
	 * Figures whose moves change where the label belongs: the labelled figure and its ancestors.
	 */
	private List<IFigure> observedFigures = new ArrayList<IFigure>();

	/**
	 * Invalidates the label so the next layout places it again against the moved host figure.
	 */
	private FigureListener hostMoved = new FigureListener() {
		public void figureMoved(IFigure source) {
			getFigure().revalidate();
		}
	};

	public BpmnExternalNodeLabelEditPart(View view) {
		super(view);
	}

	protected IFigure createFigure() {
		// The edit part's figure is the wrapper's label; the wrapper itself is kept to set text
		// and alignment.
		labelWrapper = LabelWrapper.createWrapLabel(BpmnNamedShapeNodeEditPart.DEFAULT_CONSTRAINT);
		labelWrapper.setTextAlignment(PositionConstants.CENTER);
		return labelWrapper.getLabel();
	}

	public LabelWrapper getLabelWrapper() {
		return labelWrapper;
	}

	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new DirectEditPolicy() {

			/**
			 * The parser turns the edited text into the command that sets the name.
			 */
			protected Command getDirectEditCommand(DirectEditRequest request) {
				// With no element or no parser there is no command, so the edit cannot be
				// executed.
				EObject element = resolveSemanticElement();
				IParser parser = getParser();
				if (element == null || parser == null) {
					return null;
				}
				ICommand command = parser.getParseCommand(new EObjectAdapter(element),
						(String) request.getCellEditor().getValue(), getParserOptions().intValue());
				return command == null ? null : new ICommandProxy(command);
			}

			// Left empty, so the label keeps its old text while typing; it changes only when the
			// command runs and the notification refreshes it.
			protected void showCurrentEditValue(DirectEditRequest request) {
			}
		});
	}

	protected void performDirectEditRequest(Request request) {
		// Opens the in-place editor only when the parser and element exist; any other request, or
		// a direct edit without them, goes to LabelEditPart.
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType()) && getParser() != null
				&& resolveSemanticElement() != null) {
			new TextDirectEditManager(this).show();
		} else {
			super.performDirectEditRequest(request);
		}
	}

	public IParser getParser() {
		if (parser == null) {
			// The view's type string is the hint the parser providers are matched against.
			String parserHint = ((View) getModel()).getType();
			parser = ParserService.getInstance().getParser(
					new ParserHintAdapter(getParserElement(), parserHint) {
						public Object getAdapter(Class adapter) {
							// Answers a request for the element type with the registry's type of
							// the parser element, so providers keyed on element types can match;
							// other adapters keep the default answer.
							if (IElementType.class.equals(adapter)) {
								return ElementTypeRegistry.getInstance().getElementType(
										getParserElement());
							}
							return super.getAdapter(adapter);
						}
					});
		}
		return parser;
	}

	/**
	 * The labelled element; the view itself when no element resolves.
	 */
	protected EObject getParserElement() {
		EObject element = resolveSemanticElement();
		return element != null ? element : (View) getModel();
	}

	public ParserOptions getParserOptions() {
		return ParserOptions.NONE;
	}

	public String getEditText() {
		IParser parser = getParser();
		if (parser == null) {
			// Without a parser the edit starts from the text already shown.
			return labelWrapper.getText();
		}
		return parser.getEditString(new EObjectAdapter(getParserElement()), getParserOptions()
				.intValue());
	}

	public void setLabelText(String text) {
		labelWrapper.setText(text);
	}

	/**
	 * A parser status other than 0 refuses the text with the parser's message.
	 */
	public ICellEditorValidator getEditTextValidator() {
		return new ICellEditorValidator() {
			public String isValid(final Object value) {
				final IParser parser = getParser();
				// A non-string value or a missing parser is accepted, since null means valid here.
				if (!(value instanceof String) || parser == null) {
					return null;
				}
				final EObject element = getParserElement();
				try {
					// The parser reads the model inside runExclusive, so the check runs under the
					// editing domain's exclusive access.
					IParserEditStatus valid = (IParserEditStatus) getEditingDomain().runExclusive(
							new RunnableWithResult.Impl() {
								public void run() {
									setResult(parser.isValidEditString(new EObjectAdapter(element),
											(String) value));
								}
							});
					return valid.getCode() == IParserEditStatus.EDITABLE ? null : valid.getMessage();
				} catch (InterruptedException ie) {
					// An interrupted check does not block the edit.
					return null;
				}
			}
		};
	}

	public IContentAssistProcessor getCompletionProcessor() {
		IParser parser = getParser();
		return parser == null ? null : parser.getCompletionProcessor(new EObjectAdapter(
				getParserElement()));
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		refreshLabel();
	}

	protected void refreshLabel() {
		IParser parser = getParser();
		EObject element = resolveSemanticElement();
		if (parser == null || element == null) {
			// No parser or no element leaves the label empty.
			labelWrapper.setText(""); //$NON-NLS-1$
		} else {
			labelWrapper.setText(parser.getPrintString(new EObjectAdapter(element),
					getParserOptions().intValue()));
		}
		// Revalidates so the label's size follows the new text.
		labelWrapper.getLabel().revalidate();
	}

	protected void handleNotificationEvent(Notification event) {
		IParser parser = getParser();
		// Only events the parser flags refresh the text; every event still reaches the superclass.
		if (parser != null && parser.isAffectingEvent(event, getParserOptions().intValue())) {
			refreshLabel();
		}
		super.handleNotificationEvent(event);
	}

	/**
	 * A flow's label follows the flow as GMF places it. Any other label is centred under the
	 * figure it labels, moved by the offset its view stores.
	 */
	public void refreshBounds() {
		// A flow's label, or a label whose figure is not yet in a layer, keeps the superclass
		// bounds.
		if (getParent() instanceof ConnectionEditPart || getFigure().getParent() == null) {
			super.refreshBounds();
			return;
		}
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), new Locator() {
			public void relocate(IFigure target) {
				IFigure host = ((GraphicalEditPart) getParent()).getFigure();
				Rectangle hostBounds = host.getBounds().getCopy();
				// The host lives in another layer, so its bounds go through absolute coordinates
				// into the label's own.
				host.translateToAbsolute(hostBounds);
				target.translateToRelative(hostBounds);
				Dimension size = target.getPreferredSize();
				int dx = 0;
				int dy = 0;
				View view = (View) getModel();
				// The stored offset applies only when the view is a Node whose constraint is a
				// Location; otherwise it is zero.
				if (view instanceof Node && ((Node) view).getLayoutConstraint() instanceof Location) {
					Location location = (Location) ((Node) view).getLayoutConstraint();
					dx = location.getX();
					dy = location.getY();
				}
				// For host bounds x=100, width 40, bottom 140, a 60 by 15 label and offset (0, 5):
				// x = 100 + (40 - 60) / 2 + 0 = 90, y = 145.
				target.setBounds(new Rectangle(hostBounds.x + (hostBounds.width - size.width) / 2
						+ dx, hostBounds.bottom() + dy, size.width, size.height));
			}
		});
	}

	/**
	 * The label sits in another layer than its element, so it is laid out again whenever the
	 * element's figure or one of its containers moves.
	 */
	public void activate() {
		super.activate();
		// Flow labels watch nothing, since they follow the connection.
		if (!(getParent() instanceof ConnectionEditPart)) {
			// Walks from the parent's figure up to the root, listening on each and remembering it
			// for deactivate.
			for (IFigure figure = ((GraphicalEditPart) getParent()).getFigure(); figure != null; figure = figure
					.getParent()) {
				figure.addFigureListener(hostMoved);
				observedFigures.add(figure);
			}
		}
	}

	public void deactivate() {
		// Removes the listener from exactly the figures recorded in activate, even if the
		// hierarchy changed since.
		for (IFigure figure : observedFigures) {
			figure.removeFigureListener(hostMoved);
		}
		// Cleared so a later activate starts from an empty list.
		observedFigures.clear();
		super.deactivate();
	}
}
