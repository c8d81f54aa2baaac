/*
 * Registers diagram style defaults per model EClass in an Eclipse preference store and reads them
 * back, either as single flags and colours or as GMF notation styles. Each key is a type prefix
 * (the EClass name plus a dash, or nothing for a null type) followed by a property name;
 * setNodeStyle, setWireStyle, setFontStyle and setActivityPrefrences each write a subset of those
 * keys. The boolean and shadow-colour getters read one key for a type from the plugin's diagram
 * preference store and fall back to its supertypes. getAllStyles walks a type and then its
 * supertypes, letting the first type that supplies each property win, and merges the results into
 * at most one FontStyle, LineStyle, FillStyle and RoutingStyle.
 */
package com.obvelin.bpmn.diagram.ui.preferences.styles;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.diagram.core.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.diagram.ui.figures.DiagramColorConstants;
import org.eclipse.gmf.runtime.draw2d.ui.figures.FigureUtilities;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.JumpLinkStatus;
import org.eclipse.gmf.runtime.notation.JumpLinkType;
import org.eclipse.gmf.runtime.notation.LineStyle;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.Routing;
import org.eclipse.gmf.runtime.notation.RoutingStyle;
import org.eclipse.gmf.runtime.notation.Smoothness;
import org.eclipse.gmf.runtime.notation.Style;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

/**
 * Every member is static and there are no fields, so all state lives in the preference store that
 * is passed in or fetched from the plugin.
 */
public class StylePreferenceService {

