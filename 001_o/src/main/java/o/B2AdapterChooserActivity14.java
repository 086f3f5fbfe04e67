/*
 * Shows a screen for moving a count of units between cloud and phone storage, plus a link to open
 * a marketplace page. onCreate binds the views, creates the presenter and asks it for data. The
 * presenter answers through onDataAvailable, and bindManagement then fills the labels and either
 * shows an error banner or hides it. The last CalAssistManagement bound is kept in a field. A text
 * watcher reads it to decide which transfer button to enable, and onClick reads it to cap the
 * requested count before calling presenter.transferUnits.
 */
package o;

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

public class B2AdapterChooserActivity14 extends BaseActivity implements OnDataAvailableListener, View.OnClickListener {

    private EditText unitNumberInput;
    private TextView alertIcon;
    private TextView internetStateIcon;
    private TextView unitUsageLabel;
    private TextView yourUnitsLabel;
    private TextView manageUnitsLabel;
    private TextView usageDescriptionView;
    private TextView usernameView;
    private ScrollView scrollView;
    private LinearLayout cloudLayout;
    private LinearLayout phoneLayout;
    private LinearLayout marketPlaceLayout;
    private TextView cloudCountView;
    private TextView phoneCountView;
    private View errorBanner;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;

    CalAssistManagementPresenter presenter;
    /**
     * The most recently bound data, set only in bindManagement. onClick reads its counts to cap a
     * transfer, so clicks rely on at least one bind having happened.
     */
    private CalAssistManagement management;
    private Bundle extras;
    /**
     * Set only by loadExtras, to "0" when arriving from the R4b screen. onClick uses its own local
     * variable of the same name instead.
     */
    private String countValue;
    String configValue;



    /**
     * Presenter callback. The cast assumes this screen's presenter only delivers
     * CalAssistManagement objects; the binding itself is moved to the UI thread by showManagement.
     */
    @Override
    public void onDataAvailable(DataModel oObject) {
        showManagement((CalAssistManagement)oObject);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout has to be set before bindViews runs, otherwise findViewById would find none
        // of the views.
        View inflatedView = this.getLayoutInflater().inflate(R.layout.activity_r14_fleet_management,null);
        this.setView(inflatedView);
        this.setTitle(getResources().getString(R.string.str_r14_calassist_unit_management),false,0);
        this.setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE,"","",getResources().getString(R.string.str_r1_settings));

        initialize();

        bindViews();

        // The marketplace row gets this listener here and again in bindManagement when there is no
        // error; a repeat call replaces the listener, so both routes end in the same onClick.
        cloudLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        marketPlaceLayout.setOnClickListener(this);
        enableSwipeTorefresh();
        SwipeRefreshUtils.attachScrollView(mSwipeRefreshLayout, scrollView);
        setupUsageDescription();

