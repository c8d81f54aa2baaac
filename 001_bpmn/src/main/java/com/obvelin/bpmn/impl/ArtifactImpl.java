package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.Artifact;
import com.obvelin.bpmn.BPMNPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Artifact</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.obvelin.bpmn.impl.ArtifactImpl#getArtifactType <em>Artifact Type</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ArtifactImpl extends LaneElementImpl implements Artifact {
	/**
	 * The default value of the '{@link #getArtifactType() <em>Artifact Type</em>}' attribute.
	 */
	protected static final String ARTIFACT_TYPE_EDEFAULT = "DataObject";

	protected ArtifactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.ARTIFACT;
	}

	/**
	 * "DataObject" here; the other artifacts answer their own type.
	 */
	public String getArtifactType() {
		// A constant with no setter, and eSet is not overridden for it here.
		return ARTIFACT_TYPE_EDEFAULT;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BPMNPackage.ARTIFACT__ARTIFACT_TYPE:
			return getArtifactType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BPMNPackage.ARTIFACT__ARTIFACT_TYPE:
			// False unless a subclass overrides getArtifactType with a value other than
			// "DataObject".
			return ARTIFACT_TYPE_EDEFAULT == null ? getArtifactType() != null : !ARTIFACT_TYPE_EDEFAULT.equals(getArtifactType());
		}
		return super.eIsSet(featureID);
	}

} // ArtifactImpl
