/*
 * Runs the screen that clears faults. onCreate sets the layout, reads the intent extras, builds a
 * ClearFaultsPresenter, fills in the title, then asks the presenter for data of the clear type
 * chosen in the extras. The result comes back through onDataAvailable, and handleResult moves to
 * the next step on the UI thread. The same extras bundle is read, changed and then forwarded at
 * each step. initViews must run before setupTitle and loadClearFaults, because both use the extras
 * and presenter fields that initViews sets.
 */
package o;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;
import com.draravel.guidanz.utils.Constant;

public class ClearFaultsActivity extends BaseActivity
        implements DataListener {
    /**
     * Read from the extras in initViews and written back under the same key before the success
     * transition, so the next step gets the value.
     */
    private boolean isMonitoringOn = false;
    /**
     * The intent must carry extras, because initViews and setupTitle read this bundle without a
     * null check. loadClearFaults and onStop do check for null.
     */
    private Bundle extras;
    private LinearLayout layoutDesc;
    private ClearFaultsPresenter presenter;
    private TextView stepsDesc;

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void onDataAvailable(DataResult dataResult) {
        handleResult((ClearFaults) dataResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initViews, since the findViewById calls there look
        // up views inside it.
        setView(getLayoutInflater().inflate(R.layout.activity_f5_clear_faults, null));
        initialize();
        initViews();
        setupTitle();
        loadClearFaults();
    }

    public void initViews() {
        this.extras = getIntent().getExtras();
        // Bundle.getBoolean gives false when the key is missing.
        this.isMonitoringOn = this.extras.getBoolean("isMonitoringOnBeforeClearFaults");
        this.layoutDesc = (LinearLayout) findViewById(R.id.layoutF5Desc);
        this.stepsDesc = (TextView) findViewById(R.id.txtvwF5StepsDesc);
        this.presenter = new ClearFaultsPresenter(this);
        setPresenter(this.presenter);
    }

    public void setupTitle() {
        // Falls back to the faults-analysis string when the extras have no "PageTitle" entry.
        this.pageTitle = this.extras.getString("PageTitle", ResourceStrings.getString(R.string.str_f1_faults_analysis));
        setTitle(this.pageTitle, true, 59916);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getBreadcrumb(), AppSession.getInstance().getSessionId(), "");
        this.stepsDesc.setText(ResourceStrings.getString(R.string.str_f5_clearing_faults_title, AppSession.getInstance().getSessionId()));
        UnitNumberHelper.attach(this, this.layoutDesc);
    }

    public void loadClearFaults() {
        // "ClearAllFaults" is used when the extras are null or have no "clearFaultIdentifier".
        String type = "ClearAllFaults";
        Bundle bundle = this.extras;
        if (bundle != null) {
            type = bundle.getString("clearFaultIdentifier", type);
        }
        // The clear type has to be set before requestData so that the request uses it.
        this.presenter.setClearType(type);
        this.presenter.requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when a unit number is set: stop the current EsnService work, then restart it with
        // WritingService, the notification text and the extras. The restart is skipped when there
        // are no extras.
        if (UnitNumberHelper.isUnitNumberSet(this)) {
            EsnService.getInstance().cancel();
            String message = getResources().getString(R.string.str_notification_guidanz_is_writing);
            if (this.extras != null) {
                EsnService.getInstance().startService(WritingService.class, getApplicationContext(), message, this.extras);
            }
        }
    }

    public void handleResult(final ClearFaults clearFaults) {
        // Wrapped in runOnUiThread so that the transition and finish run on the main thread,
        // whichever thread delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the error path, the exception and a flag go into the extras and the screen
                // moves to ConnectionStatusActivity. The return keeps the success path below from
                // also running.
                if (clearFaults != null && clearFaults.getException() != null) {
                    ClearFaultsActivity.this.extras.putBoolean("ClearAllFaultsException", true);
                    ClearFaultsActivity.this.extras.putSerializable("Exception", clearFaults.getException());
                    ClearFaultsActivity clearFaultsActivity = ClearFaultsActivity.this;
                    clearFaultsActivity.transitionTo(ConnectionStatusActivity.class, clearFaultsActivity.extras);
                    ClearFaultsActivity.this.finish();
                    return;
                }
                // A null result or null description gives an empty status message. For example, a
                // null clearFaults still takes this path with "".
                String description = "";
                if (!(clearFaults == null || clearFaults.getDescription() == null)) {
                    description = clearFaults.getDescription();
                }
                ClearFaultsActivity.this.extras.putString("StatusMessage", description);
                ClearFaultsActivity.this.extras.putBoolean("isMonitoringOnBeforeClearFaults", ClearFaultsActivity.this.isMonitoringOn);
                ClearFaultsActivity clearFaultsActivity2 = ClearFaultsActivity.this;
                clearFaultsActivity2.transitionTo(WritingService.class, clearFaultsActivity2.extras);
                ClearFaultsActivity.this.finish();
            }
        });
    }

    /**
     * Forwards the current extras to ConnectionStatusActivity. finish takes this screen off the
     * back stack.
     */
    public void navigateToNext() {
        transitionTo(ConnectionStatusActivity.class, this.extras);
        finish();
    }
}
