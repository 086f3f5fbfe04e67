/*
 * Presenter that turns start and stop test clicks into a PerformSFAction request executed through
 * the PICAdapter singleton. It reports results to the BOResponseInfo it was built with. Both start
 * and stop format a reason from the device id and the session display name, then hand off to
 * sendAction, which calls requestData first.
 */
package core;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;

public class SpecialFeatureLoader  extends BasePresenter<PresenterView>{

	/**
	 * Same object given to the superclass; kept here so the response handler can update the view.
	 */
	private BOResponseInfo responseInfo;

	public SpecialFeatureLoader(BOResponseInfo response) {
		super(response);
		responseInfo = response;
	}

	public void startTest(final String deviceId) {

		sendAction(
				"START",
				"BUTTON",
				"CLICKED",
				"",
				"",
				responseInfo.getStringFromId(
						R.string.str_q1d_startingTest,
						deviceId,
						ActiveSession.getInstance()
								.getDisplayName()));
	}

	public void stopTest(final String deviceId) {

		sendAction(
				"STOP",
				"BUTTON",
				"CLICKED",
				"",
				"",
				responseInfo.getStringFromId(
						R.string.str__q1d_stoppingTest,
						deviceId,
						ActiveSession.getInstance()
								.getDisplayName()));
	}

	public void sendAction(
			final String controlName,
			final String controlType,
			final String controlAction,
			final String newValue,
			final String oldValue,
			final String reason) {

		// The reason text goes only to requestData; it is not added as a request parameter.
		super.requestData(reason);
		PicRequest performSFAction = new PicRequest("PerformSFAction");

		performSFAction.addParameter("ControlName",
				controlName);
		performSFAction.addParameter("ControlAction",
				controlAction);
		performSFAction.addParameter("ControlType",
				controlType);
		performSFAction.addParameter("NewValue", newValue);
		performSFAction.addParameter("OldValue", oldValue);

		// Success and failure both hide the delay indicator. The authorization-required callback
		// does nothing, so the indicator is not hidden there.
		PicResponseHandler responseHandle = new PicResponseHandler<LoadSpecialFeature>() {

			public void onFeatureLoaded(final LoadSpecialFeature featuresSold) {
				responseInfo.onDataAvailable(featuresSold);
				responseInfo.hideDelayIndicator();
			}

			@Override
			public void onMLSAuthorizationRequired(
					LoadSpecialFeature informationResponse) {
			}

			@Override
			public void onPICExecutionSucceeded(LoadSpecialFeature response) {
				onFeatureLoaded(response);

			}

			@Override
			public void onPICExecutionFailed(
					com.draravel.guidanz.pic.Exception exception) {
				responseInfo.hideDelayIndicator();
				responseInfo.resetView();
				responseInfo.showErrorView(exception);
			}
		};

		PICAdapter
				.getInstance()
				.execute(performSFAction,
						LoadSpecialFeature.class, responseHandle);
	}
}
