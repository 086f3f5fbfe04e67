/*
 * Keeps process-wide chat state (a settings object, an SDK-dismiss callback, a pending Runnable
 * and a text string) in one lazily created instance. Callers get it through getInstance, which
 * builds it under the class lock on first use. release drops it under the same lock, so the next
 * getInstance starts over with default field values. Setters only store the reference they are
 * given.
 */
package o;

import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

public class ChatSettingsHolder {
    private static ChatSettingsHolder instance = null;
    private com.instabug.chat.settings.a settings = new com.instabug.chat.settings.a();
    private OnSdkDismissCallback onSdkDismissCallback = null;
    private boolean enabled = false;
    private Feature.State featureState = Feature.State.ENABLED;
    /**
     * Takes its value from featureState, which works only because that field is declared above;
     * both start as ENABLED.
     */
    private Feature.State previousFeatureState = this.featureState;
    private Runnable action = null;
    private String text = null;

    com.instabug.chat.settings.a getSettings() {
        return this.settings;
    }

    ChatSettingsHolder setSettings(com.instabug.chat.settings.a settings) {
        this.settings = settings;
        return this;
    }

    void setAction(Runnable runnable) {
        this.action = runnable;
    }

    public void setOnSdkDismissCallback(OnSdkDismissCallback onSdkDismissCallback) {
        this.onSdkDismissCallback = onSdkDismissCallback;
    }

    void setText(String text) {
        this.text = text;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    String getText() {
        return this.text;
    }

    public OnSdkDismissCallback getOnSdkDismissCallback() {
        return this.onSdkDismissCallback;
    }

    Runnable getAction() {
        return this.action;
    }

    public static void release() {
        synchronized (ChatSettingsHolder.class) {
            instance = null;
        }
    }

    /**
     * Called only from getInstance while the class lock is held, so it does no locking itself.
     */
    private static void createInstance() {
        instance = new ChatSettingsHolder();
    }

    static ChatSettingsHolder getInstance() {
        ChatSettingsHolder holder;
        // The null check and the read share a lock with release, so concurrent callers cannot
        // create two instances.
        synchronized (ChatSettingsHolder.class) {
            if (instance == null) {
                createInstance();
            }
            holder = instance;
        }
        return holder;
    }

    private ChatSettingsHolder() {
    }
}
