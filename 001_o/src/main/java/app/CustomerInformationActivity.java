/*
 * Shows and edits the customer and engine details of a diagnostic session, then saves them and
 * moves on to the session screen. onCreate reads the mode flags and session id from the launching
 * intent and asks CustomerInformationController for data. The controller's answers come back
 * through onDataAvailable, which shows any error, fills the form through populateFields and then
 * attaches either the session-bound or the free editing listeners. Continue compares the form with
 * a baseline snapshot held in the static SessionKeys.originalValues and saves through the
 * controller; when a clean answer next arrives with dataLoaded set, the screen finishes and opens
 * the next one. onResume and onStop manage dataLoaded and the baseline across trips to the
 * selection screens, and share copies the form into the loaded model before building a report or
 * an email.
 */
package app;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Implements ShareHandler, so share below is this screen's share entry point; configureChyronTabs
 * enables only the share tab.
 */
public class CustomerInformationActivity extends BaseDataActivity<BaseModel> implements ShareHandler {
    private TextView applicationValue;
    private TextView changeApplicationButton;
    private TextView calHeader;
    private TextView continueButton;
    /**
     * Last model shown. onDataAvailable stores it, saveCustomerInfo writes the form's edits back
     * into it, and share includes its string form.
     */
    private com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation criticalInfo;
    private TextView downloadEcmCodeView;
    private TextView editEsnButton;
    private TextView editManufacturerButton;
    private TextView editModelButton;
    private TextView errorCode;
    private TextView errorMessage;
    private TextView errorTitle;
    private TextView esnValue;
    private TextView extraBinderView;
    private TextView infoHeader;
    private String[] savedValues;
    private TextView instructionImage;
    private TextView manufacturerValue;
    private TextView modelValue;
    private EditText nameInput;
    private TextView nameLabel;
    private TextView odometerEngineHoursView;
    private EditText odometerEngineHoursInput;
    private CheckBox odometerDistanceCheckBox;
    private CheckBox odometerHoursCheckBox;
    private TextView odometerUnitView;
    private TextView revertNameIcon;
    private TextView revertUnitNoIcon;
    private EditText shopWorkOrderInput;
    private TextView smnValue;
    private TextView tokenView;
    private EditText unitNoInput;
    private TextView unitNoLabel;
    private RelativeLayout errorHeaderLayout;
    private TextView engineInfoHeader;
    /**
     * Created in onCreate before the first request; every data fetch, the save on Continue and the
     * move to the next page go through it.
     */
    CustomerInformationController sectionHelper;
    View rootView;
    /**
     * Name of whichever odometer unit is checked, distance or hours. It is set by populateFields
     * and the checkbox listeners, and Continue saves it as the unit at position 5 of the change
     * comparison.
     */
    String odometerDistanceValue = "";
    /**
     * Complaint text from the loaded data. No view in this activity shows it, so Continue saves it
     * back exactly as it was loaded.
     */
    String complaint = "";
    /**
     * Loaded name and unit number; the revert icons compare the inputs against these and restore
     * them.
     */
    String entryName = "";
    String unitNumber = "";
    String errorText = "";
    /**
     * Set by Continue and cleared in onResume. While it is true, a clean answer closes this screen
     * and navigates on, and an answer with an error leaves an already shown form as it is.
     */
    private boolean dataLoaded = false;
    /**
     * Result of the last Continue comparison, passed on as the data-changed extra; changedFlag
     * holds the same result as "True" or "False" for the save call.
     */
    private boolean dataChanged = false;
    private boolean esnEditRequested = false;
    /**
     * Read from the launch extras. When true, leaving this screen opens AdapterConnectionActivity
     * instead of the diagnostic session screen, and onResume shows the multi-text subtitle.
     */
    private boolean writeMode = false;
    private boolean secondaryFlag = false;
    private String sessionId = "";
    /**
     * True only when the launch extras carried a non-empty session id. After each answer it
     * chooses configureEditMode over setupListeners.
     */
    private boolean hasSessionId = false;
    /**
     * Whether the session is open, taken from the launch extras; configureEditMode uses it to
     * choose between limited editing and a fully read-only form.
     */
    private boolean editable = false;
    /**
     * Refreshed from the current intent in each onResume and forwarded to the selection screens.
     */
    private boolean readFlag = false;
    /**
     * Raw application value from the data, kept even when the view shows it blank, and handed to
     * the application picker as the current choice.
     */
    private String application = "";
    /**
     * Navigation extra returned by the application picker, as a string. onResume refetches only
     * while it reads "false" in any case, which is also its starting value.
     */
    String returnedValue = "false";
    String changedFlag = "False";
    /**
     * Copy of the baseline taken in onStop. Continue uses it when the shared baseline has been
     * cleared and no load has refilled it.
     */
    String[] valueArray;
    String savedText;
    /**
     * These three overrides set the base activity's layout for this screen: no options menu, a
     * back button and the chyron shown.
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Reads the launch extras before requesting data so requestData gets the session id. With
     * extras but no non-empty id it uses SessionKeys.defaultSessionId; with no extras at all,
     * sessionId stays the empty string and hasSessionId stays false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        rootView = getLayoutInflater().inflate(R.layout.activity_ds1_equipment_info,null);
        setView(rootView);
        setTitle(getResources().getString(R.string.str_b22_title_customer_information),false,0);
        sectionHelper = new CustomerInformationController(this);
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            // Each mode flag also records the current page in SessionState. If both keys are
            // present, the secondary page is set second and is the one kept.
            if (extras.containsKey(SessionKeys.writeModeKey)) {
                SessionState.getInstance().setCurrentPage("DS5");
                writeMode = extras.getBoolean(SessionKeys.writeModeKey);
            }
            if(extras.containsKey(SessionKeys.secondaryModeKey)){
                SessionState.getInstance().setCurrentPage("DS6");
                secondaryFlag = extras.getBoolean(SessionKeys.secondaryModeKey);
            }
            if(extras.containsKey(SessionKeys.isDiagnosticSessionOpenKey))
                editable = extras.getBoolean(SessionKeys.isDiagnosticSessionOpenKey);
            if(extras.getString(SessionKeys.sessionIdKey)!=null&&!extras.getString(SessionKeys.sessionIdKey).isEmpty()) {
                hasSessionId = true;
                sessionId = extras.getString(SessionKeys.sessionIdKey);
            }else{
                hasSessionId = false;
                sessionId = SessionKeys.defaultSessionId;
            }
        }
        sectionHelper.requestData(sessionId);
        initViews();
    }

    /**
     * Binds every view once. The error header, title, message and code are looked up through the
     * activity's own view tree, and all the others through rootView. Only Continue gets its
     * listener here; the remaining listeners are attached after data arrives.
     */
    public void initViews(){
        instructionImage =  rootView.findViewById(R.id.imgvwInstruction);
        infoHeader = rootView.findViewById(R.id.txtvwDS1CustomerInformationHeader);
        nameLabel = rootView.findViewById(R.id.txtvwCustomerName);
        unitNoLabel = rootView.findViewById(R.id.txtvwCustomerUnitNo);
        engineInfoHeader = rootView.findViewById(R.id.txtvwDS1EngineInformationHeader);
        calHeader = rootView.findViewById(R.id.txtCalHeader);
        nameInput = rootView.findViewById(R.id.edttxtCustomerName);
        unitNoInput = rootView.findViewById(R.id.edttxtCustomerUnitNo);
        odometerEngineHoursInput =  rootView.findViewById(R.id.edttxtCustomerOdometerEngineHours);
        shopWorkOrderInput = rootView.findViewById(R.id.edttxtCustomerShopWorkOrder);
        editEsnButton = rootView.findViewById(R.id.imgvwEditESN);
        editManufacturerButton = rootView.findViewById(R.id.imgvwEditManufacturer);
        editModelButton = rootView.findViewById(R.id.imgvwEditModel);
        changeApplicationButton = rootView.findViewById(R.id.imgvwChangeApplication);
        odometerDistanceCheckBox = rootView.findViewById(R.id.checkboxOdometerDistance);
        odometerHoursCheckBox = rootView.findViewById(R.id.checkboxOdometerHours);
        errorHeaderLayout = findViewById(R.id.layoutErrorHeader);
        esnValue =  rootView.findViewById(R.id.txtvwESNValue);
        downloadEcmCodeView = rootView.findViewById(R.id.txtvwJ4DownloadECMCode);
        smnValue =  rootView.findViewById(R.id.txtvwSMNValue);
        manufacturerValue = rootView.findViewById(R.id.txtvwManufacturerValue);
        modelValue = rootView.findViewById(R.id.txtvwModelValue);
        errorTitle = findViewById(R.id.txtvwErrorTitle);
        errorMessage= findViewById(R.id.txtvwErrorMesasge);
        errorCode = findViewById(R.id.txtvwErrorCode);
        revertNameIcon = rootView.findViewById(R.id.imgRevertCustomerNameIcon);
        revertUnitNoIcon = rootView.findViewById(R.id.imgRevertCustomerUnitNoIcon);
        continueButton = rootView.findViewById(R.id.txtvwDS1Continue);
        applicationValue = rootView.findViewById(R.id.txtvwMakeName);
        odometerUnitView = rootView.findViewById(R.id.txtvwOdometerUnit);
        odometerEngineHoursView = rootView.findViewById(R.id.txtvwOdometerEngineHours);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting dataLoaded makes the next clean answer in onDataAvailable close this
                // screen and navigate, instead of only refilling the form.
                setSwipeDown(false);
                dataLoaded =  true;
                setPerformanceInfo(SessionKeys.continuePerformanceTag);
                // Position 5 holds whichever unit is selected, as does the baseline, so only
                // switching the unit counts as a change.
                String[] fieldValues = {
                        esnValue.getText().toString(),
                        nameInput.getText().toString().trim(),
                        complaint.trim(),
                        unitNoInput.getText().toString().trim(),
                        odometerEngineHoursInput.getText().toString().trim(),
                        odometerDistanceValue.trim(),
                        shopWorkOrderInput.getText().toString().trim()};
                // Compare the current values with the ones first loaded to flag changes
                if (SessionKeys.originalValues == null) {
                    // When onStop has cleared the baseline and no later load has refilled it, the
                    // comparison falls back to the copy onStop kept in valueArray.
                    SessionKeys.originalValues = valueArray;
                }
                if(SessionKeys.originalValues!=null) {

                    // Stops at the first position that differs, ignoring case, so dataChanged ends
                    // true if any of the seven values changed and false only when all of them
                    // match. For example, a baseline name "abc" against a typed "ABC " is trimmed
                    // to "ABC" and matches, so no change is flagged. If both the baseline and
                    // valueArray are null, the loop is skipped and the flags keep their last
                    // values.
                    for (int i = 0; i < 7; i++) {

                        if (!SessionKeys.originalValues[i].equalsIgnoreCase(fieldValues[i])) {
                            dataChanged = true;
                            changedFlag = "True";
                            break;
                        } else {
                            dataChanged = false;
                            changedFlag = "False";
                        }


                    }
                }
                // Saves the trimmed form values, the change flag and the read-only engine fields
                // through the controller, and only then starts navigation.
                sectionHelper.saveCustomerInformation(esnValue.getText().toString(),
                        nameInput.getText().toString().trim(),
                        complaint.trim(),
                        unitNoInput.getText().toString().trim(),
                        odometerEngineHoursInput.getText().toString().trim(),
                        odometerDistanceValue.trim(),
                        shopWorkOrderInput.getText().toString().trim(),
                        changedFlag.trim(),
                        sessionId,smnValue.getText().toString(),manufacturerValue.getText().toString(),modelValue.getText().toString(),applicationValue.getText().toString());
                goToDiagnosticSession();
            }
        });

    }

    /**
     * Request code 2 is the code both application buttons use, so only the application picker's
     * answer is handled. Its chosen value is shown at once, and its navigation extra is kept for
     * onResume's refetch decision.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            String appValue = data.getStringExtra(SessionKeys.applicationKey);
            this.returnedValue = data.getStringExtra(SessionKeys.navigationKey);
            this.applicationValue.setText(appValue);
        }
    }

    /**
     * Fills the form from a loaded model and shows or hides the error header. onDataAvailable
     * calls it both with and without an exception. The first call after the baseline has been
     * cleared also records the loaded values as the baseline for Continue.
     */
    public void populateFields(com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation cInfo, boolean isException) {
            if(isException) {
                this.errorHeaderLayout.setVisibility(View.VISIBLE);
            } else {
                this.errorHeaderLayout.setVisibility(View.GONE);
            }

        // Position 5 takes the name of the selected unit. If the distance unit's selected string
        // parses as true, for example "true" or "TRUE", the distance name is used; otherwise the
        // hours name is used.
        if (SessionKeys.originalValues == null) {
            SessionKeys.originalValues = new String[]{cInfo.getESN(), cInfo.getName(),cInfo.getCustomerComplaint(),
                        cInfo.getCustomerUnitNumber(),
                        cInfo.getOdometer().getValue(), Boolean.parseBoolean(cInfo.getOdometer().getDistanceUnit().getSelected()) ? cInfo.getOdometer().getDistanceUnit().getName() : cInfo.getOdometer().getHoursUnit().getName(),
                        cInfo.getShopWorkOrder()};
        }
        // When an exception is present but its string form is empty, and the name came back empty
        // after Continue, the same session is requested again.
        if(cInfo.getException()!=null && cInfo.getException().toString().isEmpty()){
            if(cInfo.getName().equalsIgnoreCase("") && dataLoaded)
                sectionHelper.requestData(sessionId);
        }
        nameInput.setText(cInfo.getName());
        unitNoInput.setText(cInfo.getCustomerUnitNumber());
        esnValue.setText(cInfo.getESN());
        smnValue.setText(cInfo.getServiceModelName());
        manufacturerValue.setText(cInfo.getManufacturer());
        modelValue.setText(cInfo.getModel());
        shopWorkOrderInput.setText(cInfo.getShopWorkOrder());
        // These are kept as the loaded values that the revert icons restore and compare against,
        // and the complaint that Continue saves back.
        complaint = cInfo.getCustomerComplaint();
        entryName = cInfo.getName();
        unitNumber = cInfo.getCustomerUnitNumber();
        // The checkboxes are set in pairs so that exactly one is checked, and
        // odometerDistanceValue follows the checked box's unit name.
        if(cInfo.getOdometer()!=null){
            odometerUnitView.setText(cInfo.getOdometer().getDistanceUnit().getName());
            odometerEngineHoursView.setText(cInfo.getOdometer().getHoursUnit().getName());
            odometerEngineHoursInput.setText(cInfo.getOdometer().getValue());
            if(Boolean.parseBoolean(cInfo.getOdometer().getDistanceUnit().getSelected())) {
                odometerDistanceCheckBox.setChecked(true);
                odometerHoursCheckBox.setChecked(false);
                odometerDistanceValue = cInfo.getOdometer().getDistanceUnit().getName();
            }
            else {
                odometerDistanceCheckBox.setChecked(false);
                odometerHoursCheckBox.setChecked(true);
                odometerDistanceValue = cInfo.getOdometer().getHoursUnit().getName();
            }
        }
        // Buttons are only disabled here and never re-enabled. onResume re-enables the model
        // button when a manufacturer extra comes back.
        if (cInfo.getServiceModelName().equals("")) {
            editManufacturerButton.setEnabled(false);
        }
        if (cInfo.getServiceModelName().equals("") || cInfo.getManufacturer().equals("Other Manufacturer") || cInfo.getManufacturer().equals("UNLISTED")) {
            editModelButton.setEnabled(false);

        }
        // An application of "UNKNOWN", in any case, is shown blank, but the raw value is still
        // kept in application.
        if (cInfo.getApplication().equalsIgnoreCase("UNKNOWN")) {
            this.applicationValue.setText("");
        } else {
            this.applicationValue.setText(cInfo.getApplication());
        }
        this.application = cInfo.getApplication();

    }

    /**
     * Handles each answer from the controller. A CriticalInformation is handled on the UI thread:
     * errors are shown and, for one error code, the missing required fields are listed; without an
     * error the form is refilled and, after Continue, the screen closes and navigates. Any other
     * model closes the screen and navigates at once.
     */
    @Override
    public void onDataAvailable(final BaseModel sharedData) {
        super.onDataAvailable(sharedData);
        Log.e("TAG", "onDataAvailable");
        // Clears the shared error text first, so a clean answer leaves no stale message from an
        // earlier one.
        SessionKeys.errorMessage = "";

        if (sharedData instanceof com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The subtitle is set only for a non-empty equipment identifier, so an
                        // empty one leaves the earlier subtitle in place.
                        if (sharedData instanceof com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation && !((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getEquipmentIdentifier().isEmpty()) {
                            setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", ((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getEquipmentIdentifier());
                        }
                        if (((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException() != null) {
                            errorHeaderLayout.setVisibility(View.VISIBLE);
                            errorMessage.setVisibility(View.VISIBLE);
                            errorCode.setVisibility(View.VISIBLE);
                            errorTitle.setVisibility(View.VISIBLE);
                            errorMessage.setText(((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getMessage());
                            // The code is shown with an "e" prefix, so a code of 0132 appears as
                            // e0132; the same string is stored in SessionKeys.errorCode.
                            errorCode.setText("e" + ((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getCode());
                            errorTitle.setText(((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getTitle());
                            errorText = ((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getMessage();
                            // For this code the message gains one "-" line for each required field
                            // missing from the views as they are now. The ESN counts as missing
                            // unless it is exactly 8 characters. Lines are joined with <br> tags
                            // for the text handed to setTextViewHTML.
                            if (((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getCode().equals("0132")) {
                                errorText = errorText + "<br>";
                                if (nameInput.getText().toString().equals("")) {
                                    errorText = errorText + "-" + getResources().getString(R.string.str_b22_customer_information_label2) + "<br>";
                                }
                                if (esnValue.getText().toString().length() != 8 || esnValue.getText().toString().equals("")) {
                                    errorText = errorText + "-" + getResources().getString(R.string.str_b22_customer_information_esn) + "<br>";
                                }
                                if (smnValue.getText().toString().equals("")) {
                                    errorText = errorText + "-" + getResources().getString(R.string.str_ds1_engine_info_label1) + "<br>";
                                }
                                if (manufacturerValue.getText().toString().equals("")) {
                                    errorText = errorText + "-" + getResources().getString(R.string.str_f1_manufacturer) + "<br>";
                                }
                                if (modelValue.getText().toString().equals("")) {
                                    errorText = errorText + "-" + getResources().getString(R.string.str_b26_equi_model_title) + "<br>";
                                }
                            }

                            SessionKeys.errorMessage = errorText;
                            SessionKeys.errorCode = "e" + ((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException().getCode();
                            CustomerInformationActivity.this.setTextViewHTML(errorMessage, errorText, ((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData).getException());
                            // On an error, the form is refilled only before any model has been
                            // stored or before Continue. After Continue, the user's edits stay on
                            // screen beside the error.
                            if (criticalInfo == null || !dataLoaded) {
                                populateFields((com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData, true);
                                criticalInfo = (com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData;
                            }
                        } else {
                            criticalInfo = (com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation) sharedData;
                            populateFields(criticalInfo, false);

                            // A clean answer closes this screen only after Continue. The extras
                            // tell the next screen that it was reached by navigation and whether
                            // Continue found a change.
                            if(dataLoaded){
                                CustomerInformationActivity.this.finish();
                                Bundle destIntentExtras = new Bundle();
                                destIntentExtras.putBoolean(SessionKeys.navigationKey,true);
                                if (dataChanged) {
                                    destIntentExtras.putBoolean(SessionKeys.dataChangedKey,true);
                                }else {
                                    destIntentExtras.putBoolean(SessionKeys.dataChangedKey, false);
                                }

                                if(writeMode){
                                    Intent intent = new Intent(CustomerInformationActivity.this, AdapterConnectionActivity.class);
                                    intent.setFlags(android.R.id.background);
                                    intent.putExtras(destIntentExtras);
                                    CustomerInformationActivity.this.startActivity(intent);
                                }else{
                                    CustomerInformationActivity.this.transitionTo(DiagnosticSessionActivity.class, destIntentExtras);
                                }
                            }
                        }
                        // Runs after the form is filled. With a session id, the session rules of
                        // configureEditMode apply; otherwise setupListeners allows full editing,
                        // including the ESN and the name.
                        if(hasSessionId){
                            configureEditMode();
                        }else{
                            setupListeners();
                        }
                    }
                });
        } else {
            // Any other model type ends this screen straight away. It goes to the adapter
            // connection screen in write mode, or back to the diagnostic session screen otherwise.
            this.finish();
            Bundle Next_screen_extras = new Bundle();
            Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
            if(writeMode){
                Intent intent = new Intent(this, AdapterConnectionActivity.class);
                intent.setFlags(android.R.id.background);
                intent.putExtras(Next_screen_extras);
                this.startActivity(intent);
            }else {
                startActivityClearTop(DiagnosticSessionActivity.class, Next_screen_extras);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing instance of
     * the target in the task and bring that instance forward, instead of stacking a new copy.
     */
    public void startActivityClearTop(Class classRef, final Bundle extras) {
            Intent intent = new Intent(this, classRef);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(extras);
            startActivity(intent);
        }

    /**
     * Applies the rules for a screen bound to a session id. With an open session, the name and ESN
     * are locked while the unit number, odometer unit, manufacturer, model and application stay
     * editable. Otherwise every input loses focus, the edit buttons are hidden and the odometer
     * boxes stop responding to clicks. Theme colours are resolved first because the listeners use
     * them later.
     */
    private void configureEditMode() {
        final TypedValue hintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);
        final TypedValue lightGray = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGray, true);
            if(editable) {
                this.nameInput.setBackgroundColor(Color.parseColor(ColorUtils.toHexString(R.color.color_gray)));
                this.nameInput.setFocusable(false);
                this.unitNoInput.setFocusable(true);
                this.revertNameIcon.setVisibility(View.INVISIBLE);
                this.revertUnitNoIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                this.editEsnButton.setVisibility(View.GONE);
                // The two listeners keep the boxes mutually exclusive. Setting this box to its own
                // state changes nothing and fires no callback, while flipping the other box runs
                // that box's listener once. For example, with hours checked, a tap on distance
                // arrives as true, hours is unchecked, and the distance unit name ends in
                // odometerDistanceValue.
                odometerDistanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        odometerDistanceCheckBox.setChecked(isChecked);
                        odometerHoursCheckBox.setChecked(!isChecked);
                        // The setChecked call on the other box has already run that box's
                        // listener, which wrote its own unit name. Assigning here, after that,
                        // leaves the checked box's unit name as the final value.
                        odometerDistanceValue = isChecked ? odometerUnitView.getText().toString() : odometerEngineHoursView.getText().toString();

                    }
                });

                odometerHoursCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        odometerHoursCheckBox.setChecked(isChecked);
                        odometerDistanceCheckBox.setChecked(!isChecked);
                        odometerDistanceValue = isChecked ? odometerEngineHoursView.getText().toString() : odometerUnitView.getText().toString();

                    }
                });
                // Opens the manufacturer picker marked as coming from this screen; the read flag
                // is forwarded only when it is set.
                this.editManufacturerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle Next_screen_extras = new Bundle();
                        Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
                        Next_screen_extras.putBoolean(SessionKeys.fromCustomerInfoKey, true);
                        if(readFlag)
                            Next_screen_extras.putBoolean(SessionKeys.readKey, true);
                        transitionTo(ManufacturerSelectionActivity.class, Next_screen_extras);
                    }
                });
                this.editModelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle Next_screen_extras = new Bundle();
                        Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
                        Next_screen_extras.putBoolean(SessionKeys.fromCustomerInfoKey, true);
                        // The current manufacturer text is sent to the model picker under the key
                        // "Manufacturer".
                        Next_screen_extras.putString("Manufacturer", manufacturerValue.getText().toString());
                        if(readFlag)
                            Next_screen_extras.putBoolean(SessionKeys.readKey, true);
                        transitionTo(ModelSelectionActivity.class, Next_screen_extras);
                    }
                });
                this.changeApplicationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started for a result with code 2, which onActivityResult matches to read
                        // back the chosen application.
                        Intent intent = new Intent(CustomerInformationActivity.this, ApplicationSelectionActivity.class);
                        intent.putExtra(SessionKeys.applicationKey, application);
                        startActivityForResult(intent, 2);
                    }
                });
                this.unitNoInput.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The revert icon is gray while the text equals the loaded unit number,
                        // and takes the theme hint colour once it differs. For example, a loaded
                        // "12" with a typed "123" gives the hint colour.
                        if (unitNoInput.getText().toString().equals(unitNumber)) {
                            revertUnitNoIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                        } else {
                            revertUnitNoIcon.setTextColor(hintsColor.data);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                this.revertUnitNoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        revertUnitNoIcon.setTextColor(lightGray.data);
                        unitNoInput.setText(unitNumber);
                    }
                });


            }else{
                // Without an open session the form is view-only: inputs lose focus and take a
                // light background, and the edit and revert controls are hidden.
                this.odometerDistanceCheckBox.setClickable(false);
                this.odometerHoursCheckBox.setClickable(false);
                this.revertUnitNoIcon.setVisibility(View.INVISIBLE);
                this.editEsnButton.setVisibility(View.GONE);
                this.editManufacturerButton.setVisibility(View.GONE);
                this.editModelButton.setVisibility(View.GONE);
                this.changeApplicationButton.setVisibility(View.GONE);
                this.revertNameIcon.setVisibility(View.INVISIBLE);
                nameInput.setBackgroundColor(Color.parseColor(ColorUtils.toHexString(R.color.color_light_white)));
                nameInput.setFocusable(false);
                unitNoInput.setBackgroundColor(Color.parseColor(ColorUtils.toHexString(R.color.color_light_white)));
                unitNoInput.setFocusable(false);
                odometerEngineHoursInput.setBackgroundColor(Color.parseColor(ColorUtils.toHexString(R.color.color_light_white)));
                odometerEngineHoursInput.setFocusable(false);
                shopWorkOrderInput.setBackgroundColor(Color.parseColor(ColorUtils.toHexString(R.color.color_light_white)));
                shopWorkOrderInput.setFocusable(false);

            }

    }


    /**
     * Full editing for a screen without a session id: both odometer boxes, the ESN, manufacturer,
     * model and application buttons, and revert for the name and unit number. Both revert icons
     * start gray because the inputs have just been filled with their loaded values.
     */
    private void setupListeners() {
        final TypedValue hintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);
        final TypedValue lightGray = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGray, true);
        this.revertNameIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
        this.revertUnitNoIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
        odometerDistanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                odometerDistanceCheckBox.setChecked(isChecked);
                odometerHoursCheckBox.setChecked(!isChecked);
                // The setChecked call on the other box has already run that box's listener, which
                // wrote its own unit name. Assigning here, after that, leaves the checked box's
                // unit name as the final value.
                odometerDistanceValue = isChecked ? odometerUnitView.getText().toString() : odometerEngineHoursView.getText().toString();

            }
        });

        odometerHoursCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                odometerHoursCheckBox.setChecked(isChecked);
                odometerDistanceCheckBox.setChecked(!isChecked);
                odometerDistanceValue = isChecked ? odometerEngineHoursView.getText().toString() : odometerUnitView.getText().toString();

            }
        });
        // ESN editing goes to SessionEsnEditActivity when the read flag is set, and to
        // EsnEditActivity otherwise.
        this.editEsnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                esnEditRequested = true;
                Bundle Next_screen_extras = new Bundle();
                Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
                Next_screen_extras.putBoolean(SessionKeys.fromCustomerInfoKey, true);
                if(readFlag){
                    transitionTo(SessionEsnEditActivity.class, Next_screen_extras);
                }else{
                    transitionTo(EsnEditActivity.class, Next_screen_extras);
                }
            }
        });
        this.editManufacturerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle Next_screen_extras = new Bundle();
                Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
                Next_screen_extras.putBoolean(SessionKeys.fromCustomerInfoKey, true);
                if(readFlag)
                    Next_screen_extras.putBoolean(SessionKeys.readKey, true);
                transitionTo(ManufacturerSelectionActivity.class, Next_screen_extras);
            }
        });
        this.editModelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle Next_screen_extras = new Bundle();
                Next_screen_extras.putBoolean(SessionKeys.navigationKey, true);
                Next_screen_extras.putBoolean(SessionKeys.fromCustomerInfoKey, true);
                Next_screen_extras.putString("Manufacturer", manufacturerValue.getText().toString());
                if(readFlag)
                    Next_screen_extras.putBoolean(SessionKeys.readKey, true);
                transitionTo(ModelSelectionActivity.class, Next_screen_extras);
            }
        });
        this.changeApplicationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomerInformationActivity.this, ApplicationSelectionActivity.class);
                intent.putExtra(SessionKeys.applicationKey, application);
                startActivityForResult(intent, 2);
            }
        });
        this.nameInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same colour rule as the unit number: gray while the name equals the loaded name,
                // the hint colour once it differs.
                if (nameInput.getText().toString().equals(entryName)) {
                    revertNameIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    revertNameIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.unitNoInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (unitNoInput.getText().toString().equals(unitNumber)) {
                    revertUnitNoIcon.setTextColor(ColorResolver.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    revertUnitNoIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.revertNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revertNameIcon.setTextColor(lightGray.data);
                // setText also runs the name watcher, which compares the restored text with
                // entryName.
                nameInput.setText(entryName);
            }
        });
        this.revertUnitNoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revertUnitNoIcon.setTextColor(lightGray.data);
                unitNoInput.setText(unitNumber);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Of the five tabs configured here, only the share tab is passed true.
     */
    @Override
    protected void configureChyronTabs() {

        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    /**
     * Replacing the stored intent lets the following onResume read the extras of the newest intent
     * rather than the launch extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

    }

    /**
     * Reapplies the latest intent's extras each time the screen comes forward. If both the
     * returned and read keys are present and either is true, the data is fetched again unless the
     * application picker returned a navigation value other than "false". Otherwise any model or
     * manufacturer passed in is shown directly. When extras exist, dataLoaded is cleared so that a
     * later answer refills the form rather than closing the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            if(extras.containsKey(SessionKeys.readKey)) readFlag = extras.getBoolean(SessionKeys.readKey);
            // In write mode the subtitle combines the navigation title with the session subtitle.
            if(writeMode) setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getTitle(), SessionState.getInstance().getSubTitle(), "");
            if(extras.containsKey(SessionKeys.returnedKey) && extras.containsKey(SessionKeys.readKey) && (extras.getBoolean(SessionKeys.returnedKey) || extras.getBoolean(SessionKeys.readKey))){
                    if (returnedValue.equalsIgnoreCase("false") )
                    sectionHelper.requestData(sessionId);


            }
            else {
                if(extras.containsKey(SessionKeys.modelKey)) modelValue.setText(extras.getString(SessionKeys.modelKey));
                if(extras.containsKey(SessionKeys.manufacturerKey)){
                    manufacturerValue.setText(extras.getString(SessionKeys.manufacturerKey));
                    // Model editing is turned off for the other, unlisted or unknown manufacturer
                    // values, compared ignoring case, and turned back on for any other
                    // manufacturer.
                    if(extras.getString(SessionKeys.manufacturerKey).equalsIgnoreCase(SessionKeys.otherManufacturer)||extras.getString(SessionKeys.manufacturerKey).equalsIgnoreCase(SessionKeys.unlistedManufacturer)||extras.getString(SessionKeys.manufacturerKey).equalsIgnoreCase(SessionKeys.unknownManufacturer))
                    {
                        editModelButton.setEnabled(false);
                    }
                    else
                    {
                        editModelButton.setEnabled(true);
                    }
                }
            }
            dataLoaded =  false;
        }

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // Page tracking runs here and again in onStop, but only while tracking is enabled for the
        // app.
        if (AppUtils.isTrackingEnabled(getApplicationContext()) ) {

            PageTracker.getInstance().trackPage();
            sendPageLodingNotification(getClass());
        }



    }
    /**
     * Tracking is reported again on stop, under the same enabled check as onResume, before the
     * baseline is handed to valueArray.
     */
    @Override
    protected void onStop(){
        super.onStop();
        if (AppUtils.isTrackingEnabled(getApplicationContext()) ) {
            PageTracker.getInstance().trackPage();
            sendPageLodingNotification(getClass());
        }


        // Clearing the baseline lets the next populateFields take a fresh snapshot of the loaded
        // values. A copy is kept for Continue in case no data arrives after returning.
        if (SessionKeys.originalValues != null) {
            valueArray = SessionKeys.originalValues;
        }
        SessionKeys.originalValues=null;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();

    }

    /**
     * Copies the form back into criticalInfo in place, so criticalInfo and its odometer must not
     * be null; share calls it only when criticalInfo is set. The unit objects it edits are the
     * ones held inside criticalInfo's odometer, so their names and the selected string change
     * directly.
     */
    public void saveCustomerInfo() {
        Odometer odometer = criticalInfo.getOdometer();
        DistanceUnit odometerUnit = criticalInfo.getOdometer().getDistanceUnit();
        HoursUnit odometerHour = criticalInfo.getOdometer().getHoursUnit();
        odometer.setValue(odometerEngineHoursInput.getText().toString().trim());
        // Only the checked unit's name is refreshed from its label; the distance unit's selected
        // string records the choice as "true" or "false".
        if (odometerDistanceCheckBox.isChecked()) {
            criticalInfo.getOdometer().getDistanceUnit().setSelected("true");
            odometerUnit.setName(odometerUnitView.getText().toString());
            odometer.setDistanceUnit(odometerUnit);
        }else{
            criticalInfo.getOdometer().getDistanceUnit().setSelected("false");
            odometerHour.setName(odometerEngineHoursView.getText().toString());
            odometer.setHoursUnit(odometerHour);
        }
        criticalInfo.setName(nameInput.getText().toString().trim());
        criticalInfo.setCustomerUnitNumber(unitNoInput.getText().toString().trim());
        criticalInfo.setManufacturer(manufacturerValue.getText().toString().trim());
        criticalInfo.setModel(modelValue.getText().toString().trim());
        criticalInfo.setOdometer(odometer);
        // The application is taken from its view, so a value shown blank for "UNKNOWN" is written
        // back as an empty string.
        criticalInfo.setApplication(applicationValue.getText().toString().trim());
        criticalInfo.setShopWorkOrder(shopWorkOrderInput.getText().toString().trim());
    }
    /**
     * Refreshes criticalInfo from the form, then shares in one of two ways depending on how the
     * platform version compares with Constant.SHARE_SDK_VERSION.
     */
    @Override
    public void share() {
        if (criticalInfo != null) saveCustomerInfo();

        // Below that version, the chyron is hidden if it is showing, and report generation is
        // started through checkStorageStatus.
        if(AppUtils.getSdkVersion() < Constant.SHARE_SDK_VERSION){

            if(chyronManager !=null ){
                if(chyronManager.chyronView.getVisibility() == View.VISIBLE){
                    chyronManager.hideChyron();
                }
            }
            checkStorageStatus("generate_report");

        }else {
            // Otherwise an email text is assembled in this order: header, location, then, when
            // data is loaded, a divider with the page title, section title and the model's string
            // form, and finally a closing divider and the footer.
            shareInfo = getShareHeaderFooterInformation();
            final String subjectStr = buildSubjectForShare();

            String headerStr = shareInfo.getHeaderInfoString();
            headerStr += "\n";
            headerStr += getLocationForShare();
            if (criticalInfo != null) {
                String criticalInfoStr = criticalInfo.toString();
                headerStr += Constant.SHARE_DIVIDER;
                headerStr += "\n";
                headerStr += "\n";
                headerStr += pageTitle+"\n";
                headerStr += Constant.SHARE_SECTION_TITLE+"\n";
                headerStr += criticalInfoStr;
            }
            headerStr += Constant.SHARE_DIVIDER;
            headerStr += "\n";
            String completeMessageStr = headerStr + shareInfo.getShareFooter() + "\n";

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email,
            // with the subject and body filled in.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, subjectStr);
            intent.putExtra(Intent.EXTRA_TEXT, completeMessageStr);
            startActivity(Intent.createChooser(intent, "Share " + pageTitle));
        }

    }

    /**
     * Asks the controller to move on to page DS2 of this session with automatic navigation and a
     * last fault bucket of "0".
     */
    private void goToDiagnosticSession(){
        DiagnosticSessionStateDetails targetPageDetails = new DiagnosticSessionStateDetails();
        targetPageDetails.setAutoNavigationRequired(true);
        targetPageDetails.setDiagnosticSessionID(sessionId);
        targetPageDetails.setTargetPage("DS2");
        targetPageDetails.setLastFaultBucket("0");
        sectionHelper.navigate(targetPageDetails);
    }
}
