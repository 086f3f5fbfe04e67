/*
 * Drives a special feature screen: loads a feature by ID, sends button and control actions, polls
 * the feature state, and unloads or resets it. Most requests first show a busy message through
 * super.requestData, then run a DtsFeatureAction through PICAdapter with this controller as the
 * callback, so results reach handleResult and view.onDataAvailable, and failures reach
 * onPICExecutionFailed. getSpecialFeatureState starts monitoring, and each change arrives at
 * onDataChanged. resetFeature and unloadFeature(boolean) use their own callbacks, which send the
 * outcome to dedicated view methods. featureId and featureName must be set before requestData,
 * which calls equalsIgnoreCase on featureId.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;

/**
 * Class SpecialFeatureController.
 */
public class SpecialFeatureController extends BaseFeatureActivity {
    private String featureId;

    private String featureName;

    private FeatureView view;

    /**
     * Boxed flag, false by default; in this class it is only read and written through isReset and
     * setReset.
     */
    Boolean reset = false;

    /**
     * SpecialFeatureController by FeatureView
     *
     * @param view FeatureView
     */
    public SpecialFeatureController(final FeatureView view) {
        super(view);
        this.view = view;
    }

    /**
     * setFeatureId by String
     *
     * @param featureId String
     */
    public void setFeatureId(final String featureId) {
        // String.valueOf turns a null argument into the text "null", so after this setter
        // featureId is never null.
        this.featureId = String.valueOf(featureId);
    }

    /**
     * getFeatureId
     *
     * @return String
     */
    public String getFeatureId() {
        return this.featureId;
    }

    /**
     * setFeatureName by String
     *
     * @param featureName String
     */
    public void setFeatureName(final String featureName) {
        // Same conversion: a null name shows up as "null" in the busy messages.
        this.featureName = String.valueOf(featureName);
    }

    /**
     * isReset
     *
     * @return Boolean
     */
    public Boolean isReset() {
        return this.reset;
    }

    /**
     * setReset by Boolean
     *
     * @param reset Boolean
     */
    public void setReset(final Boolean reset) {
        this.reset = reset;
    }

    @Override
    public void requestData() {
        // Case-insensitive match; trip info uses a fixed string resource instead of featureName in
        // the loading message.
        if (this.featureId.equalsIgnoreCase(FeatureKeys.TRIP_INFO_ID)) {
            super.requestData(this.view.getStringFromId(R.string.str_p4_loading, StringResources
                    .getString(R.string.str_trip_information)));
        } else {
            super.requestData(this.view.getStringFromId(R.string.str_p4_loading, this.featureName));
        }
        // The load request carries the feature ID, and its result comes back through handleResult.
        final DtsFeatureAction info = new DtsFeatureAction(SpecialFeatureConstants.LOAD_SPECIAL_FEATURE);
        info.put("FeatureId", this.featureId);
        PICAdapter.getInstance().execute(info, LoadSpecialFeature.class,
                this);
    }

    /**
     * unloadFeature;
     */
    public void unloadFeature() {
        // Unlike unloadFeature(boolean), the result goes to this controller's own callback and
        // reaches view.onDataAvailable.
        super.requestData(this.view.getStringFromId(R.string.str_p4_unloading, this.featureName));
        final DtsFeatureAction info = new DtsFeatureAction(SpecialFeatureConstants.UNLOAD_SPECIAL_FEATURE);
        PICAdapter.getInstance().execute(info,
                UnloadSpecialFeature.class,
                this);
    }

    /**
     * onStartClicked;
     */
    public void onStartClicked() {
        // Start and stop send empty old and new values.
        this.sendControlAction("START", "BUTTON", "CLICKED", "", "");
    }

    /**
     * onStopClicked;
     */
    public void onStopClicked() {
        this.sendControlAction("STOP", "BUTTON", "CLICKED", "", "");
    }

    /**
     * sendControlAction by String, String, String, String, String
     *
     * @param controlName String
     * @param controlType String
     * @param controlAction String
     * @param newValue String
     * @param oldValue String
     */
    public void sendControlAction(final String controlName, final String controlType, final String controlAction,
            final String newValue,
            final String oldValue) {
        // Action results are parsed as LoadSpecialFeature, so the view gets a refreshed feature
        // just as it does after a load.
        super.requestData(this.view.getStringFromId(R.string.str_p4_loading, this.featureName));
        final DtsFeatureAction info = new DtsFeatureAction("PerformSFAction");
        info.put("ControlName", controlName);
        info.put("ControlType", controlType);
        info.put("ControlAction", controlAction);
        info.put("NewValue", newValue);
        info.put("OldValue", oldValue);
        PICAdapter.getInstance().execute(info, LoadSpecialFeature.class,
                this);
    }

