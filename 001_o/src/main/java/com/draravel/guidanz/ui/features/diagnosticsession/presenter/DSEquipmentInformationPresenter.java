/*
 * Sends the equipment information screen's read and write calls through PICAdapter and routes the
 * replies back to the screen's observer. requestData and setData run asynchronously with this
 * presenter as the callback and expect a CriticalInformation result, which onPICExecutionSucceeded
 * passes on to the observer. setData chooses between resuming an existing session and setting
 * critical info, based on whether a session ID was given. setIntakeData and
 * setDiagnosticSessionStateDetails use Execute with no callback, so their results never reach the
 * observer.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDSEquipmentInformationObserver;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

/**
 * DSEquipmentInformationPresenter handles the presenter role in diagnostic sesstion equipment
 * information screen's model-view architecture
 * Inherits the BasePresenter.This class handles dynamic contents of equipment information layout
 * and events related to equipment information activity
 */
public class DSEquipmentInformationPresenter extends BasePresenter<IModelDataOM> {
    /**
     * The same observer is given to the base presenter; this copy is used for showDelayIndicator
     * and onDataAvailable.
     */
    private IDSEquipmentInformationObserver idsEquipmentInformationObserver;

    /**
     * Constructor to initialize instances required for this class
     */
    public DSEquipmentInformationPresenter(IDSEquipmentInformationObserver idsEquipmentInformationObserver) {
        super(idsEquipmentInformationObserver);
        this.idsEquipmentInformationObserver = idsEquipmentInformationObserver;
    }

    /**
     * Request the critical information of the given diagnostic session to initially load the Critical Details of the vehicle
     */
    public void requestData(String diagnosticSessionId) {
        // Unlike setData and setIntakeData, no delay indicator is shown before this request.
        InputBuilder getCriticalInfoCall = new InputBuilder(DSEquimentInformationConstants.CRITICAL_INFORMATION);
        getCriticalInfoCall.WithArgument(DSEquimentInformationConstants.DIAGNOSTIC_SESSION_ID, diagnosticSessionId);
        PICAdapter.Instance().ExecuteAsync(getCriticalInfoCall, CriticalInformation.class, this);
    }

    /**
     * Method to request data from ResumeDiagnosticSession, SetCriticalInfo methods to store user entered data
     */
    public void setData(String esn, String siebelEnquiryID, String customerComplaints,
                            String customerUnitNumber, String odometer,
                            String odometerUnit, String shopWorkOrderNumber, boolean isDataChanged, String diagnosticSessionID, String serviceModelName,
                            String make, String model, String applicationType) {
        // The indicator is shown before the branch, so both the resume call and the set call
        // display it.
        idsEquipmentInformationObserver.showDelayIndicator(R.string.str_d015_delay_indicator_message);

        // A null or empty ID (for example "") falls to the SetCriticalInfo branch; any non-empty
        // ID, such as "123", resumes that session instead.
        if (diagnosticSessionID!=null && !diagnosticSessionID.isEmpty()) {
            InputBuilder resumeDiagnosticSessionCall = new InputBuilder(DSEquimentInformationConstants.RESUME_DIAGNOSTIC_SESSION);
            resumeDiagnosticSessionCall.WithArgument(DSEquimentInformationConstants.DIAGNOSTIC_SESSION_ID, diagnosticSessionID);
            // The resume call sends the session ID plus the equipment fields, but not
            // customerComplaints or isDataChanged; siebelEnquiryID is sent under the CUSTOMER_NAME
            // key.
            resumeDiagnosticSessionCall.WithArgument(DSEquimentInformationConstants.ESN, esn)
                    .WithArgument(DSEquimentInformationConstants.CUSTOMER_NAME, siebelEnquiryID)
                    .WithArgument(DSEquimentInformationConstants.CUSTOMER_UNIT_NUMBER, customerUnitNumber)
                    .WithArgument(DSEquimentInformationConstants.SERVICEMODELNAME,serviceModelName)
                    .WithArgument(DSEquimentInformationConstants.ODOMETER, odometer)
                    .WithArgument(DSEquimentInformationConstants.ODOMETER_UNIT, odometerUnit)
                    .WithArgument(DSEquimentInformationConstants.SHOP_WORK_ORDER, shopWorkOrderNumber)
                    .WithArgument(DSEquimentInformationConstants.SERVICEMODELNAME,serviceModelName)
                    .WithArgument(DSEquimentInformationConstants.MODEL,model)
                    .WithArgument(DSEquimentInformationConstants.MAKE,make)
                    .WithArgument(DSEquimentInformationConstants.APPLICATIONTYPE,applicationType);
            // The reply comes back through onPICExecutionSucceeded as a CriticalInformation, just
            // as for the initial load.
            PICAdapter.Instance().ExecuteAsync(resumeDiagnosticSessionCall, CriticalInformation.class, this);

        } else {
            InputBuilder getCriticalInfoCall = new InputBuilder(DSEquimentInformationConstants.METHOD_SET_CRITICAL_INFO);
            // Unlike the resume call, this call also sends the complaints and the change flag. The
            // flag is turned into the text "true" or "false" by concatenating it with an empty
            // string.
            getCriticalInfoCall.WithArgument(DSEquimentInformationConstants.ESN, esn)
                    .WithArgument(DSEquimentInformationConstants.CUSTOMER_NAME, siebelEnquiryID)
                    .WithArgument(DSEquimentInformationConstants.CUSTOMER_COMPLAINTS, customerComplaints)
                    .WithArgument(DSEquimentInformationConstants.CUSTOMER_UNIT_NUMBER, customerUnitNumber)
                    .WithArgument(DSEquimentInformationConstants.ODOMETER, odometer)
                    .WithArgument(DSEquimentInformationConstants.ODOMETER_UNIT, odometerUnit)
                    .WithArgument(DSEquimentInformationConstants.SERVICEMODELNAME,serviceModelName)
                    .WithArgument(DSEquimentInformationConstants.MODEL,model)
                    .WithArgument(DSEquimentInformationConstants.MAKE,make)
                    .WithArgument(DSEquimentInformationConstants.SHOP_WORK_ORDER, shopWorkOrderNumber)
                    .WithArgument(DSEquimentInformationConstants.IS_DATA_CHANGED, "" + isDataChanged)
                    .WithArgument(DSEquimentInformationConstants.APPLICATIONTYPE, applicationType);
            PICAdapter.Instance().ExecuteAsync(getCriticalInfoCall, CriticalInformation.class, this);

        }
    }

