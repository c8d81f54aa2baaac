/*
 * Builds a BPMN preference page with one tabbed editor per model category, chosen from the BPMN
 * package's class hierarchy. initialize walks every EClass in BPMNPackage, resolves its GMF
 * element type in the "bpmnClientContext", and records inheritance links in
 * elementTypeInheritanceTree through collectSupertypes. It then picks categories from that map,
 * sorts them by name, and calls createControls, which builds a TabFolder for each category and
 * each of its descendants. The tree viewer's content and label providers read the same map, so the
 * map must be filled before any of them run. Each field editor stores its value under a key that
 * starts with StylePreferenceService.getPrefix(modelType).
 */
package com.obvelin.bpmn.diagram.ui.preferences;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.ui.preferences.styles.StylePreferenceService;
import com.obvelin.diagram.core.preferences.ModelPreferencePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.common.ui.preferences.CheckBoxFieldEditor;
import org.eclipse.gmf.runtime.common.ui.preferences.ComboFieldEditor;
import org.eclipse.gmf.runtime.common.ui.preferences.FontFieldEditor;
import org.eclipse.gmf.runtime.diagram.ui.internal.commands.ElementTypeLabelProvider;
import org.eclipse.gmf.runtime.diagram.ui.l10n.DiagramUIMessages;
import org.eclipse.gmf.runtime.emf.type.core.ClientContextManager;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IClientContext;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class BPMNModelPreferencePage extends ModelPreferencePage {

	/**
	 * Shared zero-length result that the content provider returns for leaves and for unknown
	 * inputs.
	 */
	static Object[] EMPTY = new Object[0];

	/**
	 * Shared by every page instance; the label provider uses it for icons and text of types that
	 * have a registered element type.
	 */
	public static ElementTypeLabelProvider elementTypeLabelProvider = new ElementTypeLabelProvider();

	/**
	 * Labels taken from DiagramUIMessages reuse GMF's localized text, while the literal strings
	 * below are shown as written.
	 */
	private String LINE_LABEL = DiagramUIMessages.ConnectionsPreferencePage_lineStyle_label;
	private String COLORANDFONT_GROUPBOX_LABEL = DiagramUIMessages.GeneralPreferencePage_colorAndFontGroupBox_label;
	private String DEFAULT_FONT_LABEL = DiagramUIMessages.GeneralPreferencePage_defaultFont_label;
	private String FONT_COLOR_LABEL = DiagramUIMessages.GeneralPreferencePage_fontColor_label;
	private String FILL_COLOR_LABEL = DiagramUIMessages.GeneralPreferencePage_fillColor_label;
	private String LINE_COLOR_LABEL = DiagramUIMessages.GeneralPreferencePage_lineColor_label;
	private String NOTE_FILL_COLOR_LABEL = DiagramUIMessages.GeneralPreferencePage_noteFillColor_label;
	private String NOTE_LINE_COLOR_LABEL = DiagramUIMessages.GeneralPreferencePage_noteLineColor_label;
	private String AUTO_ROUTING_MANAGEMENT_LABEL = "Automatic routing:";
	private String AVOID_OBSTRUCTION_LABEL = "Avoid obstruction";
	private String CLOSEST_DISTANCE_LABEL = "Closest Distance";

	/**
	 * Activity appearance group box label.
	 */
	private String ACTIVITY_GROUPBOX_LABEL = "Activity Appearance:";

	private String ACTIVITY_SHOW_LABEL_ICON = "Show label icon";
	private String FILL_GRADIENT = "Fill gradient color";
	private String SHADOW = "Display shadow";
	private String SHADOW_COLOR = "Shadow color";

	/**
	 * Keyed by EClass and filled only by collectSupertypes during initialize. Besides registered
	 * types, it also holds ancestors that were reached only while walking upward, so an entry's
	 * element type may be null.
	 */
	protected HashMap<EClass, TypeEntry> elementTypeInheritanceTree = new HashMap<EClass, TypeEntry>();

	/**
	 * Falls back to the diagram plugin's preference store when the base page has none, so the
	 * field editors always have a store to load from and save to.
	 */
	public IPreferenceStore getPreferenceStore() {
		IPreferenceStore store = super.getPreferenceStore();
		if (store == null) {
			store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
					.getPreferenceStore();
		}
		return store;
	}

	/**
	 * Chooses the tabs from the model type: connecting objects get a reduced font and colour tab
	 * plus Routing; activities get General and then the full font and colour tab; every other type
	 * gets only the full font and colour tab. Tabs appear in the order they are created.
	 */
	public Control createControl(Composite parent, EClass modelType) {

		TabFolder folder = new TabFolder(parent, SWT.NONE);
		folder.setLayoutData(new GridData(GridData.FILL_BOTH));

		// EMF's isSuperTypeOf also returns true when modelType is ConnectingObject itself, so the
		// base class takes this branch too.
		if (BPMNPackage.eINSTANCE.getConnectingObject().isSuperTypeOf(
				modelType)) {
			Composite pageSetupComposite = createFontAndColorFolderWire(
					folder, modelType);
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(COLORANDFONT_GROUPBOX_LABEL);
			item.setControl(pageSetupComposite);

			Composite routingComposite = createRouting(folder, modelType);
			TabItem routingItem = new TabItem(folder, SWT.NONE);
			routingItem.setText("Routing");
			routingItem.setControl(routingComposite);

		} else {
			if (BPMNPackage.eINSTANCE.getActivity().isSuperTypeOf(modelType)) {

				Composite pageSetupComposite = createActivityFolder(folder,
						modelType);
				TabItem item = new TabItem(folder, SWT.NONE);
				item.setText("General");
				item.setControl(pageSetupComposite);
			}
			Composite pageSetupComposite = createFontAndColorFolder(folder,
					modelType);
			TabItem item = new TabItem(folder, SWT.NONE);
			item.setText(COLORANDFONT_GROUPBOX_LABEL);
			item.setControl(pageSetupComposite);
		}
		// Registers the folder so initialize can return it for the first tree element; a later
		// call for the same type replaces the entry.
		currentContributorMap.put(modelType, folder);
		return folder;
	}

	/**
	 * @param parent
	 * @return composite
	 */
	public Composite createFontAndColorFolder(Composite parent, EClass modelType) {
		// The outer group is what the tab shows, and the inner composite spans all three of its
		// columns and holds the field editors.
		Composite group = new Composite(parent, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout(3, false));
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);

		// GeneralLabel: ----------------------------------------------

		String prefiex = StylePreferenceService.getPrefix(modelType);
		// The prefix is joined to the key with no separator added here, so each type gets its own
		// set of keys.
		FontFieldEditor defaultFontEditor = new FontFieldEditor(prefiex
				+ "Appearance.defaultFont", DEFAULT_FONT_LABEL, composite); //$NON-NLS-1$
		addField(defaultFontEditor);

		ColorFieldEditor fontColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.fontColor", FONT_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(fontColorEditor);

		ColorFieldEditor fillColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.fillColor", FILL_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(fillColorEditor);

		ColorFieldEditor lineColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.lineColor", LINE_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(lineColorEditor);

		ColorFieldEditor noteFillColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.noteFillColor", NOTE_FILL_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(noteFillColorEditor);

		ColorFieldEditor noteLineColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.noteLineColor", NOTE_LINE_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(noteLineColorEditor);

		// Replaces the layout set earlier on the inner composite, keeping three columns but with
		// zero margins and 8-pixel horizontal spacing.
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;

		composite.setLayout(layout);
		return group;
	}

	/**
	 * Same layout as createFontAndColorFolder, but only default font, font colour and line colour
	 * are edited; there are no fill or note colours.
	 */
	public Composite createFontAndColorFolderWire(Composite parent,
			EClass modelType) {
		Composite group = new Composite(parent, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout(3, false));
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);

		// GeneralLabel: ----------------------------------------------
		String prefiex = StylePreferenceService.getPrefix(modelType);
		FontFieldEditor defaultFontEditor = new FontFieldEditor(prefiex
				+ "Appearance.defaultFont", DEFAULT_FONT_LABEL, composite); //$NON-NLS-1$
		addField(defaultFontEditor);

		ColorFieldEditor fontColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.fontColor", FONT_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(fontColorEditor);

		ColorFieldEditor lineColorEditor = new ColorFieldEditor(prefiex
				+ "Appearance.lineColor", LINE_COLOR_LABEL, composite); //$NON-NLS-1$
		addField(lineColorEditor);

		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;

		composite.setLayout(layout);
		return group;
	}

	/**
	 * Builds the activity General tab with three check boxes and a shadow colour. Keys here use
	 * the segment "Appearence", which differs from "Appearance" in the colour tabs, so code that
	 * reads these values must use this exact spelling.
	 */
	public Composite createActivityFolder(Composite parent, EClass modelType) {
		Composite group = new Composite(parent, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout(3, false));
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);

		// Activity Icon: ----------------------------------------------

		String prefiex = StylePreferenceService.getPrefix(modelType);
		BooleanFieldEditor activityIconEditor = new BooleanFieldEditor(prefiex
				+ "Appearence.activityLabelIcon", ACTIVITY_SHOW_LABEL_ICON,
				composite);
		addField(activityIconEditor);

		// background gradient: ----------------------------------------------
		BooleanFieldEditor backgroundEditor = new BooleanFieldEditor(prefiex
				+ "Appearence.fillColorGradation", FILL_GRADIENT, composite);
		addField(backgroundEditor);

		// shadow: ----------------------------------------------
		BooleanFieldEditor shadowEditor = new BooleanFieldEditor(prefiex
				+ "Appearence.shadow", SHADOW, composite);
		addField(shadowEditor);

		// shadow color: ----------------------------------------------
		ColorFieldEditor shadowColorEditor = new ColorFieldEditor(prefiex
				+ "Appearence.shadowColor", SHADOW_COLOR, composite); //$NON-NLS-1$
		addField(shadowColorEditor);

		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;

		composite.setLayout(layout);
		return group;
	}

	/**
	 * Builds the Routing tab: a per-type line-style combo and a group of auto-routing check boxes.
	 */
	public Composite createRouting(Composite parent, EClass modelType) {
		Composite group = new Composite(parent, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setLayout(new GridLayout(3, false));
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = 3;
		composite.setLayoutData(gridData);
		String prefiex = StylePreferenceService.getPrefix(modelType);
		ComboFieldEditor lineStyleFieldEditor = new ComboFieldEditor(prefiex
				+ "Connectors.lineStyle", LINE_LABEL, composite, 1, true,
				SWT.NONE, SWT.NONE, true);
		lineStyleFieldEditor.autoStorage = true;
		addField(lineStyleFieldEditor);
		Combo lineStyleCombo = lineStyleFieldEditor.getComboControl();
		// Items are added in a fixed order, Manual and then Rectilinear, and that order sets each
		// item's index in the combo.
		lineStyleCombo
				.add(DiagramUIMessages.ConnectionsPreferencePage_ConnectionView_Manual_text);
		lineStyleCombo
				.add(DiagramUIMessages.ConnectionsPreferencePage_ConnectionView_Rectilinear_text);

		// Holds the auto-routing check boxes inside a titled frame.
		Group groupRounting = new Group(composite, SWT.NONE);
		groupRounting.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		groupRounting.setLayout(new GridLayout(3, false));
		Composite autoComposite = new Composite(groupRounting, SWT.NONE);
		GridLayout autoGridLayout = new GridLayout(3, false);
		composite.setLayout(autoGridLayout);
		GridData autoGridData = new GridData(GridData.FILL_HORIZONTAL);
		autoGridData.grabExcessHorizontalSpace = true;
		autoGridData.horizontalSpan = 3;
		autoComposite.setLayoutData(autoGridData);
		groupRounting.setText(AUTO_ROUTING_MANAGEMENT_LABEL);
		// These two keys have no type prefix, so every connecting-object type reads and writes the
		// same two values.
		CheckBoxFieldEditor avoidObstructionFieldEditor = new CheckBoxFieldEditor(
				"Connection.avoidObstruction", AVOID_OBSTRUCTION_LABEL,
				autoComposite);
		addField(avoidObstructionFieldEditor);

		CheckBoxFieldEditor cloesetDistanceFieldEditor = new CheckBoxFieldEditor(
				"Connection.closestDistance", CLOSEST_DISTANCE_LABEL,
				autoComposite);
		addField(cloesetDistanceFieldEditor);

		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 8;

		composite.setLayout(layout);
		return group;
	}

	/**
	 * Left empty; each create* method adds its own field editors instead.
	 */
	protected void addFontAndColorFields(Composite parent, EClass modelType) {

	}

	/**
	 * A node of the inheritance map. type is always set, while elementType stays null for types
	 * reached only as ancestors. The HashSets merge repeated links and give no fixed order for
	 * children.
	 */
	static class TypeEntry {

		protected IElementType elementType;

		protected EClass type;

		Collection<EClass> subTypes = new HashSet<EClass>();

		Collection<EClass> superTypes = new HashSet<EClass>();

		/**
		 * Takes type from the element type's EClass, so elementType must not be null.
		 */
		public TypeEntry(IElementType elementType) {
			this.elementType = elementType;
			type = elementType.getEClass();
		}

		public TypeEntry(EClass type) {
			this.type = type;
		}

		/**
		 * Returns the same EClass as getType.
		 */
		public Object id() {
			return type;
		}

		public EClass getType() {
			return type;
		}

		public void addSubtype(EClass subtype) {
			subTypes.add(subtype);
		}

		/**
		 * Despite the parameter name, the class is added to superTypes.
		 */
		public void addSupertype(EClass subtype) {
			superTypes.add(subtype);
		}

		public Collection<EClass> getSubTypes() {
			return subTypes;
		}

		public Collection<EClass> getSuperTypes() {
			return superTypes;
		}

		public IElementType getElementType() {
			return elementType;
		}

		public void setElementType(IElementType elementType) {
			this.elementType = elementType;
		}
	}

	/**
	 * Depth first: creates a control for each element, then recurses into its subtypes from the
	 * map. A type reachable through two parents is built again on each visit.
	 */
	protected void createControls(Composite composite, Object[] elements) {
		for (Object object : elements) {
			EClass elementType = (EClass) object;
			createControl(composite, elementType);
			TypeEntry entry = elementTypeInheritanceTree.get(elementType);
			if (entry != null) {
				createControls(composite, entry.getSubTypes().toArray());
			}
		}
	}

	/**
	 * The order matters: the map must be complete before getAllCategories reads it, and the
	 * controls must exist before the first element's folder is looked up. With no categories, a
	 * blank composite is returned.
	 */
	protected Control initialize(final Composite composite) {

		IClientContext clientContext = ClientContextManager.getInstance()
				.getClientContext("bpmnClientContext");

		for (TreeIterator<?> it = BPMNPackage.eINSTANCE.eAllContents(); it
				.hasNext();) {
			Object element = it.next();
			if (element instanceof EClass) {
				EClass type = (EClass) element;
				IElementType elementType = ElementTypeRegistry.getInstance()
						.getElementType(type, clientContext);
				// Skips classes that resolve only to GMF's default element type, meaning no
				// specific type is registered for them in this context.
				if (!"org.eclipse.gmf.runtime.emf.type.core.default"
						.equals(elementType.getId())) {
					collectSupertypes(clientContext, type, elementType);
				}
			}
		}
		Object[] elements = getAllCategories();

		// Sorts by EClass name with String.compareTo, which is case-sensitive, so "Z" sorts before
		// "a".
		Arrays.sort(elements, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				EClass e1 = (EClass) o1;
				EClass e2 = (EClass) o2;
				return e1.getName().compareTo(e2.getName());
			}
		});

		createControls(composite, elements);

		// toArray never returns null, so in practice only the length check decides this.
		if (elements != null && elements.length > 0) {
			// The input is the array itself; the content provider's getChildren returns it
			// unchanged as the top level.
			elementTree.setInput(elements);
			elementTree.setSelection(new StructuredSelection(elements[0]));
			return currentContributorMap.get(elements[0]);
		}
		return new Composite(composite, SWT.NONE);
	}

	/**
	 * Starts from every entry without supertypes and collects the categories found beneath it.
	 */
	protected Object[] getAllCategories() {
		Collection<EClass> roots = new ArrayList<EClass>();
		for (EClass type : elementTypeInheritanceTree.keySet()) {
			TypeEntry entry = elementTypeInheritanceTree.get(type);
			if (entry.superTypes.isEmpty()) {
				collectCategories(entry.getType(), roots);
			}
		}
		return roots.toArray();
	}

	/**
	 * Adds the type as a category if one of its direct subtypes has an
	 * element type, otherwise descends into the subtypes.
	 */
	protected void collectCategories(EClass type, Collection<EClass> roots) {
		// Example: root R has subtype A with no element type, and A has subtype T with one. R has
		// no direct subtype with an element type, so the search descends to A, adds A and stops
		// there. Roots is a list, so a category reached from two roots is added twice.
		TypeEntry entry = elementTypeInheritanceTree.get(type);
		if (entry == null) {
			return;
		} else {
			for (EClass subType : entry.getSubTypes()) {
				TypeEntry subTypeSntry = elementTypeInheritanceTree
						.get(subType);
				if (subTypeSntry != null
						&& subTypeSntry.getElementType() != null) {
					roots.add(type);
					return;
				}
			}
		}

		for (EClass subType : entry.getSubTypes()) {
			TypeEntry subEntry = elementTypeInheritanceTree.get(subType);
			if (subEntry != null) {
				collectCategories(subEntry.getType(), roots);
			}
		}
	}

	/**
	 * Records type in the map and, for ProcessObject and its subclasses, links it to each direct
	 * supertype, then repeats the walk upward. Classes outside ProcessObject keep no links and so
	 * count as roots. ProcessObject's own supertypes get entries but are not walked further.
	 */
	private void collectSupertypes(IClientContext clientContext, EClass type,
			IElementType elementType) {

		// The registry can return an element type registered for another class; that type is
		// discarded by an identity check so it is never attached to this class.
		if (elementType != null && elementType.getEClass() != type) {
			elementType = null;
		}
		TypeEntry entry = elementTypeInheritanceTree.get(type);
		if (entry == null) {
			if (elementType != null) {
				entry = new TypeEntry(elementType);
			} else {
				entry = new TypeEntry(type);
			}
			elementTypeInheritanceTree.put(type, entry);
		} else if (elementType != null) {
			entry.setElementType(elementType);
		}
		if (!BPMNPackage.eINSTANCE.getProcessObject().isSuperTypeOf(type)) {
			return;
		}

		for (Iterator<EClass> entryIterator = type.getESuperTypes()
				.iterator(); entryIterator.hasNext();) {
			EClass superType = entryIterator.next();

			TypeEntry superTypeEntry = elementTypeInheritanceTree
					.get(superType);
			if (superTypeEntry == null) {
				superTypeEntry = new TypeEntry(superType);
				elementTypeInheritanceTree.put(superType, superTypeEntry);
			}
			// Each subclass repeats this walk, but the HashSets keep each link only once.
			superTypeEntry.addSubtype(type);
			entry.addSupertype(superType);
			collectSupertypes(clientContext, superType, null);

		}

	}

	/**
	 * Returns every entry without supertypes, with no category filter, including classes outside
	 * ProcessObject that never gain links.
	 */
	protected Object[] getAllRoot() {
		Collection<EClass> roots = new ArrayList<EClass>();
		for (EClass key : elementTypeInheritanceTree.keySet()) {
			TypeEntry entry = elementTypeInheritanceTree.get(key);
			if (entry.superTypes.isEmpty()) {
				roots.add(entry.getType());
			}
		}
		return roots.toArray();
	}

	/**
	 * Walks the same roots as getAllCategories but builds controls at once, unsorted, instead of
	 * collecting the categories.
	 */
	protected void createAllCategories(final Composite composite) {

		for (EClass type : elementTypeInheritanceTree.keySet()) {
			TypeEntry entry = elementTypeInheritanceTree.get(type);
			if (entry.superTypes.isEmpty()) {
				collectCategories(composite, entry.getType());
			}
		}
	}

	/**
	 * Applies the same rule as collectCategories(EClass, Collection), except that it calls
	 * createControl where the other adds to the list.
	 */
	protected void collectCategories(Composite composite, EClass type) {
		TypeEntry entry = elementTypeInheritanceTree.get(type);
		if (entry == null) {
			return;
		} else {
			for (EClass subType : entry.getSubTypes()) {
				TypeEntry subTypeSntry = elementTypeInheritanceTree
						.get(subType);
				if (subTypeSntry != null
						&& subTypeSntry.getElementType() != null) {
					createControl(composite, type);
					return;
				}
			}
		}

		for (EClass subType : entry.getSubTypes()) {
			TypeEntry subEntry = elementTypeInheritanceTree.get(subType);
			if (subEntry != null) {
				collectCategories(composite, subEntry.getType());
			}
		}
	}

	/**
	 * Top-level input is an array that is returned as is; an EClass yields its subtypes from the
	 * map; anything else yields EMPTY. getParent always returns null.
	 */
	protected IContentProvider getElementContentProvider() {
		return new ITreeContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}

			public Object[] getChildren(Object element) {
				if (element instanceof Object[]) {
					return (Object[]) element;
				} else if (element instanceof EClass) {
					EClass elementType = (EClass) element;
					TypeEntry entry = elementTypeInheritanceTree
							.get(elementType);
					if (entry != null) {
						return entry.getSubTypes().toArray();
					}
				}
				return EMPTY;
			}

			public Object getParent(Object element) {
				return null;
			}

			public Object[] getElements(Object inputElement) {
				return getChildren(inputElement);
			}

			public boolean hasChildren(Object element) {
				// Builds a fresh child array on each call, just to test whether it is empty.
				return getChildren(element).length == 0 ? false : true;
			}

			public void dispose() {

			}
		};
	}

	/**
	 * Prefers the registered element type's image and text, and falls back to BpmnElementTypes'
	 * image and the EClass name for types without one.
	 */
	protected IBaseLabelProvider getElementlabelProvider() {
		return new ILabelProvider() {
			public void addListener(ILabelProviderListener listener) {
			}

			public Image getImage(Object element) {
				if (element instanceof EClass) {
					EClass elementType = (EClass) element;
					TypeEntry entry = elementTypeInheritanceTree
							.get(elementType);
					if (entry != null) {
						IElementType entryElementType = entry.getElementType();
						if (entryElementType != null) {
							return elementTypeLabelProvider
									.getImage(entryElementType);
						}
					}
					return BpmnElementTypes.getImage(elementType);
				} else if (element instanceof IElementType) {
					return elementTypeLabelProvider
							.getImage((IElementType) element);
				}
				return null;
			}

			public void dispose() {

			}

			public String getText(Object element) {
				if (element instanceof EClass) {
					EClass elementType = (EClass) element;
					TypeEntry entry = elementTypeInheritanceTree
							.get(elementType);
					if (entry != null) {
						IElementType entryElementType = entry.getElementType();
						if (entryElementType != null) {
							return elementTypeLabelProvider
									.getText(entryElementType);
						}
					}
					return elementType.getName();
				} else {
					return element.toString();
				}
			}

			// Always returns false, so a change to an element's property does not make the viewer
			// refresh its label.
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void removeListener(ILabelProviderListener listener) {

			}

		};
	}

}
