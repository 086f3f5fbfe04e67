/*
 * Shows a password screen for unlocking one authorization level (domain) on a device and routes
 * the user onward once the unlock succeeds. onCreate binds the views, reads the launch extras,
 * creates the presenter with the chosen domain id and asks it for data. The presenter answers
 * through the observer callbacks: a DomainInfo result fills in the texts and picks either a fixed
 * single-level label or a selectable list of levels. Picking a level, tapping Unlock or getting an
 * error updates shared fields such as domainInfo and listAuthorizationLevels and locks or unlocks
 * the input controls. domainUnlocked then chooses the next screen from the flags read at launch.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;
import com.draravel.guidanz.ui.features.mls.presenter.U1UnlockDevicePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Implements the observer interface so the presenter built in setValue can call back into it. The
 * callbacks that touch views post their work through runOnUiThread, so they can run from any
 * thread.
 */
public class U1UnlockDeviceActivity extends GuidanzBaseActivity<IModelDataOM> implements IU1UnlockDeviceObserver {

    private Button btnU1Unlock;
    private EditText edttxtU1Password;
    private TextView txtvwU1IntroductoryText, txtvwU1PasswordLabel, txtvwU1LongPasswordLabel, txtvwU1AuthenticationLevelsSelector;
    private ToggleButton toggleU1Password;
    /**
     * Null until onDataAvailable takes the multi-level branch. Only there does the selector row
     * become visible, and both the selector click and setSelectedAuthLevel read this list.
     */
    private List<AuthorizationLevelStatus> listAuthorizationLevels;
    private RelativeLayout layoutU1AuthorizationLevelSelector, layoutManagePwd;
    private LinearLayout whiteLine;
    private U1UnlockDevicePresenter u1UnlockDevicePresenter;
    /**
     * All of these default to false when the activity is started without extras. They decide the
     * intro text, whether the manage-passwords row shows, and where domainUnlocked navigates.
     */
    private boolean isLoadedFromU1c, isLoadedFromU2, isLoadedFromU4, isUnlockMasterFirst, navigateToU3b, navigateToU3a;
    private int domainStatus;
    private String u3PageTitle, domainName;
    /**
     * Stays 0 when extras are absent or carry no DomainId. It is never changed by picking another
     * level, which only updates the presenter, so domainUnlocked forwards the id the screen was
     * opened with.
     */
    private int domainID = 0;
    private View view;
    /**
     * Null until the first DomainInfo arrives. It can be replaced by the presenter's updated copy
     * in showErrorBanner, and checkToLockUIForSelectedDomain dereferences it.
     */
    private DomainInfo domainInfo;
    private String functionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setView
        view = getLayoutInflater().inflate( R.layout.activity_u1_unlock_device, null );
        setView(view);

