package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.part.BpmnVisualIDRegistry;
import com.obvelin.diagram.core.draw2d.figures.label.Label;
import com.obvelin.diagram.core.draw2d.util.FigureUtilities;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrapLabel;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * @generated
 */
public class BpmnEditPartFactory implements EditPartFactory {

	/**
	 * @generated
	 */
	public static final String EXTERNAL_NODE_LABELS_LAYER = "External Node Labels"; //$NON-NLS-1$
	
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			int nodeVISUALID = BpmnVisualIDRegistry.getVisualID(view);
			// cases are the visual IDs of the respective edit parts
			switch (nodeVISUALID) {
			case PoolEditPart.VISUAL_ID:
				return new PoolEditPart(view);
			case LaneEditPart.VISUAL_ID:
				return new LaneEditPart(view);
			case GatewayEditPart.VISUAL_ID:
				return new GatewayEditPart(view);
			case ParallelGatewayEditPart.VISUAL_ID:
				return new ParallelGatewayEditPart(view);
			case ComplexGatewayEditPart.VISUAL_ID:
				return new ComplexGatewayEditPart(view);
			case InclusiveGatewayEditPart.VISUAL_ID:
				return new InclusiveGatewayEditPart(view);
			case DataBasedExclusiveGatewayEditPart.VISUAL_ID:
				return new DataBasedExclusiveGatewayEditPart(view);
			case EventBasedExclusiveGatewayEditPart.VISUAL_ID:
				return new EventBasedExclusiveGatewayEditPart(view);
			case SubProcessEditPart.VISUAL_ID:
				return new SubProcessEditPart(view);
			case EmbeddedSubProcessEditPart.VISUAL_ID:
				return new EmbeddedSubProcessEditPart(view);
			case IndependentSubProcessEditPart.VISUAL_ID:
				return new IndependentSubProcessEditPart(view);
			case ReferenceSubProcessEditPart.VISUAL_ID:
				return new ReferenceSubProcessEditPart(view);
			case TaskEditPart.VISUAL_ID:
				return new TaskEditPart(view);
			case ScriptTaskEditPart.VISUAL_ID:
				return new ScriptTaskEditPart(view);
			case SendTaskEditPart.VISUAL_ID:
				return new SendTaskEditPart(view);
			case UserTaskEditPart.VISUAL_ID:
				return new UserTaskEditPart(view);
			case ReceiveTaskEditPart.VISUAL_ID:
				return new ReceiveTaskEditPart(view);
			case ServiceTaskEditPart.VISUAL_ID:
				return new ServiceTaskEditPart(view);
			case ManualTaskEditPart.VISUAL_ID:
				return new ManualTaskEditPart(view);
			case ReferenceTaskEditPart.VISUAL_ID:
				return new ReferenceTaskEditPart(view);
			case SequenceFlowEditPart.VISUAL_ID:
				return new SequenceFlowEditPart(view);
			case IntermediateEventEditPart.VISUAL_ID:
				return new IntermediateEventEditPart(view);
			case IntermediateEvent2EditPart.VISUAL_ID:
				return new IntermediateEvent2EditPart(view);
			case IntermediateEvent3EditPart.VISUAL_ID:
				return new IntermediateEvent3EditPart(view);
			case IntermediateEvent4EditPart.VISUAL_ID:
				return new IntermediateEvent4EditPart(view);
			case IntermediateEvent5EditPart.VISUAL_ID:
				return new IntermediateEvent5EditPart(view);
			case IntermediateEvent6EditPart.VISUAL_ID:
				return new IntermediateEvent6EditPart(view);
			case IntermediateEvent7EditPart.VISUAL_ID:
				return new IntermediateEvent7EditPart(view);
			case IntermediateEvent8EditPart.VISUAL_ID:
				return new IntermediateEvent8EditPart(view);
			case IntermediateEvent9EditPart.VISUAL_ID:
				return new IntermediateEvent9EditPart(view);
			case StartEventEditPart.VISUAL_ID:
				return new StartEventEditPart(view);
			case StartEvent2EditPart.VISUAL_ID:
				return new StartEvent2EditPart(view);
			case StartEvent3EditPart.VISUAL_ID:
				return new StartEvent3EditPart(view);
			case StartEvent4EditPart.VISUAL_ID:
				return new StartEvent4EditPart(view);
			case StartEvent5EditPart.VISUAL_ID:
				return new StartEvent5EditPart(view);
			case StartEvent6EditPart.VISUAL_ID:
				return new StartEvent6EditPart(view);
			case EndEventEditPart.VISUAL_ID:
				return new EndEventEditPart(view);
			case EndEvent2EditPart.VISUAL_ID:
				return new EndEvent2EditPart(view);
			case EndEvent3EditPart.VISUAL_ID:
				return new EndEvent3EditPart(view);
			case EndEvent4EditPart.VISUAL_ID:
				return new EndEvent4EditPart(view);
			case EndEvent5EditPart.VISUAL_ID:
				return new EndEvent5EditPart(view);
			case EndEvent6EditPart.VISUAL_ID:
				return new EndEvent6EditPart(view);
			case EndEvent7EditPart.VISUAL_ID:
				return new EndEvent7EditPart(view);
			case EndEvent8EditPart.VISUAL_ID:
				return new EndEvent8EditPart(view);
			case DataObjectEditPart.VISUAL_ID:
				return new DataObjectEditPart(view);
			case AssociationEditPart.VISUAL_ID:
				return new AssociationEditPart(view);
			case TextAnnotationEditPart.VISUAL_ID:
				return new TextAnnotationEditPart(view);
			case MessageFlowEditPart.VISUAL_ID:
				return new MessageFlowEditPart(view);
			case BusinessProcessUnitEditPart.VISUAL_ID:
				return new BusinessProcessUnitEditPart(view);
			case DataObjectNameEditPart.VISUAL_ID:
				return new DataObjectNameEditPart(view);
			case SequenceFlowNameEditPart.VISUAL_ID:
				return new SequenceFlowNameEditPart(view);
			case AssociationNameEditPart.VISUAL_ID:
				return new AssociationNameEditPart(view);
			case MessageFlowNameEditPart.VISUAL_ID:
				return new MessageFlowNameEditPart(view);
			case IntermediateEventNameEditPart.VISUAL_ID:
				return new IntermediateEventNameEditPart(view);
			case IntermediateEventName2EditPart.VISUAL_ID:
				return new IntermediateEventName2EditPart(view);
			case IntermediateEventName3EditPart.VISUAL_ID:
				return new IntermediateEventName3EditPart(view);
			case IntermediateEventName4EditPart.VISUAL_ID:
				return new IntermediateEventName4EditPart(view);
			case IntermediateEventName5EditPart.VISUAL_ID:
				return new IntermediateEventName5EditPart(view);
			case IntermediateEventName6EditPart.VISUAL_ID:
				return new IntermediateEventName6EditPart(view);
			case IntermediateEventName7EditPart.VISUAL_ID:
				return new IntermediateEventName7EditPart(view);
			case IntermediateEventName8EditPart.VISUAL_ID:
				return new IntermediateEventName8EditPart(view);
			case IntermediateEventName9EditPart.VISUAL_ID:
				return new IntermediateEventName9EditPart(view);
			case StartEventNameEditPart.VISUAL_ID:
				return new StartEventNameEditPart(view);
			case StartEventName2EditPart.VISUAL_ID:
				return new StartEventName2EditPart(view);
			case StartEventName3EditPart.VISUAL_ID:
				return new StartEventName3EditPart(view);
			case StartEventName4EditPart.VISUAL_ID:
				return new StartEventName4EditPart(view);
			case StartEventName5EditPart.VISUAL_ID:
				return new StartEventName5EditPart(view);
			case StartEventName6EditPart.VISUAL_ID:
				return new StartEventName6EditPart(view);
			case EndEventName4EditPart.VISUAL_ID:
				return new EndEventName4EditPart(view);
			case EndEventName5EditPart.VISUAL_ID:
				return new EndEventName5EditPart(view);
			case EndEventName6EditPart.VISUAL_ID:
				return new EndEventName6EditPart(view);
			case EndEventName7EditPart.VISUAL_ID:
				return new EndEventName7EditPart(view);
			case EndEventName8EditPart.VISUAL_ID:
				return new EndEventName8EditPart(view);
			case EndEventName3EditPart.VISUAL_ID:
				return new EndEventName3EditPart(view);
			case EndEventName2EditPart.VISUAL_ID:
				return new EndEventName2EditPart(view);
			case EndEventNameEditPart.VISUAL_ID:
				return new EndEventNameEditPart(view);
			}
		}
		return createUnrecognizedEditPart(context, model);
	}

	/**
	 * @generated
	 */
	private EditPart createUnrecognizedEditPart(EditPart context, Object model) {
		// Handle creation of unrecognized child node EditParts here
		return null;
	}

	/**
	 * @generated
	 */
	public static CellEditorLocator getTextCellEditorLocator(
			ITextAwareEditPart source) {
		if (source.getFigure() instanceof WrapLabel)
			return new TextCellEditorLocator((WrapLabel) source.getFigure());
		else {
			IFigure figure = source.getFigure();
			return new LabelCellEditorLocator((Label)figure);
		}
	}

	/**
	 * @generated
	 */
	private static class TextCellEditorLocator implements CellEditorLocator {

		/**
		 * @generated
		 */
		private WrapLabel wrapLabel;

		/**
		 * @generated
		 */
		public TextCellEditorLocator(WrapLabel wrapLabel) {
			this.wrapLabel = wrapLabel;
		}

		/**
		 * @generated
		 */
		public WrapLabel getWrapLabel() {
			return wrapLabel;
		}

		/**
		 * @generated
		 */
		public void relocate(CellEditor celleditor) {
			Text text = (Text) celleditor.getControl();
			Rectangle rect = getWrapLabel().getTextBounds().getCopy();
			getWrapLabel().translateToAbsolute(rect);
			if (getWrapLabel().isTextWrapped() && getWrapLabel().getText().length() > 0) {
				rect.setSize(new Dimension(text.computeSize(rect.width, SWT.DEFAULT)));
			} else {
				int avr = FigureUtilities.getFontMetrics(text.getFont())
						.getAverageCharWidth();
				rect.setSize(new Dimension(
						text.computeSize(SWT.DEFAULT, SWT.DEFAULT)).expand(avr * 2, 0));
			}
			if (!rect.equals(new Rectangle(text.getBounds()))) {
				text.setBounds(rect.x, rect.y, rect.width, rect.height);
			}
		}
	}

	private static class LabelCellEditorLocator implements CellEditorLocator {

		private Label label;

		public LabelCellEditorLocator(Label label) {
			this.label = label;
		}

		public Label getLabel() {
			return label;
		}

		public void relocate(CellEditor celleditor) {
			Text text = (Text) celleditor.getControl();
			Rectangle rect = getLabel().getTextBounds().getCopy();
			getLabel().translateToAbsolute(rect);
			int avr = FigureUtilities.getFontMetrics(text.getFont())
					.getAverageCharWidth();
			rect.setSize(new Dimension(text.computeSize(SWT.DEFAULT,
					SWT.DEFAULT)).expand(avr * 2, 0));
			if (!rect.equals(new Rectangle(text.getBounds()))) {
				text.setBounds(rect.x, rect.y, rect.width, rect.height);
			}
		}

	}

}
