/*
 * Presenter for the special-feature reset page. requestData sends a ResetButton click through
 * PerformSFAction with its own callback. That callback stores the result in the fields below,
 * builds a Bundle and moves either to KeyCycleResetActivity or back to
 * N4IndividualFeaturesActivity, then finishes the reset activity. checkMLSDomainAccess uses this
 * presenter as its callback, so a DomainInfo success ends in updateUI. unloadFeature unloads the
 * loaded feature and opens the key-cycle screen. The fields written by the reset callback are
 * reused later, for example by checkMLSDomainAccess.
 */
package com.draravel.guidanz.ui.features.specialfeatures.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.view.IN5SpecialFeatureResetObserver;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N5SpecialFeatureResetActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * N5SpecialFeatureResetPresenter class extends from BasePresenter<IModelDataOM>
 * - Initializes the Presenter for N5 page through the construction.
 */
public class N5SpecialFeatureResetPresenter extends BasePresenter<IModelDataOM> {

    /**
     * Only set for features other than trip information. For trip information it keeps its earlier
     * value, which is false on a new presenter.
     */
    private boolean isResetResponsePositive;
    /**
     * For trip information this is the label of the action result section; for other features it
     * comes from getResetMessage.
     */
    private String resetMessage;
    private String featureId;
    private String feature;
    private LoadSpecialFeature loadSpecialFeature;

