/*
 * Runs the customer-information step of data intake. It collects the ESN, customer name, unit
 * number, odometer reading with its unit and notes, then hands them to
 * B22CustomerInformationPresenter when Continue is tapped. The presenter answers through
 * onDataAvailable in two ways. A CustomerInformation fills the fields and switches between the
 * plain ESN field and the mismatch radio choices. A MakeInfo, which follows Continue, picks the
 * next screen: B24 through the presenter, ECM image progress, C2, or a calibration campaign check
 * whose observer callbacks lead to C2, Q9 or the selected navigation path. Fields such as ecmESN,
 * isMismatch and odometerUnit are written in onDataAvailable and read later by the listeners,
 * Continue and share(), so the views must be bound before any data arrives.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.presenter.B22CustomerInformationPresenter;
import com.draravel.guidanz.ui.features.dataplate.DataplateArgsConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This class configures the functionality of Customer Information Screen
 * Present in Data Intake
 */
public class B22CustomerInformationActivity extends GuidanzBaseActivity<IModelDataOM> implements IB22CustomerInformationObserver, ICalCampaignObserver {

    /**
     * Created in onCreate after the views are bound. requestData is called from onCreate, onResume
     * and refreshView, and each call can bring another onDataAvailable that refills the screen.
     */
    B22CustomerInformationPresenter b22CustomerInformationPresenter;
    RelativeLayout btnContinue, layoutB22Banner;
    TextView txtEventNumber, customerESNErrorText, txtvwErrorTitle,
            txtvwErrorMesasge, txtvwErrorCode, chbxDistance, chbxHours, revertESNIcon, revertCustomerNameIcon, imgRevertCustomerUnitNumberIcon;
    EditText customerESNValue, customerNameValue, customerNotesValue, customerOdometer, customeUnitNumber;
    private RelativeLayout layoutDataIntakeBanner;
    /**
     * Holds the last CustomerInformation received and stays null until the first onDataAvailable.
     * The odometer checkbox listeners check it for null before reading units from it.
     */
    CustomerInformation customerInformation;
    /**
     * The values read from the model are kept apart from what the user types. ecmESN,
     * ecmCustomerName and ecmCustomerUnitNumber are what the revert icons restore and what the
     * watchers compare against. customerESN and customerName are the user-entered values the model
     * carries. esnFromServiceRequest fills the first mismatch option.
     */
    private String ecmESN, esnFromServiceRequest, ecmCustomerName, ecmCustomerUnitNumber, customerESN, customerName, customerComplaint, customerUnitNumber;
    /**
     * Set from getESN() every time a CustomerInformation arrives. Because it is static, it is
     * shared by every instance of this activity and keeps its value after this one ends.
     */
    public static String unChangedESN;
    private CheckBox _checkboxCreateECMImage, checkboxOdometerDistance, checkboxOdometerHours;
    private Bundle bundle;
    private ScrollView scrollView;
    TextView txtvwB22ErrorMesasge;
    /**
     * Set when a MakeInfo carrying an exception shows the error banner. While it is set, the next
     * MakeInfo goes down the navigation branch even if it also carries an exception, and that
     * branch clears the flag again.
     */
    private boolean handleNavigation;
    private LinearLayout layoutCreateECMImage;
    /**
     * When true, onDataAvailable never makes the ECM image option visible, and unchecks it
     * whenever the equipment cannot create images.
     */
    private boolean isNavigatedFromC4 = false;
    private boolean isNavigatedFromDS1; // Set when the B22 screen is opened from the DS1 screen
    LinearLayout layoutESNCollapsed, layoutESNExpanded, layoutEsnMismatch, layoutEsnNoMismatch, layoutMismatchErrorDescription;
    EditText editTextESNValueEntered;
    RadioButton rbESNFromServiceRequest, rbActualESN, rbEnteredESN;
    TextView textViewESNValueSelected, ESNAccordionArrow, textVwWarningVector, textVwWarningDescription, textViewESNVectorSelected, tvESNFromServiceRequest, tvActualESN, vectorESNFromServiceRequest, vectorActualESN, vectorEnteredESN;
    RadioGroup ESNRadioGroup;
    RelativeLayout layoutESNAccordionArrow;
    /**
     * Accordion state for the mismatch ESN section. It starts collapsed and is flipped by every
     * tap on the arrow or on the warning description.
     */
    private boolean isExpanded = false;
    /**
     * Copied from the model on every CustomerInformation. It decides which ESN Continue sends and
     * which one goes to B24: the mismatch selection line or the editable ESN field. It also
     * decides what share() writes.
     */
    private boolean isMismatch = false;
    /**
     * True only from view binding until the first accordion toggle. It makes the mismatch warning
     * text show on that first toggle and be hidden on every later one.
     */
    private boolean isFirstTimeLoaded = false;
    /**
     * Set by Continue and read once by onStop, which turns it into isDataLoading and then clears
     * it.
     */
    private boolean isContinueClicked = false;
    /**
     * Stays null until the first CustomerInformation sets it from the odometer units. Continue
     * does nothing while it is null, so a tap before data arrives is dropped.
     */
    private String odometerUnit;
    private boolean isDataIntakefromCyron;
    /**
     * Written only by checkCampaign(boolean). The no-argument checkCampaign leaves its earlier
     * value, which is false unless that overload ran first.
     */
    private boolean skipAssessment = false;
    private boolean hasBackButton;
    /**
     * Reset to false in onCreate and set to true by any accordion toggle. Continue passes it to
     * setData only in mismatch mode and passes false otherwise.
     */
    private boolean isClearESNMismatch;


