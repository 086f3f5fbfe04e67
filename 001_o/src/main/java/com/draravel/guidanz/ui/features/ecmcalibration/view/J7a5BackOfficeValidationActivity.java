/*
 * Collects the details a back-office check needs before an ECM calibration is installed, submits
 * them, and routes the user on the result. On creation, the ECM code comes from the intent and the
 * ESN from the session state or saved preferences. A reason spinner, an optional prefixed TSB
 * field and an installed-ECM field feed updateContinueState, which enables Continue only when the
 * inputs are complete. Continue hands the ESN, reason code, TSB number and ECM code to the
 * presenter. The answer comes back through onDataAvailable into onSearchResult, which shows a
 * banner or dialog, or moves to a download or disclaimer screen depending on the session mode.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import o.InstallCalibrationProgressType;
import app.EngineInformationActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import core.SessionModeUtils;
import core.ValidationView;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Purpose : To display J7a5BackOfficeValidation
 */

public class J7a5BackOfficeValidationActivity extends GuidanzBaseActivity implements ValidationView {

    /**
     * View references filled by bindViews; every method that touches them assumes onCreate has
     * already run bindViews.
     */
    LinearLayout instructionsLayout, esnLayout, engineSerialNumberLayout, reasonLayout, reasonSpinnerLayout, tsbNumberLayout,
           tsbNumberInnerLayout, installedEcmLayout, installedEcmInnerLayout, enterEcmWarningLayout;
    EditText engineSerialNumberEdit, tsbNumberEdit, installedEcmEdit;
    Spinner reasonSpinner;
    Button continueButton;
    /**
     * Text the TSB field must start with for the current reason: "C", "T", "ATC", "TSB", or empty
     * when the field is hidden. The TSB watcher puts it back whenever the user deletes into it.
     */
    String reasonPrefix = "";
    /**
     * Starts true so the first render of the closed spinner shows the hint text instead of the
     * blank RD00 label. The adapter clears it on that first render, so every later render shows
     * the real label.
     */
    private boolean showReasonHint = true;
    Bundle intentExtras;
    TextView titleText, subTitleText, warningIcon, warningText, engineSerialNumberText, esnErrorText, reasonTitleText, tsbNumberText, installedEcmText,
            enterEcmWarningIcon, enterEcmWarningText;
    View customErrorView;
    private TextView errorTitleText;
    private TextView errorMessageText;
    private TextView errorCodeText;

    protected GetCurrentState currentState;
    private RelativeLayout relativeLayout;
    /**
     * Starts as the intent's ECM code and then follows the installed-ECM field. refreshView
     * requests data for this value and Continue submits it.
     */
    private String ecmCode = "";
    /**
     * Resolved in bindViews: the intent value is replaced by the session state's ESN when a state
     * exists, and the saved preference ESN fills it if the result is empty.
     */
    private String esn = "";
    /**
     * tsbNumber mirrors the TSB field's text. reasonCode holds the enum name (RD00 to RD07) of the
     * selected spinner entry and stays null until the spinner reports a first selection.
     */
    private String tsbNumber, reasonCode, engineSerialNumberValue;
    /**
     * Created in onCreate after bindViews. The Continue click handler reads this field only at
     * click time, so it is set by then.
     */
    InstallCalibrationProgressType presenter;
    /**
     * Install reasons for the spinner. The constant name is the code sent to the presenter and
     * toString gives the shown label. RD00 has an empty label and acts as the "nothing chosen"
     * entry, which updateContinueState refuses.
     */
    public enum ESNDropDown {
        RD00(""),RD01("Rombooted ECM/Revision Upgrade"),RD02("Campaign"),RD03("Temporary Repair Procedure"),RD04("Account Team Coverage"),RD05("Uprate"),
        RD06("Technical Service Bulletin"), RD07("Seeded ECM");

        //This is the string we'll actually display in the Spinner.
        private String label;

        //Constructor to set the string.
        ESNDropDown(String label) {
            this.label = label;
        }

        /**
         * The spinner adapter shows the label, so changing a label also changes the text the
         * selection listener switches on.
         */
        public String toString()
        {
            return this.label;
        }
    }
    /**
     * Every model delivered here is cast to SearchOnlineEcmCodeDataOM, so any other IModelDataOM
     * type would throw ClassCastException.
     */
    @Override
    public void onDataAvailable(IModelDataOM item) {
        onSearchResult((SearchOnlineEcmCodeDataOM) item);
    }