	/**
	 * Each call writes default values rather than stored ones, so a value the user has stored
	 * still wins when read. The null-type call writes unprefixed keys, and a later setDefault on
	 * the same key replaces an earlier one; ConnectingObject gets node and then wire defaults
	 * under one prefix, so the wire call's line colour is the one kept.
	 */
	public static void initDefaults(IPreferenceStore store) {
		setNodeStyle(store, null, 9, SWT.NORMAL, null, ColorConstants.black, DiagramColorConstants.white,
			     DiagramColorConstants.diagramGray);
       
		setNodeStyle(store, BPMNPackage.eINSTANCE.getTask(), 9, SWT.NORMAL, null,
				ColorConstants.black, ColorConstants.ObvelinOrange, ColorConstants.white);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getSubProcess(), 9, SWT.NORMAL, null,  ColorConstants.black, ColorConstants.ObvelinDiagramBlue, ColorConstants.white);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getEmbeddedSubProcess(), 9, SWT.NORMAL, null,  ColorConstants.black, ColorConstants.white,  ColorConstants.diagramBlue);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getSwimlane(), 12, SWT.BOLD, null,  ColorConstants.black, ColorConstants.white, ColorConstants.black);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getPool(), 12, SWT.BOLD, null,  ColorConstants.black, ColorConstants.diagramLightBlue, ColorConstants.black);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getEvent(), 9, -1, null, ColorConstants.black, ColorConstants.white, ColorConstants.black);
		setNodeStyle(store, BPMNPackage.eINSTANCE.getGateway(), 9, -1, null, ColorConstants.black, ColorConstants.white, ColorConstants.black);
		
		setNodeStyle(store, BPMNPackage.eINSTANCE.getConnectingObject(), 9, -1, null, ColorConstants.black, ColorConstants.white, ColorConstants.black);
		setNodeStyle(store, BPMNPackage.eINSTANCE.getTextAnnotation(), 9, -1, null,  ColorConstants.black, ColorConstants.cyan, ColorConstants.black);
		setNodeStyle(store, BPMNPackage.eINSTANCE.getDataObject(), 9, -1, null, ColorConstants.black, ColorConstants.white, ColorConstants.diagramBurgundyRed);
		
		setWireStyle(store, BPMNPackage.eINSTANCE.getConnectingObject(), 9, -1, null, ColorConstants.black, ColorConstants.black, Routing.RECTILINEAR_LITERAL);
		// A font size or style of -1 keeps the base font's height or style. A null font colour
		// writes no font colour key, so collectStyle takes that colour from a supertype instead.
		setWireStyle(store, BPMNPackage.eINSTANCE.getAssociation(), -1, -1, null, null, ColorConstants.diagramBurgundyRed, Routing.MANUAL_LITERAL);
		setWireStyle(store, BPMNPackage.eINSTANCE.getMessageFlow(), -1, -1, null, null, ColorConstants.darkGreen, Routing.RECTILINEAR_LITERAL);
		setWireStyle(store, BPMNPackage.eINSTANCE.getSequenceFlow(), -1, -1, null, null, ColorConstants.darkBlue, Routing.RECTILINEAR_LITERAL);

		// Only Activity gets these appearance defaults; its subclasses reach them through the
		// supertype fallback in the getters below.
		setActivityPrefrences(store, BPMNPackage.eINSTANCE.getActivity(), true, true, true, DiagramColorConstants.gray);
	}

	/**
	 * shadowColor must be non-null because getRGB is called on it. The keys use the "Appearence."
	 * spelling, which is the spelling the four getters below read.
	 */
	protected static void setActivityPrefrences( IPreferenceStore store,EClass type,boolean activityLabelIcon, boolean fillColorgradation, boolean shadow, Color shadowColor) {  
		String prefix = getPrefix(type); 
		
		store.setDefault(prefix + "Appearence.activityLabelIcon", activityLabelIcon); 
		store.setDefault(prefix + "Appearence.shadow", shadow);
		store.setDefault(prefix + "Appearence.fillColorGradation", fillColorgradation);
		PreferenceConverter.setDefault(store, prefix  + "Appearence.shadowColor", shadowColor.getRGB());
	}
	
	/**
	 * Returns true if the key for the type or for any of its ancestors (all of them, via
	 * getEAllSuperTypes) is true. A false cannot be told apart from an absent key, so a subtype
	 * cannot switch off a true inherited from an ancestor; for example, if only Activity has the
	 * default true, every subclass of Activity also reads true.
	 */
	public static boolean isShowActivityIcon(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		boolean value = store.getBoolean(getPrefix(type) + "Appearence.activityLabelIcon");
		if (!value) {
			for (Object object : type.getEAllSuperTypes()) {
				EClass supuerType = (EClass) object;
				value = store.getBoolean(getPrefix(supuerType) + "Appearence.activityLabelIcon");
				if(value) return value;
			}
		}
		
		return value;
	}
	
	/**
	 * Uses the same own-then-ancestors lookup as isShowActivityIcon, here for the fill-gradation
	 * key.
	 */
	public static boolean isFillColorGradation(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		boolean value = store.getBoolean(getPrefix(type) + "Appearence.fillColorGradation");
		if (!value) {
			for (Object object : type.getEAllSuperTypes()) {
				EClass supuerType = (EClass) object;
				value = store.getBoolean(getPrefix(supuerType) + "Appearence.fillColorGradation");
				if(value) return value;
			}
		}
		
		return value;
	}
	

	/**
	 * Uses the same own-then-ancestors lookup as isShowActivityIcon, here for the shadow key.
	 */
	public static boolean isDisplayShadow(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		boolean value = store.getBoolean(getPrefix(type) + "Appearence.shadow");
		if (!value) {
			for (Object object : type.getEAllSuperTypes()) {
				EClass supuerType = (EClass) object;
				value = store.getBoolean(getPrefix(supuerType) + "Appearence.shadow");
				if(value) return value;
			}
		}
		
		return value;
	}
	
	/**
	 * PreferenceConverter.getColor returns its shared COLOR_DEFAULT_DEFAULT object when a key has
	 * no usable value, so the identity test means nothing is set for this type. In that case the
	 * first ancestor in getEAllSuperTypes order that has a colour wins; failing that, the
	 * unprefixed key is read, and its result, which may itself be COLOR_DEFAULT_DEFAULT, is turned
	 * into a Color.
	 */
	public static Color getShadowColor(EClass type) {
		IPreferenceStore store = BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT
				.getPreferenceStore();
		
		RGB rgb = PreferenceConverter.getColor(store, getPrefix(type) + "Appearence.shadowColor"); 
		if(rgb == PreferenceConverter.COLOR_DEFAULT_DEFAULT){
			for (Object object : type.getEAllSuperTypes()) {
				EClass supuerType = (EClass) object;
				rgb = PreferenceConverter.getColor(store, getPrefix(supuerType) + "Appearence.shadowColor"); 
				if(rgb != PreferenceConverter.COLOR_DEFAULT_DEFAULT) {
					return ResourcesManager.getColor(rgb);
				}
			}  
			rgb = PreferenceConverter.getColor(store, "Appearence.shadowColor" ); 
			return ResourcesManager.getColor(rgb);
		}else {
			return ResourcesManager.getColor(rgb);
		}  
	}
	
	/**
	 * Writes fill and line colour defaults only when the colours are given, and always writes the
	 * five connection defaults; a null type writes them under unprefixed keys. A null colour
	 * leaves its key unset, so collectStyle takes that colour from a supertype.
	 */
	protected static void setNodeStyle(IPreferenceStore store, EClass type, int fontSize, int style,
			String symbolicName, Color fontColor, Color bgColor, Color lineColor) {
		String prefix;
		prefix = getPrefix(type);
		if (bgColor != null) {
			PreferenceConverter.setDefault(store, prefix + "Appearance.fillColor", bgColor.getRGB());
		}
		if (lineColor != null) {
			PreferenceConverter.setDefault(store, prefix + "Appearance.lineColor", lineColor.getRGB());
		}

		// Every node type gets the same connection defaults, including the jump link status ABOVE.
		store.setDefault(prefix + "Connection.avoidObstruction", true);
		store.setDefault(prefix + "Connection.closestDistance", true);
		store.setDefault(prefix + "Connection.jumpLinkStatus", JumpLinkStatus.ABOVE);
		// A jump link type of 0 fails collectStyle's non-zero test, so this default leaves the
		// jump link type to any non-zero value found on a supertype.
		store.setDefault(prefix + "Connection.jumpLinkType", 0);
		store.setDefault(prefix + "Connection.smoothness", Smoothness.NONE);
	}

	/**
	 * Routing is stored as the enumerator's int value under "Connectors.lineStyle", and
	 * collectStyle turns it back with Routing.get. A null routing writes no key, and
	 * store.contains then passes the lookup on to supertypes.
	 */
	protected static void setWireStyle(IPreferenceStore store, EClass type, int fontSize, int style,
			String symbolicName, Color fontColor, Color lineColor, Routing routing) {
		setFontStyle(store, type, fontSize, style, symbolicName, fontColor);
		String prefix = getPrefix(type);
		if (lineColor != null) {
			PreferenceConverter.setDefault(store, prefix + "Appearance.lineColor", lineColor.getRGB());
		}
		if (routing != null) {
			store.setDefault(prefix + "Connectors.lineStyle", routing.getValue());
		}
	}
  
	/**
	 * The base font is the JFace font registered under symbolicName or, when that is null, the
	 * JFace default font, and only its first FontData is used. For example, fontSize 9 with style
	 * -1 on a bold base font of height 10 gives a font of height 9 that is still bold.
	 */
	private static String setFontStyle(IPreferenceStore store, EClass type, int fontSize, int style,
			String symbolicName, Color fontColor) {
		String prefix;
		// set font's style
		prefix = getPrefix(type);
		if (fontColor != null) {
			PreferenceConverter.setDefault(store, prefix + "Appearance.fontColor", fontColor.getRGB());
		}

		FontData fontDatas[] = symbolicName != null ? JFaceResources.getFont(symbolicName).getFontData()
				: JFaceResources.getDefaultFont().getFontData();
		FontData fontData = fontDatas[0];
		if (fontSize != -1) {
			fontData.setHeight(fontSize);
		}
		if (style != -1) {
			fontData.setStyle(style);
		}
		PreferenceConverter.setDefault(store, prefix + "Appearance.defaultFont", fontData);
		return prefix;
	}
	
	/**
	 * For example, an EClass named Task gives "Task-", so its fill colour key is
	 * "Task-Appearance.fillColor"; null gives "", which leaves the bare property name.
	 */
	public static String getPrefix(EClass type) {
		return type == null ? "" : type.getName() + "-";
	}
	
	
	/**
	 * Returns one Style for each notation style kind that some level of the hierarchy supplied.
	 * Kinds with no values are left out, so a type with no values anywhere gives an empty list.
	 * The order follows HashMap iteration and is unspecified, and type must be non-null.
	 */
	public static List getAllStyles(EClass type,IPreferenceStore store ) {
		HashSet<String> variableNames = new HashSet<String>();
		HashMap<EClass, Style> styles = new HashMap<EClass, Style>();
		collectStyle(type,  store,  variableNames, styles);
		return new ArrayList<Style> (styles.values());
	}
	
	/**
	 * variableNames holds the property names already resolved, and styles holds the style objects
	 * keyed by their notation EClass; both are shared across the recursion. A property is read
	 * only while it is still unresolved, so the first type visited that supplies it wins: the type
	 * itself, then its direct supertypes depth-first in getESuperTypes order, each with its own
	 * supertypes before the next. type must be non-null because its supertypes are read at the
	 * end.
	 */
	public static void collectStyle(EClass type,IPreferenceStore store,HashSet<String> variableNames, HashMap<EClass, Style> styles) {

		String prefix =getPrefix(type);
		collectFontStyle(store, variableNames, styles, prefix);
		
		/*
		 * line color
		 */
		if (!variableNames.contains("Appearance.lineColor")) {
			// A key with neither a stored nor a default value yields the shared
			// COLOR_DEFAULT_DEFAULT, which leaves the property unresolved so a supertype can
			// supply it.
			RGB rgb = PreferenceConverter.getColor(store, prefix + "Appearance.lineColor");
			if (PreferenceConverter.COLOR_DEFAULT_DEFAULT != rgb) {
				LineStyle lineStyle = (LineStyle) styles.get(NotationPackage.eINSTANCE.getLineStyle());
				if (lineStyle == null) {
					lineStyle = NotationFactory.eINSTANCE.createLineStyle();
					styles.put(NotationPackage.eINSTANCE.getLineStyle(), lineStyle);
				}
				// RGBToInteger converts the RGB into the int colour form that the notation style
				// holds.
				lineStyle.setLineColor(FigureUtilities.RGBToInteger(rgb));
				variableNames.add("Appearance.lineColor");
			}
		}
		
		/*
		 * fill color
		 */
		if (!variableNames.contains("Appearance.fillColor")) {
			RGB rgb = PreferenceConverter.getColor(store, prefix + "Appearance.fillColor");
			if (PreferenceConverter.COLOR_DEFAULT_DEFAULT != rgb) {
				FillStyle fillStyle = (FillStyle) styles.get(NotationPackage.eINSTANCE.getFillStyle());
				if (fillStyle == null) {
					fillStyle = NotationFactory.eINSTANCE.createFillStyle();
					styles.put(NotationPackage.eINSTANCE.getFillStyle(), fillStyle);
				}
				fillStyle.setFillColor(FigureUtilities.RGBToInteger(rgb));
				variableNames.add("Appearance.fillColor");
			}
		}
		/*
		 * Routing
		 */
		if (!variableNames.contains("Connectors.lineStyle")) {		
			int value = store.getInt(prefix + "Connectors.lineStyle");
			// A type with a routing of its own (default or stored) claims it, Manual (0) included;
			// otherwise the search goes on to supertypes.
			if (store.contains(prefix + "Connectors.lineStyle")) {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setRouting(Routing.get(value));
				variableNames.add("Connectors.lineStyle");
			}
		}

		/*
		 * avoid obstruction
		 */
		if (!variableNames.contains("Connection.avoidObstruction")) {
			// A false value and an absent key read alike, so only true is applied; a false on this
			// type lets a supertype's true win.
			boolean value = store.getBoolean(prefix + "Connection.avoidObstruction"); 
			if (value) {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setAvoidObstructions(value);
				variableNames.add("Connection.avoidObstruction");
			}
		}

		/*
		 * closest distance
		 */
		if (!variableNames.contains("Connection.closestDistance")) {
			boolean value =store.getBoolean(prefix + "Connection.closestDistance"); 
			if (value) {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setClosestDistance(value);
				variableNames.add("Connection.closestDistance");
			}
		}

		/*
		 * jump link status
		 */
		if (!variableNames.contains("Connection.jumpLinkStatus")) {
			// A value of 0, whether stored or default, counts as unset, and the lookup goes on to
			// supertypes.
			int value = store.getInt(prefix + "Connection.jumpLinkStatus"); 
			if (value != 0) {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setJumpLinkStatus(JumpLinkStatus.get(value));
				variableNames.add("Connection.jumpLinkStatus");
			}
		}

		/*
		 * jump link type
		 */
		if (!variableNames.contains("Connection.jumpLinkType")) {
			int value = store.getInt(prefix + "Connection.jumpLinkType"); 
			if (value != 0)  {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setJumpLinkType(JumpLinkType.get(value));
				variableNames.add("Connection.jumpLinkType");
			}
		}

		/*
		 * smoothness;
		 */
		if (!variableNames.contains("Connection.smoothness")) {
			// Smoothness uses the same zero-means-unset rule as the jump link settings.
			int value = store.getInt(prefix + "Connection.smoothness"); 
			if (value != 0) {
				RoutingStyle routingStyle = (RoutingStyle) styles.get(NotationPackage.eINSTANCE.getRoutingStyle());
				if (routingStyle == null) {
					routingStyle = NotationFactory.eINSTANCE.createRoutingStyle();
					styles.put(NotationPackage.eINSTANCE.getRoutingStyle(), routingStyle);
				}
				routingStyle.setSmoothness(Smoothness.get(value));
				variableNames.add("Connection.smoothness");
			}
		}
		
		// The recursion runs only after this type's own properties are resolved, so nearer types
		// take precedence over farther ones.
		for (Object object : type.getESuperTypes()) {
			EClass superType = (EClass) object;
			collectStyle(superType, store, variableNames, styles);
		}
		
	}

	/**
	 * Resolves the two font keys under the same first-wins rule as collectStyle, and writes both
	 * into a single FontStyle shared with the caller's map.
	 */
	private static void collectFontStyle(IPreferenceStore store, HashSet<String> variableNames,
			HashMap<EClass, Style> styles, String prefix) {
		/* 
		 * font color
		 */
		if (!variableNames.contains("Appearance.fontColor")) {
			RGB rgb = PreferenceConverter.getColor(store, prefix + "Appearance.fontColor");
			if (PreferenceConverter.COLOR_DEFAULT_DEFAULT != rgb) {
				FontStyle fontStyle = (FontStyle) styles.get(NotationPackage.eINSTANCE.getFontStyle());
				if (fontStyle == null) {
					fontStyle = NotationFactory.eINSTANCE.createFontStyle();
					styles.put(NotationPackage.eINSTANCE.getFontStyle(), fontStyle);
				}
				fontStyle.setFontColor(FigureUtilities.RGBToInteger(rgb));
				variableNames.add("Appearance.fontColor");
			}
		}
		if (!variableNames.contains("Appearance.defaultFont")) {
			// getFontData yields the shared FONTDATA_DEFAULT_DEFAULT when the key has no usable
			// value. A single key sets height, bold, italic and name together, so a supertype
			// cannot supply just one of them.
			FontData data = PreferenceConverter.getFontData(store, prefix + "Appearance.defaultFont");
			if (data != PreferenceConverter.FONTDATA_DEFAULT_DEFAULT) {
				FontStyle fontStyle = (FontStyle) styles.get(NotationPackage.eINSTANCE.getFontStyle());
				if (fontStyle == null) {
					fontStyle = NotationFactory.eINSTANCE.createFontStyle();
					styles.put(NotationPackage.eINSTANCE.getFontStyle(), fontStyle);
				}
				fontStyle.setFontHeight(data.getHeight());
				// The SWT style bits: a stored style holding both bits sets both flags.
				fontStyle.setBold((data.getStyle() & SWT.BOLD) != 0);
				fontStyle.setItalic((data.getStyle() & SWT.ITALIC) != 0);
				fontStyle.setFontName(data.getName());
				variableNames.add("Appearance.defaultFont");
			}
		}
	}
}
