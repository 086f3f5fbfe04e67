/*
 * Shows a progress screen while a template is written and moves to the template list when the
 * write reports back. onCreate reads the template id from the intent extras, binds the views,
 * creates the presenter with this activity as its listener, and starts writeTemplate when an id is
 * present. The presenter's result comes back through onDataAvailable, which casts it to
 * TemplateOperationResult. On the UI thread, that result may raise a notification, opens
 * TemplateListActivity with a flag and finishes this screen. The order in onCreate matters: extras
 * before bindViews, which uses the id, and bindViews before showProgress and setPresenter, which
 * use the views and the presenter.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class SaveTemplateActivity extends BaseActivity implements DataAvailableListener {

    /**
     * Defaults to empty so the isEmpty check in bindViews works when the intent has no extras or
     * no id.
     */
    private String templateId = "";
    private LinearLayout layoutDesc;
    private View contentView;
    private TextView stepsDescription;
    private TextView stepsTitle;
    private ProgressBar progressBar;
    private SearchOnlineEcmCodeDataOM presenter;
    private DataAvailableListener view;
    private ConnectionIconView phoneToEcmImage;
    private Boolean transitioning = false;

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    public void onDataAvailable(DataResponse data) {
        // Only a TemplateOperationResult is expected here, and any other DataResponse type fails
        // at the cast.
        onTemplateResult((TemplateOperationResult) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is kept because bindViews looks up several child views through it.
        setView(contentView = getLayoutInflater().inflate(R.layout.activity_v3_save_template, null));
        setTitle(this.getResources().getString(R.string.str_v3d_progress_header_desc), true, 59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getCurrentSubTitle(),
                SessionInfo.getInstance().getSecondarySubTitle(), "");
        if (getIntent().getExtras() != null) {
            readExtras(this.getIntent().getExtras());
        }
        initialize();
        bindViews();
        showProgress();
        onSaveComplete();
        // Comes after bindViews, since the presenter is created there and would still be null
        // before it.
        setPresenter(presenter);
    }

    private void bindViews() {
        this.view = this;
        layoutDesc = findViewById(R.id.layoutU4Desc);
        stepsDescription = contentView.findViewById(R.id.txtvwU4StepsDesc);
        progressBar = contentView.findViewById(R.id.prgrsU4Step2);
        phoneToEcmImage = findViewById(R.id.imgvwV3PhoneToECM);
        // currentState is fetched only if it is not already set, because its device address is
        // needed for the connection icon.
        if (currentState == null)
            currentState = fetchPICData();
        phoneToEcmImage.setIconWhite(59899);
        phoneToEcmImage.setIconRed(59904);
        phoneToEcmImage.setIconWhite2(UiHelper.getConnectionIcon(currentState.getDeviceAddress()));
        UiHelper.adjustLayout(this, layoutDesc);
        // Passing this activity as the listener is what routes the write result back to
        // onDataAvailable.
        presenter = new SearchOnlineEcmCodeDataOM(view);
        // With an empty id no write starts, and the screen stays in its progress state.
        if (!templateId.isEmpty())
            presenter.writeTemplate(templateId);
    }

    private void showProgress() {
        stepsDescription.setText(this.getResources().getText(R.string.str_V3d_progress_header));
        progressBar.setVisibility(View.VISIBLE);
    }

    public void readExtras(Bundle extras) {
        if (extras != null) {
            // A missing key yields an empty string, so templateId is never null.
            templateId = extras.getString("ECMTemplateID", "");
        }
    }

    @Override
    protected void configureChyronTabs() {
        // Of the four tabs configured here, only the connection tab is enabled.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    public void onTemplateResult(final TemplateOperationResult result) {
        // Runs on the UI thread because the result leads to navigation and to finishing the
        // activity.
        this.runOnUiThread(new Runnable() {
            public void run() {
                // A null result is ignored, leaving the progress screen as it is.
                if (result != null) {
                    // Any current notification is replaced with one that points back to this
                    // activity.
                    if (UiHelper.isNotificationRequired(getApplicationContext())) {
                        NotificationHelper.getInstance().cancelNotification();
                        NotificationHelper.getInstance().showNotification(SaveTemplateActivity.class, getApplicationContext(),
                                getResources().getString(R.string.str_notification_generating_data_export, getResources().getString(R.string.str_v3_templates_title)));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNavigatedFromWriteTemplate", true);
                    transitionTo(TemplateListActivity.class, bundle);
                    // Finishing removes this progress screen, so back navigation from the list
                    // does not return to it.
                    finish();
                }
            }
        });
    }

    public void navigateToBondedDevices() {
        transitionTo(BondedDevicesActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the transitioning flag and reapplies the title, subtitle and progress
        // state.
        transitioning = false;
        setTitle(this.getResources().getString(R.string.str_v3d_progress_header_desc), true, 59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getCurrentSubTitle(),
                SessionInfo.getInstance().getSecondarySubTitle(), "");
        showProgress();
    }

    protected void onStop() {
        // When leaving the foreground, a write-in-progress notification replaces any current one,
        // before the platform's onStop runs.
        if (UiHelper.isNotificationRequired(getApplicationContext())) {
            NotificationHelper.getInstance().cancelNotification();
            NotificationHelper.getInstance().showNotification(SaveTemplateActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_write_process));
        }
        super.onStop();
    }

    public void onSaveComplete() {
    }
}
