/*
 * Sign-on screen that collects a user ID, turns its Next button on once at least two characters
 * are entered, and passes the ID, login type and region it received on to SignOnContinueActivity.
 * onCreate inflates the layout, binds the views, attaches the listeners and only then reads the
 * intent extras, so a pre-filled user ID goes through the text watcher and sets the button state.
 * The help text opens a support page in the browser. The register link opens an in-app web view
 * whose region extra comes from isCnRegion. onResume reapplies the title, the labels and the menu
 * items.
 */
package app;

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

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Activity for the China region sign-on screen
 */

public class ChinaSignOnActivity extends BaseActivity<EmptyDataOM> implements ChinaSignOnView, RefreshableView {

    private TextView usernameText, registerText;
    private EditText userIdField;
    private TextView needHelpText, supportText;
    private LinearLayout nextButton;

    Bundle savedExtras;
    /**
     * These start empty so that the login type comparisons have a value to call on even when no
     * extras arrive; readIntentExtras overwrites them with the values from the launching Bundle.
     */
    private String loginType = "", savedValue = "";
    /**
     * Mirrors the current text of the ID field through userIdWatcher; it stays null until the
     * field's text first changes.
     */
    private String userInput = null;

    private ChinaSignOnPresenter presenter;
    protected Context context;

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected boolean hasChyron() { return false; }

    @Override
    protected boolean hasBackButton() { return true; }

    @Override
    protected boolean hasOptionsMenu() { return true; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_b1h2_china_sign_on, null));
        setOpenActivity(this);

        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);

        initialize();
        setContext(this);
        presenter = new ChinaSignOnPresenter();
        setPresenter(presenter);

        usernameText = findViewById(R.id.txtvwusernameandWWID);
        supportText = findViewById(R.id.txtvwInstruction);
        userIdField = findViewById(R.id.edttxuserId);
        nextButton = findViewById(R.id.btnNext);
        needHelpText = findViewById(R.id.txtvwNeedHelp);
        registerText = findViewById (R.id.txtvwRegister);

        needHelpText.setText(R.string.str_b1g_need_help);
        supportText.setText(Html.fromHtml(getString(R.string.str_b1g_need_help_description)));
        registerText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));

        // Listeners are attached before the extras are read so that setting the stored user ID
        // fires userIdWatcher, which fills userInput and sets the Next button's state.
        setupListeners();
        readIntentExtras();

        // Only the username-or-phone login type keeps the label from the layout; every other type,
        // including the empty default, shows the ID label.
        if (!loginType.equalsIgnoreCase(AppConstants.LOGIN_TYPE_USERNAME_OR_PHONE)) {
            usernameText.setText(getString(R.string.str_b1h2_cumminsWWID));
        }
    }

    public void setupListeners() {
        userIdField.addTextChangedListener(userIdWatcher);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){

                try {
                    Bundle bundle = new Bundle();
                    // Carries the last text seen by the watcher; for example, typing "ab" stores
                    // "ab" here and enables Next.
                    bundle.putString(AppConstants.KEY_USER_ID, userInput);
                    bundle.putString(AppConstants.KEY_LOGIN_TYPE, loginType);
                    bundle.putString(AppConstants.KEY_REGION, savedValue);

                    // The next screen is started before this one finishes, and the keyboard is
                    // hidden last; any exception thrown by these steps is caught and discarded by
                    // the surrounding catch.
                    transitionTo(SignOnContinueActivity.class, bundle);
                    finish();

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(),0);

                } catch (java.lang.Exception e) {

                }
            }
        });

        supportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/support/electronic-service-tools-support/app-support"));
                startActivity(inte);
            }
        });

        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Which registration page opens depends only on whether the build environment is
               // production or staging.
               if(EnvironmentUtils.isProduction()) {
                   openWebView("https://h5-prod.vendor.example/App/#/entry/login");
               } else {
                   openWebView("https://h5-stg.vendor.example/app/#/entry/login");
               }
            }
        });
    }

    /**
     * Launch web view
     * @param url: url link for web view
     */
    public void openWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.KEY_URL, url);
        // The region extra is REGION_CN when isCnRegion returns true and REGION_GLOBAL otherwise;
        // calling isCnRegion can also write the stored region flag.
        if (isCnRegion()) {
            bundle.putString(AppConstants.KEY_REGION, AppConstants.REGION_CN);
        } else {
            bundle.putString(AppConstants.KEY_REGION, AppConstants.REGION_GLOBAL);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private final TextWatcher userIdWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Copies the whole current text, not only the changed span, so userInput always
            // matches the field.
            userInput = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Two-character threshold: "a" leaves Next disabled, "ab" enables it, and deleting
            // back to one character disables it again.
            if (s.length() >= 2) {
                enableNextButton();
            } else {
                disableNextButton();
            }
        }
    };

    /**
     * Enabled and disabled states are shown by background colour as well as by the enabled flag.
     */
    private void enableNextButton() {
        nextButton.setEnabled(true);
        nextButton.setBackgroundColor(getResources().getColor(R.color.color_teal));
    }

    private void disableNextButton() {
        nextButton.setEnabled(false);
        nextButton.setBackgroundColor(Color.GRAY);
    }

    /**
     * function to get the extras passed from previous activity/screen
     */
    public void readIntentExtras() {

        // Values are read only when extras exist; without them loginType is reset to empty, which
        // the label checks treat as not username-or-phone.
        savedExtras = getIntent().getExtras();
        if (savedExtras != null) {
            loginType = savedExtras.getString(AppConstants.KEY_LOGIN_TYPE);
            userIdField.setText(savedExtras.getString(AppConstants.KEY_USER_ID));
            savedValue = savedExtras.getString(AppConstants.KEY_REGION);
        } else {
            loginType = "";
        }

    }

    @Override
    public void refreshView() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();

        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);
        // Unlike onCreate, both branches set the label here, so returning to the screen refreshes
        // it for either login type.
        if (!loginType.equalsIgnoreCase(AppConstants.LOGIN_TYPE_USERNAME_OR_PHONE)) {
            usernameText.setText(getString(R.string.str_b1h2_cumminsWWID));
        } else {
            usernameText.setText(R.string.str_b1h2_UsrNameORPhNumber);
        }
        needHelpText.setText(R.string.str_b1g_need_help);
        supportText.setText(Html.fromHtml(getString(R.string.str_b1g_need_help_description)));

        // After the default smart service and notification entries are hidden, the Start item gets
        // both flags false, and the contact and language items get both flags true.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
        configureMenuItem( MenuManager.MenuItem.MenuContactCummins, true, true );
        configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns the opposite of the stored region flag once it has been saved; otherwise derives
     * the flag from the region code and stores it. The flag is true for global, false for China.
     */
    public boolean isCnRegion() {
        // Trace: with no saved flag and region code "CN", the flag is stored as false and true is
        // returned; with any other code, true is stored and false is returned. Once
        // regionFlagSaved is set, the result is the negation of the stored flag, so a stored false
        // gives true. This method does not set regionFlagSaved itself.
        if (!Constant.regionFlagSaved && (AppSettings.getInstance()
                .getRegionCode().equalsIgnoreCase("CN"))) {
            AppSettings.getInstance().setRegionFlag(false);
            return true;
        } else {
            // Once Constant.regionFlagSaved is set, the stored flag is read without being
            // changed.
            if (Constant.regionFlagSaved) {
                return !AppSettings.getInstance()
                        .getRegionFlag();
            } else {
                AppSettings.getInstance().setRegionFlag(true);
                return false;
            }
        }
    }
}
