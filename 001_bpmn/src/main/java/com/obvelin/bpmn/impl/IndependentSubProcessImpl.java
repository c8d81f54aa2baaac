package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.IndependentSubProcess;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Independent Sub Process</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.IndependentSubProcessImpl#getInputPropertyMaps <em>Input Property Maps</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.IndependentSubProcessImpl#getOutputPropertyMaps <em>Output Property Maps</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.IndependentSubProcessImpl#getDiagram <em>Diagram</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.IndependentSubProcessImpl#getProcessRef <em>Process Ref</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class IndependentSubProcessImpl extends SubProcessImpl implements IndependentSubProcess {
	/**
	 * The cached value of the '{@link #getInputPropertyMaps() <em>Input Property Maps</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInputPropertyMaps()
	 * @generated
	 * @ordered
	 */
	protected EList inputPropertyMaps = null;

	/**
	 * The cached value of the '{@link #getOutputPropertyMaps() <em>Output Property Maps</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOutputPropertyMaps()
	 * @generated
	 * @ordered
	 */
	protected EList outputPropertyMaps = null;

	/**
	 * The cached value of the '{@link #getDiagram() <em>Diagram</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDiagram()
	 * @generated
	 * @ordered
	 */
	protected BusinessProcessUnit diagram = null;

	/**
	 * The cached value of the '{@link #getProcessRef() <em>Process Ref</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getProcessRef()
	 * @generated
	 * @ordered
	 */
	protected com.obvelin.bpmn.Process processRef = null;

	protected IndependentSubProcessImpl() {
		super();
	}

	public String getSubProcessType() {
		return "Independent";
	}

	protected EClass eStaticClass() {
		return BPMNPackage.Literals.INDEPENDENT_SUB_PROCESS;
	}

	public EList getInputPropertyMaps() {
		if (inputPropertyMaps == null) {
			inputPropertyMaps = new EObjectContainmentEList(Expression.class, this, BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS);
		}
		return inputPropertyMaps;
	}

	public EList getOutputPropertyMaps() {
		if (outputPropertyMaps == null) {
			outputPropertyMaps = new EObjectContainmentEList(Expression.class, this, BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS);
		}
		return outputPropertyMaps;
	}

	public BusinessProcessUnit getDiagram() {
		if (diagram != null && diagram.eIsProxy()) {
			InternalEObject oldDiagram = (InternalEObject) diagram;
			diagram = (BusinessProcessUnit) eResolveProxy(oldDiagram);
			if (diagram != oldDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM, oldDiagram, diagram));
			}
		}
		return diagram;
	}

	public BusinessProcessUnit basicGetDiagram() {
		return diagram;
	}

	public void setDiagram(BusinessProcessUnit newDiagram) {
		BusinessProcessUnit oldDiagram = diagram;
		diagram = newDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM, oldDiagram, diagram));
	}

	public com.obvelin.bpmn.Process getProcessRef() {
		if (processRef != null && processRef.eIsProxy()) {
			InternalEObject oldProcessRef = (InternalEObject) processRef;
			processRef = (com.obvelin.bpmn.Process) eResolveProxy(oldProcessRef);
			if (processRef != oldProcessRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF, oldProcessRef, processRef));
			}
		}
		return processRef;
	}

	public com.obvelin.bpmn.Process basicGetProcessRef() {
		return processRef;
	}

	public void setProcessRef(com.obvelin.bpmn.Process newProcessRef) {
		com.obvelin.bpmn.Process oldProcessRef = processRef;
		processRef = newProcessRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF, oldProcessRef, processRef));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
			return ((InternalEList) getInputPropertyMaps()).basicRemove(otherEnd, msgs);
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			return ((InternalEList) getOutputPropertyMaps()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
			return getInputPropertyMaps();
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			return getOutputPropertyMaps();
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM:
			if (resolve)
				return getDiagram();
			return basicGetDiagram();
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF:
			if (resolve)
				return getProcessRef();
			return basicGetProcessRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
			getInputPropertyMaps().clear();
			getInputPropertyMaps().addAll((Collection) newValue);
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			getOutputPropertyMaps().clear();
			getOutputPropertyMaps().addAll((Collection) newValue);
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM:
			setDiagram((BusinessProcessUnit) newValue);
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF:
			setProcessRef((com.obvelin.bpmn.Process) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
			getInputPropertyMaps().clear();
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			getOutputPropertyMaps().clear();
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM:
			setDiagram((BusinessProcessUnit) null);
			return;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF:
			setProcessRef((com.obvelin.bpmn.Process) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS:
			return inputPropertyMaps != null && !inputPropertyMaps.isEmpty();
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS:
			return outputPropertyMaps != null && !outputPropertyMaps.isEmpty();
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__DIAGRAM:
			return diagram != null;
		case BPMNPackage.INDEPENDENT_SUB_PROCESS__PROCESS_REF:
			return processRef != null;
		}
		return super.eIsSet(featureID);
	}

} //IndependentSubProcessImpl
