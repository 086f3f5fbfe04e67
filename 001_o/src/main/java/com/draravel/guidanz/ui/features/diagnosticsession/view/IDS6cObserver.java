/*
 * Observer for StatusData that also lets a presenter ask the view to refresh its UI.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public interface IDS6cObserver extends IDataObserver<StatusData> {
    void refreshUi();
}
