/*
 * Runs the customer-information step of data intake. It shows the engine serial number (ESN),
 * customer name, unit number, odometer, notes and an ECM-image option, checks them as they are
 * typed and submits them through CustomerInformationPresenter. The presenter hands models back to
 * onDataAvailable. A CustomerInformation fills the form, while a MakeInfo from ESN checking is
 * copied into the DataIntakeSession singleton and routed to an error header, a subscription dialog
 * or handleEsnResult. handleEsnResult then opens the next screen through the presenter, starts an
 * ECM image, or asks CalibrationChecker, whose callbacks pick the next activity. Flags read from
 * the launch intent gate the back button, the menus and the ECM option, and share() turns the form
 * into an email.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomerInformationView so the presenter can call back into it, and
 * CalibrationCheckListener so CalibrationChecker can report results. ShareableModel is the model
 * type passed to onDataAvailable and kept in the inherited modelDataOM.
 */
public class CustomerInformationActivity extends BaseShareActivity<ShareableModel> implements CustomerInformationView, CalibrationCheckListener {
    RelativeLayout continueButton;
    RelativeLayout bannerLayout;
    TextView eventNumberText;
    EditText customerNotesEdit;

    EditText esnEdit;

    /**
     * Read from the intent. When true, the ECM option is hidden, the options menu and menu entries
     * are skipped, and handleEsnResult finishes this activity after opening the next screen.
     */
    private boolean isEmbedded;
    /**
     * Copied from the isFromJ4k extra at the same time as showBackButton.
     */
    private boolean isFromJ4k;

    TextView esnErrorText;

    TextView errorMessageText;

    TextView esnRevertIcon;

    TextView nameRevertIcon;
    private CheckBox odometerDistanceCheckBox;
    private CheckBox odometerHoursCheckBox;
    EditText customerNameEdit;
    TextView unitNumberRevertIcon;
    private CheckBox createEcmImageCheckBox;

    private ScrollView scrollView;

    private RelativeLayout errorHeaderLayout;
    TextView errorTitleText;

    TextView errorDescriptionText;

    TextView errorCodeText;

    EditText unitNumberEdit;

    private LinearLayout ecmImageLayout;

    EditText odometerEdit;

    RelativeLayout esnAccordionHeader;

    /**
     * Whether the ESN mismatch accordion is open. It starts collapsed and only toggleEsnSection
     * flips it.
     */
    private boolean expanded = false;
    LinearLayout esnMismatchLayout;

    /**
     * Set true in bindViews and cleared at the end of every toggleEsnSection run, so the warning
     * text is shown on the first toggle after binding and hidden on each later one.
     */
    private boolean showMismatchDescription = false;

    LinearLayout esnNoMismatchLayout;

    LinearLayout mismatchDescriptionLayout;

    /**
     * Mirrors the model's ESN-mismatch flag. When true, the ESN that is submitted, shared and
     * passed to the next screen is the selected radio candidate in selectedEsnText rather than the
     * text in esnEdit.
     */
    private boolean showMismatchLayout = false;
    LinearLayout esnCollapsedLayout;

    LinearLayout esnExpandedLayout;

    EditText enteredEsnEdit;

    /**
     * Keeps the watcher last attached to enteredEsnEdit, so choosing the entered option again can
     * remove it before adding a new one. Without this, each selection would stack another watcher
     * on the field.
     */
    private TextWatcher enteredEsnWatcher;

    RadioGroup esnRadioGroup;

    RadioButton serviceRequestEsnRadio;

    RadioButton actualEsnRadio;

    RadioButton enteredEsnRadio;
    /**
     * True when the intent marks the primary flow. It drives the back button, hides the options
     * menu and keeps the ECM option hidden after load.
     */
    private boolean isPrimaryFlow = false;

    TextView selectedEsnText;

    TextView serviceRequestVector;

    TextView serviceRequestEsnText;

    TextView actualEsnText;

    TextView vectorActualEsn;
    CustomerInformationPresenter presenter;
    TextView enteredEsnVector;

    TextView selectedEsnVector;
    com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation customerInformation;

    TextView distanceValue;

    TextView hoursValue;

    TextView esnAccordionArrow;

    TextView warningVector;

    TextView warningDescription;

    /**
     * Becomes true once the accordion is toggled. It is sent to submitCustomerInformation only on
     * the mismatch path; the other path always sends false.
     */
    private boolean esnEdited;
    private boolean showBackButton;
    private Bundle savedState;

    /**
     * Read from the DataIntakefromCyron extra and forwarded on every submit.
     */
    private boolean launchedFromCyron;
    /**
     * Read from the isFromJ7a5 extra. When true, the ECM option is forced hidden and unchecked
     * everywhere, and the back button is forced on.
     */
    private boolean isFromJ7a5 = false;
    /**
     * Static, so it is shared by all instances and outlives this activity. Each
     * CustomerInformation load overwrites it with the equipment ESN.
     */
    public static String lastEsn;
    /**
     * Keeps the MakeInfo exception branch in onDataAvailable from running again until
     * handleEsnResult clears the flag. Embedded and offline, it stays false, so the branch can run
     * again.
     */
    private boolean dialogShown;

    private String serviceRequestEsn;
    private String actualEsn;
    private String customerComplaint;
    /**
     * Despite the name, holds the actual customer unit number from the model. The unit-number
     * revert icon restores it, and its watcher compares the field against it.
     */
    private String defaultOdometer;
    /**
     * Holds the odometer value of whichever box is checked. It is null until data loads or a box
     * changes, and Continue trims it, so a submit relies on a completed load.
     */
    private String selectedOdometerValue;
    private boolean hasAssessment = false;
    /**
     * Set by Continue and used once in onStop to mark that data is still loading while the next
     * screen starts.
     */
    private boolean pendingDataLoad = false;
    /**
     * The model's customer name, used as the revert target and as the last fallback in
     * updateNameField.
     */
    private String fallbackCustomerName;
    /**
     * User-entered values from the model. They take priority over the equipment values when the
     * fields are still blank.
     */
    private String savedCustomerName;
    private String savedEsn;
    /**
     * Chosen by requestCalCampaign. When it is true, an applicable campaign leads to
     * AssessmentStartActivity instead of CalibrationNoticeActivity.
     */
    private boolean navigateAfterCalCheck = false;
    /**
     * Set when ESN checking did not report Failed. After that, handleEsnResult leaves the
     * session's message and product ids as onEsnVerified stored them.
     */
    private boolean statusSucceeded = false;

    /**
     * Starts empty and changes only when a MakeInfo carries message id "003". It is then passed
     * along to handleEsnResult.
     */
    String lastMessageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated and handed to the base class before any findViewById call in
        // bindViews can find views.
        View contentView = getLayoutInflater().inflate(R.layout.activity_b22_customer_information, null);
        setView(contentView);

