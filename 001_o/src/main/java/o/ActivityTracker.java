/*
 * Interface for setting an activity, reading a boxed Long timestamp, and resetting.
 */
package o;

import android.app.Activity;

public interface ActivityTracker {
    void setActivity(Activity activity);

    Long getTimestamp();

    void reset();
}
