/*
 * Stand-in for JFace's TableTreeViewer, which the served JFace no longer holds: own code written
 * from the project's callers, holding only the members they use.
 */
package org.eclipse.jface.viewers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * A table viewer showing a tree: each element a row under its parent, indented by its depth,
 * every level expanded. It takes a tree content provider and a table label provider.
 */
public class TableTreeViewer extends TableViewer {

	private final TableTree tableTree;

	private final Map depths = new HashMap();

	public TableTreeViewer(Composite parent, int style) {
		super(parent, style);
		// This only wraps the table; JFace's viewer builds an SWT TableTree widget instead.
		tableTree = new TableTree(getTable());
	}

	/** The widget holding the table of the rows. */
	public TableTree getTableTree() {
		return tableTree;
	}

	public void setContentProvider(IContentProvider provider) {
		final ITreeContentProvider tree = (ITreeContentProvider) provider;
		super.setContentProvider(new IStructuredContentProvider() {
			public Object[] getElements(Object input) {
				List rows = new ArrayList();
				depths.clear();
				addRows(tree, tree.getElements(input), 0, rows);
				return rows.toArray();
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				tree.inputChanged(viewer, oldInput, newInput);
			}

			public void dispose() {
				tree.dispose();
			}
		});
	}

	private void addRows(ITreeContentProvider tree, Object[] elements, int depth, List rows) {
		for (int i = 0; i < elements.length; i++) {
			if (!depths.containsKey(elements[i])) {
				rows.add(elements[i]);
				depths.put(elements[i], Integer.valueOf(depth));
				addRows(tree, tree.getChildren(elements[i]), depth + 1, rows);
			}
		}
	}

	public void setLabelProvider(IBaseLabelProvider provider) {
		final ITableLabelProvider table = (ITableLabelProvider) provider;
		super.setLabelProvider(new IndentingLabelProvider(table));
	}

	/** Every level is shown: the rows are read again. */
	public void expandAll() {
		refresh();
	}

	public void expandToLevel(Object element, int level) {
		// This stub ignores element and level and keeps every row shown; JFace expands just that
		// element to that level.
		refresh();
	}

	/** Indents the first column's text by the row's depth. */
	private class IndentingLabelProvider extends LabelProvider implements ITableLabelProvider {

		private final ITableLabelProvider provider;

		IndentingLabelProvider(ITableLabelProvider provider) {
			this.provider = provider;
		}

		public Image getColumnImage(Object element, int columnIndex) {
			return provider.getColumnImage(element, columnIndex);
		}

		public String getColumnText(Object element, int columnIndex) {
			String text = provider.getColumnText(element, columnIndex);
			Integer depth = (Integer) depths.get(element);
			if (columnIndex != 0 || depth == null) {
				return text;
			}
			return "    ".repeat(depth.intValue()) + (text == null ? "" : text); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public void dispose() {
			provider.dispose();
			super.dispose();
		}
	}

	/**
	 * The table the rows are shown in.
	 */
	public static class TableTree {

		private final Table table;

		TableTree(Table table) {
			this.table = table;
		}

		public Table getTable() {
			return table;
		}
	}
}
