/*
 * Each public request first calls the base requestData. It then builds an InputBuilder under the
 * recommended-code validation key, adds its own arguments, and runs it asynchronously through
 * PICAdapter with this presenter as the callback. On success the base presenter is notified first,
 * and then the view receives the SearchOnlineEcmCodeDataOM.
 */
package o;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;

import core.ValidationView;

/**
 * Presenter of the back-office validation screen (J7a5): asks the back office (through the core's
 * GetRecommendedECMCodeValidation) whether the ECM code may be installed on the engine, with the
 * reason to install and its reference number; the answer goes to the screen.
 */
public class InstallCalibrationProgressType extends BasePresenter<SearchOnlineEcmCodeDataOM> {

    /**
     * Held with its concrete ValidationView type so that onPICExecutionSucceeded can pass the data
     * on to it.
     */
    private final ValidationView view;

    public InstallCalibrationProgressType(ValidationView view) {
        super(view);
        this.view = view;
    }

    /** Asks again for the code's standing (swipe refresh). */
    @Override
    public void requestData(String ecmCode) {
        // The no-argument base requestData runs before the request is sent, and ecmCode is the
        // only argument added here.
        super.requestData();
        validate(new InputBuilder(ECMCalibrationArgsConstants.getRecommendedEcmCodeValidationKey)
                .WithArgument(ECMCalibrationArgsConstants.ECM_CODE, ecmCode));
    }

    /** Sends the engine's ESN, the reason to install, its reference number and the ECM code. */
    public void submitValidation(String esn, String reasonCode, String tsbNumber, String ecmCode) {
        super.requestData();
        // A null reference number is sent as an empty string. esn, reasonCode and ecmCode are sent
        // exactly as given.
        validate(new InputBuilder(ECMCalibrationArgsConstants.getRecommendedEcmCodeValidationKey)
                .WithArgument(ECMCalibrationArgsConstants.esnKey, esn)
                .WithArgument(ECMCalibrationArgsConstants.reasonToInstallKey, reasonCode)
                .WithArgument(ECMCalibrationArgsConstants.tsbNumberKey, tsbNumber == null ? "" : tsbNumber)
                .WithArgument(ECMCalibrationArgsConstants.ECM_CODE, ecmCode));
    }

    /** Goes on with the code the back office recommends after it refused the requested one (0364). */
    public void requestCalibration(String ecmCode, String isFrom364Continue) {
        super.requestData();
        // The flag is passed through as a string under its own key, next to the ECM code.
        validate(new InputBuilder(ECMCalibrationArgsConstants.getRecommendedEcmCodeValidationKey)
                .WithArgument(ECMCalibrationArgsConstants.ECM_CODE, ecmCode)
                .WithArgument(SearchOnlineBundleKeys.isFrom364ContinueKey, isFrom364Continue));
    }

    private void validate(InputBuilder inputBuilder) {
        // All three requests end here. The class argument names the reply type, and it matches
        // this presenter's type parameter.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, SearchOnlineEcmCodeDataOM.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(SearchOnlineEcmCodeDataOM data) {
        super.onPICExecutionSucceeded(data);
        view.onDataAvailable(data);
    }
}
