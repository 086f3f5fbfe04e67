/*
 * Collects a vehicle service activity report through a form (VIN, repair order, owner, in-service
 * date, unit number, vocation, odometer, technician name and notes) and hands it to a presenter
 * for submission. onCreate inflates the layout, binds the views and creates the presenter, wires
 * the listeners, and then asks the presenter for equipment info. Replies arrive in
 * onDataAvailable: an EquipmentInfo fills in the VIN, and an EatonSARHeader moves on to the report
 * list. Continue is enabled only while isFormValid holds. Text watchers on the VIN, repair order
 * and technician name fields re-check it after each edit. Pressing Continue copies trimmed field
 * text into the presenter and then calls requestData.
 */
package app;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARHeader;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

import o.EatonSarActivity;

public class V4DCreateServiceActivityReportActivity extends GuidanzBaseActivity<IModelDataOM> {

    /**
     * Used only when logging a failure from the date picker click handler.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.eatonsar.view.V4DCreateServiceActivityReportActivity";
    /**
     * Its text is appended directly after the odometer value in the shared report, with no
     * separator between them.
     */
    private TextView odometerUnitView ;

    /**
     * Null until bindViews runs, so any presenter call made before bindViews would fail.
     */
    private ServiceActivityReportPresenter presenter;

    private EditText vinEdit;
    private EditText repairOrderEdit;
    private EditText vehicleOwnerEdit;
    private EditText serviceDateEdit;
    private EditText unitNumberEdit;
    private EditText odometerEdit;
    private EditText technicianNameEdit;
    private EditText technicianNotesEdit;

    private Spinner vocationSpinner;
    private TextView serviceDateView;
    private TextView continueView;

    private TextView dropDownIcon;

    @Override
    protected void onCreate(Bundle okIsEnabled) {
        super.onCreate(okIsEnabled);

        setTitle(getResources().getString(
                R.string.str_eaton_sar_title), true, 59649);
        setView(getLayoutInflater().inflate(
                R.layout.activity_v4d_create_service_activity_report, null));

        initialize();

        setSwipeDown(false);
        bindViews();
        setUpListeners();
        // This must come after bindViews, because that is where the presenter is created. The
        // equipment reply comes back through onDataAvailable.
        presenter.requestEquipmentInfo();
    }
    //Set up user interface related changes
    public void bindViews() {
        vinEdit = (EditText) findViewById(R.id.edttxtVINValue);
        repairOrderEdit = (EditText) findViewById(R.id.edttxtRepairOrderValue);
        vehicleOwnerEdit = (EditText) findViewById(R.id.edttxtVehicleOwnerValue);
        serviceDateEdit = (EditText)findViewById(R.id.edttxtVehicleServiceDateValue);
        unitNumberEdit = (EditText)findViewById(R.id.edttxtVehicleUnitNumber);
        odometerEdit = (EditText) findViewById(R.id.edttxtOdometerValue);
        technicianNameEdit = (EditText) findViewById(R.id.edttxtTechnicianName);
        technicianNotesEdit = (EditText) findViewById(R.id.edtTechnicianNotesValue);

        vocationSpinner = (Spinner) findViewById(R.id.spinnerVehicleVocation);
        serviceDateView = (TextView) findViewById(R.id.vectorVehicleInServiceDate);

        continueView = (TextView) findViewById(R.id.txtvwV4DContinue);
        dropDownIcon = (TextView) findViewById(R.id.txtvwDropDownIcon);
        odometerUnitView = (TextView) findViewById(R.id.txtvwOdomterUnit);
        // The presenter gets a reference to this activity, and setPresenter registers it with the
        // base class.
        presenter = new ServiceActivityReportPresenter(this);
        setPresenter(presenter);

        // The adapter's items are the ServiceReportConstants.VOCATIONS strings. On Continue, the
        // selected item's toString is sent as the vehicle vocation.
        ArrayAdapter<String> theSpinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_eaton_sar,
                ServiceReportConstants.VOCATIONS);
        theSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        vocationSpinner.setAdapter(theSpinnerAdapter);

        // Set default styling for disabled continue button
        continueView.setBackgroundColor(getResources().getColor(R.color.color_gray));
        // Continue starts disabled and gray. From then on, only the text watchers below change its
        // enabled state and color.
        continueView.setEnabled(false);
        // The 17-character cap matches isFormValid, which needs exactly 17 characters, so the VIN
        // can be too short but never too long.
        InputFilter[] vinFilters = new InputFilter[] {
                new InputFilter.LengthFilter(17),
                new TextFilters.CharacterFilter()
        };
        vinEdit.setFilters(vinFilters);
        // This one filter array, with a 250-character cap, is also applied to the owner, unit
        // number and technician name fields. The odometer and technician notes fields get no
        // filters here.
        InputFilter[] repairOrderFilters = new InputFilter[] {
                new InputFilter.LengthFilter(250),
                new TextFilters.CharacterFilter()
        };
        repairOrderEdit.setFilters(repairOrderFilters);

