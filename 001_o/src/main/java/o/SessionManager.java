/*
 * Keeps one static session. Each start, under a class lock, releases any previous session, then
 * attaches a new one to the activity.
 */
package o;

import android.app.Activity;

public abstract class SessionManager {
    private static Session session;

    public static void start(final Activity activity) {
        synchronized (SessionManager.class) {
            if (session != null) {
                session.release(activity.getApplicationContext());
            }
            session = new Session();
            session.attach(activity);
        }
    }
}
