/*
 * Shows a diagnostic session's customer and equipment details in a form, with an error banner, and
 * lets the user edit them and continue. onCreate reads flags and an optional session id from the
 * intent extras, binds the views and asks the presenter for data; each CriticalInformation result
 * comes back through onDataAvailable, which fills the form via setValues, shows any error and then
 * attaches either read-only or editable listeners. Continue compares the form against a baseline
 * array held in a static field of DSEquimentInformationConstants, sends the values to the
 * presenter, and the next error-free result finishes the screen and moves to fault analysis or DS6
 * resume. onStop clears that baseline so the next load records a new one, and onResume applies a
 * manufacturer or model chosen elsewhere, or reloads.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.DistanceUnit;
import com.draravel.guidanz.ui.features.dataintake.model.TimeUnit;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22OfflineCustomeInfoActvity;
import com.draravel.guidanz.ui.features.dataintake.view.B24EquipmentManufacturerActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B26EquipmentModelActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation;
import com.draravel.guidanz.ui.features.diagnosticsession.model.Odometer;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DSEquipmentInformationPresenter;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Receives presenter results through onDataAvailable, which does its view work inside
 * runOnUiThread.
 */
public class DSEquipmentInformationActivity extends GuidanzBaseActivity<IModelDataOM> implements IDSEquipmentInformationObserver {

    private EditText edttxtCustomerName, edttxtCustomerUnitNo, edttxtCustomerOdometerEngineHours;
    private EditText edttxtCustomerShopWorkOrder;
    private CheckBox checkboxOdometerDistance, checkboxOdometerHours;
    private TextView imgvwEditESN, imgvwEditManufacturer, imgvwEditModel, imgvwChangeApplication, imgvwInstruction;
    private TextView txtvwDS1CustomerInformationHeader, txtvwCustomerName, txtvwCustomerUnitNo, txtvwDS1EngineInformationHeader, txtCalHeader;
    private TextView txtvwESNValue, txtvwJ4DownloadECMCode, txtvwSMNValue, txtvwManufacturerValue, txtvwModelValue, txtvwOdometerEngineHours, txtvwCustomerOdometerEngineHours, txtvwCustomerShopWorkOrder;
    private TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode, txtvwDS1Continue, txtvwOdometerUnit, txtvwMakeName;
    private RelativeLayout layoutDSEquipmentInformationBanner;
    /**
     * odometerUnit holds the label of whichever odometer checkbox is ticked and is sent on
     * Continue; customerName and customerUnitNo keep the last loaded values, which the revert
     * icons restore and the text watchers compare against.
     */
    String odometerUnit = "", customerComplaint = "", emptyEntities, customerName = "", customerUnitNo = "";
    DSEquipmentInformationPresenter dsEquipmentInformationPresenter;
    private CriticalInformation readDSEquipmentInformation;
    private TextView imgRevertCustomerNameIcon, imgRevertCustomerUnitNoIcon;
    /**
     * Banner text built in onDataAvailable, HTML with <br> breaks, also published to
     * DSEquimentInformationConstants.exceptionMsg.
     */
    String exceptionMessage = "";
    /**
     * isContinueClick marks that the pending presenter round trip came from Continue, so the next
     * error-free result navigates away; isDataChanged is the outcome of the Continue comparison;
     * isFromDS5 picks the screen Continue leads to.
     */
    private boolean isContinueClick = false, isDataChanged = false, isRequiredRefresh = false, isFromDS5 = false, isFromDS6 = false;
    /**
     * Empty for a new session; a non-empty id from the extras puts the screen into read-only mode.
     */
    private String diagnosticSessionId = "";
    /**
     * isDS1ReadOnly chooses between setReadOnlyMode and setListner after each result;
     * isSessionOpen chooses which read-only variant setReadOnlyMode applies.
     */
    private boolean isDS1ReadOnly = false, isSessionOpen = false;
    /**
     * Read from the extras in onResume; it routes ESN editing to the offline customer screen and
     * is passed on to the manufacturer and model pickers.
     */
    private boolean isNavigatedFromB22Offline = false;

    /**
     * Copy of the change-detection baseline saved by onStop, used by Continue when no new load has
     * rebuilt the baseline.
     */
    private String[] changedArray;
    /**
     * Inflated layout root; init looks up most views through it, so it must be set before init
     * runs.
     */
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        view = getLayoutInflater().inflate(R.layout.activity_ds1_equipment_info, null);
        // The inflated layout goes to the base class first, and init, called at the end of
        // onCreate, then binds fields from it.
        setView(view);

