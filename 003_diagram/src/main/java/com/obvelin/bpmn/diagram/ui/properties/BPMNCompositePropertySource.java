/*
 * Property source for EMF objects that differs from the inherited one only in the descriptor it
 * builds for each item property.
 */
package com.obvelin.bpmn.diagram.ui.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.gmf.runtime.emf.ui.properties.descriptors.EMFCompositePropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class BPMNCompositePropertySource extends EMFCompositePropertySource
{

	public BPMNCompositePropertySource(Object object,IItemPropertySource source)
	{
		super(object, source);
	}
	

	
	public BPMNCompositePropertySource(Object object,IItemPropertySource source,String category)
	{
		super(object, source, category);
	}
	/**
	 * Each descriptor is bound to this source's object and category, so the BPMN editor and
	 * value-choice rules apply to every property shown.
	 */
	protected IPropertyDescriptor newPropertyDescriptor(IItemPropertyDescriptor pd) 
	{
		return new BPMNCompositeSourcePropertyDescriptor(object, pd, getCategory());
	}
	
}
