/*
 * Reads the package's last-update time once and keeps it in a static Date.
 */
package common;

import android.content.pm.PackageManager;

import com.draravel.guidanz.MainApplication;

import java.util.Date;

/**
 * The build date this tool passes to PIC when it creates the core: when this version of the app
 * was installed or last updated on the device.
 */
public class PicInfo {

    /**
     * Set while the class initialises, so MainApplication's context must already exist when
     * PicInfo is first used.
     */
    public static final Date releaseDate = readReleaseDate();

    private static Date readReleaseDate() {
        try {
            return new Date(MainApplication.getAppContext().getPackageManager()
                    .getPackageInfo(MainApplication.getAppContext().getPackageName(), 0).lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the current time is used instead.
            return new Date();
        }
    }
}
