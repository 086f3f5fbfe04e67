/*
 * A sign-on screen where the user enters an ID and is handed on to B1H1SignOnWebViewActivity. The
 * launching intent's extras supply the user type, a prefilled ID and a region. A text watcher
 * copies the field into userNameOrWWID and turns the Next button on or off, and Next then forwards
 * all three values. Two other links open a support page in an external viewer, or open
 * B1gSignOnChinaActivity with a registration URL and a region tag from isGlobal. onResume
 * re-applies the title, labels and menu items each time the screen returns.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.presenter.B1H2ChinaSignOnPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

public class B1H2ChinaSignOnActivity extends GuidanzBaseActivity<EmptyDataOM> implements IB1H2ChinaSignOnObserver, IOpenActivityObserver {
    protected Context context;
    Bundle bundle;
    private EditText edttxtUserId;
    private int selectedId;
    private B1H2ChinaSignOnPresenter b1h2ChinaSignOnPresenter;
    private boolean globalChecked = true;
    /**
     * User type from the extras; it picks the ID label and is forwarded on Next. It stays "" when
     * there are no extras.
     */
    private String isUserNameSelected = "";
    private TextView txtvwusername;
    private TextView txtvwInstruction;
    private LinearLayout btnnext;
    private TextView txtvwNeedHelp;
    private TextView txtvwRegister;
    /**
     * Region from the extras, forwarded unchanged to the web view screen.
     */
    private String userRegion = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_b1h2_china_sign_on, null));
        setOpenActivity(this);
        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);
        initialize();

        setContext(this);

        b1h2ChinaSignOnPresenter = new B1H2ChinaSignOnPresenter();
        setPresenter(b1h2ChinaSignOnPresenter);

        txtvwusername = (TextView) findViewById(R.id.txtvwusernameandWWID);
        txtvwInstruction = findViewById(R.id.txtvwInstruction);
        edttxtUserId = (EditText) findViewById(R.id.edttxuserId);
        btnnext = (LinearLayout) findViewById(R.id.btnNext);
        txtvwNeedHelp = findViewById(R.id.txtvwNeedHelp);
        txtvwRegister = findViewById(R.id.txtvwRegister);

        txtvwNeedHelp.setText(R.string.str_b1g_need_help);
        txtvwInstruction.setText(Html.fromHtml(getString(R.string.str_b1g_need_help_description)));

        txtvwRegister.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));

        // setListener must run before getBundleData so that the watcher is already attached when
        // the extras prefill the field. That way userNameOrWWID and the Next button state match
        // the prefilled ID.
        setListener();

        getBundleData();
        // Any type other than USER_TYPE_USERNAME (case-insensitive) shows the WWID label; the
        // username label is set only in onResume.
        if(!isUserNameSelected.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_USERNAME))
            txtvwusername.setText(getString(R.string.str_b1h2_cumminsWWID));
    }

    public void setListener() {

        edttxtUserId.addTextChangedListener(PinCharacterWatcher);

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle bundle = new Bundle();
                    // Reads the value kept by the text watcher, not the EditText directly.
                    bundle.putString(IDMArgsConstants.USER_NAME_OR_WWID, userNameOrWWID);
                    bundle.putString(IDMArgsConstants.USER_TYPE, isUserNameSelected);
                    bundle.putString(IDMArgsConstants.USER_REGION, userRegion);
                    transitionTo(B1H1SignOnWebViewActivity.class, bundle);
                    // Navigation and finish happen before the keyboard is hidden. If the hide step
                    // throws, for example because no view has focus, the empty catch ignores it
                    // and the transition still stands.
                    finish();
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(B1H2ChinaSignOnActivity.this.getWindow().getCurrentFocus().
                            getWindowToken(), 0);
                } catch (Exception exceptionMsg) {

                }

            }
        });

        txtvwInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW hands the support page to whichever app handles the link, outside
                // this activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/support/electronic-service-tools-support/guidanz-support"));
                startActivity(intent);
            }
        });

        txtvwRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Production builds get the production registration page, and every other build
                // gets the test environment page.
                if (MainApplication.IsProductionBuild()){
                    navigateToBrowser("https://registration.vendor.example/Guidanz/#/entry/login");
                }
                else {
                    navigateToBrowser("http://registration-uat.vendor.example:9300/#/entry/login");
                }
            }
        });
    }

    /**
     * Despite its name, this opens the in-app B1gSignOnChinaActivity, passing the URL and a global
     * or China region tag.
     */
    public void navigateToBrowser( String url){
        Intent  intent = new Intent(this, B1gSignOnChinaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IDMArgsConstants.URL, url);

        // isGlobal also writes the global flag to preferences, so this call has a side effect.
        if (isGlobal()){
            bundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_GLOBAL);
        }
        else {
            bundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_CHINA);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Keeps userNameOrWWID equal to the whole field text and gates the Next button on its length.
     */
    private final TextWatcher PinCharacterWatcher = new TextWatcher() {
        String mPreviousText = "";

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the full current text on every edit, not just the changed range.
            userNameOrWWID = s.toString();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A length of two or more enables Next. For example, "a" leaves it gray and disabled,
            // while "ab" turns it teal and enables it.
            if (s.length() >= 2) {
                enableUnlockButton();
            } else {
                disableUnlockButton();
            }
        }
    };

    private void enableUnlockButton() {
        btnnext.setEnabled(true);
        btnnext.setBackgroundColor(getResources().getColor(R.color.color_teal));
    }

    private void disableUnlockButton() {
        btnnext.setEnabled(false);
        btnnext.setBackgroundColor(Color.GRAY);
    }


    /**
     * Reads the extras into the fields. With no extras, only the user type is reset to ""; the ID
     * field and region are left as they were.
     */
    public void getBundleData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            isUserNameSelected = bundle.getString(IDMArgsConstants.USER_TYPE);
            edttxtUserId.setText(bundle.getString(IDMArgsConstants.USER_NAME_OR_WWID));
            userRegion = bundle.getString(IDMArgsConstants.USER_REGION);
        } else {
            isUserNameSelected = "";
        }

    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void refreshView() {

    }

    @Override
    protected void configureChyronTabs() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts as null and is filled only by the text watcher, which the Next handler reads.
     */
    private String userNameOrWWID = null;

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);
        // Unlike onCreate, this sets the label for both user types, so it also corrects the label
        // after returning to the screen.
        if(!isUserNameSelected.equalsIgnoreCase(IDMArgsConstants.USER_TYPE_USERNAME))
            txtvwusername.setText(getString(R.string.str_b1h2_cumminsWWID));
        else
        txtvwusername.setText(R.string.str_b1h2_UsrNameORPhNumber);

        txtvwNeedHelp.setText(R.string.str_b1g_need_help);
        txtvwInstruction.setText(Html.fromHtml(getString(R.string.str_b1g_need_help_description)));
        // Hides the smart-service and notification entries, then configures the start, contact and
        // language menu items.
        this.hideSmartServiceAndNotificationOnMenu();
        this.configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
        this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Three cases. If the user has not chosen a region and the app region is "CN" (any case), it
     * stores and returns false. If the user has chosen, it returns the stored flag. Otherwise it
     * stores and returns true.
     */
    public boolean isGlobal(){
        if (!Constant.isRegionSetByUser &&
                PreferenceHelper.getInstance().getAppRegion().equalsIgnoreCase("CN")){
            // if app region is China and user has not selected global
            PreferenceHelper.getInstance().setGlobal(false);
            return false;
        }
        else if (Constant.isRegionSetByUser){
            return PreferenceHelper.getInstance().getGlobal();
        } else {
            // app region is global
            PreferenceHelper.getInstance().setGlobal(true);
            return true;
        }
    }
}
