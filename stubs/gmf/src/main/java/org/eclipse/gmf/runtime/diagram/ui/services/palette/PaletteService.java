/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.palette;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PanningSelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.ui.IEditorPart;

/**
 * Builds the palette of a diagram editor: a standard group holding the selection tool, then what
 * the providers of <code>org.eclipse.gmf.runtime.diagram.ui.paletteProviders</code> add. A provider
 * declaring <code>&lt;editor id="..."/&gt;</code> children contributes only to those editors.
 */
public class PaletteService extends Service {

	public static final String GROUP_STANDARD = "standardGroup"; //$NON-NLS-1$

	private static final PaletteService INSTANCE = new PaletteService();

	private final Set configured = new HashSet();

	private PaletteService() {
		super("org.eclipse.gmf.runtime.diagram.ui.paletteProviders"); //$NON-NLS-1$
	}

	public static PaletteService getInstance() {
		return INSTANCE;
	}

	public PaletteRoot createPalette(IEditorPart editor, Object content) {
		PaletteRoot root = new PaletteRoot();
		PaletteGroup standard = new PaletteGroup("Standard"); //$NON-NLS-1$
		standard.setId(GROUP_STANDARD);
		ToolEntry selection = new PanningSelectionToolEntry();
		standard.add(selection);
		root.add(standard);
		root.setDefaultEntry(selection);
		Map predefined = new HashMap();
		List descriptors = getProviderDescriptors();
		for (int i = 0; i < descriptors.size(); i++) {
			ProviderDescriptor descriptor = (ProviderDescriptor) descriptors.get(i);
			if (!appliesTo(descriptor.getElement(), editor)) {
				continue;
			}
			IPaletteProvider provider = (IPaletteProvider) descriptor.getProvider();
			if (provider == null) {
				continue;
			}
			if (configured.add(provider)) {
				provider.setContributions(descriptor.getElement());
			}
			provider.contributeToPalette(editor, content, root, predefined);
		}
		return root;
	}

	private static boolean appliesTo(IConfigurationElement element, IEditorPart editor) {
		IConfigurationElement[] editors = element.getChildren("editor"); //$NON-NLS-1$
		for (int i = 0; i < editors.length; i++) {
			String id = editors[i].getAttribute("id"); //$NON-NLS-1$
			if (id != null && editor.getSite() != null && id.equals(editor.getSite().getId())) {
				return true;
			}
		}
		return editors.length == 0;
	}
}