    /**
     * Lifecycle method
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first, so fields it owns, such as getCurrentState and
        // mSwipeRefreshLayout, can be used by the steps below.
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_b22_customer_information, null));
        // Reads the navigation flags from the intent before data is requested. Flags absent from
        // the bundle keep their default of false.
        checkBundleData();
        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);
        setSwipeDown(false);
        initialize();
        // The views must be bound before requestData, because onDataAvailable writes to them
        // straight away.
        initializeLayoutVariables();
        b22CustomerInformationPresenter = new B22CustomerInformationPresenter(this);
        setPerformanceInfo(DataIntakeArgsConstants.CUSTOMER_INFORMATION);
        // The first data request. onResume requests again right after creation, so the screen is
        // usually filled twice when it opens.
        b22CustomerInformationPresenter.requestData();
        isDataIntakefromCyron = getIntent().getBooleanExtra("DataIntakefromCyron", false);
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, scrollView);
        PreferenceHelper.getInstance().setEquipmentProperties("");
        // A global flag set on every creation of this screen. Nothing in this class clears it.
        DataIntakeArgsConstants.FROM_B22 = true;
        isClearESNMismatch = false;
        // When opened from DS1, the ECM image box is unticked and disabled so the user cannot tick
        // it.
        if (isNavigatedFromDS1) {
            _checkboxCreateECMImage.setChecked(false);
            _checkboxCreateECMImage.setEnabled(false);
        }
    }

    /**
     * Method to check Bundle data during initialization
     */
    private void checkBundleData() {
        // Each flag is read only when its key is present, so a caller that omits a key leaves the
        // matching field false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)) { //Condition added for checking if the flow is redirected from DS-1 screen
                isNavigatedFromDS1 = bundle.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
            }
            if (bundle.containsKey(DataplateArgsConstants.b_IS_NAVIGATED_FROM_C4)) {
                isNavigatedFromC4 = bundle.getBoolean(DataplateArgsConstants.b_IS_NAVIGATED_FROM_C4);
            }
            if (bundle.containsKey(DSEquimentInformationConstants.b_HAS_BACK_BUTTON)) {
                hasBackButton = bundle.getBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON);
                hasBackButton();
            }
        }
    }

    /**
     * This Method initialize the layout elements in GUI
     */
    public void initializeLayoutVariables() {
        // Binds every view this class uses. Listeners added later capture these fields, so this
        // must run before any of them fire.
        btnContinue = (RelativeLayout) findViewById(R.id.btnContinueCustInfo);
        layoutB22Banner = (RelativeLayout) findViewById(R.id.layoutB22Banner);
        txtEventNumber = (TextView) findViewById(R.id.txtEventNumber);
        customerESNValue = (EditText) findViewById(R.id.edttxtEngineSerialNumber);
        customerNameValue = (EditText) findViewById(R.id.edttxtCustomerName);
        customerNotesValue = (EditText) findViewById(R.id.edttxtCustomerNotesValue);
        customerESNErrorText = (TextView) findViewById(R.id.txtvwCustomerESNErrorText);
        txtvwB22ErrorMesasge = (TextView) findViewById(R.id.txtvwB22ErrorMesasge);
        revertESNIcon = (TextView) findViewById(R.id.imgRevertEsnIcon);
        revertCustomerNameIcon = (TextView) findViewById(R.id.imgRevertCustomerNameIcon);
        imgRevertCustomerUnitNumberIcon = (TextView) findViewById(R.id.imgRevertCustomerUnitNumberIcon);
        scrollView = (ScrollView) findViewById(R.id.scrollvwCustomerInformation);
        layoutDataIntakeBanner = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        layoutCreateECMImage = (LinearLayout) findViewById(R.id.layoutECMImage);
        _checkboxCreateECMImage = (CheckBox) findViewById(R.id.checkboxCreateECMImage);
        checkboxOdometerDistance = (CheckBox) findViewById(R.id.checkboxOdometerDistance);
        checkboxOdometerHours = (CheckBox) findViewById(R.id.checkboxOdometerHours);
        customeUnitNumber = (EditText) findViewById(R.id.edttxtCustomeUnitNumber);
        chbxDistance = findViewById(R.id.chbxDistance);
        chbxHours = findViewById(R.id.chbxHours);
        customerOdometer = (EditText) findViewById(R.id.edttxtOdometer);
        layoutEsnMismatch = findViewById(R.id.layoutEsnMismatch);
        layoutEsnNoMismatch = findViewById(R.id.layoutEsnNoMismatch);
        layoutESNAccordionArrow = findViewById(R.id.layoutESNAccordionArrow);
        layoutMismatchErrorDescription = findViewById(R.id.layoutMismatchErrorDescription);
        ESNAccordionArrow = findViewById(R.id.ESNAccordionArrow);
        textVwWarningVector = findViewById(R.id.textVwWarningVector);
        textVwWarningDescription = findViewById(R.id.textVwWarningDescription);
        layoutESNCollapsed = findViewById(R.id.layoutESNCollapsed);
        layoutESNExpanded = findViewById(R.id.layoutESNExpanded);
        editTextESNValueEntered = findViewById(R.id.editTextESNValueEntered);
        ESNRadioGroup = findViewById(R.id.ESNRadioGroup);
        rbESNFromServiceRequest = findViewById(R.id.rbESNFromServiceRequest);
        rbActualESN = findViewById(R.id.rbActualESN);
        rbEnteredESN = findViewById(R.id.rbEnteredESN);
        textViewESNValueSelected = findViewById(R.id.textViewESNValueSelected);
        tvESNFromServiceRequest = findViewById(R.id.tvESNFromServiceRequest);
        tvActualESN = findViewById(R.id.tvActualESN);
        vectorESNFromServiceRequest = findViewById(R.id.vectorESNFromServiceRequest);
        vectorActualESN = findViewById(R.id.vectorActualESN);
        vectorEnteredESN = findViewById(R.id.vectorEnteredESN);
        textViewESNVectorSelected = findViewById(R.id.textViewESNVectorSelected);
        // Arms the one-time warning text for the first accordion toggle.
        isFirstTimeLoaded = true;

        // The ESN accordion starts collapsed
        layoutESNExpanded.setVisibility(View.GONE);
        layoutESNCollapsed.setVisibility(View.VISIBLE);



        // The theme colours are resolved once and captured by the listeners below. The hints
        // colour marks a field that differs from the model value, and the light gray is applied
        // when a revert icon is tapped.
        final TypedValue typedValueHintsColor = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.hintsColor, typedValueHintsColor, true);

        final TypedValue typedValueLightGrayTextColor = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.lightGrayColor, typedValueLightGrayTextColor, true);

        // getCurrentState comes from the base class and is fetched only if it is still null. The
        // Continue handler, onDataAvailable and the handle methods dereference it without a null
        // check.
        if(getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        if (getCurrentState != null) {
            txtEventNumber.setText(getCurrentState.getEventFolderId());
            // Connections other than CORE II and CSAR show the banner with the device name. Those
            // two hide the banner but still set its text, using the equipment identifier instead.
            if (!getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.COREII) && !getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)) {

                // Show the banner for connections other than CORE II and CSAR
                layoutB22Banner.setVisibility(View.VISIBLE);
                txtvwB22ErrorMesasge.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error3, getCurrentState.getDeviceName()));

            } else {

                layoutB22Banner.setVisibility(View.GONE);
                txtvwB22ErrorMesasge.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error3, getCurrentState.getEquipmentIdentifier()));
            }
        }

        // Greys the unit-number revert icon while the field equals the model's actual unit number,
        // and uses the hints colour otherwise. Until data arrives ecmCustomerUnitNumber is null,
        // equals returns false, and the icon takes the hints colour.
        customeUnitNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (customeUnitNumber.getText().toString().equals(ecmCustomerUnitNumber)) {
                    imgRevertCustomerUnitNumberIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    imgRevertCustomerUnitNumberIcon.setTextColor(typedValueHintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The first ESN watcher only recolours the revert icon. A second watcher on the same
        // field, added further down, handles validation. Both run on every change.
        customerESNValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (customerESNValue.getText().toString().equals(ecmESN)) {
                    revertESNIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    revertESNIcon.setTextColor(typedValueHintsColor.data);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Recolours the name revert icon in the same way, comparing against ecmCustomerName.
        customerNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (customerNameValue.getText().toString().equals(ecmCustomerName)) {
                    revertCustomerNameIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    revertCustomerNameIcon.setTextColor(typedValueHintsColor.data);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Sets light gray first, then restores the model value. setText fires the unit-number
        // watcher, which finds the texts equal and sets the final gray colour.
        imgRevertCustomerUnitNumberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgRevertCustomerUnitNumberIcon.setTextColor(typedValueLightGrayTextColor.data);
                customeUnitNumber.setText(ecmCustomerUnitNumber);
            }
        });

        // Keeps the two odometer boxes mutually exclusive. For example, ticking Distance gives
        // b=true and unticks Hours. The Hours listener then runs with false and sets Distance to
        // true, which is already its state, so CompoundButton fires no further callback and the
        // chain stops. Distance then stores its unit.
        checkboxOdometerDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkboxOdometerDistance.setChecked(b);
                checkboxOdometerHours.setChecked(!b);
                // When unchecked, the hours listener has already set the unit
                if (b && customerInformation != null) {
                    // Before the first onDataAvailable there is nothing to read.
                    odometerUnit = customerInformation.getOdometer().getDistanceUnit().getValue();
                }
            }
        });

        // Mirror of the Distance listener. Ticking Hours unticks Distance and takes the time unit
        // once the model is present.
        checkboxOdometerHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkboxOdometerHours.setChecked(b);
                checkboxOdometerDistance.setChecked(!b);
                // When unchecked, the distance listener has already set the unit
                if (b && customerInformation != null) {
                    odometerUnit = customerInformation.getOdometer().getTimeUnit().getValue();
                }
            }
        });


        // Saves the flag to preferences on every change. This includes the setChecked calls
        // onDataAvailable makes, so the stored value follows the model until the user changes it.
        _checkboxCreateECMImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                _checkboxCreateECMImage.setChecked(b);
                PreferenceHelper.getInstance().setAutoECMImageFlag(b);
            }
        });

        // setOnClickListener makes the view clickable again, which is why the setContinueButton
        // calls that decide the initial clickable state come after this listener is set.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // odometerUnit is null only before the first CustomerInformation, so this drops
                // taps made before the screen has data.
                if (odometerUnit == null) {
                    return;
                }
                // Marks the tap so onStop reports the screen as still loading while the presenter
                // works on MakeInfo.
                isContinueClicked = true;
                setSwipeDown(false);
                setPerformanceInfo(DataIntakeArgsConstants.MAKE_INFO);
                PreferenceHelper.getInstance().setAutoECMImageFlag(_checkboxCreateECMImage.isChecked());
                // In mismatch mode the ESN sent is the text of the selection line, which holds
                // whichever radio option is chosen. Otherwise it is the editable field. Name, unit
                // number, odometer, unit and notes are trimmed, but the ESN is sent as shown. The
                // accordion-touched flag is sent only in mismatch mode.
                if(isMismatch){
                    b22CustomerInformationPresenter.setData(textViewESNValueSelected.getText().toString(), customerNameValue.getText().toString().trim(), customeUnitNumber.getText().toString().trim(), customerOdometer.getText().toString().trim(), odometerUnit.trim(), customerNotesValue.getText().toString().trim(),getCurrentState.getUserType().toString(),isDataIntakefromCyron,isClearESNMismatch);
                }
                else {
                    b22CustomerInformationPresenter.setData(customerESNValue.getText().toString(), customerNameValue.getText().toString().trim(), customeUnitNumber.getText().toString().trim(), customerOdometer.getText().toString().trim(), odometerUnit.trim(), customerNotesValue.getText().toString().trim(),getCurrentState.getUserType().toString(),isDataIntakefromCyron,false);

                }
            }
        });



        // Restores the ESN read from the model. setText fires both ESN watchers, so the icon
        // colour and the Continue state are recomputed.
        revertESNIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                revertESNIcon.setTextColor(typedValueLightGrayTextColor.data);
                customerESNValue.setText(ecmESN);

            }
        });

        // Restores the model's customer name. The name watchers then recompute the icon colour
        // and, in mandatory mode, the Continue state.
        revertCustomerNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                revertCustomerNameIcon.setTextColor(typedValueLightGrayTextColor.data);
                customerNameValue.setText(ecmCustomerName);

            }
        });

        // The arrow and the warning description both toggle the same accordion.
        layoutESNAccordionArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                updateESNMismatchAccordionOnClick();
            }
        });

        layoutMismatchErrorDescription.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                updateESNMismatchAccordionOnClick();
            }
        });

        // Each option sets a glyph and copies its ESN into the selection line that Continue reads
        // in mismatch mode. Any id other than the three options, such as the -1 a cleared group
        // reports, throws IllegalStateException.
        ESNRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbESNFromServiceRequest:
                        textViewESNVectorSelected.setText(new String(Character.toChars(0x1F4C5)));
                        textViewESNValueSelected.setText(esnFromServiceRequest);
                        break;
                    case R.id.rbActualESN:
                        textViewESNVectorSelected.setText(new String(Character.toChars(0xE9B1)));
                        textViewESNValueSelected.setText(ecmESN);
                        break;
                    case R.id.rbEnteredESN:
                        textViewESNVectorSelected.setText(new String(Character.toChars(0x270E)));
                        textViewESNValueSelected.setText(String.valueOf(editTextESNValueEntered.getText()));
                        // Keeps the selection line in step with typing in the entered-ESN field.
                        editTextESNValueEntered.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The watcher stays attached after another option is chosen, so it
                                // copies the text only while the entered option is checked.
                                if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                                    textViewESNValueSelected.setText(String.valueOf(editTextESNValueEntered.getText()));
                                }
                            }
                        });
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + checkedId);
                }
            }
        });

        // Change background of continue button based on the entries
        final String strESN = customerESNValue.getText().toString();


        // Sets the starting Continue state. In mandatory mode it needs a non-empty name and an
        // 8-character ESN, so name "A" with ESN "12345678" turns the button green and clickable,
        // while "1234567" leaves it gray. This first check does not look at the zero run that
        // checkESNValue rejects. Outside mandatory mode the button is always enabled.
        if (DataIntakeManager.getInstance().isDataIntakeMandatory()) {
            if (!customerNameValue.getText().toString().equals("")) {
                if (strESN.length() == 8) {

                    setContinueButton(true, R.drawable.gradients_button_dark_green);
                } else {

                    setContinueButton(false, R.color.color_gray);
                }
            } else {

                setContinueButton(false, R.color.color_gray);
            }
        } else {


            setContinueButton(true, R.drawable.gradients_button_dark_green);
        }

        // The error text is made visible on every change and then hidden or reworded by the checks
        // below. In mandatory mode checkESNValue decides. Otherwise only an 8-character value is
        // examined: with the zero run it shows the error2 text, and without it the text is hidden.
        // Other lengths leave the text visible with whatever it held, and Continue stays enabled
        // whatever the ESN.
        customerESNValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                customerESNErrorText.setVisibility(View.VISIBLE);
                // Name and ESN are required when data intake is mandatory
                if (DataIntakeManager.getInstance().isDataIntakeMandatory()) {
                    checkESNValue(customerESNValue.getText().toString());
                } else {


                    if (customerESNValue.getText().toString().length() == 8) {
                        if (customerESNValue.getText().toString().contains("00000000")) {
                            customerESNErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));

                        } else {

                            customerESNErrorText.setVisibility(View.GONE);
                        }


                    }
                    setContinueButton(true, R.drawable.gradients_button_dark_green);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // In mandatory mode, Continue is enabled only when the name is non-empty and the ESN has 8
        // characters without the zero run. For example, clearing the name disables Continue even
        // when the ESN is valid. Outside mandatory mode it stays enabled.
        customerNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (DataIntakeManager.getInstance().isDataIntakeMandatory()) {
                    if (!customerNameValue.getText().toString().equals("")) {
                        if (customerESNValue.getText().toString().length() == 8 && !customerESNValue.getText().toString().contains("00000000")) {
                            setContinueButton(true, R.drawable.gradients_button_dark_green);
                        } else {
                            setContinueButton(false, R.color.color_gray);
                        }
                    } else {
                        setContinueButton(false, R.color.color_gray);
                    }
                } else {
                    setContinueButton(true, R.drawable.gradients_button_dark_green);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        customerNotesValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Turns on the base class's swipe refresh. A swipe ends up in refreshView, which requests
        // the data again.
        enableSwipeTorefresh();
    }

    /**
     * Any toggle counts as the user dealing with the mismatch, so the flag Continue sends becomes
     * true. For example, the first tap expands the section and shows the expanded warning text.
     * The second collapses it, and because isFirstTimeLoaded is now false the warning is hidden.
     * Both branches refresh the selection line from the checked option, so the collapsed row shows
     * the current choice.
     */
    private void updateESNMismatchAccordionOnClick() {
        isClearESNMismatch=true;
        isExpanded = !isExpanded;
        // The arrow glyphs come from the app's icon font, so the typeface is applied before the
        // text is set.
        ESNAccordionArrow.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        if (isExpanded) {
            ESNAccordionArrow.setText(new String(Character.toChars(0x25B2)));
            if (isFirstTimeLoaded) {
                layoutMismatchErrorDescription.setVisibility(View.VISIBLE);
                textVwWarningVector.setVisibility(View.VISIBLE);
                textVwWarningDescription.setVisibility(View.VISIBLE);
                textVwWarningDescription.setText(getResources().getText(R.string.str_b22_mismatch_message_expanded));
            } else {
                layoutMismatchErrorDescription.setVisibility(View.GONE);
                textVwWarningVector.setVisibility(View.GONE);
                textVwWarningDescription.setVisibility(View.GONE);
            }
            if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0x1F4C5)));
                textViewESNValueSelected.setText(esnFromServiceRequest);
            } else if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0xE9B1)));
                textViewESNValueSelected.setText(ecmESN);
            } else if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0x270E)));
                textViewESNValueSelected.setText(String.valueOf(editTextESNValueEntered.getText()));
            }
            layoutESNCollapsed.setVisibility(View.GONE);
            layoutESNExpanded.setVisibility(View.VISIBLE);
        } else {
            ESNAccordionArrow.setText(new String(Character.toChars(0x2193)));
            if (isFirstTimeLoaded) {
                layoutMismatchErrorDescription.setVisibility(View.VISIBLE);
                textVwWarningVector.setVisibility(View.VISIBLE);
                textVwWarningDescription.setVisibility(View.VISIBLE);
                textVwWarningDescription.setText(getResources().getText(R.string.str_b22_mismatch_message_collapsed));
            } else {
                layoutMismatchErrorDescription.setVisibility(View.GONE);
                textVwWarningVector.setVisibility(View.GONE);
                textVwWarningDescription.setVisibility(View.GONE);
            }
            if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0x1F4C5)));
                textViewESNValueSelected.setText(esnFromServiceRequest);
            } else if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0xE9B1)));
                textViewESNValueSelected.setText(ecmESN);
            } else if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                textViewESNVectorSelected.setText(new String(Character.toChars(0x270E)));
                textViewESNValueSelected.setText(String.valueOf(editTextESNValueEntered.getText()));
            }
            layoutESNExpanded.setVisibility(View.GONE);
            layoutESNCollapsed.setVisibility(View.VISIBLE);
        }
        // Cleared only after the first toggle has used it, which is why the warning shows only
        // once.
        isFirstTimeLoaded = false;
    }

    // Enables the continue button only for a filled name and a valid ESN
    public void checkESNValue(String strESN) {

        // All three conditions must hold. For example, name "A" with ESN "12345678" hides the
        // error and enables Continue. ESN "1234" disables Continue, but leaves the error text
        // visible with its earlier content, because only the zero-run case sets a message here.
        if (!customerNameValue.getText().toString().equals("") && strESN.length() == 8 && !strESN.contains("00000000")) {

            customerESNErrorText.setVisibility(View.GONE);
            if (strESN != null && !strESN.equals("")) {

                setContinueButton(true, R.drawable.gradients_button_dark_green);
            } else {

                setContinueButton(false, R.color.color_gray);
            }
            customerESNErrorText.setText("");
        } else {

            // Only the zero-run case gets a specific message. Wrong lengths and an empty name just
            // disable the button.
            if (strESN.contains("00000000")) {
                customerESNErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));
            }

            setContinueButton(false, R.color.color_gray);
        }


    }

    /**
     * color is a resource id handed to setBackgroundResource, so callers pass either a drawable or
     * a colour resource. When isClickable is false, taps no longer reach the Continue listener.
     */
    public void setContinueButton(boolean isClickable, int color) {
        btnContinue.setClickable(isClickable);
        btnContinue.setBackgroundResource(color);
    }

    @Override
    protected boolean hasBackButton() {
        // Returns the value read from the intent in checkBundleData. It is false when the key is
        // absent.
        return hasBackButton;
    }

    @Override
    protected boolean hasOptionsMenu() {
        // The options menu is hidden when the screen was opened from DS1, and onResume skips the
        // menu setup in that case too.
        return !isNavigatedFromDS1;

    }

    @Override
    protected void onStop() {
        // isContinueClicked is consumed here. After Continue the screen is reported as loading,
        // otherwise as idle, and the flag is reset so the next stop reports idle.
        super.onStop();
        if (isContinueClicked) {
            isContinueClicked = false;
            isDataLoading = true;
        } else {
            isDataLoading = false;
        }
        sendPageLodingNotification(getClass());
        // Hides the error banner when the window has lost focus, so it does not come back stale.
        if (!isWindowFocused && layoutDataIntakeBanner != null) {
            layoutDataIntakeBanner.setVisibility(View.GONE);
        }
    }

    /**
     * This method is overriden from abstract parent class to configure Chyron
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        // Refresh is the only chyron tab passed false here.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * This method is overriden from abstract parent class to configure menu options in the screen
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set up only outside the DS1 flow. Assessment history gets the bitwise AND
        // of the Connected and Registered condition values.
        hideSmartServiceAndNotificationOnMenu();
        if(!isNavigatedFromDS1) {
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
            configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Connected.getInt() & MenuManager.MenuConditionType.Registered.getInt());
        }
        // Requests fresh data on every resume, so returning to this screen refills it from the
        // presenter.
        b22CustomerInformationPresenter.requestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is overridden from parent class which handles the callback data from presenter class
     *
     * @param modelData
     */
    @Override
    public void onDataAvailable(final IModelDataOM modelData) {
        // May be called off the UI thread, so all view work is posted through runOnUiThread. Only
        // CustomerInformation models go to the base class, and both the MakeInfo branch and
        // share() later cast the base's modelDataOM to CustomerInformation.
        isDataLoading = false;
        if (modelData instanceof CustomerInformation) {
            super.onDataAvailable(modelData);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                layoutDataIntakeBanner.setVisibility(View.GONE);
                if (modelData instanceof CustomerInformation) {
                    customerInformation = (CustomerInformation) modelData;
                    // The first block sets visibility from the equipment capability and the C4
                    // flag, and ticks the box only for the ENABLED state. The second block then
                    // applies the model state. INVISIBLE always hides the row, and any other state
                    // shows it again unless the screen came from C4. For example, equipment that
                    // cannot create images, reached outside C4 with a state other than INVISIBLE,
                    // ends with the row visible but unticked.
                    if (getCurrentState.getCanCreateECMImage() && !isNavigatedFromC4) {
                        layoutCreateECMImage.setVisibility(View.VISIBLE);
                        if (customerInformation.getCanECMImageCreate().equalsIgnoreCase(CustomerInformation.ItemState.ENABLED.toString())) {
                            _checkboxCreateECMImage.setChecked(true);
                        } else {
                            _checkboxCreateECMImage.setChecked(false);
                        }
                    } else {
                        layoutCreateECMImage.setVisibility(View.GONE);
                        _checkboxCreateECMImage.setChecked(false);
                    }
                    if (customerInformation.getCanECMImageCreate().equalsIgnoreCase(CustomerInformation.ItemState.INVISIBLE.toString())) {
                        layoutCreateECMImage.setVisibility(View.GONE);
                    } else {
                        if (!isNavigatedFromC4) {
                            layoutCreateECMImage.setVisibility(View.VISIBLE);
                        }
                    }
                    // These stored values feed the revert icons, the watchers and the radio
                    // options. They are set before the handle methods, which fall back on them.
                    ecmESN = customerInformation.getESN();
                    unChangedESN = customerInformation.getESN();
                    ecmCustomerName = customerInformation.getName();
                    customerESN = customerInformation.getUserEnteredESN();
                    customerName = customerInformation.getUserEnteredName();
                    isMismatch = customerInformation.getIsESNMismatch();
                    // Mismatch mode swaps the single ESN field for the radio choices and sets the
                    // hint text on the four input fields.
                    if(isMismatch){
                        layoutEsnNoMismatch.setVisibility(View.GONE);
                        layoutEsnMismatch.setVisibility(View.VISIBLE);
                        customerESNValue.setHint(R.string.str_b22_hint_text);
                        customerNameValue.setHint(R.string.str_b22_hint_text);
                        customeUnitNumber.setHint(R.string.str_b22_hint_text);
                        customerOdometer.setHint(R.string.str_b22_hint_text);
                    }else {
                        layoutEsnNoMismatch.setVisibility(View.VISIBLE);
                        layoutEsnMismatch.setVisibility(View.GONE);
                    }
                    esnFromServiceRequest = customerInformation.getESNFromServiceRequest();
                    // Odometer value and unit number are overwritten on every data arrival. ESN,
                    // name and notes go through handle methods that keep what the user typed.
                    customerOdometer.setText(customerInformation.getOdometer().getValue());
                    customeUnitNumber.setText(customerInformation.getCustomerUnitNumber());
                    ecmCustomerUnitNumber = customerInformation.getActualCustomerUnitNumber();
                    chbxDistance.setText(customerInformation.getOdometer().getDistanceUnit().getValue());
                    chbxHours.setText(customerInformation.getOdometer().getTimeUnit().getValue());
                    // Show the ESN of the selected option
                    if ( ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                        textViewESNVectorSelected.setText(new String(Character.toChars(0x1F4C5)));
                        textViewESNValueSelected.setText(esnFromServiceRequest);
                    }else if ( ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                        textViewESNVectorSelected.setText(new String(Character.toChars(0xE9B1)));
                        textViewESNValueSelected.setText(ecmESN);
                    }else if ( ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                        textViewESNVectorSelected.setText(new String(Character.toChars(0x270E)));
                        textViewESNValueSelected.setText(String.valueOf(editTextESNValueEntered.getText()));
                    }
                    tvESNFromServiceRequest.setText(esnFromServiceRequest);
                    tvActualESN.setText(ecmESN);
                    // The selected flag is a string, and parseBoolean returns true only for "true"
                    // in any case. null or anything else therefore picks Hours. The setChecked
                    // calls fire the listeners, which may set the unit, and the assignment after
                    // them makes it final even when customerInformation was just replaced.
                    if (Boolean.parseBoolean(customerInformation.getOdometer().getDistanceUnit().getSelected())) {
                        checkboxOdometerDistance.setChecked(true);
                        checkboxOdometerHours.setChecked(false);
                        odometerUnit = customerInformation.getOdometer().getDistanceUnit().getValue();
                    } else {
                        checkboxOdometerDistance.setChecked(false);
                        checkboxOdometerHours.setChecked(true);
                        odometerUnit = customerInformation.getOdometer().getTimeUnit().getValue();

                    }
                    // These manager flags are set before any MakeInfo is handled. The MakeInfo
                    // branch reads isCoreII to choose its navigation.
                    DataIntakeManager.getInstance().setIsCoreII(customerInformation.isCoreII());
                    DataIntakeManager.getInstance().setIsMultiModule(customerInformation.isMultiModule());
                    // Shows the model's exception in the banner. The code is prefixed with "e", so
                    // code 12 shows as "e12".
                    if (customerInformation.getException() != null) {
                        layoutDataIntakeBanner.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setText(customerInformation.getException().getTitle());
                        txtvwErrorCode.setText("e" + customerInformation.getException().getErrorCode());
                        setTextViewHTML(txtvwErrorMesasge, customerInformation.getException().getMessage(), customerInformation.getException());
                    }
                    // The order matters only in that the ecm values above must be set first, since
                    // each handle method falls back to them.
                    handleESN();
                    handleName();
                    handleNotes(modelData);
                }
                // A MakeInfo answers a Continue tap. An error shown for the first time blocks
                // navigation; any other case navigates.
                if (modelData instanceof MakeInfo) {
                    MakeInfo makeInfo = (MakeInfo) modelData;
                    if (makeInfo != null && makeInfo.getException() != null && !handleNavigation) {
                        layoutDataIntakeBanner.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setText(makeInfo.getException().getTitle());
                        txtvwErrorCode.setText("e" + makeInfo.getException().getErrorCode());
                        setTextViewHTML(txtvwErrorMesasge, makeInfo.getException().getMessage(), makeInfo.getException());
                        handleNavigation = true;
                        // Copies the error onto the stored CustomerInformation, then stores its
                        // message with the underline tags removed.
                        CustomerInformation information = (CustomerInformation) modelDataOM;
                        information.setException(makeInfo.getException());
                        String message = information.getException().getMessage().replace("<u>", "").replace("</u>", "");
                        information.getException().setMessage(message);
                    } else {
                        handleNavigation = false;
                        // On CORE II with internet, B24 gets the DS1 flag, the MakeInfo and the
                        // ESN, chosen by the same mismatch rule as Continue. Without internet, a
                        // ticked ECM box starts image creation, and otherwise the flow goes to C2.
                        // Connections other than CORE II go to the calibration campaign check.
                        if (DataIntakeManager.getInstance().isCoreII()) {
                            layoutDataIntakeBanner.setVisibility(View.GONE);
                            if (InternetConnectivityChecker.isConnectingToInternet(getApplicationContext())) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, isNavigatedFromDS1);
                                bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, true);
                                bundle.putSerializable("makeInfo", makeInfo);
                                if(isMismatch){
                                    bundle.putString(DSEquimentInformationConstants.ESN,textViewESNValueSelected.getText().toString().trim());
                                }
                                else{
                                    bundle.putString(DSEquimentInformationConstants.ESN,customerESNValue.getText().toString().trim());
                                }
                                // From DS1 this activity finishes, so going back from B24 does not
                                // return here.
                                b22CustomerInformationPresenter.navigateToB24Activity(bundle);
                                if(isNavigatedFromDS1) {
                                    finish(); // Kill B22 activity if the flow is redirected from DS-1 screen
                                }
                            }else {
                                if(_checkboxCreateECMImage.isChecked()) {
                                    // Image creation is called on the UI thread and its header
                                    // status is checked straight away. Only SUCCESS moves on to
                                    // the progress screen with the initial-image type. Any other
                                    // status leaves the user on this screen.
                                    if (b22CustomerInformationPresenter.startImageCreation("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("image_type", "INITIAL_IMAGE");
                                                transitionTo(ECMImageProgressActivity.class, bundle);
                                                finish();
                                            }
                                        });
                                    }
                                }
                                else {
                                    b22CustomerInformationPresenter.navigateToC2Activity();
                                }
                            }
                        } else {
                            // Uses the no-argument overload, so skipAssessment keeps its earlier
                            // value.
                            checkCampaign();
                        }
                    }
                }
                // Runs for every model type, closing the performance timer and stopping the
                // swipe-refresh spinner.
                setPerformanceEndTime();
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * Starts the calibration campaign check
     */
    @Override
    public void checkCampaign() {
        // Shows a delay indicator and starts the check with this activity as observer. Each of the
        // four observer callbacks below hides the indicator.
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        CalibrationCampaignUtil calibrationCampaignUtil = new CalibrationCampaignUtil(this);
        calibrationCampaignUtil.checkCalCampaign();
    }

    /**
     * Starts the calibration campaign check, remembering whether the assessment is skipped
     */
    public void checkCampaign(boolean skipAssessment) {
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        // Stored before the check starts, so onCalCampaignSucceeded reads the value for this run.
        this.skipAssessment = skipAssessment;
        CalibrationCampaignUtil calibrationCampaignUtil = new CalibrationCampaignUtil(this);
        calibrationCampaignUtil.checkCalCampaign();
    }

    /**
     * Fills the Engine Serial Number field and sets whether it can be edited
     */
    private void handleESN() {

        // The current text is captured before the field is overwritten with the model's
        // user-entered ESN. On the ANALYSEEQUIPMENT path that model value stands even over what
        // the user typed. On any other path the priority is: the model value when the field was
        // empty, then the typed text, then the equipment ESN. For example, an empty field, an
        // empty model value and ecmESN "ABC12345" give "ABC12345".
        String enteredESN = customerESNValue.getText().toString();
        // Every setText here fires both ESN watchers, so the Continue state and error text are
        // recomputed for the final value.
        customerESNValue.setText(customerESN);
        if (!NavigationManager.getInstance().getGuidanzPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)) {
            if (customerESN != null && !customerESN.equals("") && enteredESN.trim().equals("")) {
                customerESNValue.setText(customerESN);
            } else {
                if (!enteredESN.trim().equals("")) {
                    customerESNValue.setText(enteredESN);
                } else {
                    customerESNValue.setText(ecmESN);
                }
            }
        }
        // During an active diagnostic session the ESN is locked: the field is disabled, its
        // background turned gray, and the revert icon hidden. Otherwise it is editable with the
        // bordered background.
        if (getCurrentState.getHasActiveDiagnosticSession()) {
            customerESNValue.setEnabled(false);
            // The gray comes from a colour resource read as a string and parsed, rather than from
            // a resource id.
            customerESNValue.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
            revertESNIcon.setVisibility(View.GONE);
        } else {
            customerESNValue.setEnabled(true);
            customerESNValue.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            revertESNIcon.setClickable(true);
            revertESNIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the customer Name field and sets whether it can be edited
     */
    private void handleName() {
        // Same priority as the ESN without the path exception: model value when the field is
        // empty, then typed text, then the model's name. For example, typing "Smith" before a
        // refresh keeps "Smith".
        String customerEnteredName = customerNameValue.getText().toString();
        if (customerName != null && !customerName.equals("") && customerEnteredName.trim().equals("")) {
            customerNameValue.setText(customerName);
        } else {
            if (!customerEnteredName.trim().equals("")) {
                customerNameValue.setText(customerEnteredName);
            } else {
                customerNameValue.setText(ecmCustomerName);
            }
        }
        // An active diagnostic session locks the name field and hides its revert icon, just as it
        // does for the ESN.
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
     * Fills the customer notes field
     *
     * @param modelData
     */
    private void handleNotes(final IModelDataOM modelData) {

        // The model's complaint fills the notes only when the field is empty or blank, so notes
        // the user typed survive a refresh.
        String customerEnteredNotes = customerNotesValue.getText().toString();
        if (modelData != null && modelData instanceof CustomerInformation) {
            customerComplaint = ((CustomerInformation) modelData).getCustomerComplaint();
            if (customerEnteredNotes == null || customerEnteredNotes.trim().equals("")) {
                customerNotesValue.setText(customerComplaint);
            } else {
                customerNotesValue.setText(customerEnteredNotes);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps the raw touch into the parent coordinates of the focused field and hides the
        // keyboard when a finger lifts outside it. For example, with left 20, an on-screen x of
        // 120 and rawX 110, x = 110 + 20 − 120 = 10, which is below 20, so the keyboard is hidden.
        // Focus itself is not cleared, and the event is still passed on.
        if (getCurrentFocus() instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];

            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    @Override
    public void refreshView() {
        // Stops the spinner, turns swipe-down back on and requests data. The answer comes back
        // through onDataAvailable like any other load.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        b22CustomerInformationPresenter.requestData();
    }

    @Override
    public void share() {

        // Copies the on-screen values into the stored model first, so its toString below reflects
        // the user's edits. In mismatch mode the ESN field is not copied. The unit selection is
        // written back as the strings "true" and "false", which onDataAvailable reads with
        // parseBoolean.
        if (modelDataOM != null) {
        if(!isMismatch){
            ((CustomerInformation) modelDataOM).setUserEnteredESN(customerESNValue.getText().toString());
        }
        ((CustomerInformation) modelDataOM).setUserEnteredName(customerNameValue.getText().toString());
        ((CustomerInformation) modelDataOM).setCustomerComplaint(customerNotesValue.getText().toString());
        ((CustomerInformation) modelDataOM).getOdometer().setValue(customerOdometer.getText().toString());
        if (checkboxOdometerDistance.isChecked()) {
            ((CustomerInformation) modelDataOM).getOdometer().getDistanceUnit().setSelected("true");
            ((CustomerInformation) modelDataOM).getOdometer().getTimeUnit().setSelected("false");
        } else {
            ((CustomerInformation) modelDataOM).getOdometer().getTimeUnit().setSelected("true");
            ((CustomerInformation) modelDataOM).getOdometer().getDistanceUnit().setSelected("false");
        }
        ((CustomerInformation) modelDataOM).setCustomerUnitNumber(customeUnitNumber.getText().toString());
        }

        // The body is built in a fixed order: header and location, then a page section when a
        // model exists, then the extra lines and the footer. In the page section each mismatch
        // option is tagged selected or unselected, and the entered ESN is listed only when it is
        // not empty.
        share = getShareHeaderFooterInformation();
        final String subject = buildSubjectForShare();
        String unitInfo = share.getHeaderInfoString() + "\n";
        unitInfo += getLocationForShare();
        String data = unitInfo;
        if (modelDataOM != null) {
            data += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            data += "\n" + pageTitle + "\n";
            data += Constant.SHARE_LINE_SEPERATOR + "\n";
            if(isMismatch){
                data+= StringProvider.getString((R.string.str_b22_customer_information_esn)) + "\n" + getResources().getString(R.string.str_b22_mismatch_message_expanded) + "\n";
                if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                    data += getString(R.string.str_selected_colon) + " " + tvESNFromServiceRequest.getText() + " " + StringProvider.getString((R.string.str_b22_from_service_request)) + "\n";
                }  else {
                    data += getString(R.string.str_unselected_colon) + " " + tvESNFromServiceRequest.getText() + " " + StringProvider.getString((R.string.str_b22_from_service_request)) + "\n";
                }
                if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                    data += getString(R.string.str_selected_colon) + " " + tvActualESN.getText() + " " + StringProvider.getString((R.string.str_b22_from_equipment)) + "\n";
                }  else {
                    data += getString(R.string.str_unselected_colon) + " " + tvActualESN.getText() + " " + StringProvider.getString((R.string.str_b22_from_equipment)) + "\n";
                }
                if (!editTextESNValueEntered.getText().toString().equals("")) {
                    if (ESNRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                        data += getString(R.string.str_selected_colon) + " " + editTextESNValueEntered.getText() + "\n";
                    }  else {
                        data += getString(R.string.str_unselected_colon) + " " + editTextESNValueEntered.getText() + "\n";
                    }
                }
            }
            data += modelDataOM.toString();
        }
        data += gatherMoreData();
        data += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        data += "\n";
        data += share.getShareFooter();
        data += "\n";
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mail. The
        // subject and body go in as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, data);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    /**
     * Adds the ECM image line only while that row is visible, answering yes or no from the
     * checkbox. The event number line is always added.
     */
    private String gatherMoreData() {

        String shareText = "";
        if (layoutCreateECMImage.getVisibility() == View.VISIBLE) {
            shareText += getResources().getString(R.string.str_b22_create_ecm_image);
            if (_checkboxCreateECMImage.isChecked()) {
                shareText += ": " + getResources().getString(R.string.str_yes);
            } else {
                shareText += ": " + getResources().getString(R.string.str_no);
            }
            shareText += "\n";
        }
        shareText += getResources().getString(R.string.str_d42_event_number);
        shareText += ": " + txtEventNumber.getText();
        shareText += "\n";
        return shareText;
    }

    @Override
    public void onCalCampaignFailed() {
        // A failed campaign check only hides the indicator, so the user stays on this screen and
        // can tap Continue again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign modelDataOM) {
        // Posted to the UI thread because the navigation and indicator calls touch views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                // If Q9 is skipped, the flow goes to C2. If it is not skipped, the flow goes to C2
                // when skipAssessment was set through checkCampaign(boolean), and otherwise to Q9
                // with the campaign.
                boolean shouldSkipQ9 = CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), modelDataOM);
                if (shouldSkipQ9) {
                    transitionTo(C2EquipmentDashboardActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    if(skipAssessment) {
                        bundle.putBoolean(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString(), true);
                        transitionTo(C2EquipmentDashboardActivity.class);
                    } else {
                        bundle.putSerializable("CampaignModel", modelDataOM);
                        transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If Q9 is skipped, the navigation helper continues along the selected path.
                // Otherwise Q9 opens with the update-check model. Here the indicator is hidden
                // after the navigation call is made.
                boolean shouldSkipQ9 = CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), modelDataOM);
                if (shouldSkipQ9) {
                    NavigationManager.getInstance().getNavigationHelper().navigateToSelectedPath(B22CustomerInformationActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CalibrationUpdateCheck", modelDataOM);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Named through the outer class because the call is made from inside the anonymous
                // Runnable.
                B22CustomerInformationActivity.super.hideDelayIndicator();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the base class, with no cleanup of its own.
        super.onBackPressed();
    }
}
