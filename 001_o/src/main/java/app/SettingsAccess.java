/*
 * Static entry points that forward each call to one of two singletons. Flags, max count, timeout,
 * delay, timestamp and start time go to PersistableChatSettings, while the settings object,
 * pending task, dismiss callback and title go to ChatSettingsCache. updatePreferences initialises
 * PersistableChatSettings with the "instabug_chat" shared preferences, and reset releases both
 * singletons. Each method fetches its instance through getInstance on every call and keeps no
 * reference between calls.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.OnSdkDismissCallback;

/**
 * Static access to the chat settings.
 */
public abstract class SettingsAccess {

    public static void setFeatureEnabled(boolean enabled) {
        PersistableChatSettings.getInstance().setFeatureEnabled(enabled);
    }

    public static void setFeatureVisible(boolean visible) {
        PersistableChatSettings.getInstance().setFeatureVisible(visible);
    }

    public static void setFeatureActive(boolean active) {
        PersistableChatSettings.getInstance().setFeatureActive(active);
    }

    public static void setFeatureAvailable(boolean available) {
        PersistableChatSettings.getInstance().setFeatureAvailable(available);
    }

    /**
     * Reads the settings object once and is true when any of its three flags is set; the ||
     * operators short-circuit, so later getters are skipped once one returns true.
     */
    public static boolean isAnyEnabled() {
        com.instabug.chat.settings.a settings = getChatSettings();
        return settings.JNIDtsCfgAndr_getPduApiInstallPath() || settings.JNIDtsCfgAndr_getDtsInstallPath() || settings.JNIDtsCfgAndr_getNativeLibPath();
    }

    public static com.instabug.chat.settings.a getChatSettings() {
        return ChatSettingsCache.getInstance().getChatSettings();
    }

    public static int getMaxCount() {
        return PersistableChatSettings.getInstance().getMaxCount();
    }

    public static Runnable getPendingTask() {
        return ChatSettingsCache.getInstance().getPendingTask();
    }

    public static long getTimestamp() {
        return PersistableChatSettings.getInstance().getTimestamp();
    }

    /**
     * The preferences name is fixed, so every caller and updatePreferences work on the same
     * "instabug_chat" preferences for the given context.
     */
    public static SharedPreferences getPreferences(Context context) {
        return SharedPreferencesProvider.getSharedPreferences(context, "instabug_chat");
    }

    public static void updatePreferences(Context context) {
        PersistableChatSettings.init(getPreferences(context));
    }

    public static void setTimeout(long timeout) {
        PersistableChatSettings.getInstance().setTimeout(timeout);
    }

    public static void setChatSettings(com.instabug.chat.settings.a settings) {
        ChatSettingsCache.getInstance().setChatSettings(settings);
    }

    public static void setDelay(long delay) {
        PersistableChatSettings.getInstance().setDelay(delay);
    }

    public static void setPendingTask(Runnable pendingTask) {
        ChatSettingsCache.getInstance().setPendingTask(pendingTask);
    }

    public static void setMaxCount(int maxCount) {
        PersistableChatSettings.getInstance().setMaxCount(maxCount);
    }

    public static void setDismissCallback(OnSdkDismissCallback callback) {
        ChatSettingsCache.getInstance().setDismissCallback(callback);
    }

    public static void setTitle(String title) {
        ChatSettingsCache.getInstance().setTitle(title);
    }

    /**
     * Answered by the cache itself, separately from isAnyEnabled, which checks three flags on the
     * settings object.
     */
    public static boolean isChatEnabled() {
        return ChatSettingsCache.getInstance().isChatEnabled();
    }

    /**
     * Releases the cache first, then the persistable settings; updatePreferences can be called
     * afterwards to initialise PersistableChatSettings again.
     */
    public static void reset() {
        ChatSettingsCache.release();
        PersistableChatSettings.release();
    }

    public static boolean isMessageEnabled() {
        return PersistableChatSettings.getInstance().isMessageEnabled();
    }

    public static boolean isActive() {
        return PersistableChatSettings.getInstance().isActive();
    }

    public static boolean isVisible() {
        return PersistableChatSettings.getInstance().isVisible();
    }

    public static long getStartTime() {
        return PersistableChatSettings.getInstance().getStartTime();
    }

    public static String getTitle() {
        return ChatSettingsCache.getInstance().getTitle();
    }

    public static OnSdkDismissCallback getDismissCallback() {
        return ChatSettingsCache.getInstance().getDismissCallback();
    }
}
