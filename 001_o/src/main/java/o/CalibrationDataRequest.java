/*
 * Requests calibration details for one calibration key through the shared PIC adapter and passes
 * the typed result to the request host. requestData first gives the base request a progress
 * message built from the calibration section name and the current product name. It then builds a
 * details request that carries the key and runs it with this object as the callback. A success
 * arrives in onPICExecutionSucceeded and goes to the base class before the host. The key is read
 * only when requestData runs, so setCalibrationKey has to be called first.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;

public class CalibrationDataRequest extends BaseDataRequest{
    /**
     * Kept alongside the reference given to super, because this class uses it directly for string
     * lookup, data delivery and navigation.
     */
    private RequestHost host;
    String calibrationKey;

    public CalibrationDataRequest(RequestHost host){
        super(host);
        this.host = host;
    }

    public void setCalibrationKey(String calibrationKey){
        this.calibrationKey = calibrationKey;
    }

    public void handleDetails(CalDetails details){
        // The base success handling runs before the host sees the data.
        super.onPICExecutionSucceeded(details);
        host.onDataAvailable(details);
    }

    @Override
    public void onPICExecutionSucceeded(Object result){
        // execute is asked for CalDetails.class, so the result is expected to be that type; any
        // other type throws ClassCastException here.
        handleDetails(((CalDetails) result));
    }

    @Override
    public void requestData(){
        super.requestData(
                host.getStringFromId(
                        R.string.delay_ind_retrieving_section_data_from,
                        StringResolver.resolve(R.string.str_k1_calibration),
                        CalSession.get().getProductName()));

        RequestInfo requestInfo = new RequestInfo(CalibrationArgsConstants.CAL_DETAILS_REQUEST);
        requestInfo.addParam(CalibrationArgsConstants.KEY_CALIBRATION, calibrationKey);

        PICAdapter.getInstance().execute(
                requestInfo, CalDetails.class, this);
    }

    public void openSearch(Bundle bundle){host.transitionTo(SearchScreen.class, bundle);}
}
