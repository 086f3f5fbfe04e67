/*
 * Shows the progress of an ECM image write and, once a progress event reports completion, moves
 * the user on according to the image type in the launching intent and the current navigation path.
 * onCreate reads the intent extras, binds the views, creates the presenter and asks it for data
 * unless device storage is below the minimum. Progress arrives through onDataAvailable, which
 * passes it to handleProgress. For initial images a CalibrationChecker may be started, and its
 * results return through the campaign and update listener callbacks, which pick the next screen.
 * The canNavigate, navigationPending and userImageFlowEnabled flags are changed when a navigation
 * starts, so that later callbacks do not start another one.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.utils.Constant;

/**
 * ECM write process screen/ Screen after ECM update is initiated till final
 * stage.
 */
public class ECMImageWriteProcessActivity extends GuidanzBaseActivity implements CalibrationCampaignListener,CalibrationUpdateListener {

    private TextView subTitleText;
    private TextView cancelButton;
    private TextView stepsText;
    private TextView progressText;
    private TextView statusText;
    private ProgressBar progressBar;
    private ECMImagePresenter presenter;
    /**
     * Reset to 0 in bindViews and replaced by each progress event's source address; it selects the
     * third icon of the install image.
     */
    private Integer sourceAddress;
    private ImageStatusView installImage;
    private String imageType;
    private String model;
    /**
     * Set by the cancel button; while true, progress events that are not yet COMPLETED no longer
     * redraw the progress views.
     */
    private boolean newImageBannerShown = false;
    private boolean dataIntakeRequired=false;
    /**
     * Starts empty and is replaced by the "esnValue" extra whenever the launching intent carries
     * extras; it is passed to the campaign and engine calibration checks.
     */
    private String esnValue="";
    /**
     * Cleared just before the calibration screen is opened; once false, the callbacks open neither
     * the calibration screen nor the next screen.
     */
    private  boolean canNavigate=true;
    /**
     * Guards the USER_IMAGE completion branch so that only the first COMPLETED event moves to the
     * image-created screen.
     */
    private boolean userImageFlowEnabled=true;
    /**
     * Set after the calibration update screen is opened; from then on, campaign and update results
     * are ignored.
     */
    private boolean navigationPending=false;
    /**
     * True only when the "create_image" extra is present and true; it selects a plain calibration
     * check for initial images on the remaining navigation paths.
     */
    private boolean createImage = false;
    /**
     * Forwarded to the ESN entry screen when a CALIBRATIONFAILURE_IMAGE write completes.
     */
    private String errorCode = "";
    /**
     * Volatile because handleProgress sets it before posting work to the UI thread, while onStop
     * reads it on the UI thread.
     */
    private volatile boolean writeCompleted = false;

