/*
 * Shared constants: a mode value, plus an intent action and an extra key for managing apps.
 */
package o;

public interface AppConstants {
    public static final int MODE = 2;
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
