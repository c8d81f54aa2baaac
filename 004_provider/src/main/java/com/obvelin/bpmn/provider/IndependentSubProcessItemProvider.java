package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.IndependentSubProcess;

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
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.IndependentSubProcess} object.
 */
public class IndependentSubProcessItemProvider extends SubProcessItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public IndependentSubProcessItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// Inherited descriptors come first, then the four below. This order is the order in
			// the property sheet.
			super.getPropertyDescriptors(object);

			addInputPropertyMapsPropertyDescriptor(object);
			addOutputPropertyMapsPropertyDescriptor(object);
			addDiagramPropertyDescriptor(object);
			addProcessRefPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Input Property Maps feature.
	 */
	protected void addInputPropertyMapsPropertyDescriptor(Object object) {
		// Input maps are read-only here because they are contained and edited as child nodes.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IndependentSubProcess_InputPropertyMaps_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IndependentSubProcess_InputPropertyMaps_feature", "_UI_IndependentSubProcess_type"), BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Output Property Maps feature.
	 */
	protected void addOutputPropertyMapsPropertyDescriptor(Object object) {
		// Output maps are read-only here for the same reason: they are edited as children.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IndependentSubProcess_OutputPropertyMaps_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IndependentSubProcess_OutputPropertyMaps_feature", "_UI_IndependentSubProcess_type"), BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Diagram feature.
	 */
	protected void addDiagramPropertyDescriptor(Object object) {
		// Diagram, like Process Ref below, is settable from the property sheet.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IndependentSubProcess_Diagram_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IndependentSubProcess_Diagram_feature", "_UI_IndependentSubProcess_type"), BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__DIAGRAM, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Process Ref feature.
	 */
	protected void addProcessRefPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IndependentSubProcess_ProcessRef_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IndependentSubProcess_ProcessRef_feature", "_UI_IndependentSubProcess_type"), BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__PROCESS_REF, true, false, false, null, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Both map features are containments. Input maps are listed before output maps among
			// the children.
			childrenFeatures.add(BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS);
			childrenFeatures.add(BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the IndependentSubProcess icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/IndependentSubProcess"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((IndependentSubProcess) object).getName();
		// A null or empty name yields the type string alone; otherwise a space and the name follow
		// it.
		return label == null || label.length() == 0 ? getString("_UI_IndependentSubProcess_type") : getString("_UI_IndependentSubProcess_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed first, so viewers see current map entries.
		updateChildren(notification);

		switch (notification.getFeatureID(IndependentSubProcess.class)) {
		// Both map lists share one case. Any change to either refreshes the children and never the
		// label.
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Diagram, Process Ref and inherited features go to SubProcessItemProvider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each new map entry is an Expression. The same child type is offered once for each
		// feature, so it appears twice in the menu.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS, BPMNFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS, BPMNFactory.eINSTANCE.createExpression()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