    @Override
    public void onDataAvailable(DataEvent data) {
        CreateECMImageProgress progress = (CreateECMImageProgress) data;
        handleProgress(progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflator = getLayoutInflater();
        // The layout is inflated without a parent and handed to the base class through setView.
        final View inflate = inflator.inflate(R.layout.activity_d42_ecm_image_writeprocess, null);
        setView(inflate);
        setTitle(getResources().getString(R.string.str_ecm_images), true, 59660);
        String esn = EsnConnectionState.getInstance().getEsn();
        // The subtitle combines the navigation title with the ESN of the current connection.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getTitle(), esn, "");
        Bundle activityData = getIntent().getExtras();
        // Without extras, imageType, model, errorCode and the other fields keep their initial
        // values.
        if (activityData != null) {
            imageType = activityData.getString("image_type");
            if(activityData.containsKey("Model")){
                model= activityData.getString("Model");
            }
            if(activityData.containsKey(ECMCalibrationArgsConstants.KEY_ERROR_CODE)){
                errorCode= activityData.getString(ECMCalibrationArgsConstants.KEY_ERROR_CODE);
            }
            // getBoolean would already give false for a missing key, so createImage becomes true
            // only when the extra exists and is true.
            if(activityData.containsKey("create_image") &&  activityData.getBoolean("create_image")){
                createImage =true;
            }
            esnValue = activityData.getString("esnValue");
            dataIntakeRequired = activityData.getBoolean("dataIntakeRequired");
        }
        // Order matters: bindViews reads imageType from the extras, and bindCancelButton uses the
        // cancel button that bindViews looks up.
        initialize();
        bindViews();
        bindCancelButton();
        currentState = fetchPICData();
        // When storage is below the minimum, the storage check runs instead of requestData, so no
        // progress is requested from here.
        if (DeviceUtils.getStorageLevel() < Constant.MINIMUM_USABLE_PERCENT) {
            checkStorageStatus("generate_report");
        } else {
            presenter.requestData();
        }
    }

    /**
     * To show error banner
     */
    public void showErrorBanner(final String title, final String code, final String message) {
        // The banner work is posted to the UI thread, so this method can be called from any
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View bannerView = findViewById(R.id.viewErrorBannerD42);
                TextView titleView = (TextView) bannerView.findViewById(R.id.txtvwErrorTitle);
                TextView messageView = (TextView) bannerView.findViewById(R.id.txtvwErrorMesasge);
                TextView codeView = (TextView) bannerView.findViewById(R.id.txtvwErrorCode);
                ((View) bannerView).setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.VISIBLE);
                codeView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                messageView.setText(message);
                // The code is shown with an "e" prefix; for example, "0152" from bindViews is
                // displayed as "e0152".
                codeView.setText("e" + code);
                if (getSubTitleText() != null) {
                    getSubTitleText().setBackgroundResource(R.drawable.bottom_white_border);
                }
            }
        });
    }

    /**
     * To update the progress details corresponding to the given progress data.
     */
    public void handleProgress(CreateECMImageProgress progress) {
        // The base class sees each event first; the COMPLETED check is also made before posting,
        // so writeCompleted is set and the notification is shown even before the UI work runs.
        super.onDataAvailable(progress);
        if(progress.getStatus().toString().equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED.toString())){
            writeCompleted = true;
            showImageImportedNotification();
        }
        // Final copy so the anonymous Runnable can use the event.
        final CreateECMImageProgress currentProgress = progress;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != currentProgress) {
                    if (currentProgress.getStatus().toString().equalsIgnoreCase(CreateECMImageProgress.Status.COMPLETED.toString())) {
                        // INITIAL_IMAGE: the progress views are filled in, then the current
                        // navigation path picks where to go.
                        if (getImageType().equalsIgnoreCase("INITIAL_IMAGE")) {
                            updateProgress(currentProgress);
                            // On any path outside these five, the next screen opens directly.
                            // Otherwise the branches below run in order. For example, on
                            // NEWASSESSMENT or ANALYSEEQUIPMENT the choice is a plain check if
                            // createImage is set, then the next screen if the mismatch flag is
                            // "true", and otherwise a campaign check.
                            if(NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION &&
                                    NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE &&
                                    NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS &&
                                    NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.NEWASSESSMENT &&
                                    NavigationManager.getInstance().getCurrentPath() != NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT
                            ){
                                Bundle details = new Bundle();
                                details.putString("Model", getModel());
                                getPresenter().openNextScreen(details);
                                finish();
                            }else if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                                // The delay indicator stays visible until one of the calibration
                                // listener callbacks hides it.
                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                new CalibrationChecker(ECMImageWriteProcessActivity.this).startCampaignCheck(getEsnValue());
                            }else if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                new CalibrationChecker(ECMImageWriteProcessActivity.this).startEngineCheck(getEsnValue());
                            }else if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS) {
                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                new CalibrationChecker(ECMImageWriteProcessActivity.this).startEngineCheck(getEsnValue());
                            } else if(isCreateImage()){
                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                new CalibrationChecker(ECMImageWriteProcessActivity.this).startCheck();
                            }
                               else if(EsnConnectionState.getInstance().getMismatchFlag().equalsIgnoreCase("true")){
                                Bundle details = new Bundle();
                                details.putString("Model", getModel());
                                getPresenter().openNextScreen(details);
                                finish();
                            }else {
                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                new CalibrationChecker(ECMImageWriteProcessActivity.this).startCampaignCheck(getEsnValue());
                            }
                        } else if (getImageType().equalsIgnoreCase("USER_IMAGE") && isUserImageFlowEnabled()) {
                            setUserImageFlowEnabled(false);
                            Bundle details = new Bundle();
                            details.putBoolean("ECM_IMAGE_CREATED", true);
                            transitionTo(EcmImageCreatedActivity.class, details);
                            finish();
                        } else if (getImageType().equalsIgnoreCase("FINAL_IMAGE")) {
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            // CLEAR_TOP brings back an existing home screen and removes the
                            // activities above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else if (getImageType().equalsIgnoreCase("CALIBRATIONFAILURE_IMAGE")) {
                            Bundle details = new Bundle();
                            details.putString(ECMCalibrationArgsConstants.KEY_ERROR_CODE, getErrorCode());
                            transitionTo(EsnEntryActivity.class, details);
                            finish();
                        }
                    } else {
                        // After cancel sets the banner flag, progress events that are not yet
                        // complete are dropped here.
                        if(!isNewImageBannerShown()) {
                            updateProgress(currentProgress);
                        }
                    }
                }
            }
        });
    }
    private void showImageImportedNotification(){
        // Shown only when notifications are allowed; any pending notification is cleared first, so
        // this one replaces the write-in-progress message.
        if (DeviceUtils.isNotificationAllowed(getApplicationContext())) {
            NotificationHelper.getInstance().clearPending();
            NotificationHelper.getInstance().showNotification(ECMImageWriteProcessActivity.class,
                    getApplicationContext(), getResources().getString(R.string.str_notification_image_imported));
        }
    }

    @Override
    public void onCalCampaignSucceeded(CalibrationCampaign campaign) {
        ECMImageWriteProcessActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isNavigationPending()) {
                    // currentState can still be null here, so it is fetched again before its user
                    // type is read.
                    if (currentState == null) {
                        currentState = fetchPICData();
                    }
                    hideDelayIndicator();
                    boolean isCampaignRequired = CalibrationChecker.isCampaignRequired(currentState.getUserType(), campaign);
                    if (!isCampaignRequired) {
                        Bundle details = new Bundle();
                        details.putString("Model", getModel());
                        details.putBoolean("fromDataIntake", true);
                        details.putSerializable("CampaignModel",campaign);
                        getPresenter().openCalibrationUpdateScreen(details);
                        // Marks navigation as started so that a later campaign or update result on
                        // this instance does nothing.
                        setNavigationPending(true);
                        finish();
                    } else {
                        Bundle details = new Bundle();
                        details.putBoolean("fromDataIntake", true);
                        details.putString("Model", getModel());
                        // canNavigate is cleared before opening, so a second result cannot open
                        // the calibration screen again or fall through to the next screen.
                        if (FeatureFlags.getInstance().isModuleChanged() && getCanNavigate()) {
                            setCanNavigate(false);
                            getPresenter().openCalibrationScreen(details);

                        } else {
                            if (getCanNavigate()) {
                                getPresenter().openNextScreen(details);
                            }
                        }
                    }
                }
            }
        });    }


    @Override
    public void onCalCampaignFailed() {
        ECMImageWriteProcessActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalUpdateSucceeded(CalibrationUpdateCheck updateCheck) {
        ECMImageWriteProcessActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isNavigationPending()) {
                    if (currentState == null) {
                        currentState = fetchPICData();
                    }
                    hideDelayIndicator();
                    boolean isUpdateRequired = CalibrationChecker.isUpdateRequired(currentState.getUserType(), updateCheck);

                    if (!isUpdateRequired) {
                        Bundle details = new Bundle();
                        details.putString("Model", getModel());
                        details.putBoolean("fromDataIntake", true);
                        details.putSerializable("CalibrationUpdateCheck", updateCheck);
                        getPresenter().openCalibrationUpdateScreen(details);
                        setNavigationPending(true);
                        finish();
                    } else {
                        Bundle details = new Bundle();
                        details.putBoolean("fromDataIntake", true);
                        details.putString("Model", getModel());

                        if (FeatureFlags.getInstance().isModuleChanged() && getCanNavigate()) {
                            setCanNavigate(false);
                            getPresenter().openCalibrationScreen(details);

                        } else {
                            if (getCanNavigate()) {
                                getPresenter().openNextScreen(details);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCalUpdateFailed() {
        ECMImageWriteProcessActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    /**
     * Navigates by image type without waiting for a progress event. The INITIAL_IMAGE path check
     * leaves out PENDINGAPPOINTMENTS and adds an offline branch; an image type that matches none
     * of the three values does nothing.
     */
    public void navigateByImageType() {
        if (imageType.equalsIgnoreCase("INITIAL_IMAGE")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION ||
                            NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE ||
                            NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.NEWASSESSMENT ||
                            NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)
                    {
                        if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE) {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            new CalibrationChecker(ECMImageWriteProcessActivity.this).startCampaignCheck(getEsnValue());
                        } else if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION) {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            new CalibrationChecker(ECMImageWriteProcessActivity.this).startEngineCheck(getEsnValue());
                        } else if(!NetworkUtils.isOnline(getApplicationContext()) && !(EsnConnectionState.getInstance().getCsarId().equalsIgnoreCase("") )){
                            CalibrationChecker calibrationChecker = new CalibrationChecker(ECMImageWriteProcessActivity.this);
                            calibrationChecker.startUpdateCheck("");
                        } else if (EsnConnectionState.getInstance().getMismatchFlag().equalsIgnoreCase("true")) {
                            Bundle details = new Bundle();
                            details.putString("Model", getModel());
                            getPresenter().openNextScreen(details);
                            finish();
                        }else {
                            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                            new CalibrationChecker(ECMImageWriteProcessActivity.this).startCampaignCheck(getEsnValue());
                        }
                    }
                    else {
                        // On any other path, the calibration screen or the next screen opens as
                        // the callbacks would open it, and this screen closes even when
                        // canNavigate blocks both.
                        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                        Bundle details = new Bundle();
                        details.putBoolean("fromDataIntake", true);
                        details.putString("Model", getModel());
                        if (FeatureFlags.getInstance().isModuleChanged() && getCanNavigate()) {
                            setCanNavigate(false);
                            getPresenter().openCalibrationScreen(details);

                        } else {
                            if (getCanNavigate()) {
                                getPresenter().openNextScreen(details);
                            }
                        }
                        finish();
                    }
                }
            });
        } else if (imageType.equalsIgnoreCase("USER_IMAGE")) {
            // USER_IMAGE hides the saved-image banner before closing.
            showNewImageBanner(false);
            finish();
        } else if (imageType.equalsIgnoreCase("FINAL_IMAGE")) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * To bind the View
     */
    private void bindViews() {
        subTitleText = (TextView) findViewById(R.id.txtvwD42WriteProcessSubTitle);
        stepsText = (TextView) findViewById(R.id.txtvwD42WriteProcessStepsDesc);
        progressText = (TextView) findViewById(R.id.txtD42WriteProcessProgress);
        statusText = (TextView) findViewById(R.id.txtD42WriteProcessStatus);
        progressBar = (ProgressBar) findViewById(R.id.prgrsD42WriteProcessStep1);
        cancelButton = (TextView) findViewById(R.id.txtvwCancelECMCreation);
        installImage = (ImageStatusView) findViewById(R.id.imgvwD42WriteProcessInstall);
        // Fills currentState if the base class has not set it yet; onCreate fetches it again after
        // this method returns.
        if (currentState == null) {
            currentState = fetchPICData();
        }
        // Until the first progress event arrives, the icon is chosen for address 0.
        sourceAddress = 0x00;
        // A calibration failure restore cannot be cancelled, so the cancel button is removed and
        // the fixed error 0152 banner is shown.
        if (imageType.equalsIgnoreCase("CALIBRATIONFAILURE_IMAGE")) {
            cancelButton.setVisibility(View.GONE);
            showErrorBanner(getResources().getString(R.string.str_ecmimage_restorefailure_152_title), "0152",
                    getResources().getString(R.string.str_ecmimage_restorefailure_152_desc));
        } else {
            cancelButton.setVisibility(View.VISIBLE);

        }
        // The presenter is created here, which is why onCreate must call bindViews before
        // requestData.
        presenter = new ECMImagePresenter(this);
        // Sets a global flag in Constant, shared with every other reader of it.
        Constant.showDelayIndicator = true;
        setPresenter(presenter);
    }

    @Override
    protected boolean hasBackButton() {
        // The back button, chyron and options menu are all switched off for this screen, and
        // configureChyronTabs has nothing to set up.
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    /**
     * To bind the cancel button view
     */
    private void bindCancelButton() {

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the cancel message, stops further progress redraws, disables and greys the
                // button so it cannot be pressed twice, then asks the presenter to cancel the
                // write.
                getSubTitleText().setText(R.string.str_d42_message_cancel_Process);
                setNewImageBannerShown(true);
                getCancelButton().setEnabled(false);
                getCancelButton().setBackgroundColor(Color.GRAY);
                getPresenter().cancelWrite();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * To show or hide the saved image banner
     */

    private void showNewImageBanner(final boolean isFromAdhocUpdate) {
        // Posted to the UI thread. true shows the banner with the new-image-saved message; false
        // hides it.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFromAdhocUpdate) {
                    SavedImageBanner.container.setVisibility(View.VISIBLE);
                    String message = getResources().getString(R.string.str_d42_banner_new_image_saved);
                    SavedImageBanner.messageText.setText(message);
                } else {
                    SavedImageBanner.container.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * To update the progress of the ECM image installation
     */
    private void updateProgress(CreateECMImageProgress progress) {
        // Runs on the UI thread, because it is only called from the Runnable in handleProgress.
        subTitleText.setText(progress.getAction());
        stepsText.setText(progress.getStepsValue());
        // An empty percentage sets the bar to 0 and shows just "%"; otherwise, "45" sets the bar
        // to 45 and shows "45%". A value that is not numeric makes Integer.valueOf throw
        // NumberFormatException.
        if (progress.getProgressPercentage().isEmpty()) {
            progressBar.setProgress(0x00);
        } else {
            progressBar.setProgress(Integer.valueOf(progress.getProgressPercentage()));
        }
        progressText.setText(progress.getProgressPercentage() + "%");
        statusText.setText(progress.getProgressMessage());
        // The source address text is parsed on every event and stored, so the third icon follows
        // the latest address.
        sourceAddress = Integer.valueOf(progress.getSourceAddress());
        installImage.setIconWhite(0xE9FB);
        installImage.setIconRed(0xEA01);
        installImage.setIconWhite2(DeviceUtils.getIconForProgress(sourceAddress));
    }

    @Override
    protected void onStop() {
        // When the screen stops while notifications are allowed and the write has not finished,
        // a write-in-progress notification replaces any pending one.
        if (!writeCompleted && DeviceUtils.isNotificationAllowed(getApplicationContext())) {
            NotificationHelper.getInstance().clearPending();
            NotificationHelper.getInstance().showNotification(ECMImageWriteProcessActivity.class,
                    getApplicationContext(), getResources().getString(R.string.str_notification_write_process));
        }
        // The notification is posted before the base class handles the stop.
        super.onStop();
    }

    private void setUserImageFlowEnabled(boolean userImageFlowEnabled) {
        // All these private accessors are called from anonymous Runnables and the click listener;
        // every flag write shown happens on the UI thread.
        this.userImageFlowEnabled = userImageFlowEnabled;
    }
    private void setCanNavigate(boolean canNavigate) {
        this.canNavigate = canNavigate;
    }
    private boolean getCanNavigate() {
        return canNavigate;
    }
    private void setNavigationPending(boolean navigationPending) {
        this.navigationPending = navigationPending;
    }
    private boolean isNavigationPending() {
        return navigationPending;
    }
    private void setNewImageBannerShown(boolean newImageBannerShown) {
        // Set only from the cancel listener; nothing shown clears it again.
        this.newImageBannerShown = newImageBannerShown;
    }
    private TextView getSubTitleText() {
        return subTitleText;
    }
    private TextView getCancelButton() {
        return cancelButton;
    }
    private boolean isUserImageFlowEnabled() {
        return userImageFlowEnabled;
    }
    private String getModel() {
        return model;
    }
    private String getImageType() {
        return imageType;
    }
    private boolean isCreateImage() {
        return createImage;
    }
    private String getEsnValue() {
        return esnValue;
    }
    private String getErrorCode() {
        return errorCode;
    }
    private ECMImagePresenter getPresenter() {
        return presenter;
    }
    private boolean isNewImageBannerShown() {
        return newImageBannerShown;
    }
}
