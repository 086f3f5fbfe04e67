/*
 * Runs the device-unlock screen: it reads launch extras, asks an UnlockDevicePresenter for domain
 * data, and lets the user type a password for an authorization level and submit it. The presenter
 * answers through onDataAvailable with a DomainInfo, which picks either a fixed single-level
 * layout or a layout with a selectable level, and lockForAuthLevel then enables or disables input
 * for that level. Password rules depend on the connection type read in onCreate: COREII takes up
 * to six letters or digits, CSAR up to fifteen characters. onUnlockSuccess goes to U3Activity or
 * U4Activity, or just finishes, based on flags read from the extras.
 */
package app;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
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
import com.draravel.guidanz.ui.features.mls.model.AuthorizationLevelStatus;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Arrays;
import java.util.List;

public class UnlockDeviceActivity extends BaseDataActivity<ResponseData> implements UnlockDeviceView {

    private TextView introText;
    private TextView passwordLabel;
    private TextView longPasswordLabel;
    private EditText passwordField;
    private ToggleButton passwordToggle;
    private Button unlockButton;
    /**
     * Set from the "DomainId" extra, which getInt returns as 0 when absent; this value is what
     * gets forwarded to U3Activity and U4Activity on success.
     */
    private int domainId = 0;
    private TextView authLevelSelector;
    private UnlockDevicePresenter presenter;
    private RelativeLayout authLevelLayout;
    /**
     * Filled only in the multi-level branch of onDataAvailable; the selector click and
     * onAuthLevelSelected loop over it, so they depend on that branch having run.
     */
    private List<AuthorizationLevelStatus> authLevelStatuses;
    private DomainInfo domainInfo;
    private boolean unlockMasterFirst;
    private String functionName;
    private View rootView;
    private String pageTitle;
    private String domainName;
    private boolean navigateToU3a;
    private boolean navigateToU3b;
    private LinearLayout whiteLine;
    private RelativeLayout managePwdLayout;
    /**
     * Overwritten in onCreate; the input filter and text watcher compare it on every edit, so it
     * must be final before the user can type.
     */
    private String connectionType = "COREII";
    private boolean loadedFromU2;
    private boolean loadedFromU4;
    private boolean loadedFromU1c;
    private int domainStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        rootView = inflater.inflate(R.layout.activity_u1_unlock_device,null);
        setView(rootView);

        initialize();

