/*
 * Adds console dump helpers to the shared ViewHelper. They print the semantic pool name of each
 * edit part, and for a list they also print a separator line and each part's bounds.
 */
package com.obvelin.bpmn.diagram.gmf.util;

import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;

import java.util.List;

import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

public class ViewHelper extends com.obvelin.diagram.core.gmf.util.ViewHelper {

	public static void dump(PoolEditPart editPart) {
		View poolView = (View) editPart.getModel();
		Pool pool = (Pool) poolView.getElement();
		System.out.println(pool.getName());
	}

	public static void dump(List<PoolEditPart> views) {
		System.out.println("--------");
		for (PoolEditPart editPart : views) {
			View poolView = (View) editPart.getModel();
			// The list variant resolves the semantic element through ViewUtil, while the single
			// variant reads the view's element directly; both cast it to Pool.
			Pool pool = (Pool) ViewUtil.resolveSemanticElement(poolView);
			System.out.println(pool.getName() + " " + getBounds(editPart));
		}
	}
}