    /**
     * Method to request data from SetIntakeInfo method to store user entered data
     */
    public void setIntakeData(String esn, String siebelEnquiryID, String customerUnitNumber,
                        String odometer, String odometerUnit, String customerComplaints, String shopWorkOrderNumber, boolean isDataChanged) {
        idsEquipmentInformationObserver.showDelayIndicator(R.string.delay_ind_reading_data);
        // Argument keys come from DataIntakeArgsConstants, not DSEquimentInformationConstants,
        // although the method name constant does not.
        InputBuilder setIntakeCall = new InputBuilder(DSEquimentInformationConstants.METHOD_SET_INTAKE_INFO);
        setIntakeCall.WithArgument(DataIntakeArgsConstants.ESN, esn)
                .WithArgument(DataIntakeArgsConstants.CUSTOMER_NAME, siebelEnquiryID)
                .WithArgument(DataIntakeArgsConstants.CUSTOMER_COMPLAINTS, customerComplaints)
                .WithArgument(DataIntakeArgsConstants.CUSTOMER_UNIT_NUMBER, customerUnitNumber)
                .WithArgument(DataIntakeArgsConstants.ODOMETER, odometer)
                .WithArgument(DataIntakeArgsConstants.ODOMETER_UNIT, odometerUnit);
        // Execute is used with no callback, and its return value is not kept, so the observer is
        // not told when this call completes.
        PICAdapter.Instance().Execute(setIntakeCall, SetIntakeInfo.class);
    }

    /**
     * Gets triggered when the pic adapter returns data from the input builders that requested data
     *
     * @param data data that was requested by the @{@link InputBuilder} to return asynchronously
     */
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        // Base handling runs first, so any shared success processing happens before the screen
        // gets the data.
        this.idsEquipmentInformationObserver.onDataAvailable(data);
    }

    /**
     * Gets triggered when there is an exception while executing the pic data extraction
     *
     * @param exception exception that occured during execution or fetching
     */
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // No observer call is made here, so any failure feedback depends on the base presenter.
        super.onPICExecutionFailed(exception);
    }


    /**
     * Set diagnostic session state details
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        InputBuilder diagnosticSessionDetailsCall = new InputBuilder("SetDiagnosticSessionStateDetails");
        // AutoNavigationRequired is always sent as "True", and PageType (below) always as
        // "Parent". The other values are copied from the details object, which must not be null.
        diagnosticSessionDetailsCall.WithArgument("AutoNavigationRequired", "True");
        diagnosticSessionDetailsCall.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        diagnosticSessionDetailsCall.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        diagnosticSessionDetailsCall.WithArgument("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());
        diagnosticSessionDetailsCall.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        diagnosticSessionDetailsCall.WithArgument("PageType", "Parent");
        // Run through Execute with no callback and its return value discarded, so nothing is
        // delivered to the observer.
        PICAdapter.Instance().Execute(diagnosticSessionDetailsCall, DiagnosticSessionStateDetails.class);
    }

}
