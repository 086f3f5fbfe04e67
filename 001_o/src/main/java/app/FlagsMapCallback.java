/*
 * Sets debug logging from the Integer under key 6 of a received flag map: values above 0 enable
 * debug, above 1 verbose too.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FlagsMapCallback implements FlagsListener {
    @Override
    public void onFlagsReceived(Map map) {
        Intrinsics.checkNotNullParameter(map, "");
        Integer flag = (Integer) map.get(6);
        // A missing entry leaves the settings unchanged.
        if (flag != null) {
            int verbosity = flag.intValue();
            DebugSettings settings = DebugSettingsProvider.getSettings();
            settings.setDebugEnabled(verbosity > 0);
            settings.setVerboseEnabled(verbosity > 1);
        }
    }
}
