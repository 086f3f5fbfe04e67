/*
 * Loads, shows and edits customer information for offline data intake: engine serial number (ESN),
 * customer name, unit number, odometer reading and unit, and notes. onCreate finds the views,
 * wires the listeners, reads the IS_FROM_DS6 extra and then asks the presenter for offline data;
 * refreshView asks again. onDataAvailable applies each result on the UI thread and caches the ECM
 * values that the revert icons restore and the colour watchers compare against. It then merges
 * those values with whatever is already typed. Continue sends the fields to setDataOffline, and
 * the MakeInfo that follows either fills the error banner or, when online, opens B24 and closes
 * this screen.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.presenter.B22CustomerInformationPresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Serves as the view and as the observer the presenter reports to: the presenter is built with
 * this instance, and its results come back through onDataAvailable.
 */
public class B22OfflineCustomeInfoActvity extends GuidanzBaseActivity<IModelDataOM>
implements IB22CustomerInformationObserver {

    /**
     * Nothing in this class changes it, so it reaches setDataOffline as false.
     */
    private boolean isDataIntakefromCyron = false;
    /**
     * Static, so one value is shared by every instance and outlives this screen; it holds the ESN
     * from the most recent CustomerInformation.
     */
    public static String unChangedESN ;
    private RelativeLayout layoutDataIntakeBanner;


    B22CustomerInformationPresenter b22CustomerInformationPresenter;
    EditText customerESNValue;
    EditText customerNameValue;
    EditText customerNotesValue;
    EditText customeUnitNumber;
    TextView customerESNErrorText;
    TextView txtvwErrorTitle;
    TextView txtvwErrorMesasge;
    EditText customerOdometer;
    TextView txtvwB22ErrorMesasge;
    TextView revertESNIcon;
    TextView revertCustomerNameIcon;
    TextView imgRevertCustomerUnitNumberIcon;
    RelativeLayout btnContinue;
    RelativeLayout layoutB22Banner;
    TextView txtEventNumber;
    TextView txtvwErrorCode;
    /**
     * Unit text sent with the odometer reading. It is null until onDataAvailable or a checked box
     * sets it.
     */
    private String odometerUnit;
    LinearLayout layoutEsnMismatch;
    private LinearLayout layoutCreateECMImage, layoutEventFolder;
    private CheckBox checkboxOdometerDistance;
    private CheckBox checkboxOdometerHours;
    TextView chbxDistance;
    TextView chbxHours;
    /**
     * customerESN and customerName are the user-entered values carried in the loaded data;
     * handleESN and handleName fall back to them when the field is blank.
     */
    private String customerESN;
    private String customerName, ecmCustomerName;
    private String customerComplaint;
    /**
     * ecmESN, ecmCustomerName and ecmCustomerUnitNumber are the values from the module: revert
     * icons copy them back into their fields and the watchers compare typed text with them.
     */
    private String ecmESN;
    private String customerUnitNumber;
    private String ecmCustomerUnitNumber;
    private ScrollView scrollView;

    private Bundle bundle;
    private boolean isfromDs6 = false;

    /**
     * Latest CustomerInformation shown; null until the first one arrives, which is why the
     * checkbox listeners test it before reading units.
     */
    CustomerInformation customerInformation;

    @Override
    protected boolean hasChyron() {
        return false;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        View contentView = inflater.inflate(R.layout.activity_b22_customer_information, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);
        setSwipeDown(false);
        initialize();
        initializeLayoutVariables();
        // Must run before requestDataOffline below, which takes the isfromDs6 value this sets.
        checkBundle();
        // Created after the listeners; only the Continue click and refreshView use it, and neither
        // can run before onCreate returns.
        b22CustomerInformationPresenter = new B22CustomerInformationPresenter(this);
        setPerformanceInfo(DataIntakeArgsConstants.CUSTOMER_INFORMATION);
        // The answer arrives through onDataAvailable, which fills the fields.
        b22CustomerInformationPresenter.requestDataOffline(isfromDs6);
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,scrollView);
        // Sets the stored equipment properties to an empty string each time this screen is
        // created.
        PreferenceHelper.getInstance().setEquipmentProperties("");

    }

    /**
     * Finds every view, hides the ECM image and event folder sections, resolves theme colours and
     * wires all listeners. It must run before any onDataAvailable, since that writes into these
     * views.
     */
    public void initializeLayoutVariables(){
        btnContinue = ((RelativeLayout)findViewById(R.id.btnContinueCustInfo));
        layoutB22Banner = ((RelativeLayout)findViewById(R.id.layoutB22Banner));
        txtEventNumber = ((TextView)findViewById(R.id.txtEventNumber));
        customerESNValue = (EditText) findViewById(R.id.edttxtEngineSerialNumber);
        customerNameValue = (EditText) findViewById(R.id.edttxtCustomerName);
        customerNotesValue = (EditText) findViewById(R.id.edttxtCustomerNotesValue);
        customerESNErrorText = ((TextView)findViewById(R.id.txtvwCustomerESNErrorText));
        txtvwB22ErrorMesasge = ((TextView)findViewById(R.id.txtvwB22ErrorMesasge));
        revertESNIcon = ((TextView)findViewById(R.id.imgRevertEsnIcon));
        revertCustomerNameIcon = ((TextView)findViewById(R.id.imgRevertCustomerNameIcon));
        imgRevertCustomerUnitNumberIcon = ((TextView)findViewById(R.id.imgRevertCustomerUnitNumberIcon));
        scrollView = ((ScrollView)findViewById(R.id.scrollvwCustomerInformation));
        layoutDataIntakeBanner = ((RelativeLayout)findViewById(R.id.layoutErrorHeader));
        txtvwErrorTitle = ((TextView)findViewById(R.id.txtvwErrorTitle));
        txtvwErrorMesasge = ((TextView)findViewById(R.id.txtvwErrorMesasge));
        txtvwErrorCode = ((TextView)findViewById(R.id.txtvwErrorCode));
        layoutCreateECMImage = ((LinearLayout)findViewById(R.id.layoutECMImage));
        checkboxOdometerDistance = ((CheckBox) findViewById(R.id.checkboxOdometerDistance));
        checkboxOdometerHours = ((CheckBox) findViewById(R.id.checkboxOdometerHours));
        customeUnitNumber = ((EditText) findViewById(R.id.edttxtCustomeUnitNumber));
        chbxDistance = (TextView) findViewById(R.id.chbxDistance);
        chbxHours = (TextView) findViewById(R.id.chbxHours);
        customerOdometer = (EditText) findViewById(R.id.edttxtOdometer);

        layoutEventFolder = (LinearLayout) findViewById(R.id.layoutEventFolder);
        layoutEsnMismatch = (LinearLayout)findViewById(R.id.layoutEsnMismatch);

        layoutCreateECMImage.setVisibility(View.GONE);
        layoutEventFolder.setVisibility(View.GONE);

        // typedValue gets the hintsColor used when a field differs from its ECM value;
        // imvLightGrayTxtColor is applied when a revert icon is tapped.
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = this.getTheme();
        theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
        final TypedValue imvLightGrayTxtColor = new TypedValue();
        theme.resolveAttribute(R.attr.lightGrayColor, imvLightGrayTxtColor, true);

        // Revert icons are greyed out while the field still matches the ECM value
        customeUnitNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null ECM value never equals the typed string, so while no unit number is
                // loaded the icon keeps the hint colour.
                String userEnterdUnitNumber = customeUnitNumber.getText().toString();
                if (userEnterdUnitNumber.equals(ecmCustomerUnitNumber)){
                    imgRevertCustomerUnitNumberIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                }else{
                    imgRevertCustomerUnitNumberIcon.setTextColor(typedValue.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customerESNValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userEnteredESN = customerESNValue.getText().toString();
                if (userEnteredESN.equals(ecmESN)) {
                    revertESNIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    revertESNIcon.setTextColor(typedValue.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customerNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userEnterdName = customerNameValue.getText().toString();
                if (userEnterdName.equals(ecmCustomerName)){
                    revertCustomerNameIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                }else{
                    revertCustomerNameIcon.setTextColor(typedValue.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        imgRevertCustomerUnitNumberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher above, which recolours the icon again: grey when the
                // restored text equals the ECM value. A null ECM value shows as empty text, which
                // does not match, so the icon gets the hint colour.
                imgRevertCustomerUnitNumberIcon.setTextColor(imvLightGrayTxtColor.data);
                customeUnitNumber.setText(ecmCustomerUnitNumber);
            }
        });

        // Distance and hours checkboxes are mutually exclusive
        checkboxOdometerDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Trace: the user unchecks distance, so hours is set to true. The hours listener
                // then sets distance to false, which is unchanged and fires nothing more, and with
                // data loaded it switches the unit to the time unit.
                checkboxOdometerDistance.setChecked(isChecked);
                checkboxOdometerHours.setChecked(!isChecked);
                // Only the box that becomes checked sets the unit. Before the first onDataAvailable
                // there is nothing to read, so the unit is left as it is.
                if (isChecked && customerInformation != null) {
                    odometerUnit = (customerInformation.getOdometer().getDistanceUnit().getValue());
                }
            }
        });
        checkboxOdometerHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                checkboxOdometerHours.setChecked(isChecked);
                checkboxOdometerDistance.setChecked(!isChecked);
                if (isChecked && customerInformation != null) {
                    // Leaving odometerUnit untouched on uncheck is safe because the partner box
                    // becomes checked in the same call chain and sets its own unit.
                    odometerUnit = (customerInformation.getOdometer().getTimeUnit().getValue());
                }
            }
        });


        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (odometerUnit == null) {
                    return;
                }
                setSwipeDown(false);
                // Starts timing the MAKE_INFO step; onDataAvailable calls setPerformanceEndTime
                // when the next result arrives.
                setPerformanceInfo(DataIntakeArgsConstants.MAKE_INFO);
                // The ESN is passed exactly as typed, while every other field is trimmed.
                // Until odometerUnit is set by onDataAvailable, Continue does nothing.
                b22CustomerInformationPresenter.setDataOffline(customerESNValue.getText().toString(),
                        customerNameValue.getText().toString().trim(),
                        customeUnitNumber.getText().toString().trim(),
                        customerOdometer.getText().toString().trim(),
                        odometerUnit.trim(),
                        customerNotesValue.getText().toString().trim(),
                        getCurrentState.getUserType().toString(),
                        isDataIntakefromCyron);
            }
        });


        revertESNIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the unit number, setText fires the ESN watchers. These recolour the icon
                // and also run checkESNValue on the restored ESN.
                revertESNIcon.setTextColor(imvLightGrayTxtColor.data);
                customerESNValue.setText(ecmESN);
            }
        });

        revertCustomerNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revertCustomerNameIcon.setTextColor(imvLightGrayTxtColor.data);
                customerNameValue.setText(ecmCustomerName);
            }
        });

        String esn = customerESNValue.getText().toString();
        // Continue starts enabled; the first change to the ESN or name text re-decides it through
        // checkESNValue, including the setText calls made by handleESN.
        setContinueButton(true, R.drawable.gradients_button_dark_green);


        // These run in addition to the colour watchers above. Any edit to the ESN or the name
        // checks the ESN again (checkESNValue decides Continue), and an edit to the notes changes
        // nothing.
        customerESNValue.addTextChangedListener(new GenericTextWatcher(customerESNValue));
        customerNameValue.addTextChangedListener(new GenericTextWatcher(customerNameValue));
        customerNotesValue.addTextChangedListener(new GenericTextWatcher(customerNotesValue));
        enableSwipeTorefresh();
    }

    /**
     * An absent bundle or key leaves isfromDs6 at its default of false.
     */
    private void checkBundle(){
        bundle = getIntent().getExtras();
        if((bundle != null) && (bundle.containsKey(DSEquimentInformationConstants.IS_FROM_DS6))){
            isfromDs6 =bundle.getBoolean(DSEquimentInformationConstants.IS_FROM_DS6);
        }
    }

    @Override
    public void refreshView() {
        // Stops the spinner before reloading; onDataAvailable also stops it if it is still
        // refreshing.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        b22CustomerInformationPresenter.requestDataOffline(isfromDs6);
    }

    /**
     * Enables Continue only for an 8-character value other than eight zeros, and disables it for
     * anything else. Examples: "12345678" hides the error and enables; "00000000" shows ESN_error2
     * and disables; "1234567" disables. Callers pass getText().toString(), so the value is never
     * null here.
     */
    public void checkESNValue(String esnValue ){
        if ((esnValue.length() == 8) && (!(esnValue.contains("00000000")))){
            customerESNErrorText.setVisibility(View.GONE);
            if(esnValue != null && !esnValue.equals("")){
                setContinueButton(true, R.drawable.gradients_button_dark_green);
            } else {
                setContinueButton(false, R.color.color_gray);
            }
            customerESNErrorText.setText("");
        } else {
            // Only the all-zero case sets a message; a wrong length disables Continue and leaves
            // the error text and its visibility as they were.
            if(esnValue.contains("00000000")) {
                customerESNErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));
            }
            setContinueButton(false, R.color.color_gray);
        }
    }

    /**
     * setClickable(false) blocks the Continue listener without removing it. The second argument
     * may be a drawable or a colour resource, since both are set as the background.
     */
    public void setContinueButton(boolean isEnabled, int imgLayout){
        btnContinue.setClickable(isEnabled);
        btnContinue.setBackgroundResource(imgLayout);
    }

    @Override
    public void onDataAvailable(IModelDataOM data) {
        // Cleared on the calling thread, before the UI work is posted.
        isDataLoading = false;

        // Only CustomerInformation results go to the base class; a MakeInfo is handled here alone.
        if(data instanceof CustomerInformation){
            super.onDataAvailable(data);
        }
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so results from any thread are applied safely to the views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden first and shown again below only when the new result carries an
                // exception.
                layoutDataIntakeBanner.setVisibility(View.GONE);
                if(data instanceof CustomerInformation) {
                    customerInformation = ((CustomerInformation) data);
                    // The ECM values are set before handleESN and handleName, so the watchers
                    // fired by their setText compare against the new values.
                    ecmESN = customerInformation.getESN();
                    unChangedESN = customerInformation.getESN();
                    ecmCustomerName = customerInformation.getName();
                    customerESN = customerInformation.getUserEnteredESN();
                    customerName = customerInformation.getUserEnteredName();
                    customerOdometer.setText(customerInformation.getOdometer().getValue());
                    customeUnitNumber.setText(customerInformation.getCustomerUnitNumber());
                    ecmCustomerUnitNumber = customerInformation.getActualCustomerUnitNumber();
                    chbxDistance.setText(customerInformation.getOdometer().getDistanceUnit().getValue());
                    chbxHours.setText(customerInformation.getOdometer().getTimeUnit().getValue());

                    if (customerInformation.getIsESNMismatch()) {
                        layoutEsnMismatch.setVisibility(View.VISIBLE);
                    } else {
                        layoutEsnMismatch.setVisibility(View.GONE);
                    }

                    // parseBoolean returns true only for "true" in any case, so any other value,
                    // null included, selects hours. Setting the boxes also fires their listeners,
                    // which already see customerInformation; the explicit assignment then fixes
                    // the unit either way.
                    if (Boolean.parseBoolean(customerInformation.getOdometer()
                            .getDistanceUnit().getSelected())) {
                        checkboxOdometerDistance.setChecked(true);
                        checkboxOdometerHours.setChecked(false);
                        odometerUnit = (customerInformation.getOdometer().getDistanceUnit().getValue());
                    } else {
                        checkboxOdometerDistance.setChecked(false);
                        checkboxOdometerHours.setChecked(true);
                        odometerUnit = (customerInformation.getOdometer().getTimeUnit().getValue());
                    }

                    // Publishes the core and multi-module flags of the loaded data to the
                    // DataIntakeManager singleton.
                    DataIntakeManager.getInstance().setIsCoreII(customerInformation.isCoreII());
                    DataIntakeManager.getInstance().setIsMultiModule(customerInformation.isMultiModule());

                    if(customerInformation.getException()!=null){
                        layoutDataIntakeBanner.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setText(customerInformation.getException().getTitle());
                        // The code is shown with an "e" prefix, for example 42 becomes "e42".
                        txtvwErrorCode.setText("e"+customerInformation.getException().getErrorCode());
                        setTextViewHTML(txtvwErrorMesasge, customerInformation.getException().getMessage(), customerInformation.getException());

                    }
                    // Order matters only within each call: each reads what is typed before
                    // overwriting it, so edits kept in the fields survive a refresh.
                    handleESN();
                    handleName();
                    handleNotes(data);

                }

                if(data instanceof MakeInfo) {
                    MakeInfo makeInfo = (MakeInfo) data;
                    if(makeInfo !=null  && makeInfo.getException() != null){
                        layoutDataIntakeBanner.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setText(makeInfo.getException().getTitle());
                        txtvwErrorCode.setText("e"+makeInfo.getException().getErrorCode());
                        setTextViewHTML(txtvwErrorMesasge, makeInfo.getException().getMessage(),makeInfo.getException());
                        // Casts the base class's modelDataOM, so this branch expects a
                        // CustomerInformation to have been stored there earlier. The MakeInfo
                        // error is attached to that customer data.
                        CustomerInformation cs = ((CustomerInformation) modelDataOM);
                        cs.setException(makeInfo.getException());
                        // Underline tags are stripped after the banner has rendered the message,
                        // for example "<u>Retry</u> now" becomes "Retry now".
                        String txtMsg = cs.getException().getMessage().replace("<u>","").replace("</u>","");
                        cs.getException().setMessage(txtMsg);
                    } else {
                           layoutDataIntakeBanner.setVisibility(View.GONE);
                            // When offline, the banner is hidden and the user stays on this
                            // screen.
                            if(InternetConnectivityChecker.isConnectingToInternet(getApplicationContext())){
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                                bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, true);
                                bundle.putSerializable("makeInfo", makeInfo);
                                b22CustomerInformationPresenter.navigateToB24Activity(bundle);
                                // Finishing after navigation removes this screen, so back from B24
                                // does not return here.
                                finish();
                            }
                       }
                }

                // Recorded for every result, error or not, closing the timing started in onCreate
                // or by Continue.
                setPerformanceEndTime();

                if(mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Chooses the ESN to show and locks the field during an active diagnostic session. It reads
     * the current text before the first overwrite so that typed input can win.
     */
    private void handleESN() {

        String custESNValue = customerESNValue.getText().toString();
        // On the ANALYSEEQUIPMENT path this is the final value: the user-entered ESN from the
        // data, even if that hides text typed earlier.
        customerESNValue.setText(customerESN);

        if (!NavigationManager.getInstance().getGuidanzPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)) {

            // Priority is blank field then user-entered ESN, then non-blank typed text kept, then
            // ECM ESN. Trace: field "" with customerESN "A1B2C3D4" shows "A1B2C3D4"; field "X"
            // keeps "X"; both empty shows ecmESN.
            if (customerESN != null && !customerESN.equals("") && custESNValue.trim().equals("")) {

                customerESNValue.setText(customerESN);
            } else if (!custESNValue.trim().equals("")) {

                customerESNValue.setText(custESNValue);
            } else {
                customerESNValue.setText(ecmESN);
            }
        }



        // During an active diagnostic session the ESN cannot be edited or reverted; otherwise the
        // editable look and the revert icon are restored, since a refresh may change the session
        // state.
        if (getCurrentState.getHasActiveDiagnosticSession()) {
            customerESNValue.setEnabled(false);
            customerESNValue.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
            revertESNIcon.setVisibility(View.GONE);
        } else {
            customerESNValue.setEnabled(true);
            customerESNValue.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            revertESNIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same priority as handleESN: a blank field takes the user-entered name, then typed text is
     * kept, then the ECM name. There is no path exception and no overwrite first. Locking follows
     * the active diagnostic session the same way.
     */
    private void handleName() {

        String custNameValue = customerNameValue.getText().toString();

        if (customerName != null && !customerName.equals("") && custNameValue.trim().equals("")) {

            customerNameValue.setText(customerName);
        } else if (!custNameValue.trim().equals("")) {

            customerNameValue.setText(custNameValue);
        } else {
            customerNameValue.setText(ecmCustomerName);
        }
        if (getCurrentState.getHasActiveDiagnosticSession()) {
            customerNameValue.setEnabled(false);
            customerNameValue.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
            revertCustomerNameIcon.setVisibility(View.GONE);
        } else {
            customerNameValue.setEnabled(true);
            customerNameValue.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            revertCustomerNameIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the complaint from the data and shows it only when the notes field is blank, so typed
     * notes survive a reload.
     */
    private void handleNotes(IModelDataOM data) {
        String customerNote = customerNotesValue.getText().toString();
        if ((data != null) && (data instanceof CustomerInformation)) {
            customerComplaint = ((CustomerInformation) data).getCustomerComplaint();
            if (customerNote != null && !customerNote.trim().equals("")) {

                customerNotesValue.setText(customerNote);
            } else {
                customerNotesValue.setText(customerComplaint);
            }
        }
    }

    /**
     * Called from GenericTextWatcher on each ESN change to re-decide Continue.
     */
    public void parseESN() {
        checkESNValue(customerESNValue.getText().toString());
    }

    /**
     * A name change also re-checks the ESN, because Continue depends only on the ESN.
     */
    public void parseCustomerName() {
        checkESNValue(customerESNValue.getText().toString());
    }

    /**
     * Notes changes have no effect on Continue or validation.
     */
    public void parseCustomerNotes() {
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    public void checkCampaign() {

    }


    /**
     * Routes text changes to a parse method by the id of the watched view. It is attached to the
     * ESN, name and notes fields alongside the colour watchers.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View vw;

        private GenericTextWatcher(View view) {
            vw = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Ids other than the three listed fall through and do nothing.
            switch (vw.getId()) {
                case R.id.edttxtEngineSerialNumber:
                    parseESN();
                    break;
                case R.id.edttxtCustomerName:
                    parseCustomerName();
                    break;

                case R.id.edttxtCustomerNotesValue:
                    parseCustomerNotes();
                    break;
            }
        }

        public void afterTextChanged(Editable s) {
        }
    }
}
