package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.WebService;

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
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.WebService} object.
 */
public class WebServiceItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public WebServiceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The superclass call creates the list that the add methods below append to. Without it,
		// itemPropertyDescriptors would still be null at the first add. The list is built once per
		// provider.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addInterfacePropertyDescriptor(object);
			addOperationPropertyDescriptor(object);
			addParticipantPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Interface feature.
	 */
	protected void addInterfacePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WebService_Interface_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WebService_Interface_feature", "_UI_WebService_type"), BPMNPackage.Literals.WEB_SERVICE__INTERFACE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Operation feature.
	 */
	protected void addOperationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WebService_Operation_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WebService_Operation_feature", "_UI_WebService_type"), BPMNPackage.Literals.WEB_SERVICE__OPERATION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Participant feature.
	 */
	protected void addParticipantPropertyDescriptor(Object object) {
		// Participant passes null for the image, unlike Interface and Operation, which use the
		// generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WebService_Participant_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WebService_Participant_feature", "_UI_WebService_type"), BPMNPackage.Literals.WEB_SERVICE__PARTICIPANT, true, false, false, null, null, null));
	}

	/**
	 * This returns the WebService icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/WebService"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label is taken from the Interface value, not from a name. An empty or null interface
		// shows the type label alone.
		String label = ((WebService) object).getInterface();
		return label == null || label.length() == 0 ? getString("_UI_WebService_type") : getString("_UI_WebService_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(WebService.class)) {
		// Interface and Operation feed the label, so a change to either only updates the label.
		// Participant is not listed and goes to the superclass.
		case BPMNPackage.WEB_SERVICE__INTERFACE:
		case BPMNPackage.WEB_SERVICE__OPERATION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// The icon and the _UI_ strings are looked up through the edit plugin.
		return BPMNEditPlugin.INSTANCE;
	}

}
