package com.obvelin.diagram.core.preferences;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preferences per model type: a tree of the types on the left and, on the right, the page of the
 * type selected in it. Subclasses build one page per type (registering it in
 * {@link #currentContributorMap}) and add its field editors with addField, so that all of them are
 * loaded, stored and reset together.
 */
public abstract class ModelPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	/** The tree of model types. */
	protected TreeViewer elementTree;

	/** The page of each model type. */
	protected Map<EClass, Control> currentContributorMap = new HashMap<EClass, Control>();

	private StackLayout stack;

	private Composite pages;

	public ModelPreferencePage() {
		// GRID lays out each field editor in columns of the field editor parent.
		super(GRID);
	}

	public void init(IWorkbench workbench) {
	}

	/**
	 * Builds the pages of the types in the pages area, fills the tree and returns the page shown
	 * first.
	 */
	protected abstract Control initialize(Composite composite);

	/** Builds (and registers) the page of one model type. */
	public abstract Control createControl(Composite parent, EClass modelType);

	protected abstract IContentProvider getElementContentProvider();

	protected abstract IBaseLabelProvider getElementlabelProvider();

	protected void createFieldEditors() {
		Composite parent = getFieldEditorParent();
		parent.setLayout(new GridLayout(1, false));
		SashForm sash = new SashForm(parent, SWT.HORIZONTAL);
		sash.setLayoutData(new GridData(GridData.FILL_BOTH));

		elementTree = new TreeViewer(sash, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		elementTree.setContentProvider(getElementContentProvider());
		elementTree.setLabelProvider(getElementlabelProvider());

		pages = new Composite(sash, SWT.NONE);
		stack = new StackLayout();
		pages.setLayout(stack);
		// The tree gets a third of the width and the pages area two thirds.
		sash.setWeights(new int[] { 1, 2 });

		elementTree.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Object selected = ((IStructuredSelection) event.getSelection())
						.getFirstElement();
				// The map is keyed by EClass. A selected element with no page gives null, and the
				// page shown stays as it is.
				showPage(currentContributorMap.get(selected));
			}
		});
		// The listener is added before initialize runs, so any tree selection made by initialize
		// already switches pages.
		showPage(initialize(pages));
	}

	/**
	 * Lines up the field editors of the type pages in the widest editor's columns, while the
	 * page itself keeps one column (the tree and the pages area).
	 */
	protected void adjustGridLayout() {
		// super sets numColumns to the widest editor's count; setting it back to 1 keeps the sash
		// as the page's only column.
		super.adjustGridLayout();
		((GridLayout) getFieldEditorParent().getLayout()).numColumns = 1;
	}

	/**
	 * Shows a page in the pages area; nothing changes for a type without a page.
	 */
	protected void showPage(Control page) {
		// stack is null until createFieldEditors has run, and only children of pages can become
		// the top control of its StackLayout.
		if (page == null || stack == null || page.getParent() != pages) {
			return;
		}
		stack.topControl = page;
		pages.layout();
	}
}
