/*
 * Application subclass that runs once per process start. It installs a logging crash handler,
 * configures the Instabug-based bug-report SDK, reads the app version, requests an asynchronous
 * security provider update, sets the chart license, initialises the preference and string helpers,
 * and applies the stored app language. It also keeps process-wide static state (the application
 * context, the version name and several mode flags) that other classes read and change through
 * static getters and setters. These fields are plain statics with no synchronisation, and they go
 * back to their initial values whenever the process restarts.
 */
package com.draravel.guidanz;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.IxveVio.GraphConstants;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.google.android.gms.security.ProviderInstaller;
import com.instabug.library.Feature;

import java.util.Arrays;
import java.util.Locale;

import o.BugTracker;
import o.ChartView;
import o.FeedbackOptions;
import o.MessagingFeatures;
import o.ReportConfig;
import o.ReportOptions;

/**
 * Application level class.
 * Can retrieve the application context from anywhere in the app.
 */
public class MainApplication extends Application implements ProviderInstaller.ProviderInstallListener{
    /**
     * Set in onCreate only after super.onCreate() returns, so getAppContext returns null if it is
     * called before then.
     */
    private static Context context;
    private static boolean _isProductionBuild = false;
    private static boolean _simulatorMode = false;
    private static boolean _unsupported_pddi = false;
    /**
     * Starts true on every process start, unlike the other flags, which start false; only
     * setIsRelauched changes it.
     */
    private static boolean _isRelauched = true;
    /**
     * Stays empty when the package lookup in onCreate fails.
     */
    private static String _versionName = "";
    private static boolean isPICInitialised=false;
    private static boolean isSplashScreenVisible;

    @Override
    public void onCreate() {
        // Installed before super.onCreate() so that failures in the rest of startup also reach the
        // PIC log. The handler logs, then passes the exception on to the previously set default
        // handler, or ends the process if there is none.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    // Only the exception's toString() text is logged, not its stack trace.
                    PICAdapter.Instance().LogMessage(PICAdapter.MessageType.Error, "Uncaught Exception : "+ e.toString());
                } finally {
                    if (previousHandler != null) {
                        previousHandler.uncaughtException(thread, e);
                    } else {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(10);
                    }
                }
            }
        });
        super.onCreate();
        //============Bug-report SDK start=========
        try {
            // Any exception thrown while configuring the bug-report SDK is swallowed below, so
            // startup goes on without it, and the setters after the failing call are skipped.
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
        } catch (java.lang.Exception e) {
            //Nothing to do
        }
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        context = getApplicationContext();

        //populate app version
        try {
            // versionName comes from the installed package's manifest; on NameNotFoundException
            // the stack trace is printed and _versionName keeps its empty default.
            _versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        //=========== Security provider update =====
        ProviderInstaller.installIfNeededAsync(getApplicationContext(), this);

        //============IxveVio key setup======
        try {
            // A failure to set the chart license is ignored, so the rest of startup still runs.
            ChartView.setRuntimeLicenseKey(GraphConstants.chartKey);
        }catch (Exception ex){

        }

        //============Preference Helper setup=========
        PreferenceHelper.getInstance().Initialize(this);

        //============String provider setup
        StringProvider.Initialize(getApplicationContext());

        // Must come after PreferenceHelper is initialised, because it reads the stored language
        // from it.
        setAppDefaultLanguage();
        // Every process starts with this flag false; code elsewhere may set it later.
        Constant.ISQ8LAUNCHED=false;
    }

    /**
     * Sets the default locale for the app from the stored language preference
     */
    public void setAppDefaultLanguage(){
        String localeString = PreferenceHelper.getInstance().getAppLanguage();
        Locale appLocale;
        // Mapping: fr gives fr_CA, es gives es_US, hi gives hi_IN and zh gives zh_CN, while any
        // other stored code is paired with US, e.g. "de" gives de_US; the comparison ignores case.
        if ( localeString.equalsIgnoreCase("fr")){
            appLocale = new Locale(localeString, "CA");
        }else if (localeString.equalsIgnoreCase("es")){
            appLocale = new Locale(localeString, "US");
        }else if (localeString.equalsIgnoreCase("hi")){
            appLocale = new Locale(localeString, "IN");
        }else if(localeString.equalsIgnoreCase("zh")){
            appLocale = new Locale(localeString, "CN");
        }else{
            appLocale = new Locale(localeString, "US");
        }

        // Sets the JVM default locale, which changes any formatting done with Locale.getDefault()
        // anywhere in the process.
        Locale.setDefault(appLocale);
        // The application's resources take the stored language as well, so strings read through
        // the application context come in it.
        Configuration config = getResources().getConfiguration();
        config.setLocale(appLocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Turns each character into its decimal char code and joins the codes with commas, e.g.
     * {'a','b'} gives "97,98", and an empty array gives "". The caller's array is then filled with
     * '*', so its contents cannot be reused afterwards.
     */
    public static String EncryptValue(char[] originalvalue) {
        int i, count = originalvalue.length;
        String encryptedvalue = "";
        for (i = 0; i < count; i++) {
            int val = originalvalue[i];
            encryptedvalue = encryptedvalue + String.valueOf(val) + ",";
        }
        //removing the last comma
        if (encryptedvalue != null && encryptedvalue.length() > 0
                && encryptedvalue.charAt(encryptedvalue.length() - 1) == ',') {
            encryptedvalue = encryptedvalue.substring(0,
                    encryptedvalue.length() - 1);
        }

        //overwrite the source characters with '*'
        Arrays.fill(originalvalue, '*');
        return encryptedvalue;
    }

    public static Context getAppContext() {
        return context;
    }

    public static boolean IsProductionBuild()
    {
        return _isProductionBuild;
    }

    public static boolean IsSimulatorMode()
    {
        return _simulatorMode;
    }

    public static boolean IsUnsupportedPDDI()
    {
        return _unsupported_pddi;
    }

    public static boolean IsRelaunched() {
        return _isRelauched;
    }

    public static void setProductionBuild(boolean isProductionBuild)
    {
        _isProductionBuild = isProductionBuild;
    }

    public static void setSimulatorMode(boolean simulatorMode)
    {
        _simulatorMode = simulatorMode;
    }

    public static void setUnsupportedPDDI(boolean unsupportedPDDI)
    {
        _unsupported_pddi = unsupportedPDDI;
    }

    public static void setIsRelauched(boolean isRelauched) { _isRelauched = isRelauched; }

    public static String getVersionName()
    {
        return _versionName;
    }

    public static boolean IsPICInitialised() {
        return isPICInitialised;
    }

    public static void setPICInitialised(boolean PICInitialised) {
        isPICInitialised=PICInitialised;
    }

    public static boolean IsSplashScreenVisible() {
        return isSplashScreenVisible;
    }

    public static void setSplashScreenVisible(boolean isSplashScreenVisible) {
        MainApplication.isSplashScreenVisible = isSplashScreenVisible;
    }

    @Override
    public void onProviderInstalled() {
        Log.i("onProviderInstalled","Success");
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        // Failure is only logged; errorCode and the recovery intent are not used, so startup is
        // not affected.
        Log.i("onProviderInstallFailed","Failed");
    }
}
