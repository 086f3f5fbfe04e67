/*
 * Shows the signed-in user's unit counts on the cloud and on the phone, and lets the user move a
 * typed number of units in either direction. onCreate binds the views, creates the presenter and
 * asks it for data. The presenter answers through onDataAvailable, and showManagement hands the
 * data to bindManagement on the UI thread. bindManagement fills in the counts, shows or hides the
 * error banner, and installs a text watcher that turns the two transfer layouts on or off as the
 * number changes. Taps on those layouts clamp the number to the source count before passing it to
 * the presenter, and swipe-to-refresh requests the data again.
 */
package screens;

import static android.content.res.Configuration.UI_MODE_NIGHT_MASK;
import static android.content.res.Configuration.UI_MODE_NIGHT_NO;
import static android.content.res.Configuration.UI_MODE_NIGHT_YES;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;
import com.draravel.guidanz.utils.Constant;

public class IntappUnitManagementActivity extends BaseScreenActivity implements View.OnClickListener, DataAvailableListener {

    private TextView internetStateIcon;
    private TextView alertIcon;
    private TextView yourUnitsLabel;
    private TextView manageUnitsLabel;
    private TextView usernameView;
    private TextView usageDescriptionView;
    private TextView unitUsageView;
    private TextView onCloudCountView;
    private TextView onPhoneCountView;
    private View errorBanner;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;
    private EditText numericInput;
    private ScrollView calAssistScroll;
    private LinearLayout cloudLayout;
    private LinearLayout phoneLayout;
    private LinearLayout marketPlaceLayout;
    /**
     * Intent extras, read once by readNavigationIntent.
     */
    private Bundle extras;
    IntappUnitManagementPresenter presenter;
    /**
     * Latest data passed to bindManagement; onClick reads the counts it clamps against from here.
     */
    private CalAssistManagement calAssistManagement;
    /**
     * Set to "1" only when the launching intent carries isNavigatingFromR4bIntapp as true;
     * otherwise it stays null and the presenter is never given a source.
     */
    private String navigationSource;
    String lastInput;
    @Override
    public void onDataAvailable(ScreenData data) {
        showManagement((CalAssistManagement)data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_r14c_intapp_management, null));
        setTitle(getResources().getString(R.string.str_r14_intapp_unit_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE,
                "",
                "",
                getResources().getString(R.string.str_r1_settings));
        // bindViews must run before the listener calls below, because the layout fields stay null
        // until it assigns them; it also creates the presenter that requestData uses at the end.
        initialize();
        bindViews();
        cloudLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        marketPlaceLayout.setOnClickListener(this);
        enableSwipeTorefresh();
        SwipeRefreshHelper.attachScrollView(mSwipeRefreshLayout,calAssistScroll);
        // Needs usageDescriptionView, so it must come after bindViews.
        setupUsageDescription();
        presenter.requestData();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the soft keyboard after going back. If no view has focus, getCurrentFocus returns
        // null and the resulting exception is swallowed here.
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Besides looking up the views, this creates and registers the presenter, reads the navigation
     * intent and clears the input, so it must run once before anything touches the presenter or
     * the layouts.
     */
    public void bindViews() {
        yourUnitsLabel = findViewById(R.id.txtlabYourIntappUnits);
        manageUnitsLabel = findViewById(R.id.txtlblManageIntappUnits);
        unitUsageView = findViewById(R.id.txtvwIntappUnitUsage);
        // Bold is applied on top of each label's existing typeface rather than replacing it.
        yourUnitsLabel.setTypeface(yourUnitsLabel.getTypeface(), Typeface.BOLD);
        manageUnitsLabel.setTypeface(manageUnitsLabel.getTypeface(), Typeface.BOLD);
        unitUsageView.setTypeface(unitUsageView.getTypeface(), Typeface.BOLD);
        usernameView = findViewById(R.id.txtvwUsername);
        cloudLayout = findViewById(R.id.layoutToCloud);
        phoneLayout = findViewById(R.id.layoutToPhone);
        internetStateIcon = findViewById(R.id.imgvwInternetState);
        numericInput = findViewById(R.id.edttxtNumericInput);
        usageDescriptionView = findViewById(R.id.txtvwUsageDescription);
        calAssistScroll = findViewById(R.id.scrlvwCalAssist);
        marketPlaceLayout = findViewById(R.id.layoutVisitMarketPlaceURL);
        onCloudCountView = findViewById(R.id.txtvwOnCloudCount);
        onPhoneCountView = findViewById(R.id.txtvwOnPhoneCount);
        errorBanner = findViewById(R.id.errorBannerForCalAssist);
        errorTitleView = findViewById(R.id.txtvwErrorTitle);
        errorMessageView = findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = findViewById(R.id.txtvwErrorCode);
        alertIcon = findViewById(R.id.imgIcAlert);
        // The activity itself is passed in; the presenter reports results back through
        // onDataAvailable.
        presenter = new IntappUnitManagementPresenter(this);
        setPresenter(presenter);
        // Must follow the presenter's creation, because it may forward the navigation source to
        // the presenter.
        readNavigationIntent();
        // Starts with an empty field and both transfer layouts greyed out and disabled.
        resetInput();
    }

    public void showManagement(final CalAssistManagement management) {
        // View changes must happen on the UI thread, so the binding is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindManagement(management);
            }
        });
    }

    /**
     * Turns the marketplace label inside the HTML usage text into a tappable link that opens the
     * marketplace URL.
     */
    private void setupUsageDescription() {
        int start,end;
        final String paywareLabel = getString(R.string.str_r14_link_marketplace);
        Spanned spannedUsage = Html.fromHtml(getResources().getString(R.string.str_r14_intapp_usage_description));
        // The range is measured on the rendered text, not the raw HTML, so tags do not shift it.
        // For example, a label that starts at 20 and has 11 characters gives the span range 20 to
        // 31.
        start = spannedUsage.toString().indexOf(paywareLabel);
        end = start + paywareLabel.length();
        usageDescriptionView.setText(Html.fromHtml(getResources().getString(R.string.str_r14_intapp_usage_description)));
        // The shown text is copied into a SpannableString so that spans can be added to it; the
        // range computed above still fits because the same string is rendered.
        SpannableString paywareSpannedText = new SpannableString(usageDescriptionView.getText());
        paywareSpannedText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View View) {
                openMarketPlace();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link color follows the theme: white on the dark app theme, black on the light one,
        // and otherwise the system night mode. If night mode is neither yes nor no, no color span
        // is added.
        if (_currentTheme == R.style.AppTheme) {

            paywareSpannedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white))
                    , start, end, 0);

        } else if (_currentTheme == R.style.AppThemeLight) {
            paywareSpannedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black))
                    , start, end, 0);
        } else {
            // Theme follows the system: pick the link color from the night mode
            if ((getResources().getConfiguration().uiMode & UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES) {
                paywareSpannedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white))
                        , start, end, 0);
            } else if ((getResources().getConfiguration().uiMode & UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_NO) {
                paywareSpannedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black))
                        , start, end, 0);
            }
        }
        usageDescriptionView.setText(paywareSpannedText);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        usageDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void bindManagement(final CalAssistManagement management) {

        // Kept so that onClick can clamp amounts against these counts.
        calAssistManagement = management;
        usernameView.setText(management.getUsername());
        onCloudCountView.setText(management.getCountAvailableOnCloud());
        // A count equal to the unknown text (compared ignoring case) is styled like a link instead
        // of as a bold number.
        if(management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))){
            onCloudCountView.setTextAppearance(this,R.style.LightBlueSmallTextItalicUnderlineStyle);
        }
        else {
            onCloudCountView.setTextAppearance(this,R.style.SmallTextStyle);
            onCloudCountView.setTypeface(onPhoneCountView.getTypeface(), Typeface.BOLD);
        }
        onPhoneCountView.setText(management.getCountDownloadedToPhone());
        if(management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))){
            onPhoneCountView.setTextAppearance(this,R.style.LightBlueSmallTextItalicUnderlineStyle);
        }
        else{
            onPhoneCountView.setTextAppearance(this,R.style.SmallTextStyle);
            onPhoneCountView.setTypeface(onPhoneCountView.getTypeface(), Typeface.BOLD);
        }
        // An exception in the data means an error happened; the input is cleared and the banner is
        // filled in.
        if (management.getException() != null) {
            numericInput.clearFocus();
            numericInput.setText("");
            // The phone count is parsed only when neither count is the unknown text. Both transfer
            // layouts are enabled only if both counts are known and the phone holds at least one unit.
            if(!management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) &&
                    !management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) &&
                    Integer.parseInt(management.getCountDownloadedToPhone()) > 0)
            {
                // For example, cloud "5" and phone "3" enable both layouts, while phone "0" or
                // either count being unknown greys both out.
                onCloudCountView.setTextAppearance(this,R.style.SmallTextStyle);
                phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_teal));
                phoneLayout.setEnabled(true);
                cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_teal));
                cloudLayout.setEnabled(true);

            }
            else {
                onCloudCountView.setTextAppearance(this,R.style.LightBlueSmallTextItalicUnderlineStyle);
                phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                phoneLayout.setEnabled(false);
                cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                cloudLayout.setEnabled(false);
            }
            errorBanner.setVisibility(View.VISIBLE);
            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(management.getException().getTitle());
            // If the message contains the Q4 screen title, that title becomes a black, underlined
            // link that opens Q4ScreenActivity; any other message is shown as plain text.
            if (!management.getException().getMessage().equals("") && management.getException().getMessage()
                    .contains(getString(R.string.str_q4_title))) {
                String message = management.getException().getMessage();
                // The <u> tags are removed because the underline is added as a span. For example,
                // "see <u>T</u>" becomes "see T", and the span then covers only T.
                if (message.contains("<u>") || message.contains("</u>")) {
                    message = message.replace("<u>", "").replace("</u>",
                            "");
                }
                SpannableString spannableWarrantyMessage = new SpannableString(message);
                ClickableSpan alm2LinkSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        transitionTo(Q4ScreenActivity.class);
                    }
                };
                String alm2Label = getString(R.string.str_q4_title);
                // The index is searched in the message after the tags are removed, so the span
                // range matches the text that is shown.
                int start = message.indexOf(alm2Label);
                int end = start + alm2Label.length();
                spannableWarrantyMessage.setSpan(alm2LinkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableWarrantyMessage.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableWarrantyMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black))
                        , start, end, 0);
                errorMessageView.setText(spannableWarrantyMessage);
                errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else{
                errorMessageView.setText(management.getException().getMessage());
            }
            // The error code is shown with an "e" in front, so code 42 appears as "e42".
            errorCodeView.setText("e" + management.getException().getErrorCode());
            // Glyphs for the alert and connection icons are set as text characters built from
            // their code points.
            alertIcon.setText(new String(Character.toChars(0xe931)));
            internetStateIcon.setText(new String(Character.toChars(0x1F329)));
        } else {

            // When there is no error, the banner is hidden, the marketplace click is registered
            // again, and the input and both layouts are reset.
            errorBanner.setVisibility(View.GONE);
            internetStateIcon.setText(new String(Character.toChars(0x2601)));
            marketPlaceLayout.setOnClickListener(this);
            resetInput();
        }
        // A new watcher is added on every bind and captures this management object, so its checks
        // use the counts from that bind.
        addTextWatcher(management);
    }

    public void readNavigationIntent() {
        extras = getIntent().getExtras();
        if (extras != null) {
            final boolean isNavigatingFromR4bIntapp = extras.getBoolean("isNavigatingFromR4bIntapp");
            if (isNavigatingFromR4bIntapp) {
                navigationSource = "1";
                presenter.setNavigationSource(navigationSource);
            }

        }
    }

    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.requestData();
    }

    @Override
    public void onClick(View v) {
        // To cloud: an empty field counts as 0. When the phone count is known, a larger amount is
        // cut down to it. For example, 9 typed with 4 on the phone sends "4" and shows 4 in the
        // field. If the phone count is unknown, the amount is sent unchanged. The boolean is false
        // for this direction.
        if (v.getId() == R.id.layoutToCloud) {
            String input = numericInput.getText().toString();
            if (input.isEmpty()) {
                input = "0";
            }
            if(!calAssistManagement.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) &&
                    Integer.parseInt(input) > Integer.parseInt(calAssistManagement.getCountDownloadedToPhone())){
                input = calAssistManagement.getCountDownloadedToPhone();
                numericInput.setText(input);
            }
            presenter.transferUnits(input,false);
        }
        if (v.getId() == R.id.layoutToPhone) {
            String input = numericInput.getText().toString();
            if (input.isEmpty()) {
                input = "0";
            }
            // To phone: nothing is sent while the cloud count is unknown. Otherwise the amount is
            // capped at the cloud count and sent with the boolean true.
            if(!calAssistManagement.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))){
                if(Integer.parseInt(input) > Integer.parseInt(calAssistManagement.getCountAvailableOnCloud()) ){
                    input = calAssistManagement.getCountAvailableOnCloud();
                    numericInput.setText(input);
                }
                presenter.transferUnits(input,true);
            }

        }
        if (v.getId() == R.id.layoutVisitMarketPlaceURL)
        {
            openMarketPlace();
        }
    }


    /**
     * Opens the marketplace URL with ACTION_VIEW in whatever app handles the link.
     */
    public void openMarketPlace(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingArgsConstants.PayWareUrl));
        this.startActivity(intent);
    }

    // Enables the transfer buttons only for a non-zero amount that the source side can provide
    private void addTextWatcher(final CalAssistManagement management){
        numericInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field disables both transfer layouts.
                if(numericInput.getText().toString().isEmpty() || numericInput.getText().toString().equals(""))
                {
                    setLayoutEnabled(phoneLayout,false);
                    setLayoutEnabled(cloudLayout,false);
                }
                else {
                    // The typed text is trimmed before it is parsed to a number.
                    int intValue = Integer.parseInt(numericInput.getText().toString().trim());
                    // The cloud layout needs a non-zero amount and a phone count other than "0".
                    // It does not compare the amount with the count, because onClick does the
                    // clamping.
                    if (intValue != 0 && !management.getCountDownloadedToPhone().equalsIgnoreCase("0")) {
                        setLayoutEnabled(cloudLayout, true);
                    } else {
                        setLayoutEnabled(cloudLayout, false);
                    }
                    // The phone layout needs a known, non-empty cloud count other than "0", and a
                    // non-zero amount. For example, a cloud count of "unknown" keeps it disabled
                    // whatever is typed.
                    if (!management.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString
                            (R.string.str_r14_unknown_text))){
                        if ((management.getCountAvailableOnCloud().isEmpty()) || intValue == 0 ||
                                management.getCountAvailableOnCloud().equalsIgnoreCase("0") ) {
                            setLayoutEnabled(phoneLayout, false);
                        } else {
                            setLayoutEnabled(phoneLayout, true);
                        }
                    }else{
                            setLayoutEnabled(phoneLayout,false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected boolean hasBackButton() {

        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
         return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    /**
     * Keeps the color and the enabled state together: teal when enabled, light gray when disabled.
     */
    public void setLayoutEnabled(LinearLayout layout,boolean enable){
        if(enable) {
            layout.setBackgroundColor(getResources().getColor(R.color.color_teal));
            layout.setEnabled(true);
        }
        else{
            layout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layout.setEnabled(false);
        }
    }

    /**
     * Hides the keyboard for whichever view has focus, empties the field, and disables both
     * transfer layouts. Clearing the text also fires any installed watcher, which disables them as
     * well.
     */
    private void resetInput(){
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        numericInput.clearFocus();
        numericInput.setText("");
        phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        phoneLayout.setEnabled(false);
        cloudLayout.setEnabled(false);
    }

}
