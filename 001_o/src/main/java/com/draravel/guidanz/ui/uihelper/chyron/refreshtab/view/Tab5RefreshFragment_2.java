/*
 * Drives the refresh tab of a bottom panel, which has one of two layouts depending on the host
 * activity: monitoring controls (start, pause, record, monitor rate) for the data-monitoring
 * screens, or a fault auto-refresh rate editor for the fault screens. onCreateView picks the
 * layout and wires only that layout's widgets, and fetchPICData asks Tab5RefreshPresenter_2 for
 * saved settings. The results return through onDataAvailable on the UI thread as FaultsSettings or
 * MonitorSettings, which redraw the widgets. User edits go back through the presenter's save
 * methods, and start, pause and record call the host activity's BaseMonitoringPresenter directly.
 * The string field defaultMonitoringState holds the current monitoring state, and
 * changeMonitoringState turns it into button visuals.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G2DataMonitorDisplayPresenter_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.datamonitor.view.G3ParameterMonitoringActivity_2;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity;
import com.draravel.guidanz.ui.features.settings.view.R10RefreshUpdateActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter.Tab5RefreshPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.GifView;
import com.draravel.guidanz.ui.uihelper.customview.MonitorRateSelectorDialog;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Fields for the monitoring layout and fields for the fault layout are never both set up, so each
 * method that touches widgets relies on the host activity type chosen in onCreateView.
 */
public class Tab5RefreshFragment_2 extends GuidanzBaseFragment<IModelDataOM> implements ITab5RefreshObserver_2, View.OnClickListener {
    Button btnTab5Start;
    TextView txtvwTab5Start;
    TextView txtvwMonitorControl;
    GifView gifvwTab5Start;
    TextView txtvwTab5Pause;
    Button btnTab5Pause;
    TextView txtvwTab5Record;
    TextView txtvwTab5MonitoringRateHeader;
    Button btnTab5Record;
    GifView gifvwTab5Record;

    LinearLayout layoutTab5MonitoringSaveChanges;
    LinearLayout layoutTab5SaveChanges;
    RelativeLayout layoutTab5AutoRefreshWarning;

    LinearLayout layoutTab5FaultRefresh;
    RelativeLayout layoutTab5MonitoringRefreshRate;
    ImageView imgTab5MonitoringSaveChangesIcon;
    ImageButton imgbtnTab5Plus;
    ImageButton imgbtnTab5Minus;
    /**
     * Created on the first rate-button click and reused on later clicks; its result comes back
     * through onActivityResult with request code 0.
     */
    MonitorRateSelectorDialog speedPickerDialog;

    TextView txtvwTab5AutoRefresh;
    Button btnTab5MonitorRateValue;
    TextView txtvwTab5MonitoringSaveChanges;
    TextView txtvwTab5SaveChanges;
    TextView txtvwTab5RefreshRateUnit;
    TextView txtvwTab5RefreshRateHeader;
    ImageView imgTab5SaveChangesIcon;

    EditText edttxtTab5RefreshRate;
    CheckBox checkboxTab5AutoRefresh;
    GuidanzBaseFragment baseFragment;
    String[] monitorUnitArr;
    /**
     * Child 0 holds the fault layout and the next child holds the monitoring layout; showNext in
     * onCreateView switches to the monitoring child.
     */
    ViewFlipper viewFlipperTab5;
    Tab5RefreshPresenter_2 tab5RefreshPresenter;
    GetCurrentState  getCurrentState;
    /**
     * Holds the numeric value of the refresh-rate text, kept in step by the TextWatcher and by the
     * plus and minus buttons.
     */
    int defaultRefreshRate = 0;
    /**
     * Last fault refresh rate received from the presenter, as text; the plus and minus buttons put
     * it back into an empty field before parsing it.
     */
    String savedOrDefaultRefreshRate = "0";
    /**
     * Holds the string form of a ChyronMonitoringStatus value and starts as PAUSED, so the first
     * Start press goes through until settings arrive.
     */
    String defaultMonitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString();
    /**
     * May hold either a localized unit label or an English unit name;
     * getEnglishMonitorRateUnitForCurrentLanguage converts it before it is saved.
     */
    private String defaultMonitorUnit = "Milliseconds";
    private RelativeLayout layoutDelayInd;

    /**
     * Set by the save action so that the next FaultsSettings delivery also makes the host
     * presenter fetch data again.
     */
    Boolean isFaultScreenRefreshFlag = false;

    /**
     * Parallel to monitorUnitArr: a unit matched at index i in the resource array maps to the
     * English name at the same index here.
     */
    String[] englishMRUArray = {"Minutes", "Seconds", "Milliseconds"};
    /**
     * Stored as text and may carry leading zeros; replaceLeadingZeros turns the initial value
     * "010" into "10" for display.
     */
    String defaultMonitoringRate = "010";

