/*
 * Screen that lists the password and lock state of each authorization domain for the connected
 * device and routes each domain to a set, change, unlock or sync flow. onCreate inflates the
 * layout, then finds the views, then attaches the adapter and ManagePasswordsPresenter, in that
 * order. Data is requested on every resume and new intent, and onDataAvailable casts what arrives
 * to PasswordState for updateState. updateState stores the state on the UI thread, refreshes the
 * subtitle and list, and may build remove-password rows. Those rows and share both read the stored
 * passwordState.
 */
package o;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants.LockStatus;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants.PasswordStatus;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ManagePasswordsActivity extends BaseActivity implements ManagePasswordsView {

    private ImageTextView statusView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private AuthorizationLevelAdapter adapter;
    private ManagePasswordsPresenter presenter;
    /**
     * An empty list is given to the adapter so the RecyclerView has something to bind before the
     * first state arrives. Later data goes straight to the adapter and this field is not updated.
     */
    private List<AuthorizationLevelStatus> authorizationLevels = new ArrayList<>();
    private PasswordState passwordState;
    private View rootView;
    LinearLayout headerLayout;
    LinearLayout footerLayout;
    private ScrollView scrollView;
    /**
     * Copied from each new state. In onDomainClicked it lets connections other than CSAR use the
     * direct password flows instead of PasswordSyncActivity.
     */
    private boolean isPasswordSync;

    @Override
    public void onDataAvailable(DataModel data) {
        // Throws ClassCastException if the DataModel is not a PasswordState.
        this.updateState((PasswordState) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootView = getLayoutInflater().inflate(R.layout.activity_u2_manage_passwords, null);
        this.setView(this.rootView);

        this.setTitle(this.getResources().getString(R.string.str_menu_manage_password),true, 128274);
        // Order matters: initAdapter uses the recyclerView found by initViews, showStatusMessage
        // uses statusView, and the swipe binding needs scrollView.
        this.initialize();
        this.initViews();
        this.initAdapter();
        this.showStatusMessage(this.getIntent().getExtras());
        this.showModuleSelector(false);
        this.enableSwipeTorefresh();
        ViewUtils.bindSwipeRefresh(this.mSwipeRefreshLayout, this.scrollView);
    }

    public void initViews()
    {
        this.statusView = this.rootView.findViewById(R.id.imgtxtvwU2Message);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) this.rootView.findViewById(R.id.rvwU2AuthorizationLevels);
        this.headerLayout = (LinearLayout) this.rootView.findViewById(R.id.layoutHeader);
        this.footerLayout = (LinearLayout) this.rootView.findViewById(R.id.layoutFooter);
        this.scrollView = (ScrollView)this.rootView.findViewById(R.id.layoutScrollU2);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void initAdapter()
    {
        this.adapter = new AuthorizationLevelAdapter(this);
        this.adapter.setAuthorizationLevels(authorizationLevels);
        this.recyclerView.setAdapter(this.adapter);
        // The presenter is created here, and onResume and onNewIntent call presenter.requestData,
        // so initAdapter must have run before either.
        this.presenter = new ManagePasswordsPresenter(this);
        this.setPresenter(this.presenter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Attaching the same adapter again and notifying makes the RecyclerView rebind every row
        // after the configuration change.
        recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Null extras, or a missing or empty "StatusMessage", hide the view. For example, extras
     * holding StatusMessage "Saved" show "Saved" with image 10004.
     */
    public void showStatusMessage(Bundle extras) {
        if (extras == null) {
            this.statusView.setVisibility(View.GONE);
            return;
        }
        String statusMessage = extras.getString("StatusMessage", "");
        if (statusMessage != null && !statusMessage.isEmpty()) {
            this.statusView.setImage(10004);
            this.statusView.setText(statusMessage);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent's extras drive the status message here. getIntent() is not replaced,
        // so onCreate's reading is unaffected.
        presenter.requestData();
        this.showStatusMessage(intent.getExtras());
    }
    
    //Updating view
     public void updateState(final PasswordState state) {
        // The base class handler runs on the calling thread, before the UI work below is posted.
        super.onDataAvailable(state);
        this.runOnUiThread(new Runnable() {
            public void run() {
                // passwordState is set only when this Runnable runs, so until then share leaves
                // out the password section.
                ManagePasswordsActivity.this.passwordState = state;
                isPasswordSync = state.getIsPasswordSync();
                ManagePasswordsActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, state.getEquipmentIdentifier(),state.getDeviceName(),"");
                // The footer is built only when getCurrentState is non-null and the state allows
                // removal. Nothing here hides a footer built from an earlier state.
                if(getCurrentState != null && state.getRemovePasswordAllowed()) {
                    showRemovePasswordRow(state);
                }
                ManagePasswordsActivity.this.adapter.setAuthorizationLevels(state.getAuthorizationLevelStatus());
            }
        });
    }

    private void showRemovePasswordRow(PasswordState stateModel) {

        this.headerLayout.setVisibility(View.VISIBLE);
        // Clearing first makes each update replace the remove row instead of stacking copies.
        this.footerLayout.removeAllViews();
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View removePwdView = mInflater.inflate(R.layout.row_u2_remove_pwd, null, false);
        // Both listeners share one Bundle, and each click overwrites "NavigateFrom" before
        // navigating.
        final Bundle navigationArgs = new Bundle();

        RelativeLayout removeIntappRow = (RelativeLayout) removePwdView.findViewById(R.id.layoutRemoveIntapp);
        RelativeLayout removeIntappOemRow = (RelativeLayout) removePwdView.findViewById(R.id.layoutRemoveIntappOEM);
        this.footerLayout.addView(removePwdView);

        boolean intappLockStatus = false;
        boolean OemLockstatus = false;
        // passwordState was assigned to this same state just before the call. Each flag starts
        // false and, once set by any matching domain, stays true.
        for (AuthorizationLevelStatus authLevelStatus : passwordState.getAuthorizationLevelStatus()) {
            // The first row is enabled when a domain named exactly "Master" is LOCKED and either
            // the connection type matches CSAR or COREII (ignoring case) or anti-theft is
            // supported. For example, Master LOCKED over COREII gives true.
            if (authLevelStatus.getDomainName().equals("Master") && authLevelStatus.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED)
                    && ((getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) || passwordState.getAntiTheftSupported() || (getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())))) {
                intappLockStatus = true;
            }
            // The second row uses the same connection test but accepts a LOCKED "OEM", "OEM2" or
            // "Master" domain, so a locked Master enables both rows.
            if (((authLevelStatus.getDomainName().equals("OEM") && authLevelStatus.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED))
                    || (authLevelStatus.getDomainName().equals("OEM2") && authLevelStatus.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED)) || (authLevelStatus.getDomainName().equals("Master") && authLevelStatus.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED)))
                    && ((getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) || passwordState.getAntiTheftSupported() || (getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())))) {
                OemLockstatus = true;
            }
        }
        if(intappLockStatus) {
            removeIntappRow.setClickable(true);
            removeIntappRow.setEnabled(true);
        } else {
            removeIntappRow.setClickable(false);
            removeIntappRow.setEnabled(false);
            // Disabled rows are dimmed to half opacity. The enabled branch needs no reset because
            // the row is freshly inflated on each call.
            removeIntappRow.setAlpha(.5f);
        }
        if(OemLockstatus) {
            removeIntappOemRow.setClickable(true);
            removeIntappOemRow.setEnabled(true);
        } else {
            removeIntappOemRow.setClickable(false);
            removeIntappOemRow.setEnabled(false);
            removeIntappOemRow.setAlpha(.5f);
        }
        // setOnClickListener makes a view clickable again, so it is setEnabled(false) that keeps a
        // disabled row from reporting clicks.
        removeIntappRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navigationArgs.putString("NavigateFrom", "Intapp");
                ManagePasswordsActivity.this.transitionTo(RemovePasswordActivity.class, navigationArgs);
            }
        });

        removeIntappOemRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navigationArgs.putString("NavigateFrom", "Intapp OEM");
                ManagePasswordsActivity.this.transitionTo(RemovePasswordActivity.class, navigationArgs);
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }
    
    // Navigating to other pages on domain selection
    public void onDomainClicked(AuthorizationLevelStatus status) {
        // Nothing happens without a current state or a status.
        if(getCurrentState != null && status != null) {
            String passwordStatus = status.getPasswordStatus().toString();
            String lockStatus = status.getLockStatus().toString();
            
            // Only CSAR connections, or a state reporting password sync, reach the direct flows.
            // Anything else goes to PasswordSyncActivity with "IsLoadedFromU1c" false.
            if(getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString()) || isPasswordSync) {
                // Password status is checked before lock status. SET with UNLOCKED opens
                // PasswordEntryActivity with NavigateToU3b. SET with any other lock opens
                // DomainUnlockActivity with the u3b title and DomainStatus.
                if (passwordStatus.equalsIgnoreCase(PasswordStatus.SET.toString())) {
                    if (lockStatus.equalsIgnoreCase(LockStatus.UNLOCKED.toString())) {
                        Bundle navigationArgs = new Bundle();
                        navigationArgs.putBoolean("IsLoadedFromU2", true);
                        navigationArgs.putString("DomainName", status.getDomainName());
                        navigationArgs.putInt("DomainId", status.getDomainId());
                        navigationArgs.putBoolean("NavigateToU3b", true);
                        this.transitionTo(PasswordEntryActivity.class, navigationArgs);
                    } else {
                        Bundle navigationArgs = new Bundle();
                        navigationArgs.putBoolean("IsLoadedFromU2", true);
                        navigationArgs.putString("PageTitle", this.getResources().getString(R.string.str_u3b_page_title));
                        navigationArgs.putInt("DomainId", status.getDomainId());
                        navigationArgs.putString("DomainName", status.getDomainName());
                        navigationArgs.putInt("DomainStatus", status.getDomainStatus());
                        navigationArgs.putBoolean("NavigateToU3b", true);
                        this.transitionTo(DomainUnlockActivity.class, navigationArgs);
                    }
                } else if (passwordStatus.equalsIgnoreCase(PasswordStatus.NOTSET.toString())) {
                    Bundle navigationArgs = new Bundle();
                    navigationArgs.putBoolean("IsLoadedFromU2", true);
                    navigationArgs.putString("DomainName", status.getDomainName());
                    navigationArgs.putInt("DomainId", status.getDomainId());
                    navigationArgs.putBoolean("NavigateToU3a", true);
                    this.transitionTo(PasswordEntryActivity.class, navigationArgs);
                } else if (lockStatus.equalsIgnoreCase(LockStatus.MASTERLOCKED.toString())) {
                    Bundle navigationArgs = new Bundle();
                    navigationArgs.putBoolean("IsLoadedFromU2", true);
                    navigationArgs.putBoolean("UnlockMasterFirst", true);
                    navigationArgs.putString("PageTitle", this.getResources().getString(R.string.str_u3a_page_title));
                    navigationArgs.putInt("DomainId", status.getDomainId());
                    navigationArgs.putString("DomainName", status.getDomainName());
                    navigationArgs.putInt("DomainStatus", status.getDomainStatus());
                    navigationArgs.putBoolean("NavigateToU3a", true);
                    this.transitionTo(DomainUnlockActivity.class, navigationArgs);
                } else if (lockStatus.equalsIgnoreCase(LockStatus.MASTERDISABLED.toString())) {
                    // Do nothing
                }
            } else {
                Bundle navigationArgs = new Bundle();
                navigationArgs.putBoolean("IsLoadedFromU1c", false);
                navigationArgs.putString("DomainName", status.getDomainName());
                this.transitionTo(PasswordSyncActivity.class, navigationArgs);
            }
        }
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
       // Asking for data on every resume reloads the list after returning from any of the flows
       // above.
       presenter.requestData();
       configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
       configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
       configureMenuItemsForMLS(true,false);
       configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
       configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Builds the text for share: the status message, if it is showing, then one "name\t\tstatus"
     * entry per domain, ranked in the same order as onDomainClicked. For example, OEM NOTSET gives
     * "OEM\t\t" plus the not-set string and "\n\n". An unmatched status leaves the text after the
     * name empty. This needs passwordState to be non-null, and share calls it only when it is.
     */
    String buildPasswordStatusText() {
        StringBuilder passwordsForShare = new StringBuilder();
        if (statusView.getVisibility() == View.VISIBLE) {
            passwordsForShare.append(statusView.getMessageText());
            passwordsForShare.append("\n\n");
        }
        for (AuthorizationLevelStatus authorizationLevel : passwordState.getAuthorizationLevelStatus()) {
            //        <intapp name>        <status>
            passwordsForShare.append(authorizationLevel.getDomainName());
            passwordsForShare.append("\t\t");

            String passwordStatus = authorizationLevel.getPasswordStatus().toString();
            String lockStatus = authorizationLevel.getLockStatus().toString();
            if (passwordStatus.equalsIgnoreCase(PasswordStatus.SET.toString())) {
                passwordsForShare.append(this.getResources().getString(R.string.str_u2_password_status_password_set));
            } else if (passwordStatus.equalsIgnoreCase(PasswordStatus.NOTSET.toString())) {
                passwordsForShare.append(this.getResources().getString(R.string.str_u2_password_status_password_not_set));
            } else if (lockStatus.equalsIgnoreCase(LockStatus.MASTERLOCKED.toString())) {
                passwordsForShare.append(this.getResources().getString(R.string.str_u2_password_status_unlock_master_password_first));
            } else if (lockStatus.equalsIgnoreCase(LockStatus.MASTERDISABLED.toString())) {
                passwordsForShare.append(this.getResources().getString(R.string.str_u2_password_status_set_master_password_first));
            }
            passwordsForShare.append("\n\n");
        }

        return passwordsForShare.toString();
    }

    @Override
    public void share() {
        // The share field is refreshed on each call. The body is built as header, location, the
        // optional password section, a closing constant and the footer.
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();

        String messageBody = share.getHeaderInfoString() + "\n";
        messageBody += getLocationForShare();
        if (passwordState != null) {
            messageBody += Constant.ActivityViewModelLazyKtviewModelsfactoryPromise2 + "\n";

            messageBody += "\n" + pageTitle + "\n";
            messageBody += Constant.ActivityViewModelLazyKtviewModels2 + "\n";
            messageBody += buildPasswordStatusText();
        }
        messageBody += Constant.ActivityViewModelLazyKtviewModelsfactoryPromise2;
        messageBody += "\n" + share.getShareFooter() + "\n";
        // ACTION_SENDTO with a "mailto:" URI limits the chooser to email handlers. The chooser
        // title is "Share " followed by pageTitle.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
