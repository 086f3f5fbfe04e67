package app;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState.UserType;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants.CalCampaignStatus;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;

/**
 * This class handles the sending request to check Engine Calibration Updates.
 */
public class CalibrationStatusChecker {

	/**
	 * Called back for every response, so it must be non-null before any request completes.
	 */
	private CalibrationListener listener;

	/**
	 * Constructor to create a CalibrationStatusChecker with a
	 * CalibrationListener listener to handle the responses it gets.
	 * 
	 * @param listener
	 *            The CalibrationListener interface this will use to handle
	 *            responses.
	 */
	public CalibrationStatusChecker(CalibrationListener listener) {
		this.listener = listener;
	}

	/**
	 * Check if a Engine Calibration Campaign is available for an engine.
	 */
	public void checkCampaignAvailability() {
		PerformanceInfo info = new PerformanceInfo("CampaignAvailability");

		// The path marker is added only when on the engine-calibration path. Unlike the update
		// checks, no OFF_PATH value is ever sent.
		if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			info.addParameter("CheckForEngineCalibrationPath",
					PathKeys.ON_PATH);
		}

		// This variant sends no EngineSerialNumber parameter.
		sendCampaignRequest(info);
	}

	/**
	 * Check if a Engine Calibration Campaign is available for the engine with
	 * the given serial number.
	 * 
	 * @param serialNum
	 *            The serial number of the engine to check.
	 */
	public void checkCampaignAvailability(String serialNum) {
		PerformanceInfo info = new PerformanceInfo("CampaignAvailability");

		if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			info.addParameter("CheckForEngineCalibrationPath",
					PathKeys.ON_PATH);
		}
		// The serial number is added as given, with no check for null or empty values.
		info.addParameter("EngineSerialNumber", serialNum);
		sendCampaignRequest(info);
	}

	/**
	 * @param statusStr
	 *            The campaign status text.
	 * @return true if the status is Available.
	 */
	private boolean isAvailable(String statusStr) {

		// This is an exact, case-sensitive match against the enum constant's text. Any other value
		// gives false, and a null status throws NullPointerException.
		if (statusStr.equals(CalCampaignStatus.Available.toString()))
			return true;
		return false;
	}

	/**
	 * Send out a PIC request to check if there is an engine Calibration
	 * Campaign available.
	 * 
	 * @param info
	 *            The PerformanceInfo that is needed to retrieve the Campaign
	 *            information.
	 */
	private void sendCampaignRequest(PerformanceInfo info) {

		PICAdapter.getInstance().execute(info, CalibrationCampaign.class,
				new PicCallback<CalibrationCampaign>() {
					@Override
					public void onMLSAuthorizationRequired(
							CalibrationCampaign authRequired) {
						handleAuthorizationRequired(authRequired);
					}

					@Override
					public void onPICExecutionSucceeded(
							CalibrationCampaign succeded) {
						handleCampaignSucceeded(succeded);
					}

					public void handleAuthorizationRequired(
							CalibrationCampaign authRequired) {
					}

					public void handleCampaignSucceeded(
							CalibrationCampaign succeded) {
						// The flag is set before the listener runs, so the listener already sees
						// the new value. Every status other than Available clears the flag.
						ArrayHelper
								.getInstance()
								.setCampaignFlag(
										isAvailable(succeded.getCampaignStatus()));
						listener.onCalCampaignSucceeded(succeded);
					}

					@Override
					public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception error) {
						// The error object is not passed on, so the listener only learns that the
						// request failed.
						listener.onCalCampaignFailed();
					}

				});
	}

	/**
	 * Determines whether the returned campaign information should be
	 * displayed, based on its status, the user type and the current path.
	 */
	public static Boolean shouldDisplayCampaign(UserType user,
			CalibrationCampaign camp) {
		// Unavailable is shown to guests on any path, and to other users only away from
		// CHECKENGINECALIBRATION. NoInternet, CannotCheckAvailability and NonCoreIISystem are
		// shown only away from that path. Available and any other status give false. A null status
		// throws NullPointerException, because equals is called on it.
		if (camp.getCampaignStatus().equals(
				CalCampaignStatus.Unavailable.toString())
				&& (user == UserType.GUEST || NavigationManager.getInstance()
						.getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION)) {
			return true;
		} else if (camp.getCampaignStatus().equals(
				CalCampaignStatus.NoInternet.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			return true;
		} else if (camp.getCampaignStatus().equals(
				CalCampaignStatus.CannotCheckAvailability.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			return true;
		} else if (camp.getCampaignStatus().equals(
				CalCampaignStatus.NonCoreIISystem.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
			return true;
		}

		// Reached for Available, for unrecognised statuses, and for the three failure statuses
		// while on the check path.
		return false;
	}

	/**
	 * This method will determine and return true or false depending on whether
	 * the information returned from the calibration update check should be
	 * displayed to the user. It determines this based on the CampaignStatus,
	 * the type of the current user and the current navigation path.
	 * 
	 * @param user
	 *            The UserType of the current user of the App, to help determine
	 *            what information to return.
	 * @param calupcheck
	 *            The calibration update check result to examine.
	 * @return true or false depending on whether the information should be
	 *         displayed.
	 */
	public static Boolean shouldDisplayUpdateCheck(UserType user,
			CalibrationUpdateCheck calupcheck) {
		// Same rules as shouldDisplayCampaign, but keyed to the CHECKCALIBRATIONUPDATE path. The
		// status is read from the nested campaign information, which must not be null.
		if (calupcheck.getCampaignInformation().getCampaignStatus()
				.equals(CalCampaignStatus.Unavailable.toString())
				&& (user == UserType.GUEST || NavigationManager.getInstance()
						.getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE)) {
			return true;
		} else if (calupcheck.getCampaignInformation().getCampaignStatus()
				.equals(CalCampaignStatus.NoInternet.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
			return true;
		} else if (calupcheck
				.getCampaignInformation()
				.getCampaignStatus()
				.equals(CalCampaignStatus.CannotCheckAvailability.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
			return true;
		} else if (calupcheck
				.getCampaignInformation()
				.getCampaignStatus()
				.equals(CalCampaignStatus.NonCoreIISystem.toString())
				&& NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
			return true;
		}
		return false;
	}

	/**
	 * Check if a Engine Calibration Update is available for an engine. The
	 * CSAR variant of the request is used when connected through CSAR.
	 * 
	 * @param serialNum
	 *            The serial number of the engine to check the Update status of.
	 */
	public void checkCalibrationUpdateStatus(String serialNum) {

		PerformanceInfo info = null;
		// The request name depends on the CSAR connection at the moment of the call, not when the
		// response arrives.
		if (ArrayHelper.getInstance().isConnectedToCsar()) {
			info = new PerformanceInfo("CSARCheckCalibrationUpdateStatus");
		} else {
			info = new PerformanceInfo("CheckCalibrationUpdateStatus");
		}

		// A path parameter is always sent, either ON_PATH or OFF_PATH, so every update request
		// carries one of the two values.
		if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
			info.addParameter("CalibrationUpdatePath",
					PathKeys.ON_PATH);
		} else {
			info.addParameter("CalibrationUpdatePath",
					PathKeys.OFF_PATH);
		}
		info.addParameter("EngineSerialNumber", serialNum);
		sendUpdateRequest(info);

	}

	/**
	 * This method sends the PIC request to check offline for Calibration
	 * Updates.
	 * 
	 * @param serialNum
	 *            The serial number of the engine to check for updates.
	 */
	public void checkCalibrationUpdateStatusInOfflineMode(String serialNum) {
		PerformanceInfo info = null;
		// The request name is chosen between CSAR and plain in the same way as
		// checkCalibrationUpdateStatus, using the offline request names.
		if (ArrayHelper.getInstance().isConnectedToCsar()) {
			info = new PerformanceInfo(
					"CSARCheckCalibrationUpdateStatusInOfflineMode");
		} else {
			info = new PerformanceInfo(
					"CheckCalibrationUpdateStatusInOfflineMode");
		}

		if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
			info.addParameter("CalibrationUpdatePath",
					PathKeys.ON_PATH);
		} else {
			info.addParameter("CalibrationUpdatePath",
					PathKeys.OFF_PATH);
		}
		info.addParameter("EngineSerialNumber", serialNum);
		sendUpdateRequest(info);
	}

	/**
	 * Send out a PIC request to check if there is an engine Calibration Update
	 * available.
	 * 
	 * @param info
	 *            The PerformanceInfo that is needed to retrieve the Update
	 *            information.
	 */
	private void sendUpdateRequest(PerformanceInfo info) {

		PICAdapter.getInstance().execute(info, CalibrationUpdateCheck.class,
				new PicCallback<CalibrationUpdateCheck>() {
					@Override
					public void onMLSAuthorizationRequired(
							CalibrationUpdateCheck authRequired) {
						handleAuthorizationRequired(authRequired);
					}

					@Override
					public void onPICExecutionSucceeded(
							CalibrationUpdateCheck succeeded) {
						handleUpdateSucceeded(succeeded);
					}

					public void handleAuthorizationRequired(
							CalibrationUpdateCheck authRequired) {
					}

					public void handleUpdateSucceeded(
							CalibrationUpdateCheck succeeded) {
						// The flag follows the nested campaign status and is set before the
						// listener is told, in the same order as the campaign request.
						ArrayHelper
								.getInstance()
								.setCampaignFlag(
										isAvailable(succeeded
												.getCampaignInformation()
												.getCampaignStatus()));
						listener.onCalUpdateSucceeded(succeeded);
					}

					@Override
					public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception error) {
						listener.onCalUpdateFailed();
					}

				});
	}
}
