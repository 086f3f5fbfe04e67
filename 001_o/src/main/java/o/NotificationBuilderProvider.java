/*
 * Lets implementations supply the Notification.Builder that callers then configure.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {

    Notification.Builder createBuilder();
}
