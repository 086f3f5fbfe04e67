/*
 * Shows a user's unit counts held on the cloud and on the phone, and lets them move an entered
 * number of units either way through the presenter. onCreate binds the views, creates the
 * presenter, reads the intent flag and resets the input before asking the presenter for data. The
 * presenter answers through onDataAvailable, which hands the model to updateUI on the UI thread.
 * updateUI stores the model, renders the counts and any error banner, and attaches a text watcher
 * that enables the move buttons as the user types. onClick reads that stored model, so the buttons
 * only act once data has arrived.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;
import com.draravel.guidanz.ui.features.settings.presenter.R14FleetManagementPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * The activity is its own click listener for the two move layouts and the marketplace layout. It
 * is also the observer the presenter reports data to.
 */
public class R14CIntappUnitManagementActivity extends GuidanzBaseActivity<CalAssistManagement> implements View.OnClickListener, IR14FleetManagementObserver {
    private TextView txtlabYourIntappUnits, txtlblManageIntappUnits, txtvwIntappUnitUsage, txtvwUsername, txtvwOnCloudCount, txtvwOnPhoneCount, txtvwUsageDescription, txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode,txtvwInternetState,txtIcAlert;
    private LinearLayout layoutToCloud, layoutToPhone, layoutVisitMarketPlaceURL;
    private EditText edttxtNumericInput;
    /**
     * Holds the last model passed to updateUI and stays null until then. onClick reads its counts
     * to cap the entered number.
     */
    private CalAssistManagement calAssistDatamodel;
    private ScrollView scrlvwCalAssist;
    private View errorBannerForCalAssist;
    /**
     * Set to "1" only when the intent carries the isNavigatingFromR4bIntapp flag; otherwise it
     * stays null.
     */
    private String fleetState;
    R14FleetManagementPresenter presenter;
    private Bundle bundleData;
    String appThemeMode;

    protected void configureChyronTabs() {
    }

    /**
     * Base-class hooks: the screen shows a back button but no chyron and no options menu.
     */
    protected boolean hasBackButton() {
        return true;
    }

    protected boolean hasChyron() {
        return false;
    }

    protected boolean hasOptionsMenu() {
        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and passed to the base class, which places it.
        setView(getLayoutInflater().inflate(R.layout.activity_r14c_intapp_management, null));
        setTitle(getResources().getString(R.string.str_r14_intapp_unit_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE,"","",getResources().getString(R.string.str_r1_settings));
        initialize();
        initializeLayoutVariables();
        layoutToCloud.setOnClickListener(this);
        layoutToPhone.setOnClickListener(this);
        layoutVisitMarketPlaceURL.setOnClickListener(this);
        // Swipe-to-refresh is enabled first, then tied to the scroll view, so a pull-down inside
        // the scroll view can trigger a refresh.
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlvwCalAssist);
        clickOnLinkText();
        // The result comes back asynchronously through onDataAvailable; nothing is rendered here.
        presenter.requestData();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after super has handled the back press, so a failure here cannot
        // stop the navigation.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception imserror) {
            // no focused view or keyboard to hide
        }
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * The alert and internet-state ids are cast to TextView because updateUI writes characters
     * into them. The presenter receives this activity as its observer and is registered with the
     * base class. getBundleData comes after because it calls the presenter. refreshData then
     * leaves both move buttons grey and disabled until data arrives.
     */
    public void initializeLayoutVariables() {
        this.txtlabYourIntappUnits = (TextView) findViewById(R.id.txtlabYourIntappUnits);
        this.txtlblManageIntappUnits = (TextView) findViewById(R.id.txtlblManageIntappUnits);
        this.txtvwIntappUnitUsage = (TextView) findViewById(R.id.txtvwIntappUnitUsage);
        // Bold, keeping the current font family.
        this.txtlabYourIntappUnits.setTypeface(this.txtlabYourIntappUnits.getTypeface(), Typeface.BOLD);
        this.txtlblManageIntappUnits.setTypeface(this.txtlblManageIntappUnits.getTypeface(), Typeface.BOLD);
        this.txtvwIntappUnitUsage.setTypeface(this.txtvwIntappUnitUsage.getTypeface(), Typeface.BOLD);
        this.txtvwUsername = (TextView) findViewById(R.id.txtvwUsername);
        this.layoutToCloud = (LinearLayout) findViewById(R.id.layoutToCloud);
        this.layoutToPhone = (LinearLayout) findViewById(R.id.layoutToPhone);
        this.txtvwInternetState = (TextView) findViewById(R.id.imgvwInternetState);
        this.edttxtNumericInput = (EditText) findViewById(R.id.edttxtNumericInput);
        this.txtvwUsageDescription = (TextView) findViewById(R.id.txtvwUsageDescription);
        this.scrlvwCalAssist = (ScrollView) findViewById(R.id.scrlvwCalAssist);
        this.layoutVisitMarketPlaceURL = (LinearLayout) findViewById(R.id.layoutVisitMarketPlaceURL);
        this.txtvwOnCloudCount = (TextView) findViewById(R.id.txtvwOnCloudCount);
        this.txtvwOnPhoneCount = (TextView) findViewById(R.id.txtvwOnPhoneCount);
        this.errorBannerForCalAssist = findViewById(R.id.errorBannerForCalAssist);
        this.txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        this.txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        this.txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        this.txtIcAlert = (TextView) findViewById(R.id.imgIcAlert);
        this.presenter = new R14FleetManagementPresenter(this);
        setPresenter(this.presenter);
        getBundleData();
        refreshData();
    }

