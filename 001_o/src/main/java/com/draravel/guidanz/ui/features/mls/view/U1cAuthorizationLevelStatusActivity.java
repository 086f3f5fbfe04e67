/*
 * Lists the authorization level statuses of a device. A tap on a level leads to an unlock request,
 * a password-fix screen or an unlock screen. onCreate wires the views, then setValue creates the
 * adapter and presenter and requests data. onDataAvailable later takes a PasswordState, shows the
 * device in the subtitle and gives its status list to the adapter. Each row calls back into
 * authLevelStatusSelected, which reads the cached password state and sync flag. When unsaved
 * changes exist, a discard dialog is shown, and setDiscardOrCancelChanges handles a discard or
 * cancel choice by unlocking the remembered level or reloading the screen.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.FnP.view.FnPDiscardAllGuardDialog;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.features.mls.presenter.U1cAuthorizationLevelStatusPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class U1cAuthorizationLevelStatusActivity extends GuidanzBaseActivity<IModelDataOM> implements IU1cAuthorizationLevelStatusObserver {
    /**
     * List to store the response data
     */
    private List<AuthorizationLevelStatus> statusList = new ArrayList<>();
    /**
     * RecyclerView to render the list of items
     */
    private RecyclerView rvwU1cAuthorizationLevelStatus;
    /**
     * Adapter to set the response data
     */
    private U1cAuthorizationLevelStatusAdapter u1cAuthorizationLevelStatusAdapter;
    /**
     * Authorization Level Status Presenter
     */
    private U1cAuthorizationLevelStatusPresenter u1cAuthorizationLevelStatusPresenter;

    /**
     * Entry to the manage passwords screen
     */
    private RelativeLayout layoutManagePwd;
    private LinearLayout whiteLine;

    /**
     * Password State
     */
    private PasswordState passwordState;
    /**
     * Whether the device passwords are in sync
     */
    private boolean isPasswordSync;
    /**
     * The last selected authorization level status
     */
    private AuthorizationLevelStatus authorizationLevelStatus;

    /**
     * This variable is to check the discard selection for the devices with pending changes
     */
    private boolean isDiscarded = false;

    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_u1c_authorization_level_status, null);
        setView(view);

        setTitle(getResources().getString(R.string.str_menu_unlock_device), true, 128274);
        initialize();
        // The order matters: init finds the RecyclerView that setValue attaches the adapter to,
        // and setValue sends the data request only after the adapter is in place.
        init();
        setValue();
        setListener();
    }

    public void init() {
        rvwU1cAuthorizationLevelStatus = (RecyclerView) view.findViewById(R.id.rvwU1cAuthorizationLevelStatus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvwU1cAuthorizationLevelStatus.setLayoutManager(layoutManager);

        NestedScrollView scrollViewU1c = (NestedScrollView) view.findViewById(R.id.scrollViewU1c);
        // enableSwipeTorefresh and mSwipeRefreshLayout are inherited from the base activity.
        enableSwipeTorefresh();

        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrollViewU1c);

        /**
         * Show the manage passwords entry only for the SRV subscription in the global region
         */
        whiteLine = (LinearLayout) view.findViewById(R.id.whiteLine);
        layoutManagePwd = (RelativeLayout) view.findViewById(R.id.layoutManagePwd);
        layoutManagePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(U2ManagePasswordsActivity.class);
            }
        });

        // A null subscription list counts as allowed. The entry and its divider line show when the
        // list is null or contains SRV, and only in the global region; otherwise both are hidden.
        if ((getCurrentState.getSubscriptions() == null ||
                getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
                && getCurrentState.getIsGlobalRegion()) {
            layoutManagePwd.setVisibility(View.VISIBLE);
            whiteLine.setVisibility(View.VISIBLE);
        } else {
            layoutManagePwd.setVisibility(View.GONE);
            whiteLine.setVisibility(View.GONE);
        }
    }

    public void setValue() {
        u1cAuthorizationLevelStatusAdapter = new U1cAuthorizationLevelStatusAdapter(this);
        // Seeding the adapter before setAdapter gives getItemCount a non-null list on the first
        // layout pass.
        u1cAuthorizationLevelStatusAdapter.updateList(statusList);
        rvwU1cAuthorizationLevelStatus.setAdapter(u1cAuthorizationLevelStatusAdapter);

        u1cAuthorizationLevelStatusPresenter = new U1cAuthorizationLevelStatusPresenter(this);
        // The presenter is handed to the base activity before the first request is sent.
        setPresenter(u1cAuthorizationLevelStatusPresenter);

        u1cAuthorizationLevelStatusPresenter.requestData();
    }

    public void setListener() {
    }

    @Override
    public void onDataAvailable(IModelDataOM om) {
        super.onDataAvailable(om);
        // The view updates are posted with runOnUiThread, so they run on the main thread whatever
        // thread delivers the model.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /*Stop the pull-to-refresh indicator*/
                mSwipeRefreshLayout.setRefreshing(false);

                // modelDataOM is the inherited field, read after super.onDataAvailable. The cast
                // expects a PasswordState, and any other model throws ClassCastException. Both
                // values are cached for authLevelStatusSelected.
                passwordState = (PasswordState) modelDataOM;
                isPasswordSync = passwordState.getIsPasswordSync();

                /*Show the Equipment ID and device name as subtitle*/
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                        passwordState.getEquipmentIdentifier(), passwordState.getDeviceName(), "");
                // The adapter now holds this new list, so the statusList field stays as the empty
                // seed.
                u1cAuthorizationLevelStatusAdapter.updateList(passwordState.getAuthorizationLevelStatus());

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

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * This method handles a click on an authorization level status.
     * If it is unlocked and the password is set, the unlock is requested (asking first to
     * discard unsaved changes); if it is locked, move to u4 when the password is not in sync,
     * otherwise to u1.
     * @param statusList  the clicked authorization level status
     */
    public void authLevelStatusSelected(final AuthorizationLevelStatus statusList) {
        if (statusList != null) {
            // Kept so that setDiscardOrCancelChanges can unlock the same domain after a discard.
            authorizationLevelStatus = statusList;
            final String passwordStatus = statusList.getPasswordStatus().toString();
            final String lockStatus = statusList.getLockStatus().toString();
            // Statuses are compared case-insensitively by their string form, and MASTERLOCKED and
            // MASTERDISABLED are handled like UNLOCKED. An unlocked-type level whose password is
            // not SET does nothing, and so does any lock status other than these and LOCKED.
            if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString()) ||
                    lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString()) ||
                    lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
                if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString())) {
                    // passwordState is set by this point because rows exist only after
                    // onDataAvailable gave its list to the adapter.
                    if (passwordState.isHasUnsavedChanges()) {
                        // With unsaved changes, no unlock is sent yet; the discard dialog is shown
                        // instead, with this activity as its context.
                        FnPDiscardAllGuardDialog fnPDiscardAllGuardDialog = new FnPDiscardAllGuardDialog();
                        fnPDiscardAllGuardDialog.setContext(this);
                        fnPDiscardAllGuardDialog.show(getSupportFragmentManager(), "C3EngineSettingDialog");
                    } else {
                        u1cAuthorizationLevelStatusPresenter.onUnlockClicked(statusList.getDomainId());
                    }
                }
            } else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.LOCKED.toString())) {
                // An out-of-sync locked level goes to U4FixPasswordActivity with the domain name.
                // An in-sync one goes to U1UnlockDeviceActivity with the domain id and status.
                // Both get IsLoadedFromU1c set to true.
                if (!isPasswordSync) {
                    Bundle arguments = new Bundle();
                    arguments.putBoolean("IsLoadedFromU1c", true);
                    arguments.putString("DomainName",
                            statusList.getDomainName());
                    transitionTo(U4FixPasswordActivity.class, arguments);
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putBoolean("IsLoadedFromU1c", true);
                    arguments.putInt("DomainId", statusList.getDomainId());
                    arguments.putInt("DomainStatus", statusList.getDomainStatus());
                    transitionTo(U1UnlockDeviceActivity.class, arguments);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Fetches fresh data whenever the user comes back to this screen, for example from the U1
        // or U4 screens started above.
        u1cAuthorizationLevelStatusPresenter.requestData();
    }

    /**
     * This method will refresh the Activity
     */
    @Override
    public void refreshIntent() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a discard the screen only closes. Otherwise it finishes and restarts with
                // the same intent, which runs onCreate again and sends a new data request.
                if (isDiscarded) {
                    finish();
                } else {
                    finish();
                    startActivity(getIntent());
                }
            }
        });
    }

    /**
     * This method is used to discard the changes, or to reload this screen when cancel is clicked
     * @param isDiscardClicked true when discard was clicked, false when cancel was clicked
     */
    public void setDiscardOrCancelChanges(boolean isDiscardClicked) {
        if (isDiscardClicked) {
            isDiscarded = true;
            // onDiscardSelected is called with an empty string. The unlock for the remembered
            // level is sent only when the result reports no pending changes; if changes remain,
            // nothing more happens here.
            if (!u1cAuthorizationLevelStatusPresenter.onDiscardSelected("").getHasPendingChanges()) {
                u1cAuthorizationLevelStatusPresenter.onUnlockClicked(authorizationLevelStatus.getDomainId());
            }
        } else {
            // Cancel is clicked
            isDiscarded = false;
            // Cancel reloads the screen through refreshIntent, which restarts it because
            // isDiscarded is false.
            refreshIntent();
        }
    }
}