        // Requested last so that the views and presenter already exist when the data arrives.
        presenter.requestData();

    }


    @Override
    public void onBackPressed() {
        // Closing the screen comes first and hiding the keyboard second; any exception is
        // swallowed, such as a NullPointerException when no view has focus.
        super.onBackPressed();
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //*********************
    // MARK: Custom Methods
    //*********************

    public void bindViews() {

        unitUsageLabel = (TextView) findViewById(R.id.txtLAbelCalAssisUnitUsage);
        yourUnitsLabel = (TextView)findViewById(R.id.txtvwYourCalAssistUnits);
        manageUnitsLabel = (TextView)findViewById(R.id.txtManageCalAssistUnits);

        // Keeps each label's current typeface and only adds bold weight.
        unitUsageLabel.setTypeface(unitUsageLabel.getTypeface(), Typeface.BOLD);
        yourUnitsLabel.setTypeface(yourUnitsLabel.getTypeface(), Typeface.BOLD);
        manageUnitsLabel.setTypeface(manageUnitsLabel.getTypeface(),Typeface.BOLD);

        usernameView = (TextView)findViewById(R.id.txtvwUsername);
        cloudLayout = (LinearLayout)findViewById(R.id.layoutToCloud);
        phoneLayout = (LinearLayout)findViewById(R.id.layoutToPhone);
        internetStateIcon = (TextView)findViewById(R.id.imgvwInternetState);
        unitNumberInput = (EditText)findViewById(R.id.edttxtNumericInput);
        usageDescriptionView = (TextView)findViewById(R.id.txtvwUsageDescription);
        scrollView = (ScrollView)findViewById(R.id.scrlvwCalAssist);
        marketPlaceLayout = (LinearLayout)findViewById(R.id.layoutVisitMarketPlaceURL);
        cloudCountView = (TextView)findViewById(R.id.txtvwOnCloudCount);
        phoneCountView = (TextView)findViewById(R.id.txtvwOnPhoneCount);
        errorBanner = findViewById(R.id.errorBannerForCalAssist);
        errorTitleView = (TextView)findViewById(R.id.txtvwErrorTitle);
        errorMessageView = (TextView)findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = (TextView)findViewById(R.id.txtvwErrorCode);
        alertIcon = (TextView)findViewById(R.id.imgIcAlert);

        presenter = new CalAssistManagementPresenter(this);
        this.setPresenter(presenter);

        loadExtras();
        clearUnitNumber();
    }

    /**
     * The presenter may call back off the main thread, so view updates are posted to the UI
     * thread.
     */
    public void showManagement(final CalAssistManagement management) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindManagement(management);
            }
        });
    }

    /**
     * Renders the HTML usage description and turns the marketplace link text inside it into a
     * clickable span. The span's offsets are found in the plain text produced by Html.fromHtml,
     * which is the same text later set on the view, so the indices line up. For example, if the
     * rendered text is "Buy more at Marketplace." and the link text is "Marketplace", start is 12
     * and end is 23.
     */
    private void setupUsageDescription() {

        String linkText = getString(R.string.str_r14_link_marketplace);


        final int start =  Html.fromHtml(getResources().getString(R.string.str_r14_usage_description)).toString().indexOf(linkText);
        final int end = start + linkText.length();

        usageDescriptionView.setText(
                Html.fromHtml(getResources().getString(R.string.str_r14_usage_description))
        );

        // The view's text is copied into a SpannableString so spans can be added and the result
        // set back on the view.
        SpannableString linkableString = new SpannableString(usageDescriptionView.getText());

        ClickableSpan theClickablePart = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openMarketplace();
            }
        };

        linkableString.setSpan(theClickablePart, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Link colour follows the app theme: white for the dark theme and black for the light
        // theme. Any other theme falls back to the system night-mode flag; if that flag is
        // undefined, no colour span is added.
        if (_currentTheme == R.style.AppTheme) {
            linkableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)),start,end,0);
        } else if (_currentTheme == R.style.AppThemeLight) {
            linkableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),start,end,0);
        } else {
            // fall back to the system night mode setting and style accordingly
            int nightModeFlags = getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    linkableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), start, end, 0);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    linkableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end, 0);
                    break;
            }
        }
        usageDescriptionView.setText(linkableString);
        // LinkMovementMethod is required for the ClickableSpan to respond to taps.
        usageDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Fills the labels from new data. A count equal to the localized "unknown" text (case ignored)
     * gets the italic underlined style; any other value gets the plain small style. The error
     * banner is shown or hidden depending on getException. The unit watcher is attached last, and
     * it also clears the input.
     */
    private void bindManagement(CalAssistManagement management) {
        this.management = management;
        usernameView.setText(management.getUsername());
        if (management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            cloudCountView.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        }else{
            cloudCountView.setTextAppearance(this, R.style.SmallTextStyle);
            // Bold is added only for a known cloud count, while the phone count below is made bold
            // in both cases.
            cloudCountView.setTypeface(cloudCountView.getTypeface(), Typeface.BOLD);
        }
        cloudCountView.setText(management.getCountAvailableOnCloud());
        if (management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            phoneCountView.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        }else{
            phoneCountView.setTextAppearance(this, R.style.SmallTextStyle);
        }
        phoneCountView.setText(management.getCountDownloadedToPhone());
        phoneCountView.setTypeface(phoneCountView.getTypeface(), Typeface.BOLD);

        // When the data carries an error, the banner is shown and both transfer rows are greyed
        // and disabled, so no transfer can start.
        if (management.getException() != null) {
            errorBanner.setVisibility(View.VISIBLE);
            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(management.getException().getTitle());

            // Only a message that mentions the Q4 screen title gets a link to that screen; any
            // other message is shown as plain text.
            if (!management.getException().getMessage().equals("") &&  management.getException().getMessage().contains(getString(R.string.str_q4_title))) {
                String errorExceptionMsg = management.getException().getMessage();
                // The <u> tags are removed so the text shown matches the string being searched,
                // and an UnderlineSpan is added in their place.
                if(errorExceptionMsg.contains("<u>") || errorExceptionMsg.contains("</u>")){errorExceptionMsg = errorExceptionMsg.replace("<u>","").replace("</u>","");}
                SpannableString sb = new SpannableString(errorExceptionMsg);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                       transitionTo(Q4Activity.class);
                    }
                };
                String linkText = getString(R.string.str_q4_title);
                int start = errorExceptionMsg.indexOf(linkText);
                int end = start + linkText.length();
                sb.setSpan(clickableSpan, start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end, 0);
                errorMessageView.setText(sb);
                errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else {
                errorMessageView.setText(management.getException().getMessage());
            }

            // The code is shown with an "e" prefix, so error code 42 appears as "e42".
            errorCodeView.setText("e" + management.getException().getErrorCode());

            // Icon glyphs are set as characters built from code points, so the TextViews act as
            // icons.
            alertIcon.setText(new String(Character.toChars(0xE931)));

            internetStateIcon.setText(new String(Character.toChars(0x1F329)));

            phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            phoneLayout.setEnabled(false);
            cloudLayout.setEnabled(false);
        } else {
            errorBanner.setVisibility(View.GONE);
            internetStateIcon.setText(new String(Character.toChars(0x2601)));

            marketPlaceLayout.setOnClickListener(this);
        }
        // Runs for both the error and the no-error case, so the input is cleared and the buttons
        // are reset on every bind, including after a refresh.
        addUnitWatcher(management);

    }

    /**
     * When the intent carries isNavigatingFromR4b = true, the presenter is given a unit count of
     * "0" before onCreate's requestData call. A missing extra reads as false and changes nothing.
     */
    public void loadExtras() {
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getBoolean("isNavigatingFromR4b")) {
                countValue = "0";
                presenter.setUnitCount(countValue);
            }

        }
    }


    //*********************
    // MARK: SwipeToRefresh
    //*********************

    @Override
    public void refreshView() {
        // Stops the pull-to-refresh spinner at once and asks for fresh data; the answer comes back
        // through onDataAvailable and rebinds the screen.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.requestData();

    }
    //*********************************
    // MARK: View.OnClickListener Impl
    //*********************************

    @Override
    public void onClick(View view) {
        // Sending to cloud is capped at the phone count. For example, input "10" with 7 units on
        // the phone sends "7" and writes 7 back into the field. The false flag marks this
        // direction.
        if (view.getId() == R.id.layoutToCloud) {
            String countValue = unitNumberInput.getText().toString();
            if (Integer.parseInt(countValue) > Integer.parseInt(management.getCountDownloadedToPhone())) {
                countValue = management.getCountDownloadedToPhone();
                unitNumberInput.setText(countValue);
            }
            presenter.transferUnits(countValue, false);
        }
        if (view.getId() == R.id.layoutToPhone) {
            String countValue = unitNumberInput.getText().toString();
            // Sending to phone is capped at the cloud count; the true flag marks this direction.
            if (Integer.parseInt(countValue) > Integer.parseInt(management.getCountAvailableOnCloud())) {
                countValue = management.getCountAvailableOnCloud();
                unitNumberInput.setText(countValue);
            }
            presenter.transferUnits(countValue, true);
        }
        if (view.getId() == R.id.layoutVisitMarketPlaceURL) {
            openMarketplace();
        }
    }
    public void openMarketplace () {
        String url = SettingArgsConstants.MARKETPLACE_URL;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Decides on each text change which transfer row can be used. The cloud row needs a non-zero
     * input and a phone count that is known, non-empty and not "0". The phone row has the same
     * rules against the cloud count. For example, with phone "5", cloud "unknown" and input "3",
     * only the cloud row is enabled. An empty field disables both rows.
     */
    private void addUnitWatcher(final CalAssistManagement management) {

        // Clearing first starts both rows disabled until the user types a number.
        clearUnitNumber();
        unitNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!unitNumberInput.getText().toString().isEmpty() && !unitNumberInput.getText().toString().equals("")) {
                    int parseValue = Integer.parseInt(unitNumberInput.getText().toString().trim());
                    if (!management.getCountDownloadedToPhone().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) && !management.getCountDownloadedToPhone().isEmpty() && parseValue != 0 && !management.getCountDownloadedToPhone().equalsIgnoreCase("0")) {
                        setLayoutEnabled(cloudLayout, true);
                    } else {
                        setLayoutEnabled(cloudLayout, false);
                    }
                    if (!management.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) && !management.getCountAvailableOnCloud().isEmpty() && parseValue != 0 && !management.getCountAvailableOnCloud().equalsIgnoreCase("0")) {
                        setLayoutEnabled(phoneLayout, true);
                    } else {
                        setLayoutEnabled(phoneLayout, false);
                    }
                }else {
                    setLayoutEnabled(phoneLayout, false);
                    setLayoutEnabled(cloudLayout, false);
                }

            }
        });
    }

    /**
     * Background colour and enabled state change together, so a teal row always accepts clicks and
     * a grey row always ignores them.
     */
    public void setLayoutEnabled(LinearLayout layout, boolean enable) {
        if (enable) {
            layout.setBackgroundColor(getResources().getColor(R.color.color_teal));
            layout.setEnabled(true);
        }
        else {
            layout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            layout.setEnabled(false);
        }
    }

    /**
     * Resets the input: hides the keyboard for whatever view has focus, clears the field and greys
     * and disables both transfer rows.
     */
    private void clearUnitNumber() {
        final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
        unitNumberInput.clearFocus();
        // If a text watcher is already attached, this empty text reaches its empty-input branch,
        // which disables both rows as well.
        unitNumberInput.setText("");
        phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        phoneLayout.setEnabled(false);
        cloudLayout.setEnabled(false);
    }


}//Class:Ends
