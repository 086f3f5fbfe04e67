/*
 * Screen shown while a write operation runs. onCreate inflates the layout, looks up the views and
 * creates a WriteProcessPresenter bound to this view, which is asked for data at once. It then
 * sets the title and description from the current connection type. A DataModel from
 * onDataAvailable goes to showResult, which builds a result bundle and moves to the job summary
 * screen. The writeStarted flag is set there and cleared in onResume, and onStop uses it to choose
 * which notification to post when the app is in the background.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.model.FnPWriteToECM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class WriteProcessActivity extends BaseActivity
    implements WriteProcessView
{

    private LinearLayout layoutDesc;
    private WriteProcessPresenter presenter;
    private StatusIconView statusIcon;
    private ProgressBar progressBar;
    private View contentView;
    private WriteProcessView view;
    private TextView descText;
    /**
     * Boxed flag that becomes true once a non-null result has been handled; onStop reads it.
     */
    private Boolean writeStarted;
    /**
     * Bundle last built by showResult and reused by onStop for the summary notification; it stays
     * null until a result arrives.
     */
    private Bundle resultBundle;

    public WriteProcessActivity()
    {
        writeStarted = Boolean.valueOf(false);
    }

    @Override
    public void onDataAvailable(DataModel model) {
        // Assumes every DataModel delivered here is an FnPWriteToECM; any other type fails the
        // cast.
        showResult((FnPWriteToECM) model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate the content view for the activity
        contentView =
                getLayoutInflater().inflate(
                        R.layout.activity_u4_save_password, null);
        setView(contentView);
        // State must exist before setupViews and updateTitle read its device address and
        // connection type.
        getCurrentState = fetchPICData();

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance()
                        .getSubTitleText(),
                SessionData.getInstance().getDisplayName(), "");

        // setupViews must come before updateTitle, which writes into descText and progressBar that
        // setupViews looks up. handleExtras and initData are empty hooks here.
        initialize();
        setupViews();
        updateTitle();
        handleExtras(getIntent().getExtras());
        initData();
        // presenter is only assigned inside setupViews, so this call must stay after it.
        setPresenter(presenter);

    }

    private void setupViews() {
        view = this;
        layoutDesc = (LinearLayout) findViewById(R.id.layoutU4Desc);

        descText = contentView.findViewById(R.id.txtvwU4StepsDesc);
        progressBar = contentView.findViewById(R.id.prgrsU4Step2);
        statusIcon = contentView.findViewById(R.id.imgH4WriteProcessInstall);
        UiHelper.applyLayout(this, layoutDesc);
        // Fetches again if the call in onCreate returned null, since the device icon below is
        // derived from this state's device address.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        statusIcon.setVisibility(View.VISIBLE);
        statusIcon.setIconWhite(59899);
        statusIcon.setIconRed(59904);
        statusIcon.setIconWhite2(UiHelper.getDeviceIcon(getCurrentState.getDeviceAddress()));
        // The presenter gets this activity as its view and is asked for data right away.
        presenter = new WriteProcessPresenter(view);
        presenter.requestData();
    }

    private void updateTitle() {

        // A case-insensitive match of the connection type against that enum constant's name picks
        // the device-setting title and text. Any other type, or a null state, gets the
        // engine-setting variants.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            setTitle(getResources().getString(R.string.str_h1_page_title_device_setting), true,
                    59827);
            descText.setText(getResources()
                    .getText(R.string.str_h4_device_setting_status));
        } else {
            setTitle(getResources().getString(R.string.str_h2_engine_setting),
                    true, 59827);
            descText.setText(getResources()
                    .getText(R.string.str_h4_progress_header));
        }
        // The progress bar is shown in both branches.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    public void handleExtras(Bundle extras) {
    }

    public void initData() {
    }

    protected boolean hasBackButton() {
        return false;
    }

    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * Present the results of the write to ECM operation.
     *
     * @param result the result of the write operation
     */
    public void showResult(final FnPWriteToECM result) {
        // Posts the work to the UI thread, so navigation and view work run there whatever thread
        // delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result does nothing: the screen stays open and writeStarted stays false.
                if (result != null) {
                    // From here on, onStop posts the summary notification instead of one that
                    // reopens this screen.
                    setWriteStarted(WriteProcessActivity.this, Boolean.valueOf(true));

                    Bundle bundle = new Bundle();
                    // The field points at this same bundle, so it holds every value put below.
                    resultBundle = bundle;
                    // Header text follows the same connection-type choice as updateTitle.
                    if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
                        bundle.putString("KEY_CYCLE_HEADER",
                                getResources()
                                        .getText(R.string.str_h4_device_setting_status)
                                        .toString());
                    } else {
                        bundle.putString("KEY_CYCLE_HEADER",
                                getResources()
                                        .getText(R.string.str_h4_progress_header)
                                        .toString());
                    }
                    // The result text must be non-null, or toString throws here.
                    bundle.putString("ResultText", result
                            .getResultText().toString());
                    bundle.putBoolean(com.draravel.guidanz.ui.features.FnP.FnPArgsConstants.BUNDLE_IS_ALL_PARAMETER_SUCCESS,
                            result
                                    .getAllParameterSuccess());
                    // In the background, existing notifications are cleared and replaced by one
                    // that opens the summary with this bundle. The summary transition is still
                    // requested.
                    if (UiHelper.isAppInBackground(getApplicationContext())) {
                        NotificationHelper.getInstance()
                                .clearNotifications();
                        NotificationHelper.getInstance()
                                .showNotificationWithExtras(FnPJobSummaryActivity.class,
                                        getApplicationContext(),
                                        getResources().getString(
                                                R.string.str_notification_fnp_write_process,
                                                SessionData.getInstance()
                                                        .getDisplayName()),
                                        bundle);
                        finish();
                        transitionTo(FnPJobSummaryActivity.class,
                                bundle);
                    } else {
                        transitionTo(FnPJobSummaryActivity.class,
                                bundle);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Navigates to the start screen and closes this one.
     */
    public void returnToStart() {
        transitionTo(StartActivity.class);
        finish();
    }

    protected void onResume() {
        super.onResume();
        // Each resume counts as not started again, so a later stop before a result posts the
        // write-process notification.
        writeStarted = Boolean.valueOf(false);
    }

    protected void onStop() {
        // Notifications are posted only when UiHelper reports the app as being in the background.
        if (UiHelper
                .isAppInBackground(getApplicationContext())) {
            // Before a result, the notification reopens this screen; after one, it opens the
            // summary with resultBundle.
            if (!writeStarted.booleanValue()) {
                NotificationHelper.getInstance()
                        .clearNotifications();
                NotificationHelper.getInstance()
                        .showNotification(WriteProcessActivity.class,
                                getApplicationContext(),
                                getResources().getString(
                                        R.string.str_notification_write_process));
            } else {
                NotificationHelper.getInstance()
                        .clearNotifications();
                NotificationHelper.getInstance()
                        .showNotificationWithExtras(FnPJobSummaryActivity.class,
                                getApplicationContext(),
                                getResources()
                                        .getString(
                                                R.string.str_notification_fnp_write_process,
                                                SessionData.getInstance()
                                                        .getDisplayName()),
                                resultBundle);
            }
        }
        super.onStop();
    }

    /**
     * Static setter that the anonymous Runnable in showResult uses to change the enclosing
     * activity's flag.
     */
    static void setWriteStarted(WriteProcessActivity activity, Boolean flag) {
        activity.writeStarted = flag;
    }







}
