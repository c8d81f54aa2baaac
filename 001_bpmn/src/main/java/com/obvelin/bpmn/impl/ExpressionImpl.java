/*
 * Holds one optional string, the expression text, as an EMF model object. setExpression stores it
 * and tells attached listeners. The reflective eGet, eSet, eUnset and eIsSet turn the expression's
 * feature ID into calls on the typed accessors and pass any other ID on to EObjectImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ExpressionImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 * </p>
 */
public class ExpressionImpl extends EObjectImpl implements Expression {
	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	protected ExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.EXPRESSION;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		// The old value is kept so the SET notification carries both values; nothing compares
		// them, so setting the same value again still notifies.
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.EXPRESSION__EXPRESSION, oldExpression, expression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.EXPRESSION__EXPRESSION:
			return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.EXPRESSION__EXPRESSION:
			// A value that is not a String fails this cast with a ClassCastException.
			setExpression((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.EXPRESSION__EXPRESSION:
			// Unsetting goes through the setter, so listeners see a change to null.
			setExpression(EXPRESSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.EXPRESSION__EXPRESSION:
			// The default is null, so the attribute counts as set exactly when the field holds a
			// string.
			return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the attribute.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} // ExpressionImpl
