/*
 * Callbacks for an equipment dashboard view that observes IModelDataOM data: open screens for an
 * EquipmentSystem or a View, end a refresh, and react when monitoring stops.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentSystem;

public interface IC2EuipmentDashboardObserver extends IDataObserver<IModelDataOM> {

    void callingC3Activity(EquipmentSystem equipmentSystem);

    void navigationToQ4();

    void transitionToActivity(EquipmentSystem system);

    void callingC4Activity(View view);

    void endRefreshing();

    void onMonitoringStopped();
}
