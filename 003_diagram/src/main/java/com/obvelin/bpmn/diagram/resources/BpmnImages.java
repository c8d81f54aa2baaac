package com.obvelin.bpmn.diagram.resources;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The images of the diagram plug-in and of the model's edit plug-in, by bundle-relative path.
 * Images are kept in the diagram plug-in's image registry, so callers never dispose them.
 */
public final class BpmnImages {

	/**
	 * Images of the edit plug-in are found by this bundle id, so it must match that plug-in's
	 * symbolic name.
	 */
	private static final String EDIT_PLUGIN_ID = "com.obvelin.bpmn.edit"; //$NON-NLS-1$

	private static final String DIAGRAM_FILE_ICON = "icons/obj16/BpmnDiagramFile.gif"; //$NON-NLS-1$

	private BpmnImages() {
	}

	public static ImageDescriptor getDiagramFileImageDescriptor() {
		return getDiagramImageDescriptor(DIAGRAM_FILE_ICON);
	}

	public static ImageDescriptor getDiagramImageDescriptor(String path) {
		return BpmnDiagramEditorPlugin.getBundledImageDescriptor(path);
	}

	public static ImageDescriptor getEditImageDescriptor(String path) {
		// These descriptors are not kept in a registry, so an image created from one belongs to
		// its caller.
		return AbstractUIPlugin.imageDescriptorFromPlugin(EDIT_PLUGIN_ID, path);
	}

	public static Image getDiagramImage(String path) {
		ImageRegistry registry = BpmnDiagramEditorPlugin.getInstance().getImageRegistry();
		Image image = registry.get(path);
		if (image == null) {
			ImageDescriptor descriptor = getDiagramImageDescriptor(path);
			// A path with no descriptor is stored as the missing-image descriptor, so the lookup
			// is not retried and a placeholder is returned.
			registry.put(path, descriptor != null ? descriptor : ImageDescriptor
					.getMissingImageDescriptor());
			image = registry.get(path);
		}
		return image;
	}
}
