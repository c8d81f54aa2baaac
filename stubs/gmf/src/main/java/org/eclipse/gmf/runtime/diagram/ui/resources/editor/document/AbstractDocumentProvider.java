/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.document;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Counts the connections to each input: the document is made at the first and disposed after the
 * last.
 */
public abstract class AbstractDocumentProvider implements IDocumentProvider {

	private final Map documents = new HashMap();

	private final Map counts = new HashMap();

	public void connect(Object element) throws CoreException {
		if (!documents.containsKey(element)) {
			documents.put(element, createDocument(element));
			counts.put(element, Integer.valueOf(0));
		}
		counts.put(element, Integer.valueOf(((Integer) counts.get(element)).intValue() + 1));
	}

	public void disconnect(Object element) {
		Integer count = (Integer) counts.get(element);
		if (count == null) {
			return;
		}
		if (count.intValue() > 1) {
			counts.put(element, Integer.valueOf(count.intValue() - 1));
		} else {
			counts.remove(element);
			disposeDocument(element, (IDocument) documents.remove(element));
		}
	}

	public IDocument getDocument(Object element) {
		return (IDocument) documents.get(element);
	}

	public void saveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		doSaveDocument(monitor, element, document, overwrite);
	}

	protected abstract IDocument createDocument(Object element) throws CoreException;

	protected abstract void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document,
			boolean overwrite) throws CoreException;

	protected void disposeDocument(Object element, IDocument document) {
	}
}
