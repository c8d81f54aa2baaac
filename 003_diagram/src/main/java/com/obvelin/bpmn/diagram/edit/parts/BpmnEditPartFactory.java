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
			case 1001:
				return new PoolEditPart(view);
			case 2001:
				return new LaneEditPart(view);
			case 2043:
				return new GatewayEditPart(view);
			case 2033:
				return new ParallelGatewayEditPart(view);
			case 2032:
				return new ComplexGatewayEditPart(view);
			case 2031:
				return new InclusiveGatewayEditPart(view);
			case 2030:
				return new DataBasedExclusiveGatewayEditPart(view);
			case 2029:
				return new EventBasedExclusiveGatewayEditPart(view);
			case 2041:
				return new SubProcessEditPart(view);
			case 2025:
				return new EmbeddedSubProcessEditPart(view);
			case 2028:
				return new IndependentSubProcessEditPart(view);
			case 2027:
				return new ReferenceSubProcessEditPart(view);
			case 2044:
				return new TaskEditPart(view);
			case 2038:
				return new ScriptTaskEditPart(view);
			case 2037:
				return new SendTaskEditPart(view);
			case 2036:
				return new UserTaskEditPart(view);
			case 2035:
				return new ReceiveTaskEditPart(view);
			case 2034:
				return new ServiceTaskEditPart(view);
			case 2039:
				return new ManualTaskEditPart(view);
			case 2045:
				return new ReferenceTaskEditPart(view);
			case 3001:
				return new SequenceFlowEditPart(view);
			case 2008:
				return new IntermediateEventEditPart(view);
			case 2009:
				return new IntermediateEvent2EditPart(view);
			case 2010:
				return new IntermediateEvent3EditPart(view);
			case 2011:
				return new IntermediateEvent4EditPart(view);
			case 2012:
				return new IntermediateEvent5EditPart(view);
			case 2013:
				return new IntermediateEvent6EditPart(view);
			case 2014:
				return new IntermediateEvent7EditPart(view);
			case 2015:
				return new IntermediateEvent8EditPart(view);
			case 2016:
				return new IntermediateEvent9EditPart(view);
			case 2002:
				return new StartEventEditPart(view);
			case 2003:
				return new StartEvent2EditPart(view);
			case 2004:
				return new StartEvent3EditPart(view);
			case 2005:
				return new StartEvent4EditPart(view);
			case 2006:
				return new StartEvent5EditPart(view);
			case 2007:
				return new StartEvent6EditPart(view);
			case 2017:
				return new EndEventEditPart(view);
			case 2018:
				return new EndEvent2EditPart(view);
			case 2019:
				return new EndEvent3EditPart(view);
			case 2020:
				return new EndEvent4EditPart(view);
			case 2021:
				return new EndEvent5EditPart(view);
			case 2022:
				return new EndEvent6EditPart(view);
			case 2023:
				return new EndEvent7EditPart(view);
			case 2024:
				return new EndEvent8EditPart(view);
			case 2040:
				return new DataObjectEditPart(view);
			case AssociationEditPart.VISUAL_ID:
				return new AssociationEditPart(view);
			case 2042:
				return new TextAnnotationEditPart(view);
			case 3003:
				return new MessageFlowEditPart(view);
			case 79:
				return new BusinessProcessUnitEditPart(view);
			case 4024:
				return new DataObjectNameEditPart(view);
			case 4025:
				return new SequenceFlowNameEditPart(view);
			case 4026:
				return new AssociationNameEditPart(view);
			case 4027:
				return new MessageFlowNameEditPart(view);
			case 4007:
				return new IntermediateEventNameEditPart(view);
			case 4008:
				return new IntermediateEventName2EditPart(view);
			case 4009:
				return new IntermediateEventName3EditPart(view);
			case 4010:
				return new IntermediateEventName4EditPart(view);
			case 4011:
				return new IntermediateEventName5EditPart(view);
			case 4012:
				return new IntermediateEventName6EditPart(view);
			case 4013:
				return new IntermediateEventName7EditPart(view);
			case 4014:
				return new IntermediateEventName8EditPart(view);
			case 4015:
				return new IntermediateEventName9EditPart(view);
			case 4001:
				return new StartEventNameEditPart(view);
			case 4002:
				return new StartEventName2EditPart(view);
			case 4003:
				return new StartEventName3EditPart(view);
			case 4004:
				return new StartEventName4EditPart(view);
			case 4005:
				return new StartEventName5EditPart(view);
			case 4006:
				return new StartEventName6EditPart(view);
			case 4019:
				return new EndEventName4EditPart(view);
			case 4020:
				return new EndEventName5EditPart(view);
			case 4021:
				return new EndEventName6EditPart(view);
			case 4022:
				return new EndEventName7EditPart(view);
			case 4023:
				return new EndEventName8EditPart(view);
			case 4018:
				return new EndEventName3EditPart(view);
			case 4017:
				return new EndEventName2EditPart(view);
			case 4016:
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
