/*
 * Extends IDataObserver typed to UnitGroups. It adds a checkbox callback and an item click
 * callback, each taking the View and a position, plus a cancel callback with no parameters.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

public interface IQ2UnitsOfMeasureObserver extends IDataObserver<UnitGroups> {

    void onCheckBoxSelectListener(View view, int position);

    void onItemClickListener(View view, int position);

    void handleCancelClick();
}
