package o;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.IxveVio.GraphConstants;
import com.draravel.guidanz.utils.Constant;
import com.instabug.library.Feature;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * The {@code GuidanzApplication} class serves as the main Application class for the app.
 * <p>
 * This class extends the {@link Application} class and implements
 * {@link SecurityProviderInstaller.InstallListener}
 * It provides global app-level state and callback handling for provider installation.
 * </p>
 */
public class GuidanzApplication extends Application implements SecurityProviderInstaller.InstallListener {

    /**
     * Assigned only in onCreate, so getAppContext returns null until the application has been
     * created.
     */
    private static Context appContext;

    /** The main application class name, used as the log tag. */
    private static final String MAIN_APPLICATION_CLASS = "com.draravel.guidanz.MainApplication";

    /** Whether the app has been configured. */
    private static boolean isConfigured;

    /** Whether the user is currently logged in. */
    private static boolean isLoggedIn;

    /** Whether the app is registered. */
    private static boolean isRegistered;

    /** Whether the SDK is enabled. */
    private static boolean isSdkEnabled = true;

    /** The current version name of the app. */
    private static String versionName = "";

    /** Whether debug mode is enabled. */
    private static boolean isDebugMode;

    /** Whether crash reporting is enabled. */
    private static boolean isCrashReportOn;

    /** Whether analytics are enabled. */
    private static boolean isAnalyticsOn;

    /** Whether tracing is enabled. */
    private static boolean isTracing;

    /** Cache for shared data objects. */
    private static HashMap<String, ShareEntry> shareCache = new HashMap<>();

    /** Pending message to be displayed or processed. */
    private static String pendingMessage = "";

    /** Whether the app is currently paused. */
    private static boolean isPaused = false;

    /**
     * Returns whether the app has been configured.
     *
     * @return {@code true} if configured; {@code false} otherwise
     */
    public static boolean isConfigured() {
        return isConfigured;
    }

    /**
     * Returns whether the user is currently logged in.
     *
     * @return {@code true} if logged in; {@code false} otherwise
     */
    public static boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * Returns whether the app is registered.
     *
     * @return {@code true} if registered; {@code false} otherwise
     */
    public static boolean isRegistered() {
        return isRegistered;
    }

    /**
     * Returns whether the SDK is enabled.
     *
     * @return {@code true} if enabled; {@code false} otherwise
     */
    public static boolean isSdkEnabled() {
        return isSdkEnabled;
    }

    /**
     * Sets the configured state of the app.
     *
     * @param configured {@code true} if configured; {@code false} otherwise
     */
    public static void setConfigured(boolean configured) {
        isConfigured = configured;
    }

    /**
     * Sets the login state of the user.
     *
     * @param loggedIn {@code true} if logged in; {@code false} otherwise
     */
    public static void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    /**
     * Sets the registration state of the app.
     *
     * @param registered {@code true} if registered; {@code false} otherwise
     */
    public static void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    /**
     * Sets the enabled state of the SDK.
     *
     * @param sdkEnabled {@code true} to enable; {@code false} to disable
     */
    public static void setSdkEnabled(boolean sdkEnabled) {
        isSdkEnabled = sdkEnabled;
    }

    /**
     * Returns the current version name of the app.
     *
     * @return the app's version name
     */
    public static String getVersionName() {
        return versionName;
    }

    /**
     * Returns whether debug mode is enabled.
     *
     * @return {@code true} if debug mode is on; {@code false} otherwise
     */
    public static boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * Enables or disables debug mode.
     *
     * @param isDebugModevalue {@code true} to enable; {@code false} to disable
     */
    public static void setDebugMode(boolean isDebugModevalue) {
        isDebugMode = isDebugModevalue;
    }

    /**
     * Returns whether crash reporting is enabled.
     *
     * @return {@code true} if crash reporting is on; {@code false} otherwise
     */
    public static boolean isCrashReportOn() {
        return isCrashReportOn;
    }

    /**
     * Enables or disables crash reporting.
     *
     * @param crashReportOn {@code true} to enable; {@code false} to disable
     */
    public static void setCrashReportOn(boolean crashReportOn) {
        isCrashReportOn = crashReportOn;
    }

