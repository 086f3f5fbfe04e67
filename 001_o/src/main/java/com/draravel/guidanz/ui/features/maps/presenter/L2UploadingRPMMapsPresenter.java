/*
 * Fetches map dashboard data for the uploading screen, sending the same MapDashboard command as
 * the dashboard presenter. requestData shows the delay indicator through the base presenter, then
 * calls PICAdapter.ExecuteAsync with this presenter as the callback. onPICExecutionSucceeded hands
 * the result to the IL2UploadingRPMMapsObserver before calling the base class.
 */
package com.draravel.guidanz.ui.features.maps.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;
import com.draravel.guidanz.ui.features.maps.view.IL2UploadingRPMMapsObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Map Uploading status Presenter which will call PIC to perform "MapDashboard"
 */
public class L2UploadingRPMMapsPresenter extends BasePresenter<MapDashboard> {

    /**
     * The same observer is also passed to the base constructor; this typed field is the one the
     * success callback uses.
     */
    private IL2UploadingRPMMapsObserver il2RpmMapInstallObserver;

    public L2UploadingRPMMapsPresenter(IL2UploadingRPMMapsObserver il2RpmMapInstallObserver) {
        super(il2RpmMapInstallObserver);
        this.il2RpmMapInstallObserver = il2RpmMapInstallObserver;
    }


    @Override
    public void requestData() {
        super.requestData(il2RpmMapInstallObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_map), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder command = new InputBuilder(MapsArgsConstants.RPM_MAP_UPDATE);
        PICAdapter.Instance().ExecuteAsync(command, MapDashboard.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(MapDashboard mapDashboard) {
        // The screen's observer gets the data before the base class runs its own success handling.
        il2RpmMapInstallObserver.onDataAvailable(mapDashboard);
        super.onPICExecutionSucceeded(mapDashboard);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Failures are left entirely to the base presenter.
        super.onPICExecutionFailed(exception);
    }
}