        setTitle(getResources().getString(R.string.str_b22_title_customer_information), false, 0);
        // The presenter gets this activity as its observer, so its results come back through
        // onDataAvailable.
        dsEquipmentInformationPresenter = new DSEquipmentInformationPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras every flag keeps its default and diagnosticSessionId stays empty, so the
        // request below uses the same empty id as the else branch.
        if (bundle != null) {
            // Each origin flag also records the origin screen in preferences; when both keys are
            // present, "DS6" is written last and is the value that remains.
            if (bundle.containsKey(DSEquimentInformationConstants.IS_FROM_DS5)) {
                PreferenceHelper.getInstance().setDSScreen("DS5");
                isFromDS5 = bundle.getBoolean(DSEquimentInformationConstants.IS_FROM_DS5);
            }
            if (bundle.containsKey(DSEquimentInformationConstants.IS_FROM_DS6)) {
                PreferenceHelper.getInstance().setDSScreen("DS6");
                isFromDS6 = bundle.getBoolean(DSEquimentInformationConstants.IS_FROM_DS6);
            }
            if (bundle.containsKey(DSEquimentInformationConstants.IS_DIAGNOSTIC_SESSION_OPEN)) {
                isSessionOpen = bundle.getBoolean(DSEquimentInformationConstants.IS_DIAGNOSTIC_SESSION_OPEN);
            }
            // A non-empty session id means an existing session is being viewed, which switches on
            // read-only mode; a missing or empty id clears it.
            if (bundle.getString(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID) != null &&
                    !bundle.getString(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID).isEmpty()) {
                isDS1ReadOnly = true;
                diagnosticSessionId = bundle.getString(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID);
            } else {
                isDS1ReadOnly = false;
                diagnosticSessionId = DSEquimentInformationConstants.EMPTY_STRING;
            }
        }
        // The data request goes out here and init runs right after on the same call, binding the
        // views that onDataAvailable fills.
        dsEquipmentInformationPresenter.requestData(diagnosticSessionId);
        init();
    }

    /**
     * Binds every widget and wires Continue; the error banner and its three text views are looked
     * up through the activity's own hierarchy rather than the inflated view.
     */
    public void init() {
        imgvwInstruction = (TextView) view.findViewById(R.id.imgvwInstruction);
        txtvwDS1CustomerInformationHeader = (TextView) view.findViewById(R.id.txtvwDS1CustomerInformationHeader);
        txtvwCustomerName = (TextView) view.findViewById(R.id.txtvwCustomerName);
        txtvwCustomerUnitNo = (TextView) view.findViewById(R.id.txtvwCustomerUnitNo);
        txtvwDS1EngineInformationHeader = (TextView) view.findViewById(R.id.txtvwDS1EngineInformationHeader);
        txtCalHeader = (TextView) view.findViewById(R.id.txtCalHeader);
        edttxtCustomerName = (EditText) view.findViewById(R.id.edttxtCustomerName);
        edttxtCustomerUnitNo = (EditText) view.findViewById(R.id.edttxtCustomerUnitNo);
        edttxtCustomerOdometerEngineHours = (EditText) view.findViewById(R.id.edttxtCustomerOdometerEngineHours);
        edttxtCustomerShopWorkOrder = (EditText) view.findViewById(R.id.edttxtCustomerShopWorkOrder);
        imgvwEditESN = (TextView) view.findViewById(R.id.imgvwEditESN);
        imgvwEditManufacturer = (TextView) view.findViewById(R.id.imgvwEditManufacturer);
        imgvwEditModel = (TextView) view.findViewById(R.id.imgvwEditModel);
        imgvwChangeApplication = (TextView) view.findViewById(R.id.imgvwChangeApplication);
        checkboxOdometerDistance = (CheckBox) view.findViewById(R.id.checkboxOdometerDistance);
        checkboxOdometerHours = (CheckBox) view.findViewById(R.id.checkboxOdometerHours);
        layoutDSEquipmentInformationBanner = (RelativeLayout) this.findViewById(R.id.layoutErrorHeader);
        txtvwESNValue = (TextView) view.findViewById(R.id.txtvwESNValue);
        txtvwJ4DownloadECMCode = (TextView) view.findViewById(R.id.txtvwJ4DownloadECMCode);
        txtvwSMNValue = (TextView) view.findViewById(R.id.txtvwSMNValue);
        txtvwManufacturerValue = (TextView) view.findViewById(R.id.txtvwManufacturerValue);
        txtvwModelValue = (TextView) view.findViewById(R.id.txtvwModelValue);
        txtvwErrorTitle = (TextView) this.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) this.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) this.findViewById(R.id.txtvwErrorCode);
        imgRevertCustomerNameIcon = (TextView) view.findViewById(R.id.imgRevertCustomerNameIcon);
        imgRevertCustomerUnitNoIcon = (TextView) view.findViewById(R.id.imgRevertCustomerUnitNoIcon);
        txtvwDS1Continue = (TextView) view.findViewById(R.id.txtvwDS1Continue);
        txtvwMakeName = (TextView) view.findViewById(R.id.txtvwMakeName);
        txtvwOdometerUnit = (TextView) view.findViewById(R.id.txtvwOdometerUnit);
        txtvwOdometerEngineHours = (TextView) view.findViewById(R.id.txtvwOdometerEngineHours);
        // Continue: snapshots the form, works out whether anything changed, hands everything to
        // the presenter and records the next page state; navigation waits for the presenter's
        // answer in onDataAvailable.
        txtvwDS1Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSwipeDown(false);
                // Set before setData so the result that follows is treated as the answer to
                // Continue.
                isContinueClick = true;
                setPerformanceInfo(DSEquimentInformationConstants.MAKE_INFO);
                // Seven slots in the baseline's order: ESN, name, complaint, unit number, odometer
                // value, odometer unit, shop work order; all are trimmed except the ESN.
                String[] finalArray = {txtvwESNValue.getText().toString(), edttxtCustomerName.getText().toString().trim(),
                        customerComplaint.trim(), edttxtCustomerUnitNo.getText().toString().trim(),
                        edttxtCustomerOdometerEngineHours.getText().toString().trim(), odometerUnit.trim(), edttxtCustomerShopWorkOrder.getText().toString().trim()};
                // Compares the current form against the snapshot taken on first load, field by
                // field in the same seven-slot order as the snapshot built in setValues. Any
                // case-insensitive difference sets isDataChanged and stops. If no load has happened
                // since the last stop, the copy kept by onStop is used. With neither,
                // isDataChanged keeps whatever value it had before.
                if (DSEquimentInformationConstants.previousArray == null) {
                    DSEquimentInformationConstants.previousArray = changedArray;
                }
                if (DSEquimentInformationConstants.previousArray != null) {
                    // The comparison ignores case, so a baseline name "abc" and a form value "ABC"
                    // count as unchanged; isDataChanged ends false only when all seven slots
                    // match.
                    for (int i = 0; i < 7; i++) {
                        if (!DSEquimentInformationConstants.previousArray[i].equalsIgnoreCase(finalArray[i])) {
                            isDataChanged = true;
                            break;
                        } else {
                            isDataChanged = false;
                        }
                    }
                }
                // Beyond the seven compared values it also sends the change flag, session id,
                // service model name, manufacturer, model and the application label shown in
                // txtvwMakeName.
                dsEquipmentInformationPresenter.setData(txtvwESNValue.getText().toString(),
                        edttxtCustomerName.getText().toString().trim(),
                        customerComplaint.trim(), edttxtCustomerUnitNo.getText().toString().trim(), edttxtCustomerOdometerEngineHours.getText().toString().trim(),
                        odometerUnit.trim(), edttxtCustomerShopWorkOrder.getText().toString().trim(), isDataChanged, diagnosticSessionId, txtvwSMNValue.getText().toString(), txtvwManufacturerValue.getText().toString(), txtvwModelValue.getText().toString(), txtvwMakeName.getText().toString());
                // Runs straight after setData, before any presenter result, so the recorded page
                // state does not depend on whether the save succeeds.
                setPageData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the equipment application picker
        if (requestCode == 2 && data != null) {
            String name = data.getStringExtra(DSEquimentInformationConstants.b_SELECTED_MAKE_NAME);
            txtvwMakeName.setText(name);
        }
    }

    /**
     * Copies a loaded model into the form and toggles the banner; besides filling fields it sets
     * the baseline, the revert targets and the odometer unit.
     */
    public void setValues(CriticalInformation dsequimentinformationmf, boolean visibility) {
        if (visibility)
            layoutDSEquipmentInformationBanner.setVisibility(View.VISIBLE);
        else
            layoutDSEquipmentInformationBanner.setVisibility(View.GONE);

        // The baseline is taken only when none exists, that is on the first result after creation
        // or after onStop; results that come after Continue keep the older baseline. Its unit slot
        // takes the distance unit value when its selected string parses true (case-insensitive)
        // and the time unit value otherwise, so with selected "TRUE", distance "mi" and time "hrs"
        // the slot holds "mi".
        if (DSEquimentInformationConstants.previousArray == null) {
            DSEquimentInformationConstants.previousArray = new String[]{dsequimentinformationmf.getESN(), dsequimentinformationmf.getName(),
                    dsequimentinformationmf.getCustomerComplaint(), dsequimentinformationmf.getCustomerUnitNumber(), dsequimentinformationmf.getOdometer().getValue(), Boolean.parseBoolean(dsequimentinformationmf.getOdometer().getDistanceUnit().getSelected()) ? dsequimentinformationmf.getOdometer().getDistanceUnit().getValue() : dsequimentinformationmf.getOdometer().getTimeUnit().getValue(), dsequimentinformationmf.getShopWorkOrder()};
        }

        // When a Continue result carries an exception whose string form is empty and the name is
        // empty, the data is requested again and this pass still fills the form.
        if (dsequimentinformationmf.getException() != null) {
            if(dsequimentinformationmf.getException().toString().isEmpty() && dsequimentinformationmf.getName().equalsIgnoreCase("") && isContinueClick){
                dsEquipmentInformationPresenter.requestData(diagnosticSessionId);
            }
        }
        edttxtCustomerName.setText(dsequimentinformationmf.getName());
        edttxtCustomerUnitNo.setText(dsequimentinformationmf.getCustomerUnitNumber());
        txtvwESNValue.setText(dsequimentinformationmf.getESN());
        txtvwSMNValue.setText(dsequimentinformationmf.getServiceModelName());
        txtvwManufacturerValue.setText(dsequimentinformationmf.getManufacturer());
        txtvwModelValue.setText(dsequimentinformationmf.getModel());
        edttxtCustomerShopWorkOrder.setText(dsequimentinformationmf.getShopWorkOrder());
        // These three keep the loaded values: the complaint is resent on Continue, and name and
        // unit number are the revert targets.
        customerComplaint = dsequimentinformationmf.getCustomerComplaint();
        customerName = dsequimentinformationmf.getName();
        customerUnitNo = dsequimentinformationmf.getCustomerUnitNumber();
        // Exactly one checkbox ends up ticked and odometerUnit mirrors it; once listeners are
        // attached, a state change made by setChecked also fires them, and they land on the same
        // pairing.
        if (dsequimentinformationmf.getOdometer() != null) {
            txtvwOdometerUnit.setText(dsequimentinformationmf.getOdometer().getDistanceUnit().getValue());
            txtvwOdometerEngineHours.setText(dsequimentinformationmf.getOdometer().getTimeUnit().getValue());
            edttxtCustomerOdometerEngineHours.setText(dsequimentinformationmf.getOdometer().getValue());
            if (Boolean.parseBoolean(dsequimentinformationmf.getOdometer().getDistanceUnit().getSelected())) {
                checkboxOdometerDistance.setChecked(true);
                checkboxOdometerHours.setChecked(false);
                odometerUnit = dsequimentinformationmf.getOdometer().getDistanceUnit().getValue();
            } else {
                checkboxOdometerDistance.setChecked(false);
                checkboxOdometerHours.setChecked(true);
                odometerUnit = dsequimentinformationmf.getOdometer().getTimeUnit().getValue();
            }
        }


        // Without a service model name the manufacturer edit is disabled; these checks only
        // disable, and only onResume can enable the model edit again.
        if (dsequimentinformationmf.getServiceModelName().equals("")) {
            imgvwEditManufacturer.setEnabled(false);
        }
        // Exact, case-sensitive matches here, whereas onResume compares its make ignoring case and
        // also checks an unknown value.
        if (dsequimentinformationmf.getServiceModelName().equals("") || dsequimentinformationmf.getManufacturer().equals("Other Manufacturer") || dsequimentinformationmf.getManufacturer().equals("UNLISTED")) {
            imgvwEditModel.setEnabled(false);
        }
        // The application value is shown in the make-name label, which the application picker also
        // writes to.
        txtvwMakeName.setText(dsequimentinformationmf.getApplication());

    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        Log.e("TAG", "onDataAvailable");
        // Cleared first so a result without an exception leaves no stale message for other
        // screens.
        DSEquimentInformationConstants.exceptionMsg = "";
        if (model instanceof CriticalInformation) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (model instanceof CriticalInformation) {
                        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", ((CriticalInformation) model).getEquipmentIdentifier());
                    }
                    // Error path: the banner shows the message, the code prefixed with "e" and the
                    // title.
                    if (((CriticalInformation) model).getException() != null) {
                        layoutDSEquipmentInformationBanner.setVisibility(View.VISIBLE);
                        txtvwErrorMesasge.setVisibility(View.VISIBLE);
                        txtvwErrorCode.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        txtvwErrorMesasge.setText(((CriticalInformation) model).getException().getMessage());
                        txtvwErrorCode.setText("e" + ((CriticalInformation) model).getException().getErrorCode());
                        txtvwErrorTitle.setText(((CriticalInformation) model).getException().getTitle());
                        exceptionMessage = ((CriticalInformation) model).getException().getMessage();

                        // For error code "0132" the message gets a list of required items that are
                        // empty on screen: customer name, ESN unless it is exactly 8 characters,
                        // service model name, manufacturer and model. These checks read the views
                        // before setValues below refreshes them. With an empty name and ESN "1234"
                        // the text becomes message + "<br>-" + name label + "<br>-" + ESN label +
                        // "<br>".
                        if (((CriticalInformation) model).getException().getErrorCode().equals("0132")) {
                            exceptionMessage += "<br>";
                            if (edttxtCustomerName.getText().toString().equals("")) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_b22_customer_information_label2) +
                                        "<br>";
                            }
                            if (txtvwESNValue.getText().toString().length() != 8 ||
                                    txtvwESNValue.getText().toString().equals("")) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_b22_customer_information_esn) +
                                        "<br>";
                            }
                            if (txtvwSMNValue.getText().toString().equals("")) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_ds1_engine_info_label1) +
                                        "<br>";
                            }
                            if (txtvwManufacturerValue.getText().toString().equals("")) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_f1_manufacturer) +
                                        "<br>";
                            }
                            if (txtvwModelValue.getText().toString().equals("")) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_b26_equi_model_title) +
                                        "<br>";
                            }
                        }
                        // Published in static fields so code outside this class can read the last
                        // error text and code.
                        DSEquimentInformationConstants.exceptionMsg = exceptionMessage;
                        DSEquimentInformationConstants.exceptionErrorCode = "e" + ((CriticalInformation) model).getException().getErrorCode();
                        setTextViewHTML(txtvwErrorMesasge, exceptionMessage, ((CriticalInformation) model).getException());
                        // The form is refilled from an error result only on the first load or when
                        // Continue did not trigger it, so after a failed Continue the user's edits
                        // stay on screen.
                        if (readDSEquipmentInformation == null || (!isContinueClick)) {
                            setValues((CriticalInformation) model, true);
                            readDSEquipmentInformation = (CriticalInformation) model;
                        }
                    } else {
                        // Success path: the model becomes the copy that share and setshareContent
                        // use, and the banner is hidden.
                        readDSEquipmentInformation = (CriticalInformation) model;
                        setValues(readDSEquipmentInformation, false);
                        if (isContinueClick) {
                            // After Continue the screen finishes and passes whether the data
                            // changed; isFromDS5 sends the user to fault analysis, otherwise to
                            // DS6 resume.
                            finish();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                            if (isDataChanged) {
                                bundle.putBoolean(DSEquimentInformationConstants.b_IS_DATACHANGED_ONDS1, true);
                            } else {
                                bundle.putBoolean(DSEquimentInformationConstants.b_IS_DATACHANGED_ONDS1, false);
                            }
                            if (isFromDS5) {
                                transitionTo(F1FaultAndAnalysisActivity.class, bundle);
                            } else {
                                transitionTo(DS6ResumeDiagnosticSessionActivity.class, bundle);
                            }
                        }
                    }
                    // Listeners are wired after each result, so any view state that setValues sets
                    // is in place before they are attached.
                    if (isDS1ReadOnly) {
                        setReadOnlyMode();
                    } else {
                        setListner();
                    }
                }
            });
        } else {
            // A result that is not CriticalInformation also leaves the screen, but without the
            // data-changed flag, and the DS6 route uses transitionToDS with its clear-top flag.
            finish();
            Bundle bundle = new Bundle();
            bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
            if (isFromDS5) {
                transitionTo(F1FaultAndAnalysisActivity.class, bundle);
            } else {
                transitionToDS(DS6ResumeDiagnosticSessionActivity.class, bundle);
            }
        }
    }


    /**
     * Starts the target with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task the
     * activities above it are closed and it receives this intent.
     */
    public void transitionToDS(Class activityClass, Bundle bundle) {
        final Intent intent = new Intent(this, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Two read-only variants: an open session locks only the name and ESN while the other fields
     * stay editable, and any other session locks the whole form.
     */
    private void setReadOnlyMode() {
        // Theme colours used by the revert icons: the hint colour marks a changed field and light
        // grey is set on a revert click.
        final TypedValue hintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);
        final TypedValue lightGrashTextColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrashTextColor, true);

        if (isSessionOpen) {
            edttxtCustomerName.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_white)));
            edttxtCustomerName.setFocusable(false);
            imgRevertCustomerNameIcon.setVisibility(View.INVISIBLE);
            imgvwEditESN.setVisibility(View.GONE);
            // Same mutually exclusive checkbox pair as in setListner.
            checkboxOdometerDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    checkboxOdometerDistance.setChecked(isChecked);

                    checkboxOdometerHours.setChecked(!isChecked);
                    odometerUnit = isChecked ? txtvwOdometerUnit.getText().toString() : txtvwOdometerEngineHours.getText().toString();
                }
            });
            checkboxOdometerHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    checkboxOdometerHours.setChecked(isChecked);

                    checkboxOdometerDistance.setChecked(!isChecked);
                    odometerUnit = isChecked ? txtvwOdometerEngineHours.getText().toString() : txtvwOdometerUnit.getText().toString();
                }
            });
            imgvwEditManufacturer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                    bundle.putBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON, true);
                    if (isNavigatedFromB22Offline)
                        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, true);
                    transitionTo(B24EquipmentManufacturerActivity.class, bundle);
                }
            });
            // Passes the current manufacturer text so the model picker can work from it.
            imgvwEditModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                    bundle.putBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON, true);
                    bundle.putString("Manufacturer", txtvwManufacturerValue.getText().toString());
                    if (isNavigatedFromB22Offline)
                        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, true);
                    transitionTo(B26EquipmentModelActivity.class, bundle);
                }
            });
            // Request code 2 is the one onActivityResult matches to read the chosen application
            // name.
            imgvwChangeApplication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DSEquipmentInformationActivity.this, DS1bEquipmentApplicationActivity.class);
                    startActivityForResult(intent, 2);
                }
            });

            // The revert icon turns grey when the unit number equals the loaded value and takes
            // the hint colour as soon as it differs.
            edttxtCustomerUnitNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (edttxtCustomerUnitNo.getText().toString().equals(customerUnitNo)) {
                        imgRevertCustomerUnitNoIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                    } else {
                        imgRevertCustomerUnitNoIcon.setTextColor(hintsColor.data);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Setting the text fires the watcher above, which sees the loaded value again and sets
            // the icon back to grey.
            imgRevertCustomerUnitNoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgRevertCustomerUnitNoIcon.setTextColor(lightGrashTextColor.data);
                    edttxtCustomerUnitNo.setText(customerUnitNo);
                }
            });

        } else {
            {
                // Fully locked form: checkboxes stop taking taps, edit icons are removed (GONE)
                // while revert icons keep their space (INVISIBLE), and all four text fields lose
                // focusability and get a light background.
                checkboxOdometerDistance.setClickable(false);
                checkboxOdometerHours.setClickable(false);
                imgRevertCustomerUnitNoIcon.setVisibility(View.INVISIBLE);
                imgvwEditESN.setVisibility(View.GONE);
                imgvwEditManufacturer.setVisibility(View.GONE);
                imgvwEditModel.setVisibility(View.GONE);
                imgvwChangeApplication.setVisibility(View.GONE);
                imgRevertCustomerNameIcon.setVisibility(View.INVISIBLE);
                edttxtCustomerName.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_white)));
                edttxtCustomerName.setFocusable(false);
                edttxtCustomerUnitNo.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_white)));
                edttxtCustomerUnitNo.setFocusable(false);
                edttxtCustomerOdometerEngineHours.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_white)));
                edttxtCustomerOdometerEngineHours.setFocusable(false);
                edttxtCustomerShopWorkOrder.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_white)));
                edttxtCustomerShopWorkOrder.setFocusable(false);
            }
        }
    }

    /**
     * Editable mode: ticks swap the odometer unit, icons open the editing screens and the revert
     * icons restore the loaded name and unit number.
     */
    private void setListner() {
        final TypedValue hintsColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);
        final TypedValue lightGrashTextColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrashTextColor, true);

        // Keeps the two boxes mutually exclusive. Ticking distance unticks hours; the hours
        // listener then sets distance to !false, which is already its state, so no further event
        // fires and the chain stops. Unticking distance ticks hours instead, so the pair never
        // ends with both cleared, and odometerUnit ends on the label of the ticked box.
        checkboxOdometerDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checkboxOdometerDistance.setChecked(isChecked);

                checkboxOdometerHours.setChecked(!isChecked);
                odometerUnit = isChecked ? txtvwOdometerUnit.getText().toString() : txtvwOdometerEngineHours.getText().toString();
            }
        });

        checkboxOdometerHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checkboxOdometerHours.setChecked(isChecked);

                checkboxOdometerDistance.setChecked(!isChecked);
                odometerUnit = isChecked ? txtvwOdometerEngineHours.getText().toString() : txtvwOdometerUnit.getText().toString();
            }
        });

        // ESN editing returns to the customer information screen, offline or online depending on
        // isNavigatedFromB22Offline; the return keeps the online screen from also opening.
        imgvwEditESN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRequiredRefresh = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                bundle.putBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON, true);
                if (isNavigatedFromB22Offline) {
                    transitionTo(B22OfflineCustomeInfoActvity.class, bundle);
                    return;
                }
                transitionTo(B22CustomerInformationActivity.class, bundle);
            }
        });
        // Changes made on the manufacturer and model screens come back as MAKE and MODEL extras
        // that onResume applies.
        imgvwEditManufacturer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                bundle.putBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON, true);
                if (isNavigatedFromB22Offline)
                    bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, true);
                transitionTo(B24EquipmentManufacturerActivity.class, bundle);
            }
        });

        imgvwEditModel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, true);
                bundle.putBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON, true);
                bundle.putString("Manufacturer", txtvwManufacturerValue.getText().toString());
                if (isNavigatedFromB22Offline)
                    bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, true);
                transitionTo(B26EquipmentModelActivity.class, bundle);
            }
        });

        imgvwChangeApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DSEquipmentInformationActivity.this, DS1bEquipmentApplicationActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // Same grey or hint colour indicator as the unit number watcher, against the loaded
        // customer name.
        edttxtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edttxtCustomerName.getText().toString().equals(customerName)) {
                    imgRevertCustomerNameIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    imgRevertCustomerNameIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edttxtCustomerUnitNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edttxtCustomerUnitNo.getText().toString().equals(customerUnitNo)) {
                    imgRevertCustomerUnitNoIcon.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
                } else {
                    imgRevertCustomerUnitNoIcon.setTextColor(hintsColor.data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores the loaded name; the watcher then sees the loaded value and sets the icon grey.
        imgRevertCustomerNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRevertCustomerNameIcon.setTextColor(lightGrashTextColor.data);
                edttxtCustomerName.setText(customerName);
            }
        });

        imgRevertCustomerUnitNoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRevertCustomerUnitNoIcon.setTextColor(lightGrashTextColor.data);
                edttxtCustomerUnitNo.setText(customerUnitNo);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads its extras from getIntent, so the newest intent has to replace the one
        // that created the activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Arrival flags are only read when extras exist; without them isContinueClick is not reset
        // here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE))
                isNavigatedFromB22Offline = bundle.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE);

            if (isFromDS5) {
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
            }
            // A full reload happens only when both B22 keys are present and either is true;
            // otherwise the manufacturer and model picked on other screens are applied without
            // asking the presenter.
            if (bundle.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22) &&
                    bundle.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE) &&
                    (bundle.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22) || bundle.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE))) {
                dsEquipmentInformationPresenter.requestData(diagnosticSessionId);
            } else {
                if (bundle.containsKey(DSEquimentInformationConstants.MODEL)) {
                    txtvwModelValue.setText(bundle.getString(DSEquimentInformationConstants.MODEL));
                }
                if (bundle.containsKey(DSEquimentInformationConstants.MAKE)) {
                    txtvwManufacturerValue.setText(bundle.getString(DSEquimentInformationConstants.MAKE));

                    // The model edit turns on for any make other than other-manufacturer, unknown
                    // or unlisted, compared ignoring case, so "unlisted" disables it.
                    if (!(bundle.getString(DSEquimentInformationConstants.MAKE).equalsIgnoreCase(DSEquimentInformationConstants.OTHERMANUFACTUREER) || bundle.getString(DSEquimentInformationConstants.MAKE).equalsIgnoreCase(DSEquimentInformationConstants.UNKNOW) || bundle.getString(DSEquimentInformationConstants.MAKE).equalsIgnoreCase(DSEquimentInformationConstants.UNLISTED))) {
                        imgvwEditModel.setEnabled(true);
                    } else {
                        imgvwEditModel.setEnabled(false);
                    }
                }
            }
            // Cleared so that results from a reload after returning are not taken as answers to an
            // earlier Continue.
            isContinueClick = false;
        }
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // While the app is in the background, any current notification is replaced by a
        // page-loading one for this screen.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            sendPageLodingNotification(this.getClass());
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            sendPageLodingNotification(this.getClass());
        }
        // Drops the change-detection baseline so the next result into setValues records a new one.
        // A copy is kept for Continue in case no result arrives after returning.
        if (DSEquimentInformationConstants.previousArray != null) {
            changedArray = DSEquimentInformationConstants.previousArray;
        }
        DSEquimentInformationConstants.previousArray = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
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
        return true;
    }

    /**
     * Writes the form's current values into the loaded model in place so share can print them; it
     * does nothing before the first load.
     */
    public void setshareContent() {
        // Nothing to update before the equipment information has loaded
        if (readDSEquipmentInformation == null) {
            return;
        }
        Odometer odometer = readDSEquipmentInformation.getOdometer();
        DistanceUnit distance = readDSEquipmentInformation.getOdometer().getDistanceUnit();
        TimeUnit time = readDSEquipmentInformation.getOdometer().getTimeUnit();

        odometer.setValue(edttxtCustomerOdometerEngineHours.getText().toString().trim());

        // The unit strings are set to "mi" or "hrs" whatever labels the screen shows, and the
        // distance selected flag is stored as the text "true" or "false".
        if (checkboxOdometerDistance.isChecked()) {
            readDSEquipmentInformation.getOdometer().getDistanceUnit().setSelected("true");
            distance.setValue("mi");
            odometer.setDistanceUnit(distance);
        } else {
            readDSEquipmentInformation.getOdometer().getDistanceUnit().setSelected("false");
            time.setValue("hrs");
            odometer.setTimeUnit(time);
        }

        readDSEquipmentInformation.setName(edttxtCustomerName.getText().toString().trim());
        readDSEquipmentInformation.setCustomerUnitNumber(edttxtCustomerUnitNo.getText().toString().trim());
        readDSEquipmentInformation.setManufacturer(txtvwManufacturerValue.getText().toString().trim());
        readDSEquipmentInformation.setModel(txtvwModelValue.getText().toString().trim());
        // odometer is the same object taken from the model above, so this call puts back the
        // instance it already holds.
        readDSEquipmentInformation.setOdometer(odometer);
        readDSEquipmentInformation.setApplication(txtvwMakeName.getText().toString().trim());
        readDSEquipmentInformation.setShopWorkOrder(edttxtCustomerShopWorkOrder.getText().toString().trim());
    }

    @Override
    public void share() {
        setshareContent();
        // When free space is below Constant.MINFILESIZE no message is built; the chyron is hidden
        // if showing and the storage check runs instead.
        if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
            if (chyronManager != null && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
                chyronManager.hideChyron();
            }
            checkStorageStatus("generate_report");
        } else {
            share = getShareHeaderFooterInformation();
            String subject = buildSubjectForShare();
            String message = share.getHeaderInfoString() + "\n";
            message += getLocationForShare();
            // The model section is left out when nothing has loaded, so the message then holds
            // only the header, location and footer.
            if (readDSEquipmentInformation != null) {
                message = message + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
                message += "\n" + pageTitle + "\n";
                message += Constant.SHARE_LINE_SEPERATOR + "\n";
                message = message + readDSEquipmentInformation.toString();
            }
            message += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            message += "\n" + share.getShareFooter() + "\n";
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail links.
            Intent shareintent = new Intent(Intent.ACTION_SENDTO);
            shareintent.setData(Uri.parse("mailto:"));
            shareintent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareintent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(shareintent, "Share " + pageTitle));
        }
    }

    /**
     * Records the session's next page as DS2 with auto navigation on and last fault bucket "0",
     * for the current session id.
     */
    private void setPageData() {
        DiagnosticSessionStateDetails pageData = new DiagnosticSessionStateDetails();
        pageData.setAutoNavigationRequired(true);
        pageData.setDiagnosticSessionID(diagnosticSessionId);
        pageData.setTargetPage("DS2");
        pageData.setLastFaultBucket("0");
        dsEquipmentInformationPresenter.setDiagnosticSessionStateDetails(pageData);
    }
}
