/*
 * Runs the password operation chosen by the launch extras and then hands off to the key cycle
 * page. onCreate fills the views. checkForBundle then copies the extras into fields, builds a
 * U4SavePasswordStatusPresenter from them and starts the presenter call that matches the
 * PasswordStatus extra. The result comes back to onDataAvailable, which builds a status message
 * and a header from the returned model. It passes them, with the origin flags and feature type, to
 * MLSKeyCycleActivity and finishes this page. When the page stops while the app is in the
 * background, a notification pointing back to this activity is posted.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;
import com.draravel.guidanz.ui.features.mls.presenter.U4SavePasswordStatusPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * Shows the progress of a password operation and moves on to the key cycle page when it completes.
 */
public class U4SavePasswordStatusActivity extends GuidanzBaseActivity<IModelDataOM> implements IU4SavePasswordStatusObserver {

    /**
     * Text view to give step 2 description
     */
    private TextView txtvwU4StepsDesc;

    /**
     * Status of the save password.
     */
    private String status = "";

    /**
     * Password passed in from the previous page.
     */
    private String password;

    /**
     * LinearLayout U4 desc.
     */
    private LinearLayout layoutU4Desc;

    /**
     * progress bar U4 step2.
     */
    private ProgressBar prgrsU4Step2;

    /**
     * Holds the DomainId extra as a decimal string, e.g. domain id 3 gives "3", and goes to the
     * presenter together with the password.
     */
    private String passwordType = "";

    /**
     * View for the layout that is being specified
     */
    private View view;

    private U4SavePasswordStatusPresenter u4SavePasswordStatusPresenter;

    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent.
     */
    private int domainId;

    /**
     * Taken from the IsLoadedFromU1c extra and passed on unchanged to the key cycle page.
     */
    private boolean isLoadedFromU1;
    
    /**
     * Set only when the IsLoadedFromU5 extra is present and true. It also switches the title to
     * the U5 one and is forwarded to the key cycle page.
     */
    private boolean isLoadedFromU5;

    /**
     * Handed to the presenter and forwarded to the key cycle page. If the _feature_type extra is
     * missing, Bundle.getString sets it to null in place of the empty default.
     */
    private String featureType = "";

    /**
     * Made visible only in the RemoveFeaturePassword case.
     */
    private TextView txtU4Status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setValue runs before checkForBundle, so the default save message and the visible
        // progress bar are in place first and the remove cases can overwrite the message. The
        // title set here is likewise replaced when the U5 flag is set.
        super.onCreate(savedInstanceState);
        // Assign the view that will be specified.
        view = getLayoutInflater().inflate(R.layout.activity_u4_save_password, null);

        setView(view);
        setTitle(getResources().getString(R.string.str_menu_manage_password), true,
                128274);
        initialize();
        init();
        // Set element values.
        setValue();
        // Check for bundle.
        checkForBundle(getIntent().getExtras());

