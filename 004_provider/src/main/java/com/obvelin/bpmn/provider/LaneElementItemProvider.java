package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.LaneElement;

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

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.LaneElement} object.
 */
public class LaneElementItemProvider extends ProcessObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public LaneElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// Inherited descriptors come first, then Pool and Lanes. Both are settable from the
			// property sheet.
			super.getPropertyDescriptors(object);

			addPoolPropertyDescriptor(object);
			addLanesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Pool feature.
	 */
	protected void addPoolPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_LaneElement_Pool_feature"), getString("_UI_PropertyDescriptor_description", "_UI_LaneElement_Pool_feature", "_UI_LaneElement_type"), BPMNPackage.Literals.LANE_ELEMENT__POOL, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Lanes feature.
	 */
	protected void addLanesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_LaneElement_Lanes_feature"), getString("_UI_PropertyDescriptor_description", "_UI_LaneElement_Lanes_feature", "_UI_LaneElement_type"), BPMNPackage.Literals.LANE_ELEMENT__LANES, true, false, false, null, null, null));
	}

	/**
	 * This returns the LaneElement icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LaneElement"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label comes from the documentation text, cropped, rather than from a name. Null or
		// empty documentation gives the type string alone. Otherwise a space and the cropped text
		// follow it.
		String label = crop(((LaneElement) object).getDocumentation());
		return label == null || label.length() == 0 ? getString("_UI_LaneElement_type") : getString("_UI_LaneElement_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// No LaneElement feature needs its own viewer update. After cached children are refreshed,
		// every change goes to ProcessObjectItemProvider, including changes to Pool and Lanes.
		updateChildren(notification);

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
