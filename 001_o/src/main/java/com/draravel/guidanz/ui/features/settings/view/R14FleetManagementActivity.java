/*
 * Shows the user's unit counts on the cloud and on the phone, and lets them move a typed number of
 * units in either direction. onCreate builds the view, wires the listeners and the marketplace
 * link, then asks the presenter for data. The data comes back through onDataAvailable, which moves
 * to the UI thread and calls updateUI. updateUI stores the model, styles the counts, shows or
 * hides the error banner and installs the input watcher that enables the two transfer buttons.
 * onClick then reads the stored model to cap the entered count before passing it to the presenter,
 * and pull-to-refresh repeats the request through refreshView.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.Html;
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
 * R14_Fleet_Management_View (R14)
 * CalAssist unit usage management screen.
 */
public class R14FleetManagementActivity extends GuidanzBaseActivity<CalAssistManagement> implements View.OnClickListener, IR14FleetManagementObserver {

    /**
     * layoutToCloud and layoutToPhone act as the transfer buttons; their colour and enabled state
     * are set together in refreshData, updateUI and setEnableOrDisableView.
     */
    private LinearLayout layoutToCloud, layoutToPhone, layoutVisitMarketPlaceURL;
    private TextView txtvwUsername, txtLAbelCalAssisUnitUsage, txtvwYourCalAssistUnits, txtManageCalAssistUnits, imgvwInternetState;
    private TextView txtvwUsageDescription, txtvwOnCloudCount, txtvwOnPhoneCount,imgIcAlert,txtvwErrorCode,txtvwErrorMesasge,txtvwErrorTitle;
    private EditText edttxtNumericInput;
    /**
     * Set to "0" by getBundleData only when the screen is opened from R4b, and then passed to the
     * presenter.
     */
    private String fleetState;
    private View errorBannerForCalAssist;
    private Bundle bundleData;
    private ScrollView scrlvwCalAssist;
    /**
     * Latest model passed to updateUI; onClick caps the typed counts against its values.
     */
    private CalAssistManagement calAssistDatamodel;
    R14FleetManagementPresenter presenter;
    String appThemeMode;