        setListener();

    }

    /**
     * Unlike the fix page, this page returns false for the back button, the options menu and the
     * chyron.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    protected boolean hasChyron() {
        return false;
    }

    /**
     * To assign all the UI elements to the variable.
     */
    private void init() {
        layoutU4Desc = (LinearLayout) findViewById(R.id.layoutU4Desc);
        txtvwU4StepsDesc = (TextView) view.findViewById(R.id.txtvwU4StepsDesc);
        prgrsU4Step2 = (ProgressBar) view.findViewById(R.id.prgrsU4Step2);
        txtU4Status = (TextView) findViewById(R.id.txtU4Status);
        InsiteUtil.setAllTextViewBold(this, layoutU4Desc);
    }

    /**
     * To set all the values to the UI elements.
     */
    private void setValue() {
        txtvwU4StepsDesc.setText(getResources().getText(R.string.str_u3_save_password_message));
        prgrsU4Step2.setVisibility(View.VISIBLE);
    }

    /**
     * To extract the data that is passed from one activity to the other.
     */
    public void checkForBundle(Bundle localBundle) {
        // With no extras nothing below runs: no presenter is created or registered, no operation
        // starts, and the progress bar stays on screen.
        if (localBundle != null) {
            // _password defaults to an empty string, while PasswordStatus and _feature_type come
            // back null when missing.
            password = localBundle.getString("_password", "");
            isLoadedFromU1 = localBundle.getBoolean("IsLoadedFromU1c");
            domainId = localBundle.getInt("DomainId");
            status = localBundle.getString("PasswordStatus");
            passwordType = localBundle.getInt("DomainId") + "";
            featureType = localBundle.getString("_feature_type");
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");

            if (localBundle.containsKey("IsLoadedFromU5") && localBundle.getBoolean("IsLoadedFromU5")) {
            	isLoadedFromU5 = true;
                setTitle(getResources().getString(R.string.str_u5_title), true, 128274);
            }
            
            // Every value is set on the presenter before setPresenter and the operation call, so
            // the domain, password, feature type and status are in place when work begins.
            u4SavePasswordStatusPresenter = new U4SavePasswordStatusPresenter(this);
            u4SavePasswordStatusPresenter.setDomainId(domainId);
            u4SavePasswordStatusPresenter.setPasswordWithType(password, passwordType);
            u4SavePasswordStatusPresenter.setFeatureType(featureType);
            u4SavePasswordStatusPresenter.setStatus(status);
            setPresenter(u4SavePasswordStatusPresenter);
            // Status matching ignores case. The first three checks compare against enum names via
            // toString and the last two against literal strings. Any other value starts no
            // operation. The add, change and fix cases keep the save message, while both remove
            // cases replace it.
            if (status.equalsIgnoreCase(MLSArgsConstants.OperationStatus.ADDPASSWORD.toString())) {
                u4SavePasswordStatusPresenter.requestData();
            } else if (status.equalsIgnoreCase(MLSArgsConstants.OperationStatus.CHANGEPASSWORD.toString())) {
                u4SavePasswordStatusPresenter.changePassword();
            } else if (status.equalsIgnoreCase(MLSArgsConstants.OperationStatus.REMOVEPASSWORD.toString())) {
                txtvwU4StepsDesc.setText(getResources().getText(R.string.str_u3_remove_password_message));
                u4SavePasswordStatusPresenter.removePassword();
            } else if (status.equalsIgnoreCase("FixPassword")) {
                txtvwU4StepsDesc.setText(getResources().getText(R.string.str_u3_save_password_message));
                u4SavePasswordStatusPresenter.fixPassword();
            } else if (status.equalsIgnoreCase("RemoveFeaturePassword")) {
                txtvwU4StepsDesc.setText(getResources().getText(R.string.str_u5_remove_password_message));
                u4SavePasswordStatusPresenter.removeIntappPassword();
                txtU4Status.setVisibility(View.VISIBLE);
            }
           
        }
    }

    /**
     * To set all the listeners to the UI elements.
     */
    public void setListener() {
        // No implementation required.
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOM) {
        // Any model delivered here ends the page, because the Runnable always builds the extras,
        // starts MLSKeyCycleActivity and finishes. When the model is neither a FixPassword nor an
        // MLSOperation, the message and header stay empty strings.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle _sensorUtilIntent = new Bundle();
                String statusMessage = "";
                String keyCycleHeader = "";
                if (iModelDataOM instanceof FixPassword) {
                    statusMessage = getResources().getString(R.string.str_keycycle_fix_password_message, ((FixPassword) iModelDataOM).getDomainName());
                    keyCycleHeader = statusMessage;
                }
                // The header starts as the new-password text for AddPassword and as the status
                // message otherwise, and the later checks override it. For example, ChangePassword
                // first takes the status message in the else branch, and the next check replaces
                // it with the new-password text naming the domain. Operation names are compared
                // without regard to case.
                if (iModelDataOM instanceof MLSOperation) {
                    _sensorUtilIntent.putBoolean("IsLoadedFromU1c", isLoadedFromU1);
                    statusMessage = ((MLSOperation) iModelDataOM).getStatusMessage();
                    if (((MLSOperation) iModelDataOM).getOperationName().equalsIgnoreCase("AddPassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_keycycle_new_password_message, ((MLSOperation) iModelDataOM).getDomainName());
                    } else {
                        keyCycleHeader = statusMessage;
                    }
                    if (((MLSOperation) iModelDataOM).getOperationName().equalsIgnoreCase("ChangePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_keycycle_new_password_message, ((MLSOperation) iModelDataOM).getDomainName());
                    }
                    if (((MLSOperation) iModelDataOM).getOperationName().equalsIgnoreCase("RemovePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_keycycle_remove_password_message, ((MLSOperation) iModelDataOM).getDomainName());
                    }
                    
                    if (((MLSOperation) iModelDataOM).getOperationName().equalsIgnoreCase("RemoveFeaturePassword") || ((MLSOperation) iModelDataOM).getOperationName().equalsIgnoreCase("IntappRemovePassword")) {
                        keyCycleHeader = getResources().getString(R.string.str_u5_password_removed);
                    } 

                }
                _sensorUtilIntent.putString("StatusMessage", statusMessage);
                _sensorUtilIntent.putString("KEY_CYCLE_HEADER", keyCycleHeader);
                // Written for every model type, so FixPassword results carry the U1c flag too; for
                // an MLSOperation it repeats the earlier put with the same value.
                _sensorUtilIntent.putBoolean("IsLoadedFromU1c", isLoadedFromU1);
                _sensorUtilIntent.putBoolean("IsLoadedFromU5", isLoadedFromU5);
                _sensorUtilIntent.putString("_feature_type", featureType);
                transitionTo(MLSKeyCycleActivity.class, _sensorUtilIntent);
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
        // Only when InsiteUtil reports the app as backgrounded is the current notification
        // cancelled and a new one with the writing message posted, targeting this activity class.
        if (InsiteUtil.isAppBackground(this)) {
            CustomNotificationManager.getInstance().cancelNotification();
            String message = getResources().getString(R.string.str_notification_guidanz_is_writing);
            CustomNotificationManager.getInstance().sendNotification(U4SavePasswordStatusActivity.class, getApplicationContext(),
                    message);
        }

    }
}
