/*
 * Stores a non-null string into a possibly null SdkSettings and records a fixed version string
 * alongside it. It posts CHANGED only when the new value replaces a different earlier one.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedValueSetter {
    private final SdkSettings property;

    public VersionedValueSetter(SdkSettings settings) {
        this.property = settings;
    }

    public final void setVersionedValue(String value) {
        Intrinsics.checkNotNull(value, "");
        SdkSettings settings = this.property;
        if (settings != null) {
            // A change is reported only when a previous value exists and differs.
            if (!(settings.getStringValue() == null || Intrinsics.areEqual(settings.getStringValue(), value))) {
                SettingsNotifier.post(SettingChange.StringSetting.CHANGED);
            }
            // The value and version are written even when nothing changed or no previous value
            // existed.
            settings.setStringValue(value);
            settings.setVersion("14.2.0");
        }
    }
}
