/*
 * Handles the engine information screen's intake calls, all as synchronous PICAdapter requests
 * whose replies are returned or passed straight to the view instead of through the asynchronous
 * callbacks. fetchEsnInfo and submitEsn ask for make information for an ESN and report it to
 * engineInformationView; submitEsn first stores the ESN with the mismatch cleared. setData stores
 * ESN, name and complaints, and startImageCreation requests an initial ECM image. The two
 * onPICExecution overrides only defer to the base class.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.utils.InsiteUtil;

import app.EngineInformationView;

public class B22JEngineInformationPresenter extends BasePresenter<IModelDataOM> {

    private ICalCampaignObserver iCalCampaignObserver;
    /**
     * Set only by the two-argument constructor; fetchEsnInfo and submitEsn report to it, so those
     * methods need a presenter built that way.
     */
    private EngineInformationView engineInformationView;


    public B22JEngineInformationPresenter(ICalCampaignObserver iCalCampaignObserver) {
        this.iCalCampaignObserver = iCalCampaignObserver;
    }

    /**
     * For the engine information screen (app/EngineInformationActivity), which also hears the ESN
     * information and submit results.
     */
    public B22JEngineInformationPresenter(EngineInformationView engineInformationView, ICalCampaignObserver iCalCampaignObserver) {
        this(iCalCampaignObserver);
        this.engineInformationView = engineInformationView;
    }

    /**
     * Asks the make information (with the back-office answer) for a complete ESN; the result goes
     * to the view. An incomplete ESN is not sent.
     */
    public void fetchEsnInfo(String esn) {
        // An invalid ESN returns silently: no request is sent and the view gets no callback.
        if (!InsiteUtil.isValidESN(esn)) {
            return;
        }
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.ESN, esn);
        // Execute returns the reply directly, so the view is called on the same thread as this
        // method.
        GenericDataOM<MakeInfo> reply = PICAdapter.Instance().Execute(inputBuilder, MakeInfo.class);
        engineInformationView.onEsnInfoReceived(reply.getDataOM());
    }

    /**
     * The user confirmed an ESN the back office did not match: the intake keeps it (clearing the
     * mismatch) and the make information is asked again for it.
     */
    public void submitEsn(String esn, String messageId, MakeInfo result) {
        InputBuilder setIntake = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        setIntake.WithArgument(DataIntakeArgsConstants.ESN, esn);
        setIntake.WithArgument(DataIntakeArgsConstants.ClearESNMismatch, "");
        // This runs to completion before the make info request, so that request comes after the
        // cleared mismatch is stored.
        PICAdapter.Instance().Execute(setIntake, SetIntakeInfo.class);
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.ESN, esn);
        GenericDataOM<MakeInfo> reply = PICAdapter.Instance().Execute(inputBuilder, MakeInfo.class);
        // The caller's messageId and result go back unchanged, next to the fresh reply.
        engineInformationView.onEsnSubmitResult(messageId, result, reply.getDataOM());
    }

    /**
     * Same initial ECM image request as the other intake presenters: empty image name, complaint
     * sent as technician notes, reply returned to the caller.
     */
    public GenericDataOM<IModelDataOM> startImageCreation(String odometer, String complaint) {
        InputBuilder inputBuilder = new InputBuilder("CreateECMImage");
        inputBuilder.WithArgument("image_name", "");
        inputBuilder.WithArgument("odometer_reading", odometer);
        inputBuilder.WithArgument("technician_notes", complaint);
        inputBuilder.WithArgument("image_type", "INITIAL_IMAGE");
        return PICAdapter.Instance().Execute(inputBuilder, ECMImageData.class);
    }

    /**
     * Stores only ESN, customer name and complaints, and always adds ClearPreviousIA, where the
     * customer information presenter makes it optional. No delay indicator is shown and the reply
     * is discarded.
     */
    public  void	setData(final String esn, String customerName, String customerComplaints){
        InputBuilder dataIntakeSetIntakeInfoInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);

        dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ESN, esn).
                WithArgument(DataIntakeArgsConstants.CUSTOMER_NAME, customerName).
                WithArgument(DataIntakeArgsConstants.CUSTOMER_COMPLAINTS, customerComplaints);
        dataIntakeSetIntakeInfoInputBuilder.WithArgument(DataIntakeArgsConstants.ClearPreviousIA,"");

        PICAdapter.Instance().Execute(dataIntakeSetIntakeInfoInputBuilder, SetIntakeInfo.class);

    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
