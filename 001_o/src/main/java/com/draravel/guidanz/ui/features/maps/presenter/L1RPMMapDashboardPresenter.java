/*
 * Fetches the map dashboard once per request. requestData starts the base presenter's delay
 * indicator, then runs the MapDashboard command asynchronously through PICAdapter with this
 * presenter as the callback. A successful result reaches the observer before the base class sees
 * it.
 */
package com.draravel.guidanz.ui.features.maps.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.features.maps.view.IL1RPMMapDashboardObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * L1 Map Dashboard Presenter, which will call PIC to perform "MapDashboard"
 */
public class L1RPMMapDashboardPresenter extends BasePresenter<MapDashboard> {

    private IL1RPMMapDashboardObserver iL1RPMMapObserver;

    public L1RPMMapDashboardPresenter(IL1RPMMapDashboardObserver iL1RPMMapObserver) {
        super(iL1RPMMapObserver);
        this.iL1RPMMapObserver = iL1RPMMapObserver;
    }

    @Override
    public void requestData() {
        // The delay text is built from the localized map label and the device name kept in
        // PreferenceHelper; the base presenter receives it before the command is sent.
        super.requestData(iL1RPMMapObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_map), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder command = new InputBuilder(MapsArgsConstants.RPM_MAP_UPDATE);
        PICAdapter.Instance().ExecuteAsync(command, MapDashboard.class, this);
    }


    /**
     * @param mapDashboard Dashboard data, passed on to the observer.
     */
    @Override
    public void onPICExecutionSucceeded(MapDashboard mapDashboard) {
        // The observer is given the data first, and the base class handling follows.
        iL1RPMMapObserver.onDataAvailable(mapDashboard);
        super.onPICExecutionSucceeded(mapDashboard);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Failures get no screen-specific handling here; the base presenter deals with them.
        super.onPICExecutionFailed(exception);
    }
}
