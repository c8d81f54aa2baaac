/*
 * Holds one free-text attribute for an annotation artifact and exposes it through typed accessors
 * and through EMF's reflective feature-ID dispatch. eGet, eSet, eUnset and eIsSet handle only the
 * text feature and pass every other ID up to ArtifactImpl, so inherited features keep working.
 * setText notifies listeners of each change, and the artifact type is a fixed answer rather than a
 * stored value.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.TextAnnotation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Text Annotation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.TextAnnotationImpl#getText <em>Text</em>}</li>
 * </ul>
 * </p>
 */
public class TextAnnotationImpl extends ArtifactImpl implements TextAnnotation {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 */
	protected String text = TEXT_EDEFAULT;

	protected TextAnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.TEXT_ANNOTATION;
	}

	public String getText() {
		return text;
	}

	/**
	 * The new value is assigned before notifying, so listeners already see it in place; a
	 * notification goes out even when the new text equals the old one, since nothing compares
	 * them.
	 */
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BPMNPackage.TEXT_ANNOTATION__TEXT, oldText, text));
	}

	@Override
	public String getArtifactType() {
		return "TextAnnotation";
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.TEXT_ANNOTATION__TEXT:
			return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case BPMNPackage.TEXT_ANNOTATION__TEXT:
			setText((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BPMNPackage.TEXT_ANNOTATION__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.TEXT_ANNOTATION__TEXT:
			// With a null default the text counts as set whenever it is non-null, so an empty
			// string is reported as set but null is not.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (Text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} // TextAnnotationImpl
