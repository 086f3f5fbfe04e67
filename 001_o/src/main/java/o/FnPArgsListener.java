/*
 * Callback contract, extending FeatureListener over FnPFeatures, through which item, list,
 * selection and value changes are reported, each keyed by a tag name.
 */
package o;

import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.List;

public interface FnPArgsListener extends FeatureListener<FnPFeatures> {
    void onItemChanged(String tagName, String object, String objectType);

    void onListChanged(String tagName, List<FnPSetting> fnPSettings);

    void onSelectionChanged(String tagName, String object, String oldSelection, List<SelectionItem> selectionItems, String key);

    void onValueChanged(String tagName, String value);
}
