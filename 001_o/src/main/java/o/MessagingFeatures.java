/*
 * Three static setters, each passing a caller's Feature.State to the shared FeatureStateManager
 * under its own fixed key.
 */
package o;

import com.instabug.library.Feature;

/**
 * The SDK's messaging with the app's user: replies to reports, their notifications, and chats.
 */
public final class MessagingFeatures {

    private MessagingFeatures() {
    }

    public static void setRepliesState(Feature.State state) {
        // Replies, notifications and chats each use a separate key, so one state can change
        // without touching the others.
        FeatureStateManager.getInstance().setFeatureState("REPLIES", state);
    }

    public static void setNotificationsState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("PUSH_NOTIFICATION", state);
    }

    public static void setChatsState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("IN_APP_MESSAGING", state);
    }
}
