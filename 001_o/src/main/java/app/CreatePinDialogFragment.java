/*
 * Runs a two-step PIN dialog: the user types a new PIN, which is encoded and handed to a
 * CreatePinPresenter for checking, then a confirm panel replaces the entry panel and the second
 * entry is compared with the first. The overridden view methods update the UI in response:
 * showConfirmPin, showCheckPinResult and showPinMismatch swap panel visibility or fill the error
 * banner, and onPinCreated dismisses the dialog and picks the next screen. The mode and flag
 * fields are read once from the fragment arguments in onCreateView and then steer the title, the
 * EULA extras and the final destination. The encoded first PIN lives in enteredPin between the two
 * steps.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;
import com.draravel.guidanz.utils.Constant;

import java.util.Objects;

/**
 * Fragment representing the Create Pin dialog
 */
public class CreatePinDialogFragment extends BaseDialogFragment implements CreatePinView {

    // Class members
    private TextView titleView;
    private TextView errorHeaderView;
    private TextView errorDescriptionView;
    private TextView descriptionView2;
    private EditText newPinField;
    private EditText confirmPinField;
    private Button nextButton;
    private Button continueButton;
    private View rootView;
    private LinearLayout currentLayout;
    private CreatePinPresenter pinHandler;
    private String enteredPin;
    /**
     * Set by accessensureViewModelStore and consumed by accessonBackPresseds1027565324, so each
     * setting leads to one move to ReentryActivity.
     */
    private boolean pendingTransition = false;
    /**
     * Read from the arguments under AppConstants.PIN_MODE; it is passed to createPin and forwarded
     * in the EULA extras.
     */
    private int mode;
    private boolean isChangePin;
    private boolean isEulaAgree;
    /**
     * Read from the arguments but only logged; it is not put into the EULA extras.
     */
    private boolean isFromR4;

    /**
     * Handles response data by treating it as a CreatePin response.
     *
     * @param nativeObjectId the received response data
     */
    @Override
    public void onDataAvailable(ResponseData nativeObjectId) {
        // Any ResponseData that is not a CreatePin makes this cast throw ClassCastException.
        handleCreatePin((CreatePin) nativeObjectId);
    }

