/*
 * Callbacks from the engine settings screen, which receives FnPFeatureBucket data. They cover
 * opening a selection list, toggles, row taps with visibility, entered text on losing focus,
 * tooltip taps with KeyValue arguments, and edit field taps.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import o.KeyValue;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.List;

public interface IH2EngineSettingObserver extends IDataObserver<FnPFeatureBucket> {
    void onSelectionClickListener(String selectedValue, String parameterNameValue, List<SelectionItem> selectionItemList, String moduleID);
    void onToogleClickListener(String isEnabled, String data, boolean ischecked);
    void onRowClickListener(String moduleID, boolean isVisible);
    void onFocusGone(String enteredValue, String moduleID, boolean isVisible);
    void onToolTipItemClickListener(String moduleID, List<KeyValue> argumentList);
    void onEditTextClickListener(String moduleID);
}