        vehicleOwnerEdit.setFilters(repairOrderFilters);
        unitNumberEdit.setFilters(repairOrderFilters);
        technicianNameEdit.setFilters(repairOrderFilters);

    }

    //Apply listeners to the bounded views
    public void setUpListeners() {

        // The separate drop-down icon opens the spinner by forwarding a click to it, so tapping
        // either view shows the vocation list.
        dropDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vocationSpinner.performClick();
            }
        });

        vinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole form is re-checked, not only this field. Editing the VIN alone can
                // enable Continue if the repair order and technician name are already filled in.
                if (isFormValid()) {
                    continueView.setEnabled(true);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                } else {
                    continueView.setEnabled(false);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        repairOrderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher runs the same check as the VIN watcher, so a cleared repair order
                // disables Continue again.
                if (isFormValid()) {
                    continueView.setEnabled(true);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                } else {
                    continueView.setEnabled(false);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        technicianNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Technician name is the third field that isFormValid needs. Owner, unit number,
                // odometer and notes have no watcher and do not affect Continue.
                if (isFormValid()) {
                    continueView.setEnabled(true);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_teal));
                } else {
                    continueView.setEnabled(false);
                    continueView.setBackgroundColor(getResources().getColor(R.color.color_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        serviceDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The picker opens on today's date unless the field already holds a date.
                    Calendar nd = Calendar.getInstance();
                    int year = nd.get(Calendar.YEAR);
                    int month = nd.get(Calendar.MONTH);
                    int day = nd.get(Calendar.DAY_OF_MONTH);

                    if (serviceDateEdit.getText() != null && !serviceDateEdit.getText().toString().isEmpty()) {
                        // The existing text is parsed with the same pattern that formatDate
                        // writes, so a date picked earlier reopens on that same day.
                        LocalDate localDate = LocalDate.parse(serviceDateEdit.getText().toString(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                        year=localDate.getYear();
                        // LocalDate months run from 1 to 12, but the picker expects 0 to 11. For
                        // example, a stored month of 03 gives getMonthValue 3, which is passed on
                        // as 2.
                        month=(localDate.getMonthValue())-1;
                        day=localDate.getDayOfMonth();
                    }

                    DatePickerDialog dialog = new DatePickerDialog(V4DCreateServiceActivityReportActivity.this
                            , new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // The picker reports a 0-based month, and formatDate hands it straight
                            // to Calendar, which also counts months from 0.
                            serviceDateEdit.setText(formatDate(month, day, year));
                        }
                    }, year, month, day);
                    dialog.show();
                }catch (java.lang.Exception ex){
                    Log.e(TAG,"Exception occurred: ",ex);
                }

            }
        });

        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field value is trimmed by textOf before it reaches the presenter.
                // isFormValid, by contrast, checks the untrimmed text.
                presenter.setVin(textOf(vinEdit));
                presenter.setOdometer(textOf(odometerEdit));
                presenter.setVehicleInServiceDate(textOf(serviceDateEdit));
                presenter.setRepairOrder(textOf(repairOrderEdit));
                presenter.setTechnicianName(textOf(technicianNameEdit));
                presenter.setTechnicianNotes(textOf(technicianNotesEdit));
                presenter.setVehicleOwner(textOf(vehicleOwnerEdit));

                // When the spinner has no selection, no vocation is passed, so the presenter keeps
                // whatever value it already had.
                if(vocationSpinner.getSelectedItem() != null) {
                    presenter.setVehicleVocation(vocationSpinner.getSelectedItem().toString());
                }

                presenter.setVehicleUnitNumber(textOf(unitNumberEdit));

                // All setters must run before this call so the request carries the current form. A
                // successful reply comes back as an EatonSARHeader.
                presenter.requestData();
            }
        });
    }

    //Used to get trimmed text of a textview
    public String textOf(View v) {
        // EditText is a subclass of TextView, so any TextView returns its trimmed text. Any other
        // kind of view gives an empty string.
        return (v instanceof EditText || v instanceof TextView) ?
                ((TextView) v).getText().toString().trim() : "";
    }

    // Handles data delivered to this screen
    @Override
    public void onDataAvailable(final IModelDataOM data) {
        // The base class handles the data first, and only then does this screen react to the two
        // payload types it knows.
        super.onDataAvailable(data);

        if (data instanceof EquipmentInfo) {
            // Views may be changed only on the UI thread. Posting the work here makes the update
            // work whichever thread delivered the data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EquipmentInfo equipmentInfoData = (EquipmentInfo) data;

                    // The VIN is overwritten only when the reply holds a non-empty VIN. setText
                    // fires the VIN watcher, which re-checks whether Continue should be enabled.
                    if (equipmentInfoData != null && equipmentInfoData.getDataplateVIN() != null && !equipmentInfoData.getDataplateVIN().isEmpty()) {
                        vinEdit.setText(equipmentInfoData.getDataplateVIN());
                    }
                }
            });
        } else if (data instanceof EatonSARHeader) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An EatonSARHeader reply means the report was created. The report list gets
                    // the created flag, and this form is finished so Back does not return to it.
                    Bundle theBundle = new Bundle();
                    theBundle.putBoolean(ServiceReportConstants.EXTRA_REPORT_CREATED, true);
                    transitionTo(EatonSarActivity.class, theBundle);
                    finish();
                }
            });
        }
    }

    // code used for share functionality
    @Override
    public void share() {
        // The share field and pageTitle come from the base class. The body is built in a fixed
        // order: header, location, section separator, title, rule, subtitle, rule, one "label :
        // value" line per field, separator, then the footer.
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        // Form the body string
        String bodyText =  share.getHeaderInfoString()+"\n";
        bodyText=bodyText+getLocationForShare();
        bodyText=bodyText+ Constant.SECTION_SEPARATOR+"\n";
        bodyText=bodyText+"\n"+pageTitle+"\n";
        bodyText=bodyText+ Constant.RULE_SEPARATOR+"\n";
        bodyText=bodyText+getString(R.string.str_eaton_sar_v4d_subtitle)+"\n";
        bodyText=bodyText+ Constant.RULE_SEPARATOR+"\n";

        bodyText=bodyText+ getString(R.string.str_eaton_v4d_vin)+" : "+vinEdit.getText().toString()+"\n";
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_repair_order)+" : "+repairOrderEdit.getText().toString()+"\n";
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_vehicle_owner)+" : "+vehicleOwnerEdit.getText().toString()+"\n";
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_in_service_date)+" : "+serviceDateEdit.getText().toString()+"\n";
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_vehicle_unit_number)+" : "+unitNumberEdit.getText().toString()+"\n";
        // Unlike the Continue handler, this line reads the selected vocation without checking it
        // for null.
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_vocation)+" : "+vocationSpinner.getSelectedItem().toString()+"\n";
        // The value and the unit are joined with no space, so an odometer of 1200 and a unit of km
        // would read 1200km.
        bodyText=bodyText+ getString(R.string.str_v4a1_odometer)+" : "+odometerEdit.getText().toString()+odometerUnitView.getText().toString()+"\n";
        bodyText=bodyText+ getString(R.string.str_eaton_v4d_technician_name)+" : "+technicianNameEdit.getText().toString()+"\n";

        bodyText=bodyText+ getString(R.string.str_d42_tech_notes)+" : "+technicianNotesEdit.getText().toString()+"\n";

        bodyText=bodyText+ Constant.SECTION_SEPARATOR;

        bodyText=bodyText+"\n"+share.getShareFooter()+"\n";

        // The chooser title is "Share " followed by the page title. The subject and body go in as
        // the standard subject and text extras.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, bodyText);
        startActivity(Intent.createChooser(intent, "Share "+pageTitle));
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

    @Override
    protected void configureChyronTabs() {

        // Job summary, share, connection and diagnostic session are enabled. Refresh is the only
        // tab turned off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);

    }
    // checks if vin and other condition are valid
    private boolean isFormValid() {
        // All three checks use the raw, untrimmed text. For example, a 16-character VIN makes the
        // result false whatever the other fields hold.
        return vinEdit.getText().toString().length() == 17 && !repairOrderEdit.getText().toString().isEmpty() && !technicianNameEdit.getText().toString().isEmpty();
    }

    //Format date before displaying it in the specific format
    public String formatDate(int month, int day, int year){
        // The calendar starts from the current time, and only its date fields are replaced.
        // Calendar resolves the fields at getTime, so the order of the set calls does not affect
        // the date.
        Calendar c  = Calendar.getInstance();
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.YEAR, year);
        Date date   = c.getTime();

        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        return dt.format(date);
    }



}
