/*
 * Runs the screen where the user adds or changes a six-character password for one domain, then
 * hands it to U4SavePasswordStatusActivity. onCreate finds the views, builds the presenter, reads
 * the intent extras and then attaches one shared TextWatcher and the input filters to both
 * password fields. The watcher keeps the confirm field and the save button in step with what has
 * been typed: confirm opens only for a valid new password, and save opens only when both fields
 * match. The remove-password link and the back key open U3cPasswordGuardDialog with a dialog name
 * that selects its mode.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.presenter.U3CreateChangePasswordPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Arrays;

public class U3CreateChangePasswordActivity extends GuidanzBaseActivity<IModelDataOM> implements IU3CreateChangePasswordObserver {

    private U3CreateChangePasswordPresenter u3CreateChangePasswordPresenter;
    private TextView txtvwU3AuthenticationLevelName;
    private TextView txtvwU3RemovePassword;
    private TextView txtvwU3ConfirmNewPasswordLabel;
    private TextView txtvwU3ConfirmNewPasswordLabelLong;
    private EditText edttxtU3NewPassword;
    private EditText edttxtU3ConfirmNewPassword;
    private ToggleButton toggleButtonU3NewPasswordIcon;
    private ToggleButton toggleButtonU3ConfirmNewPasswordIcon;
    private Button btnU3SaveNewPassword;
    /**
     * Set in checkForBundle from the NavigateToU3a extra; it decides whether save reports
     * ADDPASSWORD or CHANGEPASSWORD.
     */
    private boolean isAddPassword;

    private View view;
    private String statusMessage;
    private String domainName;
    private boolean isLoadedFromU1;
    private Context context;
    /**
     * Read from the extras, with 0 when absent; it picks the remove dialog mode and is passed to
     * both the dialog and the status screen.
     */
    private int domainId;

    /**
     * One watcher serves both password fields, so each change must be routed to the handler of the
     * field it came from.
     */
    TextWatcher watch = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // Routing compares hash codes of each field's current text with the changed sequence;
            // if both fields happen to match, both handlers run, confirm first.
            if (edttxtU3ConfirmNewPassword.getText().hashCode() == charSequence.hashCode()) {

                edttxtU3ConfirmNewPassword_onTextChanged(charSequence, start, before, count);
            }

            if (edttxtU3NewPassword.getText().hashCode() == charSequence.hashCode()) {
                edttxtU3NewPassword_onTextChanged(charSequence, start, before, count);
            }


        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: init must find the views before checkForBundle writes to them, and
        // the watchers are attached only after that setup.
        super.onCreate(savedInstanceState);
        context = this;
        view = getLayoutInflater().inflate(R.layout.activity_u3_create_change_password, null);
        setView(view);
        initialize();
        init();
        setValue();
        setListener();
        // The activity must be started with extras, because checkForBundle reads from the bundle
        // without a null check.
        checkForBundle(getIntent().getExtras());

        edttxtU3NewPassword.addTextChangedListener(watch);
        edttxtU3ConfirmNewPassword.addTextChangedListener(watch);

        //To capitalize the user entered password and allow only letters and digits
        InputFilter[] editFilters = edttxtU3NewPassword.getFilters();
        // The new filters go after any filters already on the field, such as a length limit from
        // the layout, so those limits still apply.
        int oldLength = editFilters.length;
        editFilters = Arrays.copyOf(editFilters, oldLength + 2);
        editFilters[oldLength] = new InputFilter.AllCaps();
        // Example: typing "a" becomes "A" through AllCaps and then passes this check; pasting
        // "AB-1" fails the pattern and the whole insert is dropped, not stripped to "AB1".
        editFilters[oldLength + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions arrive with an empty source and must pass, or characters could never
                // be removed.
                if (source.equals("")) {
                    return source;
                }
                if (source.toString().matches("[a-zA-Z0-9]+")) {
                    return source;
                }
                return "";
            }
        };
        edttxtU3NewPassword.setFilters(editFilters);
        InputFilter[] cofirmeditFilters = edttxtU3ConfirmNewPassword.getFilters();
        int confirmoldLength = cofirmeditFilters.length;
        cofirmeditFilters = Arrays.copyOf(cofirmeditFilters, confirmoldLength + 2);
        cofirmeditFilters[oldLength] = new InputFilter.AllCaps();
        cofirmeditFilters[oldLength + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) {
                    return source;
                }
                if (source.toString().matches("[a-zA-Z0-9]+")) {
                    return source;
                }
                return "";
            }
        };
        edttxtU3ConfirmNewPassword.setFilters(editFilters);

        // The two-argument Html.fromHtml only exists from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtvwU3RemovePassword.setText(Html.fromHtml(getResources().getString(R.string.str_u3_remove_password_footer_text), Html.FROM_HTML_MODE_LEGACY));
        } else {
            txtvwU3RemovePassword.setText(Html.fromHtml(getResources().getString(R.string.str_u3_remove_password_footer_text)));
        }
        txtvwU3RemovePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Domain 1 gets the U3c2 dialog, which has a fixed description; any other id,
                // including the default 0, gets U3c1, which puts the domain name into its text.
                if (domainId == 1) {
                    openDialog("U3c2");
                } else {
                    openDialog("U3c1");
                }
            }
        });

        btnU3SaveNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // Save can only be pressed after the confirm handler has enabled it, so the
                // confirm text sent below equals the new password, ignoring case.
                if (isAddPassword) {
                    bundle.putString("PasswordStatus", MLSArgsConstants.OperationStatus.ADDPASSWORD.toString());
                } else {

                    bundle.putString("PasswordStatus", MLSArgsConstants.OperationStatus.CHANGEPASSWORD.toString());

                }

                bundle.putString("_password",
                        edttxtU3ConfirmNewPassword.getText().toString());

                bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1);
                bundle.putInt("DomainId", domainId);
                transitionTo(U4SavePasswordStatusActivity.class, bundle);
                // Finishing here means Back from the status screen does not return to a form that
                // still holds the password.
                finish();

            }
        });


        toggleButtonU3NewPasswordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked shows the text in plain form, unchecked masks it.
                if (toggleButtonU3NewPasswordIcon.isChecked()) {
                    edttxtU3NewPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    edttxtU3NewPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                edttxtU3NewPassword.setSelection(
                        edttxtU3NewPassword.getText().length());
            }
        });

        toggleButtonU3ConfirmNewPasswordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toggleButtonU3ConfirmNewPasswordIcon.isChecked()) {
                    edttxtU3ConfirmNewPassword.setTransformationMethod
                            (HideReturnsTransformationMethod
                                    .getInstance());
                } else {
                    edttxtU3ConfirmNewPassword.setTransformationMethod
                            (PasswordTransformationMethod
                                    .getInstance());
                }
                edttxtU3ConfirmNewPassword.setSelection(
                        edttxtU3ConfirmNewPassword.getText().length());
            }
        });

    }

    /**
     * Example: "ABC12" has length 5, so the confirm field is cleared and grayed; "ABC123" opens
     * it, while "000000" is refused even though it has six characters.
     */
    private void edttxtU3NewPassword_onTextChanged(CharSequence s, int start, int before, int count) {
        String passwordInput = edttxtU3NewPassword.getText().toString().trim();
        if ((s.length() == 6 && !passwordInput.equalsIgnoreCase("000000"))) {
            edttxtU3ConfirmNewPassword.setEnabled(true);
            edttxtU3ConfirmNewPassword.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            // The confirm check runs again right away, so a confirm value typed earlier turns save
            // on or off at once; that handler reads the fields directly and ignores the zero
            // arguments.
            edttxtU3ConfirmNewPassword_onTextChanged(edttxtU3ConfirmNewPassword.getText(), 0, 0, 0);
        } else {
            /**Unless a six-character password other than 000000 is entered, clear and disable the confirm field and disable the save button.*/
            edttxtU3ConfirmNewPassword.setText("");
            btnU3SaveNewPassword.setEnabled(false);
            btnU3SaveNewPassword.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray));
            edttxtU3ConfirmNewPassword.setEnabled(false);
            edttxtU3ConfirmNewPassword.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray));
        }
    }

    /**
     * Save is enabled only when the confirm field is not empty, matches the new password ignoring
     * case, and is not "000000". Example: new "ABC123" with confirm "ABC12" stays gray; with
     * confirm "abc123" it turns teal.
     */
    private void edttxtU3ConfirmNewPassword_onTextChanged(CharSequence s, int start, int before, int count) {


        String confirmPasswordInput = edttxtU3ConfirmNewPassword.getText().toString().trim();
        if ((!edttxtU3ConfirmNewPassword.getText().toString().isEmpty() &&
                edttxtU3NewPassword.getText().toString().equalsIgnoreCase(edttxtU3ConfirmNewPassword.getText().toString()))
                && !confirmPasswordInput.equalsIgnoreCase("000000")) {

            btnU3SaveNewPassword.setEnabled(true);
            btnU3SaveNewPassword.setBackgroundColor(ContextCompat.getColor(context, R.color.color_teal));
        } else {
            btnU3SaveNewPassword.setEnabled(false);
            btnU3SaveNewPassword.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray));
        }

    }

    /**
     * Every lookup uses the inflated layout, so this must run after setView and before any handler
     * touches these fields.
     */
    public void init() {

        txtvwU3AuthenticationLevelName = view.findViewById(R.id.txtvwU3AuthenticationLevelName);
        txtvwU3RemovePassword = view.findViewById(R.id.txtvwU3RemovePassword);
        txtvwU3ConfirmNewPasswordLabel = view.findViewById(R.id.txtvwU3ConfirmNewPasswordLabel);
        txtvwU3ConfirmNewPasswordLabelLong = view.findViewById(R.id.txtvwU3ConfirmNewPasswordLabelLong);
        edttxtU3NewPassword = view.findViewById(R.id.edttxtU3NewPassword);
        edttxtU3ConfirmNewPassword = view.findViewById(R.id.edttxtU3ConfirmNewPassword);
        toggleButtonU3NewPasswordIcon = view.findViewById(R.id.toggleButtonU3NewPasswordIcon);
        toggleButtonU3ConfirmNewPasswordIcon = view.findViewById(R.id.toggleButtonU3ConfirmNewPasswordIcon);
        btnU3SaveNewPassword = view.findViewById(R.id.btnU3SaveNewPassword);

        // The line count is only known after layout, so the check is posted. If the short label
        // wraps onto two lines, the long variant is shown in its place.
        txtvwU3ConfirmNewPasswordLabel.post(new Runnable() {
            @Override
            public void run() {
                if (txtvwU3ConfirmNewPasswordLabel.getLineCount() > 1) {
                    txtvwU3ConfirmNewPasswordLabel.setVisibility(View.GONE);
                    txtvwU3ConfirmNewPasswordLabelLong.setVisibility(View.VISIBLE);
                } else {
                    txtvwU3ConfirmNewPasswordLabelLong.setVisibility(View.GONE);
                    txtvwU3ConfirmNewPasswordLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setValue() {

        // The presenter gets this activity as its observer and is registered with the base class.
        u3CreateChangePasswordPresenter = new U3CreateChangePasswordPresenter(this);
        setPresenter(u3CreateChangePasswordPresenter);
    }

    public void setListener() {

    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }



    /**
     * Any label text not present in the extras stays absent: domainName falls back to "", but the
     * label is set from the raw lookup.
     */
    public void checkForBundle(Bundle bundle) {

        isLoadedFromU1 = bundle.getBoolean("IsLoadedFromU1c", false);
        domainName = bundle.getString("DomainName", "");
        txtvwU3AuthenticationLevelName.setText(bundle.getString("DomainName"));
        domainId = bundle.getInt("DomainId");
        // Add mode hides the remove link, since there is no password yet to remove; change mode
        // shows it.
        if (bundle.getBoolean("NavigateToU3a")) {
            isAddPassword = true;
            setTitle(getResources().getString(R.string.str_u3a_page_title), true, 0x1F512);
            txtvwU3RemovePassword.setVisibility(View.GONE);
        } else {
            isAddPassword = false;
            setTitle(getResources().getString(R.string.str_u3b_page_title), true, 0x1F512);
            txtvwU3RemovePassword.setVisibility(View.VISIBLE);
        }

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");


    }


    /**openDialog method is to launch U3cPasswordGuardDialog with domain name and dialog name*/
    private void openDialog(String dialogName) {
        // The key names here must match the ones U3cPasswordGuardDialog.checkForBundle reads.
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_NAME", dialogName);
        bundle.putInt("DomainId", domainId);
        bundle.putString("DomainName", domainName);
        U3cPasswordGuardDialog u3cPasswordGuardDialog = new U3cPasswordGuardDialog();
        u3cPasswordGuardDialog.setArguments(bundle);
        u3cPasswordGuardDialog.show(getSupportFragmentManager(), "U3cPasswordGuardDialog");
    }

    @Override
    public void onBackPressed() {

        // If anything has been typed in the new-password field, Back asks for confirmation through
        // the U3c3 discard dialog, whose Discard button finishes this activity.
        if (!edttxtU3NewPassword.getText().toString().isEmpty()) {
            openDialog("U3c3");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu items are set again on every resume, not just once in onCreate.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(false, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
