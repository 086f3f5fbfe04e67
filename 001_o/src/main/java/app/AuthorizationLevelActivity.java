/*
 * Shows a device's authorization levels as a list and routes a tap on one level to the screen or
 * action that its lock and password status call for. onCreate builds the views, then the list over
 * an empty status list, then the presenter, which it asks for data. onDataAvailable later fills
 * the password state and the list from the model and stops the refresh spinner.
 * handleAuthorizationStatus keeps the tapped level so that setPendingSync can process its domain
 * later. finishOrRestart either closes the screen or reopens it with the same intent to reload.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationLevelActivity extends DataActivity<ModelData> implements AuthorizationLevelView {

    private View rootView;
    private RecyclerView recyclerView;
    private StatusListAdapter adapter;
    private AuthorizationLevelPresenter presenter;
    /**
     * Copied from the password state's sync flag on each data load and false until the first load;
     * for a locked level it picks the domain status screen over the locked domain screen.
     */
    private boolean loadedFromU1c;
    private PasswordState passwordState;
    /**
     * Last level passed to handleAuthorizationStatus; setPendingSync reads its domain id, so this
     * must be set before setPendingSync(true) is called.
     */
    private AuthorizationLevelStatus authorizationStatus;
    /**
     * Empty list handed to the adapter at setup, so the list has something to count before the
     * first data load.
     */
    private List<AuthorizationLevelStatus> statusList = new ArrayList<>();
    /**
     * When true, finishOrRestart only closes the screen instead of reopening it.
     */
    private boolean pendingSync = false;
    private RelativeLayout managePasswordLayout;
    private LinearLayout whiteLine;

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_u1c_authorization_level_status, null);
        setView(rootView);
        // 128274 is the code point of the lock symbol
        setTitle(getResources().getString(R.string.str_menu_unlock_device), true, 128274);
        // setupViews must run before setupAdapter, which attaches the adapter to the RecyclerView
        // that setupViews looks up.
        initialize();
        setupViews();
        setupAdapter();
        onPostSetup();

    }

    public void setupViews() {
        recyclerView = rootView.findViewById(R.id.rvwU1cAuthorizationLevelStatus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        ScrollContainerView scrollView=(ScrollContainerView) rootView.findViewById(R.id.scrollViewU1c);
       

        enableSwipeTorefresh();
        SwipeRefreshHelper.attachScrollView(mSwipeRefreshLayout, scrollView);

        whiteLine=rootView.findViewById(R.id.whiteLine);

        managePasswordLayout = rootView.findViewById(R.id.layoutManagePwd);
        managePasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(ManagePasswordActivity.class);
            }
        });
        // The manage password row and its divider are hidden only when the subscription list is
        // known and lacks SRV; a null list leaves them shown.
        if (getCurrentState.getSubscriptions() != null && !getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            managePasswordLayout.setVisibility(View.GONE);
            whiteLine.setVisibility(View.GONE);
        } else {
            managePasswordLayout.setVisibility(View.VISIBLE);
            whiteLine.setVisibility(View.VISIBLE);
        }
    }

    public void setupAdapter() {
        adapter = new StatusListAdapter(this);
        adapter.setItems(statusList);
        recyclerView.setAdapter(adapter);
        // The presenter is created here, so onRestart and the domain actions depend on onCreate
        // having reached this point.
        presenter = new AuthorizationLevelPresenter(this);
        setPresenter(presenter);
        presenter.requestData();

    }

    public void onPostSetup() {   }

    @Override
    public void onDataAvailable(ModelData data) {
        super.onDataAvailable(data);
        // Views are changed on the main thread, as Android requires.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                // Reads the inherited modelDataOM field rather than the data argument, after
                // super.onDataAvailable has run.
                passwordState = (PasswordState) modelDataOM;
                loadedFromU1c = passwordState.getIsPasswordSync();
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, passwordState.getEquipmentIdentifier(), passwordState.getDeviceName(), "");
                adapter.setItems(passwordState.getAuthorizationLevelStatus());
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);


    }

    public void handleAuthorizationStatus(AuthorizationLevelStatus authorizationLevelStatus) {

        // Without a state object or a level there is nothing to route, so the tap is ignored.
        if (getCurrentState == null || authorizationLevelStatus == null) {
            return;
        }
        authorizationStatus = authorizationLevelStatus;
        String passwordStatus = authorizationLevelStatus.getPasswordStatus().toString();
        String lockStatus = authorizationLevelStatus.getLockStatus().toString();
        // Statuses are compared as strings, ignoring case; a lock status that matches none of the
        // four checked values does nothing.
        if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString())
                || lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())
                || lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
            // For an open level nothing happens unless a password is set. Unsaved changes first
            // raise a dialog with this activity as its callback; otherwise the domain is processed
            // at once.
            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString())) {
                if (passwordState.isHasUnsavedChanges()) {
                    EngineSettingDialog engineSettingDialog = new EngineSettingDialog();
                    engineSettingDialog.setCallback(this);
                    engineSettingDialog.showDialog(getSupportFragmentManager(), "C3EngineSettingDialog");
                } else
                    presenter.processDomain(authorizationLevelStatus.getDomainId());
            }
        } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.LOCKED.toString())) {
            // A locked level goes to the domain status screen with its id and status when the data
            // came from a synced password or the connection is CSAR. Otherwise the locked domain
            // screen gets only the domain name. Both routes pass IsLoadedFromU1c as true.
            if (loadedFromU1c || getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsLoadedFromU1c", true);
                bundle.putInt("DomainId", authorizationLevelStatus.getDomainId());
                bundle.putInt("DomainStatus", authorizationLevelStatus.getDomainStatus());
                transitionTo(DomainStatusActivity.class, bundle);
            }
            else
            {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsLoadedFromU1c", true);
                bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                transitionTo(LockedDomainActivity.class, bundle);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set on every resume, not only at creation.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(false, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads data when the user comes back from a screen this one opened, so the list shows
        // any change made there.
        presenter.requestData();
    }

    @Override
    public void finishOrRestart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With a pending sync the screen just closes; otherwise it closes and starts again
                // from its own intent, which reruns onCreate and fetches fresh data.
                if (pendingSync) {
                    finish();
                } else {
                    finish();
                    startActivity(getIntent());
                }
            }
        });
    }


    public void setPendingSync(boolean pendingSync) {
        if (pendingSync) {
            this.pendingSync = true;
            // The domain is processed here only if the presenter's current state reports no
            // pending changes; either way the flag stays set, so a later finishOrRestart only
            // closes the screen.
            if (!presenter.getState("").getHasPendingChanges()) {
                presenter.processDomain(authorizationStatus.getDomainId());
            }
        } else {
            // Clearing the flag makes finishOrRestart reopen the screen.
            this.pendingSync = false;
            finishOrRestart();

        }

    }
}
