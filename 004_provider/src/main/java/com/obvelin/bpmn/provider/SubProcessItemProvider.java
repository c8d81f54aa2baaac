package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.SubProcess;

import java.util.Collection;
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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.SubProcess} object.
 */
public class SubProcessItemProvider extends ActivityItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public SubProcessItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Inherited descriptors come first, then these three in this order, which is their order
		// in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsATransactionPropertyDescriptor(object);
			addTransactionPropertyDescriptor(object);
			addSubProcessTypePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Is A Transaction feature.
	 */
	protected void addIsATransactionPropertyDescriptor(Object object) {
		// isSettable is false, so the flag is read-only in the property sheet and shown with the
		// boolean value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SubProcess_IsATransaction_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SubProcess_IsATransaction_feature", "_UI_SubProcess_type"), BPMNPackage.Literals.SUB_PROCESS__IS_ATRANSACTION, false, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Transaction feature.
	 */
	protected void addTransactionPropertyDescriptor(Object object) {
		// The transaction is editable here and also appears as a child node through
		// getChildrenFeatures.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SubProcess_transaction_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SubProcess_transaction_feature", "_UI_SubProcess_type"), BPMNPackage.Literals.SUB_PROCESS__TRANSACTION, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Sub Process Type feature.
	 */
	protected void addSubProcessTypePropertyDescriptor(Object object) {
		// Read-only in the property sheet, with the generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_SubProcess_SubProcessType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_SubProcess_SubProcessType_feature", "_UI_SubProcess_type"), BPMNPackage.Literals.SUB_PROCESS__SUB_PROCESS_TYPE, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Built once and cached. Super runs first, so inherited child features come before the
		// transaction. Listing the feature here makes its value show as a tree child and lets
		// updateChildren track it.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.SUB_PROCESS__TRANSACTION);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the SubProcess icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SubProcess"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((SubProcess) object).getName();
		// A null or empty name gives the type string alone; otherwise the type string, a space and
		// the name.
		return label == null || label.length() == 0 ? getString("_UI_SubProcess_type") : getString("_UI_SubProcess_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(SubProcess.class)) {
		// These attributes only change what the node shows, so viewers get a label update without
		// a content refresh.
		case BPMNPackage.SUB_PROCESS__IS_ATRANSACTION:
		case BPMNPackage.SUB_PROCESS__SUB_PROCESS_TYPE:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		// Transaction is a child node, so a change needs a content refresh of the subtree rather
		// than a label update.
		case BPMNPackage.SUB_PROCESS__TRANSACTION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Super runs first so inherited child offers keep their place. Each call creates a fresh
		// Transaction just for this offer.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.SUB_PROCESS__TRANSACTION, BPMNFactory.eINSTANCE.createTransaction()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