    /**
     * Reports whether the chyron bar is shown, which follows the connected flag of the session
     * state. If no state is cached yet, it fetches one first and keeps it for later calls.
     */
    @Override
    public boolean hasChyron() {

        if(currentState != null)
        {
            if (currentState.getConnected())
            {
              return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            currentState = fetchPICData();
            if(currentState.getConnected()){
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Job summary and share tabs are always on and refresh is always off. The connection and
     * diagnostic-session tabs are on only when the session is in neither offline mode nor offline
     * OEM mode.
     */
    @Override
    public void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        if(SessionModeUtils.isOfflineMode(currentState)|| SessionModeUtils.isOfflineOemMode(currentState)) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }
    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean hasOptionsMenu() {
        return true;
    }
    /**
     * Builds the screen in a fixed order. Intent extras are read before bindViews so the subtitle
     * and installed-ECM field can show the ECM code. The presenter is attached after the views
     * exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_j7_bo_validation, null));
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        // Both extras are optional; a missing key leaves the field at its empty-string default.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            if (intentExtras.containsKey("J7a5ECMcode")) {
                ecmCode = getIntent().getStringExtra("J7a5ECMcode");
            }

            if (intentExtras.containsKey("J7a5ESN")) {
                esn = getIntent().getStringExtra("J7a5ESN");
            }
        }
        // Clears the shared back-navigation flag on the download screen; onBackPressed sets it to
        // true again when leaving this screen by back.
        J7CalDownLoadDetailActivity.isBackNavigation = false;
        initialize();
        bindViews();
        presenter = new InstallCalibrationProgressType(this);
        setPresenter(presenter);
    }
    /**
     * Looks up every view, fills in the ESN and ECM code, and wires the spinner and text watchers.
     * It then sets the initial Continue state and shows an ESN-mismatch or no-internet banner if
     * one applies.
     */
    private void bindViews() {
        instructionsLayout = (LinearLayout) findViewById(R.id.layoutJ7a5Instructions);
        esnLayout = (LinearLayout) findViewById(R.id.layoutEsn);
        engineSerialNumberLayout = (LinearLayout) findViewById(R.id.layoutEngineSerialNumber);
        reasonLayout = (LinearLayout) findViewById(R.id.layoutCalibrationInstallReason);
        reasonSpinnerLayout = (LinearLayout) findViewById(R.id.layoutCalibrationInstallReasonSpinner);
        tsbNumberLayout = (LinearLayout) findViewById(R.id.layoutTSBNumber);
        tsbNumberInnerLayout = (LinearLayout) findViewById(R.id.layoutTSBNumberInner);
        installedEcmLayout = (LinearLayout) findViewById(R.id.layoutInstalledECM);
        installedEcmInnerLayout = (LinearLayout) findViewById(R.id.layoutInstalledECMinner);
        enterEcmWarningLayout = (LinearLayout) findViewById(R.id.layoutJ7a5EnterECMwarning);
        titleText = (TextView) findViewById(R.id.txtvwJ7a5Title);
        subTitleText = (TextView) findViewById(R.id.txtvwJ7a5SubTitle);
        // The subtitle is set only here, and updateContinueState requires it to be non-empty. When
        // the intent carried no ECM code, Continue stays disabled whatever else is entered.
        subTitleText.setText(ecmCode);
        warningIcon = (TextView) findViewById(R.id.imgvwWarning);
        warningText = (TextView) findViewById(R.id.txtvwJ7a5Warning);
        engineSerialNumberText = (TextView) findViewById(R.id.txtvwEngineSerialNumber);
        esnErrorText = (TextView) findViewById(R.id.txtvwESNErrorText);
        reasonTitleText = (TextView) findViewById(R.id.txtvwCalibrationInstallReason);
        tsbNumberText = (TextView) findViewById(R.id.txtvwTSBNumber);
        installedEcmText = (TextView) findViewById(R.id.txtvwInstalledECM);
        enterEcmWarningIcon = (TextView) findViewById(R.id.imgvwEnterECMwarning);
        enterEcmWarningText = (TextView) findViewById(R.id.txtvwEnterECMwarning);



        // A state already held (for example from hasChyron) supplies the ESN directly; otherwise
        // one is fetched now and cached. If the fetch yields nothing, the intent's ESN is kept.
        if (currentState == null) {
            currentState = fetchPICData();
            if (currentState != null) {
                esn = currentState.getESN();
            }
        } else {
            esn = currentState.getESN();
        }

        // Falls back to the ESN saved in preferences when neither the intent nor the session state
        // gave one.
        if (esn.isEmpty()) {
            esn = PreferenceHelper.getInstance().getEsn();
        }

        // The ESN field is read-only and greyed out, so its text only changes through code.
        engineSerialNumberEdit = (EditText) findViewById(R.id.edttxtEngineSerialNumber);
        engineSerialNumberEdit.setText(esn);
        engineSerialNumberEdit.setEnabled(false);
        engineSerialNumberEdit.setClickable(false);
        engineSerialNumberEdit.setBackgroundResource(R.color.color_gray);

        tsbNumberEdit = (EditText) findViewById(R.id.editTextTSBNumber);

        installedEcmEdit = (EditText) findViewById(R.id.editTextInstalledECM);
        installedEcmEdit.setText(ecmCode);

        engineSerialNumberEdit.setEnabled(false);
        engineSerialNumberEdit.setClickable(false);



        continueButton = (Button) findViewById(R.id.btnJ7Continue);
        // Continue starts disabled; updateContinueState at the end of this method decides whether
        // to enable it.
        disableContinue();

        reasonSpinner = (Spinner) findViewById(R.id.spinnerCalibrationInstallReason);

        // Initializing a String Array
        final List<String> spinnerReasonsList = new ArrayList<>();
        ESNDropDown[] reasonClassesDropDownList = ESNDropDown.values();
        for (ESNDropDown c : reasonClassesDropDownList) {
            spinnerReasonsList.add(c.toString());
        }

        // Each spinner entry pairs the reason code (key) with its label (value). The selection
        // listener reads the key as reasonCode and the value to pick the TSB prefix.
        final List<Map.Entry<String, String>> spinerList = new ArrayList<>();
        for (ESNDropDown c : ESNDropDown.values()) {
            spinerList.add(new AbstractMap.SimpleEntry<>(c.name(), c.toString()));
        }

        // Adapter that shows the hint in italics once in the closed spinner and plain black labels
        // after that. The drop-down list always shows the plain labels.
        final ArrayAdapter<Map.Entry<String, String>> spinnerReasonAdapter = new ArrayAdapter<Map.Entry<String, String>>(J7a5BackOfficeValidationActivity.this, R.layout.spinner_item_reason_calibration,
                spinerList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(showReasonHint) {
                    showReasonHint = false;
                    tv.setText(getResources().getString(R.string.str_j1b_select_reason_hint));
                    tv.setTypeface(tv.getTypeface(), Typeface.ITALIC);

                    String appThemeColor = PreferenceHelper.getInstance().getAppThemeMode();
                    // All three known theme settings give the same light-blue hint colour. Any
                    // other stored setting, or an undefined night mode under "Automatic", leaves
                    // the view's default colour.
                    if (appThemeColor.equals("Dark_mode")) {
                        tv.setTextColor(getResources().getColor(R.color.color_light_blue));
                    } else if (appThemeColor.equals("Light_mode")) {
                        tv.setTextColor(getResources().getColor(R.color.color_light_blue));
                    } else if (appThemeColor.equals("Automatic")) {
                        int theme = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                        switch (theme) {
                            case Configuration.UI_MODE_NIGHT_YES:
                                tv.setTextColor(getResources().getColor(R.color.color_light_blue));
                                break;
                            case Configuration.UI_MODE_NIGHT_NO:
                                tv.setTextColor(getResources().getColor(R.color.color_light_blue));
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Once the hint has been shown, the closed spinner shows the selected label in
                    // black with a normal typeface.
                    tv.setText(getItem(position).getValue());
                    tv.setTextColor(getResources().getColor(R.color.color_black));
                    tv.setTypeface(tv.getTypeface(), Typeface.NORMAL);
                }
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // Drop-down rows ignore the hint flag, so the list always shows every label,
                    // with an empty row for RD00.
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);

                    view.setText(getItem(position).getValue());
                return view;

            }
        };
        spinnerReasonAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);


        //bind the adapter to spinner
        reasonSpinner.setAdapter(spinnerReasonAdapter);

        // Binding Listener to Spinner
        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The button state checked here still uses the old TSB layout visibility. The
                // setText calls below fire the TSB watcher, which checks it again after the
                // visibility has changed.
                reasonCode = ((Map.Entry<String, String>)adapterView.getItemAtPosition(i)).getKey();
                updateContinueState();

                // Sets a formatted default title with the label; the switch below replaces it for
                // each reason that shows the TSB field.
                tsbNumberText.setText(getResources().getString(R.string.str_j7a5_tsb_number_title, ((Map.Entry<String, String>)adapterView.getItemAtPosition(i)).getValue()));

                // Positions 0, 1, 5 and 7 are RD00, RD01, RD05 and RD07, which need no reference
                // number. Reordering ESNDropDown would change which reasons hide the field.
                if ((i == 0) || (i == 1) || (i == 5) || (i == 7)) {
                    tsbNumberLayout.setVisibility(View.GONE);
                    reasonPrefix = "";
                    // Clearing the field fires the TSB watcher, which resets tsbNumber to "" and
                    // checks the button again with the layout now hidden.
                    tsbNumberEdit.setText("");
                } else {
                    tsbNumberLayout.setVisibility(View.VISIBLE);
                    // Positions 2, 3, 4 and 6 match these four labels. Each seeds the field with
                    // its prefix, so a fresh field holds only the prefix and keeps Continue
                    // disabled.
                    switch (((Map.Entry<String, String>)adapterView.getItemAtPosition(i)).getValue()) {
                        case "Campaign":
                            reasonPrefix = "C";
                            tsbNumberEdit.setText("C");
                            tsbNumberText.setText("Provide Campaign Number");
                            break;
                        case "Technical Service Bulletin":
                            reasonPrefix = "TSB";
                            tsbNumberEdit.setText("TSB");
                            tsbNumberText.setText("Provide TSB Number");
                            break;
                        case "Account Team Coverage":
                            reasonPrefix = "ATC";
                            tsbNumberEdit.setText("ATC");
                            tsbNumberText.setText("Provide ATC Number");
                            break;
                        case "Temporary Repair Procedure":
                            reasonPrefix = "T";
                            tsbNumberEdit.setText("T");
                            tsbNumberText.setText("Provide TRP Number");
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //do nothing
            }

        });

        // The ESN field is disabled, so this only records changes made by code, such as the
        // setText just above.
        engineSerialNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                engineSerialNumberValue = engineSerialNumberEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps ecmCode in step with what the user types. An empty field always disables Continue;
        // any other text runs the full check.
        installedEcmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                ecmCode = installedEcmEdit.getText().toString();

                if (installedEcmEdit.getText().toString().isEmpty()) {
                    disableContinue();
                } else {
                    updateContinueState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps the reason prefix at the start of the TSB field. For example, with prefix "TSB"
        // and the user deleting back to "TS", the field resets to "TSB" with the cursor at the
        // end. That setText runs this watcher again, which then passes and stores "TSB". With an
        // empty prefix every text passes.
        tsbNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tsbNumber = tsbNumberEdit.getText().toString();

                if (!s.toString().startsWith(reasonPrefix)) {
                    tsbNumberEdit.setText(reasonPrefix);
                    tsbNumberEdit.setSelection(tsbNumberEdit.getText().length());
                }

                updateContinueState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The error banner's text views live inside the included customError layout, so they are
        // looked up through that view.
        customErrorView = findViewById(R.id.customError);
        errorTitleText = (TextView) customErrorView.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = (TextView) customErrorView.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView) customErrorView.findViewById(R.id.txtvwErrorCode);
        updateContinueState();


        // Runs only if the state is still null after the fetch earlier in this method. It retries
        // and, when the session is connected, shows the multi-text subtitle with the device name.
        if (currentState == null) {
            currentState = fetchPICData();
            if (currentState != null && currentState.getConnected()) {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getSubTitleText(), PreferenceHelper.getInstance().getDeviceName(), "");
            }
        }

        // An ESN mismatch takes priority over the no-internet banner; only one of the two is shown
        // at startup.
        if (isEsnMismatch()) {
            showErrorBanner();
        } else {
            if (!InternetConnectivityChecker.isConnectingToInternet(getApplicationContext())) {
                customErrorView.setVisibility(View.VISIBLE);
                Exception e = new Exception();
                e.setTitle(getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
                e.setMessage(getString(R.string.str_error_code_description_no_prioritization_due_to_internet));
                e.setErrorCode(getString(R.string.str_error_code_no_prioritization_due_to_internet));
                showCustomError(e);
            }
        }
    }

    /**
     * On swipe-down refresh, Continue is disabled while the presenter requests data for the
     * current ecmCode; the reply arrives through onDataAvailable.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        setSwipeDown(true);
        disableContinue();
        presenter.requestData(ecmCode);
    }

    /**
     * Menu items are set again on every resume, so each return to this screen shows the same menu.
     */
    @Override

    public void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    /**
     * Acts on a back-office reply on the UI thread. The banner and installed-ECM row are hidden
     * first, then the first matching case wins. Specific message IDs are checked first, then a
     * "0133" error code, then message ID "013", then any other exception, and only a reply with
     * none of these counts as success.
     */
    public void  onSearchResult(SearchOnlineEcmCodeDataOM searchResult)
    {
        super.onDataAvailable(searchResult);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                customErrorView.setVisibility(View.GONE);
                installedEcmLayout.setVisibility(View.GONE);
                if (isEsnMismatch()) {
                    showErrorBanner();
                } else {
                    // Message ID 0064 shows the inline banner with the contact-email link type
                    // instead of a dialog.
                    if((searchResult.getMessageID().equalsIgnoreCase("0064"))) {
                        Exception e = new Exception();
                        e.setErrorCode("0064");
                        e.setTitle(getResources().getString(R.string.str_b1H1_error_banner_title));
                        e.setMessage(getResources().getString(R.string.str_b1H1_error_banner_desc));
                        e.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString());
                        customErrorView.setVisibility(View.VISIBLE);
                        showCustomError(e);
                    }  else if ((searchResult.getMessageID().equalsIgnoreCase("0363"))) {
                        showLinkDialog(getString(R.string.str_calibration_update_rejected), getString(R.string.str_calibration_update_rejected_msg), getString(R.string.str_f5_ok),
                                J7a5BackOfficeValidationActivity.this);
                    } else if (searchResult.getMessageID().equalsIgnoreCase("0364")) {
                        // For 0364 the approved base code is used unless it equals the empty
                        // string; otherwise the recommended code is used. A null approved code is
                        // not equal to "" and is taken as is. With no back-office info the code
                        // stays "".
                        String requestedCode = "";
                        if (searchResult.getBoResponseInfo() != null) {
                            if (!Objects.equals(searchResult.getBoResponseInfo().getApprovedBaseCode(), "")) {
                                requestedCode = searchResult.getBoResponseInfo().getApprovedBaseCode();
                            } else {
                                requestedCode = searchResult.getBoResponseInfo().getRecommendedBaseCode();
                            }
                        }
                        showRejectedDialog(requestedCode);
                    } else if(searchResult.getMessageID().equalsIgnoreCase("0145"))   {
                        // 0145 and 0121 use the base error view, and only when the reply carries
                        // an exception.
                        if(searchResult.getException() != null) {
                            showErrorView(searchResult.getException());
                        }
                    } else if(searchResult.getMessageID().equalsIgnoreCase("0121"))   {
                        if(searchResult.getException() != null) {
                            showErrorView(searchResult.getException());
                        }
                    }
                    else if((searchResult.getException()!=null) && (searchResult.getException().getErrorCode().contains("0133")))
                    {
                        // This check runs before the "013" message-ID check. An exception whose
                        // code contains "0133" therefore gets the inline banner even if the
                        // message ID is "013".
                        customErrorView.setVisibility(View.VISIBLE);
                        showCustomError(searchResult.getException());
                    }
                    else if((searchResult.getMessageID().equalsIgnoreCase("013"))) {
                        // Message ID 013 shows the installed-ECM row so the user can type the
                        // code, and Continue stays disabled until the field's watcher enables it.
                        installedEcmLayout.setVisibility(View.VISIBLE);
                        disableContinue();
                    }
                    else if(searchResult.getException() != null) {
                        if(searchResult.getException() != null) {
                            showErrorView(searchResult.getException());
                        }
                    } else {
                        // Success path: saves the hardware-update flag, picks the new ECM code,
                        // and opens the next screen for the session mode.
                        updateContinueState();

                        if (searchResult.getBoResponseInfo() != null) {
                            // Store the hardware update required flag from the back office response
                            PreferenceHelper.getInstance().setHardwareUpdateRequiredFlag(searchResult.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                        }
                        Bundle args = new Bundle();
                        // This local hides the field of the same name, so the value chosen here
                        // goes only into the bundle and does not change the field.
                        String ecmCode = "";
                        if (searchResult.getBoResponseInfo() != null && searchResult.getUserEnteredECMCode() != null){
                            ecmCode = searchResult.getUserEnteredECMCode();
                        }

                        // The code the user entered is used only when the reply has back-office
                        // info and a non-null entered code. Otherwise, or when that code is empty,
                        // the shared selected ECM code is used.
                        if (ecmCode.isEmpty()) {
                            // Fall back to the stored ECM code
                            ecmCode = Constant.selectedEcmCode;
                        }

                        args.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecmCode);
                        args.putBoolean("isFromJ7a5", true);

                        // OEM modes, connected or offline, go to the CSAR disclaimer when the file
                        // is already downloaded; standard modes go to the J8 disclaimer. Either
                        // way, a missing file leads to the download screen with DOWNLOAD_REQUIRED
                        // set and finishes this activity. With no session state, or a mode
                        // matching neither check, nothing happens.
                        if(currentState != null && ((SessionModeUtils.isConnectedOemMode(currentState)) || (SessionModeUtils.isOfflineOemMode(currentState)))) {
                            if(searchResult.isCalFileDownloaded()) {
                                transitionTo(CSARJ8CalUpdateDisclaimerActivity.class, args);
                            } else {
                                args.putBoolean(ECMCalibrationArgsConstants.DOWNLOAD_REQUIRED, true);
                                transitionTo(J7CalDownLoadDetailActivity.class, args);
                                finish();
                            }
                        } else if(currentState != null && ((SessionModeUtils.isConnectedMode(currentState)) || (SessionModeUtils.isOfflineMode(currentState)))) {
                                if(searchResult.isCalFileDownloaded()) {
                                    transitionTo(J8CalUpdateDisclaimerActivity.class, args);
                                } else {
                                    args.putBoolean(ECMCalibrationArgsConstants.DOWNLOAD_REQUIRED, true);
                                    transitionTo(J7CalDownLoadDetailActivity.class, args);
                                    finish();
                                }
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes straight to the base class; this screen adds no handling of its own.
     */
    @Override
    public void showErrorView(Exception e) {
        super.showErrorView(e);
    }

    /**
     * Fills the inline banner on the UI thread. The message gets a clickable span when it contains
     * the contact title or the edit-ESN phrase, and the code is shown with an "e" prefix. For
     * example, error code "0365" shows as "e0365".
     */
    @Override
    public void showCustomError(Exception exception) {
        runOnUiThread(new Runnable() {
            public void run() {
                errorTitleText.setVisibility(View.VISIBLE);
                errorMessageText.setVisibility(View.VISIBLE);
                errorCodeText.setVisibility(View.VISIBLE);
                // A null or untitled exception leaves the previous title text in place.
                if (exception != null && exception.getTitle() != null) {
                    errorTitleText.setText(exception.getTitle());
                }
                if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
                    String temp = exception.getMessage();
                    // The <u> tags are removed so the link position is found in the plain text;
                    // the UnderlineSpan below draws the underline instead.
                    if (temp.contains("<u>")|| (temp.contains("</u>"))) {
                        temp = temp.replace("<u>","").replace("</u>","");
                    }
                    SpannableString spannableString = new SpannableString(temp);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            transitionTo(Q4ContactCumminsActivity.class);
                        }
                    };
                    String clickablePart = getString(R.string.str_q4_title);
                    // The span covers the first occurrence of the title within the tag-free text.
                    int startIndexOfLink = temp.indexOf(clickablePart);
                    spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod below is what makes the ClickableSpan react to taps.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndexOfLink, startIndexOfLink + clickablePart.length(), 0);

                    errorMessageText.setText(spannableString);
                    errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (!exception.getMessage().equals("") && exception.getMessage().toString().contains(getString(R.string.str_j7a5_error_edit_esn))) {
                    // Second link style: the edit-ESN phrase opens the engine information screen
                    // so the ESN can be changed.
                    String temp = exception.getMessage();
                    SpannableString spannableString = new SpannableString(temp);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Both session kinds open the same screen with isFromJ7a5; offline
                            // modes also add isFromB22ja.
                            Bundle intentExtras = new Bundle();
                            intentExtras.putBoolean("isFromJ7a5", true);
                            if(SessionModeUtils.isOfflineMode(currentState) || SessionModeUtils.isOfflineOemMode(currentState)) {
                                intentExtras.putBoolean("isFromB22ja", true);
                                transitionTo(EngineInformationActivity.class, intentExtras);
                            } else {
                                transitionTo(EngineInformationActivity.class, intentExtras);
                            }
                        }
                    };
                    String clickablePart = getString(R.string.str_j7a5_error_edit_esn);
                    int startIndexOfLink = temp.indexOf(clickablePart);
                    spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndexOfLink, startIndexOfLink + clickablePart.length(), 0);

                    errorMessageText.setText(spannableString);
                    errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    // A message with neither link phrase is shown as plain text.
                    errorMessageText.setText(exception.getMessage());
                }
                errorCodeText.setText("e" + exception.getErrorCode());
            }});
    }

    /**
     * Also greys the button. Its click listener is left in place, but the disabled button does not
     * fire it.
     */
    private void disableContinue() {
        continueButton.setEnabled(false);
        continueButton.setClickable(false);
        continueButton.setBackgroundResource(R.color.color_gray);
        continueButton.setTextColor(Color.WHITE);
    }

    /**
     * Sets a fresh click listener each time it is enabled. The listener reads esn, reasonCode,
     * tsbNumber and ecmCode when tapped, so it always submits the latest values.
     */
    public void enableContinue() {
        continueButton.setEnabled(true);
        continueButton.setClickable(true);
        continueButton.setBackgroundResource(R.color.color_teal);
        continueButton.setTextColor(Color.WHITE);
        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                presenter.submitValidation(esn, reasonCode, tsbNumber, ecmCode);
            }
        });

    }

    /**
     * Shows a dialog whose message has the short contact title as a link to the contact screen.
     * Its single neutral button leaves this screen the same way as the back key.
     */
    public void showLinkDialog(String title, String message, String positiveButtonText, Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setTitle(title);

        TextView msg = new TextView(context);
        // Tags are stripped so the link position is found in, and drawn on, plain text.
        if (message.contains("<u>")|| (message.contains("</u>"))) {
            message = message.replace("<u>","").replace("</u>","");
        }
        SpannableString spannableString = new SpannableString(message);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                transitionTo(Q4ContactCumminsActivity.class);
            }
        };
        String clickablePart = context.getString(R.string.str_q4_title_small);
        int startIndexOfLink = message.indexOf(clickablePart);
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_white)), startIndexOfLink, startIndexOfLink + clickablePart.length(), 0);

        msg.setText(spannableString);
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        // The message view is placed inside the dialog with its own padding values.
        alertDialog.setView(msg, 90, 30, 20, 0);

        // Without button text the dialog shows no button and is closed only by cancelling it.
        if (positiveButtonText != null && !positiveButtonText.isEmpty())
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, positiveButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });
        alertDialog.show();
    }

    /**
     * Shown for message 0364. It names the code that can be requested instead, with a contact
     * link. Continue asks the presenter for that code with the flag "True"; Cancel only closes the
     * dialog.
     */
    private void showRejectedDialog(String requestedCode) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle(getString(R.string.str_calibration_update_rejected));

        TextView msg = new TextView(this);
        // The requested code is formatted into the message, so an empty code leaves that spot
        // blank.
        String message = getString(R.string.str_j7a5_requested_calibration_not_approved_msg, requestedCode);
        if (message.contains("<u>")|| (message.contains("</u>"))) {
            message = message.replace("<u>","").replace("</u>","");
        }
        SpannableString spannableString = new SpannableString(message);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                transitionTo(Q4ContactCumminsActivity.class);
            }
        };
        String clickablePart = getString(R.string.str_q4_title_small);
        int startIndexOfLink = message.indexOf(clickablePart);
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + clickablePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startIndexOfLink, startIndexOfLink + clickablePart.length(), 0);

        msg.setText(spannableString);
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        alertDialog.setView(msg, 80, 30, 30, 0);


        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.str_continue), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The reply to this request also comes back through onDataAvailable, so
                // onSearchResult handles it like any other.
                presenter.requestCalibration(requestedCode,"True");
                dialog.dismiss();
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Enables Continue only when all of these hold: no ESN mismatch, a non-empty ESN or
     * installed-ECM field, a non-empty subtitle, a reason other than RD00, and, if the TSB field
     * shows, text that is more than a bare prefix. For example, "TSB123" enables it, while "tsb"
     * or "C" disables it because the prefix check ignores case.
     */
    private void updateContinueState() {
        // A mismatch shows the banner, which also disables Continue, whatever the other inputs
        // are.
        if (isEsnMismatch()) {
            showErrorBanner();
        } else {
            if (!engineSerialNumberEdit.getText().toString().isEmpty() && !subTitleText.getText().toString().isEmpty()) {
                if (reasonCode != null && !reasonCode.equals("RD00")) {
                    if (tsbNumberLayout.getVisibility() == View.GONE) {
                        enableContinue();
                    } else if (tsbNumberLayout.getVisibility() == View.VISIBLE) {
                        String newTSBNumber = tsbNumberEdit.getText().toString();
                        if (newTSBNumber.isEmpty() || newTSBNumber.equalsIgnoreCase("C") || newTSBNumber.equalsIgnoreCase("T") || newTSBNumber.equalsIgnoreCase("ATC") || newTSBNumber.equalsIgnoreCase("TSB"))
                            disableContinue();
                        else
                            enableContinue();
                    }
                } else {
                    disableContinue();
                }
            } else if (!installedEcmEdit.getText().toString().isEmpty() && !subTitleText.getText().toString().isEmpty()) {
                // Same rules as the branch above, used when the ESN is empty but an installed ECM
                // code has been typed.
                if (reasonCode != null && !reasonCode.equals("RD00")) {
                    if (tsbNumberLayout.getVisibility() == View.GONE) {
                        enableContinue();
                    } else if (tsbNumberLayout.getVisibility() == View.VISIBLE) {
                        String newTSBNumber = tsbNumberEdit.getText().toString();
                        if (newTSBNumber.isEmpty() || newTSBNumber.equalsIgnoreCase("C") || newTSBNumber.equalsIgnoreCase("T") || newTSBNumber.equalsIgnoreCase("ATC") || newTSBNumber.equalsIgnoreCase("TSB"))
                            disableContinue();
                        else
                            enableContinue();
                    }
                } else {
                    disableContinue();
                }
            } else {
                disableContinue();
            }
        }
    }

    /**
     * Marks the download screen's back-navigation flag before leaving; onCreate clears it on the
     * next visit here.
     */
    @Override
    public void onBackPressed(){
        J7CalDownLoadDetailActivity.isBackNavigation = true;
        super.onBackPressed();
    }

    /**
     * A mismatch counts only while the stored mismatch flag is "true" (any case) and no ESN has
     * been confirmed yet; a confirmed ESN clears it.
     */
    public boolean isEsnMismatch() {
        return PreferenceHelper.getInstance().getEsnMismatch().equalsIgnoreCase("true") && PreferenceHelper.getInstance().getConfirmedEsn().equalsIgnoreCase("");
    }

    /**
     * Builds the ESN-mismatch banner with fixed error code "0365", shown as "e0365", and disables
     * Continue.
     */
    public void showErrorBanner() {
        //ESN mismatch
        customErrorView.setVisibility(View.VISIBLE);
        Exception e = new Exception();
        e.setTitle(getString(R.string.str_j7a5_error_banner_title));
        e.setMessage(getString(R.string.str_j7a5_error_banner_desc));
        e.setErrorCode("0365");
        showCustomError(e);
        disableContinue();
    }

}
