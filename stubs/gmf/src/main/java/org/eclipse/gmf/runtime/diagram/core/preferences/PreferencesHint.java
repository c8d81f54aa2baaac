/*
 * Stand-in for the GMF runtime class of the same name (GMF is served nowhere): written from the
 * project's callers, only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.preferences;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Names the preference store a diagram reads its defaults from. A plug-in registers its store
 * under the hint when it starts; views and edit parts then look it up through the hint.
 */
public class PreferencesHint {

	private static final Map<String, IPreferenceStore> STORES = new HashMap<String, IPreferenceStore>();

	private final String id;

	public PreferencesHint(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public static synchronized void registerPreferenceStore(PreferencesHint hint, IPreferenceStore store) {
		STORES.put(hint.getId(), store);
	}

	public synchronized IPreferenceStore getPreferenceStore() {
		return STORES.get(id);
	}
}
