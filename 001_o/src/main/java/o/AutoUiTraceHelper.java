/*
 * Builds auto UI trace records for an activity and logs start and end messages for a named screen.
 * startTrace and endTrace only format text and hand it to the logger, and endTrace adds the
 * model's total duration in seconds and hang time in milliseconds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public abstract class AutoUiTraceHelper
{
    public static final AutoUiTrace createTrace(final Activity activity, final ActivityStateProvider stateProvider, final long n) {
        Intrinsics.checkNotNull(activity, "");
        Intrinsics.checkNotNull(stateProvider, "");
        // The screen name, the activity's class name and the provider's state come first, and n is
        // passed through unchanged as the last argument.
        return new AutoUiTrace(ActivityNames.getScreenName(activity), ClassNames.getName(activity.getClass()), stateProvider.getState(activity), n);
    }
    
    public static final void endTrace(final TraceLogger logger, final String s, final UiTraceModel traceModel) {
        Intrinsics.checkNotNull(logger, "");
        Intrinsics.checkNotNull((Object)s, "");
        Intrinsics.checkNotNull(traceModel, "");
        logger.log("Ended Auto UI Trace for screen with name \"" + s + "\".\n" + "Total duration: " + UiTraceFormatter.totalDurationSeconds(traceModel) + " seconds" + '\n' + "Total hang duration: " + UiTraceFormatter.totalHangMillis(traceModel) + " ms");
    }
    
    public static final void startTrace(final TraceLogger logger, final String s) {
        Intrinsics.checkNotNull(logger, "");
        Intrinsics.checkNotNull((Object)s, "");
        logger.log("Started Auto UI Trace for screen with name \"" + s + "\".");
    }
}
