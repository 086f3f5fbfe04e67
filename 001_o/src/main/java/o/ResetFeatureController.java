/*
 * Runs the reset flow for a special feature and sends the user to a result or error screen.
 * requestData sends a "PerformSFAction" reset-button click through PICAdapter; its own callback
 * copies the returned LoadSpecialFeature into fields, fills a Bundle from them, moves the view on
 * and finishes the current activity. checkDomainAccess shows a busy message and asks for domain
 * access with this controller as the callback, so its results arrive at onPICExecutionSucceeded,
 * which goes through handleSuccess to view.onDataReady. The title must be set (by setTitle or an
 * earlier requestData) before checkDomainAccess runs, because String.replace throws
 * NullPointerException on a null replacement. unloadFeature sends an unload request and, on
 * success, opens the result screen.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;

/**
 * Class ResetFeatureController.
 */
public class ResetFeatureController extends BaseDialogActivity {
    /**
     * Last feature returned by the reset request; the other fields below are copied from it inside
     * the requestData callback.
     */
    private LoadSpecialFeature loadedFeature;

    /**
     * Text for the next screen. For trip info it comes from the action result section label,
     * otherwise from the feature's reset message; if a trip-info response has no sections, the
     * value from an earlier response stays.
     */
    private String resetMessage;

    private String title;

    /**
     * Starts false and is only set by non-trip-info responses, so a trip-info response keeps
     * whatever an earlier response left here.
     */
    private boolean resetPositive;

    private String featureId;

    /**
     * Kept as a NavigableView so the callbacks can call transitionTo and cast it to
     * NavigableActivity to finish it.
     */
    private NavigableView view;

    /**
     * ResetFeatureController by NavigableView
     *
     * @param view NavigableView
     */
    public ResetFeatureController(final NavigableView view) {
        super(view);
        this.view = view;
    }

    /**
     * getTitle
     *
     * @return String
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * setTitle by String
     *
     * @param title String
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public void onPICExecutionSucceeded(final Object result) {
        // The cast means any result that is not a PicResult throws ClassCastException; the domain
        // access request from checkDomainAccess lands here.
        this.handleSuccess((PicResult) result);
    }

    @Override
    public void onMLSAuthorizationRequired(final Object authorizationInfo) {
        this.handleMlsAuthorization((PicResult) authorizationInfo);
    }

    @Override
    public void requestData() {
        // The request names only the control and its action; unlike
        // SpecialFeatureController.sendControlAction it sends no type or old and new values.
        final DtsFeatureAction info = new DtsFeatureAction("PerformSFAction");
        info.put("ControlName", "ResetButton");
        info.put("ControlAction", "CLICKED");
        // No busy message is set before this call, unlike checkDomainAccess.
        PICAdapter.getInstance()
                .execute(info,
                        LoadSpecialFeature.class,
                        new PicCallback() {
                            @Override
                            public void onPICExecutionSucceeded(final Object arg0) {
                                if (arg0 instanceof LoadSpecialFeature) {
                                    ResetFeatureController.this.loadedFeature = (LoadSpecialFeature) arg0;
                                    // Trip info takes its message from the feature sections and
                                    // leaves resetPositive untouched; other features supply both
                                    // message and outcome.
                                    if (ResetFeatureController.this.loadedFeature.getID()
                                            .equals(FeatureKeys.TRIP_INFO_ID)) {
                                        // Only the sections object is checked for null; a missing
                                        // action result section would throw.
                                        if (ResetFeatureController.this.loadedFeature.getFeatureSections() != null) {
                                            ResetFeatureController.this.resetMessage =
                                                    ResetFeatureController.this.loadedFeature.getFeatureSections()
                                                            .getActionResultSection().getLabel();
                                        }
                                    } else {
                                        ResetFeatureController.this.resetMessage =
                                                ResetFeatureController.this.loadedFeature.getResetMessage();
                                        ResetFeatureController.this.resetPositive =
                                                ResetFeatureController.this.loadedFeature.isResetResponsePositive();
                                    }
                                    // ID and title are copied for both branches, so they always
                                    // match the latest response.
                                    ResetFeatureController.this.featureId =
                                            ResetFeatureController.this.loadedFeature.getID();
                                    ResetFeatureController.this.title =
                                            ResetFeatureController.this.loadedFeature.getTitle();
                                }

                                // Read from arg0 rather than from loadedFeature.
                                final boolean isTripInfo = ((LoadSpecialFeature) arg0).getID()
                                        .equals(FeatureKeys.TRIP_INFO_ID);
                                final Bundle bundle = new Bundle();
                                if (isTripInfo) {
                                    // Exactly one of these flags is set, telling the next screen
                                    // which reset path led there.
                                    bundle.putBoolean("isNavigatedFromTripInfoReset", true);
                                } else {
                                    bundle.putBoolean("isNavigatedFromAdvancedFeatureReset", true);
                                }

                                // Trip info always goes to the result screen; any other feature
                                // goes there only when the reset was positive. Example: a
                                // non-trip-info response with isResetResponsePositive false leads
                                // to ErrorView with "fromkeycycle" set.
                                if (ResetFeatureController.this.resetPositive || isTripInfo) {
                                    bundle.putString("ResetMessage", ResetFeatureController.this.resetMessage);
                                    bundle.putBoolean("isShowBanner", true);
                                    bundle.putBoolean("IsResetResponsePositive", ResetFeatureController.this.resetPositive);
                                    // The result screen receives the ID under
                                    // FeatureKeys.KEY_FEATURE_ID, while the error path uses the
                                    // literal "FeatureId" key.
                                    bundle.putString(FeatureKeys.KEY_FEATURE_ID, ResetFeatureController.this.featureId);
                                    bundle.putString(FeatureKeys.KEY_TITLE, ResetFeatureController.this.getTitle());
                                    bundle.putString("SpecialFeatureName", ResetFeatureController.this.title);
                                    ResetFeatureController.this.view.transitionTo(
                                            ResetResultScreen.class,
                                            bundle);
                                    ((NavigableActivity) ResetFeatureController.this.view).finish();
                                } else {
                                    // The error screen gets the same message, title and outcome,
                                    // plus "fromkeycycle".
                                    bundle.putString("ResetMessage", ResetFeatureController.this.resetMessage);
                                    bundle.putString("FeatureId", ResetFeatureController.this.featureId);
                                    bundle.putBoolean("fromkeycycle", true);
                                    bundle.putBoolean("isShowBanner", true);
                                    bundle.putString(FeatureKeys.KEY_TITLE, ResetFeatureController.this.getTitle());
                                    bundle.putString("SpecialFeatureName", ResetFeatureController.this.title);
                                    bundle.putBoolean("IsResetResponsePositive", ResetFeatureController.this.resetPositive);
                                    ResetFeatureController.this.view.transitionTo(
                                            ErrorView.class,
                                            bundle);
                                    ((NavigableActivity) ResetFeatureController.this.view).finish();
                                }
                            }

                            @Override
                            public void onPICExecutionFailed(final Exception exception) {
                                // Failures skip this class's own override and go straight to the
                                // base handler.
                                ResetFeatureController.super.onPICExecutionFailed(exception);
                            }

                            // An authorization request from the reset action is ignored, so the
                            // screen stays where it is.
                            @Override
                            public void onMLSAuthorizationRequired(final Object arg0) {
                            }
                        });
    }

    /**
     * checkDomainAccess;
     */
    public void checkDomainAccess() {
        // Busy message built from a string resource by replacing %1$s with the title and %2$s with
        // the session name.
        super.requestData(
                StringResources.getString(R.string.str_reset_trip_information_delay_indicator)
                        .replace("%1$s", this.title).replace("%2$s", SessionHolder.getInstance().getSessionName()));
        // The function name is fixed to "Reset Trip Information", whichever feature is loaded.
        final DtsFeatureAction info = new DtsFeatureAction("CheckMLSDomainAccess");
        info.put("FunctionName", "Reset Trip Information");
        PICAdapter.getInstance()
                .execute(info, DomainInfo.class,
                        this);
    }

