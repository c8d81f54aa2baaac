package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Activity} object. <!--
 * begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ActivityItemProvider extends FlowObjectItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ActivityItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addStartQuantityPropertyDescriptor(object);
			addIORulesPropertyDescriptor(object);
			addOutputSetsPropertyDescriptor(object);
			addPropertiesPropertyDescriptor(object);
			addStatusPropertyDescriptor(object);
			addInputSetsPropertyDescriptor(object);
			addActivityTypePropertyDescriptor(object);
			addLoopTypePropertyDescriptor(object);
			addLoopPropertyDescriptor(object);
			addCompensationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Start Quantity feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStartQuantityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_StartQuantity_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_StartQuantity_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__START_QUANTITY, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the IO Rules feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addIORulesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_IORules_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_IORules_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__IO_RULES, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Output Sets feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addOutputSetsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_OutputSets_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_OutputSets_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__OUTPUT_SETS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Properties feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPropertiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_Properties_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_Properties_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__PROPERTIES, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Status feature. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_Status_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_Status_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Input Sets feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addInputSetsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_InputSets_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_InputSets_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__INPUT_SETS, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Activity Type feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addActivityTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_ActivityType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_ActivityType_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__ACTIVITY_TYPE, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Loop Type feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLoopTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_LoopType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_LoopType_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__LOOP_TYPE, false, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Loop feature. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLoopPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_Loop_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_Loop_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__LOOP, true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Compensation feature. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCompensationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Activity_Compensation_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Activity_Compensation_feature", "_UI_Activity_type"), BPMNPackage.Literals.ACTIVITY__COMPENSATION, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to
	 * deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.ACTIVITY__OUTPUT_SETS);
			childrenFeatures.add(BPMNPackage.Literals.ACTIVITY__PROPERTIES);
			childrenFeatures.add(BPMNPackage.Literals.ACTIVITY__INPUT_SETS);
			childrenFeatures.add(BPMNPackage.Literals.ACTIVITY__LOOP);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Activity.gif. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Activity"));
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		String label = ((Activity) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_Activity_type") : //$NON-NLS-1$
				new StringBuilder(getString("_UI_Activity_type")).append(" ").append(label).toString();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Activity.class)) {
		case BPMNPackage.ACTIVITY__START_QUANTITY:
		case BPMNPackage.ACTIVITY__STATUS:
		case BPMNPackage.ACTIVITY__ACTIVITY_TYPE:
		case BPMNPackage.ACTIVITY__LOOP_TYPE:
		case BPMNPackage.ACTIVITY__COMPENSATION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.ACTIVITY__OUTPUT_SETS:
		case BPMNPackage.ACTIVITY__PROPERTIES:
		case BPMNPackage.ACTIVITY__INPUT_SETS:
		case BPMNPackage.ACTIVITY__LOOP:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.ACTIVITY__OUTPUT_SETS, BPMNFactory.eINSTANCE.createOutputSet()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.ACTIVITY__PROPERTIES, BPMNFactory.eINSTANCE.createProperty()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.ACTIVITY__INPUT_SETS, BPMNFactory.eINSTANCE.createInputSet()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.ACTIVITY__LOOP, BPMNFactory.eINSTANCE.createStandardLoop()));

		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.ACTIVITY__LOOP, BPMNFactory.eINSTANCE.createMultiInstanceLoop()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
