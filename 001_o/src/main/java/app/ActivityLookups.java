/*
 * Passes the activity and resource id array straight to ActivityLookupHelper.find.
 */
package app;

import android.app.Activity;

public abstract class ActivityLookups {
	public static ActivityLookupResult find(final Activity activity, final
	int[] resId) {
		return ActivityLookupHelper.find(activity, resId);
	}
}
