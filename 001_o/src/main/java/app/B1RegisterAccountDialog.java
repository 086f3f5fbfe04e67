/*
 * Runs a login dialog. createDialog inflates the layout, wires the click and text listeners, and
 * reads the dialog arguments that preset the username, error text and flags before the user does
 * anything. One shared text watcher enables the login button only once both fields reach their
 * minimum lengths. A click on that button hands the credentials to the presenter. The presenter
 * answers through the view callbacks, which switch to the UI thread to show an error header, or on
 * success either call the navigation callback or open a PinDialog carrying the flags, while
 * pausing dismisses the dialog and queues a transition for the next resume.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;

public class B1RegisterAccountDialog extends BaseDialogFragment<RegisterAccountContract>
    implements View.OnClickListener, RegisterAccountView {

  private EditText usernameEditText;
  private TextView loginButton;
  private EditText passwordEditText;
  private RegisterAccountPresenter presenter;
  private RelativeLayout errorHeader;
  private ScrollView scrollView;
  /**
   * Read from the "isChangePin" argument and forwarded to PinDialog on both the login-success path
   * and the transitionTo path.
   */
  private boolean changePin = false;
  /**
   * Read from "isFromR4" and forwarded only on the login-success path; transitionTo does not pass
   * it on.
   */
  private boolean fromR4 = false;
  /**
   * Set in onDialogPaused and cleared in onDialogResumed after use, so each pause leads to at most
   * one transition on the next resume.
   */
  private boolean pendingTransition = false;
  private TextView errorMessageView;
  private TextView errorCodeView;
  private TextView passwordToggle;
  private TextView headerView;
  private TextView getStartedInfoView;
  /**
   * Only ever set to true, when the login response reports the EULA as accepted; otherwise it
   * stays false and is passed as "isEulaAgree".
   */
  private boolean eulaFlag;
  /**
   * Starts true to match the masked password field; each toggle click flips it along with the
   * input type.
   */
  private boolean passwordHidden = true;
  private int lifecycle;
  private String savedUsername;
  private boolean customFlag;
  /**
   * Starts false and is only assigned from getBoolean, so unboxing it in the checks below never
   * meets null.
   */
  private Boolean removeSingleUser = false;
  /**
   * Taken from "FromB9ToSkipPin". When true, a successful login calls navigationCallback instead
   * of showing PinDialog, so setNavigationCallback must have been called before then.
   */
  private boolean skipPin;
  private NavigationCallback navigationCallback;
  /**
   * Assigned only inside transitionTo, just before it hides the keyboard.
   */
  InputMethodManager inputMethodManager;

  public void setNavigationCallback(NavigationCallback callback){
    this.navigationCallback = callback;
  }
  public interface NavigationCallback {

    void navigateActivity();
  }

  @Override
  public Dialog createDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = requireHostActivity().getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_b1_register_account, null);
    ViewGroup viewGroup = (ViewGroup) view;
    ViewStyleHelper.applyStyle(requireHostActivity().getApplicationContext(), viewGroup);
    loginButton = (TextView) view.findViewById(R.id.txtvwB1Login);
    usernameEditText = (EditText) view.findViewById(R.id.edttxtB1Username);
    passwordEditText = (EditText) view.findViewById(R.id.edttxtB1Password);
    passwordToggle = (TextView) view.findViewById(R.id.imgB1PasswordToogle);
    TextView withoutAccount = (TextView) view.findViewById(R.id.txtvwB1UseWithoutAccount);
    TextView cancel = (TextView) view.findViewById(R.id.txtvwB1Cancel);
    TextView resetPassword = (TextView) view.findViewById(R.id.txtvwB1ResetPassword);
    LinearLayout cancelButton = (LinearLayout) view.findViewById(R.id.whtLineCancelbtn);
    errorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
    headerView = (TextView) view.findViewById(R.id.txtvwB1getStartedHeader);
    getStartedInfoView = (TextView) view.findViewById(R.id.txtvwB1GetStartedInfo);
    errorMessageView = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
    errorCodeView = (TextView) view.findViewById(R.id.txtvwErrorCode);
    scrollView = (ScrollView) view.findViewById(R.id.layoutB1ScrollView);
    resetPassword
        .setText(Html.fromHtml(getStringResource(R.string.str_b1_password_reset)));
    // The login button starts gray and disabled; only the text watcher enables it.
    loginButton.setTextColor(getHostResources().getColor(R.color.color_gray));
    loginButton.setEnabled(false);
    presenter = new RegisterAccountPresenter(this);
    usernameEditText.addTextChangedListener(textWatcher);
    passwordEditText.addTextChangedListener(textWatcher);
    loginButton.setOnClickListener(this);
    passwordToggle.setOnClickListener(this);
    withoutAccount.setOnClickListener(this);
    cancel.setOnClickListener(this);
    resetPassword.setOnClickListener(this);

    // Every read below checks pinFlag for null first, because the dialog may be created without
    // arguments.
    Bundle pinFlag = getDialogArguments();
    if (null != pinFlag && pinFlag.containsKey("isChangePin")) {
      changePin = pinFlag.getBoolean("isChangePin");
    }
    if (null != pinFlag && pinFlag.containsKey("isFromR4")) {
      fromR4 = pinFlag.getBoolean("isFromR4");
      Log.e("**isFromr4**",""+fromR4);
    }

    // getInt returns 0 for a missing key, so a UserId of 0 counts as absent; any other id makes
    // the presenter load data for that user.
    if (null != pinFlag && pinFlag.getInt("UserId") != 0) {
      presenter.setUserId(pinFlag.getInt("UserId"));
      presenter.requestData();
    }

    // A preset error is shown at creation through showErrorMessage, which also clears the password
    // field.
    if (null != pinFlag
        && null != pinFlag.getString("DISPLAY_ERROR_MESSAGE_B1")) {
      showErrorMessage(pinFlag.getString("DISPLAY_ERROR_MESSAGE_B1"));
    }
    if (null != pinFlag) {
      savedUsername = pinFlag.getString(SettingArgsConstants.USERNAME);
      skipPin = pinFlag.getBoolean("FromB9ToSkipPin");
    }
    if (null != pinFlag && pinFlag.getBoolean("Remove_Single_User")) {
      removeSingleUser = pinFlag.getBoolean("Remove_Single_User");
    }
    // A saved username is used only if it has at least two characters: "ab" is filled in and
    // locked, "a" is ignored. When removeSingleUser is set, the field is cleared and left editable
    // instead.
    if (savedUsername != null && savedUsername.length() > 1) {
      if (!removeSingleUser) {
        usernameEditText.setText(savedUsername);
        usernameEditText.setEnabled(false);
      } else {
        usernameEditText.setText("");
        usernameEditText.setEnabled(true);
      }
    }
    // When removeSingleUser is set, both cancel views are hidden, so the dialog offers no way to
    // cancel.
    if (removeSingleUser) {
      cancel.setVisibility(View.GONE);
      cancelButton.setVisibility(View.GONE);
    } else {
      cancelButton.setVisibility(View.VISIBLE);
      cancel.setVisibility(View.VISIBLE);
    }

    Dialog alertDialog = new AlertDialog.Builder(requireHostActivity())
        .setView(view)
        .create();
    // Keeps the soft keyboard hidden when the dialog first opens.
    alertDialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // The dialog starts non-cancelable; only a login click made while online switches it to
    // cancelable.
    setDialogCancelable(false);
    return alertDialog;
  }

  /**
   * Both fields share this watcher, so an edit in either one re-checks both lengths.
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
      // Lengths are counted after trimming. A username made only of spaces trims to length 0, so
      // the button stays disabled.
      if (usernameEditText.getEditableText().toString().trim().length()
          >= Constants.MIN_USERNAME_LENGTH
          && passwordEditText.getEditableText().toString().trim().length()
          >= Constants.MIN_PASSWORD_LENGTH) {
        // The enabled color comes from the theme attribute baseThemeTextColor rather than a fixed
        // color, so it follows the active theme.
        TypedValue typedValue = new TypedValue();
        requireHostActivity().getTheme()
            .resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        loginButton.setTextColor(typedValue.data);
        loginButton.setEnabled(true);
      } else {
        loginButton.setTextColor(getHostResources().getColor(R.color.color_gray));
        loginButton.setEnabled(false);
      }
    }
  };

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.txtvwB1Login:
        // Without a network, login is not tried: a NoInternetDialog replaces this dialog.
        if (NetworkUtils.isNetworkAvailable(getHostContext())) {
          setDialogCancelable(true);
          attemptLogin();
        } else {
          new NoInternetDialog().showDialog(
              requireHostActivity().getSupportFragmentManager(),
              "B1NoInternetDialog");
          dismissDialog();
        }
        break;
      case R.id.txtvwB1UseWithoutAccount:
        setDialogCancelable(false);
        // The presenter is detached before it continues without an account, so no later callback
        // from it is delivered to this dialog.
        presenter.detachView();
        presenter.continueWithoutAccount();
        break;
      case R.id.txtvwB1Cancel:
        setDialogCancelable(false);
        presenter.detachView();
        dismissDialog();
        break;
      case R.id.imgB1PasswordToogle:
        // Switches between showing and masking the password
        if (passwordHidden) {
          passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          passwordToggle.setText(new String(Character.toChars(0xEA32)));
          passwordToggle.setTypeface(FontLoader.getFont(getHostContext(), R.font.cmi_mobile_icon_font));
          passwordToggle.setTextColor(getHostResources().getColor(R.color.color_light_blue));
          passwordHidden = false;
        } else {
          passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          passwordToggle.setText(new String(Character.toChars(0x1F441)));
          passwordToggle.setTypeface(FontLoader.getFont(getHostContext(), R.font.cmi_mobile_icon_font));
          passwordToggle.setTextColor(getHostResources().getColor(R.color.color_light_blue));
          passwordHidden = true;
        }
        // Moves the caret back to the end of the text after the input type change.
        passwordEditText.setSelection(passwordEditText.getEditableText().toString().length());
        break;
      case R.id.txtvwB1ResetPassword:
        if (NetworkUtils.isNetworkAvailable(getHostContext())) {
          // The password reset request likewise needs a network; offline, it falls back to
          // NoInternetDialog and dismisses this dialog.
          presenter.resetPassword();
        } else {
          new NoInternetDialog().showDialog(
              requireHostActivity().getSupportFragmentManager(),
              "B1NoInternetDialog");
          dismissDialog();
        }
        break;
    }
  }

  private void attemptLogin() {
    // Sends credentials only when both fields are non-blank after trimming. The username is also
    // lowercased, so " Alice " becomes "alice", while the password is only trimmed.
    if (usernameEditText.getEditableText().toString().trim() != null
        && !usernameEditText.getEditableText().toString().trim().equals("")
        && passwordEditText.getEditableText().toString().trim() != null
        && !passwordEditText.getEditableText().toString().trim().equals("")) {
      presenter.setCredentials(usernameEditText.getEditableText().toString().trim()
              .toLowerCase(),
          passwordEditText.getEditableText().toString().trim());
      presenter.login();
    }
  }

  @Override
  public void openUrl(String url) {
    // Opens the URL with an ACTION_VIEW intent, leaving the choice of handling app to the system.
    final Uri uri = Uri.parse(url);
    launchIntent(new Intent(Intent.ACTION_VIEW, uri));
  }

  @Override
  public void onUsersLoaded(Users uses) {
    //not needed in this class
  }

  @Override
  public void refreshView() {

  }

  @Override
  public void onCreate() {
    // The presenter's onCreate signal just closes this dialog.
    dismissDialog();
  }

  @Override
  public void showError(Register register) {
    // Posts to the UI thread because the presenter may call back from another thread.
    requireHostActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        headerView.setText(getHostResources().getString(R.string.str_b1_get_started_error_header));
        String message = register.getMessage();
        if (message != null) {
          // Replaces the literal characters backslash-n, backslash-n and a space with two line
          // separators, so "Locked.\n\n Retry" shown with raw backslashes becomes two lines with a
          // blank line between.
          message = message.replace("\\n\\n ",
              System.getProperty("line.separator") + System.getProperty("line.separator"));
        }
        errorMessageView.setText(message);
        errorCodeView.setVisibility(View.GONE);
        getStartedInfoView.setVisibility(View.GONE);
        errorHeader.setVisibility(View.VISIBLE);
        // Scrolls to the top so the error header is visible, and clears the password so it must be
        // typed again.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        passwordEditText.setText("");
      }
    });
  }
  /**
   * Works like showError but takes plain text; a null message shows as an empty string instead of
   * being passed to setText.
   */
  public void showErrorMessage(String message) {
    requireHostActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        headerView.setText(getHostResources().getString(R.string.str_b1_get_started_error_header));
        String text = message;
        if (text != null) {
          text = text.replace("\\n\\n ",
              System.getProperty("line.separator") + System.getProperty("line.separator"));
        } else {
          text = "";
        }
        errorMessageView.setText(text);
        errorCodeView.setVisibility(View.GONE);
        getStartedInfoView.setVisibility(View.GONE);
        errorHeader.setVisibility(View.VISIBLE);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        passwordEditText.setText("");
      }
    });
  }
  @Override
  public void onBackPressed() {
    // Back does not just close the dialog: it opens AccountLockedDialog with the username as
    // currently typed, then dismisses this one.
    presenter.detachView();
    AccountLockedDialog failedDialog = new AccountLockedDialog();
    failedDialog.setUsername(usernameEditText.getText().toString());
    failedDialog.showDialog(requireHostActivity().getSupportFragmentManager(), "AccountLockedDialog");
    dismissDialog();
  }

  @Override
  public void onDialogResumed() {
    // Performs the transition queued by onDialogPaused once the dialog is visible again.
    super.onDialogResumed();
    if (pendingTransition) {
      transitionTo(NextScreenFragment.class);
      pendingTransition = false;
    }
  }


  @Override
  public void onDialogPaused() {
    super.onDialogPaused();
    // Pausing dismisses the dialog and detaches the presenter, then sets pendingTransition for the
    // next resume.
    dismissDialog();
    presenter.detachView();
    pendingTransition = true;
  }

  @Override
  public void onLoginSuccess(Register loginResponse) {
    requireHostActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // With skipPin the PIN step is skipped entirely and the host is told to navigate.
        if (skipPin) {
          navigationCallback.navigateActivity();
          presenter.detachView();

        } else {
          if (loginResponse.getUser().getEulaAccepted()) {
            eulaFlag = true;
          }
          // The PIN dialog gets the user id from the response plus the changePin, eulaFlag and
          // fromR4 flags, and this dialog closes after showing it.
          Bundle bundle = new Bundle();
          bundle.putInt(Constants.KEY_USER_ID,
              loginResponse.getUser().getUserId());
          presenter.detachView();
          PinDialog pinDialog = new PinDialog();
          bundle.putBoolean("isChangePin", changePin);
          bundle.putBoolean("isEulaAgree", eulaFlag);
          bundle.putBoolean("isFromR4", fromR4);
          pinDialog.setDialogArguments(bundle);
          pinDialog.showDialog(requireHostActivity().getSupportFragmentManager(),
              "PinDialog");
          dismissDialog();
        }
      }
    });
  }

  @Override
  public void transitionTo(Class c, Bundle bundle) {
    requireHostActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Hides the keyboard tied to the password field before switching dialogs.
        inputMethodManager = (InputMethodManager) requireHostActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
        presenter.detachView();
        PinDialog pinDialog = new PinDialog();
        // Adds only isChangePin to the caller's bundle, which must not be null; the class argument
        // c is not used here, and PinDialog is always shown.
        bundle.putBoolean("isChangePin", changePin);
        pinDialog.setDialogArguments(bundle);
        pinDialog.showDialog(requireHostActivity().getSupportFragmentManager(),
            "PinDialog");
        dismissDialog();
      }
    });
  }
}
