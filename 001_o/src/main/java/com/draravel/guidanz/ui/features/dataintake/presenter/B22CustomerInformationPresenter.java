/*
 * Drives the customer information step of data intake through PICAdapter requests. requestData or
 * requestDataOffline loads the stored customer information asynchronously. setData or
 * setDataOffline stores the entered fields with a synchronous SetIntakeInfo call, then either asks
 * for make information asynchronously or hands control back to the view through checkCampaign.
 * Every asynchronous reply comes back to onPICExecutionSucceeded and goes unchanged to the
 * observer, which also gets the requests to open the manufacturer screen or the dashboard.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.dataintake.view.B24EquipmentManufacturerActivity;
import com.draravel.guidanz.ui.features.dataintake.view.IB22CustomerInformationObserver;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;

public class B22CustomerInformationPresenter extends BasePresenter<IModelDataOM>{

    /**
     * Also passed to the base class; this typed reference is used for the screen-specific calls
     * such as checkCampaign and onDataAvailable.
     */
    private IB22CustomerInformationObserver ib22CustomerInformationObserver;

    public B22CustomerInformationPresenter(IB22CustomerInformationObserver ib22CustomerInformationObserver) {
        super(ib22CustomerInformationObserver);
        this.ib22CustomerInformationObserver = ib22CustomerInformationObserver;
    }

    public void navigateToB24Activity(Bundle bundle) {
        ib22CustomerInformationObserver.transitionTo(B24EquipmentManufacturerActivity.class, bundle);
    }

    public void navigateToC2Activity() {
        ib22CustomerInformationObserver.transitionTo(C2EquipmentDashboardActivity.class);
    }

    /**
     * Stores the intake fields, then picks the next step. Example: on a CoreII unit with a user
     * type equal to REGISTERED (case ignored), make info is requested and arrives later in
     * onPICExecutionSucceeded. For any other user type, or a unit that is not CoreII,
     * checkCampaign is called at once and no make request is sent.
     */
    public void setData(final String esn, String customerName, String unitNumber, String odometer, String odometerUnit, String customerComplaints, String userType, boolean isClearPreviousIA, boolean isClearESNMismatch) {

        ib22CustomerInformationObserver.showDelayIndicator(R.string.delay_ind_reading_data);

        InputBuilder dataIntakeSetIntakeInfoInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);

        dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ESN, esn).
        WithArgument(DataIntakeArgsConstants.CUSTOMER_NAME, customerName).
        WithArgument(DataIntakeArgsConstants.CUSTOMER_COMPLAINTS, customerComplaints).
        WithArgument(DataIntakeArgsConstants.CUSTOMER_UNIT_NUMBER, unitNumber).
        WithArgument(DataIntakeArgsConstants.ODOMETER, odometer).
        WithArgument(DataIntakeArgsConstants.ODOMETER_UNIT, odometerUnit);

        // Each clear flag adds its key only when true; a false flag leaves the key out of the
        // request.
        if(isClearPreviousIA) {
            dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ClearPreviousIA,"");
        }
        if(isClearESNMismatch) {
            dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ClearESNMismatch,"");
        }
        // The reply is discarded. Execute returns before the code goes on, so the make info
        // request below is sent only after this store call completes.
        PICAdapter.Instance().Execute(dataIntakeSetIntakeInfoInputBuilder, SetIntakeInfo.class);

        // The short-circuit && reads userType only when isCoreII is true, so a null userType fails
        // only on a CoreII unit.
        if(DataIntakeManager.getInstance().isCoreII() && userType.equalsIgnoreCase(GetCurrentState.UserType.REGISTERED.toString())) {
            InputBuilder dataIntakeMakeInfoInputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
            PICAdapter.Instance().ExecuteAsync(dataIntakeMakeInfoInputBuilder, MakeInfo.class, this);
        }
        else {
            ib22CustomerInformationObserver.checkCampaign();
        }
    }

    /**
     * Unlike setData, make info is always requested, with no CoreII or user type check, there is
     * no ESN mismatch flag, and the connecting delay text is shown.
     */
    public void setDataOffline( String esn, String customerName, String unitNumber, String odometer, String odometerUnit, String customerComplaints, String userType, boolean isClearPreviousIA) {
        // Store the intake info, flagged as an offline intake
        ib22CustomerInformationObserver.showDelayIndicator(R.string.delay_ind_b24_connecting_data);

        InputBuilder dataIntakeSetIntakeInfoInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);

        dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ESN, esn).
                WithArgument(DataIntakeArgsConstants.CUSTOMER_NAME, customerName).
                WithArgument(DataIntakeArgsConstants.CUSTOMER_COMPLAINTS, customerComplaints).
                WithArgument(DataIntakeArgsConstants.CUSTOMER_UNIT_NUMBER, unitNumber).
                WithArgument(DataIntakeArgsConstants.ODOMETER, odometer).
                WithArgument(DataIntakeArgsConstants.ODOMETER_UNIT, odometerUnit).
                WithArgument(DataIntakeArgsConstants.OFFLINE_INTAKE,"true").
                WithArgument(DataIntakeArgsConstants.OFFLINE,"True");

        if(isClearPreviousIA) {
            dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ClearPreviousIA,"");
        }
        PICAdapter.Instance().Execute(dataIntakeSetIntakeInfoInputBuilder, SetIntakeInfo.class);
        String offline = "True";
        // Request the make info in offline mode
        InputBuilder dataIntakeMakeInfoInputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
        dataIntakeMakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, offline);
        PICAdapter.Instance().ExecuteAsync(dataIntakeMakeInfoInputBuilder, MakeInfo.class, this);
    }

    /**
     * Loads customer information with no extra arguments; the reply reaches
     * onPICExecutionSucceeded.
     */
    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_reading_data);

        InputBuilder dataIntakeCustomerInformationInputBuilder = new InputBuilder(DataIntakeArgsConstants.CUSTOMER_INFORMATION);

        PICAdapter.Instance().ExecuteAsync(dataIntakeCustomerInformationInputBuilder, CustomerInformation.class, this);
    }

    /**
     * Uses the separate offline customer information request; IS_FROM_DS6 is added only when
     * fromDs6 is true.
     */
    public void requestDataOffline(boolean fromDs6) {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder dataIntakeCustomerInformationInputBuilder = new InputBuilder(DataIntakeArgsConstants.CUSTOMER_INFORMATION_OFFLINE);
        if(fromDs6) {
            dataIntakeCustomerInformationInputBuilder.WithArgument(DSEquimentInformationConstants.IS_FROM_DS6, "True");
        }
        PICAdapter.Instance().ExecuteAsync(dataIntakeCustomerInformationInputBuilder, CustomerInformation.class, this);
    }

    /**
     * Both CustomerInformation and MakeInfo replies arrive here, so onDataAvailable can receive
     * either type. The base class sees the data before the view does.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        this.ib22CustomerInformationObserver.onDataAvailable(data);
    }

    /**
     * Failures go only to the base class; this presenter makes no observer call for them.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }


    /**
     * Requests an initial ECM image with an empty image name, sending the complaint text as
     * technician notes. Unlike the other requests here, it returns the reply to the caller instead
     * of going through the callback.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String odometer, String complaint) {
        InputBuilder inputBuilder = new InputBuilder("CreateECMImage");
        inputBuilder.WithArgument("image_name", "");
        inputBuilder.WithArgument("odometer_reading", odometer);
        inputBuilder.WithArgument("technician_notes", complaint);
        inputBuilder.WithArgument("image_type", "INITIAL_IMAGE");
        return PICAdapter.Instance().Execute(inputBuilder, ECMImageData.class);
    }
}
