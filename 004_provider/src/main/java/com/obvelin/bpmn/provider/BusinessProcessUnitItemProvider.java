/*
 * Adapts BusinessProcessUnit objects for EMF.Edit viewers and editors: it supplies their property
 * sheet descriptors, the pools shown as tree children, the icon and label, viewer refreshes for
 * model changes, and the Pool child that can be created. The descriptor and children-feature lists
 * are built lazily on first request and cached in fields inherited from ItemProviderAdapter, so
 * they are shared by every object this provider adapts. Each builder first lets the superclass
 * fill in the inherited entries and then appends this type's own. Labels, icons and strings come
 * from BPMNEditPlugin.
 */
package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.BusinessProcessUnit} object.
 */
public class BusinessProcessUnitItemProvider extends BPMNObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public BusinessProcessUnitItemProvider(AdapterFactory adapterFactory) {
		// The superclass keeps the factory, which the descriptor methods below cast to
		// ComposeableAdapterFactory to reach the root factory.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The cache is null only on the first call; later calls return the same list whatever
		// object is passed, so descriptors must not depend on that object.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and adds inherited descriptors; without it the
			// additions below would have no list to add to.
			super.getPropertyDescriptors(object);

			// The list holds the descriptors in the order of these calls.
			addNamePropertyDescriptor(object);
			addVersionPropertyDescriptor(object);
			addAuthorPropertyDescriptor(object);
			addLanguagePropertyDescriptor(object);
			addExpressionLanguagePropertyDescriptor(object);
			addQueryLanguagePropertyDescriptor(object);
			addCreationDatePropertyDescriptor(object);
			addModificationDatePropertyDescriptor(object);
			addPoolsPropertyDescriptor(object);
			addDocumentationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// The arguments after the feature are settable, multi-line and sort-choices flags, then
		// the value image, category and filter flags; the root adapter factory lets values be
		// labelled by whichever provider handles their type.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Name_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Version feature.
	 */
	protected void addVersionPropertyDescriptor(Object object) {
		// The description text is formatted from the feature and type keys, the same as for every
		// other descriptor here.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Version_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Version_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__VERSION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Author feature.
	 */
	protected void addAuthorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Author_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Author_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__AUTHOR, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Language feature.
	 */
	protected void addLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Language_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Language_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__LANGUAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Expression Language feature.
	 */
	protected void addExpressionLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_ExpressionLanguage_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_ExpressionLanguage_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Query Language feature.
	 */
	protected void addQueryLanguagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_QueryLanguage_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_QueryLanguage_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Creation Date feature.
	 */
	protected void addCreationDatePropertyDescriptor(Object object) {
		// The two date features are editable single-line rows like the text attributes.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_CreationDate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_CreationDate_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__CREATION_DATE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Modification Date feature.
	 */
	protected void addModificationDatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_ModificationDate_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_ModificationDate_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Pools feature.
	 */
	protected void addPoolsPropertyDescriptor(Object object) {
		// Pools is the only non-settable descriptor and has no value image, since its value is the
		// contained pools, shown as children instead.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Pools_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Pools_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__POOLS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Documentation feature.
	 */
	protected void addDocumentationPropertyDescriptor(Object object) {
		// Documentation is the only multi-line property, so its editor allows several lines.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_BusinessProcessUnit_Documentation_feature"), getString("_UI_PropertyDescriptor_description", "_UI_BusinessProcessUnit_Documentation_feature", "_UI_BusinessProcessUnit_type"), BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__DOCUMENTATION, true, true, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Same lazy cache rule as the property descriptors: built once per provider instance.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Listing pools here makes them tree children and lets updateChildren maintain the
			// cached children when pools change.
			childrenFeatures.add(BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__POOLS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the BusinessProcessUnit icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The image key is resolved through the resource locator under the full/obj16 folder.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/BusinessProcessUnit"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives the bare type text; a name such as Order gives the type text,
		// a space, and Order.
		String label = ((BusinessProcessUnit) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_BusinessProcessUnit_type") : getString("_UI_BusinessProcessUnit_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are brought up to date before any viewer is told about the change.
		updateChildren(notification);

		// The feature ID is taken relative to BusinessProcessUnit so that the case constants below
		// match.
		switch (notification.getFeatureID(BusinessProcessUnit.class)) {
		case BPMNPackage.BUSINESS_PROCESS_UNIT__NAME:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__VERSION:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__AUTHOR:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__LANGUAGE:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__CREATION_DATE:
		case BPMNPackage.BUSINESS_PROCESS_UNIT__MODIFICATION_DATE:
		// A change to any of these attributes only affects how this object is shown, so the viewer
		// notification asks for a label update without a content refresh.
		case BPMNPackage.BUSINESS_PROCESS_UNIT__DOCUMENTATION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.BUSINESS_PROCESS_UNIT__POOLS:
			// Adding or removing pools changes the children, so content is refreshed and the label
			// is left alone.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Changes to features not handled here go to the superclass, which also forwards them.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// Child descriptors for inherited features are collected first.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// A new Pool from the factory is the child value offered for creation under the pools
		// feature.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.BUSINESS_PROCESS_UNIT__POOLS, BPMNFactory.eINSTANCE.createPool()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Every getString key and image path in this provider is looked up through this locator.
		return BPMNEditPlugin.INSTANCE;
	}

}
