/*
 * Indexes the bundle's icon files into sorted maps that addResources fills and the lookup methods
 * read. Each URL is stored twice: once in the map for its set under its path with the set root
 * stripped, and once in a combined map under its full file path.
 */
package de.selnenia.resources;

import java.net.URL;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class Resources {

	public static final String ICONS_16x16 = "/icons/16x16/";
	public static final String ICONS_16x16_FLAGS = "/icons/16x16/flags/";
	public static final String ICONS_SVG = "/icons/svg/";

	/**
	 * TreeMaps keep keys sorted, so getResources returns values in key order; a lookup with a null
	 * key throws, which the lookups catch and turn into null.
	 */
	private static Map<String,URL> icons_16x16= new TreeMap<>();
	private static Map<String,URL> icons_svg= new TreeMap<>();
	private static Map<String,URL> resources= new TreeMap<>();

	public static void addResources(String rKey,Enumeration<URL> icons) {

		// Any other set key is ignored and its enumeration is left unread.
		if(rKey.equals(ICONS_16x16)) {
			while (icons.hasMoreElements()) {
				URL url = icons.nextElement();
				final String fileName = url.getFile();
				// Stripping the root turns "/icons/16x16/application/add.png" into
				// "application/add.png"; a later file with the same key replaces the earlier one.
				String key = fileName.replaceAll(ICONS_16x16, "");
				icons_16x16.put(key, url);
				resources.put(url.getFile(), url);
			}
			return;
		}

		if(rKey.equals(ICONS_SVG)) {
			while (icons.hasMoreElements()) {
				URL url = icons.nextElement();
				final String fileName = url.getFile();
				String key = fileName.replaceAll(ICONS_SVG, "");
				icons_svg.put(key, url);
				resources.put(url.getFile(), url);
			}
			return;
		}
	}

	public static URL getResourceUrl(String key) {
		try {
			return resources.get(key);
		}
		catch (Exception e) {
		}
		return null;
	}
	public static URL getResourceUrl(String prefix,String suffix) {
		try {
			if(prefix.startsWith(ICONS_16x16)) {
				// For ICONS_16x16_FLAGS the sub-prefix is "flags/", so the suffix "x.png" is
				// looked up as "flags/x.png".
				String subPrefix = prefix.replace(ICONS_16x16, "");
				if(subPrefix.isEmpty()) {
					return icons_16x16.get(suffix);
				}else {
					return icons_16x16.get(subPrefix + suffix);
				}
			}
			if(prefix.equals(ICONS_SVG)) {
				return icons_svg.get(suffix);
			}
		}
		catch (Exception e) {
		}
		return null;
	}


	/**
	 * Exact ICONS_16x16 or ICONS_SVG returns the map's live values view, a sub-prefix of
	 * ICONS_16x16 returns a filtered copy, and any other prefix returns an empty list.
	 */
	public static Collection<URL> getResources(String prefix) {

		if(prefix.startsWith(ICONS_16x16)) {
			if(prefix.equals(ICONS_16x16)) {
				return icons_16x16.values();
			}
			// only icons below the prefix, without the high-resolution "@2x" variants
			return icons_16x16.values()
					.stream()
					.filter(url ->url.getFile().startsWith(prefix) && !url.getFile().contains("@2x"))
					.collect(Collectors.toList());
		}


		if(prefix.equals(ICONS_SVG)) {
			return icons_svg.values();
		}
		return new LinkedList<>();
	}
}
