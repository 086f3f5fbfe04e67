/*
 * Runs a monitored "CreateECMImage" request through PICAdapter, polling at the calibration monitor
 * interval with this presenter as the callback. Each progress update is passed to the view, and a
 * completed or cancelled status stops the monitor. It can also submit a separate cancel request.
 * For each of three intake screens, it sends a set-intake-info request carrying the bundle's
 * "Model" value and then moves the view to that screen.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;

public class CreateECMImagePresenter extends MonitorPresenter {

    /**
     * Kept here for the view callbacks; a cancel status casts it to CreateECMImageView.
     */
    private MonitorView view;

    public CreateECMImagePresenter(MonitorView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        // Superclass preparation runs before the monitor is started.
        prepareRequest();
        PICRequest request = new PICRequest("CreateECMImage");
        PICAdapter.getInstance()
                  .monitor(request, CreateECMImageProgress.class,
                          ECMCalibrationArgsConstants.MONITOR_INTERVAL,
                          this);
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
    }

    @Override
    public boolean onDataChanged(MonitorData data) {
        // Monitor updates are cast to CreateECMImageProgress, the class that requestData registers
        // with the monitor.
        return onProgressChanged((CreateECMImageProgress) data);
    }

    public boolean onProgressChanged(CreateECMImageProgress data) {

        if (data != null) {
			// Statuses are compared by their string form, ignoring case; a completed update still
			// reaches the view below.
			if (data.getStatus().toString()
					.equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED
							.toString())) {
				stopMonitor();
			}
			// Checked independently of the completed case; a cancel stops polling, tells the view,
			// and still passes the data on.
			if (data.getStatus().toString().equalsIgnoreCase(
					CreateECMImageProgress.Status.CANCEL.toString())) {
				stopMonitor();
				((CreateECMImageView) view).onCancelled();
			}
            view.onDataAvailable(data);
        }

        // The superclass result is returned even for null data, which never reaches the view.
        return super.onDataChanged(data);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception e) {
        super.onMonitorError(e);
        view.showErrorView(e);
    }

    public void cancelImageCreation() {
        // One-shot submit with Action=Cancel; polling continues until a CANCEL status arrives
        // through onProgressChanged.
        PICRequest request = new PICRequest("CreateECMImage");
        request.addParameter("Action", "Cancel");
        PICAdapter.getInstance()
                  .submit(request, this);
    }

    /**
     * The three open methods differ only in the target screen, and each forwards the same bundle
     * it reads "Model" from.
     */
    public void openIntakeStart(Bundle args) {

        PICRequest request =
                new PICRequest(IntakeConstants.REQUEST_SET_INTAKE_INFO);
        request.addParameter(IntakeConstants.KEY_MODEL,
                args.getString("Model"));
        PICAdapter.getInstance()
                  .sendRequest(request, SetIntakeInfo.class);
        view.transitionTo(IntakeStartScreen.class,
                args);

    }

    public void openIntakeDetails(Bundle bundle) {
        PICRequest request =
                new PICRequest(IntakeConstants.REQUEST_SET_INTAKE_INFO);
        request.addParameter(IntakeConstants.KEY_MODEL,

                bundle.getString("Model"));
        PICAdapter.getInstance()
								  .sendRequest(request, SetIntakeInfo.class);
		view.transitionTo(IntakeDetailsScreen.class, bundle);
	}

	public void openIntakeSummary(Bundle bundle) {
		PICRequest request = new PICRequest(
				IntakeConstants.REQUEST_SET_INTAKE_INFO);
		request.addParameter(
				IntakeConstants.KEY_MODEL,

				bundle.getString("Model"));
		PICAdapter.getInstance().sendRequest(
				request, SetIntakeInfo.class);
		view.transitionTo(IntakeSummaryScreen.class, bundle);
	}

}