    /**
     * Returns whether analytics are enabled.
     *
     * @return {@code true} if analytics are on; {@code false} otherwise
     */
    public static boolean isAnalyticsOn() {
        return isAnalyticsOn;
    }

    /**
     * Enables or disables analytics.
     *
     * @param analyticsOn {@code true} to enable; {@code false} to disable
     */
    public static void setAnalyticsOn(boolean analyticsOn) {
        isAnalyticsOn = analyticsOn;
    }

    /**
     * Returns whether tracing is enabled.
     *
     * @return {@code true} if tracing is on; {@code false} otherwise
     */
    public static boolean isTracing() {
        return isTracing;
    }

    /**
     * Enables or disables tracing.
     *
     * @param tracing {@code true} to enable; {@code false} to disable
     */
    public static void setTracing(boolean tracing) {
        isTracing = tracing;
    }

    /**
     * Adds a {@link ShareEntry} instance to the shared cache with the given key.
     *
     * @param key the key to associate with the share
     * @param share the {@link ShareEntry} instance to store
     */
    public static void putShare(String key, ShareEntry share) {
        // An entry under the same key is replaced. The cache is static and lives as long as the
        // process.
        shareCache.put(key, share);
    }

    /**
     * Removes a shared item by key.
     *
     * @param key the key whose associated share should be removed
     */
    public static void removeShare(String key) {
        shareCache.remove(key);
    }

    /**
     * Retrieves a cached {@link ShareEntry} item by key.
     *
     * @param key the key of the share item
     * @return the {@link ShareEntry} object, or {@code null} if not found
     */
    public static ShareEntry getShare(String key) {
        return shareCache.get(key);
    }

    /**
     * Gets the currently pending message.
     *
     * @return the pending message string
     */
    public static String getPendingMessage() {
        return pendingMessage;
    }

    /**
     * Sets a pending message to be processed or displayed.
     *
     * @param message the message to set
     */
    public static void setPendingMessage(String message) {
        pendingMessage = message;
    }

    /**
     * Returns whether the app is currently paused.
     *
     * @return {@code true} if paused; {@code false} otherwise
     */
    public static boolean isPaused() {
        return isPaused;
    }

    /**
     * Sets the paused state of the app.
     *
     * @param paused {@code true} to mark as paused; {@code false} otherwise
     */
    public static void setPaused(boolean paused) {
        isPaused = paused;
    }

