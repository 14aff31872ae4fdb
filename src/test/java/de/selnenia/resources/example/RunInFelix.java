package de.selnenia.resources.example;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Example launcher and caller, not part of the bundle: starts Apache Felix with the built bundle,
 * then uses what the bundle exports as another bundle would. Arguments are keys below
 * /icons/16x16/, such as "application/add.png".
 */
public class RunInFelix {

	public static final String BUNDLE_LOCATION = new File("target/de.selnenia.resources.jar").toURI().toString();

	/**
	 * Starts the framework, then installs and starts the bundle, so that Felix calls its
	 * Activator.
	 */
	public static Framework start() throws Exception {
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, "target/felix-cache",
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		framework.start();
		framework.getBundleContext().installBundle(BUNDLE_LOCATION).start();
		return framework;
	}

	/**
	 * Calls a static method of a class in de.selnenia.resources, loaded from the bundle.
	 */
	public static Object call(Bundle bundle, String className, String method, Object... args) throws Exception {
		for (Method m : bundle.loadClass("de.selnenia.resources." + className).getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == args.length) {
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(className + "." + method);
	}

	public static void main(String[] args) throws Exception {
		Framework framework = start();
		try {
			Bundle bundle = framework.getBundleContext().getBundle(BUNDLE_LOCATION);
			System.out.println(bundle.getSymbolicName() + ": " + (bundle.getState() == Bundle.ACTIVE ? "ACTIVE" : "not active, state " + bundle.getState()));

			for (Field field : bundle.loadClass("de.selnenia.resources.Icons").getFields()) {
				System.out.println("Icons." + field.getName() + " = " + field.get(null));
			}
			String icons16x16 = (String) bundle.loadClass("de.selnenia.resources.Resources").getField("ICONS_16x16").get(null);
			for (String key : args) {
				System.out.println(key + " = " + call(bundle, "Resources", "getResourceUrl", icons16x16, key));
			}

			DateTimeFormatter dateTime = (DateTimeFormatter) call(bundle, "Formatters", "getDefaultDateTimeFormatter");
			DecimalFormat money = (DecimalFormat) call(bundle, "Formatters", "getDefaultMoneyFormat");
			System.out.println("Now: " + dateTime.format(Instant.now()));
			System.out.println("Amount: " + money.format(1234.56) + " " + call(bundle, "Formatters", "getDefaultCurrencyLabel"));
		}
		finally {
			framework.stop();
			framework.waitForStop(0);
		}
	}
}
