/*
 * Property descriptor that changes two things for BPMN elements: the cell editor that is built and
 * the values a choice list offers. Documentation features get a plain data-type editor. The loop
 * and transaction features offer null plus newly created model objects. Every other feature uses
 * the inherited behavior.
 */
package com.obvelin.bpmn.diagram.ui.properties;

import com.obvelin.bpmn.Activity;
import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Loop;
import com.obvelin.bpmn.MultiInstanceLoop;
import com.obvelin.bpmn.StandardLoop;
import com.obvelin.bpmn.SubProcess;
import com.obvelin.bpmn.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.gmf.runtime.emf.ui.properties.descriptors.EMFCompositeSourcePropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class BPMNCompositeSourcePropertyDescriptor extends EMFCompositeSourcePropertyDescriptor
{

	public BPMNCompositeSourcePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor)
	{
		super(object, itemPropertyDescriptor);
	}
	
	public BPMNCompositeSourcePropertyDescriptor(Object object,
			IItemPropertyDescriptor itemPropertyDescriptor, String category)
	{
		super(object, itemPropertyDescriptor, category);
	}
	
	@Override
	protected CellEditor doCreateEditor(Composite composite) {
		Object feature = getFeature();
		
		// For either documentation feature whose type is an EDataType, the editor is built from
		// that type; a feature of any other type falls through to the inherited editor.
		if (feature.equals(BPMNPackage.eINSTANCE.getBusinessProcessUnit_Documentation())||
				feature.equals(BPMNPackage.eINSTANCE.getProcessObject_Documentation())){
			EStructuralFeature attr = (EStructuralFeature) feature;
			EClassifier eType = attr.getEType();
			if (eType instanceof EDataType){
				return createEDataTypeCellEditor((EDataType) eType,
						composite);
			}
		}
		return super.doCreateEditor(composite);
	}
	
	public List getChoiceOfValues() {
		Object feature = getFeature();
		if (feature.equals(BPMNPackage.eINSTANCE.getActivity_Loop())){
			Activity activity = (Activity) getObject();
			Loop loop = activity.getLoop();
			List<Object> list = new ArrayList<Object>();
			// Null comes first so the value can be cleared, and the current loop is reused for its
			// own kind instead of a new object. With a StandardLoop set, the list is [null, that
			// loop, new MultiInstanceLoop]; a loop of any other kind yields only [null].
			list.add(null);
			if (loop==null){
				list.add(BPMNFactory.eINSTANCE.createStandardLoop());
				list.add(BPMNFactory.eINSTANCE.createMultiInstanceLoop());
			} else if (loop instanceof StandardLoop){
				list.add(loop);
				list.add(BPMNFactory.eINSTANCE.createMultiInstanceLoop());
			} else if (loop instanceof MultiInstanceLoop){
				list.add(BPMNFactory.eINSTANCE.createStandardLoop());
				list.add(loop);
			}
			
			return list;
		} else if (feature.equals(BPMNPackage.eINSTANCE.getSubProcess_Transaction())){
			SubProcess sub = (SubProcess) getObject();
			Transaction trans = sub.getTransaction();
			List<Object> list = new ArrayList<Object>();
			list.add(null);
			// A new Transaction is offered only while none is set.
			if (trans==null){
				list.add(BPMNFactory.eINSTANCE.createTransaction());
			}
			return list;
		}
		
		return super.getChoiceOfValues();
	}
	
	

}
