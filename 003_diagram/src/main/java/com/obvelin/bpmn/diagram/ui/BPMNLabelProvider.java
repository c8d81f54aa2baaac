package com.obvelin.bpmn.diagram.ui;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;

/**
 * Text and image of BPMN model elements as their item providers give them; one shared instance
 * serves the outline and the selection dialogs.
 */
public class BPMNLabelProvider extends AdapterFactoryLabelProvider {

	/**
	 * Built when the class loads, so the editor plug-in and its adapter factory must already exist
	 * by then.
	 */
	public static final BPMNLabelProvider eInstacne = new BPMNLabelProvider();

	private BPMNLabelProvider() {
		super(BpmnDiagramEditorPlugin.getInstance().getItemProvidersAdapterFactory());
	}
}
