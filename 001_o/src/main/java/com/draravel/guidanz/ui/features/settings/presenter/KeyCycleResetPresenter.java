/*
 * Drives a key cycle reset through PIC service calls. requestData fetches the current key cycle
 * value, suspendConnection and resumeConnection send PerformKeyCycle with Suspend or Resume, and
 * createImageOnRestoreFailure creates an ECM image. Each asynchronous call first runs the base
 * requestData step with a message string. The initial fetch returns through this class's own
 * callbacks. The suspend and resume calls use anonymous callbacks that hide the indicator on every
 * outcome and report only success to the key cycle observer.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import android.os.CountDownTimer;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.features.settings.view.IKeyCycleRestObserver;

public class KeyCycleResetPresenter extends BasePresenter<KeyCycle> {


    /**
     * Typed reference used for the key-cycle-specific callbacks; the constructor also passes the
     * same object to the base constructor.
     */
    private IKeyCycleRestObserver iKeyCycleRestObserver;

    public KeyCycleResetPresenter(IKeyCycleRestObserver iKeyCycleRestObserver) {
        super(iKeyCycleRestObserver);
        this.iKeyCycleRestObserver = iKeyCycleRestObserver;
    }

    @Override
    public void requestData() {

        // The base step receives the preparing message. Because this is passed as the callback,
        // responses arrive in onPICExecutionSucceeded or onPICExecutionFailed below.
        super.requestData(R.string.delay_ind_preparing_key_cycle);
        InputBuilder inputBuilder = new InputBuilder("GetKeyCycleValue");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, KeyCycle.class, this);

    }


    public void suspendConnection() {

        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder("PerformKeyCycle");
        inputBuilder.WithArgument("Action", "Suspend");
        // The StatusData result is ignored. Only a successful outcome notifies the key cycle
        // observer, and all three outcomes call hideDelayIndicator, so none of them leaves the
        // indicator shown.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                iDataObserver.hideDelayIndicator();
                iKeyCycleRestObserver.onSuspendConnectionDataAvailable();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {
                iDataObserver.hideDelayIndicator();
            }
        });
    }

    public void resumeConnection() {
        super.requestData(R.string.delay_ind_reconnecting_key_cycle);
        // Waits 5000 ms before sending Resume; the 1000 ms tick does nothing, so the timer acts as
        // a single delay. The reconnecting message is set before the wait, and hideDelayIndicator
        // runs only after the Resume call returns.
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                InputBuilder inputBuilder = new InputBuilder("PerformKeyCycle");
                inputBuilder.WithArgument("Action", "Resume");
                PICAdapter.Instance().ExecuteAsync(inputBuilder, KeyCycle.class, new IPICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object o) {
                        iDataObserver.hideDelayIndicator();
                        // The cast relies on KeyCycle.class being the result type requested just
                        // above.
                        KeyCycle keyCycle = (KeyCycle) o;
                        iKeyCycleRestObserver.onResumeConnectionDataAvailable(keyCycle);
                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                        iDataObserver.hideDelayIndicator();
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object o) {
                        iDataObserver.hideDelayIndicator();
                    }
                });

            }
        };
        timer.start();
    }

    public void createImageOnRestoreFailure() {
        InputBuilder inputBuilder = new InputBuilder("CreateECMImage");
        inputBuilder.WithArgument("image_name", "");
        inputBuilder.WithArgument("image_type", "CALIBRATIONFAILURE_IMAGE");
        // Synchronous Execute, so the calling thread waits for the result. Navigation happens only
        // when the header status is SUCCESS; any other status does nothing, and nothing reports
        // the failure.
        GenericDataOM<ECMImageData> ecmData = PICAdapter.Instance().Execute(inputBuilder, ECMImageData.class);
        if (ecmData.getHeader().getStatus() == Header.Status.SUCCESS) {
            iKeyCycleRestObserver.navigatetoImageProgress();
        }
    }

    @Override
    public void onPICExecutionSucceeded(KeyCycle keyCycle) {
        // The base success step runs first, then the observer receives the fetched key cycle.
        super.onPICExecutionSucceeded(keyCycle);
        iKeyCycleRestObserver.onDataAvailable(keyCycle);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
