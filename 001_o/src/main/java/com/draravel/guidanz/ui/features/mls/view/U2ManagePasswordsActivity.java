/*
 * Shows a device's authorization levels and their password state, and routes a tap on a level to
 * the screen that handles it. onCreate inflates the layout, builds the adapter over an empty list
 * and the presenter, and shows any status message in the launching intent. onResume and
 * onNewIntent ask the presenter for data. onDataAvailable stores the returned PasswordState, sets
 * the subtitle, builds the remove-password footer when removal is allowed, and replaces the
 * adapter's list on the UI thread. Row taps return through authLevelStatusSelected, and share
 * formats the stored state into a mail message. passwordStateModel and isPasswordSync are only set
 * once data has arrived.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.features.mls.presenter.U2ManagePasswordsPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class U2ManagePasswordsActivity extends GuidanzBaseActivity<PasswordState>
        implements IU2ManagePasswordsObserver
{
    private List<AuthorizationLevelStatus> statusList;
    /**
     * Null until the first onDataAvailable; share checks it before calling getShareContent, which
     * dereferences it.
     */
    private PasswordState passwordStateModel;
    private RecyclerView rvwAuthorizationLevels;
    private U2ManagePasswordsAdapter u2ManagePasswordsAdapter;
    private U2ManagePasswordsPresenter u2ManagePasswordsPresenter;
    private ImageTextCustomView imgtxtvwMessageforU2;

    private View view;
    /**
     * Defaults to false, so authLevelStatusSelected routes taps to the fix-password screen until
     * data reports the passwords as synced.
     */
    private boolean isPasswordSync;
    private ScrollView layoutScrollU2;

    LinearLayout layoutHeader, layoutFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent and handed to the base activity through setView; init looks
        // its children up from this view, so it must run afterwards.
        view = inflater.inflate(R.layout.activity_u2_manage_passwords, null);
        setView(view);

        // The adapter's getItemCount calls size() on its list, so it needs this empty non-null
        // list until real data replaces it.
        statusList = new ArrayList<>();
        setTitle(getResources().getString(R.string.str_menu_manage_password), true, 0x1F512);

        // Order matters: init finds the views, setValue attaches the adapter to the RecyclerView
        // that init found, and checkForBundle writes to the message view.
        initialize();
        init();
        setValue();
        checkForBundle(getIntent().getExtras());
        showModuleSelector(false);

        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,layoutScrollU2);
    }

    public void init()
    {
        imgtxtvwMessageforU2 = (ImageTextCustomView)view.findViewById(R.id.imgtxtvwU2Message);
        rvwAuthorizationLevels = (RecyclerView)view.findViewById(R.id.rvwU2AuthorizationLevels);
        layoutHeader  = (LinearLayout)view.findViewById(R.id.layoutHeader);
        layoutFooter  = (LinearLayout)view.findViewById(R.id.layoutFooter);
        layoutScrollU2 = (ScrollView) view.findViewById(R.id.layoutScrollU2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvwAuthorizationLevels.setLayoutManager(layoutManager);
    }

    public void setValue()
    {
        u2ManagePasswordsAdapter = new U2ManagePasswordsAdapter(this);
        u2ManagePasswordsAdapter.updateList(statusList);
        rvwAuthorizationLevels.setAdapter(u2ManagePasswordsAdapter);

        // Only created here; onResume and onNewIntent call requestData on it, so both depend on
        // onCreate having run.
        u2ManagePasswordsPresenter = new U2ManagePasswordsPresenter(this);
        setPresenter(u2ManagePasswordsPresenter);
    }

    /**
     * A null bundle, a missing key or an empty message hides the message view; getString falls
     * back to "" when the key is absent. For example, extras holding a non-empty StatusMessage
     * show that text with its image.
     */
    public void checkForBundle(Bundle bundle)
    {
        if(bundle == null) {
            imgtxtvwMessageforU2.setVisibility(View.GONE);
            return;
        }

        String statusMessage = bundle.getString("StatusMessage", "");

        if(statusMessage != null && !statusMessage.isEmpty())
        {
            imgtxtvwMessageforU2.setImage(0x2714);
            imgtxtvwMessageforU2.setText(statusMessage);
            imgtxtvwMessageforU2.setVisibility(View.VISIBLE);
        }
        else
            imgtxtvwMessageforU2.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        u2ManagePasswordsPresenter.requestData();

        checkForBundle(intent.getExtras());
    }

    @Override
    public void onDataAvailable(final PasswordState passwordState)
    {
        super.onDataAvailable(passwordState);

        // runOnUiThread runs the block at once on the UI thread or posts it there, so the view
        // updates below happen on the UI thread whichever thread delivers the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Must be assigned before addHeaderFooterView, which iterates passwordStateModel
                // rather than its argument; share and getShareContent also read it.
                passwordStateModel = passwordState;
                isPasswordSync = passwordState.getIsPasswordSync();

                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, passwordState.getEquipmentIdentifier(), passwordState.getDeviceName(), "");

                if(passwordState.getRemovePasswordAllowed()) {
                    addHeaderFooterView(passwordState);
                }
                // Replaces the adapter's list reference, so the initial empty statusList is no
                // longer used by the adapter.
                u2ManagePasswordsAdapter.updateList(passwordState.getAuthorizationLevelStatus());
            }
        });
    }

    private void addHeaderFooterView(PasswordState passwordState){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout removeIntappLayout, removeIntappOemLayout;
        layoutHeader.setVisibility(View.VISIBLE);
        // Clears earlier footers first, because data arrives on each resume and each new intent,
        // and each delivery would otherwise add another footer row.
        layoutFooter.removeAllViews();
        boolean resIntapp = false, resIntappOEM = false;
        View footerView = inflater.inflate(R.layout.row_u2_remove_pwd, null, false);
        // One bundle is shared by both listeners; each click overwrites NavigateFrom before
        // transitioning, so the value matches the row tapped.
        final Bundle bundle = new Bundle();
        removeIntappLayout = (RelativeLayout) footerView.findViewById(R.id.layoutRemoveIntapp);
        removeIntappOemLayout = (RelativeLayout) footerView.findViewById(R.id.layoutRemoveIntappOEM);
        layoutFooter.addView(footerView);
        // Flags are ORed across all levels, so one matching level enables a row. Example: Master
        // UNLOCKED, OEM LOCKED and no anti-theft support gives resIntapp false and resIntappOEM
        // true. With an empty list, both stay false even when anti-theft is supported, because
        // that flag is only read inside the loop.
        for(AuthorizationLevelStatus status : passwordStateModel.getAuthorizationLevelStatus()){
            /*intapp Layout enable logic*/
            if((status.getDomainName().equals("Master") &&
                    status.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED))
                    || passwordStateModel.getAntiTheftSupported())
            {
                resIntapp = true;
            }
            /*intapp OEM Layout enable logic*/
            if((status.getDomainName().equals("OEM") &&
                    status.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED))
                    || (status.getDomainName().equals("OEM2") &&
                    status.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED))
                    || (status.getDomainName().equals("Master") &&
                    status.getLockStatus().equals(MLSArgsConstants.LockStatus.LOCKED))
                    || passwordStateModel.getAntiTheftSupported()) {
                resIntappOEM = true;
            }
        }
        // A disabled row is dimmed to half opacity, and being disabled it does not respond to the
        // listener set below.
        if(resIntapp) {
            removeIntappLayout.setClickable(true);
            removeIntappLayout.setEnabled(true);
        } else{
            removeIntappLayout.setClickable(false);
            removeIntappLayout.setEnabled(false);
            removeIntappLayout.setAlpha(0.5f);
        }
        if(resIntappOEM) {
            removeIntappOemLayout.setClickable(true);
            removeIntappOemLayout.setEnabled(true);
        } else{
            removeIntappOemLayout.setClickable(false);
            removeIntappOemLayout.setEnabled(false);
            removeIntappOemLayout.setAlpha(0.5f);
        }
        // NavigateFrom tells the remove-password screen which removal was chosen: "Intapp" or
        // "Intapp OEM".
        removeIntappLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                bundle.putString("NavigateFrom", "Intapp");
                transitionTo(U5RemovePasswordActivity.class, bundle);
            }
        });
        removeIntappOemLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                bundle.putString("NavigateFrom", "Intapp OEM");
                transitionTo(U5RemovePasswordActivity.class, bundle);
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

    /**
     * Called from a row's click listener. The sync check comes before any status check, so an
     * unsynced state sends every level to the fix screen. Otherwise password status is tested
     * before lock status, in the same order the row uses. Example: SET and LOCKED opens the unlock
     * screen with the U3b title and NavigateToU3b true, while SET and UNLOCKED goes straight to
     * create/change with NavigateToU3b. A null level is ignored.
     */
    public void authLevelStatusSelected(AuthorizationLevelStatus authorizationLevelStatus)
    {
        if (authorizationLevelStatus != null)
        {
            String passwordStatus = authorizationLevelStatus.getPasswordStatus().toString();
            String lockStatus = authorizationLevelStatus.getLockStatus().toString();

            if(!isPasswordSync){
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsLoadedFromU1c", false);
                bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                transitionTo(U4FixPasswordActivity.class, bundle);
                return;
            }

            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString()))
            {
                if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.UNLOCKED.toString()))
                {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsLoadedFromU2", true);
                    bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                    bundle.putInt("DomainId", authorizationLevelStatus.getDomainId());
                    bundle.putBoolean("NavigateToU3b", true);
                    transitionTo(U3CreateChangePasswordActivity.class, bundle);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsLoadedFromU2", true);
                    bundle.putString("PageTitle", getResources().getString(R.string.str_u3b_page_title));
                    bundle.putInt("DomainId", authorizationLevelStatus.getDomainId());
                    bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                    bundle.putInt("DomainStatus", authorizationLevelStatus.getDomainStatus());
                    bundle.putBoolean("NavigateToU3b", true);
                    transitionTo(U1UnlockDeviceActivity.class, bundle);
                }
            }
            else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString()))
            {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsLoadedFromU2", true);
                bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                bundle.putInt("DomainId", authorizationLevelStatus.getDomainId());
                bundle.putBoolean("NavigateToU3a", true);
                transitionTo(U3CreateChangePasswordActivity.class, bundle);
            }
            else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString()))
            {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsLoadedFromU2", true);
                bundle.putBoolean("UnlockMasterFirst", true);
                bundle.putString("PageTitle", getResources().getString(R.string.str_u3a_page_title));
                bundle.putInt("DomainId", authorizationLevelStatus.getDomainId());
                bundle.putString("DomainName", authorizationLevelStatus.getDomainName());
                bundle.putInt("DomainStatus", authorizationLevelStatus.getDomainStatus());
                bundle.putBoolean("NavigateToU3a", true);
                transitionTo(U1UnlockDeviceActivity.class, bundle);
            }
            else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString()))
            {
                // no action while the master password is disabled
            }
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Data is requested on every resume, including the first one after onCreate, which does
        // not request it itself.
        u2ManagePasswordsPresenter.requestData();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * Builds the body text: the status message when it is visible, then one entry per level as its
     * name, two tabs, the status text and a blank line. For example, a SET level named Master
     * becomes "Master", two tabs, the password-set text, then two newlines. A level matching no
     * branch gets its name and the line breaks only. Callers must ensure passwordStateModel is
     * set.
     */
    String getShareContent(){
        StringBuilder temp = new StringBuilder();

        if (imgtxtvwMessageforU2.getVisibility() == View.VISIBLE){
            temp.append(imgtxtvwMessageforU2.getText());
            temp.append("\n\n");
        }

        for (AuthorizationLevelStatus authorizationLevelStatus : passwordStateModel.getAuthorizationLevelStatus()){
            temp.append(authorizationLevelStatus.getDomainName());
            temp.append("\t\t");

            String passwordStatus = authorizationLevelStatus.getPasswordStatus().toString();
            String lockStatus = authorizationLevelStatus.getLockStatus().toString();

            if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.SET.toString())) {
                temp.append(getResources().getString(R.string.str_u2_password_status_password_set));
            }else if (passwordStatus.equalsIgnoreCase(MLSArgsConstants.PasswordStatus.NOTSET.toString())){
                temp.append(getResources().getString(R.string.str_u2_password_status_password_not_set));
            }else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERLOCKED.toString())) {
                temp.append(getResources().getString(R.string.str_u2_password_status_unlock_master_password_first));
            }else if (lockStatus.equalsIgnoreCase(MLSArgsConstants.LockStatus.MASTERDISABLED.toString())) {
                temp.append(getResources().getString(R.string.str_u2_password_status_set_master_password_first));
            }
            temp.append("\n\n");
        }

        return String.valueOf(temp);
    }

    @Override
    public void share() {
        // Stores the base class's header and footer information in the inherited share field
        // before the text is assembled.
        share = getShareHeaderFooterInformation();
        String share_subject = buildSubjectForShare();

        String shareData = share.getHeaderInfoString() + "\n";
        shareData += getLocationForShare();

        // The page section is added only once data has loaded; otherwise the message holds just
        // the header, location and footer.
        if (passwordStateModel != null){
            shareData += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            shareData += "\n" + pageTitle + "\n";
            shareData += Constant.SHARE_LINE_SEPERATOR + "\n";
            shareData += getShareContent();
        }

        shareData += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
        shareData += share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI restricts the chooser to apps that handle email.
        Intent sIntent = new Intent(Intent.ACTION_SENDTO);
        sIntent.setData(Uri.parse("mailto:"));
        sIntent.putExtra(Intent.EXTRA_SUBJECT, share_subject);
        sIntent.putExtra(Intent.EXTRA_TEXT, shareData);
        startActivity(Intent.createChooser(sIntent, "Share " + pageTitle));
    }
}
