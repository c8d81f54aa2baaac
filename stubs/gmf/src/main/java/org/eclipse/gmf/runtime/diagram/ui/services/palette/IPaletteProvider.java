/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.palette;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.ui.IEditorPart;

/**
 * Adds entries to the palette of an editor.
 */
public interface IPaletteProvider extends IProvider {

	void contributeToPalette(IEditorPart editor, Object content, PaletteRoot root, Map predefinedEntries);

	/** Given the provider's declaration once, after it is made. */
	void setContributions(IConfigurationElement configElement);
}
