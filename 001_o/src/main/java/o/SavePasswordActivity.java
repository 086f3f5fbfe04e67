/*
 * Shows a progress screen while a password operation for one domain runs, then hands the outcome
 * to PasswordResultActivity. onCreate inflates the layout, binds the views and shows the default
 * save message with its spinner; handleArguments then reads the intent extras, configures a
 * SavePasswordPresenter and starts one operation chosen by the "PasswordStatus" string. When the
 * presenter reports a result, onDataAvailable builds a status message and header on the UI thread,
 * forwards the origin flags and feature type, opens the result screen and finishes. While
 * ActivityHelper reports a write in progress, onStop posts a notification that points back to this
 * activity.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class SavePasswordActivity extends BaseActivity<MLSOperationResult> implements OperationDataListener {

    private View passwordView;
    private TextView statusText;
    /**
     * Both origin flags are read from the extras and forwarded unchanged to the result screen.
     */
    private boolean isLoadedFromU1c;
    private boolean isLoadedFromU5;
    private int domainId;
    private String passwordStatus = "";
    /**
     * Decimal text of the same "DomainId" extra, e.g. 12 becomes "12"; it is passed to the
     * presenter along with the password.
     */
    private String domainIdText = "";
    private String password;
    private String featureType="";
    private TextView stepsDescText;
    private LinearLayout descLayout;
    private ProgressBar progressBar;
    private SavePasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        passwordView = this.getLayoutInflater().inflate(R.layout.activity_u4_save_password, null);
        setView(passwordView);

        setTitle(getResources().getString(R.string.str_menu_manage_password), true,
                128274);
        initialize();
        // Views must be bound before showSavePasswordMessage and handleArguments, since both write
        // to stepsDescText and handleArguments may also show statusText.
        initViews();
        showSavePasswordMessage();
        Bundle arguments = getIntent().getExtras();
        // With no extras, handleArguments does nothing, so no presenter is created and no
        // operation starts; the spinner and save message stay.
        handleArguments(arguments);
        onComplete();
    }

    private void initViews() {
        descLayout = (LinearLayout) findViewById(R.id.layoutU4Desc);
        stepsDescText = (TextView) passwordView.findViewById(R.id.txtvwU4StepsDesc);
        progressBar = (ProgressBar) passwordView.findViewById(R.id.prgrsU4Step2);
        statusText = (TextView) findViewById(R.id.txtU4Status);
        ActivityHelper.attachLayout(this, descLayout);
    }

    private void showSavePasswordMessage() {
        stepsDescText.setText(getResources().getText(R.string.str_u3_save_password_message));
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean hasBackButton() {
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

    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            NavigationManager nav = NavigationManager.getInstance();
            // The password defaults to "" when the extra is missing.
            password = arguments.getString("_password", "");
            isLoadedFromU1c = arguments.getBoolean("IsLoadedFromU1c");
            domainId = arguments.getInt("DomainId");
            // "PasswordStatus" must be present, because the branch below calls equalsIgnoreCase on
            // it and getString returns null for a missing key.
            passwordStatus = arguments.getString("PasswordStatus");
            domainIdText = "" + arguments.getInt("DomainId");
            featureType = arguments.getString("_feature_type");
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, nav.getCurrentJobName(),
                    EsnMismatchChecker.getInstance().getEsnText(), "");

            // The flag counts only when the key exists and is true; then the title is replaced
            // with the U5 title.
            if (arguments.containsKey("IsLoadedFromU5") && arguments.getBoolean("IsLoadedFromU5")) {
                isLoadedFromU5 = true;
                setTitle(getResources().getString(R.string.str_u5_title), true,
                        128274);
            }

            // Every value is set on the presenter and the presenter is registered before any
            // operation starts, so the operation sees the full configuration.
            presenter = new SavePasswordPresenter(this);
            presenter.setDomainId(domainId);
            presenter.setPasswordData(password, domainIdText);
            presenter.setFeatureType(featureType);
            presenter.setPasswordStatus(passwordStatus);
            setPresenter(presenter);

            // Statuses are matched case-insensitively. Add and change keep the save message set
            // earlier; the other branches replace it, and a status that matches none starts
            // nothing.
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.OperationStatus.ADDPASSWORD.
                    toString())) {
                // add password
                presenter.requestData();
            } else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.OperationStatus.
                    CHANGEPASSWORD.toString())) {
                // change password
                presenter.startChangePassword();
            } else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.OperationStatus.
                    REMOVEPASSWORD.toString())) {
                // remove password
                stepsDescText.setText(getResources().getText(R.string.str_u3_remove_password_message));
                presenter.removePassword();
            } else if (passwordStatus.equalsIgnoreCase("FixPassword")) {
                // fix password
                stepsDescText.setText(getResources().getText(R.string.str_u3_save_password_message));
                presenter.fixPassword();
            }else if(passwordStatus.equalsIgnoreCase("RemoveFeaturePassword")){
                // remove feature password
                stepsDescText.setText(getResources().getText(R.string.str_u5_remove_password_message));
                presenter.removeFeaturePassword();
                // Only the remove-feature branch makes statusText visible.
                statusText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    public void onComplete() {
    }

    @Override
    public void onDataAvailable(final MLSOperationResult result) {
        // runOnUiThread lets the presenter call this from any thread while the view and navigation
        // work below still runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                String statusMessage = "", keyCycleHeader = "";

                // For a result that is not an MLSOperation, the else branch below copies this
                // message into the header as well.
                if (result instanceof FixPassword) {
                    statusMessage = getResources().getString(R.string.str_keycycle_fix_password_message, ((
                            FixPassword) result).getDomainName());
                }

                // The header starts as the status message; the operation name, matched
                // case-insensitively, can replace it. AddPassword and ChangePassword share one
                // resource, and both feature removal names share the U5 "removed" string.
                if (result instanceof MLSOperation) {
                    bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
                    statusMessage = ((MLSOperation) result).getStatusMessage();
                    keyCycleHeader = statusMessage;
                    if (((MLSOperation) result).getOperationName().equalsIgnoreCase("AddPassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_key_cycle_add_password_message, ((
                                MLSOperation) result).getDomainName());
                    }
                    if (((MLSOperation) result).getOperationName().equalsIgnoreCase("ChangePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_key_cycle_add_password_message, ((
                                MLSOperation) result).getDomainName());
                    }
                    if (((MLSOperation) result).getOperationName().equalsIgnoreCase("RemovePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_keycycle_remove_password_message, ((
                                MLSOperation) result).getDomainName());
                    }
                    if (((MLSOperation) result).getOperationName().equalsIgnoreCase("RemoveFeaturePassword")||
                            ((MLSOperation) result).getOperationName().equalsIgnoreCase("IntappRemovePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_u5_password_removed);
                    }
                } else {
                    keyCycleHeader = statusMessage;
                }
                bundle.putString("StatusMessage", statusMessage);
                bundle.putString("KEY_CYCLE_HEADER", keyCycleHeader);

                // The result screen gets the origin flags and the feature type, so it can tell
                // which flow led here.
                bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
                bundle.putBoolean("IsLoadedFromU5", isLoadedFromU5);
                bundle.putString("_feature_type", featureType);
                transitionTo(PasswordResultActivity.class, bundle);
                // finish after the transition removes this progress screen from the back stack, so
                // Back does not return to a finished operation.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Runs only while a write is in progress; any earlier status is cleared before the
        // "writing" notification for this activity is shown.
        if (ActivityHelper.isWriting(this)) {
            NotificationHelper.getInstance().clearStatus();
            String status = getResources().getString(R.string.str_notification_guidanz_is_writing);
            NotificationHelper.getInstance().showNotification(SavePasswordActivity.class, this.getApplicationContext(), status);
        }
    }
}
