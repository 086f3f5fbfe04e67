package com.draravel.guidanz;

import java.util.Date;

/**
 * The app's build constants. The settings screen shows the build date; the Maven build generates
 * no such class, so the date is written here by hand (the day this file was added).
 */
public final class BuildConfig {
    public static final Date buildTime = new Date(1797206400000L);
}
