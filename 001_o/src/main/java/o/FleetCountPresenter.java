/*
 * Presenter that sends PIC requests and hands the CalAssistManagement reply to its view.
 * requestData asks for "GetAvailableFleetCounts". requestFleetUnits first chooses a delay message
 * from the feature type and the unit count, then sends "DownloadFleetUnits" or "UploadFleetUnits".
 * Both calls pass this presenter as the callback. On success the delay indicator is hidden and the
 * model goes to view.onDataAvailable. On failure the indicator is hidden and the base class
 * handles the error. setFleetFeatureType must be called before requestFleetUnits, because that
 * method calls equalsIgnoreCase on the stored type.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;

public class FleetCountPresenter extends BasePresenter {

    private String fleetFeatureType;

    PresenterView view;

    public FleetCountPresenter(PresenterView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onPICExecutionSucceeded(Object object) {
        // The cast matches the CalAssistManagement.class passed to every execute call in this
        // presenter.
        onDataLoaded((CalAssistManagement) object);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        view.hideDelayIndicator();
        super.onPICExecutionFailed(e);
    }


    public void setFleetFeatureType(String fleetFeatureType) {
        this.fleetFeatureType = fleetFeatureType;
    }

    @Override
    public void requestData() {
        super.requestData(view.getStringFromId(R.string.str_d015_delay_indicator_message));
        PicRequest request = new PicRequest("GetAvailableFleetCounts");
        request.putParam("Fleet_Feature_Type", fleetFeatureType);
        PICAdapter.getInstance().execute(request, CalAssistManagement.class, this);
    }

    public void requestFleetUnits(String fleetUnits, boolean downloadToDevice) {
        int delayIndMessage = 0;
        // A unit count of exactly "1" selects the singular message; for example, type "1" with
        // units "3" gives the intapp multiple text. Any type other than "0", "1" or "2" leaves
        // delayIndMessage at 0.
        if (fleetFeatureType.equalsIgnoreCase("0")) {
            delayIndMessage = fleetUnits.equals("1") ? R.string.str_r14_delay_ind_moving_cal_assist_single :
                    R.string.str_r14_delay_ind_moving_cal_assist_multiple;
        } else if (fleetFeatureType.equalsIgnoreCase("1")) {
            delayIndMessage =  fleetUnits.equals("1") ? R.string.str_r14_delay_ind_moving_intapp_single :
                    R.string.str_r14_delay_ind_moving_intapp_multiple;
        } else if (fleetFeatureType.equalsIgnoreCase("2")) {
            delayIndMessage = fleetUnits.equals("1") ? R.string.str_r14_delay_ind_moving_intapp_oem_single
                    : R.string.str_r14_delay_ind_moving_intapp_oem_multiple;
        }

        PicRequest request;
        // The message takes the unit count plus a phone or cloud string as format arguments; a
        // download targets the phone and an upload targets the cloud.
        if (downloadToDevice) {
            super.requestData(view.getStringFromId(delayIndMessage, fleetUnits,
                    view.getStringFromId(R.string.str_r14_delay_ind_phone)));
            request = new PicRequest("DownloadFleetUnits");
        } else {
            super.requestData(view.getStringFromId(delayIndMessage, fleetUnits,
                    view.getStringFromId(R.string.str_r14_delay_ind_cloud)));
            request = new PicRequest("UploadFleetUnits");
        }
        request.putParam("Fleet_Feature_Type", fleetFeatureType);
        request.putParam("Fleet_Units", fleetUnits);
        PICAdapter.getInstance().execute(request, CalAssistManagement.class, this);
    }

    public void onDataLoaded(CalAssistManagement model) {
        view.hideDelayIndicator();
        view.onDataAvailable(model);
    }
}