    public void onDataAvailable(CalAssistManagement calAssistDatamodel) {
        // Hops to the UI thread so the presenter can deliver from any thread; updateUI touches
        // views.
        runOnUiThread(new Runnable() {
            public void run() {
                R14CIntappUnitManagementActivity.this.updateUI(calAssistDatamodel);
            }
        });
    }

    /**
     * Turns the link phrase inside the usage description into a tappable span that opens the
     * marketplace. Both the index and the displayed text come from the same Html.fromHtml
     * rendering, so the positions line up. For example, if the plain text is "Visit the
     * marketplace now" and the link text is "marketplace", the span covers 10 to 21.
     */
    private void clickOnLinkText() {
        String linkText = getString(R.string.str_r14_link_marketplace);
        int linkPosition = Html.fromHtml(getResources().getString(R.string.str_r14_intapp_usage_description)).toString().indexOf(linkText);
        int linkEndPosition = linkPosition + linkText.length();
        this.txtvwUsageDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r14_intapp_usage_description)));
        Spannable spanForQ4 = new SpannableString(this.txtvwUsageDescription.getText());
        spanForQ4.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                R14CIntappUnitManagementActivity.this.loadMarketplaceURL();
            }
        }, linkPosition, linkEndPosition, 33);
        // The link colour follows the app theme: white on the dark theme and black on the light
        // theme. Any other theme falls back to the system night mode. If night mode is undefined,
        // no colour span is added.
        if (_currentTheme == R.style.AppTheme) {
            spanForQ4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), linkPosition, linkEndPosition, 0);
        }else if (_currentTheme == R.style.AppThemeLight) {
            spanForQ4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), linkPosition, linkEndPosition, 0);
        }else{
            // follow the system night mode
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    spanForQ4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), linkPosition, linkEndPosition, 0);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    spanForQ4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), linkPosition, linkEndPosition, 0);
                    break;
            }
        }
        this.txtvwUsageDescription.setText(spanForQ4);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        this.txtvwUsageDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Counts arrive as strings. A count equal to the unknown text, compared without case, gets the
     * italic underlined style instead of the bold one.
     */
    private void updateUI(CalAssistManagement calAssistDatamodel) {
        this.calAssistDatamodel = calAssistDatamodel;
        this.txtvwUsername.setText(calAssistDatamodel.getUsername());
        this.txtvwOnCloudCount.setText(calAssistDatamodel.getCountAvailableOnCloud());
        if (calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            this.txtvwOnCloudCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        } else {
            // setTextAppearance can reset the typeface, so bold is applied again afterwards.
            this.txtvwOnCloudCount.setTextAppearance(this, R.style.SmallTextStyle);
            this.txtvwOnCloudCount.setTypeface(this.txtvwOnPhoneCount.getTypeface(), Typeface.BOLD);
        }
        this.txtvwOnPhoneCount.setText(calAssistDatamodel.getCountDownloadedToPhone());
        if (calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            this.txtvwOnPhoneCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        } else {
            this.txtvwOnPhoneCount.setTextAppearance(this, R.style.SmallTextStyle);
            this.txtvwOnPhoneCount.setTypeface(this.txtvwOnPhoneCount.getTypeface(), Typeface.BOLD);
        }
        // With an error, the input is cleared. Both buttons are disabled when either count is
        // unknown or the phone count is zero or less. For example, cloud "5" with phone "0"
        // disables both, while cloud "5" with phone "3" enables both.
        if (calAssistDatamodel.getException() != null) {
            this.edttxtNumericInput.clearFocus();
            this.edttxtNumericInput.setText("");
            // The phone count is parsed only when neither count is the unknown text, because
            // the || short-circuits.
            if (calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || Integer.parseInt(calAssistDatamodel.getCountDownloadedToPhone()) <= 0) {
                this.txtvwOnCloudCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
                this.layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                this.layoutToPhone.setEnabled(false);
                this.layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                this.layoutToCloud.setEnabled(false);
            } else {
                this.txtvwOnCloudCount.setTextAppearance(this, R.style.SmallTextStyle);
                this.layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_teal));
                this.layoutToPhone.setEnabled(true);
                this.layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_teal));
                this.layoutToCloud.setEnabled(true);
            }
            // The banner shows the exception title and message.
            this.errorBannerForCalAssist.setVisibility(View.VISIBLE);
            this.txtvwErrorTitle.setVisibility(View.VISIBLE);
            this.txtvwErrorTitle.setText(calAssistDatamodel.getException().getTitle());
            // The message is shown as plain text when it is empty or does not contain the contact
            // title. Otherwise the <u> tags are stripped, and that title becomes an underlined
            // black link that opens the contact screen. Stripping the tags keeps indexOf working
            // on the text exactly as it will be shown.
            if (calAssistDatamodel.getException().getMessage().equals("") || !calAssistDatamodel.getException().getMessage().contains(getString(R.string.str_q4_title))) {
                this.txtvwErrorMesasge.setText(calAssistDatamodel.getException().getMessage());
            } else {
                String finalErrorMessages = calAssistDatamodel.getException().getMessage();
                if (finalErrorMessages.contains("<u>") || finalErrorMessages.contains("</u>")) {
                    finalErrorMessages = finalErrorMessages.replace("<u>", "").replace("</u>", "");
                }
                Spannable spanForQ4 = new SpannableString(finalErrorMessages);
                ClickableSpan contactSpan = new ClickableSpan() {
                    public void onClick(View widget) {
                        R14CIntappUnitManagementActivity.this.transitionTo(Q4ContactCumminsActivity.class);
                    }
                };
                String linkText = getString(R.string.str_q4_title);
                int linkPosition = finalErrorMessages.indexOf(linkText);
                spanForQ4.setSpan(contactSpan, linkPosition, linkPosition + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanForQ4.setSpan(new UnderlineSpan(), linkPosition, linkPosition + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanForQ4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), linkPosition, linkPosition + linkText.length(), 0);
                this.txtvwErrorMesasge.setText(spanForQ4);
                this.txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The code gets an "e" prefix, so code 42 shows as "e42".
            this.txtvwErrorCode.setText("e" + calAssistDatamodel.getException().getErrorCode());
            this.txtIcAlert.setText(new String(Character.toChars(0xe931)));
            this.txtvwInternetState.setText(new String(Character.toChars(0x1f329)));
        } else {
            this.errorBannerForCalAssist.setVisibility(View.GONE);
            this.txtvwInternetState.setText(new String(Character.toChars(0x2601)));
            this.layoutVisitMarketPlaceURL.setOnClickListener(this);
            refreshData();
        }
        // The watcher is attached after the model is rendered and uses the model passed here, not
        // the field.
        validateFleetCount(calAssistDatamodel);
    }

    /**
     * getBoolean returns false when the key is absent. Missing extras, or a false flag, leave
     * fleetState unset and the presenter untouched.
     */
    public void getBundleData() {
        this.bundleData = getIntent().getExtras();
        if (this.bundleData != null && this.bundleData.getBoolean("isNavigatingFromR4bIntapp")) {
            this.fleetState = "1";
            this.presenter.setFleetState(this.fleetState);
        }
    }

    /**
     * Stops the refresh spinner, enables swipe-down again and asks the presenter for new data. The
     * answer arrives through onDataAvailable.
     */
    public void refreshView() {
        this.mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        this.presenter.requestData();
    }

    /**
     * The three id checks are independent, so at most one matches per tap. An empty field counts
     * as "0".
     */
    public void onClick(View controlType) {
        String uploadCount;
        if (controlType.getId() == R.id.layoutToCloud) {
            uploadCount = this.edttxtNumericInput.getText().toString();
            if (uploadCount.isEmpty()) {
                uploadCount = "0";
            }
            // The number sent to the cloud is capped at the phone count when that count is known.
            // For example, input "10" with phone "4" sends "4" and writes 4 back into the field,
            // which also fires the text watcher. An unknown phone count skips the cap but still
            // sends.
            if (!this.calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) && Integer.parseInt(uploadCount) > Integer.parseInt(this.calAssistDatamodel.getCountDownloadedToPhone())) {
                uploadCount = this.calAssistDatamodel.getCountDownloadedToPhone();
                this.edttxtNumericInput.setText(uploadCount);
            }
            // false marks the move toward the cloud; the phone direction below passes true.
            this.presenter.uploadDownloadFleetCount(uploadCount, false);
        }
        if (controlType.getId() == R.id.layoutToPhone) {
            uploadCount = this.edttxtNumericInput.getText().toString();
            if (uploadCount.isEmpty()) {
                uploadCount = "0";
            }
            // The phone-bound move is sent only when the cloud count is known. It is capped at
            // that count the same way: input "9" with cloud "6" sends "6".
            if (!this.calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
                if (Integer.parseInt(uploadCount) > Integer.parseInt(this.calAssistDatamodel.getCountAvailableOnCloud())) {
                    uploadCount = this.calAssistDatamodel.getCountAvailableOnCloud();
                    this.edttxtNumericInput.setText(uploadCount);
                }
                this.presenter.uploadDownloadFleetCount(uploadCount, true);
            }
        }
        if (controlType.getId() == R.id.layoutVisitMarketPlaceURL) {
            loadMarketplaceURL();
        }
    }

    public void loadMarketplaceURL() {
        // Opens the marketplace address in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SettingArgsConstants.CONST_MARKETPLACE_URL)));
    }

    /**
     * On every edit, the button states are recomputed from the entered number and the model's
     * counts. An empty field disables both buttons.
     */
    private void validateFleetCount(CalAssistManagement calAssistDatamodel) {
        edttxtNumericInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (edttxtNumericInput.getText().toString().isEmpty() || edttxtNumericInput.getText().toString().equals("")) {
                    setEnableOrDisableView(layoutToPhone, false);
                    setEnableOrDisableView(layoutToCloud, false);
                } else {
                    // The field is parsed after trimming. The watcher only checks for zero, and
                    // onClick applies the upper caps.
                    int enteredCount = Integer.parseInt(edttxtNumericInput.getText().toString().trim());
                    // To-cloud needs a non-zero entry and a phone count other than "0".
                    if (enteredCount == 0 || calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase("0")) {
                        setEnableOrDisableView(layoutToCloud, false);
                    } else {
                        setEnableOrDisableView(layoutToCloud, true);
                    }
                    // To-phone needs a non-zero entry and a cloud count that is not unknown, not
                    // empty and not "0". For example, cloud "7", phone "0" and input "3" enable
                    // to-phone and disable to-cloud.
                    if (calAssistDatamodel.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || calAssistDatamodel.getCountAvailableOnCloud().isEmpty() || enteredCount == 0 || calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase("0")) {
                        setEnableOrDisableView(layoutToPhone, false);
                    } else {
                        setEnableOrDisableView(layoutToPhone, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Keeps the colour and the enabled state in step: teal means clickable and light grey means
     * disabled.
     */
    public void setEnableOrDisableView(LinearLayout layout, boolean isEnable) {
        if (isEnable) {
            layout.setBackgroundColor(getResources().getColor(R.color.color_teal));
            layout.setEnabled(true);
            return;
        }
        layout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        layout.setEnabled(false);
    }

    /**
     * Hides the keyboard only when some view has focus, then clears the field. It also disables
     * both buttons directly, because on the first call no text watcher is attached yet to react to
     * the cleared text.
     */
    private void refreshData() {
        View v = getCurrentFocus();
        if (v != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        this.edttxtNumericInput.clearFocus();
        this.edttxtNumericInput.setText("");
        this.layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        this.layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        this.layoutToPhone.setEnabled(false);
        this.layoutToCloud.setEnabled(false);
    }
}
