package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Association;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Direction;
import com.obvelin.bpmn.TextAnnotation;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Association</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.AssociationImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 * </p>
 */
public class AssociationImpl extends ConnectingObjectImpl implements Association {
	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	protected static final Direction DIRECTION_EDEFAULT = Direction.NONE_LITERAL;

	protected AssociationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ASSOCIATION;
	}

	/**
	 * An association with a text annotation has no direction; any other association (to or from
	 * a data object, or from a compensation event) points to its target.
	 */
	public Direction getDirection() {
		return isTextAssociation() ? Direction.NONE_LITERAL : Direction.TO_LITERAL;
	}

	/**
	 * True when either end of the association is a text annotation.
	 */
	public boolean isTextAssociation() {
		// A missing source or target is not a text annotation, so an association with no ends
		// yields TO.
		return getSource() instanceof TextAnnotation || getTarget() instanceof TextAnnotation;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ASSOCIATION__DIRECTION:
			return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ASSOCIATION__DIRECTION:
			// Derived, so this is true exactly when neither end is a text annotation.
			return getDirection() != DIRECTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} // AssociationImpl
