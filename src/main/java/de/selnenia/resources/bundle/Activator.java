/*
 * On bundle start, registers the entries matching "*.*", searched recursively below the 16x16 and
 * SVG icon folders, so lookups through Resources and Icons can find them; stop leaves the maps
 * filled.
 */
package de.selnenia.resources.bundle;

import de.selnenia.resources.Resources;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		Resources.addResources(Resources.ICONS_16x16, context.getBundle().findEntries(Resources.ICONS_16x16, "*.*", true));
		Resources.addResources(Resources.ICONS_SVG, context.getBundle().findEntries(Resources.ICONS_SVG, "*.*", true));
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
	}

}
