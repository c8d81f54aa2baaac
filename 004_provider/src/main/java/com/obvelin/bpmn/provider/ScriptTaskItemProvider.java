package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ScriptTask;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.ScriptTask} object.
 */
public class ScriptTaskItemProvider extends TaskItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public ScriptTaskItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached; later calls skip the block.
		if (itemPropertyDescriptors == null) {
			// Creates the list and adds the task descriptors first, so the script entry follows
			// them.
			super.getPropertyDescriptors(object);

			addScriptPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Script feature.
	 */
	protected void addScriptPropertyDescriptor(Object object) {
		// The sixth argument is true here, so the property editor accepts multi-line script text;
		// it is settable and uses the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ScriptTask_Script_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ScriptTask_Script_feature", "_UI_ScriptTask_type"), BPMNPackage.Literals.SCRIPT_TASK__SCRIPT, true, true, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the ScriptTask icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ScriptTask"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((ScriptTask) object).getName();
		// A null or empty name shows only the localized type name; otherwise the type name, a
		// space and the name.
		return label == null || label.length() == 0 ? getString("_UI_ScriptTask_type") : getString("_UI_ScriptTask_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The script is a plain value, so a change only needs a label update with no content
		// refresh. Returning keeps the task provider from firing a second notification for it.
		switch (notification.getFeatureID(ScriptTask.class)) {
		case BPMNPackage.SCRIPT_TASK__SCRIPT:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// All other features fall through to the task provider.
		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