    /**
     * Create the View to be displayed.
     *
     * @param inflater - LayoutInflater to be used to inflate views in the Fragment.
     * @param container - the parent container for the View to be created.
     * @param savedInstanceState - the previously saved data.
     * @return the inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_b7_create_pin, container, false);
        ViewStyler.apply(U_().getApplicationContext(), (ViewGroup) view);

        // Asks for the soft keyboard to be shown when the dialog window appears, so the user can
        // type the PIN at once.
        k_().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Without arguments all four fields keep their defaults (0 and false), which selects the
        // create-PIN title below.
        if (X_() != null) {
            mode = X_().getInt(AppConstants.PIN_MODE);
            isChangePin = X_().getBoolean("isChangePin");
            isEulaAgree = X_().getBoolean("isEulaAgree");
            isFromR4 = X_().getBoolean("isFromR4");
            Log.e("**isFromr4**", isFromR4+"");
        }

        this.rootView = view;
        pinHandler = new CreatePinPresenter(this);

        titleView = (TextView)rootView.findViewById(R.id.txtvwCreatePinDialogTitle);

        errorHeaderView = (TextView)rootView.findViewById(R.id.txtvwCreatePinErrorBannerHeader);
        errorDescriptionView = (TextView)rootView.findViewById(R.id.txtvwCreatePinErrorBannerDescription);

        // The create title appears only when both flags are false; for example, isEulaAgree true
        // with isChangePin false still shows the change-PIN title.
        if (!isChangePin && !isEulaAgree)
            titleView.setText(R.string.str_b7_create_pin);
        else
            titleView.setText(R.string.str_b7_change_pin);

        nextButton = (Button)rootView.findViewById(R.id.btnNextStep);
        // Both buttons start disabled and grey until their field's watcher sees at least six
        // characters.
        nextButton.setEnabled(false);
        nextButton.setTextColor(Color.GRAY);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PIN is encoded before it leaves the field; enteredPin is written again in
                // showConfirmPin from the same field.
                enteredPin = PinEncoder.encode(newPinField.getText().toString().toCharArray());
               pinHandler.checkPin(enteredPin);
            }
        });

        continueButton = (Button)rootView.findViewById(R.id.btnContinue);
        continueButton.setEnabled(false);
        continueButton.setTextColor(Color.GRAY);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(AppConstants.PIN_CONFIRM_MESSAGE);
                // The isChangePin flag is forwarded so the presenter can tell a change from a
                // first creation.
                pinHandler.confirmPin(isChangePin);
            }
        });

        descriptionView2 = (TextView) rootView.findViewById(R.id.txtvwCreatePinDescription2);
        descriptionView2.setText(Html.fromHtml(getString(R.string.str_b7_create_pin_description_2)));
        descriptionView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the EULA screen with the same three extras as showEula, then hides the
                // keyboard and dismisses this dialog.
                Intent eulaActivIntent = new Intent(U_(),
                        EulaActivity.class);
                Bundle b = new Bundle();
                b.putInt(AppConstants.PIN_MODE, mode);
                b.putBoolean("isChangePin", isChangePin);
                b.putBoolean("isEulaAgree", isEulaAgree);

                eulaActivIntent.putExtras(b);
                startActivity(eulaActivIntent);

                hideKeyboardAndDismiss();
            }
        });

        newPinField = (EditText)rootView.findViewById(R.id.edttxtCreatePin);
        newPinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: with 5 characters the button stays disabled and grey; at 6 or more it
                // is enabled and takes the theme's baseThemeTextColor.
                if (newPinField.getText().length() >= 6) {
                    nextButton.setEnabled(true);
                    TypedValue typedValue = new TypedValue();
                    U_().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                    nextButton.setTextColor(typedValue.data);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        confirmPinField = (EditText)rootView.findViewById(R.id.edttxtConfirmPin);
        confirmPinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same six-character threshold as the new-PIN field, applied to the Continue
                // button.
                if (confirmPinField.getText().length() >= 6) {
                    continueButton.setEnabled(true);
                    TypedValue typedValue = new TypedValue();
                    U_().getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                    continueButton.setTextColor(typedValue.data);
                } else {
                    continueButton.setEnabled(false);
                    continueButton.setTextColor(Color.GRAY);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        return view;
    }

    @Override
    public void accessonBackPresseds1027565324() {
        super.accessonBackPresseds1027565324();
        // A transition was flagged earlier; perform it now
        if (pendingTransition) {
            super.transitionTo(ReentryActivity.class);
            // Cleared so a later back event does not repeat the move to ReentryActivity.
            pendingTransition = false;
        }
    }

    @Override
    public void accessensureViewModelStore() {
        super.accessensureViewModelStore();
        // Only flags the move; it runs on the next accessonBackPresseds1027565324 call.
        pendingTransition = true;
    }


    /**
     * Creates the dialog without a title, not cancelable by touching outside
     * and ignoring the back key.
     *
     * @param savedInstanceState saved instance state or null
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Window features have to be requested before the dialog's content is shown, which is why
        // this happens while the dialog is being created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        // Consume the Back key so the dialog stays open
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Only the back key is consumed; returning false for other keys lets them reach
                // the dialog normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // Disable the back
                }
                return false;
            }
        });

        return dialog;

    }


    @Override
  public void showConfirmPin() {

        // Posted to the UI thread because it changes views and may be called from another thread.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The PIN is encoded before the field is cleared, so enteredPin is then the only
                // copy of the first entry.
                enteredPin = PinEncoder.encode( newPinField.getText().toString().toCharArray());
                newPinField.setText("");
                newPinField.clearFocus();
                currentLayout = (LinearLayout)rootView.findViewById(R.id.layoutCreatePinErrorBanner);
                currentLayout.setVisibility(View.GONE);

                currentLayout = (LinearLayout)rootView.findViewById(R.id.layoutCreatePin);
                currentLayout.setVisibility(View.GONE);

                // Read right after setting GONE: no layout pass has run yet, so getWidth still
                // returns the last drawn width, and the confirm panel uses it as its minimum so
                // the dialog keeps its width.
                int currentLayoutWidth = currentLayout.getWidth();

                currentLayout = (LinearLayout)rootView.findViewById(R.id.layoutConfirmPin);
                currentLayout.setVisibility(View.VISIBLE);
                currentLayout.setMinimumWidth(currentLayoutWidth);
                titleView.setText(R.string.str_b7_confirm_pin);
                confirmPinField.requestFocus();
            }
        });
  }

    @Override
    public boolean checkConfirmPin() {
        // Compares the encoded forms; Objects.equals is null-safe, so a null enteredPin only
        // matches another null.
        String existingPin = PinEncoder.encode(confirmPinField.getText().toString().toCharArray());
        if (Objects.equals(enteredPin, existingPin)) {
            confirmPinField.setText("");
            // Only a match reaches createPin, with the mode from the arguments; the confirm field
            // is cleared in both branches.
            pinHandler.createPin(mode, enteredPin);
            return true;
        } else {
            confirmPinField.setText("");
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        // The back press only logs; no navigation happens here.
        Log.e("**********", "changePin");
    }
    @Override
    public void hideKeyboardAndDismiss() {
        // The keyboard is hidden first, then j_() is called.
        hideKeyboard();
        j_();
    }

    public void hideKeyboard() {
        // Uses the host's focused view; when nothing has focus no keyboard call is made.
        View view = U_().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)U_().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(U_().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onPinCreated() {
        // Branch order matters: a change-PIN flow only dismisses, even when Constant.exitApp is
        // set, and onFlowCompleted runs after every branch.
        if(isChangePin){
            hideKeyboardAndDismiss();
        }
        else if(Constant.exitApp){
            // Constant.exitApp is a shared static flag; resetting it here means one exit request
            // finishes the host only once.
            Constant.exitApp = false;
            hideKeyboardAndDismiss();
            U_().finish();
        }  else if(isEulaAgree) {
            // Calls the base class transitionTo, not this class's override, so the override's
            // UI-thread post is bypassed here.
            super.transitionTo(EulaAgreedNextActivity.class);
            hideKeyboardAndDismiss();
        }else{
            super.transitionTo(PinCreatedNextActivity.class);
            hideKeyboardAndDismiss();
        }
        onFlowCompleted();
    }


    /**
     * Passes the CreatePin response on to the base handler.
     *
     * @param createPinResp - the CreatePin data object which was included in the app lib call response
     */
    public void handleCreatePin(CreatePin createPinResp) {
        // Goes straight to the base handler, skipping the cast in this class's onDataAvailable.
        super.onDataAvailable(createPinResp);
    }

