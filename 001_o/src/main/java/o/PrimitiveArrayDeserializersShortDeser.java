/*
 * Builds the foreground notification for a screen recording service. It makes sure a notification
 * channel exists, creates a builder bound to that channel, fills in the icon and text, and starts
 * the service in the foreground. A separate helper cancels a notification by id.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

public class PrimitiveArrayDeserializersShortDeser {
    /**
     * Channel id used when the service is started in the foreground.
     */
    private static final String JNIDtsCfgAndr_getPduApiInstallPath = "ibg-screen-recording";

    private static void JNIDtsCfgAndr_getApkName(Context context, String str, int i) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Creation is skipped when the manager is unavailable or the channel already exists.
        // Repeated calls therefore keep the first channel's name and importance.
        if (notificationManager == null || notificationManager.getNotificationChannel(str) != null) {
            return;
        }
        notificationManager.createNotificationChannel(new NotificationChannel(str, "Screen Recording Service", i));
    }

    /**
     * Creates the channel if needed before returning a builder bound to it, so the builder never
     * refers to a channel that was not set up.
     */
    public static setExpandActivityOverflowButtonContentDescription.JNIDtsCfgAndr_setPduApiTracePath JNIDtsCfgAndr_getPduApiInstallPath(Context context, String str, int i) {
        JNIDtsCfgAndr_getApkName(context, str, i);
        return new setExpandActivityOverflowButtonContentDescription.JNIDtsCfgAndr_setPduApiTracePath(context, str);
    }

    public static void JNIDtsCfgAndr_getApkName(Service service, int i, int i2, int i3) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        setExpandActivityOverflowButtonContentDescription.JNIDtsCfgAndr_setPduApiTracePath builder = JNIDtsCfgAndr_getPduApiInstallPath(service, JNIDtsCfgAndr_getPduApiInstallPath, 2);
        // The notification text comes from PrimitiveArrayDeserializersLongDeser, built from i and
        // the application context. The icon is the Instabug logo drawable.
        builder.JNIDtsCfgAndr_getPduApiTracePath(false).JNIDtsCfgAndr_getNativeLibPath(true).JNIDtsCfgAndr_setDtsInstallPath(com.instabug.library.R.drawable.ibg_core_ic_instabug_logo).JNIDtsCfgAndr_getNativeLibPath((CharSequence) PrimitiveArrayDeserializersLongDeser.JNIDtsCfgAndr_getPduApiInstallPath(throwInternal.SolveRo(service.getApplicationContext()), i, service.getApplicationContext()));
        // i2 is the notification id and i3 the foreground service type passed to startForeground
        // with the built notification.
        service.startForeground(i2, builder.JNIDtsCfgAndr_getDtsInstallPath(), i3);
    }

    public static void SolveRo(Context context, int i) {
        // Uses the application context's NotificationManager. A null manager makes this a no-op.
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancel(i);
        }
    }
}
