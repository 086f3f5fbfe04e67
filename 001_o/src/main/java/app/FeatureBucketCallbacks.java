/*
 * Callback for a feature bucket screen that shows an FnPFeatureBucket. It takes string-keyed calls
 * to select a feature, toggle it, set its settings, values and selection items, and update it.
 */
package app;

import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.List;

public interface FeatureBucketCallbacks extends BaseView<FnPFeatureBucket> {
    void selectFeature(String str);

    void setFeatureEnabled(String str, boolean z);

    void setFeatureSettings(String str, List<FeatureSettingItem> list);

    void setFeatureValue(String str, String str2, boolean z);

    void setSelectionItems(String str, String str2, List<SelectionItem> list, String str3);

    void updateFeature(String str, String str2, boolean z);
}
