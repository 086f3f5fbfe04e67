/*
 * Contract for a monitoring loop: start, change and refresh hooks, a keep-going query, and stop,
 * error and waiting notices.
 */
package com.draravel.guidanz.pic;

import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IPICMonitorCallback<T extends IModelDataOM> {
    boolean onMonitorStarted(T data);

    boolean onDataChanged(T data);

    boolean continueMonitoring();

    void onMonitorStopped();

    void onMonitorError(Exception ex);

    void onMonitorWaiting();

    void onBeforeRefreshingData();
}