    private IN5SpecialFeatureResetObserver in5SpecialFeatureResetObserver;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String pfeature) {
        this.feature = pfeature;
    }

    /**
     * Constructor Initializes the Presenter for N5 page through the construction.
     */
    public N5SpecialFeatureResetPresenter(IN5SpecialFeatureResetObserver pObserver) {
        super(pObserver);
        in5SpecialFeatureResetObserver = pObserver;
    }

    /**
     * Sends the reset button click for the loaded feature and navigates
     * according to the reset result.
     */
    @Override
    public void requestData() {

        // No delay indicator is requested before this call, unlike checkMLSDomainAccess.
        InputBuilder lInput = new InputBuilder("PerformSFAction");
        lInput.WithArgument("ControlName", "ResetButton");
        lInput.WithArgument("ControlAction", "CLICKED");

        // An anonymous callback is used, so a success here never reaches this presenter's
        // onPICExecutionSucceeded or updateUI. Failures are still passed to BasePresenter.
        PICAdapter.Instance().ExecuteAsync(lInput, LoadSpecialFeature.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object pData) {
                if (pData instanceof LoadSpecialFeature) {
                    loadSpecialFeature = (LoadSpecialFeature) pData;
                    // Trip information is matched by comparing the returned ID with the dashboard
                    // constant. Only this branch reads the action result section.
                    if(loadSpecialFeature.getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)){
                        resetMessage = loadSpecialFeature.getFeatureSections().getActionResultSection().getLabel();
                    }else{
                        resetMessage = loadSpecialFeature.getResetMessage();
                        isResetResponsePositive = loadSpecialFeature.isResetResponsePositive();
                    }
                    featureId = loadSpecialFeature.getID();
                    // The title becomes the feature name that later bundles and the delay text of
                    // checkMLSDomainAccess use.
                    setFeature(loadSpecialFeature.getTitle());
                }
                // This decides the navigation flag key and, together with the reset result, which
                // screen opens next.
                boolean isTripInfoReset = (((LoadSpecialFeature) pData).getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE));
                Bundle bundle = new Bundle();
                if (isTripInfoReset) {
                    bundle.putBoolean("isNavigatedFromTripInfoReset", true);
                } else {
                    bundle.putBoolean("isNavigatedFromAdvancedFeatureReset", true);
                }
                // Trip information always goes to the key-cycle screen. Another feature goes there
                // only when the reset was positive. For example, a negative reset of a non-trip
                // feature goes back to N4IndividualFeaturesActivity with fromkeycycle set.
                if (isResetResponsePositive || isTripInfoReset) {
                    bundle.putString("ResetMessage", resetMessage);
                    bundle.putBoolean("isShowBanner", true);
                    bundle.putBoolean("IsResetResponsePositive", isResetResponsePositive);
                    // The feature id is passed under the duty-cycle-monitor key. Both the
                    // SPECIAL_FEATURE key and SpecialFeatureName carry the same title.
                    bundle.putString(DashboardArgsConstants.DUTY_CYCLE_MONITOR, featureId);
                    bundle.putString(DashboardArgsConstants.SPECIAL_FEATURE, getFeature());
                    bundle.putString("SpecialFeatureName", feature);
                    in5SpecialFeatureResetObserver.transitionTo(KeyCycleResetActivity.class, bundle);
                    ((N5SpecialFeatureResetActivity) in5SpecialFeatureResetObserver).finish();
                } else {
                    bundle.putString("ResetMessage", resetMessage);
                    // On a negative result the feature id goes under FeatureId, so
                    // N4IndividualFeaturesActivity can identify the feature.
                    bundle.putString("FeatureId", featureId);
                    bundle.putBoolean("fromkeycycle", true);
                    bundle.putBoolean("isShowBanner", true);
                    bundle.putString(DashboardArgsConstants.SPECIAL_FEATURE, getFeature());
                    bundle.putString("SpecialFeatureName", feature);
                    bundle.putBoolean("IsResetResponsePositive", isResetResponsePositive);
                    in5SpecialFeatureResetObserver.transitionTo(N4IndividualFeaturesActivity.class, bundle);
                    ((N5SpecialFeatureResetActivity) in5SpecialFeatureResetObserver).finish();
                }
            }

            @Override
            public void onMLSAuthorizationRequired(Object pData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
                // The qualified super calls BasePresenter's failure handling for the outer
                // presenter, not the anonymous callback's own method.
                N5SpecialFeatureResetPresenter.super.onPICExecutionFailed(pException);
            }
        });
    }

    /**
     * Performs the CheckMLSDomainAccess api call and updates the UI
     */
    public void checkMLSDomainAccess() {
        // The %1$s and %2$s placeholders are replaced literally with the feature title and the
        // device name. feature must be non-null, because String.replace throws on a null
        // replacement, so setFeature or a successful reset must come first.
        super.requestData(StringProvider.getString(R.string.str_reset_trip_information_delay_indicator).replace("%1$s", feature).replace("%2$s", PreferenceHelper.getInstance().getDeviceName()));
        InputBuilder lInputBuilder = new InputBuilder("CheckMLSDomainAccess");
        // The function name tells CheckMLSDomainAccess which operation to check access for.
        lInputBuilder.WithArgument("FunctionName", "Reset Trip Information");
        PICAdapter.Instance().ExecuteAsync(lInputBuilder, DomainInfo.class, this);
    }

    /**
     * PIC callback to handle exceptions from the PIC response
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
        super.onPICExecutionFailed(pException);
    }

    /**
     * updates the UI on PIC success
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // Base success handling runs before the observer refreshes its UI.
        super.onPICExecutionSucceeded(data);
        in5SpecialFeatureResetObserver.updateUI();
    }

    /**
     * on mls authorization required
     */
    @Override
    public void onMLSAuthorizationRequired(IModelDataOM pData) {
        // No extra handling is added beyond BasePresenter's.
        super.onMLSAuthorizationRequired(pData);
    }

    /**
     * Unloads the special feature and navigates to the key cycle reset screen
     */
    public void unloadFeature() {
        // The unload request carries no arguments and shows no delay indicator, so it acts on
        // whichever feature is loaded.
        InputBuilder lInput = new InputBuilder(SpecialFeatureConstants.METHOD_UNLOAD_SPECIAL_FEATURE);
        // Any successful unload goes to the key-cycle screen and finishes this activity. A
        // failure goes to BasePresenter's handling; the MLS callback takes no action.
        PICAdapter.Instance().ExecuteAsync(lInput, UnloadSpecialFeature.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object pData) {
                Bundle bundle = new Bundle();
                // Only the advanced-feature flag is set, even if the loaded feature is trip
                // information.
                bundle.putBoolean("isNavigatedFromAdvancedFeatureReset", true);
                in5SpecialFeatureResetObserver.transitionTo(KeyCycleResetActivity.class, bundle);
                ((N5SpecialFeatureResetActivity) in5SpecialFeatureResetObserver).finish();

            }

            @Override
            public void onMLSAuthorizationRequired(Object pData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
                N5SpecialFeatureResetPresenter.super.onPICExecutionFailed(pException);
            }
        });

    }
}
