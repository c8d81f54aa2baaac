package com.obvelin.bpmn.provider;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Process} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class ProcessItemProvider
	extends ProcessObjectItemProvider
	implements	
		IEditingDomainItemProvider,	
		IStructuredItemContentProvider,	
		ITreeItemContentProvider,	
		IItemLabelProvider,	
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addStatusPropertyDescriptor(object);
			addAssignmentsPropertyDescriptor(object);
			addPropertiesPropertyDescriptor(object);
			addAdHocPropertyDescriptor(object);
			addAdHocOrderingPropertyDescriptor(object);
			addAdHocCompletionConditionPropertyDescriptor(object);
			addSuppressJoinFailurePropertyDescriptor(object);
			addProcessTypePropertyDescriptor(object);
			addProcessObjectsPropertyDescriptor(object);
			addEnableInstanceCompensationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_Name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_Name_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Status feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_Status_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_Status_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__STATUS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Assignments feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAssignmentsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_Assignments_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_Assignments_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__ASSIGNMENTS,
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Properties feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPropertiesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_Properties_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_Properties_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__PROPERTIES,
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ad Hoc feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAdHocPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_AdHoc_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_AdHoc_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__AD_HOC,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ad Hoc Ordering feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAdHocOrderingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_AdHocOrdering_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_AdHocOrdering_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__AD_HOC_ORDERING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ad Hoc Completion Condition feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAdHocCompletionConditionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_AdHocCompletionCondition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_AdHocCompletionCondition_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__AD_HOC_COMPLETION_CONDITION,
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Suppress Join Failure feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSuppressJoinFailurePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_SuppressJoinFailure_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_SuppressJoinFailure_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__SUPPRESS_JOIN_FAILURE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Process Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addProcessTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_ProcessType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_ProcessType_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__PROCESS_TYPE,
				 false,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Process Objects feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addProcessObjectsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_ProcessObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_ProcessObjects_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Enable Instance Compensation feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addEnableInstanceCompensationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Process_EnableInstanceCompensation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Process_EnableInstanceCompensation_feature", "_UI_Process_type"),
				 BPMNPackage.Literals.PROCESS__ENABLE_INSTANCE_COMPENSATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.PROCESS__ASSIGNMENTS);
			childrenFeatures.add(BPMNPackage.Literals.PROCESS__PROPERTIES);
			childrenFeatures.add(BPMNPackage.Literals.PROCESS__AD_HOC_COMPLETION_CONDITION);
			childrenFeatures.add(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS);
		}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Process icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Process"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((com.obvelin.bpmn.Process)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Process_type") :
			getString("_UI_Process_type") + " " + label;
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs of Process: attribute changes refresh the label, containment changes the content
		switch (notification.getFeatureID(com.obvelin.bpmn.Process.class)) {
			case BPMNPackage.PROCESS__NAME:
			case BPMNPackage.PROCESS__STATUS:
			case BPMNPackage.PROCESS__AD_HOC:
			case BPMNPackage.PROCESS__AD_HOC_ORDERING:
			case BPMNPackage.PROCESS__SUPPRESS_JOIN_FAILURE:
			case BPMNPackage.PROCESS__PROCESS_TYPE:
			case BPMNPackage.PROCESS__ENABLE_INSTANCE_COMPENSATION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case BPMNPackage.PROCESS__ASSIGNMENTS:
			case BPMNPackage.PROCESS__PROPERTIES:
			case BPMNPackage.PROCESS__AD_HOC_COMPLETION_CONDITION:
			case BPMNPackage.PROCESS__PROCESS_OBJECTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__ASSIGNMENTS,
				 BPMNFactory.eINSTANCE.createAssignment()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROPERTIES,
				 BPMNFactory.eINSTANCE.createProperty()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__AD_HOC_COMPLETION_CONDITION,
				 BPMNFactory.eINSTANCE.createExpression()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createPool()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createLane()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createStartEvent()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createIntermediateEvent()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createEndEvent()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createProcess()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createSubProcess()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createEmbeddedSubProcess()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createIndependentSubProcess()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createReferenceSubProcess()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createServiceTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createReceiveTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createSendTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createUserTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createScriptTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createManualTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createReferenceTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createComplexGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createInclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createDataBasedExclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createEventBasedExclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createParallelGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createDataObject()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createTextAnnotation()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createGroup()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createSequenceFlow()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createMessageFlow()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createAssociation()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection selection) {
		Object childFeature = feature;
		Object childObject = child;

		boolean qualify =
			childFeature == BPMNPackage.Literals.PROCESS_OBJECT__OUTGOING_EDGES ||
			childFeature == BPMNPackage.Literals.PROCESS__PROCESS_OBJECTS;

		if (qualify) {
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		return super.getCreateChildText(owner, feature, child, selection);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