    /**
     * sendControlAction by String, String, String, String, String, String
     *
     * @param controlName String
     * @param controlType String
     * @param controlAction String
     * @param newValue String
     * @param oldValue String
     * @param checkDomainAccessMsg String
     */
    public void sendControlAction(final String controlName, final String controlType, final String controlAction,
            final String newValue,
            final String oldValue, final String checkDomainAccessMsg) {
        // Same request as the five-argument overload, but the caller chooses the busy message
        // text.
        super.requestData(checkDomainAccessMsg);
        final DtsFeatureAction info = new DtsFeatureAction("PerformSFAction");
        info.put("ControlName", controlName);
        info.put("ControlType", controlType);
        info.put("ControlAction", controlAction);
        info.put("NewValue", newValue);
        info.put("OldValue", oldValue);
        PICAdapter.getInstance().execute(info, LoadSpecialFeature.class,
                this);
    }

    /**
     * handleResult by PicResult
     *
     * @param result PicResult
     */
    public void handleResult(final PicResult result) {
        // The base class processes the result before the view receives it.
        super.onPICExecutionSucceeded(result);
        this.view.onDataAvailable(result);
    }

    /**
     * Casts to PicResult, so any other result type throws ClassCastException.
     */
    @Override
    public void onPICExecutionSucceeded(final Object result) {
        this.handleResult((PicResult) result);
    }

    @Override
    public void onPICExecutionFailed(final Exception exception) {
        ((ErrorView) this.view).setFeatureNameforN5(this.featureName);
        super.onPICExecutionFailed(exception);
        ((ErrorView) this.view).refreshErrorState();
    }

    /**
     * getSpecialFeatureState;
     */
    public void getSpecialFeatureState() {
        // Prepares the request without a busy message, unlike the other requests.
        super.prepareRequest();
        final DtsFeatureAction info = new DtsFeatureAction("GetSpecialFeatureState");
        // Repeated monitoring, with 1000 passed as the interval argument; each change comes back
        // through onDataChanged, and errors through onMonitorError.
        PICAdapter.getInstance().startMonitoring(info,
                LoadSpecialFeature.class,
                1000, this);
    }

    /**
     * Clears the base feature state first, then tells the view.
     */
    public void finishLoading() {
        super.clearFeatureState();
        this.view.onFeatureStateCleared();
    }

    @Override
    public boolean onDataChanged(final PicResult data) {
        // The view gets the cast feature before the base class sees it; the return value is the
        // base class's answer.
        this.view.onFeatureLoaded((LoadSpecialFeature) data);
        return super.onDataChanged(data);
    }

    @Override
    public void onMonitorError(final Exception error) {
        super.onMonitorError(error);
    }

    /**
     * resetFeature by boolean
     *
     * @param reset boolean
     */
    public void resetFeature(final boolean reset) {
        // No busy message; on success the view shows the reset outcome given by the caller, not
        // one taken from the response.
        final DtsFeatureAction info = new DtsFeatureAction(SpecialFeatureConstants.UNLOAD_SPECIAL_FEATURE);
        PICAdapter.getInstance()
                .execute(info,
                        UnloadSpecialFeature.class,
                        new PicCallback() {
                            @Override
                            public void onPICExecutionSucceeded(final Object arg0) {
                                SpecialFeatureController.this.view.showResetResult(reset);
                            }

                            @Override
                            public void onPICExecutionFailed(final Exception error) {
                                // A null error is dropped and nothing is shown.
                                if (error != null) {
                                    SpecialFeatureController.this.view.showErrorView(error);
                                }
                            }

                            @Override
                            public void onMLSAuthorizationRequired(final Object arg0) {
                            }
                        });
    }

    /**
     * unloadFeature by boolean
     *
     * @param result boolean
     */
    public void unloadFeature(final boolean result) {
        // The busy message shown here is hidden by both the success and the failure callbacks.
        super.requestData(this.view.getStringFromId(R.string.str_p4_unloading, this.featureName));
        final DtsFeatureAction info = new DtsFeatureAction(SpecialFeatureConstants.UNLOAD_SPECIAL_FEATURE);
        PICAdapter.getInstance()
                .execute(info,
                        UnloadSpecialFeature.class,
                        new PicCallback() {
                            @Override
                            public void onPICExecutionSucceeded(final Object arg0) {
                                SpecialFeatureController.this.view.hideDelayIndicator();
                                SpecialFeatureController.this.view.showUnloadResult(result);
                            }

                            @Override
                            public void onPICExecutionFailed(final Exception error) {
                                // Hidden before the null check, so the indicator goes away even
                                // when no error is given.
                                SpecialFeatureController.this.view.hideDelayIndicator();
                                if (error != null) {
                                    SpecialFeatureController.this.view.showErrorView(error);
                                }
                            }

                            @Override
                            public void onMLSAuthorizationRequired(final Object arg0) {
                            }
                        });
    }
}
