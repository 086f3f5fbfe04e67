/*
 * Searches the prompt options supplied for the given beta flag for one matching an integer
 * identifier, logging the search and its outcome under the IBG-Core tag.
 */
package o;

import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;

public class PromptOptionManager {
    public static PluginPromptOption getPluginByIdentifier(int i, boolean isBeta) {
        SdkLogger.log("IBG-Core", "[PromptOptionManager#getPluginByIdentifier] Getting a plugin by identifier: " + i);
        for (PluginPromptOption pluginPromptOption : (ArrayList<PluginPromptOption>) PromptOptionProvider.getPromptOptions(isBeta)) {
            // The first option whose value equals i is returned, so later duplicates are never
            // reached; null comes back when none match.
            if (pluginPromptOption.JNIDtsCfgAndr_getSamtecPduApiOptionStr() != i) continue;
            SdkLogger.log("IBG-Core", "[PromptOptionManager#getPluginByIdentifier] Found a matching option");
            return pluginPromptOption;
        }
        SdkLogger.log("IBG-Core", "[PromptOptionManager#getPluginByIdentifier] No matching options, returning null");
        return null;
    }
}