        // The order matters: init binds layoutManagePwd and whiteLine, which checkForBundle then
        // shows or hides. checkForBundle fills domainID, isUnlockMasterFirst and functionName,
        // which setValue hands to the presenter.
        initialize();
        init();
        checkForBundle( getIntent().getExtras() );
        setValue();
        setListener();

    }

    /**
     * Missing boolean keys read as false and missing ints as 0. Missing strings read as null,
     * except FunctionName, which falls back to an empty string. It also sets up the
     * manage-passwords row and its click handler.
     */
    private void checkForBundle(Bundle extras) {
        if(extras!=null){
            isLoadedFromU1c = extras.getBoolean("IsLoadedFromU1c", false);
            isLoadedFromU2 = extras.getBoolean("IsLoadedFromU2", false);
            isLoadedFromU4 = extras.getBoolean("IsLoadedFromU4",false);
            domainStatus = extras.getInt("DomainStatus");
            domainID = extras.getInt("DomainId");
            isUnlockMasterFirst = extras.getBoolean("UnlockMasterFirst",false);
            u3PageTitle = extras.getString("PageTitle");
            domainName = extras.getString("DomainName");
            navigateToU3a = extras.getBoolean("NavigateToU3a", false);
            navigateToU3b = extras.getBoolean("NavigateToU3b", false);
            functionName = extras.getString("FunctionName", "");
        }

        // The row shows only when all three hold: the screen was not opened from U2, the region is
        // global, and the subscriptions are either unknown (null) or include SRV. For example,
        // when opened from U2 it stays hidden whatever the subscriptions are, so U2 is not offered
        // again from here.
        if(!isLoadedFromU2 && (getCurrentState.getSubscriptions() == null || getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
                && getCurrentState.getIsGlobalRegion()){
            layoutManagePwd.setVisibility(View.VISIBLE);
            whiteLine.setVisibility(View.VISIBLE);
        }else{
            layoutManagePwd.setVisibility(View.GONE);
            whiteLine.setVisibility(View.GONE);
        }

        layoutManagePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(U2ManagePasswordsActivity.class);
            }
        });
    }

    private void init() {
        txtvwU1IntroductoryText = (TextView) view.findViewById(R.id.txtvwU1IntroductoryText);
        txtvwU1PasswordLabel = (TextView) view.findViewById(R.id.txtvwU1PasswordLabel);
        txtvwU1LongPasswordLabel = (TextView) view.findViewById(R.id.txtvwU1LongPasswordLabel);
        txtvwU1AuthenticationLevelsSelector = (TextView) view.findViewById(R.id.txtvwU1AuthorizationLevelSelector);
        edttxtU1Password = (EditText) view.findViewById(R.id.edttxtU1Password);
        toggleU1Password = (ToggleButton) view.findViewById(R.id.toggleU1Password);
        btnU1Unlock = (Button) view.findViewById(R.id.btnU1Unlock);
        layoutU1AuthorizationLevelSelector = (RelativeLayout) findViewById(R.id.layoutU1AuthorizationLevelSelector);
        layoutManagePwd = (RelativeLayout) view.findViewById(R.id.layoutManagePwd);
        final ScrollView scrollViewU1 = (ScrollView) view.findViewById(R.id.scrollViewU1);
        whiteLine = (LinearLayout) view.findViewById(R.id.whiteLine);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrollViewU1);
    }

    /**
     * Creates the presenter and starts the data request before the input filters are attached. The
     * views it later updates were already bound by init.
     */
    private void setValue() {

        u1UnlockDevicePresenter = new U1UnlockDevicePresenter(this);
        setPresenter(u1UnlockDevicePresenter);

        // Unlocking master first forces domain 1 and ignores the DomainId extra. onDataAvailable
        // also treats domain id 1 as the single-level case.
        if(isUnlockMasterFirst){
            u1UnlockDevicePresenter.setDomainId(1);
        }else{
            u1UnlockDevicePresenter.setDomainId(domainID);
        }
        u1UnlockDevicePresenter.setFunctionName(functionName);
        u1UnlockDevicePresenter.requestData();

        //  Forces upper-case and allows only alphanumeric characters in the password field
        InputFilter[] arrfilters = edttxtU1Password.getFilters();
        int inLens = arrfilters.length;
        InputFilter[] inputFilter = new InputFilter[arrfilters.length + 2];
        InputFilter upperCaseFilter = new InputFilter.AllCaps();
        InputFilter spaceFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // to avoid blocking the backspace action
                        return source;
                }
                // The whole inserted chunk must match, so typing "-" is rejected. Pasting "ab c"
                // is dropped entirely because of the space. AllCaps runs first, so typed "a"
                // arrives here as "A" and passes.
                if (source.toString().matches("[a-zA-Z0-9]+")) {
                        return source;
                }
                return "";
            }
    };

        System.arraycopy(arrfilters, 0, inputFilter, 0, arrfilters.length);

        inputFilter[inLens] = upperCaseFilter;
        inputFilter[inLens + 1] = spaceFilter;

        edttxtU1Password.setFilters(inputFilter);

        // The button starts disabled and gray. The text watcher turns it on only once two
        // characters are present.
        btnU1Unlock.setEnabled(false);
        btnU1Unlock.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));

    }

    public void setListener() {

        txtvwU1AuthenticationLevelsSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                U1bAuthLevelSelectionDialog u1bAuthLevelSelectionDialog = new U1bAuthLevelSelectionDialog();
                Bundle bundle = new Bundle();

                // Builds the dialog's list from the level names in the order the presenter gave
                // them. This relies on listAuthorizationLevels being set, which happens in the
                // same branch that makes this selector visible.
                String[] lockedAuthLevels = new String[listAuthorizationLevels.size()];
                int pos = 0;
                for (AuthorizationLevelStatus authorizationLevelStatus : listAuthorizationLevels) {
                    lockedAuthLevels[pos++] = authorizationLevelStatus.getDomainName();
                }

                bundle.putStringArray("LockedAuthLevels", lockedAuthLevels);
                // Passes the level currently shown in the selector so the dialog receives it along
                // with the full list.
                bundle.putString("SelectedAuthLevel", (String) txtvwU1AuthenticationLevelsSelector.getText());

                u1bAuthLevelSelectionDialog.setArguments(bundle);
                u1bAuthLevelSelectionDialog.show(getSupportFragmentManager(), "U1bAuthLevelSelectionDialog");
            }
        });


        edttxtU1Password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed length decides the state: "A" keeps the button disabled and gray, while
                // "AB" enables it in teal. Because the watcher fires on every change, clearing the
                // field in enableUIForSelectedDomain or disableUIForSelectedDomain also disables
                // the button.
                String str = edttxtU1Password.getText().toString().trim();
                if (str != null && !str.isEmpty() && str.length() >= 2) {
                    btnU1Unlock.setEnabled(true);
                    btnU1Unlock.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_teal));
                } else {
                    btnU1Unlock.setEnabled(false);
                    btnU1Unlock.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                }
            }

            public boolean isStringInt(String s) {
                try {
                    Integer.parseInt(s);
                    return true;
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
        });

        toggleU1Password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows the password as plain text. Unchecked masks it again.
                if (toggleU1Password.isChecked()) {
                    // show your password here
                    edttxtU1Password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // hide your password here
                    edttxtU1Password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                edttxtU1Password.setSelection(edttxtU1Password.getText().length());
            }
        });

        btnU1Unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the raw, untrimmed field text together with the U4 flag. The
                // minimum-length check exists only in the text watcher.
                u1UnlockDevicePresenter.onUnlockClicked( String.valueOf( edttxtU1Password.getText() ),isLoadedFromU4 );
            }
        });

    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void configureMenuItem(MenuManager.MenuItem item, boolean show, boolean enabled) {
        super.configureMenuItem(item, show, enabled);
    }

    /**
     * Every result stops the refresh spinner. Only a DomainInfo result changes the screen; any
     * other model type is ignored.
     */
    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOM) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);

                if(iModelDataOM instanceof DomainInfo) {
                    domainInfo = (DomainInfo) iModelDataOM;

                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, domainInfo.getEquipmentIdentifier(),domainInfo.getDeviceName(),"");

                    // The single-level layout is used when the screen came from U1c, U2 or U4,
                    // when the domain id is 1, or when exactly one level exists. For example,
                    // opening directly for domain 3 with three levels takes the selector branch.
                    if((isLoadedFromU1c || isLoadedFromU2 || isLoadedFromU4 || domainInfo.getDomainId() == 1)
                            || domainInfo.getAuthorizationLevelStatus().size() == 1) {
                        /*Unlock master or single authorization level case*/
                        if((isLoadedFromU1c || isLoadedFromU2 || isLoadedFromU4) || (domainInfo.getFunctionName().length() == 0)) {
                            txtvwU1IntroductoryText.setText(getResources().getString(R.string.str_u1a_introduction_default_text));
                        }else {
                            txtvwU1IntroductoryText.setText(getResources().getString(R.string.str_u1a_introduction_text, domainInfo.getFunctionName(), domainInfo.getDomainName()));
                        }
                        layoutU1AuthorizationLevelSelector.setVisibility(View.GONE);
                        txtvwU1PasswordLabel.setText(getResources().getString(R.string.str_u1_authlevel_password_text, domainInfo.getDomainName()));
                        // Posted so it runs after layout, when getLineCount reflects the real
                        // wrapping. If the label wraps onto more than one line, the separate long
                        // label shows the same text instead.
                        txtvwU1PasswordLabel.post(new Runnable() {
                            @Override
                            public void run() {
                                if(txtvwU1PasswordLabel.getLineCount()>1){
                                    txtvwU1PasswordLabel.setVisibility(View.GONE);
                                    txtvwU1LongPasswordLabel.setVisibility(View.VISIBLE);
                                    txtvwU1LongPasswordLabel.setText(getResources().getString(R.string.str_u1_authlevel_password_text, domainInfo.getDomainName()));
                                }else{
                                    txtvwU1LongPasswordLabel.setVisibility(View.GONE);
                                    txtvwU1PasswordLabel.setVisibility(View.VISIBLE);
                                    txtvwU1PasswordLabel.setText(getResources().getString(R.string.str_u1_authlevel_password_text, domainInfo.getDomainName()));
                                }
                            }
                        });
                    } else {
                        txtvwU1IntroductoryText.setText(getResources().getString(R.string.str_u1b_introduction_text, domainInfo.getFunctionName(), domainInfo.getDomainName()));

                        layoutU1AuthorizationLevelSelector.setVisibility(View.VISIBLE);
                        // The level list is kept so the selector dialog and setSelectedAuthLevel
                        // can work with it.
                        listAuthorizationLevels = domainInfo.getAuthorizationLevelStatus();
                        txtvwU1AuthenticationLevelsSelector.setText(domainInfo.getDomainName());
                        txtvwU1PasswordLabel.setText(getResources().getString(R.string.str_b1_password));
                        txtvwU1LongPasswordLabel.setVisibility(View.GONE);
                    }
                    //Check to lock ui for selected domain
                    checkToLockUIForSelectedDomain(domainInfo.getDomainName());
                }
            }
        });

    }

    /**
     * Applies the lock check before updating the presenter. Names are matched case-insensitively;
     * if several match, the last one sets the id, and with no match the presenter keeps its
     * previous id.
     */
    @Override
    public void setSelectedAuthLevel(String authLevel) {
        txtvwU1AuthenticationLevelsSelector.setText(authLevel);
        checkToLockUIForSelectedDomain(authLevel);
        for(AuthorizationLevelStatus authorizationLevelStatus : listAuthorizationLevels) {
            if(authLevel.equalsIgnoreCase(authorizationLevelStatus.getDomainName()))
                u1UnlockDevicePresenter.setDomainId(authorizationLevelStatus.getDomainId());
        }

    }

    /**
     * First re-enables everything, then disables again only if a level with the same name,
     * ignoring case, has status 1. It stops at the first such match. It needs domainInfo to be
     * set, so it only makes sense after a DomainInfo has arrived.
     */
    public void checkToLockUIForSelectedDomain( String authLevel ) {
        enableUIForSelectedDomain();
        if( domainInfo.getAuthorizationLevelStatus() != null && !domainInfo.getAuthorizationLevelStatus().isEmpty() ) {
            for ( AuthorizationLevelStatus authorizationLevelStatus : domainInfo.getAuthorizationLevelStatus() ) {
                if ( authLevel.equalsIgnoreCase( authorizationLevelStatus.getDomainName() )) {
                    if ( authorizationLevelStatus.getDomainStatus() == 1 ) {
                        disableUIForSelectedDomain();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Locks the button with setClickable rather than setEnabled. Clearing the text first also
     * fires the watcher, which disables the button before the light-gray color is applied.
     */
    public void disableUIForSelectedDomain() {
        //Hide the error banner
        hideErrorBanner();
        edttxtU1Password.setText("");
        edttxtU1Password.setEnabled(false);
        edttxtU1Password.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_light_gray, null));
        toggleU1Password.setClickable(false);
        btnU1Unlock.setClickable( false );
        btnU1Unlock.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_light_gray, null));
    }

    /**
     * Clearing the text fires the watcher, which disables the button and paints it gray. The later
     * light-gray color then overrides that paint, and the button stays disabled until two
     * characters are typed.
     */
    public void enableUIForSelectedDomain() {
        //Hide the error banner
        hideErrorBanner();
        edttxtU1Password.setText("");
        edttxtU1Password.setEnabled(true);
        edttxtU1Password.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
        toggleU1Password.setClickable(true);
        btnU1Unlock.setClickable(true);
        btnU1Unlock.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_light_gray, null));
    }

    /**
     * Returns the id from the launch extras, not the level chosen later in the selector.
     */
    public int getDomainId() {
        return domainID;
    }

    /**
     * A null exception hides the banner. Otherwise the title, message and code are filled in, with
     * the code prefixed by "e", so "0091" shows as "e0091".
     */
    @Override
    public void showErrorBanner(final com.draravel.guidanz.pic.Exception e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View errorBanner = findViewById(R.id.viewErrorBannerU1);
                TextView txtvwErrorTitle = (TextView)errorBanner.findViewById(R.id.txtvwErrorTitle);
                TextView txtvwErrorMesasge = (TextView)errorBanner.findViewById(R.id.txtvwErrorMesasge);
                TextView txtvwErrorCode = (TextView)errorBanner.findViewById(R.id.txtvwErrorCode);
                if(e != null){
                    errorBanner.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setVisibility(View.VISIBLE);
                    txtvwErrorCode.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(e.getTitle());
                    setTextViewHTML(txtvwErrorMesasge, e.getMessage(),e);
                    txtvwErrorCode.setText("e" + e.getErrorCode());
                    // For this code the input, toggle and button are locked. The presenter's
                    // refreshed DomainInfo replaces the cached one only when it is non-null, so
                    // later lock checks see the new statuses.
                    if(e.getErrorCode().equals("0091")){
                        edttxtU1Password.setBackgroundColor(getResources().getColor(R.color.color_gray));
                        edttxtU1Password.setClickable(false);
                        edttxtU1Password.setEnabled(false);
                        toggleU1Password.setClickable(false);
                        btnU1Unlock.setBackgroundColor(getResources().getColor(R.color.color_gray));
                        btnU1Unlock.setClickable(false);

                        DomainInfo domainInfo = u1UnlockDevicePresenter.getUpdatedDomainInfo();
                        if(domainInfo != null)
                            U1UnlockDeviceActivity.this.domainInfo = domainInfo;
                    }
                }else {
                    errorBanner.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void hideErrorBanner() {
         runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 View errorBanner = findViewById(R.id.viewErrorBannerU1);
                 errorBanner.setVisibility(View.GONE);
             }
         });
    }

    /**
     * The branches are checked in a fixed order: U3b first, then U4, then U3a, otherwise the
     * screen just closes. If both NavigateToU3b and NavigateToU3a were set, the U3b path wins.
     */
    @Override
    public void domainUnlocked(UnlockDevice unlockDevice) {

        if (navigateToU3b){
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
            bundle.putInt("DomainId", domainID);
            bundle.putString("DomainName", domainName);
            bundle.putBoolean("NavigateToU3b", true);
            transitionTo(U3CreateChangePasswordActivity.class, bundle);
            finish();
        } else if (isLoadedFromU4){
            // On the U4 path the U2 and U1c flags and the original domain id are forwarded, and
            // the password status is marked for fixing. This branch calls finish before starting
            // the transition.
            Bundle bundle = new Bundle();
            bundle.putInt("DomainId", domainID);
            bundle.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
            bundle.putString("PasswordStatus", "FixPassword");
            finish();
            transitionTo(U4SavePasswordStatusActivity.class, bundle);
        } else if (navigateToU3a){
            Bundle bundle = new Bundle();
            bundle.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
            bundle.putInt("DomainId", domainID);
            bundle.putString("DomainName", domainName);
            bundle.putBoolean("NavigateToU3a", true);
            transitionTo(U3CreateChangePasswordActivity.class, bundle);
            finish();
        } else if (domainInfo.getFunctionName().equalsIgnoreCase("calibrate engine")){
            finish();
        }

        else finish();
    }

    /**
     * Re-applies the menu items, the title and the button label each time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem( MenuManager.MenuItem.MenuDashboard, true, true );
        configureMenuItem( MenuManager.MenuItem.MenuSignOut, true, true );
        configureMenuItemsForMLS(false, true);
        configureMenuItem( MenuManager.MenuItem.MenuContactCummins, true, true );
        configureMenuItem( MenuManager.MenuItem.MenuSettings, true, true );
        setTitle(getResources().getString( R.string.str_menu_unlock_device ), true, 0x1F512);
        btnU1Unlock.setText(getResources().getString(R.string.str_b9_btn_unlock_txt));
    }

    /**
     * Asks the presenter for fresh data when the activity comes back from being stopped. That
     * reruns onDataAvailable and with it the lock check, which clears the password field.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        u1UnlockDevicePresenter.requestData();
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
   }

    @Override
    protected boolean hasBackButton() {
        return true;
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