        // Must run before bindViews, because bindViews reads isFromJ7a5 to hide the ECM section.
        readIntentExtras();

        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);
        setSwipeDown(false);
        initialize();

        // Views are bound before the presenter exists, so any data the presenter delivers lands on
        // bound views.
        bindViews();
        // 2. Create an instance of our Presenter
        presenter = new CustomerInformationPresenter(this, this);
        // Starts the load timing that setPerformanceEndTime closes at the end of each
        // onDataAvailable run.
        setPerformanceInfo(PerformanceTags.CUSTOMER_INFORMATION_LOAD);
        // 3. Ask the Presenter to feed us some data as soon as its ready
        presenter.requestData();
        launchedFromCyron  = getIntent().getBooleanExtra("DataIntakefromCyron", false);

        SwipeRefreshHelper.attachScrollView(mSwipeRefreshLayout, scrollView);

        // The session's ESN status is cleared each time this screen is created, so a status from
        // an earlier check does not carry over.
        DataIntakeSession.getInstance().setEsnStatus("");
        PerformanceTags.customerInformationOpened = true;
        esnEdited = false;

        System.out.println(isEmbedded);

        // Repeats the J7a5 and embedded ECM lock after binding. The checkbox is unchecked and
        // disabled, so these paths never record a requested ECM image from the initial state.
        if (isFromJ7a5) {
            ecmImageLayout.setVisibility(View.GONE);
            createEcmImageCheckBox.setChecked(false);
            createEcmImageCheckBox.setEnabled(false);
        }

        if (isEmbedded) {

            ecmImageLayout.setVisibility(View.GONE);
            createEcmImageCheckBox.setChecked(false);
            createEcmImageCheckBox.setEnabled(false);

        }


    }


    /**
     * Later keys override earlier ones, so the order matters. For example, EXTRA_SHOW_BACK_BUTTON
     * true with EXTRA_IS_PRIMARY_FLOW false ends with no back button. J7a5 then forces it on, and
     * the isFromJ4k value, when present, decides last.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, every flag keeps its default of false.
        if (bundle != null) {
            if (bundle.containsKey(IntentKeys.EXTRA_IS_EMBEDDED)) {
                isEmbedded = bundle.getBoolean(IntentKeys.EXTRA_IS_EMBEDDED);
            }

            if (bundle.containsKey(AssessmentKeys.EXTRA_HAS_ASSESSMENT)) {
                hasAssessment = bundle.getBoolean(AssessmentKeys.EXTRA_HAS_ASSESSMENT);
            }

            if (bundle.containsKey(IntentKeys.EXTRA_SHOW_BACK_BUTTON)) {
                showBackButton = bundle.getBoolean(IntentKeys.EXTRA_SHOW_BACK_BUTTON);
                hasBackButton();
            }

            if (bundle.containsKey(IntentKeys.EXTRA_IS_PRIMARY_FLOW)) {
                isPrimaryFlow = bundle.getBoolean(IntentKeys.EXTRA_IS_PRIMARY_FLOW);
                showBackButton = isPrimaryFlow;
            }

            if (bundle.containsKey("isFromJ7a5")) {
                isFromJ7a5 = bundle.getBoolean("isFromJ7a5");
            }

            if (isFromJ7a5) {
                showBackButton = true;
                hasBackButton();
            }

            if (bundle.containsKey("isFromJ4k")) {
                showBackButton = bundle.getBoolean("isFromJ4k");
                isFromJ4k = bundle.getBoolean("isFromJ4k");
                hasBackButton();
            }

        }
    }

    /**
     * Binds every view, resolves theme colours and connection-specific text, and wires all
     * listeners. It finishes by setting the Continue button's first state from ModuleState. It
     * must run after readIntentExtras and before the presenter delivers data, because the data
     * callbacks write into these views.
     */
    public void bindViews() {
        continueButton = (RelativeLayout) findViewById(R.id.btnContinueCustInfo);
        bannerLayout = (RelativeLayout) findViewById(R.id.layoutB22Banner);
        eventNumberText = (TextView) findViewById(R.id.txtEventNumber);
        esnEdit = (EditText) findViewById(R.id.edttxtEngineSerialNumber);
        customerNameEdit = (EditText) findViewById(R.id.edttxtCustomerName);
        customerNotesEdit = (EditText) findViewById(R.id.edttxtCustomerNotesValue);
        esnErrorText = (TextView) findViewById(R.id.txtvwCustomerESNErrorText);
        errorMessageText = (TextView) findViewById(R.id.txtvwB22ErrorMesasge);
        esnRevertIcon = (TextView) findViewById(R.id.imgRevertEsnIcon);
        nameRevertIcon = (TextView) findViewById(R.id.imgRevertCustomerNameIcon);
        unitNumberRevertIcon = (TextView) findViewById(R.id.imgRevertCustomerUnitNumberIcon);
        scrollView = (ScrollView) findViewById(R.id.scrollvwCustomerInformation);
        errorHeaderLayout = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        errorTitleText = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorDescriptionText = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView) findViewById(R.id.txtvwErrorCode);
        ecmImageLayout = (LinearLayout) findViewById(R.id.layoutECMImage);
        if (isFromJ7a5) {
            ecmImageLayout.setVisibility(View.GONE);
        }
        createEcmImageCheckBox = (CheckBox) findViewById(R.id.checkboxCreateECMImage);
        odometerDistanceCheckBox = (CheckBox) findViewById(R.id.checkboxOdometerDistance);
        odometerHoursCheckBox = (CheckBox) findViewById(R.id.checkboxOdometerHours);
        unitNumberEdit = (EditText) findViewById(R.id.edttxtCustomeUnitNumber);
        distanceValue = (TextView) findViewById(R.id.chbxDistance);
        hoursValue = (TextView) findViewById(R.id.chbxHours);
        odometerEdit = (EditText) findViewById(R.id.edttxtOdometer);
        esnMismatchLayout = (LinearLayout) findViewById(R.id.layoutEsnMismatch);
        esnNoMismatchLayout = (LinearLayout) findViewById(R.id.layoutEsnNoMismatch);
        esnAccordionHeader = (RelativeLayout) findViewById(R.id.layoutESNAccordionArrow);
        mismatchDescriptionLayout = (LinearLayout) findViewById(R.id.layoutMismatchErrorDescription);
        esnAccordionArrow = (TextView) findViewById(R.id.ESNAccordionArrow);
        warningVector = (TextView) findViewById(R.id.textVwWarningVector);
        warningDescription = (TextView) findViewById(R.id.textVwWarningDescription);

        esnCollapsedLayout = (LinearLayout) findViewById(R.id.layoutESNCollapsed);
        esnExpandedLayout = (LinearLayout) findViewById(R.id.layoutESNExpanded);
        enteredEsnEdit = (EditText) findViewById(R.id.editTextESNValueEntered);
        esnRadioGroup = (RadioGroup) findViewById(R.id.ESNRadioGroup);
        serviceRequestEsnRadio = (RadioButton) findViewById(R.id.rbESNFromServiceRequest);
        actualEsnRadio = (RadioButton) findViewById(R.id.rbActualESN);
        enteredEsnRadio = (RadioButton) findViewById(R.id.rbEnteredESN);
        selectedEsnText = (TextView) findViewById(R.id.textViewESNValueSelected);
        serviceRequestEsnText = (TextView) findViewById(R.id.tvESNFromServiceRequest);
        actualEsnText = (TextView) findViewById(R.id.tvActualESN);
        serviceRequestVector = (TextView) findViewById(R.id.vectorESNFromServiceRequest);
        vectorActualEsn = (TextView) findViewById(R.id.vectorActualESN);
        enteredEsnVector = (TextView) findViewById(R.id.vectorEnteredESN);
        selectedEsnVector = (TextView) findViewById(R.id.textViewESNVectorSelected);

        if (isFromJ7a5) {
            createEcmImageCheckBox.setChecked(false);
            createEcmImageCheckBox.setEnabled(false);
        }


        // The accordion starts collapsed, with the description armed for its first toggle.
        showMismatchDescription = true;
        esnExpandedLayout.setVisibility(View.GONE);
        esnCollapsedLayout.setVisibility(View.VISIBLE);
        // Theme colours are resolved once here and captured by the listeners below. hintsColor
        // marks a field that differs from its default, and lightGrayColor is applied to a revert
        // icon when it is tapped.
        final TypedValue hintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);

        final TypedValue lightGrayColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrayColor, true);

        // When the inherited state is null, it is loaded through fetchPICData. The null check
        // below covers the case where that load also returns nothing.
        if(getCurrentState == null){
            getCurrentState = fetchPICData();

        }


        if (getCurrentState != null) {
            eventNumberText.setText(getCurrentState.getEventFolderId());

            // COREII and CSAR connections hide the banner and name the equipment identifier in the
            // ESN error. Every other connection shows the banner and names the device instead.
            if(getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.COREII) || getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)){
                bannerLayout.setVisibility(View.GONE);
                errorMessageText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error3,getCurrentState.getEquipmentIdentifier()));
            }else{
                bannerLayout.setVisibility(View.VISIBLE);
                errorMessageText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error3,getCurrentState.getDeviceName()));
            }
        }


        // Colours the unit-number revert icon grey when the field equals the stored actual unit
        // number, and with the hint colour otherwise, so the icon shows whether a revert would
        // change anything.
        unitNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (unitNumberEdit.getText().toString().equals(defaultOdometer)) {
                    unitNumberRevertIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    unitNumberRevertIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The first of two ESN watchers. It only recolours the revert icon by comparing with the
        // equipment ESN. Validation is in the second watcher, registered later, and both run on
        // every change in that order.
        esnEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (esnEdit.getText().toString().equals(actualEsn)) {
                    esnRevertIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    esnRevertIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        customerNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Compares against the model's name, not the user-entered name, so a saved user
                // name still counts as changed.
                if (customerNameEdit.getText().toString().equals(fallbackCustomerName)) {
                    nameRevertIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    nameRevertIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Restoring the text fires the unit-number watcher above, which leaves the icon grey
        // because the field now matches.
        unitNumberRevertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitNumberRevertIcon.setTextColor(lightGrayColor.data);
                unitNumberEdit.setText(defaultOdometer);
            }
        });
        // The two odometer boxes act as a radio pair. CompoundButton only calls a listener when
        // the state really changes. Checking distance unchecks hours, whose listener sets the
        // value to distance; this listener then sets it to distance again. Unchecking distance
        // does the same with hours, so the value always follows the checked box.
        odometerDistanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                odometerDistanceCheckBox.setChecked(isChecked);
                odometerHoursCheckBox.setChecked(!isChecked);
                // customerInformation is set only in onDataAvailable, so toggling a box before the
                // first load would dereference null.
                selectedOdometerValue = isChecked ? customerInformation.getOdometer().getDistance().getValue() : customerInformation.getOdometer().getHours().getValue();
            }
        });

        odometerHoursCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                odometerHoursCheckBox.setChecked(isChecked);
                odometerDistanceCheckBox.setChecked(!isChecked);
                selectedOdometerValue = isChecked ? customerInformation.getOdometer().getHours().getValue() : customerInformation.getOdometer().getDistance().getValue();
            }
        });



        // Each toggle is written straight to the session, and Continue writes it again, so the
        // session matches the box even without a submit.
        createEcmImageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                createEcmImageCheckBox.setChecked(isChecked);

                DataIntakeSession.getInstance().setCreateEcmImage(isChecked);
            }
        });


        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks the stop that follows as a data-loading transition for onStop.
                pendingDataLoad = true;
                setSwipeDown(false);
                setPerformanceInfo(PerformanceTags.CUSTOMER_INFORMATION_CONTINUE);
                DataIntakeSession.getInstance().setCreateEcmImage(createEcmImageCheckBox.isChecked());
                DataIntakeSession.getInstance().setEsn(esnEdit.getText().toString());
                // On mismatch, the ESN sent is the selected candidate together with the accordion
                // flag. Otherwise it is the typed ESN with false. The session ESN above is always
                // taken from esnEdit, whichever path runs.
                if (showMismatchLayout) {
                    presenter.submitCustomerInformation(selectedEsnText.getText().toString(),
                            customerNameEdit.getText().toString().trim(),
                            unitNumberEdit.getText().toString().trim(),
                            odometerEdit.getText().toString().trim(),
                            selectedOdometerValue.trim(),
                            customerNotesEdit.getText().toString().trim(),
                            getCurrentState.getUserType().toString(),
                            launchedFromCyron,
                            esnEdited);
                } else {
                    presenter.submitCustomerInformation(
                            esnEdit.getText().toString(),
                            customerNameEdit.getText().toString().trim(),
                            unitNumberEdit.getText().toString().trim(),
                            odometerEdit.getText().toString().trim(),
                            selectedOdometerValue.trim(),
                            customerNotesEdit.getText().toString().trim(),
                            getCurrentState.getUserType().toString(),
                            launchedFromCyron,
                            false);
                }
            }
        });

        esnRevertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                esnRevertIcon.setTextColor(lightGrayColor.data);
                esnEdit.setText(actualEsn);
            }
        });

        nameRevertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameRevertIcon.setTextColor(lightGrayColor.data);
                customerNameEdit.setText(fallbackCustomerName);
            }
        });

        esnAccordionHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEsnSection();
            }
        });

        mismatchDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEsnSection();
            }
        });

        // Keeps the shown selection in step with the checked candidate. Any other id, including
        // the -1 that clearCheck reports, throws IllegalStateException.
        esnRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbESNFromServiceRequest: {
                        selectedEsnVector.setText(new String(Character.toChars(128197))); /*Service request vector*/
                        selectedEsnText.setText(serviceRequestEsn);
                        break;
                    }
                    case R.id.rbActualESN: {
                        selectedEsnVector.setText(new String(Character.toChars(59825)));/*Actual request vector*/
                        selectedEsnText.setText(actualEsn);
                        break;
                    }
                    case R.id.rbEnteredESN: {
                        selectedEsnVector.setText(new String(Character.toChars(9998)));/*Entered request vector*/
                        selectedEsnText.setText(String.valueOf(enteredEsnEdit.getText()));
                        // Removing the earlier watcher before adding a new one keeps exactly one
                        // mirror watcher on enteredEsnEdit, however often this option is picked.
                        enteredEsnEdit.removeTextChangedListener(enteredEsnWatcher);
                        enteredEsnEdit.addTextChangedListener(enteredEsnWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The watcher stays attached after another option is picked, so it
                                // checks the current selection before mirroring the typed ESN.
                                if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                                    selectedEsnText.setText(String.valueOf(enteredEsnEdit.getText()));
                                }
                            }
                        });
                        break;
                    }
                    default:
                        throw new IllegalStateException("Unexpected value: " + checkedId);
                }
            }
        });

        // Sets the first Continue state. In multi-module mode it needs a non-empty name and an ESN
        // of exactly 8 characters: "12345678" enables the button, "1234567" or a blank name leaves
        // it grey. Single-module mode starts enabled. ModuleState here still holds whatever the
        // last load stored.
        final String str = esnEdit.getText().toString();
        if (ModuleState.getInstance().isMultiModule()) {
            if (!customerNameEdit.getText().toString().equals("")) {

                if (str.length() == 8) {
                    setContinueButtonState(true, R.drawable.gradients_button_dark_green);
                } else {
                    setContinueButtonState(false, R.color.color_gray);
                }
            } else {
                setContinueButtonState(false, R.color.color_gray);

            }
        } else {
            setContinueButtonState(true, R.drawable.gradients_button_dark_green);
        }

        // The validation watcher. In multi-module mode every change goes through validateEsnInput.
        // In single-module mode the ESN "00000000" shows error2, any other 8-character value hides
        // the error, and any other length hides the error and enables Continue.
        esnEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The error line is made visible first, and the branches below hide it again for
                // input they accept.
                esnErrorText.setVisibility(View.VISIBLE);
                if (ModuleState.getInstance().isMultiModule()) {
                    validateEsnInput(esnEdit.getText().toString());

                } else {
                    if (esnEdit.getText().toString().length() == 8) {
                        if (esnEdit.getText().toString().contentEquals("00000000")) {
                            esnErrorText.setVisibility(View.VISIBLE);
                            esnErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));
                        } else {
                            esnErrorText.setVisibility(View.GONE);
                        }
                    } else {

                        esnErrorText.setVisibility(View.GONE);
                        setContinueButtonState(true, R.drawable.gradients_button_dark_green);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        customerNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ModuleState.getInstance().isMultiModule()) {
                    // The same rule as validateEsnInput, rechecked when the name changes: a
                    // non-empty name, an 8-character ESN and no "00000000". For example, name "A"
                    // with ESN "00000000" keeps Continue grey.
                    if (!customerNameEdit.getText().toString().equals("") && esnEdit.getText().toString().length() == 8 && !esnEdit.getText().toString().contains("00000000")) {
                        setContinueButtonState(true, R.drawable.gradients_button_dark_green);
                    } else {
                        setContinueButtonState(false, R.color.color_gray);
                    }
                } else {
                    setContinueButtonState(true, R.drawable.gradients_button_dark_green);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        customerNotesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Swipe-to-refresh is enabled only after all views and listeners exist. refreshView
        // reloads the data through the presenter.
        enableSwipeTorefresh();
    }

    /**
     * Opens or closes the mismatch accordion and marks the ESN as edited. Both branches refresh
     * the selected icon and text from the checked radio, so the collapsed summary always matches
     * the choice. The warning shows the expanded or collapsed message only while
     * showMismatchDescription is still set.
     */
    private void toggleEsnSection() {
        esnEdited = true;
        expanded = !expanded;
        // The arrow is drawn with the icon font, so the code point set below is read as a glyph
        // from that font.
        esnAccordionArrow.setTypeface(FontLoader.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
        if (expanded) {
            esnAccordionArrow.setText(new String(Character.toChars(9650)));

            if (showMismatchDescription) {
                mismatchDescriptionLayout.setVisibility(View.VISIBLE);
                warningVector.setVisibility(View.VISIBLE);
                warningDescription.setVisibility(View.VISIBLE);
                warningDescription.setText(getResources().getText(R.string.str_b22_mismatch_message_expanded));
            } else {
                mismatchDescriptionLayout.setVisibility(View.GONE);
                warningVector.setVisibility(View.GONE);
                warningDescription.setVisibility(View.GONE);
            }

            if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                selectedEsnVector.setText(new String(Character.toChars(128197))); /*Service request vector*/
                selectedEsnText.setText(serviceRequestEsn);
            } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                selectedEsnVector.setText(new String(Character.toChars(59825)));/*Actual request vector*/
                selectedEsnText.setText(actualEsn);
            } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                selectedEsnVector.setText(new String(Character.toChars(9998)));/*Entered request vector*/
                selectedEsnText.setText(String.valueOf(enteredEsnEdit.getText()));
            }

            esnCollapsedLayout.setVisibility(View.GONE);
            esnExpandedLayout.setVisibility(View.VISIBLE);
        } else {
            esnAccordionArrow.setText(new String(Character.toChars(8595)));
            if (showMismatchDescription) {
                mismatchDescriptionLayout.setVisibility(View.VISIBLE);
                warningVector.setVisibility(View.VISIBLE);
                warningDescription.setVisibility(View.VISIBLE);
                warningDescription.setText(getResources().getText(R.string.str_b22_mismatch_message_collapsed));
            } else {
                mismatchDescriptionLayout.setVisibility(View.GONE);
                warningVector.setVisibility(View.GONE);
                warningDescription.setVisibility(View.GONE);
            }

            if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                selectedEsnVector.setText(new String(Character.toChars(128197))); /*Service request vector*/
                selectedEsnText.setText(serviceRequestEsn);
            } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                selectedEsnVector.setText(new String(Character.toChars(59825)));/*Actual request vector*/
                selectedEsnText.setText(actualEsn);
            } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                selectedEsnVector.setText(new String(Character.toChars(9998)));/*Entered request vector*/
                selectedEsnText.setText(String.valueOf(enteredEsnEdit.getText()));
            }
            esnExpandedLayout.setVisibility(View.GONE);
            esnCollapsedLayout.setVisibility(View.VISIBLE);
        }
        // Cleared after every toggle. For example, the first tap opens the accordion with the
        // expanded warning, and the second tap closes it with the warning hidden.
        showMismatchDescription = false;
    }

    /**
     * Decides the Continue state and the error text for multi-module mode. Input passes only with
     * a non-empty name, exactly 8 characters and no "00000000". A failure sets error2 only for the
     * all-zero case and leaves any older message for other cases.
     */
    public void validateEsnInput(String esnValue) {

        // Length is checked before the null test below, so esnValue must not be null when this is
        // called.
        if (!customerNameEdit.getText().toString().equals("") && esnValue.length() == 8 && !esnValue.contains("00000000")) {
            esnErrorText.setVisibility(View.GONE);
            if (esnValue == null || esnValue.equals("")) {
                setContinueButtonState(false, R.color.color_gray);
            } else {
                setContinueButtonState(true, R.drawable.gradients_button_dark_green);
            }
            esnErrorText.setText("");
        } else {
            if (esnValue.contains("00000000"))
                esnErrorText.setText(getResources().getString(R.string.str_b22_customer_information_ESN_error2));
            setContinueButtonState(false, R.color.color_gray);
        }
    }

    /**
     * The clickable flag and the background change together, so a grey button also ignores taps.
     */
    public void setContinueButtonState(boolean state, int backGroundID) {
        continueButton.setClickable(state);
        continueButton.setBackgroundResource(backGroundID);
    }

    /**
     * Read by the base class. readIntentExtras decides its value.
     */
    @Override
    protected boolean hasBackButton() {
        return showBackButton;
    }

    /**
     * The options menu is hidden in the primary flow, in the J7a5 flow and when embedded, and
     * shown in every other case.
     */
    @Override
    protected boolean hasOptionsMenu() {
        if (isPrimaryFlow) {
            return false;
        }
        if (isFromJ7a5) {
            return false;
        }

        return !(isEmbedded);
    }

    /**
     * When Continue caused this stop, the flag is consumed once and loading is marked true. Any
     * other stop marks loading false.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (pendingDataLoad) {
            pendingDataLoad = false;
            isDataLoading = true;
        } else {
            isDataLoading = false;
        }
        sendPageLodingNotification(this.getClass());
        // The error header is hidden only when the window has lost focus, so an error stays
        // visible across stops that keep focus.
        if (!isWindowFocused && errorHeaderLayout != null) {
            errorHeaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On this screen, job summary, share and connection tabs are enabled and refresh is disabled.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Every resume requests fresh data. Menu items are configured only when not embedded, because
     * an embedded screen shows no menu.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        if (!isEmbedded) {
            configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
            // The condition passed is the bitwise AND of the Connected and Registered values.
            configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Connected.getInt() & MenuManager.MenuConditionType.Registered.getInt());

        }
        // 3. Ask the Presenter to feed us some data as soon as its ready
        presenter.requestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the presenter, possibly off the UI thread. All view work is posted to the UI
     * thread. Only a CustomerInformation is handed to the base class, which keeps it as the share
     * model. A MakeInfo only updates the session and decides where the ESN check leads.
     */
    @Override
    public void onDataAvailable(ShareableModel data) {
        isDataLoading = false;

        if (data instanceof com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) {
            super.onDataAvailable(data);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();

                errorHeaderLayout.setVisibility(View.GONE);
                if (data instanceof com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) {
                    customerInformation = (com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) data;
                    // ECM visibility is decided twice. First, the session's ability, a missing
                    // assessment and a non-primary flow show the option, checked when the model
                    // says ENABLED. Then the INVISIBLE state or embedded mode hides it, and with
                    // no assessment and no primary flow it is shown unless J7a5.
                    if (getCurrentState.getCanCreateECMImage() && !hasAssessment && !isPrimaryFlow) {
                        if (isFromJ7a5) {
                            ecmImageLayout.setVisibility(View.GONE);
                            createEcmImageCheckBox.setChecked(false);
                            createEcmImageCheckBox.setEnabled(false);
                        } else {
                            ecmImageLayout.setVisibility(View.VISIBLE);
                        }

                        if (customerInformation.getCanECMImageCreate().equalsIgnoreCase(CustomerInformation.ItemState.ENABLED.toString())) {
                            if (isFromJ7a5) {
                                createEcmImageCheckBox.setChecked(false);
                            } else {
                                createEcmImageCheckBox.setChecked(true);
                            }
                        } else {
                            createEcmImageCheckBox.setChecked(false);
                        }

                    } else {
                        ecmImageLayout.setVisibility(View.GONE);
                        createEcmImageCheckBox.setChecked(false);
                    }

                    if (customerInformation.getCanECMImageCreate().equalsIgnoreCase(CustomerInformation.ItemState.INVISIBLE.toString())) {
                        ecmImageLayout.setVisibility(View.GONE);
                    } else if (isEmbedded) {
                        ecmImageLayout.setVisibility(View.GONE);
                    } else if (!hasAssessment && !isPrimaryFlow) {
                        if (isFromJ7a5) {
                            ecmImageLayout.setVisibility(View.GONE);
                        } else {
                            ecmImageLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    // actualEsn and fallbackCustomerName are the equipment values used by the
                    // revert icons. savedEsn and savedCustomerName are the user's earlier entries,
                    // which updateEsnField and updateNameField prefer.
                    actualEsn = customerInformation.getESN();
                    lastEsn = customerInformation.getESN();
                    fallbackCustomerName = customerInformation.getName();
                    savedEsn = customerInformation.getUserEnteredESN();
                    savedCustomerName = customerInformation.getUserEnteredName();
                    showMismatchLayout = customerInformation.getIsESNMismatch();

                    // On mismatch, the candidate layout replaces the plain ESN row, and the text
                    // fields get the mismatch hint.
                    if (showMismatchLayout) {
                        esnNoMismatchLayout.setVisibility(View.GONE);
                        esnMismatchLayout.setVisibility(View.VISIBLE);
                        esnEdit.setHint(R.string.str_b22_hint_text);
                        customerNameEdit.setHint(R.string.str_b22_hint_text);
                        unitNumberEdit.setHint(R.string.str_b22_hint_text);
                        odometerEdit.setHint(R.string.str_b22_hint_text);
                    } else {
                        esnNoMismatchLayout.setVisibility(View.VISIBLE);
                        esnMismatchLayout.setVisibility(View.GONE);
                    }

                    serviceRequestEsn = customerInformation.getESNFromServiceRequest();

                    // setText here fires the unit-number watcher before defaultOdometer is updated
                    // on the next line, so the icon colour is judged against the previous value.
                    odometerEdit.setText(customerInformation.getOdometer().getValue());
                    unitNumberEdit.setText(customerInformation.getCustomerUnitNumber());
                    defaultOdometer = customerInformation.getActualCustomerUnitNumber();
                    distanceValue.setText(customerInformation.getOdometer().getDistance().getValue());
                    hoursValue.setText(customerInformation.getOdometer().getHours().getValue());

                    // Refreshes the selected summary for whichever radio is already checked. If
                    // none is checked, the summary keeps its old text.
                    if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                        selectedEsnVector.setText(new String(Character.toChars(128197))); /*Service request vector*/
                        selectedEsnText.setText(serviceRequestEsn);
                    } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                        selectedEsnVector.setText(new String(Character.toChars(59825)));/*Actual request vector*/
                        selectedEsnText.setText(actualEsn);
                    } else if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                        selectedEsnVector.setText(new String(Character.toChars(9998)));/*Entered request vector*/
                        selectedEsnText.setText(String.valueOf(enteredEsnEdit.getText()));
                    }
                    serviceRequestEsnText.setText(serviceRequestEsn);
                    actualEsnText.setText(actualEsn);

                    // The selected flag arrives as text and is parsed with Boolean.parseBoolean,
                    // so only "true" in any case selects distance. Everything else selects hours.
                    if (Boolean.parseBoolean(customerInformation.getOdometer().getDistance().getSelected())) {
                        odometerDistanceCheckBox.setChecked(true);
                        odometerHoursCheckBox.setChecked(false);
                        selectedOdometerValue = customerInformation.getOdometer().getDistance().getValue();
                    } else {
                        odometerDistanceCheckBox.setChecked(false);
                        odometerHoursCheckBox.setChecked(true);
                        selectedOdometerValue = customerInformation.getOdometer().getHours().getValue();
                    }

                    // These module flags drive the ESN validation rules and the CoreII branch in
                    // handleEsnResult, so they must be stored before the user can continue.
                    ModuleState.getInstance().setCoreII(customerInformation.isCoreII());
                    ModuleState.getInstance().setMultiModule(customerInformation.isMultiModule());

                    // A model exception is shown in the header, with its code prefixed by "e" and
                    // its message rendered as HTML.
                    if (customerInformation.getException() != null) {
                        errorHeaderLayout.setVisibility(View.VISIBLE);

                        errorTitleText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(customerInformation.getException().getTitle());
                        errorCodeText.setText("e"+customerInformation.getException().getErrorCode());

                        setTextViewHTML(errorDescriptionText,customerInformation.getException().getMessage(),customerInformation.getException());
                    }

                    // Called after actualEsn, savedEsn and the names are set, because the update
                    // helpers choose among them.
                    updateEsnField();
                    updateNameField();
                    setComplaintFromSharing(data);

                }

                if (data instanceof com.draravel.guidanz.ui.features.dataintake.model.MakeInfo) {
                    com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfo = (com.draravel.guidanz.ui.features.dataintake.model.MakeInfo) data;
                    if (makeInfo != null && makeInfo.getBoResponseInfo() != null) {
                        // Every business response field is copied into the session before routing,
                        // so the later screens read this check's values.
                        DataIntakeSession.getInstance().setEsnExemptionFlag(makeInfo.getBoResponseInfo().getEsnExemptionFlag());
                        DataIntakeSession.getInstance().setHardwareUpdateRequiredFlag(makeInfo.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                        DataIntakeSession.getInstance().setRecommendedBaseCode(makeInfo.getBoResponseInfo().getRecommendedBaseCode());
                        DataIntakeSession.getInstance().setApprovedBaseCode(makeInfo.getBoResponseInfo().getApprovedBaseCode());
                        DataIntakeSession.getInstance().setStatusCode(makeInfo.getBoResponseInfo().getStatusCode());
                        DataIntakeSession.getInstance().setMessageId(makeInfo.getBoResponseInfo().getMessageId());
                        DataIntakeSession.getInstance().setProductId(makeInfo.getBoResponseInfo().getProductId());
                    }


                    // The skip flag is "true" when the status code is empty and the exception code
                    // contains "0359", or when offline with an empty status code. Every other case
                    // stores "false".
                    if (makeInfo != null && makeInfo.getBoResponseInfo() != null && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("") &&
                            makeInfo != null && makeInfo.getException() != null && makeInfo.getException().getErrorCode().contains("0359")
                    ) {
                        DataIntakeSession.getInstance().setSkipEsnCheck("true");
                    }

                    else if (!NetworkStatus.isConnected(getApplicationContext()) && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")) {
                        DataIntakeSession.getInstance().setSkipEsnCheck("true");
                    } else {
                        DataIntakeSession.getInstance().setSkipEsnCheck("false");
                    }

                    // The first exception shows its error in the header. A copy of it, with
                    // underline tags removed, is stored on the share model so shared text does not
                    // carry those tags.
                    if (makeInfo != null && makeInfo.getException() != null && !dialogShown) {

                        errorHeaderLayout.setVisibility(View.VISIBLE);

                        errorTitleText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(makeInfo.getException().getTitle());
                        errorCodeText.setText("e"+makeInfo.getException().getErrorCode());

                        setTextViewHTML(errorDescriptionText,makeInfo.getException().getMessage(),makeInfo.getException());

                        // Embedded and offline, the flag stays false, so a later delivery can show
                        // the error again.
                        if (!isEmbedded) {
                            dialogShown = true;
                        }else {
                            if (NetworkStatus.isConnected(getApplicationContext())) {
                                dialogShown = true;
                            } else {
                                dialogShown = false;
                            }

                        }
                        com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation errorCustomerInformation = (com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM;
                        errorCustomerInformation.setException(makeInfo.getException());
                        String strError = errorCustomerInformation.getException().getMessage().replace("<u>","").replace("</u>","");
                        errorCustomerInformation.getException().setMessage(strError);

                    }else if(makeInfo != null && makeInfo.getBoResponseInfo() != null && makeInfo.getBoResponseInfo().getMessageId().equals("003")){

                        DataIntakeSession.getInstance().setHasSubscription("False");
                        lastMessageId = makeInfo.getBoResponseInfo().getMessageId();
                        handleSubscriptions(lastMessageId, makeInfo);

                    }else if(makeInfo !=null && makeInfo.getException()!= null && makeInfo.getException().getErrorCode().contains("050")){
                        handleEsnResult(lastMessageId, makeInfo);
                    } else if(makeInfo !=null && makeInfo.getException()!= null && makeInfo.getException().getErrorCode().contains("0359")){
                        handleEsnResult(lastMessageId, makeInfo);
                    }
                    else {
                        DataIntakeSession.getInstance().setHasSubscription("True");
                        handleEsnResult(lastMessageId, makeInfo);
                    }
                }

                setPerformanceEndTime();

                // Ends the pull-to-refresh spinner once the data is in.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Shows the waiting indicator, which the calibration callbacks hide, and runs a campaign check
     * with navigateAfterCalCheck unchanged.
     */
    @Override
    public void startCalibrationCheck() {
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        new CalibrationChecker(this).checkCalibrationCampaign();
    }

    /**
     * Handles the answer from an ESN confirmation. Session ids and flags are refreshed first. A
     * Failed status is then split by business error code: "0359" and "0360" show a fixed error
     * header with a contact link, "0362" continues as accepted, and other codes go back through
     * the subscription dialogs. Any other status continues.
     */
    @Override
    public void onEsnVerified(String messageId, MakeInfo makeInfo, ShareableModel modelDataOM) {
        if (modelDataOM instanceof com.draravel.guidanz.ui.features.dataintake.model.MakeInfo) {
            com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfobj = (com.draravel.guidanz.ui.features.dataintake.model.MakeInfo) modelDataOM;

            if (makeInfobj != null && makeInfobj.getBoResponseInfo() != null) {
                DataIntakeSession.getInstance().setMessageId(makeInfobj.getBoResponseInfo().getMessageId());
                DataIntakeSession.getInstance().setProductId(makeInfobj.getBoResponseInfo().getProductId());
                DataIntakeSession.getInstance().setEsnExemptionFlag(makeInfobj.getBoResponseInfo().getEsnExemptionFlag());
                DataIntakeSession.getInstance().setHardwareUpdateRequiredFlag(makeInfobj.getBoResponseInfo().getHardwareUpdateRequiredFlag());
                DataIntakeSession.getInstance().setRecommendedBaseCode(makeInfobj.getBoResponseInfo().getRecommendedBaseCode());
                DataIntakeSession.getInstance().setApprovedBaseCode(makeInfobj.getBoResponseInfo().getApprovedBaseCode());
                DataIntakeSession.getInstance().setStatusCode(makeInfobj.getBoResponseInfo().getStatusCode());
            }

            if (makeInfobj.getStatus().equals("Failed")) {

                if (makeInfobj.getBoResponseInfo().getBOErrorCode().equals("0359")) {
                    // Runs on the UI thread because this callback can arrive from the presenter's
                    // thread. The description is set as plain text and then replaced by the linked
                    // HTML version.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            errorHeaderLayout.setVisibility(View.VISIBLE);

                            errorTitleText.setVisibility(View.VISIBLE);
                            errorTitleText.setText(getResources().getString(R.string.str_error_code_title_0359_0360));
                            errorCodeText.setText("e" + makeInfobj.getBoResponseInfo().getBOErrorCode());

                            errorDescriptionText.setText(getResources().getString(R.string.str_error_code_description_0359));
                            com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
                            exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINS.toString());
                            setTextViewHTML(errorDescriptionText, getResources().getString(R.string.str_error_code_description_0359), exception);
                        }
                    });

                } else if (makeInfobj.getBoResponseInfo().getBOErrorCode().equals("0362")) {
                    handleEsnResult(messageId, makeInfo);


                } else if (makeInfobj.getBoResponseInfo().getBOErrorCode().equals("0360")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            errorHeaderLayout.setVisibility(View.VISIBLE);

                            errorTitleText.setVisibility(View.VISIBLE);
                            errorTitleText.setText(getResources().getString(R.string.str_error_code_title_0359_0360));
                            errorCodeText.setText("e"+makeInfobj.getBoResponseInfo().getBOErrorCode());

                            errorDescriptionText.setText(getResources().getString(R.string.str_error_code_description_0360));
                            com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
                            exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINS.toString());
                            setTextViewHTML(errorDescriptionText, getResources().getString(R.string.str_error_code_description_0360), exception);
                        }
                    });

                } else {
                    handleSubscriptions(messageId, makeInfo);
                }

            } else {
                // Set before handleEsnResult so that it keeps the ids just stored above.
                statusSucceeded = true;
                handleEsnResult(messageId, makeInfo);
            }
        }
    }


    boolean calCampaignChecked = false;

    /**
     * Like startCalibrationCheck, but it first records whether a found campaign should lead
     * straight to AssessmentStartActivity.
     */
    public void requestCalCampaign(boolean navigate) {
        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        navigateAfterCalCheck = navigate;
        new CalibrationChecker(this).checkCalibrationCampaign();
    }


    /**
     * Chooses the ESN shown after a load. The field is first set to savedEsn. Except on the
     * analyse-equipment path, a non-empty savedEsn then wins over a blank field, text the user
     * typed is kept, and otherwise the equipment ESN is used. For example, a blank field with
     * savedEsn "A1234567" shows "A1234567".
     */
    private void updateEsnField() {
        // The current text is read before the overwrite below, so text typed before a refresh can
        // be restored.
        String esnText = esnEdit.getText().toString();
        esnEdit.setText(savedEsn);

        if (NavigationManager.getInstance().getCurrentPath() != null && !NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)) {
            if (savedEsn != null && !savedEsn.equals("") && esnText.trim().equals("")) {
                esnEdit.setText(savedEsn);
            } else if (!esnText.trim().equals("")) {
                esnEdit.setText(esnText);
            } else {
                esnEdit.setText(actualEsn);
            }
        }
        // The ESN is editable only with no active diagnostic session and at least one
        // subscription. Otherwise it is greyed, disabled and loses its revert icon.
        if (!getCurrentState.getHasActiveDiagnosticSession() &&
                getCurrentState.getSubscriptions().size() != 0) {
            esnEdit.setEnabled(true);
            esnEdit.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));
            esnRevertIcon.setClickable(true);
            esnRevertIcon.setVisibility(View.VISIBLE);
        } else {
            esnEdit.setEnabled(false);
            esnEdit.setBackgroundColor(Color.parseColor(ResourceText.getString(R.color.color_gray)));
            esnRevertIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The same precedence as the ESN: a saved user name fills a blank field, typed text is kept,
     * and the model name is the last fallback. Editing is locked during an active diagnostic
     * session.
     */
    private void updateNameField() {
        String nameText = customerNameEdit.getText().toString();

        if (savedCustomerName != null && !savedCustomerName.equals("") && nameText.trim().equals("")) {
            customerNameEdit.setText(savedCustomerName);
        } else if (!nameText.trim().equals("")) {
            customerNameEdit.setText(nameText);
        } else {
            customerNameEdit.setText(fallbackCustomerName);
        }

        if (getCurrentState.getHasActiveDiagnosticSession()) {
            customerNameEdit.setEnabled(false);
            customerNameEdit.setBackgroundColor(Color.parseColor(ResourceText.getString(R.color.color_gray)));
            nameRevertIcon.setVisibility(View.GONE);
        } else {
            customerNameEdit.setEnabled(true);
            customerNameEdit.setBackground(getDrawable(R.drawable.layout_black_border_white_bg));

            nameRevertIcon.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Typed notes survive a reload. The model's complaint is used only when the notes field is
     * blank. Any model other than CustomerInformation leaves the notes unchanged.
     */
    private void setComplaintFromSharing(ShareableModel modelDataOM) {
        String complaintText = customerNotesEdit.getText().toString();

        if(modelDataOM == null || !(modelDataOM instanceof  com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation))
            return;

        customerComplaint =  ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation)modelDataOM).getCustomerComplaint();


        if (complaintText != null && !complaintText.trim().equals("")) {
            customerNotesEdit.setText(complaintText);
        } else {
            customerNotesEdit.setText(customerComplaint);
        }

    }

    // Hides the soft keyboard when a touch ends outside the focused text field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (getCurrentFocus() instanceof EditText) {
            View w = getCurrentFocus();
            int[] scrcoords = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the touch's screen coordinates into the field's parent coordinates by
            // subtracting its on-screen offset. For example, a field with left 100 drawn at screen
            // x 150, touched at raw x 400, gives x = 350, which is then compared with its left and
            // right.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom())) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    /**
     * Stops the spinner and requests data again. onDataAvailable then refills the form and keeps
     * typed text.
     */
    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.requestData();
    }


    /**
     * Writes the current form back into the share model, then builds an email body. The body holds
     * the header, location, page title, the ESN candidates marked selected or unselected when
     * mismatched, the model text, the ECM and event summary and the footer. It is sent through a
     * mailto chooser.
     */
    @Override
    public void share() {

        if (modelDataOM != null) {
        // On mismatch the user-entered ESN is not written back. The candidates are listed in the
        // body instead.
        if(!showMismatchLayout)
            ((CustomerInformation) modelDataOM).setUserEnteredESN(esnEdit.getText().toString());

        ((CustomerInformation) modelDataOM).setUserEnteredName(customerNameEdit.getText().toString());
        ((CustomerInformation) modelDataOM).setCustomerComplaint(customerNotesEdit.getText().toString());
        ((CustomerInformation) modelDataOM).getOdometer().setValue(odometerEdit.getText().toString());

        // The selected flags are written as the strings "true" and "false", matching how
        // onDataAvailable parses them.
        if (odometerDistanceCheckBox.isChecked()) {
            ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM).getOdometer().getDistance().setSelected("true");
            ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM).getOdometer().getHours().setSelectedValue("false");
        } else {
            ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM).getOdometer().getHours().setSelectedValue("true");
            ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM).getOdometer().getDistance().setSelected("false");
        }
        ((com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation) modelDataOM).setCustomerUnitNumber(unitNumberEdit.getText().toString());
        }
        shareInfo = getShareHeaderFooterInformation();

        String subject = buildSubjectForShare();

        String shareBody = shareInfo.getHeaderInfoString() + "\n";
        shareBody = shareBody + getLocationForShare();


        if (modelDataOM != null) {
            shareBody = shareBody + Constant.SHARE_SEPARATOR + "\n";
            shareBody = shareBody + "\n" + pageTitle + "\n";
            shareBody = shareBody + Constant.SHARE_SECTION_SEPARATOR + "\n";

            if(showMismatchLayout) {
                shareBody = shareBody + ResourceText.getString(R.string.str_b22_customer_information_esn) + "\n" + getResources().getString(R.string.str_b22_mismatch_message_expanded) + "\n";
                if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbESNFromServiceRequest) {
                    shareBody = shareBody + getString(R.string.str_selected_colon) + " " + serviceRequestEsnText.getText() + " " + ResourceText.getString(R.string.str_b22_from_service_request) + "\n";
                } else {
                    shareBody = shareBody + getString(R.string.str_unselected_colon) + " " + serviceRequestEsnText.getText() + " " + ResourceText.getString(R.string.str_b22_from_service_request) + "\n";
                }
                if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbActualESN) {
                    shareBody = shareBody + getString(R.string.str_selected_colon) + " " + actualEsnText.getText() + " " + ResourceText.getString(R.string.str_b22_from_equipment) + "\n";
                } else {
                    shareBody = shareBody + getString(R.string.str_unselected_colon) + " " + actualEsnText.getText() + " " + ResourceText.getString(R.string.str_b22_from_equipment) + "\n";
                }
                // The entered candidate is listed only when something was typed. The other two
                // candidates are always listed.
                if (!enteredEsnEdit.getText().toString().equals("")) {
                    if (esnRadioGroup.getCheckedRadioButtonId() == R.id.rbEnteredESN) {
                        shareBody = shareBody + getString(R.string.str_selected_colon) + " " + enteredEsnEdit.getText() + "\n";
                    } else {
                        shareBody = shareBody + getString(R.string.str_unselected_colon) + " " + enteredEsnEdit.getText() + "\n";
                    }
                }
            }
            shareBody = shareBody + modelDataOM.toString();

        }
        shareBody = shareBody + buildEcmSummary();
        shareBody = shareBody + Constant.SHARE_SEPARATOR;
        shareBody = shareBody + "\n" + shareInfo.getShareFooter() + "\n";

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    /**
     * The ECM line appears only while its section is visible, as "label: yes" or "label: no". The
     * event number line is always added.
     */
    private String buildEcmSummary() {
        String shareBody = "";
        if (ecmImageLayout.getVisibility() == View.VISIBLE) {
            shareBody = getResources().getString(R.string.str_b22_create_ecm_image);
            if (createEcmImageCheckBox.isChecked()) {
                shareBody += ": " + getResources().getString(R.string.str_yes);
            } else {
                shareBody += ": " + getResources().getString(R.string.str_no);
            }
            shareBody += "\n";
        }

        shareBody += getResources().getString(R.string.str_d42_event_number);
        shareBody += ": " + eventNumberText.getText();
        shareBody += "\n";

        return shareBody;
    }

    /**
     * A failed campaign check only hides the waiting indicator, so the user stays on this screen.
     */
    @Override
    public void onCalCampaignFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign campaignModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideDelayIndicator();

                // A campaign is acted on only when CalibrationChecker finds one applicable to this
                // user type and the connection is not the type this check excludes. In that case
                // the navigate flag chooses between AssessmentStartActivity, with the
                // continue-without-assessment flag, and a notice showing the campaign.
                if (CalibrationChecker.hasApplicableCampaign(getCurrentState.getUserType(), campaignModel) && !getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.EATON)) {

                    Bundle bundle = new Bundle();
                    if (navigateAfterCalCheck) {
                        bundle.putBoolean(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString(), true);

                        transitionTo(AssessmentStartActivity.class, bundle);

                    } else {

                        bundle.putSerializable("CampaignModel", campaignModel);
                        transitionTo(CalibrationNoticeActivity.class, bundle);
                    }
                } else {
                    transitionTo(AssessmentStartActivity.class);
                }

            }
        });
    }


    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck updateCheck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With current calibration, the shortcut to AssessmentStartActivity is taken in
                // three cases: offline on the analyse-equipment path, any new-assessment path, or
                // any pending-appointments path. This is because && binds tighter than ||.
                // Otherwise the path navigator moves on.
                if (CalibrationChecker.isCalibrationCurrent(getCurrentState.getUserType(), updateCheck)) {
                    if (!NetworkStatus.isConnected(CustomerInformationActivity.this)
                            && NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)
                            || NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.NEWASSESSMENT)
                            || NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)) {
                        transitionTo(AssessmentStartActivity.class);
                        return;
                    }
                    NavigationManager.getInstance().getPathNavigator().navigateNext(CustomerInformationActivity.this);
                } else {
                    // Calibration that is not current shows a notice that carries the update
                    // check.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CalibrationUpdateCheck", updateCheck);
                    transitionTo(CalibrationNoticeActivity.class, bundle);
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
                hideDelayIndicator();
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Picks the dialog from the session's subscriptions. SRV or IAS records a subscription and
     * offers editing the ESN. An empty list records none and shows the guest mismatch dialog. Any
     * other list, or a null one, records a subscription and also shows the mismatch dialog.
     */
    public void handleSubscriptions(String messageId, com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfo) {
        List<GetCurrentState.SubscriptionType> subscriptions = new ArrayList<>();
        subscriptions = getCurrentState.getSubscriptions();

        if (subscriptions != null &&
                (subscriptions.contains(GetCurrentState.SubscriptionType.SRV) ||
                subscriptions.contains(GetCurrentState.SubscriptionType.IAS))) {
            DataIntakeSession.getInstance().setHasSubscription("True");

            showEsnEditDialog(messageId, makeInfo);
        } else if (subscriptions != null && subscriptions.size() == 0) {
            DataIntakeSession.getInstance().setHasSubscription("False");
            showEsnMismatchDialog(messageId, makeInfo);
        } else {
            DataIntakeSession.getInstance().setHasSubscription("True");
            showEsnMismatchDialog(messageId, makeInfo);
        }
    }

    /**
     * Shows a mismatch notice that cannot be cancelled. The OK button carries on through
     * handleEsnResult, and a link inside the text opens Q4Activity instead.
     */
    public void showEsnMismatchDialog(String messageId, com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfo) {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_esn_mismatch_guest);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        Button btnokay = (Button) dialog.findViewById(R.id.btntxtOk);
        TextView txtMismatch = (TextView) dialog.findViewById(R.id.txtvwESNMismatch);
        txtMismatch.setText(Html.fromHtml(getResources().getString(R.string.str_esn_mismatch_dialog, esnEdit.getText().toString())));

        // The span is built from the plain text, so it keeps the characters but not the styling
        // produced by Html.fromHtml.
        SpannableString ss = new SpannableString(txtMismatch.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override public void onClick(View widget) {
                dialog.dismiss();
                transitionTo(Q4Activity.class);

            }
        };
        String str = getResources().getString(R.string.str_q4_title_small);
        // The formatted message must contain the str_q4_title_small text. If it does not, indexOf
        // returns -1 and setSpan throws for the negative range.
        int startIndexOfLink = txtMismatch.getText().toString().indexOf(str);
        int endIndexOfLink = startIndexOfLink + str.length();
        ss.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, value, true);
        ss.setSpan(new ForegroundColorSpan(value.data), startIndexOfLink, endIndexOfLink, 0);

        txtMismatch.setText(ss);
        // LinkMovementMethod makes the clickable span respond to taps.
        txtMismatch.setMovementMethod(LinkMovementMethod.getInstance());

        btnokay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                handleEsnResult(messageId, makeInfo);
            }
        });

        dialog.show();
    }

    /**
     * Shows a dialog that cannot be cancelled, for users allowed to change the ESN. Edit only
     * closes it so the field can be corrected. Confirm sends the current ESN to the presenter,
     * whose answer arrives in onEsnVerified.
     */
    public void showEsnEditDialog(String messageId, com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfo) {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_esn_mismatch);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        Button btnEsnedit = (Button) dialog.findViewById(R.id.btntxtEdit);
        Button btnEsnConfirm = (Button) dialog.findViewById(R.id.btnConfirm);
        TextView txtMismatch = (TextView) dialog.findViewById(R.id.txtvwESNMismatchDesc);
        TextView txtMismatchNote = (TextView) dialog.findViewById(R.id.txtvwESNMismatchNote);
        txtMismatch.setText(getResources().getString(R.string.str_esn_mismatch_dialog_edit, esnEdit.getText().toString()));
        txtMismatchNote.setText(getResources().getString(R.string.str_esn_mismatch_dialog_note));

        btnEsnedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btnEsnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.confirmEsn(esnEdit.getText().toString(), messageId, makeInfo);
                dialog.dismiss();


            }
        });
        dialog.show();
    }

    /**
     * Finishes an ESN check. CoreII equipment refreshes the session and, when online, hands a
     * bundle of flags, the MakeInfo and the ESN to the presenter. When offline it starts an ECM
     * image if one was requested, checks calibration if a calibration code exists, or proceeds.
     * Other equipment goes to the calibration campaign check.
     */
    public void handleEsnResult(String messageId, com.draravel.guidanz.ui.features.dataintake.model.MakeInfo makeInfo) {
        // Cleared so that the next MakeInfo exception can show its error header again.
        dialogShown = false;

        if (ModuleState.getInstance().isCoreII()) {
            errorHeaderLayout.setVisibility(View.GONE);
            // Skipped after a confirmed success, because onEsnVerified already stored these ids
            // from the confirmation.
            if (makeInfo != null && makeInfo.getBoResponseInfo() != null && !statusSucceeded) {
                DataIntakeSession.getInstance().setMessageId(makeInfo.getBoResponseInfo().getMessageId());
                DataIntakeSession.getInstance().setProductId(makeInfo.getBoResponseInfo().getProductId());
            }

            if (makeInfo != null && makeInfo.getBoResponseInfo() != null && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("") &&
                    makeInfo != null && makeInfo.getException() != null && makeInfo.getException().getErrorCode().contains("0359")
            ) {
                DataIntakeSession.getInstance().setSkipEsnCheck("true");
            }
            else if (!NetworkStatus.isConnected(getApplicationContext()) && makeInfo.getBoResponseInfo().getStatusCode().equalsIgnoreCase("")) {
                DataIntakeSession.getInstance().setSkipEsnCheck("true");
            } else {
                DataIntakeSession.getInstance().setSkipEsnCheck("false");
            }

            if (NetworkStatus.isConnected(getApplicationContext())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(IntentKeys.EXTRA_IS_EMBEDDED, isEmbedded);
                bundle.putBoolean(IntentKeys.EXTRA_FROM_CUSTOMER_INFORMATION, true);
                bundle.putBoolean(IntentKeys.EXTRA_IS_PRIMARY_FLOW, isPrimaryFlow);
                bundle.putSerializable("makeInfo", makeInfo);
                bundle.putBoolean("isFromJ7a5", isFromJ7a5);
                bundle.putString("messageId", messageId);

                // The same ESN rule as Continue: on mismatch the selected candidate is passed, and
                // otherwise the trimmed typed ESN.
                if (showMismatchLayout) {
                    bundle.putString(IntentKeys.EXTRA_ESN, selectedEsnText.getText().toString().trim());
                } else {
                    bundle.putString(IntentKeys.EXTRA_ESN, esnEdit.getText().toString().trim());
                }
                presenter.openNextScreen(bundle);
                // An embedded screen is finished after handing off, so back does not return to it.
                if (isEmbedded) {
                    finish();
                }

            } else {

                if (createEcmImageCheckBox.isChecked()) {
                    // The ECM image request runs on this thread. Only a SUCCESS header leads to
                    // EcmImageActivity; any other status leaves the user on this screen.
                    if (presenter.requestEcmImage("", "").getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("image_type", "INITIAL_IMAGE");
                                bundle.putString("esnValue", esnEdit.getText().toString().trim());
                                // Reads the message id from the MakeInfo, so this path needs a
                                // MakeInfo that carries response info.
                                bundle.putString("messageId", makeInfo.getBoResponseInfo().getMessageId());
                                transitionTo(EcmImageActivity.class, bundle);
                                finish();
                            }
                        });


                    }

                } else if (!NetworkStatus.isConnected(getApplicationContext()) && !DataIntakeSession.getInstance().getCalibrationCode().equalsIgnoreCase("")) {
                    // Offline, with a stored calibration code, the update check result arrives in
                    // onCalUpdateSucceeded or onCalUpdateFailed.
                    new CalibrationChecker(this).checkCalibrationUpdate("");
                } else {
                    presenter.proceed();
                }

            }


        } else {
            startCalibrationCheck();
        }
    }

    /**
     * This screen always shows the chyron tabs set up in configureChyronTabs.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }
}
