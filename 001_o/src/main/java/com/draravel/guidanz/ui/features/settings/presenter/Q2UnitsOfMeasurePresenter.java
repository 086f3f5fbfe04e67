/*
 * Loads the unit groups for the units of measure screen and sets the one chosen. requestData
 * fetches UnitGroups asynchronously with this class as the callback. setUnitGroup sends the
 * selected id through a blocking call whose result is discarded.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SetUnitGroupInfo;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;
import com.draravel.guidanz.ui.features.settings.view.IQ2UnitsOfMeasureObserver;

/**
 * Presenter class for invoking the Q2 service method which shows
 * the units of measure. (Q2UnitsOfMeasureActivity)
 */

public class Q2UnitsOfMeasurePresenter extends BasePresenter<UnitGroups> {
    private IQ2UnitsOfMeasureObserver iQ2UnitsOfMeasureObserver;

    public Q2UnitsOfMeasurePresenter(IQ2UnitsOfMeasureObserver iQ2UnitsOfMeasureObserver) {
        super(iQ2UnitsOfMeasureObserver);
        this.iQ2UnitsOfMeasureObserver = iQ2UnitsOfMeasureObserver;
    }

    /**
     * Only forwards the click; the observer decides what cancel does.
     */
    public void onCancelButtonSelect() {
        iQ2UnitsOfMeasureObserver.handleCancelClick();
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.UNIT_GROUPS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, UnitGroups.class, this);
    }

    public void setUnitGroup(int id) {
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.SET_UNIT_GROUP);
        // The id is sent as its decimal string, so 3 becomes "3".
        inputBuilder.WithArgument(SettingArgsConstants.UNIT_GROUP_ID, String.valueOf(id));
        // Runs synchronously on the caller's thread. The returned SetUnitGroupInfo is never read,
        // so a failure is not reported to the observer.
        PICAdapter.Instance().Execute(inputBuilder, SetUnitGroupInfo.class);
    }

    @Override
    public void onPICExecutionSucceeded(UnitGroups settingsData) {
        // The observer receives the data before the base success step runs, the reverse of the
        // order used by the other presenters here.
        iQ2UnitsOfMeasureObserver.onDataAvailable(settingsData);
        super.onPICExecutionSucceeded(settingsData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
