/*
 * Callbacks the device settings rows use to report toggle taps, requests to open a selection list,
 * a chosen child value and tooltip taps. Each is tagged with its module ID, alongside delivery of
 * a FnPFeatures model.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import o.KeyValue;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.List;

public interface IH1DeviceSettingsObserver extends IDataObserver<FnPFeatures> {

    void onToogleClickListener(String featureName, String description, String moduleID);

    void onSelectionClickListener(String featureName, String description, String parentValue, List<SelectionItem> selectionItems, String moduleID);

    void onSelectedClickListener(String childParameterValue, String moduleID);

    void onToolTipItemClickListener(String moduleID, List<KeyValue> argumentList);
}
