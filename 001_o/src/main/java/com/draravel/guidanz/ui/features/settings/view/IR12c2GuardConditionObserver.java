/*
 * Extends IDataObserver typed to StatusData from the datamonitor feature and adds one UI update
 * callback with no parameters.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public interface IR12c2GuardConditionObserver extends IDataObserver<StatusData> {
    void updateUI();
}
