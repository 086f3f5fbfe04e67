/*
 * Screen where the user sets a new password or changes an existing one for a domain passed in
 * through the intent extras. onCreate picks the rules from the current connection type (COREII or
 * CSAR), installs input filters and a shared text watcher, and wires the buttons. Typing in the
 * new-password field enables or clears the confirm field, and typing in the confirm field enables
 * the Save button only when both entries match. Save runs any pending pre-save actions through the
 * presenter and moves on to PasswordStatusActivity with the entered password. Leaving with unsaved
 * text, by back press or cleanup, opens a PasswordGuardDialog instead of leaving at once.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Arrays;

public class CreateChangePasswordActivity extends BasePresenterActivity<BasePresenter> implements CreateChangePasswordView {

    private TextView authLevelNameView;
    private TextView removePasswordView;
    private Button saveButton;
    private ToggleButton newPasswordToggle;
    private ToggleButton confirmPasswordToggle;

    private EditText newPasswordField;
    private EditText confirmPasswordField;

    private Context context;
    private int domainId;
    /**
     * Cleanup callback held between performActivityCleanup and the guard dialog that may run it
     * later; null when nothing is waiting.
     */
    private CleanupCallback pendingFlag = null;
    /**
     * Starts as COREII and is reset in onCreate from the current state; the filters and both
     * validators branch on this string.
     */
    private String connectionType = "COREII";
    /**
     * Copied from the extras in readArguments; navigateToU3a selects the add-password title and
     * status, otherwise the change-password ones.
     */
    private boolean isLoadedFromU1c, navigateToU3a;
    private String domainName, apkName;

    private CreateChangePasswordPresenter presenter;

    private View rootView;
    private TextView confirmLabelView;
    private TextView confirmLabelLongView;
    private TextView introTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        rootView = getLayoutInflater().inflate(R.layout.activity_u3_create_change_password, null);
        setView(rootView);


        // The order matters: views must be bound before readArguments writes to authLevelNameView
        // and removePasswordView, and the presenter must exist before the Save listener can call
        // it.
        initialize();
        bindViews();
        createPresenter();

        onPresenterReady();
        readArguments(getIntent().getExtras());

        newPasswordField.addTextChangedListener(textWatcher);
        confirmPasswordField.addTextChangedListener(textWatcher);
        //determine the connection class
        if (getCurrentState == null)
        getCurrentState = fetchPICData();

        // Only a CSAR connection type switches to CSAR rules; every other type keeps the COREII
        // rules.
        if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString()))
            connectionType = "CSAR";
         else
            connectionType = "COREII";


        //TextFilter to convert all characters to uppercase and, for COREII, allow only alphanumeric characters
        InputFilter[] newPwdCurrentFilters = newPasswordField.getFilters();
        // Two extra slots on top of the field's existing filters: AllCaps first, then the
        // character check. Android runs filters in array order, so the check sees text that is
        // already upper case.
        InputFilter[] newPwdNewFilters = new InputFilter[newPwdCurrentFilters.length + 2];
        System.arraycopy(newPwdCurrentFilters, 0, newPwdNewFilters, 0, newPwdCurrentFilters.length);
        newPwdNewFilters[newPwdCurrentFilters.length] = new InputFilter.AllCaps();
        // For COREII the inserted chunk is kept only if all of it is alphanumeric; otherwise the
        // whole chunk is dropped. For example, typing "a" becomes "A" through AllCaps and is kept,
        // while pasting "AB-1" is rejected as a whole. Any other type lets only an empty source (a
        // deletion) through, but the CSAR branch at the end of onCreate replaces these filters
        // anyway.
        newPwdNewFilters[newPwdCurrentFilters.length + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (connectionType.equalsIgnoreCase("COREII")) {
                    if (source.equals("")) {
                        return source;
                    }
                    if (source.toString().matches("[a-zA-Z0-9]+")) //valid alphanumeric characters
                    {
                        return source;
                    }
                } else {
                    if (source.equals("")) {
                        return source;
                    }
                }
                return "";
            }
        };

        newPasswordField.setFilters(newPwdNewFilters);

        InputFilter[] confPwdCurrentFilters = confirmPasswordField.getFilters();
        InputFilter[] confPwdNewFilters = new InputFilter[confPwdCurrentFilters.length + 2];
        System.arraycopy(confPwdCurrentFilters, 0, confPwdNewFilters, 0, confPwdCurrentFilters.length);
        confPwdNewFilters[newPwdCurrentFilters.length] = new InputFilter.AllCaps();
        confPwdNewFilters[newPwdCurrentFilters.length + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (source.equals("")) {
                    return source;
                }
                if (source.toString().matches("[a-zA-Z0-9]+")) //valid alphanumeric characters
                {
                    return source;
                }
                return "";
            }
        };
        // The confirm field gets the same array as the new-password field, so both fields share
        // AllCaps, the connection-type check and the new field's original filters.
        confirmPasswordField.setFilters(newPwdNewFilters);

        // remove password link
        removePasswordView.setText(Html.fromHtml(getResources().getString(R.string.str_u3_remove_password_footer_text), Html.FROM_HTML_MODE_LEGACY));
        removePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both the remove link and Save are blocked with an alert while a multi-feature
                // operation is in progress, and the alert names that operation.
                if (SessionStateManager.getInstance().isMultiFeatureDtInProgress()) {
                    AlertDialogHelper.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getString(R.string.str_multi_feature_DT_message), SessionStateManager.getInstance().getMultiFeatureDtName()), getString(R.string.str_f5_ok), CreateChangePasswordActivity.this);
                } else {
                    // domainId 1 opens the guard dialog as "U3c2"; every other id opens it as
                    // "U3c1".
                    if (domainId == 1) {
                        showPasswordDialog("U3c2");
                    } else {
                        showPasswordDialog("U3c1");
                    }
                }

            }
        });

        //Save button
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SessionStateManager.getInstance().isMultiFeatureDtInProgress())
                    AlertDialogHelper.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getString(R.string.str_multi_feature_DT_message), SessionStateManager.getInstance().getMultiFeatureDtName()), getString(R.string.str_f5_ok), CreateChangePasswordActivity.this);
                else {
                    // The two pre-save actions are checked separately, so either, both or neither
                    // may run. goToNextScreen runs in every case once no multi-feature operation
                    // is active.
                    if (SessionStateManager.getInstance().isFirstPreSaveActionRequired()) {
                        presenter.performFirstPreSaveAction();
                    }
                    if (SessionStateManager.getInstance().isSecondPreSaveActionRequired()) {
                        presenter.performSecondPreSaveAction();
                    }
                    goToNextScreen();
                }
            }
        });

        //toggle buttons to show/hide password fields
        newPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked means masked and unchecked means plain text. The cursor is then moved to
                // the end so that switching the transformation does not leave it mid-text.
                if (newPasswordToggle.isChecked()) {
                    newPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    newPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                newPasswordField.setSelection(newPasswordField.getText().length());
            }
        });

        confirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmPasswordToggle.isChecked()) {
                    confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    confirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                confirmPasswordField.setSelection(confirmPasswordField.getText().length());
            }
        });

        //checking connection class and changing the length of the passwords
        if (connectionType.equalsIgnoreCase("CSAR")) {
            // For CSAR the filter arrays are replaced outright, so only a 15-character limit
            // remains: no AllCaps and no character check.
            confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            introTextView.setText(StringResolver.getText(R.string.str_u3_introduction_text_password_rules_for_csar));
        } else {
            introTextView.setText(StringResolver.getText(R.string.str_u3_introduction_text_password_rules));
            // For COREII the shared array grows by one slot for a 6-character limit. With no
            // original filters it becomes [AllCaps, alphanumeric check, Length 6], applied to both
            // fields.
            newPwdNewFilters = Arrays.copyOf(newPwdNewFilters, newPwdCurrentFilters.length + 3);
            newPwdNewFilters[newPwdCurrentFilters.length + 2] = new InputFilter.LengthFilter(6);
            confirmPasswordField.setFilters(newPwdNewFilters);
            newPasswordField.setFilters(newPwdNewFilters);
        }

    }

    //method for validating new password field
    private void validateNewPassword(CharSequence s, int start, int before, int count) {
        // Runs on each change to the new-password field. A valid length enables the confirm field
        // and re-checks it at once, because existing confirm text may now match or stop matching.
        String newPasswordTrim = newPasswordField.getText().toString().trim();
        // COREII needs exactly six characters and rejects "000000". For example, "12345" clears
        // and disables the confirm field, while "A1B2C3" enables it.
        if (connectionType.equalsIgnoreCase("COREII")) {
            //enable confirm password field for a six-character password other than 000000
            if (s.length() == 6 && !newPasswordTrim.equalsIgnoreCase("000000")) {
                confirmPasswordField.setEnabled(true);
                confirmPasswordField.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
                validateConfirmPassword(confirmPasswordField.getText(), 0, 0, 0);
            } else {
                // clear and disable confirm password field
                confirmPasswordField.setText("");
                saveButton.setEnabled(false);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));
                confirmPasswordField.setEnabled(false);
                confirmPasswordField.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));
            }

        } else {
            // CSAR accepts 8 to 15 characters; the input filter already caps the length at 15.
            if (s.length() >= 8 && s.length() <= 15) {
                //enable confirm password field for a password of 8 to 15 characters
                confirmPasswordField.setEnabled(true);
                confirmPasswordField.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
                validateConfirmPassword(confirmPasswordField.getText(), 0, 0, 0);

            } else {
                // clear and disable confirm password field
                confirmPasswordField.setText("");
                saveButton.setEnabled(false);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));
                confirmPasswordField.setEnabled(false);
                confirmPasswordField.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));
            }
        }

    }


    private void validateConfirmPassword(CharSequence s, int start, int before, int count) {
        String confirmPasswordTrim = confirmPasswordField.getText().toString().trim();
        // Save is enabled only when the confirm text is non-empty and equals the new password
        // ignoring case. COREII also rejects "000000" here, even though the confirm field stays
        // disabled until the new password passes validateNewPassword.
        if (connectionType.equalsIgnoreCase("COREII")) {
            //condition to enable save button if both password fields match
            if (!confirmPasswordField.getText().toString().isEmpty() && newPasswordField.getText().toString().equalsIgnoreCase(confirmPasswordField.getText().toString()) && !confirmPasswordTrim.equalsIgnoreCase("000000")) {
                saveButton.setEnabled(true);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_teal));
            } else {
                //disable save button if both password fields dont match
                saveButton.setEnabled(false);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));

            }

        } else {
            // Same matching rule as COREII, without the all-zero exclusion.
            if (!confirmPasswordField.getText().toString().isEmpty() && newPasswordField.getText().toString().equalsIgnoreCase(confirmPasswordField.getText().toString())) {
                //condition to enable save button if both password fields match
                saveButton.setEnabled(true);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_teal));

            } else {
                //disable save button if both password fields dont match
                saveButton.setEnabled(false);
                saveButton.setBackgroundColor(ColorResolver.getColor(context, R.color.color_gray));

            }
        }

    }

    //setting textwatcher for the edittexts
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The validator is chosen by comparing the changed text's hash code with each field's
            // current text. The two checks are independent, so one event can run both validators.
            if (confirmPasswordField.getText().hashCode() == s.hashCode()) {
                validateConfirmPassword(s, start, before, count);
            }
            if (newPasswordField.getText().hashCode() == s.hashCode()) {
                validateNewPassword(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };


    public void bindViews() {

        authLevelNameView = (TextView) rootView.findViewById(R.id.txtvwU3AuthenticationLevelName);
        removePasswordView = (TextView) rootView.findViewById(R.id.txtvwU3RemovePassword);
        confirmLabelView = (TextView) rootView.findViewById(R.id.txtvwU3ConfirmNewPasswordLabel);
        confirmLabelLongView = (TextView) rootView.findViewById(R.id.txtvwU3ConfirmNewPasswordLabelLong);
        introTextView = (TextView) rootView.findViewById(R.id.txtvwU3IntroductoryText);

        newPasswordField = (EditText) rootView.findViewById(R.id.edttxtU3NewPassword);
        confirmPasswordField = (EditText) rootView.findViewById(R.id.edttxtU3ConfirmNewPassword);
        newPasswordToggle = (ToggleButton) rootView.findViewById(R.id.toggleButtonU3NewPasswordIcon);
        confirmPasswordToggle = (ToggleButton) rootView.findViewById(R.id.toggleButtonU3ConfirmNewPasswordIcon);
        saveButton = (Button) rootView.findViewById(R.id.btnU3SaveNewPassword);

        // show the long confirm label when the short one wraps
        confirmLabelView.post(new Runnable() {
            @Override
            public void run() {

                if (confirmLabelView.getLineCount() > 1) {
                    confirmLabelView.setVisibility(View.GONE);
                    confirmLabelLongView.setVisibility(View.VISIBLE);

                } else {
                    confirmLabelLongView.setVisibility(View.GONE);
                    confirmLabelView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void createPresenter() {
        // The presenter is handed to the base class and also kept locally for the Save button's
        // pre-save calls.
        presenter = new CreateChangePasswordPresenter(this);
        setPresenter(presenter);
    }

    public void onPresenterReady() {

    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    public void readArguments(Bundle bundle) {
        // Reads the extras without a null check on the bundle. DomainId defaults to 0 when
        // missing, which sends the remove link down the "U3c1" path.
        isLoadedFromU1c = bundle.getBoolean("IsLoadedFromU1c", false);
        domainName = bundle.getString("DomainName", "");
        authLevelNameView.setText(bundle.getString("DomainName"));
        domainId = bundle.getInt("DomainId");
        // The add-password variant hides the remove-password link, since that link applies only to
        // the change-password variant.
        if (bundle.getBoolean("NavigateToU3a")) {
            navigateToU3a = true;
            setTitle(getResources().getString(R.string.str_u3a_page_title), true, 0x1F512);
            removePasswordView.setVisibility(View.GONE);
        } else {
            navigateToU3a = false;
            setTitle(getResources().getString(R.string.str_u3b_page_title), true, 0x1F512);
            removePasswordView.setVisibility(View.VISIBLE);
        }

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getSubtitleHeader(), SessionStateManager.getInstance().getSubtitleDetail(), "");
    }

    /**
     * Same as the one-argument overload, but passes the cleanup callback to the dialog so that it
     * can resume the pending cleanup.
     */
    private void showPasswordDialog(String emptyClickAction, CleanupCallback emptyClickAction2) {

        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_NAME", emptyClickAction);
        bundle.putInt("DomainId", domainId);
        bundle.putString("DomainName", domainName);

        PasswordGuardDialog passwordFragment = new PasswordGuardDialog(emptyClickAction2);
        passwordFragment.setDialogArguments(bundle);
        passwordFragment.showDialog(getSupportFragmentManager(), "U3cPasswordGuardDialog");
    }

    private void showPasswordDialog(String emptyClickAction) {

        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_NAME", emptyClickAction);
        bundle.putInt("DomainId", domainId);
        bundle.putString("DomainName", domainName);

        PasswordGuardDialog passwordFragment = new PasswordGuardDialog();
        passwordFragment.setDialogArguments(bundle);
        passwordFragment.showDialog(getSupportFragmentManager(), "U3cPasswordGuardDialog");
    }

    @Override
    public void onBackPressed() {
        // Only the new-password field is checked: any text there opens the "U3c3" guard dialog
        // instead of leaving the screen.
        if (!newPasswordField.getText().toString().isEmpty()) {
            showPasswordDialog("U3c3");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dashboard, sign-out, contact and settings entries are turned on each time the screen
        // resumes, and the MLS entries are hidden.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(false, false);//MLS items set not visible
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
    }

    @Override
    public void performActivityCleanup(CleanupCallback emptyClickAction) {
        super.performActivityCleanup(emptyClickAction);
        // Held so the guard dialog path and the immediate path use the same callback.
        pendingFlag = emptyClickAction;

        // With unsaved text the decision goes to the guard dialog, which receives the callback.
        // With no text the callback runs at once and is cleared so that it cannot run twice.
        if (!newPasswordField.getText().toString().isEmpty()) {
            try {
                showPasswordDialog("U3c3", pendingFlag);
            } catch (java.lang.Exception ex) {
                ex.getMessage();
            }
        } else if (pendingFlag != null) {
            pendingFlag.proceed();
            pendingFlag = null;
        }
    }

    @Override
    public void goToNextScreen() {
        Bundle bundle = new Bundle();

        // The status sent to PasswordStatusActivity follows the navigateToU3a flag read in
        // readArguments. The confirm field's text is passed on as the password, and it equals the
        // new password ignoring case whenever Save is enabled.
        if (navigateToU3a) {
            bundle.putString("PasswordStatus", MLSArgsConstants.OperationStatus.ADDPASSWORD.toString());
        } else {
            bundle.putString("PasswordStatus", MLSArgsConstants.OperationStatus.CHANGEPASSWORD.toString());
        }
        bundle.putString("_password", confirmPasswordField.getText().toString());
        bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
        bundle.putInt("DomainId", domainId);

        transitionTo(PasswordStatusActivity.class, bundle);
        // This screen is finished after the transition, so going back from the status screen does
        // not return here.
        finish();
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
