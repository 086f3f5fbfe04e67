/*
 * Shows a refresh-settings tab whose layout depends on the host activity: fault screens get an
 * auto-refresh checkbox and a refresh rate with plus/minus controls, while data monitor screens
 * flip to a second child with a monitoring rate, a unit spinner and Pause/Start buttons.
 * onCreateView wires only the widgets for the matching host, so the other set of widget fields
 * stays null. Tab5RefreshPresenter is asked for settings when the view is created, when the
 * visibility hint changes and when the tab is shown, and it answers through onDataAvailable with
 * FaultsSettings or MonitorSettings, which repopulate the widgets on the UI thread. The default*
 * fields hold the values being edited and are shared by the text watchers, the plus/minus clicks,
 * the save handlers and incoming data. Saving builds a settings object, hands it to the presenter
 * and hides the chyron; a fault save also sets a flag so the next FaultsSettings reply makes the
 * host presenter request data.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity;
import com.draravel.guidanz.ui.features.settings.view.R10RefreshUpdateActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter.Tab5RefreshPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Acts as the presenter's observer, receiving settings and connection state, and as the single
 * click listener for both layouts' buttons and save rows.
 */
public class Tab5RefreshFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab5RefreshObserver, View.OnClickListener {
    TextView txtvwTab5RefreshRateHeader;
    EditText edttxtTab5RefreshRate;
    CheckBox checkboxTab5AutoRefresh;
    LinearLayout layoutTab5SaveChanges;
    TextView txtvwTab5RefreshRateUnit;
    TextView txtvwTab5AutoRefresh;
    LinearLayout layoutTab5FaultRefresh;
    RelativeLayout layoutTab5AutoRefreshWarning;
    ImageButton imgbtnTab5Minus;
    ImageButton imgbtnTab5Plus;
    ViewFlipper viewFlipperTab5;
    ImageView imgTab5SaveChangesIcon;
    TextView txtvwTab5SaveChanges;
    /**
     * Tracked fault refresh rate. The text watcher, the plus/minus buttons and each FaultsSettings
     * reply write it, and at the bounds the buttons snap it to 10 or 3600.
     */
    int defaultRefreshRate = 0;
    /**
     * Tracked monitoring rate, 1000 until a MonitorSettings reply replaces it.
     */
    int defaultMonitorRefreshRate = 1000;

    Context context;
    Tab5RefreshPresenter tab5RefreshPresenter;
    /**
     * Monitoring state as a status name string. It starts as PAUSED, so the first Start tap on
     * G2DataMonitorDisplayActivity goes ahead and requests data.
     */
    String defaultMonitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString();
    /**
     * Selected unit in the display language, taken from monitorUnitArr by spinner position or from
     * MonitorSettings; getEnglishMonitorRateUnitForCurrentLanguage maps it to the English name for
     * the InsiteUtil checks.
     */
    private String defaultMonitorUnit = "Milliseconds";

    ImageButton imgbtnTab5MonitoringMinus;
    ImageButton imgbtnTab5MonitoringPlus;
    EditText edttxtTab5MonitoringRefreshRate;
    TextView txtvwTab5MonitoringRateHeader;
    RelativeLayout layoutTab5MonitoringRefreshRate;
    LinearLayout layoutTab5MonitoringSaveChanges;
    Spinner spinnerTab5MonitoringRateUnit;
    ImageView imgTab5MonitoringSaveChangesIcon;
    TextView txtvwTab5MonitoringSaveChanges;
    Button btnTab5Pause;
    Button btnTab5Start;
    /**
     * Null until retrieveGetCurrentStateObj stores it. While it is null, the COREII auto-refresh
     * warning is not shown by the checkbox listener or by onDataAvailable.
     */
    GetCurrentState getCurrentState;
    /**
     * Localized unit labels from resources. Index i must name the same unit as englishMRUArray[i],
     * because the spinner position and the English lookup both rely on that alignment.
     */
    String[] monitorUnitArr;

