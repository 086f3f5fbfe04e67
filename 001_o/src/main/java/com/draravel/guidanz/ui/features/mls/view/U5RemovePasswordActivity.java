/*
 * Shows the screen for removing a feature password and lets the user confirm that removal will
 * consume units. onCreate inflates the layout and binds the views, then creates a presenter with
 * this activity as its observer and asks it for data. The presenter's result comes back through
 * onDataAvailable, which stores a CountsAvailableToRemovePassword and switches between the normal
 * layout and a "no units" layout with a purchase link. The agreement checkbox gates the remove
 * button, and a click passes the required count to the presenter. Errors come back through
 * showExceptionBanner, and success through navigateToKeyCycle.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.CountsAvailableToRemovePassword;
import com.draravel.guidanz.ui.features.mls.presenter.U5RemovePasswordPresenter;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.R14CIntappOEMUnitManagementActivity;
import com.draravel.guidanz.ui.features.settings.view.R14CIntappUnitManagementActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class U5RemovePasswordActivity extends GuidanzBaseActivity<IModelDataOM> implements View.OnClickListener, CheckBox.OnCheckedChangeListener, IU5RemovePasswordObserver {

    /**
     * View references bound in initVariables; they stay null until onCreate has run.
     */
    TextView txtvwU5Title, txtvwU5Description, txtvwU5Desc, txtvwUnitConsumption, txtvwUnitConsumptionInfo, imgvwUnitConsumptionManagement, txtvwUnitUsed, txtvwUnitUsedDesc, txtvwUnitAvailable, txtvwUnitAvailableDesc, txtvwUnitUsageAgreement, txtvwNoUnitAvailable, txtvwU5RemovePassword;
    LinearLayout layoutUnitConsumptionManagement, layoutUnitAvailable, layoutUnitUsageAgreement, layoutWhiteLine;
    RelativeLayout btnU5RemovePassword, layoutPurchaseUnits;
    private RelativeLayout layoutErrorHeader;
    private TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    CheckBox checkboxUnitUsageAgreement;
    IU5RemovePasswordObserver iu5RemovePasswordObserver;
    /**
     * Stays null until the first CountsAvailableToRemovePassword arrives in updateUI, so every use
     * of it is null-checked.
     */
    CountsAvailableToRemovePassword countsAvailableToRemovePassword;
    /**
     * Both are set from the "NavigateFrom" extra: fleetType becomes "1" or "2", and featureType
     * keeps the raw extra. For any other value both stay null.
     */
    String fleetType, featureType;
    U5RemovePasswordPresenter u5RemovePasswordPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize and initVariables, because findViewById can
        // only find views in an inflated layout.
        setView(getLayoutInflater().inflate(R.layout.activity_u5_remove_password, null));
        setTitle(getResources().getString(R.string.str_u5_title), true, 59650);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", "");

        initialize();
        initVariables();

        // Called last, once the views and the presenter exist.
        enableSwipeTorefresh();
    }

    /**
     * Method to initialize component
     */
    private void initVariables() {


        txtvwU5Title = findViewById(R.id.txtvwU5Title);
        txtvwU5Description = findViewById(R.id.txtvwU5Description);
        txtvwU5Desc = findViewById(R.id.txtvwU5Desc);
        txtvwUnitConsumption = findViewById(R.id.txtvwUnitConsumption);
        txtvwUnitConsumptionInfo = findViewById(R.id.txtvwUnitConsumptionInfo);
        layoutUnitConsumptionManagement = findViewById(R.id.layoutUnitConsumptionManagement);
        imgvwUnitConsumptionManagement = findViewById(R.id.imgvwUnitConsumptionManagement);
        txtvwUnitUsed = findViewById(R.id.txtvwUnitUsed);
        txtvwUnitUsedDesc = findViewById(R.id.txtvwUnitUsedDesc);
        txtvwUnitAvailable = findViewById(R.id.txtvwUnitAvailable);
        txtvwUnitAvailableDesc = findViewById(R.id.txtvwUnitAvailableDesc);
        txtvwUnitUsageAgreement = findViewById(R.id.txtvwUnitUsageAgreement);
        txtvwNoUnitAvailable = findViewById(R.id.txtvwNoUnitAvailable);
        layoutUnitAvailable = findViewById(R.id.layoutUnitAvailable);
        layoutUnitUsageAgreement = findViewById(R.id.layoutUnitUsageAgreement);
        layoutWhiteLine = findViewById(R.id.layoutWhiteLine);
        layoutPurchaseUnits = findViewById(R.id.layoutPurchaseUnits);
        btnU5RemovePassword = findViewById(R.id.btnU5RemovePassword);
        txtvwU5RemovePassword = findViewById(R.id.txtvwU5RemovePassword);
        txtvwErrorTitle = findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = findViewById(R.id.layoutErrorHeader);
        checkboxUnitUsageAgreement = findViewById(R.id.checkboxUnitUsageAgreement);
        // The listener is attached before the initial state is applied, so the button setup below
        // matches whatever checked state the layout declares.
        checkboxUnitUsageAgreement.setOnCheckedChangeListener(this);
        // Sets the button's colour, enabled and clickable state from the checkbox's starting
        // state. An unchecked box leaves the button gray and inert until the user agrees.
        if (checkboxUnitUsageAgreement.isChecked()) {
            checkboxUnitUsageAgreement.setChecked(true);
            btnU5RemovePassword.setBackgroundResource(R.color.color_teal);
            btnU5RemovePassword.setEnabled(true);
            btnU5RemovePassword.setClickable(true);
        } else {
            checkboxUnitUsageAgreement.setChecked(false);
            btnU5RemovePassword.setBackgroundResource(R.color.color_gray);
            btnU5RemovePassword.setEnabled(false);
            btnU5RemovePassword.setClickable(false);
        }
        btnU5RemovePassword.setOnClickListener(this);


        // The extras bundle is read three times: for the fleet type here, for the texts in setUI,
        // and for the purchase-link target.
        Bundle bundle = getIntent().getExtras();
        // The plain value maps to fleet type "1" and the OEM value below maps to "2". The two
        // values are exclusive, so at most one branch runs.
        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp")) {
            fleetType= "1";
            featureType = bundle.getString("NavigateFrom");
        }

        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp OEM")) {
            fleetType= "2";
            featureType = bundle.getString("NavigateFrom");
        }

        // The presenter reports back to this activity through the observer callbacks. The fleet
        // type is handed over before requestData so the request is made with it.
        u5RemovePasswordPresenter = new U5RemovePasswordPresenter(this);
        setPresenter(u5RemovePasswordPresenter);

        u5RemovePasswordPresenter.setFleetType(fleetType);
        u5RemovePasswordPresenter.requestData();

        // Runs after requestData, but the data only arrives later through onDataAvailable, so
        // setUI sets just the static texts.
        setUI(bundle);
    }

    private void setUI(final Bundle bundle) {
        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp")) {
            txtvwU5Title.setText(getString(R.string.str_u5_intapp_title));
            txtvwU5Description.setText(getString(R.string.str_u5_pwd_remove_desc));
            // On API 24 and above, Html.fromHtml needs the mode argument; older releases only have
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txtvwU5Desc.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_features), Html.FROM_HTML_MODE_LEGACY));
            else
                txtvwU5Desc.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_features)));
            txtvwUnitUsedDesc.setText(getString(R.string.str_u5_unit_used));
            // The bold typeface is built from txtvwU5RemovePassword's typeface, not the title's
            // own.
            txtvwU5Title.setTypeface(txtvwU5RemovePassword.getTypeface(), Typeface.BOLD);
        }

        if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp OEM")) {
            txtvwU5Title.setText(getResources().getString(R.string.str_u5_intapp_oem_title));
            txtvwU5Description.setText(getString(R.string.str_u5_pwd_remove_desc));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                txtvwU5Desc.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_oem_features), Html.FROM_HTML_MODE_LEGACY));
            else
                txtvwU5Desc.setText(Html.fromHtml(getString(R.string.str_u5_pwd_remove_desc_intapp_oem_features)));
            txtvwUnitUsedDesc.setText(getString(R.string.str_u5_oem_unit_used));
            txtvwU5Title.setTypeface(txtvwU5RemovePassword.getTypeface(), Typeface.BOLD);
        }
        // These texts are the same for both navigation sources.
        txtvwUnitConsumption.setText(getString(R.string.str_u5_consumption_title));
        txtvwUnitConsumptionInfo.setText(getString(R.string.str_u5_consumption_desc));
        txtvwUnitAvailableDesc.setText(getString(R.string.str_u5_unit_available));
        txtvwU5RemovePassword.setTypeface(txtvwU5RemovePassword.getTypeface(), Typeface.BOLD);
        txtvwUnitConsumption.setTypeface(txtvwU5RemovePassword.getTypeface(), Typeface.BOLD);
        txtvwUnitUsageAgreement.setTypeface(txtvwUnitUsageAgreement.getTypeface(), Typeface.BOLD);
        // Character.toChars turns a supplementary code point into a surrogate pair, so this label
        // holds two chars.
        imgvwUnitConsumptionManagement.setText(new String(Character.toChars(0x1F3F7)));

        layoutPurchaseUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than the plain one, including a missing extra, takes the OEM
                // route.
                if (bundle.getString("NavigateFrom") != null && bundle.getString("NavigateFrom").equals("Intapp")) {
                    // A flag is added to the same bundle that came from the intent, and that
                    // bundle is forwarded to the unit management screen.
                    bundle.putBoolean("isNavigatingFromR4bIntapp", true);
                    transitionTo(R14CIntappUnitManagementActivity.class, bundle);
                } else {
                    bundle.putBoolean("isNavigatingFromR4bIntappOEM", true);
                    transitionTo(R14CIntappOEMUnitManagementActivity.class, bundle);
                }
            }
        });

    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION,true);
        // The refresh tab is the only one configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set up in onResume, so they are reapplied each time the screen returns to
        // the foreground.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItemsForMLS(true,false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);
    }

    //Method to handle onClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // If no counts have arrived yet, "0" is sent as the count. Otherwise the required
            // count is sent, not the remaining one.
            case R.id.btnU5RemovePassword:
                String availableCount;
                if (countsAvailableToRemovePassword != null)
                    availableCount = countsAvailableToRemovePassword.getRequiredCount();
                else
                    availableCount = "0";
                u5RemovePasswordPresenter.removePassword(availableCount);
                break;
        }
    }

    //Method to handle onCheckedChanged
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Mirrors the checkbox state into the button's look and enabled state. Calling setChecked
        // with the current state does not fire this listener again. The agreement is copied into
        // the model only if it has already loaded.
        if (isChecked) {
            checkboxUnitUsageAgreement.setChecked(true);
            btnU5RemovePassword.setBackgroundResource(R.color.color_teal);
            btnU5RemovePassword.setEnabled(true);
            btnU5RemovePassword.setClickable(true);
            if (countsAvailableToRemovePassword != null)
                countsAvailableToRemovePassword.setAgreementChecked(true);
        } else {
            checkboxUnitUsageAgreement.setChecked(false);
            btnU5RemovePassword.setBackgroundResource(R.color.color_gray);
            btnU5RemovePassword.setEnabled(false);
            btnU5RemovePassword.setClickable(false);
            if (countsAvailableToRemovePassword != null)
                countsAvailableToRemovePassword.setAgreementChecked(false);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // updateUI touches views, so it is posted with runOnUiThread, which runs at once when
        // already on the UI thread.
        super.onDataAvailable(model);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUI(model);
            }
        });
    }

    @Override
    public void showExceptionBanner(final Exception exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The exception is stored in the model so that a later updateUI, which hides the
                // header first, can show it again.
                if (countsAvailableToRemovePassword != null)
                    countsAvailableToRemovePassword.setBannerException(exception);
                layoutErrorHeader.setVisibility(View.VISIBLE);
                txtvwErrorTitle.setVisibility(View.VISIBLE);
                txtvwErrorMesasge.setVisibility(View.VISIBLE);
                txtvwErrorCode.setVisibility(View.VISIBLE);
                txtvwErrorTitle.setText(exception.getTitle());
                // Only a message that contains the contact title text becomes a link, so indexOf
                // below is never -1.
                if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
                    String message = exception.getMessage();
                    // The underline tags are stripped before the offsets are computed, so the
                    // spans line up with the text shown. Underlining is added back with an
                    // UnderlineSpan.
                    if (message.contains("<u>") || message.contains("</u>")) {
                        message = message.replace("<u>", "").replace("</u>", "");
                    }
                    SpannableString spannableString = new SpannableString(message);
                    ClickableSpan c = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            transitionTo(Q4ContactCumminsActivity.class);
                        }
                    };
                    String link = getString(R.string.str_q4_title);
                    int begin = message.indexOf(link);
                    // The span covers the first occurrence of the link text. For example, a
                    // 10-char link at index 7 spans 7 to 17, end exclusive.
                    int end = message.indexOf(link) + link.length();
                    spannableString.setSpan(c, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), begin, end, 0);
                    txtvwErrorMesasge.setText(spannableString);
                    // Without LinkMovementMethod the ClickableSpan would not react to taps.
                    txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    txtvwErrorMesasge.setText(exception.getMessage());
                }
                // The code is shown with an "e" prefix, so error code 404 displays as "e404".
                txtvwErrorCode.setText("e" + exception.getErrorCode());
            }
        });
    }

    @Override
    public void navigateToKeyCycle() {
        // A new bundle is built, so the original navigation extras are not forwarded. featureType
        // is null if the screen was opened with neither value.
        Bundle bundle = new Bundle();
        bundle.putString("PasswordStatus", "RemoveFeaturePassword");
        bundle.putString("_feature_type", featureType);
        bundle.putBoolean("IsLoadedFromU5", true);
        transitionTo(U4SavePasswordStatusActivity.class, bundle);
    }

    /**
     * Method to update UI for Counts Available To Remove Password response.
     *
     * @param iModelDataOM model data object.
     */
    private void updateUI(IModelDataOM iModelDataOM) {
        // The error header is hidden on every data update. A banner exception stored in the model
        // brings it back just below.
        layoutErrorHeader.setVisibility(View.GONE);
        if (iModelDataOM instanceof CountsAvailableToRemovePassword) {
            countsAvailableToRemovePassword = (CountsAvailableToRemovePassword) iModelDataOM;
            // The fleet type from the intent is copied into the model, so the model also carries
            // it.
            countsAvailableToRemovePassword.setFleetType(fleetType);
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, countsAvailableToRemovePassword.getEquipmentIdentifier(), countsAvailableToRemovePassword.getDeviceName(), "");
            txtvwUnitUsed.setText(countsAvailableToRemovePassword.getRequiredCount());
            if (countsAvailableToRemovePassword.getBannerException() != null)
                showExceptionBanner(countsAvailableToRemovePassword.getBannerException());
            // Integer.parseInt throws NumberFormatException on a non-numeric count. A negative
            // count, for example "-3", switches to the no-units layout: the remove button and
            // agreement are hidden and the purchase link is shown.
            if (Integer.parseInt(countsAvailableToRemovePassword.getRemainingCount()) < 0) {
                layoutUnitAvailable.setVisibility(View.GONE);
                layoutUnitUsageAgreement.setVisibility(View.GONE);
                txtvwNoUnitAvailable.setVisibility(View.VISIBLE);
                layoutPurchaseUnits.setVisibility(View.VISIBLE);
                btnU5RemovePassword.setVisibility(View.GONE);
                layoutWhiteLine.setVisibility(View.VISIBLE);
                String exactCount = countsAvailableToRemovePassword.getExactCountAvailable();
                // Only the exact string "true" counts as online; any other value takes the offline
                // texts.
                if (countsAvailableToRemovePassword.getIsInternetAvailable().equals("true")) { // If Online
                    // Online with zero exact units shows the account message. A nonzero count,
                    // online or offline, fills the count into the same phone string, for example
                    // "2".
                    if (Integer.parseInt(exactCount) == 0)  // Online na but count remaining 0 aa rha h
                        txtvwNoUnitAvailable.setText(getString(R.string.str_u5_no_units_available_account));
                    else  // Online na but count remaining few aa rhe h
                        txtvwNoUnitAvailable.setText(getString(R.string.str_u5_few_units_available_phone, exactCount));
                } else { //  if Offline
                    if (Integer.parseInt(exactCount) == 0) // Offline na but count remaining 0 aa rha h
                        txtvwNoUnitAvailable.setText(getString(R.string.str_u5_no_units_available_phone));
                    else // Offline na but count remaining few aa rha h
                        txtvwNoUnitAvailable.setText(getString(R.string.str_u5_few_units_available_phone, exactCount));
                }
            } else {
                layoutWhiteLine.setVisibility(View.GONE);
                layoutPurchaseUnits.setVisibility(View.GONE);
                btnU5RemovePassword.setVisibility(View.VISIBLE);
                layoutUnitAvailable.setVisibility(View.VISIBLE);
                layoutUnitUsageAgreement.setVisibility(View.VISIBLE);
                txtvwNoUnitAvailable.setVisibility(View.GONE);
                // Zero or more remaining units shows the normal layout, with the count as text.
                // The description depends on whether the device is online.
                txtvwUnitAvailable.setText(countsAvailableToRemovePassword.getRemainingCount());
                if (countsAvailableToRemovePassword.getIsInternetAvailable().equals("true")) { // If Online
                    txtvwUnitAvailableDesc.setText(getString(R.string.str_u5_unit_available));
                } else { //  if Offline
                    txtvwUnitAvailableDesc.setText(getString(R.string.str_u5_unit_available_ondevice));
                }
            }
            // The text currently on screen is stored in the model. Normal layout example: "5" plus
            // a space plus the available-units description.
            if (txtvwNoUnitAvailable.getVisibility() == View.VISIBLE) {
                countsAvailableToRemovePassword.setUnitsAvailableDescription(txtvwNoUnitAvailable.getText().toString());
            } else {
                countsAvailableToRemovePassword.setUnitsAvailableDescription(txtvwUnitAvailable.getText().toString() + " " + txtvwUnitAvailableDesc.getText().toString());
            }

            // The model records whether the agreement and purchase link are visible, matching the
            // branch chosen above.
            if (layoutUnitUsageAgreement.getVisibility() == View.VISIBLE) {
                countsAvailableToRemovePassword.setAgreementVisible(true);
            } else {
                countsAvailableToRemovePassword.setAgreementVisible(false);
            }

            if (layoutPurchaseUnits.getVisibility() == View.VISIBLE) {
                countsAvailableToRemovePassword.setPurchaseLinkVisible(true);
            } else {
                countsAvailableToRemovePassword.setPurchaseLinkVisible(false);
            }
        }
    }

    @Override
    protected boolean hasBackButton() {
        // Always true, so this screen always shows a back button, a chyron and an options menu.
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
