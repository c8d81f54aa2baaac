/*
 * A parallel gateway that inherits all reflective access from GatewayImpl and adds one thing: it
 * reports its gateway type as the fixed string AND.
 */
package com.obvelin.bpmn.impl;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ParallelGateway;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Parallel Gateway</b></em>'.
 */
public class ParallelGatewayImpl extends GatewayImpl implements ParallelGateway {
	protected ParallelGatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BPMNPackage.Literals.PARALLEL_GATEWAY;
	}

	@Override
	public String getGatewayType() {
		return "AND";
	}

} // ParallelGatewayImpl
