/*
 * Runs a two-step PIN entry dialog: the user types a PIN, taps Next, then retypes it and taps
 * Continue. Entered digits are only kept as MainApplication.EncryptValue output, and the shared
 * field pin carries the first entry into the confirm step. The dialog hands itself to
 * B7CreatePinDialogPresenter and exposes observer callbacks (openConfirmPinDialog,
 * checkForPinMatch, showErrorAndAskPinAgain, showErrorCheckPin, checkPinStatus) that switch one
 * inflated view between the create step, the confirm step, error banners and the final navigation.
 * Launch arguments pick the title and where checkPinStatus sends the user. The same arguments are
 * passed to the PIN rules page so it can rebuild this dialog on back.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import o.EulaActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;
import com.draravel.guidanz.ui.features.idm.presenter.B7CreatePinDialogPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.Objects;

/**
 * Dialog for creating or changing the user pin
 */
public class B7CreatePinDialog extends GuidanzBaseDialog<CreatePin> implements IB7CreatePinObserver {

    private EditText edttxtCreatePin, edttxtConfirmPin;
    private TextView txtvwCreatePinErrorBannerHeader, txtvwCreatePinErrorBannerDescription;
    private LinearLayout layoutCreatePinErrorBanner;
    private TextView txtvwCreatePinDialogTitle, txtvwCreatePinDescription2;
    private Button btnContinue, btnNextStep;
    private InputMethodManager imm;
    /**
     * Encrypted form of the first PIN entry. It is set on the Next click and again in
     * openConfirmPinDialog, compared with the encrypted confirm entry in checkForPinMatch, and
     * passed on to the presenter's getUserPin.
     */
    private String pin;
    private boolean isChangePin, isEulaAccepted;
    private int userID;
    private boolean isFromR4;
    /**
     * Set by every onPause and cleared in onResume after redirecting. Any pause of the dialog, not
     * only a move to the background, sends the user to the user picker when it resumes.
     */
    private boolean isBackgrounded=false;
    private B7CreatePinDialogPresenter b7CreatePinDialogPresenter;
    private View b7DialogView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_b7_create_pin, container, false);
        //block to set font
        ViewGroup parent = (ViewGroup) v;
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), parent);
        // Asks for the soft keyboard to appear as soon as the dialog window is shown, since both
        // steps are typed input.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Without arguments userID stays 0 and every flag stays false. That selects the create-PIN
        // title and, after a successful save, the EULA screen unless Constant.isCreatingImage is
        // set.
        if (getArguments() != null) {
            userID = getArguments().getInt(IDMArgsConstants.USER_DATA);
            isChangePin = getArguments().getBoolean("isChangePin");
            isEulaAccepted = getArguments().getBoolean("isEulaAgree");
            isFromR4=getArguments().getBoolean("isFromR4");
            Log.e("**isFromr4**",""+isFromR4);
        }
        b7DialogView=v;
        b7CreatePinDialogPresenter=new B7CreatePinDialogPresenter(this);
        txtvwCreatePinDialogTitle = b7DialogView.findViewById(R.id.txtvwCreatePinDialogTitle);
        txtvwCreatePinErrorBannerHeader = b7DialogView.findViewById(R.id.txtvwCreatePinErrorBannerHeader);
        txtvwCreatePinErrorBannerDescription = b7DialogView.findViewById(R.id.txtvwCreatePinErrorBannerDescription);
        // Only first-time setup (not changing the PIN and EULA not yet accepted) gets the create
        // title; the other three flag combinations show the change title.
        if (!isChangePin) {
            if (!isEulaAccepted) {
                txtvwCreatePinDialogTitle.setText(R.string.str_b7_create_pin);
            } else txtvwCreatePinDialogTitle.setText(R.string.str_b7_change_pin);
        } else {
            txtvwCreatePinDialogTitle.setText(R.string.str_b7_change_pin);
        }
        btnNextStep = b7DialogView.findViewById(R.id.btnNextStep);
        // Next stays disabled and grey until the create field holds at least six characters; the
        // watcher below toggles it.
        btnNextStep.setEnabled(false);
        btnNextStep.setTextColor(Color.GRAY);
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get encrypted pin
                pin = MainApplication.EncryptValue(edttxtCreatePin.getText().toString().toCharArray());
                b7CreatePinDialogPresenter.onNextStepSelected(pin);
            }
        });
        btnContinue = b7DialogView.findViewById(R.id.btnContinue);
        btnContinue.setEnabled(false);
        btnContinue.setTextColor(Color.GRAY);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the performance timing that setPerformanceEndTime closes at the end of
                // checkPinStatus; the presenter is told whether this is a PIN change.
                setPerformanceInfo(IDMArgsConstants.METHOD_NAME_CREATE_PIN);
                b7CreatePinDialogPresenter.onContinueSelected(isChangePin);
            }
        });
        txtvwCreatePinDescription2 = b7DialogView.findViewById(R.id.txtvwCreatePinDescription2);
        // The description is HTML text. Tapping anywhere on it opens the PIN rules page with the
        // same user and flags and dismisses this dialog, because the rules page shows a fresh
        // dialog when the user goes back.
        txtvwCreatePinDescription2.setText(Html.fromHtml(getString(R.string.str_b7_create_pin_description_2)));
        txtvwCreatePinDescription2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), B7gPinRulesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(IDMArgsConstants.USER_DATA, userID);
                bundle.putBoolean("isChangePin", isChangePin);
                bundle.putBoolean("isEulaAgree", isEulaAccepted);

                intent.putExtras(bundle);
                startActivity(intent);
                dialogDismiss();
            }
        });
        edttxtCreatePin = b7DialogView.findViewById(R.id.edttxtCreatePin);
        edttxtCreatePin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Six characters is the threshold. With 5 typed the button is disabled and grey;
                // typing a sixth enables it in the theme's baseThemeTextColor; deleting back to 5
                // greys it again. No upper limit is applied here.
                if (edttxtCreatePin.getText().length() >= 6) {
                    btnNextStep.setEnabled(true);
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = getActivity().getTheme();
                    // With resolveRefs true, references are followed so typedValue.data holds the
                    // final colour int.
                    theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                    @ColorInt int color = typedValue.data;
                    btnNextStep.setTextColor(color);

                } else {
                    btnNextStep.setEnabled(false);
                    btnNextStep.setTextColor(Color.GRAY);
                }
            }
        });

        edttxtConfirmPin = b7DialogView.findViewById(R.id.edttxtConfirmPin);
        edttxtConfirmPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same six-character rule as the create field, applied to the Continue button of
                // the confirm step.
                if (edttxtConfirmPin.getText().length() >= 6) {
                    btnContinue.setEnabled(true);
                    TypedValue typedValue = new TypedValue();
                    Resources.Theme theme = getActivity().getTheme();
                    theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                    @ColorInt int color = typedValue.data;
                    btnContinue.setTextColor(color);
                } else {
                    btnContinue.setEnabled(false);
                    btnContinue.setTextColor(Color.GRAY);
                }
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        //return to the user picker if the app was sent to the background
        if(isBackgrounded){
            super.transitionTo(B8UserPickerActivity.class);
            isBackgrounded=false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isBackgrounded=true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed; the layout supplies its own title text.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // To avoid outside touch disable
        dialog.setCanceledOnTouchOutside(false);
        // To disable back button
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    @Override
    public void openConfirmPinDialog() {
        //To update the UI in the main thread
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pin = MainApplication.EncryptValue(edttxtCreatePin.getText().toString().toCharArray());
                edttxtCreatePin.setText("");
                edttxtCreatePin.clearFocus();
                // The field layoutCreatePinErrorBanner is reused to hold three different layouts
                // in turn. After this block it refers to the confirm section, not the banner.
                layoutCreatePinErrorBanner = (LinearLayout) b7DialogView.findViewById(R.id.layoutCreatePinErrorBanner);
                layoutCreatePinErrorBanner.setVisibility(View.GONE);
                layoutCreatePinErrorBanner = (LinearLayout) b7DialogView.findViewById(R.id.layoutCreatePin);
                layoutCreatePinErrorBanner.setVisibility(View.GONE);
                // The width comes from the create section's last layout pass. The confirm section
                // gets it as a minimum width, so the dialog keeps its size between steps.
                int width = layoutCreatePinErrorBanner.getWidth();
                layoutCreatePinErrorBanner = (LinearLayout) b7DialogView.findViewById(R.id.layoutConfirmPin);
                layoutCreatePinErrorBanner.setVisibility(View.VISIBLE);
                layoutCreatePinErrorBanner.setMinimumWidth(width);
                txtvwCreatePinDialogTitle.setText(R.string.str_b7_confirm_pin);
                edttxtConfirmPin.requestFocus();
            }
        });
    }

    @Override
    public boolean checkForPinMatch() {
        // Both entries are compared as EncryptValue output, so the plain confirm text is never
        // stored. Objects.equals avoids a NullPointerException if pin is still null.
        boolean isPresent = Objects.equals(pin, MainApplication.EncryptValue(edttxtConfirmPin.getText().toString().toCharArray()));
        if (isPresent) {
            edttxtConfirmPin.setText("");
            // On a match the presenter's getUserPin receives the user id and encrypted PIN. On a
            // mismatch only the field is cleared, and false tells the caller to report the error.
            b7CreatePinDialogPresenter.getUserPin(userID, pin);
            return true;
        } else {
            edttxtConfirmPin.setText("");
            return false;
        }
    }

    @Override
    public void changePinMethod() {
        Log.e("**********","changePin");
    }

    @Override
    public void dialogDismiss() {
        // The keyboard is hidden before dismissing, while the focused view's window token is still
        // reachable.
        hideSoftKeyboard();
        dismiss();
    }
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
    @Override
    public void checkPinStatus() {
        // Routing after a save: a PIN change just closes. Otherwise Constant.isCreatingImage wins:
        // it is reset and the host activity finished. Next, an accepted EULA leads to the landing
        // interstitial, and anything else to the EULA screen. The end time is recorded on every
        // branch.
        if(isChangePin) {
            dialogDismiss();
        }
        else {
            if (Constant.isCreatingImage) {
                Constant.isCreatingImage = false;
                dialogDismiss();
                getActivity().finish();
            }
            else if (isEulaAccepted) {
                super.transitionTo(C1LandingInterstitialActivity.class);
                dialogDismiss();
            } else {
                super.transitionTo(EulaActivity.class);
                dialogDismiss();
            }
        }
        setPerformanceEndTime();
    }

    @Override
    public void onDataAvailable(CreatePin data) {
        super.onDataAvailable(data);
    }

    @Override
    public void showErrorAndAskPinAgain() {
        // Returns the view to the create step, with the error banner filled from string resources
        // and the first description line hidden. Neither PIN field is cleared here.
        txtvwCreatePinDialogTitle.setText(R.string.str_b7_create_pin);
        LinearLayout layoutConfirmPin = (LinearLayout) b7DialogView.findViewById(R.id.layoutConfirmPin);
        layoutConfirmPin.setVisibility(View.GONE);
        LinearLayout layoutCreatePinErrorBanner = (LinearLayout) b7DialogView.findViewById(R.id.layoutCreatePinErrorBanner);
        layoutCreatePinErrorBanner.setVisibility(View.VISIBLE);
        LinearLayout layoutCreatePin = (LinearLayout) b7DialogView.findViewById(R.id.layoutCreatePin);
        layoutCreatePin.setVisibility(View.VISIBLE);
        TextView txtvwCreatePinDescription1 = (TextView) b7DialogView.findViewById(R.id.txtvwCreatePinDescription1);
        txtvwCreatePinDescription1.setVisibility(View.GONE);
        txtvwCreatePinErrorBannerHeader.setText(R.string.str_b7_error_banner_header);
        txtvwCreatePinErrorBannerDescription.setText(R.string.str_b7_error_banner_description);
        edttxtCreatePin = (EditText) b7DialogView.findViewById(R.id.edttxtCreatePin);
    }

    @Override
    public void showErrorCheckPin(final CheckPin data) {
        //To update the UI in the main thread
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Clears and unfocuses the create field, then shows the banner with the CheckPin
                // title and message.
                edttxtCreatePin.setText("");
                edttxtCreatePin.clearFocus();
                layoutCreatePinErrorBanner = (LinearLayout) b7DialogView.findViewById(R.id.layoutCreatePinErrorBanner);
                txtvwCreatePinErrorBannerHeader = (TextView) b7DialogView.findViewById(R.id.txtvwCreatePinErrorBannerHeader);
                txtvwCreatePinErrorBannerDescription = (TextView) b7DialogView.findViewById(R.id.txtvwCreatePinErrorBannerDescription);

                layoutCreatePinErrorBanner.setVisibility(View.VISIBLE);
                txtvwCreatePinErrorBannerHeader.setText(data.getErrorTitle());
                String strErrorDescription = data.getErrorMessage();
                if (strErrorDescription != null) {
                    // The message may hold a literal backslash-n backslash-n pair instead of real
                    // newlines; each pair becomes two platform line separators. A null message
                    // leaves the description empty.
                    strErrorDescription = strErrorDescription.replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
                }
                txtvwCreatePinErrorBannerDescription.setText(strErrorDescription);
                if (strErrorDescription != null) {
                    // Whenever a message exists, the plain text set just above is replaced by its
                    // HTML-parsed version.
                    setTextViewHTML(txtvwCreatePinErrorBannerDescription, strErrorDescription);
                }
            }
        });

    }

    /**
     * Parses the string as HTML and turns each underlined range, for example <u>rules</u>, into a
     * black clickable link to the PIN rules page. LinkMovementMethod is needed for ClickableSpan
     * taps to register.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        UnderlineSpan[] urls = strBuilder.getSpans(0, sequence.length(), UnderlineSpan.class);
        for (UnderlineSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final UnderlineSpan span) {
        // The clickable and colour spans reuse the underline's exact range and flags. The
        // underline is then removed, so the link shows in black without underlining.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                moveToB7GRuleActivity();
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.removeSpan(span);
    }

    public void moveToB7GRuleActivity() {
        // Sends the same three values B7gPinRulesActivity reads from its extras, so its back
        // handling can rebuild this dialog. This dialog is dismissed meanwhile.
        Intent intent = new Intent(getActivity(), B7gPinRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(IDMArgsConstants.USER_DATA, userID);
        bundle.putBoolean("isChangePin", isChangePin);
        bundle.putBoolean("isEulaAgree", isEulaAccepted);
        intent.putExtras(bundle);
        startActivity(intent);
        dialogDismiss();
    }

    @Override
    public void transitionTo(final Class cls) {
        //To update the UI in the main thread
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogDismiss();
                getActivity().startActivity(new Intent(getActivity(), cls));
            }
        });

    }
    @Override
    public void transitionTo(Class cls, Bundle bundle) {

    }
}
