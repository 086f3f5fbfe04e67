/*
 * Shared constants for the service activity report screens: the fixed list of vocation labels a
 * report may pick from, and the intent extra keys the report list reads to learn what happened and
 * how to sort.
 */
package app;

/**
 * Names and values the service activity report screens share: the vocations a report can name
 * and the extras the report list reads.
 */
public class ServiceReportConstants {
    public static final String[] VOCATIONS = {
            "Line Haul", "Regional Haul", "Pickup and Delivery", "Construction", "Refuse", "Other"
    };
    public static final String EXTRA_REPORT_CREATED = "isNewReport";
    public static final String EXTRA_IS_UPDATED = "isUpdated";
    public static final String EXTRA_SHOW_ERROR_ON_LOAD = "showErrorOnLoad";
    public static final String EXTRA_SHOW_SUCCESS = "showSuccess";
    public static final String EXTRA_REPORT_ID = "reportId";
    public static final String EXTRA_SORT_ORDER = "sortOrder";
}
