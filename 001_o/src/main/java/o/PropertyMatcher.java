/*
 * Groups static helpers for a bug-report flow with recursive building of prompt options.
 * buildOptions turns OptionDescriptor lists into PluginPromptOption objects, and buildOption
 * recurses into each descriptor's children with the new option as their parent, so the result has
 * the same tree shape as the descriptors. The static helpers finish the active session, attach a
 * file path to the current report, and launch the report prompt when a pending report exists.
 */
package o;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public abstract class PropertyMatcher {
    static void finishActiveSession() {
        if (PluginRegistry.getActiveSession() != null) {
            PluginRegistry.getActiveSession().finish();
        }
    }

    protected ArrayList buildOptions(String key) {
        return buildOptions(OptionDescriptor.listFor(key), null, key);
    }

    /**
     * ReportManager is first initialised with the plugin's app context when one is available. The
     * uri's path is attached only if the uri is non-null, attachments are enabled, and a current
     * report exists; otherwise nothing happens.
     */
    static void attachScreenshot(Uri uri) {
        AppPlugin plugin = (com.instabug.bug.BugPlugin) PluginRegistry.getPlugin(com.instabug.bug.BugPlugin.class);
        if (plugin != null && plugin.getAppContext() != null) {
            ReportManager.getInstance().init(plugin.getAppContext());
        }
        if (uri != null && SettingsProvider.getInstance().getSettings().isAttachmentEnabled() && ReportManager.getInstance().getCurrentReport() != null) {
            ReportManager.getInstance().getCurrentReport().attachFile(uri.getPath());
        }
    }

    /**
     * The prompt opens only when there is a current activity, the current report is pending, and
     * ActivityStateChecker does not report that activity as blocked.
     */
    static void showPromptIfNeeded() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (ReportManager.getInstance().getCurrentReport() != null && ReportManager.getInstance().getCurrentReport().isPending() && !ActivityStateChecker.isBlocked(activity)) {
            ReportPromptLauncher.launch(activity);
        }
    }

    /**
     * A null list gives an empty result, and each option gets its index i; recursion stops at
     * descriptors whose children list is null or empty.
     */
    protected ArrayList buildOptions(List list, com.instabug.library.core.plugin.PluginPromptOption parent, String key) {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < (list != null ? list.size() : 0); i++) {
            arrayList.add(buildOption((OptionDescriptor) list.get(i), parent, key, i));
        }
        return arrayList;
    }

    protected com.instabug.library.core.plugin.PluginPromptOption buildOption(OptionDescriptor descriptor, com.instabug.library.core.plugin.PluginPromptOption parent, String key, int i) {
        com.instabug.library.core.plugin.PluginPromptOption option = new com.instabug.library.core.plugin.PluginPromptOption();
        // The option receives its index, the descriptor's title and icon, the value true, and its
        // parent; its child options are built last, with this option as their parent.
        option.JNIDtsCfgAndr_getApkName(i);
        option.JNIDtsCfgAndr_getNativeLibPath(descriptor.getTitle());
        option.JNIDtsCfgAndr_getApkName(descriptor.getIcon());
        option.JNIDtsCfgAndr_getApkName(true);
        option.JNIDtsCfgAndr_getPduApiInstallPath(parent);
        option.JNIDtsCfgAndr_getDtsInstallPath(buildOptions(descriptor.getChildren(), option, key));
        return option;
    }
}
