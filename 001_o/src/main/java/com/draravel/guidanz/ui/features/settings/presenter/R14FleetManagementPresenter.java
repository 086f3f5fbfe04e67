/*
 * Fetches fleet unit counts for a feature type and moves a number of units, showing a progress
 * message while each call runs. setFleetState must be called first: requestData sends fleetState
 * as the feature type, and uploadDownloadFleetCount calls equalsIgnoreCase on it, which throws
 * while it is null. Both calls return a CalAssistManagement model to onPICExecutionSucceeded,
 * which hides the delay indicator and forwards the model. Failures also hide the indicator before
 * the base handling runs.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;
import com.draravel.guidanz.ui.features.settings.view.IR14FleetManagementObserver;

/**
 * This class found to execute all PIC
 * actions related to fleet management screen.
 *
 */
public class R14FleetManagementPresenter extends BasePresenter<CalAssistManagement>  {

	IR14FleetManagementObserver iR14FleetManagementObserver;
	/**
	 * Feature type code; "0", "1" and "2" each select their own message set.
	 */
	private String fleetState;

	public R14FleetManagementPresenter(IR14FleetManagementObserver iR14FleetManagementObserver) {
		super(iR14FleetManagementObserver);
		this.iR14FleetManagementObserver = iR14FleetManagementObserver;
	}

	public void setFleetState(String calibrationAssistEditionFlag) {
		fleetState = calibrationAssistEditionFlag;
	}

	@Override
	public void requestData() {
		super.requestData(iR14FleetManagementObserver.getStringFromId(R.string.str_d015_delay_indicator_message));
		InputBuilder inputBuilder = new InputBuilder("GetAvailableFleetCounts");
		inputBuilder.WithArgument("Fleet_Feature_Type",fleetState);
		PICAdapter.Instance().ExecuteAsync(inputBuilder, CalAssistManagement.class, this);
	}

	public void uploadDownloadFleetCount(String fleetUnits, boolean isUpload){
		int fleetDelayMsg;
		// For example, fleetState "1" with fleetUnits "3" gives the intapp multiple-units message.
		// Only the exact string "1" counts as single, and an unknown state leaves the id at 0.
		if(fleetState.equalsIgnoreCase("0")){
			if(fleetUnits.equals("1"))
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_cal_assist_single;
			else
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_cal_assist_multiple;
		}else if(fleetState.equalsIgnoreCase("1")){
			if(fleetUnits.equals("1"))
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_intapp_single;
			else
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_intapp_multiple;
		}else if(fleetState.equalsIgnoreCase("2")){
			if(fleetUnits.equals("1"))
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_intapp_oem_single;
			else
				fleetDelayMsg = R.string.str_r14_delay_ind_moving_intapp_oem_multiple;
		}else{
			fleetDelayMsg = 0;
		}

		InputBuilder inputBuilder;
		// The message is formatted with the unit count and a phone or cloud label. When isUpload
		// is true, the phone label goes with the DownloadFleetUnits call; otherwise, the cloud
		// label goes with UploadFleetUnits.
		if(isUpload){
			super.requestData(iR14FleetManagementObserver.getStringFromId(fleetDelayMsg,
					fleetUnits,iR14FleetManagementObserver.getStringFromId(R.string.str_r14_delay_ind_phone)));
			inputBuilder = new InputBuilder("DownloadFleetUnits");
		}else{
			super.requestData(iR14FleetManagementObserver.getStringFromId(fleetDelayMsg,
					fleetUnits,iR14FleetManagementObserver.getStringFromId(R.string.str_r14_delay_ind_cloud)));
			inputBuilder = new InputBuilder("UploadFleetUnits");
		}

		inputBuilder.WithArgument("Fleet_Feature_Type",fleetState);
		inputBuilder.WithArgument("Fleet_Units",fleetUnits);
		PICAdapter.Instance().ExecuteAsync(inputBuilder, CalAssistManagement.class, this);
	}

	@Override
	public void onPICExecutionSucceeded(CalAssistManagement calAssistManagement) {
		// Hides the indicator itself and does not call the base success handler.
		iR14FleetManagementObserver.hideDelayIndicator();
		iR14FleetManagementObserver.onDataAvailable(calAssistManagement);
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
		iR14FleetManagementObserver.hideDelayIndicator();
		super.onPICExecutionFailed(exception);
	}
}
