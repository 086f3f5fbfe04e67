/*
 * Starts an activity from a quick-settings tile and collapses the panel, choosing between the
 * request's PendingIntent and its plain Intent by API level. A static Launcher, set with
 * setLauncher and removed with clearLauncher, takes over the launch when present. Otherwise the
 * nested starters call TileService.startActivityAndCollapse directly.
 */
package o;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;
import androidx.core.service.quicksettings.PendingIntentActivityWrapper;

public class TileStarter {
    /**
     * Shared process-wide: the Launcher set last receives every launch until it is cleared.
     */
    private static Launcher launcher;

    // From API 34 the tile launches through a PendingIntent, before that through an Intent.
    public static void startActivityAndCollapse(TileService service, PendingIntentActivityWrapper request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The static field is read once into a local, so the null check and the call use the
            // same value even if another thread clears it in between.
            Launcher current = launcher;
            if (current != null) {
                current.launchPendingIntent(request.getPendingIntent());
            } else {
                PendingIntentStarter.start(service, request.getPendingIntent());
            }
        } else {
            Launcher current = launcher;
            if (current != null) {
                current.launchIntent(request.getIntent());
            } else {
                IntentStarter.start(service, request.getIntent());
            }
        }
    }

    public static void setLauncher(Launcher newLauncher) {
        launcher = newLauncher;
    }

    public static void clearLauncher() {
        launcher = null;
    }

    private TileStarter() {
    }

    static class PendingIntentStarter {
        private PendingIntentStarter() {
        }

        static void start(TileService tileService, PendingIntent launchPendingIntent) {
            tileService.startActivityAndCollapse(launchPendingIntent);
        }
    }

    interface Launcher {
        void launchPendingIntent(PendingIntent pendingIntent);

        void launchIntent(Intent intent);
    }

    static class IntentStarter {
        private IntentStarter() {
        }

        static void start(TileService tileService, Intent launchIntent) {
            tileService.startActivityAndCollapse(launchIntent);
        }
    }
}
