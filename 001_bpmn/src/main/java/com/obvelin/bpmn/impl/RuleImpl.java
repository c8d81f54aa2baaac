/*
 * Models a rule event detail with a name and one contained Expression. The name is a plain
 * attribute with a null default. The expression is a containment reference and follows the usual
 * steps: release the old child, bind the new one, store the field through basicSetRuleExpression,
 * then dispatch the queued notifications once. eInverseRemove lets the expression's side clear the
 * field without recursion. The reflective methods map the two feature IDs onto these accessors and
 * defer others to EventDetailImpl.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Expression;
import com.obvelin.bpmn.Rule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.RuleImpl#getName <em>Name</em>}</li>
 * <li>{@link com.obvelin.bpmn.impl.RuleImpl#getRuleExpression <em>Rule Expression</em>}</li>
 * </ul>
 * </p>
 */
public class RuleImpl extends EventDetailImpl implements Rule {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRuleExpression() <em>Rule Expression</em>}' containment reference.
	 */
	protected Expression ruleExpression = null;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.RULE;
	}

	public String getName() {
		return name;
	}

	/**
	 * No comparison is made, so a SET is sent whenever notification is required, even for an
	 * unchanged name.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.RULE__NAME, oldName, name));
	}

	public Expression getRuleExpression() {
		return ruleExpression;
	}

	/**
	 * Swaps the field and queues a SET into the given chain, or starts a new chain when msgs is
	 * null. It does not update the expression's container link, so it is only safe where the
	 * caller handles that, as setRuleExpression and eInverseRemove do.
	 */
	public NotificationChain basicSetRuleExpression(Expression newRuleExpression, NotificationChain msgs) {
		Expression oldRuleExpression = ruleExpression;
		ruleExpression = newRuleExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BPMNPackage.RULE__RULE_EXPRESSION, oldRuleExpression, newRuleExpression);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example, replacing expression A with B. A's eInverseRemove queues its notifications, then
	 * B's eInverseAdd adds its own. basicSetRuleExpression appends the SET from A to B, and a
	 * single dispatch sends them all. Passing the object already held skips all of this and only
	 * sends a SET with equal old and new values.
	 */
	public void setRuleExpression(Expression newRuleExpression) {
		if (newRuleExpression != ruleExpression) {
			NotificationChain msgs = null;
			if (ruleExpression != null)
				msgs = ((InternalEObject) ruleExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.RULE__RULE_EXPRESSION, null, msgs);
			if (newRuleExpression != null)
				msgs = ((InternalEObject) newRuleExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BPMNPackage.RULE__RULE_EXPRESSION, null, msgs);
			msgs = basicSetRuleExpression(newRuleExpression, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.RULE__RULE_EXPRESSION, newRuleExpression, newRuleExpression));
	}

	/**
	 * Clears the field when the expression is taken away from its side, without calling the
	 * expression back. Unknown IDs go to EventDetailImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BPMNPackage.RULE__RULE_EXPRESSION:
			return basicSetRuleExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.RULE__NAME:
			return getName();
		case BPMNPackage.RULE__RULE_EXPRESSION:
			// The resolve flag is not used; the contained expression is returned as stored.
			return getRuleExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.RULE__NAME:
			setName((String) newValue);
			return;
		case BPMNPackage.RULE__RULE_EXPRESSION:
			setRuleExpression((Expression) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.RULE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case BPMNPackage.RULE__RULE_EXPRESSION:
			// Goes through the full setter so the old expression is detached, not just dropped
			// from the field.
			setRuleExpression((Expression) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.RULE__NAME:
			// A null default reduces this to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case BPMNPackage.RULE__RULE_EXPRESSION:
			return ruleExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the name is printed and the expression is left out. A proxy prints the superclass
		// form.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // RuleImpl
