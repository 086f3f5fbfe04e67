/*
 * Extends IDataObserver typed to IModelDataOM with three click callbacks that take no parameters,
 * so no checked state arrives through them.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR10RefreshUpdateObserver extends IDataObserver<IModelDataOM> {

    void onAutoRefreshCheckClick();

    void onMonitoringDefaultCheckClick();

    void onFaultDefaultCheckClick();


}
