/*
 * Observer of device dataplate data with two callbacks: one receives the tapped equipment-info
 * view, and the other takes no arguments.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;

public abstract interface IE1DeviceDataplateObserver extends IDataObserver<DeviceDataplate>{


    public abstract void callingC4Activity(View view);
    public abstract void callingB22Activity();
}
