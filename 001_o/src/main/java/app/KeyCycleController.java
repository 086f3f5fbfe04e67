/*
 * Drives a key cycle through PIC commands: reading its current value, suspending it, resuming it
 * after a five-second wait, and creating an ECM image. Each key-cycle request first shows a delay
 * indicator with its own message through the base requestData. Suspend and resume use anonymous
 * callbacks that hide the indicator on success, failure and MLS authorization alike, and tell the
 * view only on success. Reading the value goes through this controller's own callbacks, which pass
 * the KeyCycle through the base handler to the view; createEcmImage blocks its caller.
 */
package app;

import android.os.CountDownTimer;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;

public class KeyCycleController extends PICController {

    private KeyCycleView view;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // Only requestData uses this object as callback, so the payload here is the KeyCycle it
        // asked for.
        onKeyCycleReceived((KeyCycle) data);
    }

    public KeyCycleController(KeyCycleView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_preparing_key_cycle);
        PICInput input = new PICInput("GetKeyCycleValue");
        PICAdapter.getInstance().execute(input, KeyCycle.class, this);
    }

    public void suspendKeyCycle() {
        // Suspend and resume responses bypass this controller's own success and failure methods,
        // so each anonymous callback hides the indicator itself.
        super.requestData(R.string.delay_ind_retrieving_data);
        PICInput input = new PICInput("PerformKeyCycle");
        input.addParameter("Action", "Suspend");
        // The response is parsed as StatusData but its contents are ignored; success alone
        // triggers onKeyCycleSuspended.
        PICAdapter.getInstance().execute(input, StatusData.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                KeyCycleController.this.iDataObserver.hideDelayIndicator();
                view.onKeyCycleSuspended();
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                KeyCycleController.this.iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
                KeyCycleController.this.iDataObserver.hideDelayIndicator();
            }
        });
    }

    public void resumeKeyCycle() {
        super.requestData(R.string.delay_ind_reconnecting_key_cycle);
        // wait five seconds before asking to resume the key cycle
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                PICInput input = new PICInput("PerformKeyCycle");
                input.addParameter("Action", "Resume");
                PICAdapter.getInstance().execute(input, KeyCycle.class, new PICCallback() {
                    @Override
                    public void onPICExecutionSucceeded(Object data) {
                        KeyCycleController.this.iDataObserver.hideDelayIndicator();
                        // The cast holds because the request asked for KeyCycle.class.
                        KeyCycle response = (KeyCycle) data;
                        view.onKeyCycleResumed(response);
                    }

                    @Override
                    public void onPICExecutionFailed(Exception exception) {
                        KeyCycleController.this.iDataObserver.hideDelayIndicator();
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object data) {
                        KeyCycleController.this.iDataObserver.hideDelayIndicator();
                    }
                });
            }
        }.start();
    }

    public void createEcmImage() {

        PICInput inputOm = new PICInput("CreateECMImage");
        inputOm.addParameter("image_name", "");
        inputOm.addParameter("image_type", "CALIBRATIONFAILURE_IMAGE");

        // executeSync blocks the calling thread until the response arrives; the view hears only of
        // a SUCCESS status, and any other status is dropped silently.
        if(PICAdapter.getInstance().executeSync(inputOm, ECMImageData.class).getHeader().getStatus() == Header.Status.SUCCESS){
            view.onEcmImageCreated();
        }
    }

    public void onKeyCycleReceived(KeyCycle response) {
        // The base handler runs before the view receives the key cycle.
        super.onPICExecutionSucceeded(response);
        view.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
