/*
 * View contract for KeyCycle data, adding config change and two install-path change callbacks.
 */
package o;

import com.draravel.guidanz.ui.features.settings.model.KeyCycle;

public interface KeyCycleListener extends BaseView<KeyCycle> {
    public void onConfigChanged();
    public void onInstallPathChanged(KeyCycle keyCycle);
    void onInstallPathChanged();
}
