/*
 * Abstract base edit part for diagram nodes that show an editable name label. createNameLabel
 * builds a bordered title pane holding a wrapped, centred label. The label text is pulled from
 * getModelName whenever visuals, fonts or either BPMN name feature change. In-place renaming goes
 * through a direct-edit policy that turns the edited text into a RenameCommand, while the lazily
 * cached parser supplies validation and completion. createNameLabel must run before getEditText or
 * setLabelText, which use labelWrapper without a null check; refreshNameLabel and getNameLabel
 * tolerate its absence.
 */
package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.diagram.edit.commands.RenameCommand;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.diagram.core.draw2d.figures.label.IBoundAdvisor;
import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;
import com.obvelin.diagram.core.draw2d.figures.label.TextDirectEditManager;
import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RunnableWithResult;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.viewers.ICellEditorValidator;

public abstract class BpmnNamedShapeNodeEditPart extends LaneElementEditPart
		implements ILabelledEditPart {

	/**
	 * Shared default advisor: it reports FixedRatio, and getDimension overwrites both height and
	 * width of the Dimension it is given with -1 and returns that same instance rather than a new
	 * one.
	 */
	static IBoundAdvisor DEFAULT_CONSTRAINT = new IBoundAdvisor() {
		public IBoundAdvisor.AdvisedType getAdvisedType() {
			return IBoundAdvisor.AdvisedType.FixedRatio;
		}

		public Dimension getDimension(Dimension constraints) {
			constraints.height = -1;
			constraints.width = -1;
			return constraints;
		}
	};
	/**
	 * Container created by createNameLabel that pads the label; null until then.
	 */
	protected IFigure titlePane;
	protected LabelWrapper labelWrapper;
	/**
	 * Cached by getParser on first successful lookup; stays null if the parser service finds none.
	 */
	protected IParser parser;

	public BpmnNamedShapeNodeEditPart(View view) {
		super(view);
	}

	public ICellEditorValidator getEditTextValidator() {
		return new ICellEditorValidator() {

			// Returning null accepts the value. Non-String values and a missing parser are
			// accepted too. The parser check runs inside runExclusive on the editing domain, and
			// only the EDITABLE status code passes; any other status rejects the edit with the
			// parser's message.
			public String isValid(Object value) {
				if (value instanceof String) {
					final EObject element = resolveSemanticElement();
					final IParser parser = getParser();
					if (parser != null) {
						try {
							IParserEditStatus valid = (IParserEditStatus) getEditingDomain()
									.runExclusive(new RunnableWithResult.Impl() {
										public void run() {
											setResult(parser.isValidEditString(
													new EObjectAdapter(element),
													(String) value));
										}
									});
							return valid.getCode() == IParserEditStatus.EDITABLE ? null
									: valid.getMessage();
						} catch (InterruptedException ie) {
							// TODO log error here.
							ie.printStackTrace();
							// An interrupted check accepts the edit rather than blocking it.
							return null;
						}
					}
				}

				// Return null because there is no parser to do the check.
				return null;
			}
		};
	}

	public IContentAssistProcessor getCompletionProcessor() {
		if (getParser() == null)
			return null;
		// The parser is asked for completion against the same element used for parsing, so
		// proposals match what validation will accept.
		return getParser().getCompletionProcessor(
				new EObjectAdapter(getParserElement()));
	}

	protected EObject getParserElement() {
		EObject element = resolveSemanticElement();
		// When no semantic element can be resolved, the notation view itself is handed to the
		// parser.
		return element != null ? element : (View) getModel();
	}

	public ParserOptions getParserOptions() {
		return ParserOptions.NONE;
	}

	/**
	 * @return The current text on the label figure.
	 */
	public String getEditText() {
		return labelWrapper.getText();
	}

	public IParser getParser() {
		if (parser == null) {
			// The view's type string is the hint the parser service uses to choose a parser.
			String parserHint = ((View) getModel()).getType();
			ParserHintAdapter hintAdapter = new ParserHintAdapter(
					getParserElement(), parserHint) {
				// may replace anonymous with inner class
				// or make this class default adapter if
				// ParserHintAdapter is used rarely
				@Override
				public Object getAdapter(Class adapter) {
					// IElementType requests are answered from the model element via the element
					// type registry, so parser providers keyed on element types can match this
					// node.
					if (IElementType.class.equals(adapter)) {
						EObject object = BpmnNamedShapeNodeEditPart.this.getModelElement();
						return ElementTypeRegistry.getInstance().getElementType(
								object);
					}
					return super.getAdapter(adapter);
				}
			};
			// A null result is not cached, so the lookup is retried on every call until a parser
			// is found.
			parser = ParserService.getInstance().getParser(hintAdapter);
		}
		return parser;
	}

	public void setLabelText(String text) {
		labelWrapper.setText(text);
	}

	@Override
	protected void refreshFont() {
		super.refreshFont();
		// The label is re-set after the font changes so it lays out again with the new font.
		refreshNameLabel();
	}

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		// Only ProcessObject elements can be renamed; for anything else, or a host that is not a
		// graphical edit part, null is returned and no command runs. The cell editor's value
		// becomes the new name, and the EMF command is wrapped in ICommandProxy for the GEF
		// command stack.
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new DirectEditPolicy() {

			protected Command getDirectEditCommand(DirectEditRequest request) {
				EditPart editPart = getHost();
				if (editPart != null && editPart instanceof IGraphicalEditPart) {
					IGraphicalEditPart nodeEditPart = (IGraphicalEditPart) editPart;
					EObject element = ViewUtil.resolveSemanticElement(nodeEditPart
							.getNotationView());
					if (!(element instanceof ProcessObject)) {
						return null;
					}
					RenameCommand command = new RenameCommand(getEditingDomain(),
							"Rename", (ProcessObject) element);
					command.setNewName((String) request.getCellEditor()
							.getValue());

					return new ICommandProxy(command);
				}
				return null;
			}

			// Left empty, so the figure does not change while the user types; the name changes
			// only when the command executes.
			protected void showCurrentEditValue(DirectEditRequest request) {
			}

		});
	}

	/**
	 * @return true if the semantic element is a named process object and
	 *         direct editing is available for the name label.
	 */
	protected boolean takeCareDirectEdit(Request request) {
		EObject element = ViewUtil.resolveSemanticElement(getNotationView());
		// The feature is looked up by the exact, case-sensitive name "Name" on the element's
		// EClass.
		if (element instanceof ProcessObject
				&& element.eClass().getEStructuralFeature("Name") != null) {
			if (labelWrapper != null
					&& getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE) != null) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void performDirectEditRequest(Request request) {
		// Any other request type, or a node that fails takeCareDirectEdit, is handled by the
		// superclass.
		if (RequestConstants.REQ_DIRECT_EDIT.equals(request.getType())
				&& takeCareDirectEdit(request)) {
			DirectEditManager manager = new TextDirectEditManager(this) {
				@Override
				protected void bringDown() {
					super.bringDown();
					// The overridden bringDown undoes the lock taken below once the editor closes,
					// whether the edit was committed or cancelled.
					BpmnNamedShapeNodeEditPart.this.setLocked(false);
				}
			};
			// The part is locked before the editor appears, so the lock is already in place while
			// the user edits.
			setLocked(true);
			manager.show();
		} else {
			super.performDirectEditRequest(request);
		}
	}

	@Override
	protected void handleNotificationEvent(Notification event) {
		// A change to either the flow-object or swimlane name feature refreshes only the label and
		// is not passed to the superclass; all other notifications go to the superclass.
		if (BPMNPackage.eINSTANCE.getFlowObject_Name().equals(
				event.getFeature())
				|| BPMNPackage.eINSTANCE.getSwimlane_Name().equals(
						event.getFeature())) {
			refreshNameLabel();
		} else {
			super.handleNotificationEvent(event);
		}
	}

	/**
	 * Refreshes the name label before the rest of the visuals.
	 */
	@Override
	protected void refreshVisuals() {
		refreshNameLabel();
		super.refreshVisuals();
	}

	protected void createNameLabel(IFigure nodeShape) {
		titlePane = new Figure();
		BorderLayout borderLayout = new BorderLayout();
		titlePane.setLayoutManager(borderLayout);
		// MarginBorder takes top, left, bottom, right, so the pane gets 2 device pixels above and
		// below and 10 on each side, converted to logical units by the map mode.
		int hSpacing = getMapMode().DPtoLP(2);
		int wSpacing = getMapMode().DPtoLP(10);
		titlePane.setBorder(new MarginBorder(hSpacing, wSpacing, hSpacing,
				wSpacing));
		labelWrapper = createNameLabelWrapper();
		titlePane.add(labelWrapper.getLabel(), BorderLayout.CENTER);
		nodeShape.add(titlePane, BorderLayout.CENTER);
	}

	protected LabelWrapper createNameLabelWrapper() {
		LabelWrapper labelWrapper = LabelWrapper
				.createWrapLabel(getTextBoundAdvisor());
		labelWrapper.setTextAlignment(PositionConstants.CENTER);
		return labelWrapper;
	}

	protected IBoundAdvisor getTextBoundAdvisor() {
		return DEFAULT_CONSTRAINT;
	}

	protected void refreshNameLabel() {
		// Safe to call before createNameLabel; it then does nothing.
		if (labelWrapper == null) {
			return;
		}
		String value = getModelName();
		labelWrapper.setText(value);
		if (isShowLabelIcon()) {
			// Refresh Icon
			ImageDescriptor descriptor = BpmnDiagramEditorPlugin.getInstance()
					.getItemImageDescriptor(getModelElement());
			if (descriptor != null) {
				// A fresh image is created from the descriptor on each refresh when icons are
				// enabled; a missing descriptor clears the icon.
				labelWrapper.setIcon(descriptor.createImage());
			} else {
				labelWrapper.setIcon(null);
			}
		}
		// Revalidation makes the layout account for the new text size.
		labelWrapper.getLabel().revalidate();
	}

	protected boolean isShowLabelIcon() {
		// Subclasses override this to show the element's icon beside its name.
		return false;
	}

	/**
	 * @return the name of the object
	 */
	protected abstract String getModelName();

	/**
	 * Returns the name label figure, or null if it has not been created.
	 */
	protected IFigure getNameLabel() {
		// Null until createNameLabel has run.
		if (labelWrapper == null) {
			return null;
		}
		return labelWrapper.getLabel();
	}

	public LabelWrapper getLabelWrapper() {
		return labelWrapper;
	}
}
