/*
 * Tracks an ECM image creation while it runs. requestData calls prepareForMonitoring and then
 * starts a monitor on the CreateECMImage operation. Each update goes through onDataChanged, which
 * stops monitoring on COMPLETED or CANCEL and forwards the progress to the view.
 * cancelECMImageCreation sends a Cancel action and force-stops the monitor. The three calling
 * methods each write the bundle's "Model" to intake info and then move to the fault analysis,
 * equipment dashboard or cal campaign screen.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.ECMImageArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.IECMImageProgressObserver;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;

/**
 * Handle user interaction for ECM Image Progress Screen and retrieve the Model data for this screen.
 */
public class ECMImageProgressPresenter extends BaseMonitoringPresenter<CreateECMImageProgress> {

	private IECMImageProgressObserver iecmImageProgressObserver;

	public ECMImageProgressPresenter(IECMImageProgressObserver iecmImageProgressObserver ) {
		super(iecmImageProgressObserver);
		this.iecmImageProgressObserver = iecmImageProgressObserver;
	}

	@Override
	public void requestData() {
		// The base preparation runs before Monitor is started.
		prepareForMonitoring();
		InputBuilder in = new InputBuilder(ECMImageArgsConstants.METHOD_CREATE_ECM_IMAGE);
		// Reuses the monitor constant from ECMCalibrationArgsConstants, and passes this to receive
		// updates and errors.
		PICAdapter.Instance().Monitor(in, CreateECMImageProgress.class, ECMCalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
	}

	@Override
	public void onMonitorStopped() {
		super.onMonitorStopped();
	}

	@Override
	public boolean onDataChanged(CreateECMImageProgress createECMImageProgress) {
		// A null update is not forwarded to the view, but it is still passed to the base handler.
		if (createECMImageProgress != null) {

			// Status is matched by its text, ignoring case. After COMPLETED, monitoring stops but
			// the update still reaches the view below, so the final state is shown.
			if (createECMImageProgress.getStatus().toString().equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED.toString())) {
				stopMonitoring();
			}

			// On CANCEL the observer is cast to ECMImageProgressActivity, so it must be that
			// activity here.
			if (createECMImageProgress.getStatus().toString().equalsIgnoreCase(CreateECMImageProgress.Status.CANCEL.toString())) {
				stopMonitoring();
				((ECMImageProgressActivity) iecmImageProgressObserver).cancelImageCreation();
			}
			// Runs after any stop, so the view receives every non-null update, including the
			// terminal one.
			iecmImageProgressObserver.onDataAvailable(createECMImageProgress);
		}
		return super.onDataChanged(createECMImageProgress);
	}

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception exception) {
        super.onMonitorError(exception);
        // The base handler runs first, then the view shows the exception.
        iecmImageProgressObserver.showErrorView(exception);

    }

    /**
     * Reuses the CreateECMImage operation name with Action=Cancel, and ends monitoring through
     * ForceStopMonitoring rather than stopMonitoring.
     */
    public void cancelECMImageCreation() {
		InputBuilder in = new InputBuilder(ECMImageArgsConstants.METHOD_CREATE_ECM_IMAGE);
		in.WithArgument("Action", "Cancel");
		PICAdapter.Instance().ForceStopMonitoring(in, this);
	}
	/**
	 * Reads "Model" from the bundle, so the bundle must not be null. The intake write is issued
	 * before the transition and its result is discarded. callingC2Activity and callingQ9Activity
	 * differ only in the target screen.
	 */
	public void callingF1Activity(Bundle bundle) {
		InputBuilder dataIntakeInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
		dataIntakeInputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
		PICAdapter.Instance().Execute(dataIntakeInputBuilder,SetIntakeInfo.class);
		iecmImageProgressObserver.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
	}

	public void callingC2Activity(Bundle bundle) {
		InputBuilder dataIntakeInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
		dataIntakeInputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
		PICAdapter.Instance().Execute(dataIntakeInputBuilder,SetIntakeInfo.class);
		iecmImageProgressObserver.transitionTo(C2EquipmentDashboardActivity.class, bundle);
	}

	public void callingQ9Activity(Bundle bundle) {
		InputBuilder dataIntakeInputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
		dataIntakeInputBuilder.WithArgument(DataIntakeArgsConstants.MODEL, bundle.getString("Model"));
		PICAdapter.Instance().Execute(dataIntakeInputBuilder,SetIntakeInfo.class);
		iecmImageProgressObserver.transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
	}
}
