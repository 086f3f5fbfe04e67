/*
 * Shows how many units removing a feature password would use and how many remain, lets the user
 * accept a usage agreement, and starts the removal. onCreate inflates the layout and calls
 * bindViews. bindViews wires the listeners, turns the NavigateFrom extra into fromCode and
 * navigateFrom, creates the presenter, hands it fromCode, asks it for data, and then fills the
 * fixed texts through bindTexts. Results come back through onDataAvailable or showError, both of
 * which hop onto the UI thread. There, updateUnits stores the counts model and switches between
 * the remove-password layout and the purchase-units layout. The agreement checkbox gates the
 * remove button, and a click on that button passes the required count to the presenter.
 */
package o;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.mls.model.CountsAvailableToRemovePassword;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class U5RemovePasswordActivity extends BaseActivity<BaseModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, U5RemovePasswordView {
    TextView descText;
    TextView descriptionText;
    CheckBox agreementCheckBox;
    /**
     * Set only in updateUnits and null until the first data arrives, so every other use of it
     * checks for null first.
     */
    CountsAvailableToRemovePassword countsModel;
    // "1" when opened from Intapp, "2" when opened from Intapp OEM
    String fromCode;
    TextView titleText;
    LinearLayout unitAvailableLayout;
    TextView unitAvailableText;
    TextView unitAvailableDescText;
    TextView unitUsedText;
    TextView unitUsedDescText;
    TextView consumptionTitleText;
    TextView consumptionInfoText;
    LinearLayout consumptionLayout;
    TextView consumptionIconText;
    LinearLayout agreementLayout;
    TextView agreementText;
    LinearLayout whiteLineLayout;
    RelativeLayout purchaseLayout;
    TextView noUnitAvailableText;
    RelativeLayout removePasswordButton;
    TextView removePasswordText;
    private RelativeLayout errorHeaderLayout;
    private TextView errorTitleText;
    private TextView errorMessageText;
    private TextView errorCodeText;
    U5RemovePasswordPresenter presenter;
    /**
     * Holds the raw NavigateFrom extra only when it equals one of the two recognised values, and
     * is null otherwise; openRemovePassword forwards it as _feature_type.
     */
    String navigateFrom;
    U5RemovePasswordView callback;

    /**
     * These three overrides tell the base activity to show the chyron, a back button and the
     * options menu for this screen.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * setView must run before bindViews, because findViewById only finds views once the inflated
     * layout is attached; bindViews also triggers the first data request.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setView(getLayoutInflater().inflate(R.layout.activity_u5_remove_password, null));
        setTitle(getResources().getString(R.string.str_u5_title), true, 59650);
        // Starts with an empty single-text subtitle; updateUnits replaces it with the equipment
        // identifier and device name once the counts arrive.
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", "");
        initialize();
        bindViews();
        enableSwipeTorefresh();
    }

    /**
     * Looks up every view, then ties the remove button to the agreement checkbox, derives fromCode
     * from the extras, creates and starts the presenter, and fills the texts.
     */
    private void bindViews() {
        this.titleText = (TextView) findViewById(R.id.txtvwU5Title);
        this.descriptionText = (TextView) findViewById(R.id.txtvwU5Description);
        this.descText = (TextView) findViewById(R.id.txtvwU5Desc);
        this.consumptionTitleText = (TextView) findViewById(R.id.txtvwUnitConsumption);
        this.consumptionInfoText = (TextView) findViewById(R.id.txtvwUnitConsumptionInfo);
        this.consumptionLayout = (LinearLayout) findViewById(R.id.layoutUnitConsumptionManagement);
        this.consumptionIconText = (TextView) findViewById(R.id.imgvwUnitConsumptionManagement);
        this.unitUsedText = (TextView) findViewById(R.id.txtvwUnitUsed);
        this.unitUsedDescText = (TextView) findViewById(R.id.txtvwUnitUsedDesc);
        this.unitAvailableText = (TextView) findViewById(R.id.txtvwUnitAvailable);
        this.unitAvailableDescText = (TextView) findViewById(R.id.txtvwUnitAvailableDesc);
        this.agreementText = (TextView) findViewById(R.id.txtvwUnitUsageAgreement);
        this.noUnitAvailableText = (TextView) findViewById(R.id.txtvwNoUnitAvailable);
        this.unitAvailableLayout = (LinearLayout) findViewById(R.id.layoutUnitAvailable);
        this.agreementLayout = (LinearLayout) findViewById(R.id.layoutUnitUsageAgreement);
        this.whiteLineLayout = (LinearLayout) findViewById(R.id.layoutWhiteLine);
        this.purchaseLayout = (RelativeLayout) findViewById(R.id.layoutPurchaseUnits);
        this.removePasswordButton = (RelativeLayout) findViewById(R.id.btnU5RemovePassword);
        this.removePasswordText = (TextView) findViewById(R.id.txtvwU5RemovePassword);
        this.errorTitleText = (TextView) findViewById(R.id.txtvwErrorTitle);
        this.errorMessageText = (TextView) findViewById(R.id.txtvwErrorMesasge);
        this.errorCodeText = (TextView) findViewById(R.id.txtvwErrorCode);
        this.errorHeaderLayout = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        CheckBox checkBox = (CheckBox) findViewById(R.id.checkboxUnitUsageAgreement);
        this.agreementCheckBox = checkBox;
        checkBox.setOnCheckedChangeListener(this);
        // Matches the button to the checkbox's starting state: teal and clickable when ticked,
        // gray and disabled when not. Calling setChecked with the value the box already has does
        // not fire onCheckedChanged again.
        if (this.agreementCheckBox.isChecked()) {
            this.agreementCheckBox.setChecked(true);
            this.removePasswordButton.setBackgroundResource(R.color.color_teal);
            this.removePasswordButton.setEnabled(true);
            this.removePasswordButton.setClickable(true);
        } else {
            this.agreementCheckBox.setChecked(false);
            this.removePasswordButton.setBackgroundResource(R.color.color_gray);
            this.removePasswordButton.setEnabled(false);
            this.removePasswordButton.setClickable(false);
        }
        this.removePasswordButton.setOnClickListener(this);
        // Both checks read the same extra. When it equals neither value, fromCode and navigateFrom
        // stay null, and the presenter receives that null as the fleet type.
        final Bundle extras = getIntent().getExtras();
        if (extras.getString("NavigateFrom") != null && extras.getString("NavigateFrom").equals("Intapp")) {
            this.fromCode = "1";
            this.navigateFrom = extras.getString("NavigateFrom");
        }
        if (extras.getString("NavigateFrom") != null && extras.getString("NavigateFrom").equals("Intapp OEM")) {
            this.fromCode = "2";
            this.navigateFrom = extras.getString("NavigateFrom");
        }
        // The presenter is built with this activity, which implements U5RemovePasswordView, and it
        // is also registered with the base class through setPresenter.
        U5RemovePasswordPresenter newPresenter = new U5RemovePasswordPresenter(this);
        this.presenter = newPresenter;
        setPresenter(newPresenter);
        // The fleet code is handed over before requestData; updateUnits later copies the same
        // fromCode into each counts model it receives.
        this.presenter.setFleetType(this.fromCode);
        this.presenter.requestData();
        bindTexts(extras);
    }

    /**
     * The title, the feature description and the used-units label depend on the NavigateFrom
     * value, and the remaining texts are shared. When the value matches neither case, those views
     * keep the text from the layout.
     */
    private void bindTexts(final Bundle bundle) {
        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp")) {
            this.titleText.setText(getString(R.string.str_u5_intapp_title));
            this.descriptionText.setText(getString(R.string.str_u5_pwd_remove_desc));
            this.descText.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_features), 0));
            this.unitUsedDescText.setText(getString(R.string.str_u5_unit_used));
            // Style 1 is Typeface.BOLD, so the title takes the remove button label's typeface in
            // bold.
            this.titleText.setTypeface(this.removePasswordText.getTypeface(), 1);
        }
        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp OEM")) {
            this.titleText.setText(getResources().getString(R.string.str_u5_intapp_oem_title));
            this.descriptionText.setText(getString(R.string.str_u5_pwd_remove_desc));
            this.descText.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_oem_features), 0));
            this.unitUsedDescText.setText(getString(R.string.str_u5_oem_unit_used));
            this.titleText.setTypeface(this.removePasswordText.getTypeface(), 1);
        }
        this.consumptionTitleText.setText(getString(R.string.str_u5_consumption_title));
        this.consumptionInfoText.setText(getString(R.string.str_u5_consumption_desc));
        this.unitAvailableDescText.setText(getString(R.string.str_u5_unit_available));
        // The remove button's label is made bold here, so the consumption title, which copies this
        // typeface on the next line, is bold as well.
        TextView textView = this.removePasswordText;
        textView.setTypeface(textView.getTypeface(), 1);
        this.consumptionTitleText.setTypeface(this.removePasswordText.getTypeface(), 1);
        this.agreementText.setTypeface(this.agreementText.getTypeface(), 1);
        // label emoji shown as the consumption icon
        this.consumptionIconText.setText(new String(Character.toChars(127991)));
        // The purchase link forwards the extras bundle with an extra flag. Only the value "Intapp"
        // leads to the plain purchase screen; any other value, including none, leads to the OEM
        // purchase screen.
        this.purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp")) {
                    bundle.putBoolean("isNavigatingFromR4bIntapp", true);
                    U5RemovePasswordActivity.this.transitionTo(IntappPurchaseUnitsActivity.class, bundle);
                    return;
                }
                bundle.putBoolean("isNavigatingFromR4bIntappOEM", true);
                U5RemovePasswordActivity.this.transitionTo(IntappOemPurchaseUnitsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Menu entries are set again each time the activity returns to the foreground, not just once
     * when it is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Only the remove button is handled here. While a feature transfer session is in progress, an
     * alert naming that feature is shown and nothing is sent. Otherwise the presenter receives the
     * required count, or "0" if no counts have loaded yet.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnU5RemovePassword) {
            if (FeatureTransferSession.getInstance().isInProgress()) {
                AlertHelper.showAlert(getString(R.string.str_multi_feature_DT_in_Progress), String.format(getString(R.string.str_multi_feature_DT_message), FeatureTransferSession.getInstance().getFeatureName()), getString(R.string.str_f5_ok), this);
                return;
            }
            U5RemovePasswordPresenter currentPresenter = this.presenter;
            CountsAvailableToRemovePassword countsAvailableToRemovePassword = this.countsModel;
            currentPresenter.removePassword(countsAvailableToRemovePassword != null ? countsAvailableToRemovePassword.getRequiredCount() : "0");
        }
    }

    /**
     * Ticking the box enables the teal remove button, and unticking grays it out and disables it.
     * The flag is written to the counts model only if one exists, so a tick made before the data
     * arrives is not copied into a model that loads later.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.agreementCheckBox.setChecked(true);
            this.removePasswordButton.setBackgroundResource(R.color.color_teal);
            this.removePasswordButton.setEnabled(true);
            this.removePasswordButton.setClickable(true);
            CountsAvailableToRemovePassword countsAvailableToRemovePassword = this.countsModel;
            if (countsAvailableToRemovePassword != null) {
                countsAvailableToRemovePassword.setAgreementChecked(true);
                return;
            }
            return;
        }
        this.agreementCheckBox.setChecked(false);
        this.removePasswordButton.setBackgroundResource(R.color.color_gray);
        this.removePasswordButton.setEnabled(false);
        this.removePasswordButton.setClickable(false);
        CountsAvailableToRemovePassword countsAvailableToRemovePassword = this.countsModel;
        if (countsAvailableToRemovePassword != null) {
            countsAvailableToRemovePassword.setAgreementChecked(false);
        }
    }

    /**
     * The base handler runs on the calling thread, and updateUnits is then posted to the UI thread
     * because it changes views.
     */
    @Override
    public void onDataAvailable(final BaseModel sharing) {
        super.onDataAvailable(sharing);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                U5RemovePasswordActivity.this.updateUnits(sharing);
            }
        });
    }

    /**
     * Keeps the exception on the counts model, if one has loaded, so that updateUnits can show it
     * again. It then reveals the error header and fills in the title, the message and the code.
     */
    @Override
    public void showError(final com.draravel.guidanz.pic.Exception exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (U5RemovePasswordActivity.this.countsModel != null) {
                    U5RemovePasswordActivity.this.countsModel.setBannerException(exception);
                }
                U5RemovePasswordActivity.getErrorHeader(U5RemovePasswordActivity.this).setVisibility(0);
                U5RemovePasswordActivity.getErrorTitle(U5RemovePasswordActivity.this).setVisibility(0);
                U5RemovePasswordActivity.getErrorMessage(U5RemovePasswordActivity.this).setVisibility(0);
                U5RemovePasswordActivity.getErrorCode(U5RemovePasswordActivity.this).setVisibility(0);
                U5RemovePasswordActivity.getErrorTitle(U5RemovePasswordActivity.this).setText(exception.getTitle());
                // When the message contains the str_q4_title text, that phrase becomes a link that
                // opens Q4Activity. An empty message, or one without the phrase, is shown as plain
                // text.
                if (!exception.getMessage().equals("") && exception.getMessage().contains(U5RemovePasswordActivity.this.getString(R.string.str_q4_title))) {
                    String message = exception.getMessage();
                    // Literal <u> tags are removed because the underline is applied as a span
                    // below. Left in place, they would appear as text and shift where the phrase
                    // is found.
                    if (message.contains("<u>") || message.contains("</u>")) {
                        message = message.replace("<u>", "").replace("</u>", "");
                    }
                    SpannableString spannableString = new SpannableString(message);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            U5RemovePasswordActivity.this.transitionTo(Q4Activity.class);
                        }
                    };
                    String string = U5RemovePasswordActivity.this.getString(R.string.str_q4_title);
                    // Example: for the message "See Help now" and the phrase "Help", indexOf is 4
                    // and length, which is the end index, is 8, so characters 4 to 7 get the
                    // spans.
                    int indexOf = message.indexOf(string);
                    int length = string.length() + indexOf;
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                    // would not extend the link or the underline; the colour span uses flags 0.
                    spannableString.setSpan(clickableSpan, indexOf, length, 33);
                    spannableString.setSpan(new UnderlineSpan(), indexOf, length, 33);
                    spannableString.setSpan(new ForegroundColorSpan(U5RemovePasswordActivity.this.getResources().getColor(R.color.color_black)), indexOf, length, 0);
                    U5RemovePasswordActivity.getErrorMessage(U5RemovePasswordActivity.this).setText(spannableString);
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // ClickableSpan.
                    U5RemovePasswordActivity.getErrorMessage(U5RemovePasswordActivity.this).setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    U5RemovePasswordActivity.getErrorMessage(U5RemovePasswordActivity.this).setText(exception.getMessage());
                }
                // The code is shown with an "e" prefix, so an error code of 42 displays as e42.
                U5RemovePasswordActivity.getErrorCode(U5RemovePasswordActivity.this).setText("e" + exception.getErrorCode());
            }
        });
    }

    /**
     * Opens the feature password screen in remove mode and marks that it came from this screen;
     * _feature_type is null when NavigateFrom matched neither value.
     */
    @Override
    public void openRemovePassword() {
        Bundle bundle = new Bundle();
        bundle.putString("PasswordStatus", "RemoveFeaturePassword");
        bundle.putString("_feature_type", this.navigateFrom);
        bundle.putBoolean("IsLoadedFromU5", true);
        transitionTo(FeaturePasswordActivity.class, bundle);
    }

    /**
     * The error header is hidden first, so a banner appears again only if the new model carries an
     * exception, which showError then re-applies. Models of any other type leave the screen
     * unchanged apart from the hidden header.
     */
    private void updateUnits(BaseModel sharing) {
        this.errorHeaderLayout.setVisibility(8);
        if (sharing instanceof CountsAvailableToRemovePassword) {
            CountsAvailableToRemovePassword countsAvailableToRemovePassword = (CountsAvailableToRemovePassword) sharing;
            this.countsModel = countsAvailableToRemovePassword;
            countsAvailableToRemovePassword.setFleetType(this.fromCode);
            // Subtitle switches to the multi-text form, showing the equipment identifier and
            // device name from the model.
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, this.countsModel.getEquipmentIdentifier(), this.countsModel.getDeviceName(), "");
            this.unitUsedText.setText(this.countsModel.getRequiredCount());
            if (this.countsModel.getBannerException() != null) {
                showError(this.countsModel.getBannerException());
            }
            // Counts arrive as strings and are parsed here. A remaining count below zero, for
            // example "-2", swaps in the no-units text and the purchase link, and hides the
            // available count, the agreement and the remove button. A count of "0" or more shows
            // the remove layout.
            if (Integer.parseInt(this.countsModel.getRemainingCount()) < 0) {
                this.unitAvailableLayout.setVisibility(8);
                this.agreementLayout.setVisibility(8);
                this.noUnitAvailableText.setVisibility(0);
                this.purchaseLayout.setVisibility(0);
                this.removePasswordButton.setVisibility(8);
                this.whiteLineLayout.setVisibility(0);
                String exactCountAvailable = this.countsModel.getExactCountAvailable();
                // Connectivity is the string "true" or something else. Online with an exact count
                // of 0 shows the account message, and offline with 0 shows the phone message. Any
                // other count, online or offline, fills the same few-units string with that count.
                if (this.countsModel.getIsInternetAvailable().equals("true")) {
                    if (Integer.parseInt(exactCountAvailable) == 0) {
                        this.noUnitAvailableText.setText(getString(R.string.str_u5_no_units_available_account));
                    } else {
                        this.noUnitAvailableText.setText(getString(R.string.str_u5_few_units_available_phone, exactCountAvailable));
                    }
                } else if (Integer.parseInt(exactCountAvailable) == 0) {
                    this.noUnitAvailableText.setText(getString(R.string.str_u5_no_units_available_phone));
                } else {
                    this.noUnitAvailableText.setText(getString(R.string.str_u5_few_units_available_phone, exactCountAvailable));
                }
            } else {
                this.whiteLineLayout.setVisibility(8);
                this.purchaseLayout.setVisibility(8);
                this.removePasswordButton.setVisibility(0);
                this.unitAvailableLayout.setVisibility(0);
                this.agreementLayout.setVisibility(0);
                this.noUnitAvailableText.setVisibility(8);
                // The available count is shown as the raw remaining-count string, and its label
                // depends on connectivity.
                this.unitAvailableText.setText(this.countsModel.getRemainingCount());
                if (this.countsModel.getIsInternetAvailable().equals("true")) {
                    this.unitAvailableDescText.setText(getString(R.string.str_u5_unit_available));
                } else {
                    this.unitAvailableDescText.setText(getString(R.string.str_u5_unit_available_ondevice));
                }
            }
            // Copies what is on screen into the model: the no-units text when it is visible,
            // otherwise the count and its label joined by one space, so a count of "5" gives "5 "
            // followed by the label.
            if (this.noUnitAvailableText.getVisibility() == 0) {
                this.countsModel.setUnitsAvailableDescription(this.noUnitAvailableText.getText().toString());
            } else {
                this.countsModel.setUnitsAvailableDescription(this.unitAvailableText.getText().toString() + " " + this.unitAvailableDescText.getText().toString());
            }
            // The visibility flags follow the layout chosen above, so the model records whether
            // the agreement and the purchase link are showing.
            if (this.agreementLayout.getVisibility() == 0) {
                this.countsModel.setAgreementVisible(true);
            } else {
                this.countsModel.setAgreementVisible(false);
            }
            if (this.purchaseLayout.getVisibility() == 0) {
                this.countsModel.setPurchaseLinkVisible(true);
            } else {
                this.countsModel.setPurchaseLinkVisible(false);
            }
        }
    }

    /**
     * These static accessors let the anonymous Runnable in showError reach the private error views
     * of the activity it is given.
     */
    static TextView getErrorTitle(U5RemovePasswordActivity u5RemovePasswordActivity) {
        return u5RemovePasswordActivity.errorTitleText;
    }

    static TextView getErrorMessage(U5RemovePasswordActivity u5RemovePasswordActivity) {
        return u5RemovePasswordActivity.errorMessageText;
    }

    static TextView getErrorCode(U5RemovePasswordActivity u5RemovePasswordActivity) {
        return u5RemovePasswordActivity.errorCodeText;
    }

    static RelativeLayout getErrorHeader(U5RemovePasswordActivity u5RemovePasswordActivity) {
        return u5RemovePasswordActivity.errorHeaderLayout;
    }
}
