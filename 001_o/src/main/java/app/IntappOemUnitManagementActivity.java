/*
 * Shows the user's unit counts on the cloud and on the phone, lets them type a count and move that
 * many units either way, and shows an error banner when loading fails. onCreate binds the views,
 * creates the presenter, reads the intent flag, builds the marketplace link and then asks the
 * presenter for data. The presenter answers through onDataAvailable, which renders the
 * CalAssistManagement on the UI thread and keeps it in a field. onClick later reads that field to
 * cap the typed count before calling presenter.transferUnits. Swipe-to-refresh calls requestData
 * again.
 */
package app;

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
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.utils.Constant;

public class IntappOemUnitManagementActivity extends BaseActivity implements View.OnClickListener, DataAvailableListener  {
    private LinearLayout phoneLayout, cloudLayout;

    private TextView cloudCountView, phoneCountView, usernameView;
    private TextView alertIconView, internetStateView;
    private TextView errorTitleView, errorMessageView, errorCodeView;
    private TextView usageDescriptionView;
    private TextView labelYourUnits, titleView, unitUsageView;
    private View errorBanner;

    private Bundle intentExtras;
    /**
     * Set to "2" only when the intent flag in readNavigationExtras is true; otherwise it stays
     * null.
     */
    private String navigationSource;

