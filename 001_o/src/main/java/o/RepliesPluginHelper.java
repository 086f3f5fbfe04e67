/*
 * Connects the replies feature to the host. init loads chat settings, queues cache preparation and
 * then a cache clean on the chat cache executor, and initialises ChatManager. shutdown runs the
 * other way: it releases ChatManager, queues a cache dump and releases the settings.
 * getPluginOptions offers a single prompt option only when in-app messaging and the REPLIES
 * feature are enabled and RepliesState reports the feature as available. refreshReplies starts a
 * token sync only when a non-empty token exists, it has not yet been sent, and there is a current
 * user.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;

public abstract class RepliesPluginHelper {
    public static ArrayList getPluginOptions(Context context) {
        ArrayList arrayList = new ArrayList();
        // When any condition fails, an empty list is returned rather than null, so callers can
        // iterate over it without a check.
        if (isInAppMessagingEnabled() && CoreSettings.isFeatureEnabled("REPLIES") && RepliesState.isAvailable()) {
            arrayList.add(createPromptOption(context));
        }
        return arrayList;
    }

    public static void init(Context context) {
        ChatSettings.init(context);
        // prepareCache and clearCache only queue tasks, so either may still be pending when
        // initChatManager returns.
        ChatCacheManager.prepareCache(context);
        ChatCacheManager.clearCache();
        initChatManager(context);
    }

    public static void flush() {
        SyncScheduler.getInstance().sync();
    }

    public static long getStartTime() {
        return ChatSettings.getStartTime();
    }

    public static void refreshReplies(boolean z) {
        // Passing true clears the sent flag first, so this call syncs again as long as the other
        // conditions hold.
        if (z) {
            CoreSettings.setTokenSent(false);
        }
        String token = CoreSettings.getToken();
        if (CoreSettings.isTokenSent() || token == null || token.isEmpty() || UserSession.getCurrentUser() == null) {
            return;
        }
        TokenSyncService.getInstance().sync();
    }

    public static void shutdown() {
        releaseChatManager();
        // ChatManager is released before the dump is queued, and the dump itself runs later on the
        // cache executor.
        ChatCacheManager.dumpCache();
        ChatSettings.release();
    }

    private static PluginPromptOption createPromptOption(final Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.JNIDtsCfgAndr_getApkName(-1);
        pluginPromptOption.JNIDtsCfgAndr_getDtsInstallPath(4);
        pluginPromptOption.JNIDtsCfgAndr_getApkName(false);
        // The unread count is read once, when getPluginOptions builds the option.
        pluginPromptOption.JNIDtsCfgAndr_getNativeLibPath(ChatsCacheStore.getUnreadCount());
        pluginPromptOption.JNIDtsCfgAndr_getPduApiInstallPath(2);
        pluginPromptOption.SolveRo(com.instabug.bug.R.drawable.ibg_core_ic_talk_to_us);
        pluginPromptOption.JNIDtsCfgAndr_getDtsInstallPath(new PluginPromptOption.JNIDtsCfgAndr_getApkName() {
            @Override
            public void JNIDtsCfgAndr_getApkName(Uri uri, String... strArr) {
                // The handler ignores its Uri and string arguments. It opens the chat screen from
                // the captured context and then records the opening in RepliesState.
                Intent intent = ChatIntentFactory.createIntent(context, null, null, null, true);
                context.startActivity(intent);
                RepliesState.onOpened();
            }
        });
        return pluginPromptOption;
    }

    private static void releaseChatManager() {
        ChatManager.getInstance().release();
    }

    private static void initChatManager(Context context) {
        ChatManager.init(context);
    }

    private static boolean isInAppMessagingEnabled() {
        return CoreSettings.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED;
    }
}
