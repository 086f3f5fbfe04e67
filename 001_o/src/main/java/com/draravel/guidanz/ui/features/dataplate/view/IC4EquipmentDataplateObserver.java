/*
 * Observer of equipment dataplate data that adds two navigation callbacks, each given the view
 * that triggered it.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;

public abstract interface IC4EquipmentDataplateObserver extends IDataObserver<EquipmentDataplate>{

    public abstract void callingB22Activity(View view);
    public abstract void callingB28Activity(View view);
}
