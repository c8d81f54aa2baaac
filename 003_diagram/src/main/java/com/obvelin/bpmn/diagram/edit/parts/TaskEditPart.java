package com.obvelin.bpmn.diagram.edit.parts;

import com.obvelin.bpmn.diagram.edit.commands.BPMNConversionCommand;
import com.obvelin.bpmn.diagram.edit.commands.ResetStyleCommand;
import com.obvelin.bpmn.diagram.edit.policies.refactoring.GroupRefactoringEditPolicy;
import com.obvelin.bpmn.diagram.ui.actions.refactor.conversion.ConversionTypeEditRequest;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class TaskEditPart extends ActivityEditPart {
    /**
     * @generated
     */
    public final static int VISUAL_ID = 2044;

    /**
     * @generated
     */
    public TaskEditPart(View view) {
        super(view);
    }

    /**
     * @generated NOT
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy("bpmn.edit.policy", new GroupRefactoringEditPolicy() {
            /**
             * Returns the command to convert this task to the requested type.
             * 
             * @param request
             *            the conversion request
             * 
             * @return the command or <tt>null</tt>
             */
            protected Command getConversionCommand(ConversionTypeEditRequest request) {
                IElementType elementType = request.getTargetType();
                if (elementType == TaskEditPart.this.getAdapter(IElementType.class)) {
                    return null;
                }
                ICommand command = new BPMNConversionCommand(TaskEditPart.this.getEditingDomain(), elementType,
                        TaskEditPart.this);
                command = command.compose(new ResetStyleCommand(TaskEditPart.this.getEditingDomain(), elementType,
                        TaskEditPart.this));
                return new ICommandProxy(command);
            }
        });
    }

    /**
     * @generated NOT
     */
    public IFigure getContentPane() {
        return super.getContentPane();
    }

}