    /**
     * Stays null unless onAttach assigns it, so each use checks for null first.
     */
    IAutoRefreshFaultObserver iAutoRefreshFaultObserver;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the layout is built so that unit conversion in the click handlers can use
        // the localized unit list.
        monitorUnitArr = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
        context = container.getContext();
        View view = inflater.inflate(R.layout.tab5_refresh_2, container, false);
        viewFlipperTab5 = (ViewFlipper) view.findViewById(R.id.viewFlipperTab5);
        // The presenter gets this fragment as its observer, so its replies come back through
        // onDataAvailable and retrieveGetCurrentStateObj.
        tab5RefreshPresenter = new Tab5RefreshPresenter_2(this);
        // Only the three data-monitoring activities flip to the monitoring layout; for any other
        // host the first child stays visible.
        if ((getActivity() instanceof G1DataMonitoringDashboardActivity_2 || getActivity() instanceof G2DataMonitorDisplayActivity_2)
                || getActivity() instanceof G3ParameterMonitoringActivity_2) {
            viewFlipperTab5.showNext();
            initializeMonitoringLayoutVariables(view);
        }
        // Fault hosts keep the default child and wire the fault widgets only, leaving every
        // monitoring field null.
        if ((getActivity() instanceof F1FaultAndAnalysisActivity) || (getActivity() instanceof F2FaultsDetailsActivity)) {
            initializeRefreshFaultsLayoutVariables(view);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the view exists, and fetchPICData needs the presenter and
        // widgets from onCreateView, so it runs only once a view is present.
        if (getView() != null) {
            fetchPICData();
        }
        // The disconnect check runs even when there is no view, but
        // disableMonitoringIconsOnDisconnect acts only for the G2 and G3 hosts.
        if (!PreferenceHelper.getInstance().getConnectState()) {
            disableMonitoringIconsOnDisconnect();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are fetched here as well as on visibility changes, so a visible tab may request
        // them more than once.
        if (view != null) {
            fetchPICData();
        }
    }

    /**
     * Wires the fault auto-refresh editor: the plus and minus buttons, the rate text, the
     * auto-refresh checkbox and the save row all report to onClick or to the listeners set up
     * here.
     */
    private void initializeRefreshFaultsLayoutVariables(View view) {
        txtvwTab5AutoRefresh = (TextView) view.findViewById(R.id.txtvwTab5AutoRefresh);
        layoutTab5FaultRefresh = (LinearLayout) view.findViewById(R.id.layoutTab5FaultRefresh);
        imgbtnTab5Minus = (ImageButton) view.findViewById(R.id.imgbtnTab5Minus);
        imgbtnTab5Minus.setOnClickListener(this);
        imgbtnTab5Plus = (ImageButton) view.findViewById(R.id.imgbtnTab5Plus);
        imgbtnTab5Plus.setOnClickListener(this);
        edttxtTab5RefreshRate = (EditText) view.findViewById(R.id.edttxtTab5RefreshRate);
        txtvwTab5RefreshRateUnit = (TextView) view.findViewById(R.id.txtvwTab5RefreshRateUnit);
        layoutTab5SaveChanges = (LinearLayout) view.findViewById(R.id.layoutTab5SaveChanges);
        imgTab5SaveChangesIcon = (ImageView) view.findViewById(R.id.imgTab5SaveChangesIcon);
        txtvwTab5SaveChanges = (TextView) view.findViewById(R.id.txtvwTab5SaveChanges);
        checkboxTab5AutoRefresh = (CheckBox) view.findViewById(R.id.checkboxTab5AutoRefresh);
        txtvwTab5RefreshRateHeader = (TextView) view.findViewById(R.id.txtvwTab5RefreshRateHeader);
        layoutTab5AutoRefreshWarning = (RelativeLayout) view.findViewById(R.id.layoutTab5AutoRefreshWarning);
        layoutTab5SaveChanges.setOnClickListener(this);
        // Tapping the unit label opens R10RefreshUpdateActivity rather than changing anything in
        // place.
        txtvwTab5RefreshRateUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(R10RefreshUpdateActivity.class);
            }
        });

        edttxtTab5RefreshRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change re-enables saving, including changes made in code with
                // setText, such as the one in onDataAvailable.
                enableSaveChangesLayoutFaults(true);
                // An empty field leaves defaultRefreshRate unchanged; Integer.valueOf throws
                // NumberFormatException if the text is not a plain integer.
                if (edttxtTab5RefreshRate.getText().toString() != null && !edttxtTab5RefreshRate.getText().toString().equals("")) {
                    defaultRefreshRate = Integer.valueOf(edttxtTab5RefreshRate.getText().toString());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        checkboxTab5AutoRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each state change installs a click listener that sets the checkbox back to the
                // state b seen here; onDataAvailable installs one with the saved value.
                checkboxTab5AutoRefresh.setOnClickListener(onStateChangedListener(checkboxTab5AutoRefresh, b));
                updateFaultTabView(b);
                // The warning row changes only for COREII connections, and only once the
                // connection type has arrived; before that its visibility is left unchanged.
                if(getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase
                        (GetCurrentState.ConnectionType.COREII.toString())){
                    // The warning is hidden while auto refresh is on and shown when it is off.
                    if(b)
                        layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                    else
                        layoutTab5AutoRefreshWarning.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Stores the connection details requested in fetchPICData; until this runs, getCurrentState is
     * null and the COREII warning checks are skipped.
     */
    @Override
    public void retrieveGetCurrentStateObj(GetCurrentState getCurrentState) {
        this.getCurrentState = getCurrentState;
    }


    /**
     * Callback to the host activity, made when faults are saved with auto refresh turned off.
     */
    public interface IAutoRefreshFaultObserver{
        void checkAutoRefresh();
    }

    /**
     * Hides the delay indicator that the Pause action shows before it stops monitoring.
     */
    @Override
    public void onMonitorStop() {
        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
        guidanzBaseActivity.hideDelayIndicator();
    }

    /**
     * Switches the rate editor between its active look (blue buttons, editable text) and its
     * greyed look (buttons and text disabled), and sets the matching header text.
     */
    private void updateFaultTabView(boolean b) {
        if (b) {
            checkboxTab5AutoRefresh.setBackgroundResource(R.drawable.ic_check);
            layoutTab5FaultRefresh.setEnabled(true);
            txtvwTab5RefreshRateHeader.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
            txtvwTab5RefreshRateUnit.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
            imgbtnTab5Minus.setBackgroundResource(R.drawable.ic_minus_blue);
            imgbtnTab5Plus.setBackgroundResource(R.drawable.ic_plus_blue);
            imgbtnTab5Minus.setEnabled(true);
            imgbtnTab5Plus.setEnabled(true);
            edttxtTab5RefreshRate.setTextAppearance(getActivity(), R.style.BannerErrorDescTextStyle);
            edttxtTab5RefreshRate.setEnabled(true);
            edttxtTab5RefreshRate.setFocusableInTouchMode(true);
            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
        } else {
            checkboxTab5AutoRefresh.setBackgroundResource(R.drawable.ic_un_check);
            layoutTab5FaultRefresh.setEnabled(false);
            txtvwTab5RefreshRateHeader.setTextAppearance(getActivity(), R.style.DisableRefreshFaultStyle);
            txtvwTab5RefreshRateUnit.setTextAppearance(getActivity(), R.style.DisableRefreshFaultStyle);
            imgbtnTab5Minus.setBackgroundResource(R.drawable.ic_minus_gray);
            imgbtnTab5Minus.setEnabled(false);
            imgbtnTab5Plus.setEnabled(false);
            imgbtnTab5Plus.setBackgroundResource(R.drawable.ic_plus_gray);
            edttxtTab5RefreshRate.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            edttxtTab5RefreshRate.setEnabled(false);
            edttxtTab5RefreshRate.setFocusableInTouchMode(false);
            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
        }
    }

    /**
     * Wires the monitoring controls and shows the initial rate: replaceLeadingZeros("010") plus "
     * Milliseconds" gives "10 Milliseconds".
     */
    private void initializeMonitoringLayoutVariables(View view) {
        layoutTab5MonitoringSaveChanges = (LinearLayout) view.findViewById(R.id.layoutTab5MonitoringSaveChanges);
        layoutTab5MonitoringSaveChanges.setOnClickListener(this);
        btnTab5MonitorRateValue = (Button) view.findViewById(R.id.btnTab5MonitorRateValue);
        txtvwMonitorControl = (TextView) view.findViewById(R.id.txtvwMonitorControl);
        txtvwTab5MonitoringRateHeader = (TextView) view.findViewById(R.id.txtvwTab5MonitoringRateHeader);
        btnTab5Pause = (Button) view.findViewById(R.id.btnTab5Pause);
        btnTab5Pause.setOnClickListener(this);
        btnTab5Start = (Button) view.findViewById(R.id.btnTab5Start);
        btnTab5Start.setOnClickListener(this);
        btnTab5Record = (Button) view.findViewById(R.id.btnTab5Record);
        btnTab5Record.setOnClickListener(this);
        txtvwTab5MonitoringSaveChanges = (TextView) view.findViewById(R.id.txtvwTab5MonitoringSaveChanges);
        imgTab5MonitoringSaveChangesIcon = (ImageView) view.findViewById(R.id.imgTab5MonitoringSaveChangesIcon);
        txtvwTab5Start = (TextView) view.findViewById(R.id.txtvwTab5Start);
        txtvwTab5Record = (TextView) view.findViewById(R.id.txtvwTab5Record);
        txtvwTab5Pause = (TextView) view.findViewById(R.id.txtvwTab5Pause);
        gifvwTab5Start = (GifView) view.findViewById(R.id.gifvwTab5Start);
        gifvwTab5Record = (GifView) view.findViewById(R.id.gifvwTab5Record);
        btnTab5MonitorRateValue.setText(replaceLeadingZeros(defaultMonitoringRate) + " " + defaultMonitorUnit);
        btnTab5MonitorRateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the current button text as its starting value and reports back
                // to this fragment with request code 0.
                if (speedPickerDialog == null)
                    speedPickerDialog = new MonitorRateSelectorDialog();
                Bundle bundle = new Bundle();
                bundle.putString("DefaultRate", btnTab5MonitorRateValue.getText().toString().trim());
                speedPickerDialog.setArguments(bundle);
                speedPickerDialog.setTargetFragment(Tab5RefreshFragment_2.this, 0);
                speedPickerDialog.show(getActivity().getSupportFragmentManager(), "SpeedPickerDialog");
                // This save runs right after show and uses the rate and unit held before the user
                // picks anything; the choice itself is saved later in onActivityResult.
                MonitorSettings monitorSettings = new MonitorSettings();
                monitorSettings.setMonitoringUnit(getEnglishMonitorRateUnitForCurrentLanguage());
                // The rate is parsed from its text form, validated against the English unit name,
                // and then turned back into an Integer through a string.
                monitorSettings.setMonitoringRate(Integer.valueOf(String.valueOf(InsiteUtil.validateMonitorRefreshRate(Integer.valueOf(defaultMonitoringRate), getEnglishMonitorRateUnitForCurrentLanguage()))));
                tab5RefreshPresenter.saveMonitoringChanges(monitorSettings);
            }
        });
        // The monitor control label therefore stays visible only on the G1 dashboard.
        if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
            txtvwMonitorControl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches setTargetFragment in the rate-button listener; data must be
        // non-null and its SPEED text must contain a space.
        if (requestCode == 0) {
            // Leading zeros are removed from the whole "rate unit" string, for example "0250
            // Milliseconds" becomes "250 Milliseconds".
            String rate = replaceLeadingZeros(data.getStringExtra(MonitorRateSelectorDialog.SPEED));
            btnTab5MonitorRateValue.setText(rate);
            // Splitting on spaces gives rate "250" and unit "Milliseconds"; only the first two
            // parts are kept.
            defaultMonitoringRate = rate.split(" ")[0];
            defaultMonitorUnit = rate.split(" ")[1];
            // Builds settings from the new values and hands them to the presenter, as in the
            // rate-button listener.
            MonitorSettings monitorSettings = new MonitorSettings();
            monitorSettings.setMonitoringUnit(getEnglishMonitorRateUnitForCurrentLanguage());
            monitorSettings.setMonitoringRate(Integer.valueOf(String.valueOf(InsiteUtil.validateMonitorRefreshRate(Integer.valueOf(defaultMonitoringRate), getEnglishMonitorRateUnitForCurrentLanguage()))));
            tab5RefreshPresenter.saveMonitoringChanges(monitorSettings);
        }
    }

    /**
     * Removes every leading '0', and an all-zero or empty string becomes "0". For example "010"
     * gives "10", and "000" gives "" and then "0".
     */
    public String replaceLeadingZeros(String s) {
        s = s.replaceAll("^[0]+", "");
        if (s.equals(""))
            return "0";
        else
            return s;
    }

    /**
     * Method to Handle the on click events of all the layout in this fragment
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Start works only on the G2 and G3 hosts and only when the state is not already
            // RUNNING, so pressing it again while running does nothing.
            case R.id.btnTab5Start:
                if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
                    if (defaultMonitoringState != null && !defaultMonitoringState.equals("") && !defaultMonitoringState.equals(Constant.ChyronMonitoringStatus.RUNNING.toString())) {
                        defaultMonitoringState = Constant.ChyronMonitoringStatus.RUNNING.toString();
                        // Set to RUNNING, changeMonitoringState shows either the recording or the
                        // monitoring visuals, depending on whether the presenter is still
                        // recording.
                        changeMonitoringState(defaultMonitoringState);
                        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
                        if (guidanzBaseActivity != null) {
                            BaseMonitoringPresenter presenter = (BaseMonitoringPresenter) guidanzBaseActivity.getPresenter();
                            if (presenter != null) {
                                // Asks the host presenter for data under the monitoring label
                                // string.
                                presenter.requestData(this.getResources().getString(R.string.str_g2_monitoring));
                            }
                            // On G2, both the group data and the parameter data are marked for
                            // display again.
                            if (getActivity() instanceof G2DataMonitorDisplayActivity_2) {
                                ((G2DataMonitorDisplayActivity_2) getActivity()).setbDisplayGroupData(true);
                                ((G2DataMonitorDisplayActivity_2) getActivity()).setbDisplayeParamData(true);
                            }
                            guidanzBaseActivity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                            guidanzBaseActivity.getChyronManager().hideChyron();
                        }
                    }
                }
                break;
            // Pause does nothing when the state is already PAUSED.
            case R.id.btnTab5Pause:
                if (!(defaultMonitoringState.equals(Constant.ChyronMonitoringStatus.PAUSED.toString()))) {
                    if (getActivity() != null) {
                        if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
                            defaultMonitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString();
                            changeMonitoringState(defaultMonitoringState);
                            GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
                            // The delay indicator shown here is hidden in onMonitorStop.
                            guidanzBaseActivity.showDelayIndicator(R.string.str_delay_indicator_DML_pause_log);
                            if (guidanzBaseActivity != null) {
                                guidanzBaseActivity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                                final BaseMonitoringPresenter baseMonitoringPresenter = (BaseMonitoringPresenter) guidanzBaseActivity.getPresenter();
                                if (baseMonitoringPresenter != null) {
                                    // stopMonitoring runs on a new background thread while
                                    // stopRecording runs on the current thread, so the two calls
                                    // are not ordered relative to each other.
                                    Thread thread = new Thread(){
                                        @Override
                                        public void run(){
                                            baseMonitoringPresenter.stopMonitoring();
                                        }
                                    };
                                    thread.start();
                                    baseMonitoringPresenter.stopRecording();

                                }

                            }

                        }
                    }

                }
                break;
            // Record has no check on the current state, so pressing it again repeats the steps
            // below.
            case R.id.btnTab5Record:
                if (getActivity() != null) {
                    if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
                        defaultMonitoringState = Constant.ChyronMonitoringStatus.RECORDING.toString();
                        changeMonitoringState(defaultMonitoringState);
                        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
                        if(guidanzBaseActivity!=null){
                            BaseMonitoringPresenter baseMonitoringPresenter = (BaseMonitoringPresenter) guidanzBaseActivity.getPresenter();
                            if(baseMonitoringPresenter!=null){
                                // Monitoring is started only when the presenter is not already
                                // monitoring, and recording is started in both cases.
                                if(!baseMonitoringPresenter.continueMonitoring()){
                                    baseMonitoringPresenter.requestData(this.getResources().getString(R.string.str_g2_monitoring));
                                }
                                baseMonitoringPresenter.startRecording();

                            }

                            if (getActivity() instanceof G2DataMonitorDisplayActivity_2) {
                                ((G2DataMonitorDisplayActivity_2) getActivity()).setbDisplayGroupData(true);
                                ((G2DataMonitorDisplayActivity_2) getActivity()).setbDisplayeParamData(true);
                            }

                            guidanzBaseActivity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
                            guidanzBaseActivity.getChyronManager().hideChyron();

                        }

                    }

                }
                break;

            // Saving sets the flag first so that the FaultsSettings delivered afterwards in
            // onDataAvailable also triggers a data request.
            case R.id.layoutTab5SaveChanges:
                isFaultScreenRefreshFlag = true;
                FaultsSettings faultsSettings = new FaultsSettings();
                // The typed rate is first passed through validateFaultRefreshRate and written back
                // to the field, then parsed from that text; an empty field leaves the rate unset.
                if (edttxtTab5RefreshRate.getText().toString() != null && !edttxtTab5RefreshRate.getText().toString().equals("")) {
                    edttxtTab5RefreshRate.setText(String.valueOf(InsiteUtil.validateFaultRefreshRate(edttxtTab5RefreshRate.getText().toString())));
                    faultsSettings.setRefreshRate(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()));
                }

                faultsSettings.setAutoRefresh(checkboxTab5AutoRefresh.isChecked());
                tab5RefreshPresenter.saveFaultChanges(faultsSettings);
                // The host is told only when auto refresh is saved as off.
                if(!checkboxTab5AutoRefresh.isChecked() && iAutoRefreshFaultObserver!=null){
                    iAutoRefreshFaultObserver.checkAutoRefresh();
                }
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
                break;

            // An empty field is first filled with the last saved rate. That setText fires the
            // TextWatcher, which loads defaultRefreshRate from the text before the check below.
            case R.id.imgbtnTab5Plus:
                enableSaveChangesLayoutFaults(true);
                if(edttxtTab5RefreshRate.getText().toString().isEmpty()){
                    edttxtTab5RefreshRate.setText(savedOrDefaultRefreshRate);
                }
                // If the helper reports the typed value at the maximum, the rate is pinned to 3600
                // and plus is disabled. Otherwise it goes up by one, for example 15 becomes 16.
                if (InsiteUtil.handleMaximumValueForFaults(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()))) {
                    defaultRefreshRate = 3600;
                    imgbtnTab5Plus.setEnabled(false);
                    imgbtnTab5Minus.setEnabled(true);
                } else {
                    imgbtnTab5Minus.setEnabled(true);
                    imgbtnTab5Plus.setEnabled(true);
                    defaultRefreshRate = ++defaultRefreshRate;
                }
                edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                break;
            // Same steps as plus, moving down: at the minimum the rate is pinned to 10 and minus
            // is disabled, otherwise it goes down by one, for example 16 becomes 15.
            case R.id.imgbtnTab5Minus:
                enableSaveChangesLayoutFaults(true);
                if(edttxtTab5RefreshRate.getText().toString().isEmpty()){
                    edttxtTab5RefreshRate.setText(savedOrDefaultRefreshRate);
                }
                if (InsiteUtil.handleMinimumValueForFaults(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()))) {
                    defaultRefreshRate = 10;
                    imgbtnTab5Minus.setEnabled(false);
                    imgbtnTab5Plus.setEnabled(true);
                } else {
                    imgbtnTab5Minus.setEnabled(true);
                    imgbtnTab5Plus.setEnabled(true);
                    defaultRefreshRate = --defaultRefreshRate;
                }
                edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                break;
        }
    }

    /**
     * Order matters here: handleChyronOnPaused re-enables start and record, so the disabling and
     * the disabled icons must follow it.
     */
    private void disableMonitoringIconsOnDisconnect() {
        if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
            GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
            guidanzBaseActivity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
            handleChyronOnPaused();
            btnTab5Start.setEnabled(false);
            btnTab5Record.setEnabled(false);
            btnTab5Pause.setEnabled(false);

            // These disabled icons and styles replace the ones handleChyronOnPaused just applied.
            btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_disable, 0, 0);
            txtvwTab5Start.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            btnTab5Record.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_record_disable, 0, 0);
            txtvwTab5Record.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_disable, 0, 0);
            txtvwTab5Pause.setText(R.string.str_tab5_paused);
            txtvwTab5Pause.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
        }
    }

    /**
     * Builds a click listener that sets the fault checkbox to the isChecked value captured when
     * the listener was made.
     */
    private View.OnClickListener onStateChangedListener(final CheckBox checkBox, final Boolean isChecked) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkboxTab5AutoRefresh.setChecked(isChecked);
            }
        };
    }

    /**
     * Finds the stored unit in the localized unit array and returns the English name at the same
     * index. This relies on both arrays listing the units in the same order.
     */
    public String getEnglishMonitorRateUnitForCurrentLanguage() {
        String monitorUnitResult = "";

        for (int i = 0; i < monitorUnitArr.length; i++) {
            if (defaultMonitorUnit.equalsIgnoreCase(monitorUnitArr[i])) {
                monitorUnitResult = englishMRUArray[i];
                return monitorUnitResult;
            }
        }

        // If no localized entry matches, for example when the unit is already English in a
        // language where the labels differ, the stored unit is returned as it is.
        return defaultMonitorUnit;
    }


    /**
     * Replies from the presenter may arrive off the UI thread, so all widget work is posted to
     * runOnUiThread, and nothing is done once the fragment is detached.
     */
    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOM) {
        super.onDataAvailable(iModelDataOM);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
                    // The cast runs before any type check. A host presenter of another type throws
                    // here and lands in the catch below, which only logs.
                    BaseMonitoringPresenter baseMonitoringPresenter = (BaseMonitoringPresenter) guidanzBaseActivity.getPresenter();
                    if (iModelDataOM != null && iModelDataOM instanceof FaultsSettings) {
                        if (guidanzBaseActivity != null) {
                            if (baseMonitoringPresenter != null) {
                                // The checkbox shows auto refresh as on only when it is saved as
                                // on and the host presenter is still monitoring; with no
                                // presenter, the checkbox is left as it was.
                                checkboxTab5AutoRefresh.setChecked(((FaultsSettings) iModelDataOM).getAutoRefresh() && baseMonitoringPresenter.continueMonitoring());
                            }
                        }
                        checkboxTab5AutoRefresh.setOnClickListener(onStateChangedListener(checkboxTab5AutoRefresh, ((FaultsSettings) iModelDataOM).getAutoRefresh()));
                        // This branch applies the same rule as the checkbox: saved auto refresh
                        // plus active monitoring gives the enabled editor and the MONITORING tab
                        // icon.
                        if (((FaultsSettings) iModelDataOM).getAutoRefresh() && baseMonitoringPresenter!=null && baseMonitoringPresenter.continueMonitoring()) {
                            enableSaveChangesLayoutFaults(true);

                            updateFaultTabView(true);
                            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
                            layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                            ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                        } else {
                            // Any other case shows the disabled editor, shows the COREII warning
                            // when the connection is COREII, and sets the tab icon to PAUSED.
                            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
                            if(getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType
                                    .COREII.toString())){
                                layoutTab5AutoRefreshWarning.setVisibility(View.VISIBLE);
                            }else{
                                layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                            }
                            updateFaultTabView(false);
                            enableSaveChangesLayoutFaults(false);
                            ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                        }
                        // The saved rate becomes both the working value and the value put back
                        // into an empty field by plus and minus.
                        defaultRefreshRate = ((FaultsSettings) iModelDataOM).getRefreshRate();
                        savedOrDefaultRefreshRate = ""+defaultRefreshRate;
                        // This setText fires the TextWatcher, which calls
                        // enableSaveChangesLayoutFaults(true) after either branch above has run.
                        edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                        // Runs only for the delivery that follows a save: the flag is cleared
                        // first, then the host presenter fetches data again, after stopping
                        // monitoring if auto refresh was saved as off.
                        if(isFaultScreenRefreshFlag){
                            isFaultScreenRefreshFlag = false;
                            BasePresenter presenter = ((GuidanzBaseActivity) getActivity()).getPresenter();
                            if(((FaultsSettings) iModelDataOM).getAutoRefresh()){
                                presenter.requestData();
                            }else {
                                ((BaseMonitoringPresenter) presenter).stopMonitoring();
                                presenter.requestData();
                            }
                        }
                    }
                    // Monitor settings replace the stored state, unit and rate, then redraw the
                    // controls.
                    if (iModelDataOM != null && iModelDataOM instanceof MonitorSettings) {
                        defaultMonitoringState = ((MonitorSettings) iModelDataOM).getState();
                        defaultMonitorUnit = ((MonitorSettings) iModelDataOM).getMonitoringUnit();
                        defaultMonitoringRate = "" + ((MonitorSettings) iModelDataOM).getMonitoringRate();
                        // The raw unit is shown first, and updateMonitoringRateUnit then swaps in
                        // the localized label when the unit is one of the three known units.
                        btnTab5MonitorRateValue.setText(((MonitorSettings) iModelDataOM).getMonitoringRate() + " " + ((MonitorSettings) iModelDataOM).getMonitoringUnit());
                        updateMonitoringRateUnit();
                        // When disconnected, the disabled icons are shown instead of the visuals
                        // for the stored state.
                        if (!PreferenceHelper.getInstance().getConnectState()) {
                            disableMonitoringIconsOnDisconnect();
                        } else {
                            changeMonitoringState(defaultMonitoringState);
                        }
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                    Log.d("Tab5RefreshFragment ",ex.getMessage());
                }

            }
        });
    }

    /**
     * Matches the stored unit, ignoring case, against the three unit constants and shows the
     * localized label; an unknown unit leaves the button text unchanged.
     */
    void updateMonitoringRateUnit() {
        if (defaultMonitorUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
            btnTab5MonitorRateValue.setText(defaultMonitoringRate + " " + StringProvider.getString(R.string.str_milliseconds));
        } else if (defaultMonitorUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
            btnTab5MonitorRateValue.setText(defaultMonitoringRate + " " + StringProvider.getString(R.string.str_seconds));
        } else if (defaultMonitorUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
            btnTab5MonitorRateValue.setText(defaultMonitoringRate + " " + StringProvider.getString(R.string.str_minutes));
        }
    }

    /**
     * MONITORING and RUNNING share one branch, whose visuals depend on whether the host presenter
     * is still recording. PAUSED and RECORDING each have their own handler, and any other string
     * changes nothing.
     */
    public void changeMonitoringState(String state) {
        if (state.equals(Constant.ChyronMonitoringStatus.MONITORING.toString()) || state.equals(Constant.ChyronMonitoringStatus.RUNNING.toString())) {
                GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
                // With no host activity or no monitoring presenter, a MONITORING or RUNNING state
                // leaves the controls unchanged.
                if(guidanzBaseActivity != null){
                    BaseMonitoringPresenter baseMonitoringPresenter = (BaseMonitoringPresenter) guidanzBaseActivity.getPresenter();
                    if(baseMonitoringPresenter!=null){
                        if(baseMonitoringPresenter.continueRecording()){
                            handleChyronOnRecord();
                        }else {
                            handleChyronOnMonitoring();
                        }
                    }
                }

        }
        if (state.equals(Constant.ChyronMonitoringStatus.PAUSED.toString())) {
            handleChyronOnPaused();
        }
        if (state.equals(Constant.ChyronMonitoringStatus.RECORDING.toString())) {
            handleChyronOnRecord();
        }
    }

    /**
     * Recording look: the start button stays visible but disabled, record is swapped for its
     * animation, pause is enabled, and the rate button is greyed and locked.
     */
    private void handleChyronOnRecord() {
        btnTab5Start.setVisibility(View.VISIBLE);
        btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play, 0, 0);
        txtvwTab5Start.setText(R.string.str_tab5_monitoring);
        txtvwTab5Start.setTextAppearance(getActivity(), R.style.MonitoringTextStyle);
        gifvwTab5Start.setVisibility(View.GONE);
        btnTab5Start.setEnabled(false);
        btnTab5Record.setVisibility(View.GONE);
        txtvwTab5Record.setText(R.string.str_tab5_recording);
        txtvwTab5Record.setTextAppearance(getActivity(), R.style.RecordingTextStyle);
        gifvwTab5Record.setVisibility(View.VISIBLE);
        btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_enable, 0, 0);
        txtvwTab5Pause.setText(R.string.str_tab5_pause);
        txtvwTab5Pause.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
        txtvwTab5MonitoringRateHeader.setText(getResources().getString(R.string.str_tab5_change_recording_rate_header) + "\n" + getResources().getString(R.string.str_tab5_time_selection_header));

        btnTab5MonitorRateValue.setBackgroundResource(R.drawable.button_grey_shape);
        enableSaveChangesLayoutMonitor(false);
    }

    /**
     * Paused look: start and record are shown again and the rate button is unlocked. On the G1
     * dashboard the start and record icons are greyed.
     */
    private void handleChyronOnPaused() {
        btnTab5Start.setVisibility(View.VISIBLE);
        btnTab5Start.setEnabled(true);
        gifvwTab5Start.setVisibility(View.GONE);
        btnTab5Record.setVisibility(View.VISIBLE);
        gifvwTab5Record.setVisibility(View.GONE);
        txtvwTab5Start.setText(R.string.str_tab5_monitor);
        txtvwTab5Record.setText(R.string.str_tab5_record);
        if (getActivity() instanceof G1DataMonitoringDashboardActivity_2) {
            btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_disable, 0, 0);
            txtvwTab5Start.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            btnTab5Record.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_record_disable, 0, 0);
            txtvwTab5Record.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
        }
        if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2)) {
            GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) this.getActivity();
            // Both G2 and G3 hosts are cast to G2DataMonitorDisplayPresenter_2 here, to read which
            // monitoring view is current.
            G2DataMonitorDisplayPresenter_2 g2DataMonitorDisplayPresenter = (G2DataMonitorDisplayPresenter_2) guidanzBaseActivity.getPresenter();
            Constant.MonitoringViewTypes monitoringViewType = g2DataMonitorDisplayPresenter.getCurrentView();
            // Only a G2 host showing the no-data view gets disabled start and record buttons;
            // every other G2 or G3 case enables them.
            if ((getActivity() instanceof G2DataMonitorDisplayActivity_2) && monitoringViewType.equals(Constant.MonitoringViewTypes.NoDataView)) {
                btnTab5Start.setEnabled(false);
                btnTab5Record.setEnabled(false);
                btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_disable, 0, 0);
                txtvwTab5Start.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
                btnTab5Record.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_record_disable, 0, 0);
                txtvwTab5Record.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            } else {
                btnTab5Start.setEnabled(true);
                btnTab5Record.setEnabled(true);
                btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_enable, 0, 0);
                txtvwTab5Start.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
                btnTab5Record.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_record_enable, 0, 0);
                txtvwTab5Record.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
            }
        }
        btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_active, 0, 0);
        txtvwTab5Pause.setText(R.string.str_tab5_paused);
        txtvwTab5Pause.setTextAppearance(getActivity(), R.style.ListDescTextStyle);
        ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
        txtvwTab5MonitoringRateHeader.setText(getResources().getString(R.string.str_tab5_time_selection_header));
        btnTab5MonitorRateValue.setBackgroundResource(R.drawable.button_white_shape);
        enableSaveChangesLayoutMonitor(true);
    }

    /**
     * Monitoring look: the start button is swapped for its animation, pause and record are
     * enabled, and the rate button is greyed and locked.
     */
    private void handleChyronOnMonitoring() {
        btnTab5Start.setVisibility(View.GONE);
        gifvwTab5Start.setVisibility(View.VISIBLE);
        txtvwTab5Start.setText(R.string.str_tab5_monitoring);
        txtvwTab5Start.setTextAppearance(getActivity(), R.style.MonitoringTextStyle);
        btnTab5Start.setEnabled(true);
        btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_enable, 0, 0);
        txtvwTab5Pause.setText(R.string.str_tab5_pause);
        txtvwTab5Pause.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
        btnTab5Record.setVisibility(View.VISIBLE);
        btnTab5Record.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_record_enable, 0, 0);
        txtvwTab5Record.setText(R.string.str_tab5_record);
        txtvwTab5Record.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
        gifvwTab5Record.setVisibility(View.GONE);
        ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
        txtvwTab5MonitoringRateHeader.setText(getResources().getString(R.string.str_tab5_change_monitoring_rate_header) + "\n" + getResources().getString(R.string.str_tab5_time_selection_header));
        btnTab5MonitorRateValue.setBackgroundResource(R.drawable.button_grey_shape);
        enableSaveChangesLayoutMonitor(false);
    }

    /**
     * Switches the fault save row between active and inactive; when inactive, tapping it does not
     * reach onClick.
     */
    public void enableSaveChangesLayoutFaults(Boolean isEnabled) {
        if (isEnabled) {
            layoutTab5SaveChanges.setEnabled(true);
            txtvwTab5SaveChanges.setTextAppearance(getActivity(), R.style.FaultCountTextStyle);
            // The white text color is parsed from the color resource read as a string through
            // StringProvider.
            txtvwTab5SaveChanges.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
            txtvwTab5SaveChanges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_select_arrow, 0);
            imgTab5SaveChangesIcon.setBackgroundResource(R.drawable.ic_save_enable);
        } else {
            layoutTab5SaveChanges.setEnabled(false);
            txtvwTab5SaveChanges.setTextAppearance(getActivity(), R.style.DisableSaveChangesStyle);
            txtvwTab5SaveChanges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_select_arrow_disabled, 0);
            imgTab5SaveChangesIcon.setBackgroundResource(R.drawable.ic_save_disable);
        }
    }

    /**
     * The monitoring rate button is the only control this changes.
     */
    public void enableSaveChangesLayoutMonitor(boolean isEnabled) {
        if (isEnabled) {
            btnTab5MonitorRateValue.setEnabled(true);
        } else {
            btnTab5MonitorRateValue.setEnabled(false);
        }
    }
    /**
     * Enables or disables plus and minus from the rate in the field, using the same range helpers
     * as the buttons; empty text makes Integer.valueOf throw.
     */
    public void checkRefreshRateButton(){
        if (InsiteUtil.handleMinimumValueForFaults(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()))) {
            imgbtnTab5Minus.setEnabled(false);
        } else {
            imgbtnTab5Minus.setEnabled(true);
        }

        if (InsiteUtil.handleMaximumValueForFaults(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()))) {
            imgbtnTab5Plus.setEnabled(false);
        } else {
            imgbtnTab5Plus.setEnabled(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabVisible() {
        fetchPICData();
    }

    /**
     * The host type decides what is requested: monitoring settings for the three monitoring
     * activities, or the connection type and then fault settings for the two fault activities.
     */
    public void fetchPICData() {
        if ((getActivity() instanceof G1DataMonitoringDashboardActivity_2) || (getActivity() instanceof G2DataMonitorDisplayActivity_2) || (getActivity() instanceof G3ParameterMonitoringActivity_2))
            tab5RefreshPresenter.requestMonitoringData();
        if ((getActivity() instanceof F1FaultAndAnalysisActivity) || (getActivity() instanceof F2FaultsDetailsActivity)) {
            tab5RefreshPresenter.requestConnectionType();
            tab5RefreshPresenter.requestFaultsData();
        }
    }

    @Override
    public void onTabInVisible() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Taken case by case, this holds only when the activity is an F2FaultsDetailsActivity
            // and is not an F1FaultAndAnalysisActivity, and only when getExtrationStatus() returns
            // 0.
            if((activity instanceof F1FaultAndAnalysisActivity || activity instanceof F2FaultsDetailsActivity) && (!(activity instanceof F1FaultAndAnalysisActivity) &&
                    PreferenceHelper.getInstance().getExtrationStatus() == 0)){
                iAutoRefreshFaultObserver = (IAutoRefreshFaultObserver) activity;
            }

        } catch (ClassCastException e) {
            // A host that meets the condition but does not implement IAutoRefreshFaultObserver
            // fails here with a new ClassCastException.
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }
}
