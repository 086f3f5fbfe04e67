/*
 * Gives other code one set of static calls for reading and changing SDK-wide state, so it does not
 * have to reach the underlying singletons itself. Most methods pass a single call on to the
 * settings singleton, the feature-state manager, the plugin registry, the activity tracker or the
 * user info store. A few add fallbacks, such as a default invocation event, a default screen
 * config, a display mode of 1, or empty results when attachment crypto fails. The two plugin
 * checks remember a missing plugin class in static flags, so later calls skip the reflective
 * lookup. Apart from those two flags, the class keeps no state of its own.
 */
package o;

import core.InvocationManager;
import app.TaskRunner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.instabug.library.Feature;
import com.instabug.library.internal.video.ScreenRecordingServiceAction;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class InstabugFacade {

    // Set once the plugin class is found missing, so the lookup is not repeated
    private static boolean crashPluginMissing = false;
    /**
     * Does the same job as the flag above, but for the APM plugin class. Nothing here ever resets
     * either flag, so a class found missing once is treated as missing for the rest of the
     * process.
     */
    private static boolean apmPluginMissing = false;

    @PlatformType
    public static int getPlatform() {
        return CoreSettings.getInstance().getPlatform();
    }

    public static HashMap<String, String> getUserAttributes() {
        return UserAttributes.getAll();
    }

    public static void resetSettings() {
        CoreSettings.reset();
    }

    public static boolean isEmailFieldVisible() {
        return CoreSettings.getInstance().isEmailFieldVisible();
    }

    public static boolean isEmailFieldRequired() {
        return CoreSettings.getInstance().isEmailFieldRequired();
    }

    public static boolean isSdkEnabled() {
        return CoreSettings.isSdkEnabled();
    }

    public static boolean isSuccessDialogEnabled() {
        return CoreSettings.getInstance().isSuccessDialogEnabled();
    }

    public static boolean isCommentFieldRequired() {
        return CoreSettings.getInstance().isCommentFieldRequired();
    }

    public static String getSdkVersion() {
        return "14.2.0";
    }

    public static String getCustomTitle() {
        return CoreSettings.getInstance().getCustomTitle();
    }

    public static com.instabug.library.InstabugColorTheme getColorTheme() {
        return CoreSettings.getInstance().getColorTheme();
    }

    public static SessionConfig getSessionConfig() {
        return ServiceLocator.getSessionConfig();
    }

    /**
     * Returns true only when three things hold: the crash plugin class loads, the registry holds a
     * plugin for it, and that plugin reports its feature enabled. If the class loads but no plugin
     * is registered, the method returns false without setting the flag, so the lookup runs again
     * on the next call.
     */
    public static boolean isCrashPluginLoaded() {
        if (crashPluginMissing) {
            return false;
        }
        try {
            SdkPlugin plugin = PluginRegistry.getPlugin(Class.forName("com.instabug.crash.CrashPlugin"));
            if (plugin != null) {
                return plugin.isFeatureEnabled();
            }
        } catch (ClassNotFoundException e) {
            SdkLogger.logInfo("IBG-Core", "Crash Plugin Not Loaded");
            // Only a missing class sets the flag. A disabled plugin does not, so its enabled state
            // is checked again on every call.
            crashPluginMissing = true;
        }
        return false;
    }

    /**
     * Reads all four conditions before combining them, so every getter runs on each call. The
     * fourth term asks whether a plugin is busy, while isForegroundIdle asks whether a plugin is
     * showing UI. The two methods are therefore not guaranteed to be exact opposites.
     */
    public static boolean isForegroundBusy() {
        boolean promptShowing = CoreSettings.getInstance().isPromptShowing();
        boolean screenCapturing = CoreSettings.getInstance().isScreenCapturing();
        boolean recordingVideo = CoreSettings.getInstance().isRecordingVideo();
        boolean pluginBusy = PluginRegistry.isPluginBusy();
        return promptShowing || screenCapturing || recordingVideo || pluginBusy;
    }

    public static boolean isForegroundIdle() {
        // The checks short-circuit in order. The plugin registry is consulted only when none of
        // the three settings flags is set.
        return !CoreSettings.getInstance().isPromptShowing()
                && !CoreSettings.getInstance().isScreenCapturing()
                && !CoreSettings.getInstance().isRecordingVideo()
                && !PluginRegistry.isPluginShowingUi();
    }

    public static String getSuccessMessage() {
        return CoreSettings.getInstance().getSuccessMessage();
    }

    public static boolean isFeaturesInitialized() {
        return FeatureStateManager.getInstance().isInitialized();
    }

    public static boolean areFeaturesFetched() {
        return FeatureStateManager.getInstance().areFeaturesFetched();
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    public static boolean isSdkStateEnabled() {
        // Only ENABLED counts; any other state, including null, gives false.
        return FeatureStateManager.getInstance().getSdkState() == Feature.State.ENABLED;
    }

    public static Object getCurrentScreen() {
        return ActivityTracker.getInstance().getCurrentScreen();
    }

    /**
     * Looks up the feature state under the key "ENCRYPTION"; the false argument goes unchanged to
     * the settings lookup.
     */
    public static Feature.State getEncryptionState() {
        return CoreSettings.getInstance().getFeatureState("ENCRYPTION", false);
    }

    public static long getFirstRunTime() {
        // Converts the stored first-run date to epoch milliseconds. A null date from settings
        // would throw a NullPointerException here.
        return CoreSettings.getInstance().getFirstRunDate().getTime();
    }

    public static boolean isApmPluginLoaded() {
        if (apmPluginMissing) {
            return false;
        }
        try {
            // Same reflective lookup as the crash check, using the APM plugin class name and the
            // APM flag.
            SdkPlugin plugin = PluginRegistry.getPlugin(Class.forName("com.instabug.apm.APMPlugin"));
            if (plugin != null) {
                return plugin.isFeatureEnabled();
            }
        } catch (ClassNotFoundException e) {
            SdkLogger.logInfo("IBG-Core", "APM Plugin Not Loaded");
            apmPluginMissing = true;
        }
        return false;
    }

    public static int getSessionThreshold() {
        return CoreSettings.getInstance().getSessionThreshold();
    }

    public static OnboardingConfig.Mode getOnboardingMode() {
        return CoreSettings.getInstance().getOnboardingMode();
    }

    public static LinkedHashMap<Uri, String> getExtraAttachments() {
        return CoreSettings.getInstance().getExtraAttachments();
    }

    public static String getAppVersion() {
        int i = CoreSettings.getInstance().getPlatform();
        // Platform codes 4, 7 and 8 take the version from the cross-platform info. Any other code,
        // for example 2, asks the app version provider with the core context.
        if (i == 4 || i == 8 || i == 7) {
            return CrossPlatformInfo.getInstance().getAppVersion();
        }
        return CoreServiceLocator.getAppVersionProvider().getAppVersion(CoreServiceLocator.getContext());
    }

    public static Uri saveDrawable(Drawable drawable) {
        // The timestamp is taken once, before the save, and passed to the saver along with the
        // drawable.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return DrawableFiles.saveToFile(drawable, currentTimeMillis);
        } catch (Throwable th) {
            ErrorReporter.reportWithTag(th, "something went wrong while saving drawable into file", "IBG-Core");
            return null;
        }
    }

    public static SessionManager getSessionManager() {
        return SessionManagerLocator.getSessionManager();
    }

    public static DecryptionResult decryptAttachment(String str) {
        try {
            // A path judged encrypted is decrypted straight into memory. Any other path is read as
            // plain bytes below.
            if (AttachmentCipher.isEncrypted(str)) {
                return AttachmentCipher.decryptToMemory(str);
            }
            File file = new File(str);
            // The buffer is sized from the file length narrowed to int. A path with no file
            // reports length 0, which gives an empty buffer.
            byte[] bArr = new byte[((int) file.length())];
            AttachmentCipher.readFile(file, bArr);
            return new DecryptionResult(bArr, true);
        } catch (java.lang.Exception | UnsatisfiedLinkError e) {
            SdkLogger.logError("IBG-Core", "Can't Decrypt attachment", e);
            return new DecryptionResult(new byte[0], false);
        }
    }

    public static long getLastSyncTime() {
        return CoreSettings.getInstance().getLastSyncTime();
    }

    public static ArrayList<com.instabug.library.core.plugin.PluginPromptOption> getPromptOptions() {
        return PluginRegistry.getPromptOptions();
    }

    public static String findViewLabel(ViewGroup viewGroup, String str) {
        return new ViewLabelFinder(viewGroup, str).find();
    }

    /**
     * A null runnable is ignored. Otherwise it is wrapped in a TaskAction and started through a
     * new TaskRunner, so it runs wherever and whenever that runner schedules its action.
     */
    public static void runTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        TaskRunner.create().withAction(new TaskAction() {
            @Override
            public void execute() {
                runnable.run();
            }
        }).start();
    }

    public static void markView(View view) {
        ViewMarker.markView(view);
    }

    public static String getLocalizedString(String str, boolean z) {
        return LocalizedStrings.getInstance().getString(str, z);
    }

    public static void setRepliesState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("REPLIES", state);
    }

    public static Feature.State getFeatureState(String str) {
        return FeatureStateManager.getInstance().getFeatureState(str);
    }

    public static boolean isDeviceSupported(Context context) {
        return new DeviceInspector(context).isSupported();
    }

    public static boolean isOnboardingShown() {
        return CoreSettings.getInstance().isOnboardingShown();
    }

    /**
     * The argument is ignored; every key is reported as allowed.
     */
    public static boolean isAllowed(String str) {
        return true;
    }

    public static String getUserUuid() {
        return UserInfoStore.getUserUuid();
    }

    public static boolean isFeatureEnabled(String str) {
        // As with the SDK state check, only ENABLED counts; DISABLED, any other state, or null all
        // give false.
        return FeatureStateManager.getInstance().getFeatureState(str) == Feature.State.ENABLED;
    }

    public static boolean encryptAttachment(String str) {
        try {
            return AttachmentCipher.encrypt(str);
        } catch (java.lang.Exception | UnsatisfiedLinkError e) {
            SdkLogger.logError("IBG-Core", "Can't Encrypt attachment", e);
            return false;
        }
    }

    public static void setPushNotificationState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("PUSH_NOTIFICATION", state);
    }

    public static int getPrimaryColor() {
        return CoreSettings.getInstance().getPrimaryColor();
    }

    public static void setDisplayMode(int mode) {
        ExtraSettings settings = ExtraSettings.getInstance();
        // When no extra settings instance exists, the mode is silently dropped, and getDisplayMode
        // then reports 1.
        if (settings != null) {
            settings.setDisplayMode(mode);
        }
    }

    public static List<String> getTags(float f) {
        TagProvider provider = TagProviderHolder.get();
        // With no provider registered, the method returns null rather than an empty list, so
        // callers must check for it.
        if (provider != null) {
            return provider.getTags(f);
        }
        return null;
    }

    public static Locale getLocale(Context context) {
        return CoreSettings.getInstance().getLocale(context);
    }

    public static <T extends SdkPlugin> void setPluginState(Class<T> pluginClass, int state) {
        SdkPlugin plugin = getPlugin(pluginClass);
        // If no plugin is registered for the class, nothing happens and no error is raised.
        if (plugin != null) {
            plugin.setState(state);
        }
    }

    public static void setFeatureState(String key, Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState(key, state);
    }

    public static String getUserEmail() {
        return UserInfoStore.getUserEmail();
    }

    public static String getUserName() {
        return UserInfoStore.getUserName();
    }

    public static String getAppToken() {
        return SdkEnvironment.INSTANCE.getAppToken();
    }

    public static String resolveStoragePath() {
        SdkContext context = getAppContext();
        // Both a context and a storage key are required; if either is null, the result is null.
        // The key is fetched from the entry point twice, once for the check and once for the call.
        if (context != null && SdkEntryPoint.getStorageKey() != null) {
            return PathResolver.INSTANCE.resolvePath(context, SdkEntryPoint.getStorageKey());
        }
        return null;
    }

    public static void markViewWithBounds(View view, int i, int i1) {
        ViewMarker.markViewWithBounds(view, i, i1);
    }

    public static void registerStateListener(StateListener listener) {
        ServiceLocator.getStateListenerRegistry().register(listener);
    }

    public static void setScreenshotRequired(boolean z) {
        CoreSettings.getInstance().setScreenshotRequired(z);
    }

    // A maximum of 0 counts as unset and never matches
    public static boolean isWithinMaxCount(int count) {
        int maxCount = CoreSettings.getInstance().getMaxCount();
        // For example, with a maximum of 5, counts 5 and -1 pass and 6 fails. Any count passes the
        // upper bound, however small.
        return maxCount != 0 && count <= maxCount;
    }

    public static void setLastReportTime(long time) {
        CoreSettings.getInstance().setLastReportTime(time);
    }

    public static void reportEvent(SdkEvent event) {
        CoreServiceLocator.reportEvent(event);
    }

    public static void setDebugEnabled(boolean z) {
        CoreSettings.setDebugEnabled(z);
    }

    public static SdkPlugin getPlugin(Class pluginClass) {
        return PluginRegistry.getPlugin(pluginClass);
    }

    public static FeatureConfig getFeatureConfig() {
        return CoreServiceLocator.getFeatureConfig();
    }

    public static void trackApplication(Application application) {
        // A null application is ignored, so activity tracking starts only with a real application.
        if (application != null) {
            ActivityTracker.init(application);
        }
    }

    public static void markViewWithFlag(View view, int i) {
        ViewMarker.markViewWithFlag(view, i);
    }

    /**
     * Stores the state under the key "BUG_REPORTING". DISABLED also posts a stop-and-delete action
     * to the screen recording events; any other state, including null, runs the initializer.
     */
    public static void setLanvaLinState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("BUG_REPORTING", state);
        if (state == Feature.State.DISABLED) {
            ScreenRecordingEvents.getInstance()
                    .post(ScreenRecordingServiceAction.CustomeActions.STOP_DELETE);
        } else {
            LanvaLinInitializer.getInstance().initialize();
        }
    }

    public static void setVideoRecordingButtonPosition(com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition position) {
        CoreSettings.getInstance().setVideoRecordingButtonPosition(position);
    }

    public static void reportError(Throwable e, String message) {
        ErrorReporter.report(e, message);
    }

    public static void addSessionListener(StateListener listener) {
        SessionEvents.INSTANCE.addListener(listener);
    }

    public static void setConsoleLogsEnabled(boolean z) {
        CoreSettings.getInstance().setConsoleLogsEnabled(z);
    }

    public static void syncNow() {
        CoreServiceLocator.getSyncManager().sync();
    }

    public static void setLastSyncTime(long time) {
        CoreSettings.getInstance().setLastSyncTime(time);
    }

    public static void setInAppMessagingState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("IN_APP_MESSAGING", state);
    }

    public static void setTrackingEnabled(boolean z) {
        CoreSettings.setTrackingEnabled(z);
    }

    public static boolean decryptAttachmentFile(String path) {
        try {
            // Unlike decryptAttachment, this reports only success as a boolean and returns no
            // bytes. Failures are logged and mapped to false.
            return AttachmentCipher.decrypt(path);
        } catch (java.lang.Exception | UnsatisfiedLinkError e) {
            SdkLogger.logError("IBG-Core", "Can't Decrypt attachment", e);
            return false;
        }
    }

    public static void setUserData(String data) {
        UserInfoStore.setUserData(data);
    }

    public static String getUserData() {
        return UserInfoStore.getUserData();
    }

    public static void setUserEmail(String email) {
        UserInfoStore.setUserEmail(email);
    }

    public static boolean isFeatureAvailable(String key) {
        return FeatureStateManager.getInstance().isFeatureAvailable(key);
    }

    public static boolean isFeatureSupported(String key) {
        return FeatureStateManager.getInstance().isFeatureSupported(key);
    }

    public static void setAppVariant(String variant) {
        CoreSettings.setAppVariant(variant);
    }

    /**
     * Callers get a clone of the stored array, so replacing its elements does not touch the
     * settings copy. The invocation manager is refreshed only when configured events exist. A null
     * configuration yields a one-element SHAKE default and no refresh.
     */
    public static com.instabug.library.invocation.InstabugInvocationEvent[] getInvocationEvents() {
        com.instabug.library.invocation.InstabugInvocationEvent[] events = CoreSettings.getInstance()
                .getInvocationEvents();
        com.instabug.library.invocation.InstabugInvocationEvent[] result;
        if (events != null) {
            result = (com.instabug.library.invocation.InstabugInvocationEvent[]) events.clone();
            InvocationManager.getInstance().refresh();
        } else {
            result = new com.instabug.library.invocation.InstabugInvocationEvent[]{com.instabug.library.invocation.InstabugInvocationEvent.SHAKE};
        }
        return result;
    }

    public static long getLastReportTime() {
        return CoreSettings.getInstance().getLastReportTime();
    }

    public static void setUserName(String name) {
        UserInfoStore.setUserName(name);
    }

    // Falls back to 1 when no extra settings exist
    public static int getDisplayMode() {
        ExtraSettings settings = ExtraSettings.getInstance();
        if (settings != null) {
            return settings.getDisplayMode();
        }
        return 1;
    }

    public static boolean isReproStepsEnabled() {
        return CoreSettings.getInstance().isReproStepsEnabled();
    }

    public static SdkContext getAppContext() {
        return SdkEnvironment.INSTANCE.getContext();
    }

    public static String getAppVariant() {
        return CoreSettings.getAppVariant();
    }

    public static DisplayConfig getDisplayConfig() {
        return CoreSettings.getInstance().getDisplayConfig();
    }

    public static ScreenConfig getScreenConfig() {
        // If the located provider returns null, the default provider's config is used instead, so
        // callers receive that config rather than null.
        ScreenConfig config = ServiceLocator.getConfigProvider().getConfig();
        if (config != null) {
            return config;
        }
        return DefaultConfigProvider.getInstance().getConfig();
    }

    public static boolean isStatusActive() {
        return ServiceLocator.getStatusProvider().isActive();
    }

    public static void disableTemporarily() {
        SdkLogger.logDebug("IBG-Core",
                "setTemporaryDisabled disable the SDK internally");
        // The feature-state manager is put into its disabled state before the entry point's
        // internal disable runs. If the method lookup fails, that state change is the only effect.
        FeatureStateManager.getInstance().applyDisabledState();
        // The method is found by name through reflection, so renaming disableInternal on the entry
        // point makes this step quietly do nothing.
        Method method = ReflectionUtils.findMethod(SdkEntryPoint.class, "disableInternal");
        if (method != null) {
            try {
                // A null receiver suits only a static method. Access and invocation failures are
                // printed and not rethrown, so the caller cannot tell whether the internal disable
                // ran.
                method.invoke(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getSessionCount() {
        // The count comes from the session counter held by the core service locator, not from
        // settings.
        return CoreServiceLocator.getSessionCounter().getCount();
    }

    public static SdkContext getFallbackContext() {
        return SdkEnvironment.INSTANCE.getFallbackContext();
    }

}
