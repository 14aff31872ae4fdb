/*
 * Holds the application-wide date, time and number formats in mutable static fields, each read
 * through a getter and replaceable through a setter. The static initialiser runs once on class
 * load and rebinds the three date formatters to the system default zone, while the number formats
 * use the default locale's symbols. Getters hand out the shared instance itself, so a setter call
 * is seen by every later caller, and changing the pattern of a returned DecimalFormat changes it
 * for all users.
 */
package de.selnenia.resources;

import java.text.DecimalFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Globale Einstellungen für Formatierungen
 *
 */
public class Formatters {

	/**
	 * These patterns carry no zone until the static block swaps in zone-bound copies, which also
	 * lets them format an Instant, not only local date-time values.
	 */
	private static DateTimeFormatter DEFAULT_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
	private static DateTimeFormatter DEFAULT_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
	private static DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");

	/**
	 * With only '#' digits the integer part may be empty, so 0.5 prints as ".5", while 1234567.891
	 * prints "1,234,567.891" with English grouping symbols.
	 */
	private static DecimalFormat DEFAULT_DOUBLE_FORMAT = new DecimalFormat("###,###,###.###");

	public static final Double DEFAULT_SMALL_MONEY_THRESHOLD = 1.;
	/**
	 * The trailing "0.0" forces one integer and one fraction digit, so 0.5 prints "0.5" and
	 * 1234.56 rounds to "1,234.6".
	 */
	private static DecimalFormat DEFAULT_MONEY_FORMAT = new DecimalFormat("###,###,##0.0");
	private static DecimalFormat DEFAULT_SMALL_MONEY_FORMAT = new DecimalFormat("###,###,##0.0");
	/**
	 * Three forced fraction digits keep more precision in edit fields: 0.5 prints "0.500".
	 */
	private static DecimalFormat DEFAULT_MONEY_EDIT_FORMAT = new DecimalFormat("###,###,###,##0.000");
	/**
	 * There is no fraction part, so values round to whole numbers: 1234.56 prints "1,235".
	 */
	private static DecimalFormat DEFAULT_MONEY_REPORT_FORMAT = new DecimalFormat("###,###,###");

	private static String DEFAULT_CURRENCY_LABEL;

	static {
		// withZone returns a new formatter rather than changing the old one, so each field must be
		// reassigned.
		DEFAULT_DATE_FORMATTER = DEFAULT_DATE_FORMATTER.withZone(ZoneId.systemDefault());
		DEFAULT_DATE_TIME_FORMATTER = DEFAULT_DATE_TIME_FORMATTER.withZone(ZoneId.systemDefault());
		DEFAULT_TIME_FORMATTER = DEFAULT_TIME_FORMATTER.withZone(ZoneId.systemDefault());
		DEFAULT_CURRENCY_LABEL = "T€";
	}

	public static DateTimeFormatter getDefaultDateTimeFormatter() {
		return DEFAULT_DATE_TIME_FORMATTER;
	}

	public static DateTimeFormatter getDefaultTimeFormatter() {
		return DEFAULT_TIME_FORMATTER;
	}

	public static DateTimeFormatter getDefaultDateFormatter() {
		return DEFAULT_DATE_FORMATTER;
	}

	/**
	 * There is no null check here or in the other setters; after setting null, the matching getter
	 * returns null.
	 */
	public static void setDefaultTimeFormatter(DateTimeFormatter defaultTimeFormatter) {
		DEFAULT_TIME_FORMATTER = defaultTimeFormatter;
	}

	public static void setDefaultDateFormatter(DateTimeFormatter defaultDateFormatter) {
		DEFAULT_DATE_FORMATTER = defaultDateFormatter;
	}

	public static void setDefaultDateTimeFormatter(DateTimeFormatter defaultDateTimeFormatter) {
		DEFAULT_DATE_TIME_FORMATTER = defaultDateTimeFormatter;
	}

	public static DecimalFormat getDefaultMoneyFormat() {
		return DEFAULT_MONEY_FORMAT;
	}

	public static void setDefaultMoneyFormat(DecimalFormat defaultMoneyFormat) {
		DEFAULT_MONEY_FORMAT = defaultMoneyFormat;
	}

	public static DecimalFormat getDefaultMoneyEditFormat() {
		return DEFAULT_MONEY_EDIT_FORMAT;
	}

	public static void setDefaultMoneyEditFormat(DecimalFormat defaultMoneyEditFormat) {
		DEFAULT_MONEY_EDIT_FORMAT = defaultMoneyEditFormat;
	}

	public static DecimalFormat getDefaultSmallMoneyFormat() {
		return DEFAULT_SMALL_MONEY_FORMAT;
	}

	public static void setDefaultSmallMoneyFormat(DecimalFormat defaultSmallMoneyFormat) {
		DEFAULT_SMALL_MONEY_FORMAT = defaultSmallMoneyFormat;
	}

	public static String getDefaultCurrencyLabel() {
		return DEFAULT_CURRENCY_LABEL;
	}

	public static void setDefaultCurrentcyLabel(String defaultCurrencyLabel) {
		Formatters.DEFAULT_CURRENCY_LABEL = defaultCurrencyLabel;
	}

	public static DecimalFormat getDefaultDoubleFormat() {
		return DEFAULT_DOUBLE_FORMAT;
	}

	public static void setDefaultDoubleFormat(DecimalFormat defaultDoubleFormat) {
		DEFAULT_DOUBLE_FORMAT = defaultDoubleFormat;
	}
	public static DecimalFormat getDefaultMoneyReportFormat() {
		return DEFAULT_MONEY_REPORT_FORMAT;
	}

	public static void setDefaultMoneyReportFormat(DecimalFormat defaultMoneyReportFormat) {
		DEFAULT_MONEY_REPORT_FORMAT = defaultMoneyReportFormat;
	}
}
