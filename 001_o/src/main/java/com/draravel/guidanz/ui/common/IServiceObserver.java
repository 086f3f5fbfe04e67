/*
 * Data observer that also receives each GetCurrentState change during timer monitoring.
 */
package com.draravel.guidanz.ui.common;

public interface IServiceObserver extends IDataObserver<IModelDataOM>{
    void onTimerMonitoringDataChanged(GetCurrentState dataOM);
}
