/*
 * Shows a non-cancelable sign-in dialog that collects a user name and password and only enables
 * its sign-in button once both trimmed fields reach minimum lengths. Credentials go to a
 * B1DialogPresenter created with this dialog as its observer, and results come back through the
 * IB1DialogObserver callbacks. Those callbacks touch views inside runOnUiThread, so they can be
 * called from any thread. Launch arguments decide whether a user is fetched, whether an error
 * banner shows at once, whether the user field is locked, and whether cancel is offered. On
 * success the dialog either calls the INavigateActivity observer or opens B7CreatePinDialog with
 * its flags, then dismisses itself.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.presenter.B1DialogPresenter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class B1RegisterAccountDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener,IB1DialogObserver{

    private EditText edtTxtUserName;
    private EditText edtTxtPassword;
    private B1DialogPresenter b1DialogPresenter;
    private TextView btnSignIn;
    private TextView btnPasswordVisible;
    /**
     * Used only when fromB9ToSkipCreatePin is true, so setObserver must have been called before a
     * sign-in succeeds in that mode.
     */
    private INavigateActivity iNavigateActivity;
    private int userId;
    private boolean isChangePin = false;
    private boolean isEulaAgree;
    private boolean isFromR4 = false;
    private boolean isStatusActive;
    /**
     * Set by onPause and cleared by onResume; it marks that the dialog was dismissed because the
     * host went to the background.
     */
    private boolean isBackgrounded = false;
    /**
     * True while the password is masked; each tap on the toggle flips it and swaps the input type
     * and icon.
     */
    private boolean isPasswordClicked = true;
    private RelativeLayout layoutRegisterBanner;
    private TextView txtRegisterHeader;
    private TextView txtvwB1GetStartedInfo;
    private TextView txtvwErrorMesasge;
    private TextView txtvwErrorCode;
    private ScrollView layoutB1ScrollView;
    private Boolean isRemoveSingleUser=false;
    /**
     * Read from the "FromB9ToSkipPin" argument; false when the key is absent, since
     * Bundle.getBoolean defaults to false.
     */
    private boolean fromB9ToSkipCreatePin;
    private String EmailID;
    InputMethodManager imm;


    public void setObserver(INavigateActivity iNavigateActivity){
        this.iNavigateActivity = iNavigateActivity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_b1_register_account, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);

        btnSignIn = (TextView) view.findViewById(R.id.txtvwB1Login);
        edtTxtUserName = (EditText) view.findViewById(R.id.edttxtB1Username);
        edtTxtPassword = (EditText) view.findViewById(R.id.edttxtB1Password);
        btnPasswordVisible = (TextView) view.findViewById(R.id.imgB1PasswordToogle);
        TextView useWithoutAccount= (TextView) view.findViewById(R.id.txtvwB1UseWithoutAccount);
        TextView txtvwCancel = (TextView) view.findViewById(R.id.txtvwB1Cancel);
        TextView txtvwResetPassword= (TextView) view.findViewById(R.id.txtvwB1ResetPassword);
        LinearLayout cancelBtnLayout=(LinearLayout)view.findViewById(R.id.whtLineCancelbtn);
        layoutRegisterBanner = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        txtRegisterHeader = (TextView) view.findViewById(R.id.txtvwB1getStartedHeader);
        txtvwB1GetStartedInfo = (TextView) view.findViewById(R.id.txtvwB1GetStartedInfo);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutB1ScrollView= (ScrollView) view.findViewById(R.id.layoutB1ScrollView);

        txtvwResetPassword.setText(Html.fromHtml(getString(R.string.str_b1_password_reset)));
        // Sign-in starts grey and disabled; only textWatcher enables it once both fields are long
        // enough.
        btnSignIn.setTextColor(getResources().getColor(R.color.color_gray));
        btnSignIn.setEnabled(false);
        // A new presenter is made on every dialog creation, and every later presenter call goes to
        // this instance.
        b1DialogPresenter = new B1DialogPresenter(this);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        edtTxtUserName.addTextChangedListener(textWatcher);
        edtTxtPassword.addTextChangedListener(textWatcher);
        btnSignIn.setOnClickListener(this);
        btnPasswordVisible.setOnClickListener(this);
        useWithoutAccount.setOnClickListener(this);
        txtvwCancel.setOnClickListener(this);
        txtvwResetPassword.setOnClickListener(this);


        // Every argument check guards against a null bundle separately, so a dialog shown without
        // arguments keeps all field defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("isChangePin")) {
                isChangePin = arguments.getBoolean("isChangePin");
            }
        }
        if(arguments != null){
            if(arguments.containsKey("isFromR4")) {
                isFromR4 = arguments.getBoolean("isFromR4");
                Log.e("**isFromr4**",isFromR4+"");
            }
        }
        if(arguments != null){
            // getInt returns 0 for a missing key, so 0 means no user to fetch and the presenter is
            // not asked for data.
            if(!(arguments.getInt("UserId")==0)) {
                b1DialogPresenter.setUserIdToFetchUser(arguments.getInt("UserId"));
                b1DialogPresenter.requestData();
            }
        }
        if(arguments != null){
            // A non-null message here shows the error banner before the user types anything, for
            // example after a failed attempt in an earlier dialog.
            if(!(arguments.getString("DISPLAY_ERROR_MESSAGE_B1")==null)) {
                handleBannerView(arguments.getString("DISPLAY_ERROR_MESSAGE_B1"));
            }
        }
        if(arguments != null){
            EmailID =arguments.getString(SettingArgsConstants.EMAIL);
            fromB9ToSkipCreatePin=arguments.getBoolean("FromB9ToSkipPin");

        }
        if (arguments != null) {
            if (arguments.getBoolean("Remove_Single_User")) {
                isRemoveSingleUser=arguments.getBoolean("Remove_Single_User");
            }
        }

        // The email is only prefilled when longer than one character. In remove-single-user mode
        // the field is instead cleared and left editable so another account can sign in.
        if(EmailID!=null && EmailID.length()>1){
            if (!isRemoveSingleUser) {
                edtTxtUserName.setText(EmailID);
                edtTxtUserName.setEnabled(false);
            }
            else {
                edtTxtUserName.setText("");
                edtTxtUserName.setEnabled(true);
            }
        }

        // In remove-single-user mode both the cancel text and its surrounding layout are hidden,
        // leaving sign-in or use-without-account as the ways forward.
        if(isRemoveSingleUser){
            txtvwCancel.setVisibility(View.GONE);
            cancelBtnLayout.setVisibility(View.GONE);
        } else {
            cancelBtnLayout.setVisibility(View.VISIBLE);
            txtvwCancel.setVisibility(View.VISIBLE);
        }

        AlertDialog builder =  new AlertDialog.Builder(getActivity()).setView(view).create();
        // The keyboard stays hidden when the dialog opens, and setCancelable(false) stops back
        // presses and outside taps from closing it.
        builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setCancelable(false);
        return builder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtvwB1Login:
                // Without connectivity the no-internet dialog replaces this one rather than
                // stacking on top, so the credentials typed so far are lost.
                if (InternetConnectivityChecker.isConnectingToInternet(getContext())) {
                    setRegisteredUser(true);
                    fetchLoginDataFromPIC();
                } else {
                    B1NoInternetDialog noInternetDialog = new B1NoInternetDialog();
                    noInternetDialog.show(getActivity().getSupportFragmentManager(), "B1NoInternetDialog");
                    dismiss();
                }
                break;
            case R.id.txtvwB1Cancel:
                setRegisteredUser(false);
                b1DialogPresenter.onDismissDialog();
                break;
            case R.id.imgB1PasswordToogle:
                // The first tap shows the password and later taps alternate, with
                // isPasswordClicked recording the current state.
                if(isPasswordClicked) {
                    edtTxtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    btnPasswordVisible.setText(new String(Character.toChars(0XEA32)));
                    btnPasswordVisible.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
                    btnPasswordVisible.setTextColor(getResources().getColor(R.color.color_light_blue));
                    isPasswordClicked = false;
                }else {
                    edtTxtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    btnPasswordVisible.setText(new String(Character.toChars(0XD83D)) + new String(Character.toChars(0XDC41)));
                    btnPasswordVisible.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
                    btnPasswordVisible.setTextColor(getResources().getColor(R.color.color_light_blue));
                    isPasswordClicked = true;
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text and typing continues from there.
                edtTxtPassword.setSelection(edtTxtPassword.getEditableText().toString().length());
                break;
            case R.id.txtvwB1UseWithoutAccount:
                setRegisteredUser(false);
                b1DialogPresenter.onDismissDialog();
                // The dialog is dismissed through the presenter before the use-without-account
                // path starts.
                b1DialogPresenter.onUseWithoutAccount();
                break;
            case R.id.txtvwB1ResetPassword:
                if (InternetConnectivityChecker.isConnectingToInternet(getContext())) {
                    b1DialogPresenter.onResetPasswordLinkSelected();
                } else {
                    B1NoInternetDialog noInternetDialog = new B1NoInternetDialog();
                    noInternetDialog.show(getActivity().getSupportFragmentManager(), "B1NoInternetDialog");
                    dismiss();
                }
                break;
            default: break;

        }
    }


    /**
     * The null checks always pass because trim never returns null; the empty-string checks decide.
     * The user name is trimmed and lowercased and the password only trimmed, so "  JDoe " is sent
     * as "jdoe".
     */
    private void fetchLoginDataFromPIC() {
        if (edtTxtUserName.getEditableText().toString().trim() != null
                && !edtTxtUserName.getEditableText().toString().trim().equals("")
                && edtTxtPassword.getEditableText().toString().trim() != null
                && !edtTxtPassword.getEditableText().toString().trim().equals("")) {
            b1DialogPresenter.setUserCredentials(edtTxtUserName.getEditableText().toString().trim().toLowerCase(), edtTxtPassword.getEditableText().toString().trim());
            b1DialogPresenter.signOnSelected();
        }

    }

    @Override
    public void setUser(Users usersData) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void openResetPasswordLink(String link) {
        // The link opens in whatever app handles ACTION_VIEW for that URI, leaving this dialog in
        // place.
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void handleBannerView(final Register register) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtRegisterHeader.setText(getResources().getString(R.string.str_b1_get_started_error_header));
                String errorMessage = register.getMessage();
                if(errorMessage != null)   errorMessage = errorMessage.replace("\\n\\n ",System.getProperty("line.separator") + System.getProperty("line.separator"));
                txtvwErrorMesasge.setText(errorMessage);
                txtvwErrorCode.setVisibility(View.GONE);
                txtvwB1GetStartedInfo.setVisibility(View.GONE);
                layoutRegisterBanner.setVisibility(View.VISIBLE);
                layoutB1ScrollView.fullScroll(ScrollView.FOCUS_UP);
                edtTxtPassword.setText("");

            }
        });
    }

    /**
     * Same banner handling for a plain string; a null message shows an empty banner text instead
     * of being passed through.
     */
    public void handleBannerView(final String strErrorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtRegisterHeader.setText(getResources().getString(R.string.str_b1_get_started_error_header));
                String errorMessage = strErrorMessage;
                if(strErrorMessage != null)   errorMessage = strErrorMessage.replace("\\n\\n ",System.getProperty("line.separator") + System.getProperty("line.separator"));
                else errorMessage = "";
                txtvwErrorMesasge.setText(errorMessage);
                txtvwErrorCode.setVisibility(View.GONE);
                txtvwB1GetStartedInfo.setVisibility(View.GONE);
                layoutRegisterBanner.setVisibility(View.VISIBLE);
                layoutB1ScrollView.fullScroll(ScrollView.FOCUS_UP);
                edtTxtPassword.setText("");

            }
        });
    }

    @Override
    public void showAccountLockDialog() {
        // The typed user name is passed to the locked-account dialog before this dialog is
        // dismissed, so it is read while the field still exists.
        b1DialogPresenter.onDismissDialog();
        B1AccountLockedDialog b1AccountLockedDialog = new B1AccountLockedDialog();
        b1AccountLockedDialog.setUserName(edtTxtUserName.getText().toString());
        b1AccountLockedDialog.show(getActivity().getSupportFragmentManager(),"AccountLockedDialog");
        this.dismiss();
    }

    /**
     * Shared by both fields, so an edit in either one re-checks both trimmed lengths against
     * IDMArgsConstants.USERNAME_MIN_LENGTH and PASSWORD_MIN_LENGTH.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edtTxtUserName.getEditableText().toString().trim().length() >= IDMArgsConstants.USERNAME_MIN_LENGTH
                    && edtTxtPassword.getEditableText().toString().trim().length() >= IDMArgsConstants.PASSWORD_MIN_LENGTH) {
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's text-color attribute, so the enabled button follows the
                // active theme instead of a fixed color.
                getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                btnSignIn.setTextColor(typedValue.data);
                btnSignIn.setEnabled(true);
            } else {
                btnSignIn.setTextColor(getResources().getColor(R.color.color_gray));
                btnSignIn.setEnabled(false);
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Together with onPause, returning from the background leads to B8UserPickerActivity
        // instead of reshowing this dialog.
        if (isBackgrounded) {
                transitionTo(B8UserPickerActivity.class);
                isBackgrounded = false;
            }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the dialog and tells the presenter before the flag is set, so any background
        // exit abandons the sign-in in progress.
        this.dismiss();
        b1DialogPresenter.onDismissDialog();
        isBackgrounded = true;
    }


    @Override
    public void isEulaAgreeCheck(final Register resData) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(fromB9ToSkipCreatePin){
                    iNavigateActivity.navigateActivity();
                    b1DialogPresenter.onDismissDialog();
                } else {
                    if (resData.getUser().getEulaAccepted()) {
                        isEulaAgree = true;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt(IDMArgsConstants.USER_DATA, resData.getUser().getUserId());
                    b1DialogPresenter.onDismissDialog();
                    B7CreatePinDialog orderDialog = new B7CreatePinDialog();
                    bundle.putBoolean("isChangePin", isChangePin);
                    bundle.putBoolean("isEulaAgree", isEulaAgree);
                    bundle.putBoolean("isFromR4", isFromR4);
                    orderDialog.setArguments(bundle);
                    orderDialog.show(getActivity().getSupportFragmentManager(), "PinDialog");
                    B1RegisterAccountDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void transitionTo(Class c, final Bundle bundle) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imm.hideSoftInputFromWindow(edtTxtPassword.getWindowToken(), 0);
                b1DialogPresenter.onDismissDialog();
                B7CreatePinDialog orderDialog = new B7CreatePinDialog();
                bundle.putBoolean("isChangePin", isChangePin);
                orderDialog.setArguments(bundle);
                orderDialog.show(getActivity().getSupportFragmentManager(), "PinDialog");
                B1RegisterAccountDialog.this.dismiss();

            }
        });
    }


    /**
     * Implemented by the host and set through setObserver; it is called in place of the PIN step
     * when fromB9ToSkipCreatePin is true.
     */
    public interface INavigateActivity{
        void navigateActivity();
    };
}