    /**
     * Called when the application is starting.
     * <p>
     * Sets up global exception handling, retrieves the app version,
     * installs the security provider, configures bug reporting and applies the locale.
     * </p>
     */
    @Override
    public void onCreate() {

        // Set a global uncaught exception handler
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
                // Only the throwable's toString is logged, so its stack trace is not recorded.
                try {
                    PICAdapter.getInstance().logMessage(PICAdapter.MessageType.Error,"Uncaught Exception : "+paramThrowable.toString());
                } finally {
                    if (previousHandler != null) {
                        previousHandler.uncaughtException(paramThread, paramThrowable);
                    } else {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(10);
                    }
                }
            }
        });

        // The handler is installed before this call, so exceptions thrown later in startup reach
        // it.
        super.onCreate();
        // Must be set before anything calls getAppContext.
        appContext = getApplicationContext();

        try {
            // Flags 0 asks for no extra package data, because only versionName is read. If the
            // lookup fails, versionName keeps its initial empty string.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionName = version;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(MAIN_APPLICATION_CLASS, "Exception occurred: ", e);
        }

        // Runs asynchronously and startup does not wait. The result arrives through
        // onProviderInstalled or onProviderInstallFailed on this object.
        SecurityProviderInstaller.installAsync(getApplicationContext(), this);

        // One try covers every licensing and reporting call. An exception in any of them skips all
        // later ones, including BugTracker.enable, and startup carries on.
        try{
        ChartLicensing.setRuntimeLicenseKey(GraphConstants.LICENSE_KEY);
        new BugTracker.Builder(this, "YOUR_INSTABUG_TOKEN")
                .setTrackingState(Feature.State.ENABLED)
                .build();
        BugTracker.setReportConfig(new ReportConfig.Builder().setMode(7, 1).build());
        BugTracker.setInvocationEvents(new int[]{0});
        BugTracker.setUserData("Logged in - Instabug");
        BugTracker.setUserStepsState(Feature.State.ENABLED);
        com.instabug.bug.LanvaLin.setState(Feature.State.DISABLED);
        ReportOptions.setCrashReportingEnabled(true);
        ReportOptions.setShakeToReportEnabled(true);
        ReportOptions.setVideoStepsEnabled(true);
        ReportOptions.setStepsRecordingEnabled(true);
        ReportOptions.setScreenRecordingEnabled(true);
        ReportOptions.setAttachmentsEnabled(true);
        ReportOptions.setUserStepsEnabled(true);
        ReportOptions.setDeviceIdEnabled(true);
        ReportOptions.setAdditionalDataEnabled(true);
        ReportOptions.setLiveChatEnabled(true);
        FeedbackOptions.setEnabled(false);
        BugTracker.setReproStepsState(Feature.State.ENABLED);
        MessagingFeatures.setRepliesState(Feature.State.ENABLED);
        MessagingFeatures.setNotificationsState(Feature.State.ENABLED);
        MessagingFeatures.setChatsState(Feature.State.ENABLED);
            BugTracker.enable();
        }
        catch (java.lang.Exception e)
        {
            //Nothing to do
        }

        // Applies the stored language before AppInitializer runs. setLocale below then sets the
        // process-wide default Locale from the same language setting.
        LanguageSettings.getInstance().applyLocale(this);

        AppInitializer.initialize(getApplicationContext());

        setLocale();

        // Set after AppInitializer.initialize and setLocale, so it is false when onCreate returns,
        // whatever those calls did.
        Constant.read = false;

    }

    /**
     * Maps the stored language to a default Locale. "fr" gets region CA, "hi" gets IN and "zh"
     * gets CN, and any other code, including "es", gets US. The comparison ignores case and Locale
     * lowercases the language, so "FR" yields fr_CA. This changes Locale.getDefault for the whole
     * process.
     */
    public void setLocale(){
        String locale = LanguageSettings.getInstance().getLanguage();
        Locale newLocale = new Locale(locale,"US");
        if (locale.equalsIgnoreCase("fr")) {
            newLocale = new Locale(locale,"CA");
        }
        if (locale.equalsIgnoreCase("es")) {
            newLocale = new Locale(locale,"US");
        }
        if (locale.equalsIgnoreCase("hi")) {
            newLocale = new Locale(locale,"IN");
        }
        if (locale.equalsIgnoreCase("zh")) {
            newLocale = new Locale(locale,"CN");
        }
        Locale.setDefault(newLocale);
    }
    /**
     * Called when the provider is successfully installed.
     */
    @Override
    public void onProviderInstalled() {
        Log.i("onProviderInstalled", "Success");
    }
    /**
     * Called when provider installation fails.
     *
     * @param errorCode the error code
     * @param recoveryIntent an intent that can resolve the failure if applicable
     */
    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Log.i("onProviderInstallFailed", "Failed");
    }

    /**
     * Converts a character array into a comma-separated string of character codes.
     * <p>
     * After generating the string, the original character array is filled with '*' characters.
     * </p>
     *
     * @param chars the character array to be converted
     * @return a comma-separated string of character codes
     */
    public static String charsToCodes(char[] chars) {
        // For example, {'A','b'} returns "65,98" and leaves the array as {'*','*'}, and an empty
        // array returns "". chars must not be null, because the loop dereferences it.
        StringBuilder  sb = new StringBuilder();
        for (char ch : chars) {
            sb.append(String.valueOf((int) ch));
            sb.append(",");
        }
        // Drops the single trailing comma. The length check keeps an empty builder from reading
        // index -1.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ',') {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        // The caller's array is overwritten only after the codes are collected, so the result
        // reflects the original contents and the array no longer does.
        Arrays.fill(chars, '*');
        return sb.toString();
    }

    public static Context getAppContext(){
        return appContext;
    }
}