    @Override
    public void onPICExecutionFailed(final Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * handleSuccess by PicResult
     *
     * @param result PicResult
     */
    public void handleSuccess(final PicResult result) {
        // The base class handles the result before the view is told that data is ready.
        super.onPICExecutionSucceeded(result);
        this.view.onDataReady();
    }

    /**
     * handleMlsAuthorization by PicResult
     *
     * @param authorizationInfo PicResult
     */
    public void handleMlsAuthorization(final PicResult authorizationInfo) {
        super.onMLSAuthorizationRequired(authorizationInfo);
    }

    /**
     * unloadFeature;
     */
    public void unloadFeature() {
        // Success always opens ResetResultScreen with only the advanced-feature flag, so no
        // message, ID or outcome is passed on.
        final DtsFeatureAction info = new DtsFeatureAction(SpecialFeatureConstants.UNLOAD_SPECIAL_FEATURE);
        // No busy message is shown. A failure goes to the base handler; an authorization request
        // is ignored, so the screen stays where it is.
        PICAdapter.getInstance()
                .execute(info,
                        UnloadSpecialFeature.class,
                        new PicCallback() {
                            @Override
                            public void onPICExecutionSucceeded(final Object arg0) {
                                final Bundle bundle = new Bundle();
                                bundle.putBoolean("isNavigatedFromAdvancedFeatureReset", true);
                                ResetFeatureController.this.view.transitionTo(
                                        ResetResultScreen.class,
                                        bundle);
                                ((NavigableActivity) ResetFeatureController.this.view).finish();
                            }

                            @Override
                            public void onPICExecutionFailed(final Exception error) {
                                ResetFeatureController.super.onPICExecutionFailed(error);
                            }

                            @Override
                            public void onMLSAuthorizationRequired(final Object arg0) {
                                // NO IMPLEMENTATION NEEDED
                            }
                        });
    }
}
