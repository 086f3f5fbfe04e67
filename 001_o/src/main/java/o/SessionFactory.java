/*
 * Lets callers build a Session for an Activity from a Session.Config.
 */
package o;

import android.app.Activity;

public interface SessionFactory {
    Session createSession(final Activity activity, final Session.Config config);
}
