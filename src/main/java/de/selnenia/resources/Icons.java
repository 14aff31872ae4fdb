/*
 * Resolves a fixed set of 16x16 icon URLs into public constants, each looked up by its path below
 * the icon root in the map that Resources fills. The lookups run only once, when this class is
 * first initialised, so Resources.addResources must already have loaded the ICONS_16x16 set by
 * then. A constant whose file was not registered, or that was read too early, stays null for the
 * life of the class.
 */
package de.selnenia.resources;

import java.net.URL;

public class Icons {

	/**
	 * Keys are paths relative to "/icons/16x16/", so "application/add.png" matches the entry whose
	 * file part is "/icons/16x16/application/add.png".
	 */
	public static final URL ADD_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/add.png");
	public static final URL DELETE_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/cancel.png");
	public static final URL EDIT_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/edit.png");

	public static final URL IMPORT_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/import.png");
	public static final URL EXPORT_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/export.png");
	public static final URL FOLDER_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/folder2.png");

	public static final URL CLOCK_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/clock.png");
	public static final URL REFRESH_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/refresh.png");
	public static final URL SEARCH_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/search.png");

	public static final URL PDF_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/pdf.png");
	public static final URL EXCEL_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "application/excel.png");
	/**
	 * Unlike its neighbours, this icon comes from the document folder; the subfolder is part of
	 * the key, not of the prefix.
	 */
	public static final URL MARKDOWN_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "document/markdown_fill_icon.png");

	/**
	 * Chart, sankey and table icons are keyed by their subfolder in the same way, so renaming or
	 * moving a file there means changing the key here.
	 */
	public static final URL CHART_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "charts/chart.png");
	public static final URL CHART3D_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "charts/chart3d.png");
	public static final URL PIE_CHART_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "charts/chart_pie.png");
	public static final URL BAR_CHART_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "charts/chart_bar.png");
	public static final URL SANKEY_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "charts/sankey.png");
	public static final URL TABLE_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "tables/table.png");

	/**
	 * These person, contact, house and calendar icons come from the business folder.
	 */
	public static final URL USER_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/user.png");
	public static final URL USER_GROUP_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/user_group.png");
	public static final URL CUSTOMER_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/customer.png");
	public static final URL PHONE_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/contact.png");
	public static final URL HOUSE_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/house.png");
	public static final URL HOME_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/home.png");
	public static final URL HOME2_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/home2.png");
	public static final URL HOME3_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/home3.png");
	public static final URL CALENDAR_ITEM_URL = Resources.getResourceUrl(Resources.ICONS_16x16, "business/calendar.png");
}