    /**
     * Set by a fault save and cleared by the next FaultsSettings reply, so only the first reply
     * after a save makes the host presenter request data.
     */
    Boolean isFaultScreenRefreshFlag = false;
    private RelativeLayout layoutDelayInd;
    /**
     * English unit names, kept in the same order as monitorUnitArr.
     */
    String[] englishMRUArray = {"Minutes", "Seconds", "Milliseconds"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded before inflating because the spinner listener and the unit lookups index into
        // this array.
        monitorUnitArr = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
        View view = inflater.inflate(R.layout.tab5_refresh, container, false);
        InsiteUtil.setAllTextView(getContext().getApplicationContext(), (ViewGroup) view);
        viewFlipperTab5 = (ViewFlipper) view.findViewById(R.id.viewFlipperTab5);
        // The presenter must exist before any fetch: setUserVisibleHint and onViewCreated both
        // reach fetchPICData, which uses it.
        tab5RefreshPresenter = new Tab5RefreshPresenter(this);
        // Monitoring hosts show the flipper's second child and wire only the monitoring widgets.
        // Fault hosts keep the first child and wire only the fault widgets. Any other host wires
        // neither set, and fetchPICData requests nothing for it.
        if (getActivity() instanceof G1DataMonitoringDashboardActivity || getActivity() instanceof G2DataMonitorDisplayActivity) {
            viewFlipperTab5.showNext();
            initializeMonitoringLayoutVariables(view);
        }
        if (getActivity() instanceof F1FaultAndAnalysisActivity || getActivity() instanceof F2FaultsDetailsActivity) {
            initializeRefreshFaultsLayoutVariables(view);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before onCreateView has run. Fetching is skipped until a view
        // exists, which also means the presenter has been created.
        if (getView() != null) {
            fetchPICData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches once the view exists, so the first reply finds the widgets already bound.
        if (view != null) {
            fetchPICData();
        }
    }


    /**
     * Binds the fault widgets, routes plus, minus and Save through onClick, and adds listeners
     * that keep Save enabled and the tracked rate in sync with edits.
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
        txtvwTab5RefreshRateUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the unit label leaves the tab for R10RefreshUpdateActivity.
                transitionTo(R10RefreshUpdateActivity.class);
            }
        });
        edttxtTab5RefreshRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change enables Save, including setText calls from the plus/minus
                // buttons and from onDataAvailable.
                enableSaveChangesLayoutFaults(true);
                // Empty text leaves the tracked rate unchanged. Deleting "30" one character at a
                // time therefore passes through "3" and leaves defaultRefreshRate at 3 when the
                // field is empty.
                if (edttxtTab5RefreshRate.getText().toString() != null && !edttxtTab5RefreshRate.getText().toString().equals(""))
                    defaultRefreshRate = Integer.valueOf(edttxtTab5RefreshRate.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        checkboxTab5AutoRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Each state change installs a click listener that re-applies the newly checked
                // value to the checkbox.
                checkboxTab5AutoRefresh.setOnClickListener(onStateChangedListener(checkboxTab5AutoRefresh, checked));
                enableSaveChangesLayoutFaults(true);
                // Auto-refresh on enables and restyles the rate controls; off disables and grays
                // them.
                updateFaultTabView(checked);
                // The warning is toggled only for a COREII connection: hidden when auto-refresh is
                // checked and shown when it is unchecked. For other connection types, or with no
                // state yet, its visibility is left as it was.
                if (getCurrentState != null) {
                    if (getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
                        if (checked) {
                            layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                        } else {
                            layoutTab5AutoRefreshWarning.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the connection state the presenter delivers; it does not redraw anything itself, and
     * later listener calls and replies read the stored value.
     */
    @Override
    public void retrieveGetCurrentStateObj(GetCurrentState getCurrentState) {
        this.getCurrentState = getCurrentState;
    }


    /**
     * Switches the fault rate section between editable (blue icons, large styles, enabled header
     * text) and read-only (gray icons, disabled styles, disabled header text). It does not touch
     * the Save row or the COREII warning.
     */
    private void updateFaultTabView(boolean arg) {
        if (arg) {
            layoutTab5FaultRefresh.setEnabled(true);
            txtvwTab5RefreshRateHeader.setTextAppearance(getActivity(), R.style.LargeTextStyle);
            txtvwTab5RefreshRateUnit.setTextAppearance(getActivity(), R.style.LargeTextStyle);
            imgbtnTab5Minus.setBackgroundResource(R.drawable.ic_minus_blue);
            imgbtnTab5Plus.setBackgroundResource(R.drawable.ic_plus_blue);
            imgbtnTab5Minus.setEnabled(true);
            imgbtnTab5Plus.setEnabled(true);
            edttxtTab5RefreshRate.setTextAppearance(getActivity(), R.style.BannerErrorDescTextStyle);
            edttxtTab5RefreshRate.setEnabled(true);
            // Focusable-in-touch-mode is toggled together with enabled, so a disabled field also
            // cannot take keyboard focus from a touch.
            edttxtTab5RefreshRate.setFocusableInTouchMode(true);
            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
        } else {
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
     * Binds the monitoring widgets and routes plus, minus, Pause, Start and Save through onClick.
     */
    private void initializeMonitoringLayoutVariables(View view) {
        layoutTab5MonitoringSaveChanges = (LinearLayout) view.findViewById(R.id.layoutTab5MonitoringSaveChanges);
        layoutTab5MonitoringSaveChanges.setOnClickListener(this);
        spinnerTab5MonitoringRateUnit = (Spinner) view.findViewById(R.id.spinnerTab5MonitoringRateUnit);
        imgbtnTab5MonitoringPlus = (ImageButton) view.findViewById(R.id.imgbtnTab5MonitoringPlus);
        imgbtnTab5MonitoringPlus.setOnClickListener(this);
        edttxtTab5MonitoringRefreshRate = (EditText) view.findViewById(R.id.edttxtTab5MonitoringRefreshRate);
        imgbtnTab5MonitoringMinus = (ImageButton) view.findViewById(R.id.imgbtnTab5MonitoringMinus);
        imgbtnTab5MonitoringMinus.setOnClickListener(this);
        layoutTab5MonitoringRefreshRate = (RelativeLayout) view.findViewById(R.id.layoutTab5MonitoringRefreshRate);
        txtvwTab5MonitoringRateHeader = (TextView) view.findViewById(R.id.txtvwTab5MonitoringRateHeader);
        btnTab5Pause = (Button) view.findViewById(R.id.btnTab5Pause);
        btnTab5Pause.setOnClickListener(this);
        btnTab5Start = (Button) view.findViewById(R.id.btnTab5Start);
        btnTab5Start.setOnClickListener(this);
        txtvwTab5MonitoringSaveChanges = (TextView) view.findViewById(R.id.txtvwTab5MonitoringSaveChanges);
        imgTab5MonitoringSaveChangesIcon = (ImageView) view.findViewById(R.id.imgTab5MonitoringSaveChangesIcon);
        spinnerTab5MonitoringRateUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes monitorUnitArr, so the stored unit is the localized
                // label. Spinner also reports its initial selection and any setSelection call, so
                // this runs and enables Save without user input too.
                defaultMonitorUnit = monitorUnitArr[i];
                enableSaveChangesLayoutMonitor(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_gray));
            }
        });
        edttxtTab5MonitoringRefreshRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the fault watcher: any change enables Save, and empty text keeps
                // the last tracked monitoring rate.
                enableSaveChangesLayoutMonitor(true);
                if (edttxtTab5MonitoringRefreshRate.getText().toString() != null && !edttxtTab5MonitoringRefreshRate.getText().toString().equals(""))
                    defaultMonitorRefreshRate = Integer.valueOf(edttxtTab5MonitoringRefreshRate.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Dispatches by view id for both layouts. Only the ids of the wired layout can arrive, because
     * only those views got this listener.
     */
    @Override
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.imgbtnTab5Minus:
                enableSaveChangesLayoutFaults(true);
                // Bounds are checked against the tracked rate. At the lower bound the
                // rate snaps to 10 and minus is disabled; otherwise the tracked rate drops by one.
                if (InsiteUtil.handleMinimumValueForFaults(defaultRefreshRate)) {
                    defaultRefreshRate = 10;
                    imgbtnTab5Minus.setEnabled(false);
                } else {
                    defaultRefreshRate--;
                    imgbtnTab5Minus.setEnabled(true);
                }
                // Writing the tracked value back fires the text watcher, which parses the same
                // number and enables Save again.
                edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                break;

            case R.id.imgbtnTab5Plus:
                enableSaveChangesLayoutFaults(true);
                imgbtnTab5Minus.setEnabled(true);
                // The upper-bound test uses the tracked rate before incrementing. At the bound the
                // rate snaps to 3600 and plus is disabled; otherwise, for example, 45 becomes 46
                // and the field shows "46".
                if (InsiteUtil.handleMaximumValueForFaults(defaultRefreshRate)) {
                    defaultRefreshRate = 3600;
                    imgbtnTab5Plus.setEnabled(false);
                } else {
                    defaultRefreshRate++;
                    imgbtnTab5Minus.setEnabled(true);
                }
                edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                break;

            case R.id.layoutTab5SaveChanges:
                // Set before saving so the FaultsSettings reply that follows triggers a data
                // request on the host presenter.
                isFaultScreenRefreshFlag = true;
                FaultsSettings faultsSettings = new FaultsSettings();
                if (edttxtTab5RefreshRate.getText().toString() != null && !edttxtTab5RefreshRate.getText().toString().equals("")) {
                    // The text goes through validateFaultRefreshRate and the result is written
                    // back before parsing, so the saved rate is the same number the field shows.
                    // With empty text, the rate is left at whatever FaultsSettings holds when it
                    // is created.
                    edttxtTab5RefreshRate.setText(String.valueOf(InsiteUtil.validateFaultRefreshRate(edttxtTab5RefreshRate.getText().toString())));
                    faultsSettings.setRefreshRate(Integer.valueOf(edttxtTab5RefreshRate.getText().toString()));
                }
                // The auto-refresh flag is saved from the checkbox whether or not the rate text is
                // empty.
                faultsSettings.setAutoRefresh(checkboxTab5AutoRefresh.isChecked());
                tab5RefreshPresenter.saveFaultChanges(faultsSettings);
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                break;

            // Monitoring bounds depend on the rate and its English unit name. At the lower bound
            // the rate is replaced by validateMonitorRefreshRate's result and minus is disabled;
            // otherwise the rate drops by one.
            case R.id.imgbtnTab5MonitoringMinus:
                enableSaveChangesLayoutMonitor(true);
                imgbtnTab5MonitoringPlus.setEnabled(true);
                if (InsiteUtil.handleMinimumValueForMonitor(defaultMonitorRefreshRate, getEnglishMonitorRateUnitForCurrentLanguage())) {
                    // Whatever validateMonitorRefreshRate returns is converted to an int through
                    // its string form.
                    defaultMonitorRefreshRate = Integer.valueOf(String.valueOf(InsiteUtil.validateMonitorRefreshRate(defaultMonitorRefreshRate, getEnglishMonitorRateUnitForCurrentLanguage())));
                    imgbtnTab5MonitoringMinus.setEnabled(false);
                } else {
                    defaultMonitorRefreshRate--;
                    imgbtnTab5MonitoringMinus.setEnabled(true);
                }
                edttxtTab5MonitoringRefreshRate.setText("" + defaultMonitorRefreshRate);
                break;

            case R.id.imgbtnTab5MonitoringPlus:
                enableSaveChangesLayoutMonitor(true);
                imgbtnTab5MonitoringMinus.setEnabled(true);
                // Mirrors the minus case at the upper bound: plus is disabled and the rate is
                // replaced by the validated value; otherwise the rate rises by one.
                if (InsiteUtil.handleMaximumValueForMonitor(defaultMonitorRefreshRate, getEnglishMonitorRateUnitForCurrentLanguage())) {
                    imgbtnTab5MonitoringPlus.setEnabled(false);
                    defaultMonitorRefreshRate = Integer.valueOf(String.valueOf(InsiteUtil.validateMonitorRefreshRate(defaultMonitorRefreshRate, getEnglishMonitorRateUnitForCurrentLanguage())));
                } else {
                    defaultMonitorRefreshRate++;
                    imgbtnTab5MonitoringPlus.setEnabled(true);
                }
                edttxtTab5MonitoringRefreshRate.setText("" + defaultMonitorRefreshRate);
                break;

            case R.id.layoutTab5MonitoringSaveChanges:
                MonitorSettings monitorSettings = new MonitorSettings();
                // Unit and rate are set only when the field has text. The rate is validated from
                // the tracked field defaultMonitorRefreshRate rather than the raw text, written
                // back to the field, then parsed into the settings.
                if (edttxtTab5MonitoringRefreshRate.getText().toString() != null && !edttxtTab5MonitoringRefreshRate.getText().toString().equals("")) {
                    monitorSettings.setMonitoringUnit(defaultMonitorUnit);
                    edttxtTab5MonitoringRefreshRate.setText(String.valueOf(InsiteUtil.validateMonitorRefreshRate(defaultMonitorRefreshRate, getEnglishMonitorRateUnitForCurrentLanguage())));
                    monitorSettings.setMonitoringRate(Integer.valueOf(edttxtTab5MonitoringRefreshRate.getText().toString()));
                }
                tab5RefreshPresenter.saveMonitoringChanges(monitorSettings);
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                break;

            // Pause acts only on G2DataMonitorDisplayActivity; on
            // G1DataMonitoringDashboardActivity the tap changes nothing. It restyles for PAUSED,
            // stops the host's monitoring presenter and sets the refresh tab icon to paused.
            case R.id.btnTab5Pause:
                if (getActivity() != null && getActivity() instanceof G2DataMonitorDisplayActivity) {
                    defaultMonitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString();
                    changeMonitoringState(defaultMonitoringState);
                    GuidanzBaseActivity activity = (GuidanzBaseActivity) getActivity();
                    if (activity != null) {
                        // The host presenter is cast to BaseMonitoringPresenter to reach
                        // stopMonitoring.
                        BaseMonitoringPresenter presenter = (BaseMonitoringPresenter) activity.getPresenter();
                        if (presenter != null) {
                            presenter.stopMonitoring();
                        }
                        activity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                    }
                }
                break;
            // Start acts only on G2DataMonitorDisplayActivity and only when the tracked state is
            // not already MONITORING, so repeated taps do not request data again. On success it
            // asks the host presenter for data, sets the tab icon and hides the chyron.
            case R.id.btnTab5Start:
                if (getActivity() != null && getActivity() instanceof G2DataMonitorDisplayActivity) {
                    if (defaultMonitoringState != null && !defaultMonitoringState.equals("")) {
                        if (!defaultMonitoringState.equals(Constant.ChyronMonitoringStatus.MONITORING.toString())) {
                            defaultMonitoringState = Constant.ChyronMonitoringStatus.MONITORING.toString();
                            changeMonitoringState(defaultMonitoringState);
                            GuidanzBaseActivity activity = (GuidanzBaseActivity) getActivity();
                            if (activity != null) {
                                BasePresenter presenter = activity.getPresenter();
                                if (presenter != null) {
                                    presenter.requestData();
                                }
                                activity.getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                                activity.getChyronManager().hideChyron();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns a click listener that sets the auto-refresh checkbox to the value captured when the
     * listener was made.
     */
    private View.OnClickListener onStateChangedListener(final CheckBox chkAlarm, final Boolean isChecked) {

        return new View.OnClickListener() {
            public void onClick(View v) {
                checkboxTab5AutoRefresh.setChecked(isChecked);
            }
        };
    }

    /**
     * Matches the current unit against the localized labels, ignoring case, and returns the
     * English name at the same index. For example, a unit equal to monitorUnitArr[1] gives
     * "Seconds". If nothing matches, the unit string is returned unchanged.
     */
    public String getEnglishMonitorRateUnitForCurrentLanguage() {
        for (int i = 0; i < monitorUnitArr.length; i++) {
            if (defaultMonitorUnit.equalsIgnoreCase(monitorUnitArr[i])) {
                return englishMRUArray[i];

            }
        }
        return defaultMonitorUnit;
    }

    /**
     * Handles both settings types the presenter delivers. It returns early once the fragment is
     * detached, posts widget updates to the UI thread, and logs any exception there instead of
     * letting it escape.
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
                    if (iModelDataOM != null && iModelDataOM instanceof FaultsSettings) {
                        // setChecked fires the checked-change listener when the value differs,
                        // which already restyles the controls; the branch below then applies the
                        // full state explicitly either way.
                        checkboxTab5AutoRefresh.setChecked(((FaultsSettings) iModelDataOM).getAutoRefresh());
                        checkboxTab5AutoRefresh.setOnClickListener(onStateChangedListener(checkboxTab5AutoRefresh, ((FaultsSettings) iModelDataOM).getAutoRefresh()));
                        // Auto-refresh on enables Save and the rate controls, hides the warning
                        // and marks the refresh tab as MONITORING. Off shows the warning only for
                        // COREII, disables the controls and Save, and marks the tab PAUSED.
                        if (((FaultsSettings) iModelDataOM).getAutoRefresh()) {
                            enableSaveChangesLayoutFaults(true);
                            updateFaultTabView(true);
                            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
                            layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                            ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                        } else {
                            txtvwTab5RefreshRateHeader.setText(getResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
                            if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {

                                layoutTab5AutoRefreshWarning.setVisibility(View.VISIBLE);
                            } else {
                                layoutTab5AutoRefreshWarning.setVisibility(View.GONE);
                            }
                            updateFaultTabView(false);
                            enableSaveChangesLayoutFaults(false);
                            ((GuidanzBaseActivity) getActivity()).getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                        }
                        // The stored rate replaces the tracked and displayed one, and the text
                        // watcher fires again.
                        defaultRefreshRate = ((FaultsSettings) iModelDataOM).getRefreshRate();
                        edttxtTab5RefreshRate.setText("" + defaultRefreshRate);
                        // Consumed once per save. With auto-refresh on the host presenter just
                        // requests data; with it off, monitoring is stopped through the
                        // BaseMonitoringPresenter cast before the single data request.
                        if (isFaultScreenRefreshFlag) {
                            isFaultScreenRefreshFlag = false;
                            BasePresenter presenter1 = ((GuidanzBaseActivity) getActivity()).getPresenter();
                            if (((FaultsSettings) iModelDataOM).getAutoRefresh()) {
                                presenter1.requestData();
                            } else {
                                ((BaseMonitoringPresenter) presenter1).stopMonitoring();
                                presenter1.requestData();
                            }

                        }
                    }
                    if (iModelDataOM != null && iModelDataOM instanceof MonitorSettings) {
                        // Rate, state and unit from the reply replace the tracked values before
                        // the widgets are restyled.
                        defaultMonitorRefreshRate = ((MonitorSettings) iModelDataOM).getMonitoringRate();
                        edttxtTab5MonitoringRefreshRate.setText("" + defaultMonitorRefreshRate);
                        defaultMonitoringState = ((MonitorSettings) iModelDataOM).getState();
                        defaultMonitorUnit = ((MonitorSettings) iModelDataOM).getMonitoringUnit();
                        // Unlike the English lookup, this match is exact and case-sensitive. The
                        // last matching index wins, and with no match the spinner keeps its
                        // current selection.
                        for (int i = 0; i < monitorUnitArr.length; i++) {
                            if (monitorUnitArr[i].equals(defaultMonitorUnit)) {
                                spinnerTab5MonitoringRateUnit.setSelection(i);
                            }
                        }
                        // Applied last so the controls reflect the reply's state after the rate
                        // and unit are filled in.
                        changeMonitoringState(defaultMonitoringState);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Tab5RefreshFragment ", e.getMessage());
                }

            }

        });
    }

    /**
     * RUNNING and MONITORING lock the rate, unit and Save and show Start as active. PAUSED unlocks
     * them and shows Pause as active. Any other state string changes nothing.
     */
    public void changeMonitoringState(String state) {
        if (state.equals(Constant.ChyronMonitoringStatus.RUNNING.toString()) || state.equals(Constant.ChyronMonitoringStatus.MONITORING.toString())) {
            // Called on each MonitorSettings reply and on Pause/Start taps, so it relies on the
            // monitoring widgets bound for monitoring hosts.
            btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_active, 0, 0);
            btnTab5Start.setText(R.string.str_tab5_monitoring);
            btnTab5Start.setTextAppearance(getActivity(), R.style.MonitoringTextStyle);
            btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_enable, 0, 0);
            btnTab5Pause.setText(R.string.str_tab5_pause);
            btnTab5Pause.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
            txtvwTab5MonitoringRateHeader.setText(getResources().getString(R.string.str_tab5_change_monitoring_rate_header));
            imgbtnTab5MonitoringMinus.setBackgroundResource(R.drawable.ic_minus_gray);
            imgbtnTab5MonitoringMinus.setEnabled(false);
            imgbtnTab5MonitoringPlus.setEnabled(false);
            imgbtnTab5MonitoringPlus.setBackgroundResource(R.drawable.ic_plus_gray);
            edttxtTab5MonitoringRefreshRate.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            edttxtTab5MonitoringRefreshRate.setEnabled(false);
            edttxtTab5MonitoringRefreshRate.setFocusableInTouchMode(false);
            spinnerTab5MonitoringRateUnit.setEnabled(false);
            enableSaveChangesLayoutMonitor(false);
        }
        if (state.equals(Constant.ChyronMonitoringStatus.PAUSED.toString())) {
            // The Start icon differs by host while paused: a disabled look on
            // G1DataMonitoringDashboardActivity and an enabled look on
            // G2DataMonitorDisplayActivity, matching Start acting only on the latter.
            if (getActivity() instanceof G1DataMonitoringDashboardActivity) {
                btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_disable, 0, 0);
            }
            if (getActivity() instanceof G2DataMonitorDisplayActivity) {
                btnTab5Start.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_play_enable, 0, 0);
            }
            btnTab5Start.setText(R.string.str_tab5_monitor);
            btnTab5Start.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
            btnTab5Pause.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_chyron_pause_active, 0, 0);
            btnTab5Pause.setText(R.string.str_tab5_paused);
            btnTab5Pause.setTextAppearance(getActivity(), R.style.ListDescTextStyle);
            txtvwTab5MonitoringRateHeader.setText(getResources().getString(R.string.str_tab5_time_selection_header));
            imgbtnTab5MonitoringMinus.setBackgroundResource(R.drawable.ic_minus_blue);
            imgbtnTab5MonitoringPlus.setBackgroundResource(R.drawable.ic_plus_blue);
            imgbtnTab5MonitoringMinus.setEnabled(true);
            imgbtnTab5MonitoringPlus.setEnabled(true);
            edttxtTab5MonitoringRefreshRate.setTextAppearance(getActivity(), R.style.BannerErrorDescTextStyle);
            edttxtTab5MonitoringRefreshRate.setEnabled(true);
            edttxtTab5MonitoringRefreshRate.setFocusableInTouchMode(true);
            spinnerTab5MonitoringRateUnit.setEnabled(true);
            enableSaveChangesLayoutMonitor(true);
        }

    }

    /**
     * Besides restyling the Save row, setEnabled(false) keeps taps on the row from reaching its
     * click listener, so layoutTab5SaveChanges in onClick only runs while it is enabled.
     */
    public void enableSaveChangesLayoutFaults(Boolean arg) {
        if (arg) {
            layoutTab5SaveChanges.setEnabled(true);
            txtvwTab5SaveChanges.setTextAppearance(getActivity(), R.style.FaultCountTextStyle);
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
     * Monitoring counterpart of enableSaveChangesLayoutFaults, gating the
     * layoutTab5MonitoringSaveChanges tap in the same way.
     */
    public void enableSaveChangesLayoutMonitor(boolean arg) {
        if (arg) {
            layoutTab5MonitoringSaveChanges.setEnabled(true);
            txtvwTab5MonitoringSaveChanges.setTextAppearance(getActivity(), R.style.FaultCountTextStyle);
            txtvwTab5MonitoringSaveChanges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_select_arrow, 0);
            imgTab5MonitoringSaveChangesIcon.setBackgroundResource(R.drawable.ic_save_enable);
        } else {
            layoutTab5MonitoringSaveChanges.setEnabled(false);
            txtvwTab5MonitoringSaveChanges.setTextAppearance(getActivity(), R.style.DisableSaveChangesStyle);
            txtvwTab5MonitoringSaveChanges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_select_arrow_disabled, 0);
            imgTab5MonitoringSaveChangesIcon.setBackgroundResource(R.drawable.ic_save_disable);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refetches every time the tab is shown, so edits that were never saved are replaced by the
     * stored settings.
     */
    @Override
    public void onTabVisible() {
        fetchPICData();
    }

    /**
     * Monitoring hosts request monitoring settings. Fault hosts request the connection type ahead
     * of the fault settings, and the COREII warning in onDataAvailable appears only if
     * retrieveGetCurrentStateObj has already stored a state.
     */
    public void fetchPICData() {
        if (getActivity() instanceof G1DataMonitoringDashboardActivity || getActivity() instanceof G2DataMonitorDisplayActivity) {
            tab5RefreshPresenter.requestMonitoringData();
        }
        if (getActivity() instanceof F1FaultAndAnalysisActivity || getActivity() instanceof F2FaultsDetailsActivity) {
            tab5RefreshPresenter.requestConnectionType();
            tab5RefreshPresenter.requestFaultsData();

        }
    }

    /**
     * Nothing is paused or saved when the tab is hidden.
     */
    @Override
    public void onTabInVisible() {

    }
}
