/*
 * Joins the settings-provider, settings-holder and context-aware contracts. It adds state queries
 * (enabled, visible, loading, ready, progress), settings and activity setters, and listener hooks
 * for general, error and completion events.
 */
package o;

import androidx.activity.contextaware.ContextAware;

public interface SettingsStore extends SettingsProvider,
                                        SettingsHolder,
                                        ContextAware {

    boolean isEnabled();

    boolean isVisible();

    boolean isLoading();

    boolean isReady();

    float getProgress();

    Settings getSettings();

    /**
     * Pairs with removeListener, which drops a listener added here.
     */
    void setListener(StateListener listener);

    void removeListener(StateListener listener);

    void setEnabled(boolean enabled);

    void setSettings(Settings settings);

    void setActive(boolean active);

    void setOnErrorListener(StateListener onErrorListener);

    void setOnCompleteListener(StateListener onCompleteListener);

    void setProgress(float progress);
}