        //Load data
        if(getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        // Compared by name and ignoring case; any connection type other than CSAR is treated as
        // COREII.
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.
                toString())) {
            connectionType = "CSAR";
        } else {
            connectionType = "COREII";
        }
        // Order matters: readArguments sets visibility on views that bindViews looks up, and
        // setupPresenter uses unlockMasterFirst, domainId and functionName that readArguments
        // fills.
        bindViews();
        readArguments(getIntent().getExtras());
        setupPresenter();
        setupListeners();
    }

    private void readArguments(Bundle extras) {
        if (extras != null) {
            loadedFromU1c = extras.getBoolean("IsLoadedFromU1c", false);
            loadedFromU2 = extras.getBoolean("IsLoadedFromU2", false);
            loadedFromU4 = extras.getBoolean("IsLoadedFromU4", false);
            domainStatus = extras.getInt("DomainStatus");
            domainId = extras.getInt("DomainId");
            unlockMasterFirst = extras.getBoolean("UnlockMasterFirst", false);
            pageTitle = extras.getString("PageTitle");
            domainName = extras.getString("DomainName");
            navigateToU3a = extras.getBoolean("NavigateToU3a", false);
            navigateToU3b = extras.getBoolean("NavigateToU3b", false);
            functionName = extras.getString("FunctionName", "");
        }
        // The manage-password row shows only when not launched from U2 and the subscription list
        // is null or contains SRV; for example, IsLoadedFromU2 true hides it whatever the
        // subscriptions are.
        if(!loadedFromU2 && (getCurrentState.getSubscriptions() == null
                || getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))) {
            managePwdLayout.setVisibility(View.VISIBLE);
            whiteLine.setVisibility(View.VISIBLE);
        } else {
            managePwdLayout.setVisibility(View.GONE);
            whiteLine.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden; a GONE view takes no clicks, so it
        // only fires when the row is visible.
        managePwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(ManagePasswordActivity.class);
            }
        });
    }

    private void bindViews() {
        introText = (TextView) rootView.findViewById(R.id.txtvwU1IntroductoryText);
        passwordLabel = (TextView) rootView.findViewById(R.id.txtvwU1PasswordLabel);
        longPasswordLabel = (TextView) rootView.findViewById(R.id.txtvwU1LongPasswordLabel);
        authLevelSelector = (TextView) rootView.findViewById(R.id.txtvwU1AuthorizationLevelSelector);
        passwordField = (EditText) rootView.findViewById(R.id.edttxtU1Password);
        passwordToggle = (ToggleButton) rootView.findViewById(R.id.toggleU1Password);
        unlockButton = (Button) rootView.findViewById(R.id.btnU1Unlock);
        authLevelLayout = (RelativeLayout) findViewById(R.id.layoutU1AuthorizationLevelSelector);
        ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollViewU1);
        whiteLine=(LinearLayout)rootView.findViewById(R.id.whiteLine);
        managePwdLayout = (RelativeLayout) rootView.findViewById(R.id.layoutManagePwd);
        // Turns on pull-to-refresh and ties it to the scroll view; onDataAvailable stops the
        // spinner when data arrives.
        enableSwipeTorefresh();
        SwipeRefreshUtils.attachScrollView(mSwipeRefreshLayout, scrollView);
    }

    private void setupPresenter() {
        presenter = new UnlockDevicePresenter(this);
        setPresenter(presenter);
        // When the master level must be unlocked first, domain 1 is requested instead of the
        // extra's id, and onDataAvailable treats domain 1 as a single-level layout.
        if (unlockMasterFirst) {
            presenter.setDomainId(1);
        } else {
            presenter.setDomainId(domainId);
        }
        presenter.setFunctionName(functionName);
        // Results come back through onDataAvailable or showError, both of which post their work to
        // the UI thread.
        presenter.requestData();
        // Keeps any filters the EditText already has and appends two more, so the new array is two
        // slots longer.
        InputFilter[] oldFilters = passwordField.getFilters();
        int oldFiltersLen = oldFilters.length;
        InputFilter[] newFiltersList = new InputFilter[oldFiltersLen + 2];
        System.arraycopy(oldFilters, 0, newFiltersList, 0, oldFiltersLen);


        newFiltersList[oldFiltersLen] = new InputFilter.AllCaps();
        // For COREII, an insertion passes only if every character is a letter or digit, and an
        // empty source (a deletion) always passes. Returning "" drops the whole insertion, so
        // pasting "AB12" is kept but "A-1" is rejected entirely.
        newFiltersList[oldFiltersLen + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (connectionType.equalsIgnoreCase("COREII")) {
                    if (source.equals("")) { // for backspace
                        return source;
                    }
                    if (source.toString().matches("[a-zA-Z0-9]+")) {
                        return source;
                    }
                } else {
                    if (source.equals("")) { // for backspace
                        return source;
                    }
                }
                return "";
            }
        };
        passwordField.setFilters(newFiltersList);
        // For CSAR, the whole filter array is replaced by a single 15-character limit, so neither
        // AllCaps nor the character filter applies; the text watcher's 8 to 15 rule then decides
        // whether the button is enabled.
        if (connectionType.equalsIgnoreCase("CSAR")) {

            passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            // For COREII, the array grows by one to add a six-character limit; with no earlier
            // filters it ends up as AllCaps, the character filter, then the limit of 6.
            newFiltersList = Arrays.copyOf(newFiltersList, oldFiltersLen + 3);
            newFiltersList[oldFiltersLen + 2] = new InputFilter.LengthFilter(6);
            passwordField.setFilters(newFiltersList);
        }
        // The button starts disabled and gray until the text watcher sees enough text.
        unlockButton.setEnabled(false);
        unlockButton.setBackgroundColor(ColorHelper.getColor(getApplicationContext(),R.color.color_gray));
    }

    public void setupListeners() {
        authLevelSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthLevelSelectionDialog dialog = new AuthLevelSelectionDialog();
                Bundle arguements = new Bundle();
                int i = 0;
                // Builds the level names in list order for the dialog; the user's choice comes
                // back through onAuthLevelSelected.
                String[] strings = new String[authLevelStatuses.size()];
                for (AuthorizationLevelStatus status : authLevelStatuses) {
                    strings[i] = status.getDomainName();
                    i++;
                }
                arguements.putStringArray("LockedAuthLevels", strings);
                arguements.putString("SelectedAuthLevel", (String) authLevelSelector.getText());
                dialog.setDialogArguments(arguements);
                dialog.showDialog(getSupportFragmentManager(), "U1bAuthLevelSelectionDialog");
            }
        });
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lengths are checked on trimmed text. For COREII, "A1" enables the button and "A"
                // disables it. For CSAR, 7 characters disables it and 8 to 15 enables it.
                String emailvalueString = passwordField.getText().toString().trim();
                if(connectionType.equalsIgnoreCase("COREII")){
                    if (emailvalueString == null || emailvalueString.isEmpty() || emailvalueString.length() < 2) {
                        unlockButton.setEnabled(false);
                        unlockButton.setBackgroundColor(ColorHelper
                                .getColor(UnlockDeviceActivity.this.getApplicationContext(), R.color.color_gray));
                    } else {
                        unlockButton.setEnabled(true);
                        unlockButton.setBackgroundColor(ColorHelper.getColor
                                (UnlockDeviceActivity.this.getApplicationContext(), R.color.color_teal));
                    }
                }else{
                    if (emailvalueString == null || emailvalueString.isEmpty() || emailvalueString.length() < 8
                            || emailvalueString.length() > 15 ) {
                        unlockButton.setEnabled(false);
                        unlockButton.setBackgroundColor(ColorHelper
                                .getColor(UnlockDeviceActivity.this.getApplicationContext(), R.color.color_gray));
                    } else {
                        unlockButton.setEnabled(true);
                        unlockButton.setBackgroundColor(ColorHelper
                                .getColor(UnlockDeviceActivity.this.getApplicationContext(), R.color.color_teal));
                    }
                }

            }

            public boolean isNumeric(String emailvalueString){
                try{
                    Integer.parseInt(emailvalueString);

                }catch (NumberFormatException nfe){
                    return false;
                }
                return true;
            }
        });
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows masked text and unchecked shows it plainly; the selection is then
                // put back at the end of the text so typing continues where the user left off.
                if (passwordToggle.isChecked()) {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                passwordField.setSelection(passwordField.getText().length());
            }
        });
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the untrimmed text, although the enable check measured trimmed text;
                // loadedFromU4 is passed through to the presenter.
                presenter.unlock(String.valueOf(passwordField.getText()), loadedFromU4);
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        // Job summary and connection tabs are enabled here, while share and refresh are shown
        // disabled.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void configureMenuItem(MenuManager.MenuItem menuItem, boolean isEnabled, boolean isVisible) {
        super.configureMenuItem(menuItem,isEnabled,isVisible);
    }


    @Override
    public void onDataAvailable(final ResponseData data) {
        // Posted to the UI thread because the views are touched. The spinner stops for any
        // response, but only a DomainInfo changes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);

                if (data instanceof DomainInfo) {
                    domainInfo = (DomainInfo) data;
                    UnlockDeviceActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, domainInfo.getEquipmentIdentifier(),
                            domainInfo.getDeviceName(), "");

                    // The single-level layout is used when launched from U1c, U2 or U4, for domain
                    // 1, or when there is exactly one level status. For example, domain 3 with
                    // three statuses opened from elsewhere gets the level selector.
                    if (loadedFromU1c || loadedFromU2 || loadedFromU4 || domainInfo.getDomainId() == 1 ||
                            domainInfo.getAuthorizationLevelStatus().size() == 1) {
                        // The default intro is used when launched from those screens or when the
                        // function name is empty; otherwise the intro names the function and the
                        // domain.
                        if (loadedFromU1c || loadedFromU2 || loadedFromU4 || domainInfo.getFunctionName().length() == 0) {
                            introText.setText(getResources().getString(R.string
                                    .str_u1a_introduction_default_text));
                        } else {
                            introText.setText(getResources().getString(R.string.str_u1a_introduction_text,
                                    domainInfo.getFunctionName(), domainInfo.getDomainName()));
                        }

                        passwordLabel.setText(getResources().getString(R.string
                                .str_u1_authlevel_password_text, domainInfo.getDomainName()));
                        // Posted so the line count is read after layout. If the label wraps past
                        // one line, it is hidden and longPasswordLabel shows the same text
                        // instead.
                        passwordLabel.post(new Runnable() {
                            @Override
                            public void run() {
                                if (passwordLabel.getLineCount() > 1) {
                                    passwordLabel.setVisibility(View.GONE);
                                    longPasswordLabel.setVisibility(View.VISIBLE);
                                    longPasswordLabel.setText(getResources().getString(R.string
                                            .str_u1_authlevel_password_text, domainInfo.getDomainName()));
                                } else {
                                    longPasswordLabel.setVisibility(View.GONE);
                                    passwordLabel.setVisibility(View.VISIBLE);
                                    passwordLabel.setText(getResources().getString(R.string
                                            .str_u1_authlevel_password_text, domainInfo.getDomainName()));
                                }
                            }
                        });

                        authLevelLayout.setVisibility(View.GONE);
                    } else {
                        introText.setText(getResources().getString(R.string.str_u1b_introduction_text,
                                domainInfo.getFunctionName(), domainInfo.getDomainName()));
                        authLevelLayout.setVisibility(View.VISIBLE);
                        // The list is kept for the selector dialog and onAuthLevelSelected, and
                        // the selector starts on the domain's own name.
                        authLevelStatuses = domainInfo.getAuthorizationLevelStatus();
                        authLevelSelector.setText(domainInfo.getDomainName());
                        passwordLabel.setText(getResources().getString(R.string.str_b1_password));
                        longPasswordLabel.setVisibility(View.GONE);
                    }
                    // Applies the lock state for the level first shown, in both layouts.
                    lockForAuthLevel(domainInfo.getDomainName());
                }
            }
        });
    }

    @Override
    public void onAuthLevelSelected(String data) {
        authLevelSelector.setText(data);
        // lockForAuthLevel also clears the password, so switching levels always starts from an
        // empty field.
        lockForAuthLevel(data);

        // Maps the chosen name back to its id ignoring case. With duplicate names the last match
        // wins, and with no match the presenter keeps its current id.
        for (AuthorizationLevelStatus status : authLevelStatuses) {
            if (data.equalsIgnoreCase(status.getDomainName())) {
                presenter.setDomainId(status.getDomainId());
            }
        }
    }

    /**
     * Always re-enables first, then disables when the name matches a status with domain status 1.
     * A null or empty status list leaves input enabled. For example, choosing a level whose status
     * is 1 clears and greys the field.
     */
    public void lockForAuthLevel(String domainName) {
        enableInput();

        if (domainInfo.getAuthorizationLevelStatus() == null || domainInfo.
                getAuthorizationLevelStatus().isEmpty()) {
            return;
        }
        for (AuthorizationLevelStatus status : domainInfo.getAuthorizationLevelStatus()) {
            // domain status 1 marks a locked authorization level
            if (domainName.equalsIgnoreCase(status.getDomainName()) && status.getDomainStatus() == 1) {
                disableInput();
                break;
            }
        }
    }

    /**
     * Clearing the text fires the text watcher, which disables the button and greys it; the lines
     * below then set the light-gray look and block clicks.
     */
    public void disableInput() {
        hideError();
        passwordField.setText("");
        passwordField.setEnabled(false);
        passwordField.setBackgroundColor(ResourceColorHelper.getColor(getResources(), R.color.color_light_gray, null));
        passwordToggle.setClickable(false);
        unlockButton.setClickable(false);
        unlockButton.setBackgroundColor(ResourceColorHelper.getColor(getResources(), R.color.color_light_gray, null));
    }

    /**
     * The cleared text also disables the button through the watcher, so it only re-enables once
     * the user types enough.
     */
    public void enableInput() {
        hideError();
        passwordField.setText("");
        passwordField.setEnabled(true);
        passwordField.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
        passwordToggle.setClickable(true);
        unlockButton.setClickable(true);
        unlockButton.setBackgroundColor(ResourceColorHelper.getColor(getResources(), R.color.color_light_gray, null));
    }

    public int getDomainId() {
        return domainId;
    }

    /**
     * A null error hides the banner. Otherwise the banner shows the title, the HTML message and
     * the code with an "e" prefix, filled on the UI thread.
     */
    @Override
    public void showError(final com.draravel.guidanz.pic.Exception error) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View iclErrorBanner = findViewById(R.id.viewErrorBannerU1);
                TextView title = (TextView) iclErrorBanner.findViewById(R.id.txtvwErrorTitle);
                TextView message = (TextView) iclErrorBanner.findViewById(R.id.txtvwErrorMesasge);
                TextView errorCode = (TextView) iclErrorBanner.findViewById(R.id.txtvwErrorCode);
                if (error != null) {
                    iclErrorBanner.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    message.setVisibility(View.VISIBLE);
                    errorCode.setVisibility(View.VISIBLE);


                    title.setText(error.getTitle());
                    UnlockDeviceActivity.this.setTextViewHTML(message, error.getMessage(), error);
                    errorCode.setText("e" + error.getErrorCode());
                    // Code "0091" also locks the password field, toggle and button, and replaces
                    // domainInfo with the presenter's copy when it has one.
                    if (error.getErrorCode().equals("0091")) {
                        passwordField.setBackgroundColor(getResources().getColor(R.color.color_gray));
                        passwordField.setClickable(false);
                        passwordField.setEnabled(false);
                        passwordToggle.setClickable(false);
                        unlockButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
                        unlockButton.setClickable(false);
                        DomainInfo info = presenter.getDomainInfo();
                        if (info != null) domainInfo = info;

                    }
                } else {
                    iclErrorBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void hideError() {
        // Posted to the UI thread, so a call from lockForAuthLevel hides the banner only after the
        // current UI work finishes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.viewErrorBannerU1).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onUnlockSuccess(UnlockDevice data) {
        // Checks run in order: navigateToU3b first, then loadedFromU4, then navigateToU3a; the
        // first true flag decides where to go. U3Activity gets the flag that sent it there, and
        // U4Activity gets PasswordStatus "FixPassword".
        if (navigateToU3b) {
            Bundle b = new Bundle();
            b.putBoolean("IsLoadedFromU2", loadedFromU2);
            b.putBoolean("IsLoadedFromU1c", loadedFromU1c);
            b.putInt("DomainId", domainId);
            b.putString("DomainName", domainName);
            b.putBoolean("NavigateToU3b", true);
            transitionTo(U3Activity.class, b);
            finish();
        } else if (loadedFromU4) {
            Bundle extras = new Bundle();
            extras.putInt("DomainId", domainId);
            extras.putBoolean("IsLoadedFromU2", loadedFromU2);
            extras.putBoolean("IsLoadedFromU1c", loadedFromU1c);
            extras.putString("PasswordStatus", "FixPassword");
            finish();
            transitionTo(U4Activity.class, extras);
        } else if (navigateToU3a) {
            Bundle b = new Bundle();
            b.putBoolean("IsLoadedFromU2", loadedFromU2);
            b.putBoolean("IsLoadedFromU1c", loadedFromU1c);
            b.putInt("DomainId", domainId);
            b.putString("DomainName", domainName);
            b.putBoolean("NavigateToU3a", true);
            transitionTo(U3Activity.class, b);
            finish();
        } else {
            if (domainInfo.getFunctionName().equalsIgnoreCase("calibrate engine")) {
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu and the title are set up again on each resume, so they are restored after
        // returning from another screen.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(false, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        // 128274 is the code point of the lock symbol (U+1F512)
        setTitle(getResources().getString(R.string.str_menu_unlock_device), true, 128274);
        unlockButton.setText(getResources().getString(R.string.str_b9_btn_unlock_txt));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Data is requested again when the activity comes back from the stopped state, so the
        // levels and lock states shown are refreshed.
        presenter.requestData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Turns on the back button, chyron and options menu for this screen through the base activity.
     */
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
