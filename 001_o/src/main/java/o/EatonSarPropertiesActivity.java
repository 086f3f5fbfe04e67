/*
 * Shows the properties of a service activity report and lets the technician edit and save notes.
 * onCreate reads reportId and status from the intent extras and asks a ReportPropertiesPresenter
 * for the report. onDataAvailable keeps an EatonSARHeader reply in header and fills the views on
 * the UI thread; missing or empty values show a no-data string. Tapping save copies the trimmed
 * notes text into header and hands it to the presenter, and any edit to the notes resets the save
 * label.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARHeader;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ServiceReportConstants;
import app.TextFilters;

public class EatonSarPropertiesActivity extends GuidanzBaseActivity<IModelDataOM> {
    /**
     * Set only in onDataAvailable; it stays null until a header arrives, which is why the save
     * click checks it.
     */
    private EatonSARHeader header;
    /**
     * findViews creates one instance and registers it with setPresenter; onCreate then assigns a
     * new one, and that later instance handles requestData and saveReport.
     */
    private ReportPropertiesPresenter presenter;
    /**
     * Read from the intent extras in onCreate; it stays null when the intent carries no extras and
     * is passed to requestData as it is.
     */
    private String reportId;
    private EditText technicianNotesEdit;
    private TextView technicianNameView;
    private TextView saveView;
    private Spinner spinner;
    private TextView vehicleOwnerView;
    private TextView vehicleServiceDateView;
    private TextView reportNameView;
    private TextView vehicleVocationView;
    private TextView vehicleUnitNumberView;
    private TextView odometerView;
    private TextView vinView;
    private TextView vehicleInServiceDateVectorView;
    private TextView reportStatusView;
    private TextView repairOrderView;
    private TextView dropDownIconView;
    private TextView odometerUnitView;
    /**
     * Shown as the report status text exactly as it arrived in the extras, or null without extras.
     */
    private String status;

    /**
     * Every text field falls back to the no-data string when its header value is null or empty.
     * The status text is written first, without any such check.
     */
    void populateFields(final EatonSARHeader eatonSARHeader, final String text) {
        this.reportStatusView.setText(text);
        if (eatonSARHeader.getReportName() != null && !eatonSARHeader.getReportName().isEmpty()) {
            this.reportNameView.setText(eatonSARHeader.getReportName());
        } else {
            this.reportNameView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getVin() != null && !eatonSARHeader.getVin().isEmpty()) {
            this.vinView.setText(eatonSARHeader.getVin());
        } else {
            this.vinView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getVehicleVocation() != null && !eatonSARHeader.getVehicleVocation().isEmpty()) {
            this.vehicleVocationView.setText(eatonSARHeader.getVehicleVocation());
        } else {
            this.vehicleVocationView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getRepairOrder() != null && !eatonSARHeader.getRepairOrder().isEmpty()) {
            this.repairOrderView.setText(eatonSARHeader.getRepairOrder());
        } else {
            this.repairOrderView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getVehicleOwner() != null && !eatonSARHeader.getVehicleOwner().isEmpty()) {
            this.vehicleOwnerView.setText(eatonSARHeader.getVehicleOwner());
        } else {
            this.vehicleOwnerView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getVehicleInServiceDate() != null && !eatonSARHeader.getVehicleInServiceDate().isEmpty()) {
            this.vehicleServiceDateView.setText(eatonSARHeader.getVehicleInServiceDate());
        } else {
            this.vehicleServiceDateView.setText(R.string.str_c2_noData);
        }
        if (eatonSARHeader.getVehicleUnitNumber() != null && !eatonSARHeader.getVehicleUnitNumber().isEmpty()) {
            this.vehicleUnitNumberView.setText(eatonSARHeader.getVehicleUnitNumber());
        } else {
            this.vehicleUnitNumberView.setText(R.string.str_c2_noData);
        }
        // Without an odometer value, the unit label shows no-data and the value view is hidden,
        // instead of writing no-data into the value view.
        if (eatonSARHeader.getOdometer() != null && !eatonSARHeader.getOdometer().isEmpty()) {
            this.odometerView.setText(eatonSARHeader.getOdometer());
        } else {
            this.odometerUnitView.setText(R.string.str_c2_noData);
            this.odometerView.setVisibility(View.GONE);
        }
        if (eatonSARHeader.getTechnicianName() != null && !eatonSARHeader.getTechnicianName().isEmpty()) {
            this.technicianNameView.setText(eatonSARHeader.getTechnicianName());
        } else {
            this.technicianNameView.setText(R.string.str_c2_noData);
        }
        // Notes are written only when present, so an empty header leaves the edit box as it was
        // and shows no placeholder.
        if (eatonSARHeader.getNotes() != null && !eatonSARHeader.getNotes().isEmpty()) {
            this.technicianNotesEdit.setText(eatonSARHeader.getNotes());
        }
    }

    /**
     * Overwrites the header notes with the trimmed edit text; header must be non-null, which the
     * save click ensures.
     */
    void saveNotes() {
        this.header.setNotes(this.readText(this.technicianNotesEdit));
    }

    @Override
    protected void configureChyronTabs() {
        // Caches the PIC data in getCurrentState. Job summary is enabled only when that data is
        // non-null and reports connected, refresh is disabled in both cases, and the diagnostic
        // session tab is configured only in the connected case.
        this.getCurrentState = this.fetchPICData();
        if (this.getCurrentState != null && this.getCurrentState.getConnected()) {
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
        } else {
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }
    }

    public void showStatusScreen() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(ServiceReportConstants.EXTRA_IS_UPDATED, true);
        this.transitionTo(EatonSarActivity.class, bundle);
    }

    public void findViews() {
        this.reportNameView = (TextView) this.findViewById(R.id.txtvwReportName);
        this.reportStatusView = (TextView) this.findViewById(R.id.txtvwReportStatusValue);
        this.vinView = (TextView) this.findViewById(R.id.txtvwVINValue);
        this.repairOrderView = (TextView) this.findViewById(R.id.txtvwRepairOrderValue);
        this.vehicleOwnerView = (TextView) this.findViewById(R.id.txtvwVehicleOwnerValue);
        this.vehicleServiceDateView = (TextView) this.findViewById(R.id.txtvwVehicleServiceDateValue);
        this.vehicleUnitNumberView = (TextView) this.findViewById(R.id.txtvwVehicleUnitNumberValue);
        this.odometerView = (TextView) this.findViewById(R.id.txtvwOdometerValue);
        this.technicianNameView = (TextView) this.findViewById(R.id.txtvwTechnicianNameValue);
        this.technicianNotesEdit = (EditText) this.findViewById(R.id.edtTechnicianNotesValue);
        this.vehicleVocationView = (TextView) this.findViewById(R.id.txtvwVehicleVocation);
        this.vehicleInServiceDateVectorView = (TextView) this.findViewById(R.id.vectorVehicleInServiceDate);
        this.saveView = (TextView) this.findViewById(R.id.txtvwV4D1Save);
        this.dropDownIconView = (TextView) this.findViewById(R.id.txtvwDropDownIcon);
        this.odometerUnitView = (TextView) this.findViewById(R.id.txtvwOdometerUnit);
        this.presenter = new ReportPropertiesPresenter(this);
        this.setPresenter(this.presenter);
        // VIN text is capped at 17 characters and repair order text at 250, and both also pass
        // through CharacterFilter.
        final InputFilter[] filters = {new InputFilter.LengthFilter(17), new TextFilters.CharacterFilter()};
        this.vinView.setFilters(filters);
        final InputFilter[] filters2 = {new InputFilter.LengthFilter(250), new TextFilters.CharacterFilter()};
        this.repairOrderView.setFilters(filters2);
    }

    /**
     * Month is zero-based as in Calendar, so month 0 and day 5 come out as "01" and "05" in the
     * yyyy-MM-dd result. Only the date fields are set; the time of day keeps its current value but
     * is not printed.
     */
    public String formatDate(final int n, final int n2, final int n3) {
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, n);
        instance.set(Calendar.DAY_OF_MONTH, n2);
        instance.set(Calendar.YEAR, n3);
        return new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        this.setTitle(this.getResources().getString(R.string.str_eaton_sar_properties_title), true, 59649);
        this.setView(this.getLayoutInflater().inflate(R.layout.activity_v4d1_service_activity_report_properties, null));
        this.initialize();
        this.setSwipeDown(false);
        // findViews must run before setListeners, because the listeners are attached to the views
        // it looks up; otherwise those fields would still be null.
        this.findViews();
        this.setListeners();
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Without extras both reportId and status stay null, and the request below still runs
            // with a null id.
            this.reportId = extras.getString("reportId");
            this.status = extras.getString("status");
        }
        (this.presenter = new ReportPropertiesPresenter(this)).requestData(this.reportId);
    }

    /**
     * Only EatonSARHeader data is handled; any other reply is ignored here.
     */
    @Override
    public void onDataAvailable(final IModelDataOM reportData) {
        super.onDataAvailable(reportData);
        if (reportData instanceof EatonSARHeader) {
            this.header = (EatonSARHeader) reportData;
            // header is assigned before the post, so the runnable reads the field as it stands
            // when it runs on the UI thread.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EatonSarPropertiesActivity.this.populateFields(EatonSarPropertiesActivity.this.header, EatonSarPropertiesActivity.this.status);
                }
            });
        }
    }

    public String readText(final View view) {
        // EditText extends TextView, so the TextView test alone decides the case; any other view
        // gives an empty string. The text is trimmed, so "  a " becomes "a".
        if (view instanceof EditText || view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        return "";
    }

    public void setListeners() {
        // Saves only once the report header has been loaded; otherwise the click does
        // nothing.
        this.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (EatonSarPropertiesActivity.this.header != null) {
                    EatonSarPropertiesActivity.this.saveNotes();
                    EatonSarPropertiesActivity.this.presenter.saveReport(EatonSarPropertiesActivity.this.header);
                }
            }
        });
        this.technicianNotesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Any change to the notes sets the save label back to the save string, whatever it
                // showed before.
                EatonSarPropertiesActivity.this.saveView.setText(EatonSarPropertiesActivity.this.getResources().getString(R.string.str_save_text));
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
    }
}
