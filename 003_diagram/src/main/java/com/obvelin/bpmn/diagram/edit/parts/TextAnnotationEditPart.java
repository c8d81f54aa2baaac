package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.TextAnnotation;
import com.obvelin.bpmn.diagram.edit.commands.ChangeTextCommand;
import com.obvelin.bpmn.diagram.edit.policies.TextAnnotationCanonicalEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.TextAnnotationDragDropEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.TextAnnotationGraphicalNodeEditPolicy;
import com.obvelin.bpmn.diagram.edit.policies.TextAnnotationItemSemanticEditPolicy;
import com.obvelin.bpmn.diagram.figures.TextAnnotationFigure;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.diagram.core.draw2d.figures.label.LabelWrapper;
import com.obvelin.diagram.core.draw2d.figures.label.TextDirectEditManager;
import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RunnableWithResult;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.viewers.ICellEditorValidator;

public class TextAnnotationEditPart extends LaneElementEditPart implements ILabelledEditPart {

	public static final int VISUAL_ID = 2042;

	protected TextAnnotationFigure textLabel;

	/**
	 * @generated
	 */
	public TextAnnotationEditPart(View view) {
		super(view);
	}

	public LabelWrapper getLabelWrapper() {
		return textLabel.getLabelWrapper();
	}

	public ICellEditorValidator getEditTextValidator() {
		return new ICellEditorValidator() {

			public String isValid(final Object value) {
				if (value instanceof String) {
					final EObject element = resolveSemanticElement();
					final IParser parser = getParser();
					if (parser != null) {
						try {
							IParserEditStatus valid = (IParserEditStatus) getEditingDomain().runExclusive(new RunnableWithResult.Impl() {
								public void run() {
									setResult(parser.isValidEditString(new EObjectAdapter(element), (String) value));
								}
							});
							return valid.getCode() == IParserEditStatus.EDITABLE ? null : valid.getMessage();
						} catch (InterruptedException ie) {
							ie.printStackTrace();
						}
					}
				}

				return null;
			}

		};
	}

	/**
	 * @generated
	 */
	public IContentAssistProcessor getCompletionProcessor() {
		if (getParser() == null) {
			return null;
		}
		return getParser().getCompletionProcessor(new EObjectAdapter(getParserElement()));
	}

	/**
	 * @generated
	 */
	protected EObject getParserElement() {
		EObject element = resolveSemanticElement();
		return element != null ? element : (View) getModel();
	}

	/**
	 * @generated
	 */
	public ParserOptions getParserOptions() {
		return ParserOptions.NONE;
	}

	/**
	 * @generated
	 */
	public String getEditText() {
		return getLabelWrapper().getText();
	}

	/**
	 * @generated
	 */
	public IParser getParser() {
		if (parser == null) {
			String parserHint = ((View) getModel()).getType();
			ParserHintAdapter hintAdapter = new ParserHintAdapter(getParserElement(), parserHint) {
				public Object getAdapter(Class adapter) {
					if (IElementType.class.equals(adapter)) {
						return BpmnElementTypes.TextAnnotation_2042;
					}
					return super.getAdapter(adapter);
				}
			};
			parser = ParserService.getInstance().getParser(hintAdapter);
		}
		return parser;
	}

	/**
	 * @generated
	 */
	protected IParser parser;

	public void setLabelText(String text) {
		getLabelWrapper().setText(text);
	}

	/**
	 * @generated NOT
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new TextAnnotationItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new TextAnnotationGraphicalNodeEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new TextAnnotationCanonicalEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, createLayoutEditPolicy());
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE, new TextAnnotationDragDropEditPolicy());

		installEditPolicy(org.eclipse.gef.EditPolicy.DIRECT_EDIT_ROLE, new DirectEditPolicy() {
			protected Command getDirectEditCommand(DirectEditRequest request) {
				EditPart editPart = getHost();
				if (editPart == null || !(editPart instanceof BpmnShapeNodeEditPart)) {
					return null;
				}
				BpmnShapeNodeEditPart shapeNodeEditPart = (BpmnShapeNodeEditPart) editPart;
				EObject element = (shapeNodeEditPart.getNotationView()).getElement();
				if (!(element instanceof TextAnnotation)) {
					return null;
				}
				TextAnnotation textAnnotation = (TextAnnotation) element;
				ChangeTextCommand changeTextCommand = new ChangeTextCommand(getEditingDomain(), "Change Text", textAnnotation);
				changeTextCommand.setText((String) request.getCellEditor().getValue());
				return new ICommandProxy(changeTextCommand);
			}

			protected void showCurrentEditValue(DirectEditRequest request) {
			}
		});
	}

	protected LayoutEditPolicy createLayoutEditPolicy() {
		return new LayoutEditPolicy() {

			protected EditPolicy createChildEditPolicy(EditPart child) {
				EditPolicy result = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
				if (result == null) {
					result = new NonResizableEditPolicy();
				}
				return result;
			}

			protected Command getMoveChildrenCommand(Request request) {
				return null;
			}

			protected Command getCreateCommand(CreateRequest request) {
				return null;
			}
		};
	}

	protected boolean takeCareDirectEdit(Request request) {
		EObject object = ViewUtil.resolveSemanticElement(getNotationView());
		if (!(object instanceof TextAnnotation)) {
			return false;
		} else if (textLabel != null && getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE) != null) {
			return true;
		}
		return false;
	}

	protected void performDirectEditRequest(Request request) {
		if (takeCareDirectEdit(request)) {
			DirectEditManager editManager = new TextDirectEditManager(this);
			editManager.show();
		} else {
			super.performDirectEditRequest(request);
		}
	}

	/**
	 * @generated
	 */
	protected void handleNotificationEvent(Notification notification) {
		if (BPMNPackage.eINSTANCE.getTextAnnotation_Text().equals(notification.getFeature())) {
			refreshNameLabel();
		} else {
			super.handleNotificationEvent(notification);
		}
	}

	@Override
	public void refresh() {
		refreshNameLabel();
		super.refresh();
	}

	/**
	 * @generated
	 */
	protected void refreshNameLabel() {
		View view = getNotationView();
		EObject element = ViewUtil.resolveSemanticElement(view);
		if (!(element instanceof TextAnnotation))
			return;
		TextAnnotation textAnnotation = (TextAnnotation) element;
		textLabel.setText(textAnnotation.getText());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		textLabel = new TextAnnotationFigure(getMapMode().DPtoLP(10), getMapMode().DPtoLP(2), getMapMode().DPtoLP(5));
		textLabel.setTextAlignment(PositionConstants.LEFT);
		return textLabel;
	}

	/**
	 * @generated
	 */
	public TextAnnotationFigure getPrimaryShape() {
		return textLabel;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		return new DefaultSizeNodeFigure(getDefaultSize());
	}

	/**
	 * Default size
	 * 
	 * @return the default size in logical units
	 */
	protected Dimension getDefaultSize() {
		return DimensionAdvisorHelper.INSTANCE.getLPDefaultSize((IGraphicalEditPart) getParent(), BPMNPackage.eINSTANCE.getTextAnnotation());
	}

	/**
	 * Creates figure for this edit part.
	 * 
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		return figure;
	}
}
