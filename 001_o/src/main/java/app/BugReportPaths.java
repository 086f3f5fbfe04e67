/*
 * Builds the folder path for one bug report under the app's base storage directory.
 */
package app;

import android.content.Context;

public final class BugReportPaths {
    public static final BugReportPaths INSTANCE = new BugReportPaths();

    /**
     * Returns null if either argument is null; otherwise, for id "42", gives the base path
     * followed by "/bug_reporting/Bug_42/", with a trailing slash.
     */
    public static final String bugReportDirectory(Context context, String bugReportId) {
        if (bugReportId == null || context == null) {
            return null;
        }
        return StorageLocator.getBaseDirectory(context).getAbsolutePath() + "/bug_reporting/Bug_" + bugReportId + "/";
    }

    private BugReportPaths() {
    }
}
