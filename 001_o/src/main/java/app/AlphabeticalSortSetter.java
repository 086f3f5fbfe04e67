/*
 * Writes an integer into a possibly null SdkSettings. Once the settings are ready, only a real
 * change is stored and announced with an UPDATED notice.
 */
package app;

public final class AlphabeticalSortSetter {
    private final SdkSettings property;

    public AlphabeticalSortSetter(SdkSettings settings) {
        this.property = settings;
    }

    private final void applyValue(int i) {
        SdkSettings settings = this.property;
        if (settings != null) {
            settings.setIntSetting(i);
        }
        SettingsNotifier.post(SettingChange.IntSetting.UPDATED);
    }

    public final void setValue(int i) {
        SdkSettings settings = this.property;
        if (settings != null) {
            // Before the settings are ready the value is stored without a notification.
            if (!settings.isReady()) {
                settings.setIntSetting(i);
            } else if (settings.getIntSetting() != i) {
                applyValue(i);
            }
        }
    }
}