    private ScrollView scrollView;
    private LinearLayout marketplaceLayout;
    private EditText countInput;
    /**
     * The last data rendered by populateManagement. It is null until the first result arrives, and
     * onClick relies on it for the count limits.
     */
    private com.draravel.guidanz.ui.features.settings.model.CalAssistManagement management;
    IntappOemUnitManagementPresenter presenter;
    String marketplaceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = getLayoutInflater().inflate(R.layout.activity_r14c_intapp_oem_management, null);
        setView(v);
        setTitle(getResources().getString(R.string.str_r14_intapp_oem_unit_management), false, 0);

        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "","",
                getResources().getString(R.string.str_r1_settings));

        initialize();

        // Must run before the listener calls and setupMarketplaceLink below, because those use
        // fields assigned here. It also creates the presenter that requestData needs.
        bindViews();

        cloudLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        marketplaceLayout.setOnClickListener(this);

        enableSwipeTorefresh();
        SwipeRefreshHelper.attachScrollView(mSwipeRefreshLayout, scrollView);
        setupMarketplaceLink();

        // The result comes back asynchronously through onDataAvailable.
        presenter.requestData();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        try{
            // getCurrentFocus returns null when no view has focus, so this can throw; any
            // exception is ignored, and the back navigation has already run.
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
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



    public void bindViews() {
        labelYourUnits = findViewById(R.id.txtlabYourIntappOEMUnits);
        titleView = findViewById(R.id.txtlblManageIntappUnitsOEM);
        unitUsageView = findViewById(R.id.txtvwIntappOemUnitUsage);
        // Passing the current typeface with BOLD keeps the font family and only adds weight.
        labelYourUnits.setTypeface(labelYourUnits.getTypeface(), Typeface.BOLD);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        unitUsageView.setTypeface(unitUsageView.getTypeface(), Typeface.BOLD);
        usernameView = findViewById(R.id.txtvwUsername);
        cloudLayout = findViewById(R.id.layoutToCloud);
        phoneLayout = findViewById(R.id.layoutToPhone);
        internetStateView = findViewById(R.id.imgvwInternetState);
        countInput = findViewById(R.id.edttxtNumericInput);
        usageDescriptionView = findViewById(R.id.txtvwUsageDescription);
        scrollView = findViewById(R.id.scrlvwCalAssist);
        marketplaceLayout = findViewById(R.id.layoutVisitMarketPlaceURL);
        cloudCountView = findViewById(R.id.txtvwOnCloudCount);
        phoneCountView = findViewById(R.id.txtvwOnPhoneCount);

        errorBanner = findViewById(R.id.errorBannerForCalAssist);
        errorTitleView = findViewById(R.id.txtvwErrorTitle);
        errorMessageView = findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = findViewById(R.id.txtvwErrorCode);
        alertIconView = findViewById(R.id.imgIcAlert);

        presenter = new IntappOemUnitManagementPresenter(this);
        setPresenter(presenter);

        // Must follow the presenter's creation, since it may call presenter.setNavigationSource.
        readNavigationExtras();

        // Leaves the input empty and both transfer buttons grey and disabled until data and a
        // typed count enable them.
        resetCountInput();
    }

    @Override
    public void onDataAvailable(DataItem item) {
        // Any item that is not a CalAssistManagement throws ClassCastException here.
        com.draravel.guidanz.ui.features.settings.model.CalAssistManagement management = (com.draravel.guidanz.ui.features.settings.model.CalAssistManagement) item;
        showManagement(management);
    }

    public void showManagement(com.draravel.guidanz.ui.features.settings.model.CalAssistManagement management) {
        // The callback may arrive off the main thread, and views may only be changed on the UI
        // thread. If already on it, the Runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                populateManagement(management);

            }
        });
    }

    /**
     * Makes the marketplace phrase inside the usage description tappable. Precondition: the
     * rendered description must contain the link text, or indexOf gives -1 and setSpan throws.
     */
    private void setupMarketplaceLink() {
        String linkText = getString(R.string.str_r14_link_marketplace);
        Spanned descriptionText = Html.fromHtml(getResources()
                .getString(R.string.str_r14_intapp_oem_usage_description));
        // Offsets come from the HTML-rendered plain text, so markup tags do not shift them. For
        // example, rendered text "Visit Marketplace now" with link text "Marketplace" gives start
        // 6 and end 17.
        int startEndContentIndex = descriptionText.toString().indexOf(linkText);
        int endContentIndex = startEndContentIndex + linkText.length();

        usageDescriptionView.setText(Html.fromHtml(getResources()
                .getString(R.string.str_r14_intapp_oem_usage_description)));
        // The view's text is copied into a SpannableString so spans can be attached.
        SpannableString spannableString = new SpannableString(usageDescriptionView.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openMarketplace();
            }

        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its edges.
        spannableString.setSpan(clickableSpan, startEndContentIndex, endContentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        marketplaceText = AppConfig.getInstance().getMarketplaceText();

        // The link colour follows the theme: white on AppTheme, black on AppThemeLight. Any other
        // theme falls back to the system night mode.
        if (_currentTheme == R.style.AppTheme) {

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startEndContentIndex, endContentIndex, 0);

        } else if (_currentTheme == R.style.AppThemeLight) {

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startEndContentIndex, endContentIndex, 0);
        } else {

            // Masking uiMode keeps only the night-mode bits. If they are neither NO nor YES, no
            // colour span is added.
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night mode is not active, we're using the light theme
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startEndContentIndex, endContentIndex, 0);
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startEndContentIndex, endContentIndex, 0);
                    break;
            }
        }
        usageDescriptionView.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        usageDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Renders one result. Counts arrive as strings that may equal the localized unknown text
     * (matched case-insensitively); such counts get the italic underlined style.
     */
    private void populateManagement(com.draravel.guidanz.ui.features.settings.model.CalAssistManagement management) {
        this.management = management;
        usernameView.setText(management.getUsername());

        cloudCountView.setText(management.getCountAvailableOnCloud());
        if (management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)))
            cloudCountView.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        else
            cloudCountView.setTextAppearance(this, R.style.SmallTextStyle);

        phoneCountView.setText(management.getCountDownloadedToPhone());
        if (management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
            phoneCountView.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
        } else
            phoneCountView.setTextAppearance(this, R.style.SmallTextStyle);

        // Error path: empty the input, set the buttons from the counts alone, fill the banner.
        // Without an error, the else branch hides the banner and resets the buttons.
        if (management.getException() != null) {
            countInput.clearFocus();
            countInput.setText("");
            // The unknown checks come first, so the phone count is parsed only when both counts
            // are known. Both directions are greyed out when either count is unknown or nothing
            // is on the phone.
            if (management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || Integer.parseInt(management.getCountDownloadedToPhone()) <= 0) {
                cloudCountView.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
                phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                phoneLayout.setEnabled(false);
                cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
                cloudLayout.setEnabled(false);
            } else {
                cloudCountView.setTextAppearance(this, R.style.SmallTextStyle);
                phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_teal));
                phoneLayout.setEnabled(true);
                cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_teal));
                cloudLayout.setEnabled(true);
            }
            errorBanner.setVisibility(View.VISIBLE);
            errorTitleView.setVisibility(View.VISIBLE);
            errorTitleView.setText(management.getException().getTitle());
            // When the message contains the Q4 title, that phrase becomes a link to Q4Activity.
            // Any other message is shown as plain text.
            if (!management.getException().getMessage().equals("") && management.getException().getMessage().contains(getString(R.string.str_q4_title))) {
                String errorMessage = management.getException().getMessage();
                if (errorMessage.contains("<u>") || errorMessage.contains("</u>")) {
                    // The <u> tags are stripped so indexOf finds the phrase in the shown text, and
                    // the UnderlineSpan below redraws the underline. For example, "Open <u>X</u>
                    // page" with title "X" becomes "Open X page", with the span from 5 to 6.
                    errorMessage = errorMessage.replace("<u>", "").replace("</u>", "");
                }
                SpannableString clickContent = new SpannableString(errorMessage);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        transitionTo(Q4Activity.class);
                    }
                };
                String linkText = getString(R.string.str_q4_title);
                int startContentIndex = errorMessage.indexOf(linkText);
                int endContentIndex = startContentIndex + linkText.length();
                clickContent.setSpan(clickableSpan, startContentIndex, endContentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickContent.setSpan(new UnderlineSpan(), startContentIndex, endContentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startContentIndex, endContentIndex, 0);
                errorMessageView.setText(clickContent);
                errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                errorMessageView.setText(management.getException().getMessage());
            }

            // The code is shown with an "e" prefix, so code 42 appears as "e42".
            errorCodeView.setText("e" + management.getException().getErrorCode());
            // The alert and connection views show glyphs chosen by code point. The error and
            // success branches set different glyphs on the connection view.
            alertIconView.setText(new String(Character.toChars(0xe931)));
            internetStateView.setText(new String(Character.toChars(0x1f329)));
        } else {
            errorBanner.setVisibility(View.GONE);
            internetStateView.setText(new String(Character.toChars(0x2601)));
            marketplaceLayout.setOnClickListener(this);
            // So after a good load both buttons stay grey until the user types a count.
            resetCountInput(); // It resets the state of ui elements when management has no error
        }
        // Each call adds one more watcher, bound to the management passed here. Watchers from
        // earlier calls stay attached and also run on every edit.
        watchCountInput(management);
    }

    public void readNavigationExtras() {
        Intent intent = getIntent();
        intentExtras = intent.getExtras();

        // getBoolean returns false when the key is absent, so only an explicit true sets the
        // source.
        if (intentExtras != null && intentExtras.getBoolean("isNavigatingFromR4bIntappOEM")) {
            this.navigationSource = "2";
            presenter.setNavigationSource(navigationSource);
        }
    }

    @Override
    public void refreshView() {
        // Stops the spinner before reloading. The new result arrives through onDataAvailable as on
        // first load.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.requestData();
    }

    /**
     * Both transfer layouts are disabled in bindViews and are only enabled after
     * populateManagement has set management, so their clicks find it non-null.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layoutToCloud) {

            String countInputText = countInput.getText().toString();
            // An empty field is sent as "0".
            if (countInputText.isEmpty()) {
                countInputText = "0";
            }
            // Caps the amount sent to the cloud at the phone count when that count is known. For
            // example, phone "5" and input "8" send "5" and write "5" back to the field. An
            // unknown phone count sends the input uncapped.
            if (!management.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) && Integer.parseInt(countInputText) > Integer.parseInt(management.getCountDownloadedToPhone())) {
                countInputText = management.getCountDownloadedToPhone();
                countInput.setText(countInputText);
            }

            // The boolean is false for the cloud direction and true for the phone direction.
            presenter.transferUnits(countInputText, false);
        }
        if (view.getId() == R.id.layoutToPhone) {
            String countInputText = countInput.getText().toString();
            if (countInputText.isEmpty()) {
                countInputText = "0";
            }
            // Unlike the cloud direction, an unknown cloud count means nothing is sent at all.
            if (!management.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
                if (Integer.parseInt(countInputText) > Integer.parseInt(management.getCountAvailableOnCloud())) {
                    countInputText = management.getCountAvailableOnCloud();
                    countInput.setText(countInputText);
                }
                presenter.transferUnits(countInputText, true);

            }
        }
        if (view.getId() == R.id.layoutVisitMarketPlaceURL) {
            openMarketplace();
        }
    }

    /**
     * Opens the fixed marketplace URL in whatever app handles ACTION_VIEW.
     */
    public void openMarketplace() {
        Intent marketplaceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingArgsConstants.MARKETPLACE_URL));
        startActivity(marketplaceIntent);
    }

    /**
     * On every edit, enables or disables each transfer button from the typed count and the counts
     * in this management.
     */
    private void watchCountInput(com.draravel.guidanz.ui.features.settings.model.CalAssistManagement management) {
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (countInput.getText().toString().isEmpty() || countInput.getText().toString().equals("")) {
                    setButtonEnabled(phoneLayout, false);
                    setButtonEnabled(cloudLayout, false);
                } else {
                    // Non-empty text is parsed as an integer after trimming.
                    int count = Integer.parseInt(countInput.getText().toString().trim());
                    // Sending to the cloud needs a non-zero count and a phone count other than
                    // "0".
                    if (count == 0 || management.getCountDownloadedToPhone().equalsIgnoreCase("0")) {
                        setButtonEnabled(cloudLayout, false);
                    } else
                        setButtonEnabled(cloudLayout, true);
                    // Sending to the phone needs a non-zero count and a cloud count that is known,
                    // non-empty and not "0". For example, cloud "10", phone "0" and input "3"
                    // enable only the phone button.
                    if (management.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || management.getCountAvailableOnCloud().isEmpty() || count == 0 || management.getCountAvailableOnCloud().equalsIgnoreCase("0")) {
                        setButtonEnabled(phoneLayout, false);
                    } else {
                        setButtonEnabled(phoneLayout, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Teal with enabled, or light grey with disabled; the inline code above uses the same pairing.
     */
    public void setButtonEnabled(LinearLayout userLayout, boolean isValid) {
        if (isValid) {
            userLayout.setBackgroundColor(getResources().getColor(R.color.color_teal));
            userLayout.setEnabled(true);
        } else {
            userLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
            userLayout.setEnabled(false);
        }
    }

    private void resetCountInput() {
        // The keyboard is hidden only when some view holds focus, since there is no window token
        // otherwise.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        countInput.clearFocus();
        // Clearing the text also fires any attached watchers, whose empty-text branch disables
        // both buttons; the explicit calls below cover the first call, before any watcher exists.
        countInput.setText("");

        phoneLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        cloudLayout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
        phoneLayout.setEnabled(false);
        cloudLayout.setEnabled(false);
    }

}
