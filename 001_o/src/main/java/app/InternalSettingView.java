/*
 * View callbacks for when setting data is loaded and when it is updated.
 */
package app;

public interface InternalSettingView extends ViewContract {
    void onSettingLoaded(SettingData settingData);

    void onSettingUpdated(SettingData settingData);
}