    /**
     * Sets layout.
     *
     * @param bundle the bundle.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent and handed to the base activity's setView, so the findViewById
        // calls below can find the ids.
        View view = getLayoutInflater().inflate(R.layout.activity_r14_fleet_management, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_r14_calassist_unit_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
        // initializeLayoutVariables must run before the listeners below, because it assigns the
        // layout fields and creates the presenter that requestData uses.
        initialize();
        initializeLayoutVariables();
        layoutToCloud.setOnClickListener(this);
        layoutToPhone.setOnClickListener(this);
        layoutVisitMarketPlaceURL.setOnClickListener(this);
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrlvwCalAssist);
        // Needs txtvwUsageDescription, which initializeLayoutVariables has just assigned.
        clickOnLinkText();
        // First data request; the result arrives through onDataAvailable.
        presenter.requestData();
    }

    /**
     * Hides the keyboard when going back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The catch swallows any failure, for example when getCurrentFocus returns null and
        // getWindowToken cannot be called, so leaving the screen is not interrupted.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            IBinder binder = getWindow().getCurrentFocus().getWindowToken();
            inputManager.hideSoftInputFromWindow(binder, 0);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Initialization of all the components
     */
    public void initializeLayoutVariables() {
        txtLAbelCalAssisUnitUsage = (TextView) findViewById(R.id.txtLAbelCalAssisUnitUsage);
        txtvwYourCalAssistUnits = (TextView) findViewById(R.id.txtvwYourCalAssistUnits);
        txtManageCalAssistUnits = (TextView) findViewById(R.id.txtManageCalAssistUnits);

        // Passing the current typeface with Typeface.BOLD keeps the font family and adds only the
        // bold style.
        txtLAbelCalAssisUnitUsage.setTypeface(txtLAbelCalAssisUnitUsage.getTypeface(), Typeface.BOLD);
        txtvwYourCalAssistUnits.setTypeface(txtvwYourCalAssistUnits.getTypeface(), Typeface.BOLD);
        txtManageCalAssistUnits.setTypeface(txtManageCalAssistUnits.getTypeface(), Typeface.BOLD);

        txtvwUsername = (TextView) findViewById(R.id.txtvwUsername);
        layoutToCloud = (LinearLayout) findViewById(R.id.layoutToCloud);
        layoutToPhone = (LinearLayout) findViewById(R.id.layoutToPhone);
        imgvwInternetState = (TextView) findViewById(R.id.imgvwInternetState);
        edttxtNumericInput = (EditText) findViewById(R.id.edttxtNumericInput);
        txtvwUsageDescription = (TextView) findViewById(R.id.txtvwUsageDescription);
        scrlvwCalAssist = (ScrollView) findViewById(R.id.scrlvwCalAssist);

        layoutVisitMarketPlaceURL = (LinearLayout) findViewById(R.id.layoutVisitMarketPlaceURL);
        txtvwOnCloudCount = (TextView) findViewById(R.id.txtvwOnCloudCount);
        txtvwOnPhoneCount = (TextView) findViewById(R.id.txtvwOnPhoneCount);
        errorBannerForCalAssist = findViewById(R.id.errorBannerForCalAssist);
        txtvwErrorTitle = (TextView)findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView)findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView)findViewById(R.id.txtvwErrorCode);
        imgIcAlert = (TextView)findViewById(R.id.imgIcAlert);
        // The presenter is registered with the base activity before getBundleData, which calls
        // presenter.setFleetState.
        presenter = new R14FleetManagementPresenter(this);
        setPresenter(presenter);
        getBundleData();
        // Clears the input and greys out both buttons, so they start disabled until data and input
        // arrive.
        refreshData();


    }

    @Override
    public void onDataAvailable(final CalAssistManagement model) {
        // runOnUiThread makes the view updates in updateUI happen on the main thread even if this
        // callback is called from another thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI(model);
            }
        });
    }

    private void clickOnLinkText()
    {
        // Finds the link text inside the plain-text form of the HTML description, so the indices
        // match the text that setText shows. For example, in "Buy more at Marketplace now" with
        // link "Marketplace", start is 12 and end is 23. The description must contain the link
        // text, because a start of -1 makes setSpan throw.
        final String linkTextFromHtml = getString(R.string.str_r14_link_marketplace);

        Spanned htmlAsSpanned = Html.fromHtml(getResources().getString(R.string.str_r14_usage_description));
        String htmlAsString = htmlAsSpanned.toString();
        int start_link = htmlAsString.indexOf(linkTextFromHtml);
        int end_link = start_link + linkTextFromHtml.length();

        //Set Html text
        txtvwUsageDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r14_usage_description)));

        // Wraps the text the TextView now holds, keeping any spans the HTML produced, so the new
        // spans are added on top of them.
        SpannableString ss = new SpannableString(txtvwUsageDescription.getText());
        ClickableSpan clickableSpan ;
        clickableSpan = new ClickableSpan()
        {
            public void onClick(View widget)
            {
                loadMarketplaceURL();
            }
        };
        // EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at its edges.
        ss.setSpan(clickableSpan, start_link, end_link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The link colour follows the theme: white for AppTheme, black for AppThemeLight, and
        // otherwise the system night mode. If the night mode is undefined, no colour span is added
        // and the ClickableSpan's default link styling stays.
        if(_currentTheme == R.style.AppTheme) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), start_link, end_link, 0);
        } else if(_currentTheme == R.style.AppThemeLight) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start_link, end_link, 0);
        } else {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), start_link, end_link, 0);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start_link, end_link, 0);
                    break;
            }
        }


        //Show text in HTML with url reference
        txtvwUsageDescription.setText(ss);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        txtvwUsageDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateUI(final CalAssistManagement calAssistDatamodel) {
        // Kept in a field so that onClick can later cap the typed count against these values.
        this.calAssistDatamodel = calAssistDatamodel;

        txtvwUsername.setText(calAssistDatamodel.getUsername());
        // Counts arrive as strings. A count equal to the unknown text, ignoring case, gets the
        // underlined italic style. A numeric count gets the small style, with bold added
        // afterwards.
        if(calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            txtvwOnCloudCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        } else {
            txtvwOnCloudCount.setTextAppearance(this, R.style.SmallTextStyle);
            txtvwOnCloudCount.setTypeface(txtvwOnCloudCount.getTypeface(), Typeface.BOLD);
        }

        // setText runs after setTextAppearance, so the new style applies to the text set here.
        txtvwOnCloudCount.setText(calAssistDatamodel.getCountAvailableOnCloud());
        if(calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            txtvwOnPhoneCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        } else {
            txtvwOnPhoneCount.setTextAppearance(this, R.style.SmallTextStyle);
        }

        txtvwOnPhoneCount.setText(calAssistDatamodel.getCountDownloadedToPhone());
        // Bold is added after setTextAppearance in both branches for the phone count, so the style
        // chosen above is applied first.
        txtvwOnPhoneCount.setTypeface(txtvwOnPhoneCount.getTypeface(), Typeface.BOLD);

        // When the model carries an exception, the banner shows its title, message and code, and
        // both transfer buttons are greyed out and disabled.
        if(calAssistDatamodel.getException()!=null){
            errorBannerForCalAssist.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(calAssistDatamodel.getException().getTitle());
            String errorMsg = calAssistDatamodel.getException().getMessage();
            String linkTextFrmErrMsg = getString(R.string.str_q4_title);
            // If the message contains the contact-screen title, that substring becomes a tappable
            // link. The <u> tags are stripped first because the message is shown as plain text,
            // not parsed as HTML. For example, "Call <u>Help</u> now" becomes "Call Help now", and
            // "Help" spans 5 to 9.
            if (!errorMsg.equals("") && errorMsg.contains(linkTextFrmErrMsg)) {
                if (errorMsg.contains("<u>") || errorMsg.contains("</u>")) {
                    errorMsg = errorMsg.replace("<u>", "");
                    errorMsg = errorMsg.replace("</u>", "");
                }
                SpannableString spannable = new SpannableString(errorMsg);
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // Tapping the link opens the Q4 contact screen.
                        transitionTo(Q4ContactCumminsActivity.class);
                    }
                };
                // Get the start and end of the part of the string that needs to be clickable
                int q4StrStartLink = errorMsg.indexOf(linkTextFrmErrMsg);
                int q4StrEndLink = q4StrStartLink + linkTextFrmErrMsg.length();
                spannable.setSpan(clickSpan, q4StrStartLink, q4StrEndLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // An explicit UnderlineSpan and a black colour are added on top of the
                // ClickableSpan's own styling.
                spannable.setSpan(new UnderlineSpan(), q4StrStartLink, q4StrEndLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), q4StrStartLink, q4StrEndLink, 0);
                txtvwErrorMesasge.setText(spannable);
                // The movement method is set only in this branch, because only the spanned message
                // has something to tap.
                txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txtvwErrorMesasge.setText(calAssistDatamodel.getException().getMessage());
            }
            // The code is prefixed with "e", so a code of 12 is shown as "e12".
            txtvwErrorCode.setText("e"+calAssistDatamodel.getException().getErrorCode());
            imgIcAlert.setText(new String(Character.toChars(0xE931)));
            // Character.toChars turns a code point above 0xFFFF into a surrogate pair, so this
            // string has two chars.
            imgvwInternetState.setText(new String(Character.toChars(0x1F329)));
            layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layoutToPhone.setEnabled(false);
            layoutToCloud.setEnabled(false);
        }
        else{
            errorBannerForCalAssist.setVisibility(View.GONE);
            imgvwInternetState.setText(new String(Character.toChars(0x2601)));
            layoutVisitMarketPlaceURL.setOnClickListener(this);
        }

        /**
         * validate the fleet count
         */
        validateFleetCount(calAssistDatamodel);

    }

    /**
     * Reads the launch extras and sets the fleet state when opened from R4b.
     */
    public void getBundleData() {
        // getExtras returns null when the intent has no extras. A missing "isNavigatingFromR4b"
        // key reads as false, so fleetState stays unset.
        bundleData = getIntent().getExtras();
        if (bundleData != null) {
            if (bundleData.getBoolean("isNavigatingFromR4b")) {
                fleetState = "0";
                presenter.setFleetState(fleetState);
            }
        }
    }

    @Override
    public void refreshView() {
        // Stops the refresh spinner straight away, then requests fresh data, which arrives again
        // through onDataAvailable.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.requestData();
    }

    @Override
    public void onClick(View view) {


        // The three ids are checked separately, and a view matches at most one of them.
        if (view.getId() == R.id.layoutToCloud) {
            // Moving units to the cloud is capped by the phone count. For example, with 5 on the
            // phone and 8 typed, the input is rewritten to "5" and "5" is sent. The setText call
            // also re-runs the input watcher.
            String numCountToCloud = edttxtNumericInput.getText().toString();
            if (Integer.parseInt(numCountToCloud) > Integer.parseInt(calAssistDatamodel.getCountDownloadedToPhone())) {
                numCountToCloud = calAssistDatamodel.getCountDownloadedToPhone();
                edttxtNumericInput.setText(numCountToCloud);
            }
            // false marks the to-cloud direction; the to-phone branch below passes true.
            presenter.uploadDownloadFleetCount(numCountToCloud, false);
        }

        if (view.getId() == R.id.layoutToPhone) {
            String numCountToPhone = edttxtNumericInput.getText().toString();
            // Moving units to the phone is capped by the cloud count in the same way. For example,
            // with 3 on the cloud and 10 typed, "3" is sent.
            if (Integer.parseInt(numCountToPhone) > Integer.parseInt(calAssistDatamodel.getCountAvailableOnCloud())) {
                numCountToPhone = calAssistDatamodel.getCountAvailableOnCloud();
                edttxtNumericInput.setText(numCountToPhone);
            }
            presenter.uploadDownloadFleetCount(numCountToPhone, true);
        }

        if (view.getId() == R.id.layoutVisitMarketPlaceURL) {
            loadMarketplaceURL();
        }
    }

    public void loadMarketplaceURL() {
        // ACTION_VIEW lets the system choose an app for the marketplace URI. startActivity throws
        // ActivityNotFoundException if no app handles it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(SettingArgsConstants.CONST_MARKETPLACE_URL));
        startActivity(i);
    }

    private void validateFleetCount(final CalAssistManagement model) {
        // Clears the input and disables both buttons before attaching the watcher, so the button
        // state is rebuilt from this model on the next keystroke.
        refreshData();
        edttxtNumericInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence input, int start, int count, int after) {

                // Empty input disables both directions.
                if (edttxtNumericInput.getText().toString().isEmpty() || edttxtNumericInput.getText().toString().equals("")) {
                    setEnableOrDisableView(layoutToPhone,false);
                    setEnableOrDisableView(layoutToCloud,false);
                } else {

                    // The text is trimmed before parsing, so surrounding spaces do not block the
                    // count.
                    int enteredFleetCount = Integer.parseInt(edttxtNumericInput.getText().toString().trim());

                    // To-cloud is enabled only when the typed count is above zero and the phone
                    // count is known, non-empty and not "0". For example, phone "3" with "2" typed
                    // enables it, while phone "0" disables it. A count above the phone value still
                    // enables it, because onClick caps it.
                    if (model.getCountDownloadedToPhone().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))
                            || model.getCountDownloadedToPhone().isEmpty() || enteredFleetCount == 0 ||
                            model.getCountDownloadedToPhone().equalsIgnoreCase("0")) {

                        setEnableOrDisableView(layoutToCloud,false);
                    } else {

                        setEnableOrDisableView(layoutToCloud,true);
                    }

                    // The same rule for to-phone, using the cloud count.
                    if (model.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))
                            || model.getCountAvailableOnCloud().isEmpty() || enteredFleetCount == 0
                            || model.getCountAvailableOnCloud().equalsIgnoreCase("0")) {

                        setEnableOrDisableView(layoutToPhone,false);
                    } else {
                        setEnableOrDisableView(layoutToPhone,true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence input, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable input) {

            }
        });

    }


    /**
     * Within this method, teal always goes with enabled and light grey with disabled.
     */
    public void setEnableOrDisableView(LinearLayout layout_upload_download_btn,boolean enable){
        if(enable) {
            layout_upload_download_btn.setBackgroundColor(getResources().getColor(R.color.color_teal));
            layout_upload_download_btn.setEnabled(true);
        }
        else {
            layout_upload_download_btn.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layout_upload_download_btn.setEnabled(false);
        }
    }

    /**
     * Hides the keyboard, clears the input and disables the transfer buttons.
     */
    private void refreshData() {
        // The keyboard is hidden only when some view has focus, because getCurrentFocus can return
        // null.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        edttxtNumericInput.clearFocus();
        // Clearing the text makes any attached watcher take its empty branch. The lines below then
        // disable the buttons directly, which also covers the first call, before any watcher
        // exists.
        edttxtNumericInput.setText("");
        layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        layoutToPhone.setEnabled(false);
        layoutToCloud.setEnabled(false);
    }

    /**
     * Checking this requires Options menu.
     *
     * @return requires options menu if true.
     */
    @Override
    protected boolean hasOptionsMenu() {
        // The base activity shows no options menu for this screen.
        return false;
    }

    /**
     * Checking this requires chyron menu.
     *
     * @return requires chyron title if true.
     */
    @Override
    protected boolean hasChyron() {
        // No chyron is shown, so configureChyronTabs below does nothing.
        return false;
    }

    /**
     * Checking this requires back button.
     *
     * @return requires back button if true.
     */
    @Override
    protected boolean hasBackButton() {
        // The base activity shows a back button; the key itself is handled by onBackPressed above.
        return true;
    }

    /**
     * No chyron tabs on this screen.
     */
    @Override
    protected void configureChyronTabs() {
    }
}
