/*
 * Builds a wizard page that edits a process's name and type, then writes those edits back when the
 * wizard finishes. createControl lays out a two-column grid and fills it through createContent
 * with a name field and one radio button per process type value. It then calls update to copy the
 * process's current name and type into those widgets. finish copies the selected button's type and
 * the field's text back into the same process object, so the widgets must exist before update or
 * finish runs.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Process;
import com.obvelin.bpmn.ProcessType;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ProcessInitializationWizardPage extends WizardPage {

    public static String PROCESS_TYPE_LABEL = "Process type:";
    public static String PROCESS_NAME_LABEL = "Name:";
    protected Text nameText;
    protected Button[] buttons;
    protected Process process;

    public ProcessInitializationWizardPage(String title, String description) {
        super(title);
        setTitle(title);
        setDescription(description);
        // With no process given, a fresh one is created so that update and finish always have a
        // process to read and write.
        process = BPMNFactory.eINSTANCE.createProcess();
    }

    public ProcessInitializationWizardPage(String title, String description, Process process) {
        super(title);
        setTitle(title);
        setDescription(description);
        this.process = process;
    }

    protected void createContent(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        label.setText(PROCESS_NAME_LABEL);
        label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        nameText = new Text(composite, SWT.BORDER);
        nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        label = new Label(composite, SWT.NONE);
        label.setText(PROCESS_TYPE_LABEL);
        label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        Object[] objs = ProcessType.VALUES.toArray();
        Composite compositeCheckBoxes = new Composite(composite, SWT.NONE);
        GridLayout layout = new GridLayout();
        // One column per type value keeps every radio button on a single row; for example, three
        // values give a three-column inner grid.
        layout.numColumns = objs.length;
        compositeCheckBoxes.setLayout(layout);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        compositeCheckBoxes.setLayoutData(data);
        buttons = new Button[objs.length];
        for (int i = 0; i < objs.length; i++) {
            buttons[i] = new Button(compositeCheckBoxes, SWT.RADIO);
            buttons[i].setText(((ProcessType) objs[i]).getName());
            // Each button carries its type object as data, which update compares by identity and
            // finish reads back.
            buttons[i].setData(objs[i]);
        }
    }

    public void createControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(data);
        createContent(composite);
        // update must come after createContent because it reads nameText and buttons, which
        // createContent creates.
        update();
        setControl(composite);
    }

    protected void update() {
        String name = process.getName();
        nameText.setText(name == null ? "" : name);

        for (int i = 0; i < buttons.length; i++) {
            // The identity comparison works because the button data are the type values
            // themselves; if the process type matches none of them, no button is selected.
            buttons[i].setSelection(buttons[i].getData() == process.getProcessType());
        }
    }

    public boolean finish() {
        for (int i = 0; i < buttons.length; i++) {
            // If no button is selected, the process type is left unchanged; if several were
            // somehow selected, the last one in array order would win.
            if (buttons[i].getSelection()) {
                process.setProcessType((ProcessType) buttons[i].getData());
            }
        }
        process.setName(nameText.getText());
        return true;
    }
}
