/*
 * Runs the built bundle inside Apache Felix and checks what its Resources, Icons and Formatters
 * classes return. One framework is started before all tests and stopped after them, and every test
 * works on the same static bundle. Each call reaches a public static method by reflection through
 * RunInFelix.call, which picks the first method that matches both the name and the number of
 * arguments. So the argument count chooses the overload, and state that a setter changes inside
 * the bundle lasts into later tests.
 */
package de.selnenia.resources;

import static de.selnenia.resources.example.RunInFelix.call;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

import de.selnenia.resources.example.RunInFelix;

/**
 * Runs the packed bundle in Apache Felix and calls its classes as loaded from the bundle. The
 * build fixes the zone (UTC) and the locale (en_US) of this JVM.
 */
class ResourcesBundleIT {

	/**
	 * Set once in startBundle and read by every test, so all tests share one framework and one
	 * bundle state.
	 */
	private static Framework framework;
	private static Bundle bundle;

	@BeforeAll
	static void startBundle() throws Exception {
		framework = RunInFelix.start();
		// Finds the installed bundle by the same location string that RunInFelix.start used to
		// install it.
		bundle = framework.getBundleContext().getBundle(RunInFelix.BUNDLE_LOCATION);
	}

	@AfterAll
	static void stopFramework() throws Exception {
		framework.stop();
		// A timeout of 0 waits until the framework has fully stopped.
		framework.waitForStop(0);
	}

	/**
	 * The array goes through unwrapped as the varargs, so one argument reaches the full-path
	 * overload and two reach the tree-and-name overload.
	 */
	private static URL url(Object... args) throws Exception {
		return (URL) call(bundle, "Resources", "getResourceUrl", args);
	}

	@SuppressWarnings("unchecked")
	private static List<String> files(String prefix) throws Exception {
		// Turns each URL into its path, such as "/icons/16x16/flags/de.png", so the tests can
		// compare plain strings.
		return ((Collection<URL>) call(bundle, "Resources", "getResources", prefix)).stream().map(URL::getFile).collect(Collectors.toList());
	}

	@Test
	void startHandsBothTreesToResourcesAndOtherKeysAreIgnored() throws Exception {
		assertEquals(Bundle.ACTIVE, bundle.getState());
		assertEquals(29, files("/icons/16x16/").size());
		assertEquals(List.of("/icons/svg/application/add.svg"), files("/icons/svg/"));

		URL manifest = bundle.getEntry("/META-INF/MANIFEST.MF");
		// Offers the manifest under a prefix that is not an icon tree. The next two asserts show
		// the call had no effect: the manifest is not found, and the 16x16 count is still 29.
		call(bundle, "Resources", "addResources", "/META-INF/", Collections.enumeration(List.of(manifest)));
		assertNull(url("/META-INF/MANIFEST.MF"));
		assertEquals(29, files("/icons/16x16/").size());
	}

	@Test
	void iconsHoldTheirFilesOnceTheBundleIsActive() throws Exception {
		Class<?> icons = bundle.loadClass("de.selnenia.resources.Icons");
		Field[] fields = icons.getFields();
		// The 16x16 tree lists 29 files, but Icons exposes 27 public fields.
		assertEquals(27, fields.length);
		for (Field field : fields) {
			try (InputStream in = ((URL) field.get(null)).openStream()) {
				// The first four bytes of any PNG file are 0x89 followed by "PNG", so every field
				// must point to a readable PNG entry.
				assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, in.readNBytes(4), field.getName());
			}
		}
		assertEquals("/icons/16x16/application/add.png", ((URL) icons.getField("ADD_ITEM_URL").get(null)).getFile());
	}

	@Test
	void getResourceUrlByTreeAndName() throws Exception {
		assertEquals("/icons/16x16/application/add.png", url("/icons/16x16/", "application/add.png").getFile());
		assertEquals("/icons/16x16/flags/de.png", url("/icons/16x16/flags/", "de.png").getFile());
		assertEquals("/icons/svg/application/add.svg", url("/icons/svg/", "application/add.svg").getFile());
		assertNull(url("/icons/16x16/", "application/missing.png"));
		// A tree that was never registered returns null, even when the name exists in another
		// tree.
		assertNull(url("/icons/32x32/", "application/add.png"));
	}

	@Test
	void getResourceUrlByFullPath() throws Exception {
		assertEquals("/icons/16x16/charts/chart.png", url("/icons/16x16/charts/chart.png").getFile());
		assertNull(url("/icons/16x16/charts/missing.png"));
	}

	@Test
	void getResourcesListsATreeAndLeavesOutHighResolutionInASubtree() throws Exception {
		assertTrue(files("/icons/16x16/").contains("/icons/16x16/application/add@2x.png"));
		List<String> application = files("/icons/16x16/application/");
		assertEquals(11, application.size());
		assertTrue(application.stream().allMatch(file -> file.startsWith("/icons/16x16/application/") && !file.contains("@2x")));
		// "/icons/" is a parent of the trees, not a tree itself, so it lists nothing.
		assertEquals(List.of(), files("/icons/"));
	}

	@Test
	void formattersPrintInstantsInTheSystemZoneAndNumbersInTheirPatterns() throws Exception {
		Instant instant = Instant.parse("2026-12-17T20:54:00Z");
		// The instant is 20:54 UTC, and the build runs the JVM in UTC, so the time prints
		// unchanged.
		assertEquals("17.12.2026", ((DateTimeFormatter) call(bundle, "Formatters", "getDefaultDateFormatter")).format(instant));
		assertEquals("20:54", ((DateTimeFormatter) call(bundle, "Formatters", "getDefaultTimeFormatter")).format(instant));
		assertEquals("17.12.2026 20:54", ((DateTimeFormatter) call(bundle, "Formatters", "getDefaultDateTimeFormatter")).format(instant));

		assertEquals("1,234.5", format("getDefaultDoubleFormat", 1234.5));
		// 0.04 prints as "0.0", which shows that this format keeps one decimal place.
		assertEquals("0.0", format("getDefaultMoneyFormat", 0.04));
		assertEquals("1,234.6", format("getDefaultSmallMoneyFormat", 1234.56));
		assertEquals("12.500", format("getDefaultMoneyEditFormat", 12.5));
		assertEquals("1,235", format("getDefaultMoneyReportFormat", 1234.56));
		assertEquals("T€", call(bundle, "Formatters", "getDefaultCurrencyLabel"));
	}

	@Test
	void aSetterReplacesTheFormatForEveryCaller() throws Exception {
		Object before = call(bundle, "Formatters", "getDefaultMoneyFormat");
		DecimalFormat whole = new DecimalFormat("0");
		call(bundle, "Formatters", "setDefaultMoneyFormat", whole);
		try {
			assertSame(whole, call(bundle, "Formatters", "getDefaultMoneyFormat"));
		}
		finally {
			// Formatters keeps the format in static state shared by all callers, and test order is
			// not fixed. Without this restore, the formatting test could see the "0" pattern and
			// get "0" where it expects "0.0".
			call(bundle, "Formatters", "setDefaultMoneyFormat", before);
		}
	}

	/**
	 * Formats the value with whichever DecimalFormat the named getter returns at the time of the
	 * call.
	 */
	private static String format(String getter, double value) throws Exception {
		return ((DecimalFormat) call(bundle, "Formatters", getter)).format(value);
	}
}