    @Override
    public void showPinMismatch() {
        // Returns to the entry step: the confirm panel is hidden, the error banner and entry panel
        // are shown, and the first description is hidden so the banner takes its place.
        titleView.setText(R.string.str_b7_create_pin);
        ((LinearLayout)rootView.findViewById(R.id.layoutConfirmPin)).setVisibility(View.GONE);

        ((LinearLayout)rootView.findViewById(R.id.layoutCreatePinErrorBanner)).setVisibility(View.VISIBLE);

        ((LinearLayout)rootView.findViewById(R.id.layoutCreatePin)).setVisibility(View.VISIBLE);

        ((TextView)rootView.findViewById(R.id.txtvwCreatePinDescription1)).setVisibility(View.GONE);

        errorHeaderView.setText(R.string.str_b7_error_banner_header);
        errorDescriptionView.setText(R.string.str_b7_error_banner_description);

        // Looks the entry field up again by its id; it is the same view found in onCreateView.
        newPinField = (EditText)rootView.findViewById(R.id.edttxtCreatePin);
    }

    /**
     * helper method to display the result of the most recent CheckPin() call
     *
     * @param checkPinResp the CheckPin response holding the error title and message
     */
    @Override
    public void showCheckPinResult(CheckPin checkPinResp) {
        // Posted to the UI thread for the same reason as showConfirmPin.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String errorMessage = null;
                // The rejected PIN is cleared so the user starts a new entry.
                newPinField.setText("");

                newPinField.clearFocus();

                currentLayout = (LinearLayout)rootView.findViewById(R.id.layoutCreatePinErrorBanner);
                errorHeaderView = (TextView)rootView.findViewById(R.id.txtvwCreatePinErrorBannerHeader);
                errorDescriptionView = (TextView)rootView.findViewById(R.id.txtvwCreatePinErrorBannerDescription);

                currentLayout.setVisibility(View.VISIBLE);

                errorHeaderView.setText(checkPinResp.getErrorTitle());

                errorMessage = checkPinResp.getErrorMessage();
                if (errorMessage != null) {
                    // Replaces the literal four-character text backslash-n-backslash-n with two
                    // platform line separators; for example "A\n\nB" sent as escaped text becomes
                    // A, two separators, B.
                    errorMessage = errorMessage.replace("\\n\\n",
                        System.getProperty("line.separator") + System.getProperty("line.separator"));
                }

                // Plain text is set first; when the message is non-null it is immediately replaced
                // by the linked version below, and a null message leaves the banner text empty.
                errorDescriptionView.setText(errorMessage);
                if (errorMessage != null) {
                    setLinkedText(errorDescriptionView, errorMessage);
                }
            }
        });
    }

    /**
     * Method to convert href tag and add clicklistener with it.
     *
     * @param descTextView The TextView which need to be parsed.
     * @param text Description text to parse.
     */
    protected void setLinkedText(TextView descTextView, String text) {        final CharSequence sequence = Html.fromHtml(text);
        // Html.fromHtml turns underline tags into UnderlineSpans, and each of them becomes a link
        // below.
        SpannableStringBuilder buffer = new SpannableStringBuilder(sequence);
        UnderlineSpan spans[] = buffer.getSpans(0, sequence.length(), UnderlineSpan.class);

        for (UnderlineSpan span : spans) {
            makeLinkClickable(buffer, span);
        }
        descTextView.setText(buffer);
        // LinkMovementMethod is needed for ClickableSpans in a TextView to receive taps.
        descTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces an underlined span with a clickable, black one.
     *
     * @param buffer The text holding the span.
     * @param span Underlined text.
     */
    protected void makeLinkClickable(SpannableStringBuilder buffer, UnderlineSpan span) {        final int start = buffer.getSpanStart(span);
        // The original range and flags are reused so the clickable span covers exactly the text
        // that was underlined.
        final int end = buffer.getSpanEnd(span);
        final int flags = buffer.getSpanFlags(span);

        ClickableSpan myClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Every link in the message opens the EULA, whatever its text.
                showEula();
            }
        };
        buffer.setSpan(myClickable, start, end, flags);
        // The text is coloured black and the underline span is removed, so the links show no
        // underline.
        buffer.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        buffer.removeSpan(span);
    }

    /**
     * Same navigation as tapping the second description: EULA with mode and both flags as extras,
     * then this dialog is dismissed.
     */
    public void showEula() {
        Intent eulaActivIntent = new Intent(U_(),
                EulaActivity.class);
        Bundle b = new Bundle();
        b.putInt(AppConstants.PIN_MODE, mode);
        b.putBoolean("isChangePin", isChangePin);
        b.putBoolean("isEulaAgree", isEulaAgree);

        eulaActivIntent.putExtras(b);
        startActivity(eulaActivIntent);

        hideKeyboardAndDismiss();
    }

    @Override
    public void transitionTo(final Class targetActivity) {
        // Posted to the UI thread; the dialog is dismissed before the target activity is started
        // from the host's context.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboardAndDismiss();
                // move to the specified Activity
                U_().startActivity(new Intent(U_(), targetActivity));
            }
        });
    }

    /**
     * Empty: calls that pass a bundle do not change screens, and the bundle is ignored.
     */
    @Override
    public void transitionTo(Class targetActivity, Bundle bundle) {
    }
}
