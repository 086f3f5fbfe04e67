/*
 * Drives a settings tab that works in one of two modes, chosen by the type of the host activity.
 * Under a fault-list host it edits an auto-refresh flag and a refresh rate kept within 1–3600,
 * with minus/plus buttons and a Save Changes control. Under a monitor host it shows start, record
 * and stop controls and a monitoring rate chosen from a picker dialog. Settings are requested
 * through the presenter in loadData and come back through onDataAvailable, which fills whichever
 * page is bound. The fields state, rateValue, rateUnit and refreshRate carry the current values
 * between click handlers, the dialog result and those presenter callbacks.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;

/**
 * Acts as the presenter's SettingsView, so loaded settings, connection state and indicator hiding
 * all arrive through this class. It is also the single click listener for the minus, plus, save,
 * start, pause and record controls.
 */
public class Tab5RefreshFragment extends BaseFragment<BaseModel> implements SettingsView, View.OnClickListener {
    /**
     * Used as the log tag when onDataAvailable catches an exception.
     */
    private static final String TAG = "com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5RefreshFragment_2";
    /**
     * Set only in onAttach, and only for a FaultListActivity host in mode 0; otherwise it stays
     * null and saving skips the notification.
     */
    StateListener stateListener;
    /**
     * view flipper switching between the fault refresh and monitoring layouts
     */
    ViewFlipper viewFlipper;

    /**
     * settings control buttons
     */
    ImageButton minusButton, plusButton;

    /**
     * refresh rate edit text box
     */
    EditText refreshRateEdit;

    /**
     * Refresh rate units (i.e. sec)
     */
    TextView refreshRateUnit;

    /**
     * refresh rate
     */
    int refreshRate = 0;

    /**
     * last loaded refresh rate, used when the edit box is empty
     */
    String refreshRateText = "0";

    /**
     * Current monitoring state: Paused, Running, Monitoring or Recording
     */
    String state = Constant.ChyronMonitoringStatus.PAUSED.toString();

    /**
     * layout to the fault refresh controls
     */
    LinearLayout faultRefreshLayout;

    /**
     * Save Changes button
     */
    LinearLayout saveChangesLayout;

    /**
     * Save Changes icon
     */
    ImageView saveChangesIcon;

    /**
     * Save Changes text
     */
    TextView saveChangesText;

    /**
     * Auto-refresh checkbox
     */
    CheckBox autoRefreshCheckBox;

    /**
     * Refresh rate header
     */
    TextView refreshRateHeader;

    /**
     * selected monitoring rate unit (i.e. minutes, seconds, milliseconds)
     */
    private String rateUnit = "Milliseconds";

    /**
     * monitoring rate button
     */
    Button monitorRateButton;

    /**
     * monitoring rate header
     */
    TextView monitoringRateHeader;

    /**
     * Save Changes layout on the monitoring and recording screen
     */
    LinearLayout monitoringSaveLayout;

    /**
     * Monitor-page controls whose enabled state, drawables and visibility are rewritten by
     * showPausedState, showMonitoringState, showRecordingState and showStoppedState.
     */
    Button pauseButton, startButton, recordButton;

    /**
     * Flag to indicate if a save was performed from this fragment.
     */
    Boolean pendingSave = false;

    /**
     * Text views
     */
    TextView pauseText, startText, recordText, monitorControlText;

    /**
     * Gif views
     */
    GifView startGif, recordGif;

    /**
     * Monitoring rate unit array options
     */
    String[] rateUnitNames;
    /**
     * Parallel to rateUnitNames by index: getMonitoringUnit returns the entry at the index where
     * the displayed name matched, so both arrays must list units in the same order and
     * rateUnitNames must not be longer than this one.
     */
    String[] unitValues = {"Minutes", "Seconds", "Milliseconds"};
    /**
     * Numeric part of the monitoring rate, kept as text and possibly with leading zeros; the
     * default "010" is shown as "10" once bindMonitorViews passes it through stripLeadingZeros.
     */
    String rateValue = "010";


    /**
     * Dialog for showing the selection items for the monitoring rate
     */
    RatePickerDialog rateDialog;

    /**
     * Shown when auto-refresh is switched off with a known connection state, or after loading when
     * refresh is off and the connection type is COREII.
     */
    RelativeLayout autoRefreshWarning;

    /**
     * Stays null until setConnectionState runs; while null, the checkbox listener only restyles
     * the controls and does not touch the rate, the warning or Save.
     */
    com.draravel.guidanz.ui.common.GetCurrentState currentState;

    /**
     * presenter for the fragment
     */
    RefreshSettingsPresenter settingsPresenter;

    /**
     * Builds the view and binds only the page that matches the host, so later methods that touch
     * views rely on the host being one of the five activity types checked here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be loaded before any monitoring rate is saved, because getMonitoringUnit walks this
        // array to map the displayed unit name.
        rateUnitNames = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
        View view = inflater.inflate(R.layout.tab5_refresh_2, container, false);

        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipperTab5);
        // A new presenter per view creation; every load and save in this class goes through it.
        settingsPresenter = new RefreshSettingsPresenter(this);

        // Monitor hosts flip to the second child of the flipper, while fault hosts stay on the
        // first. A host of any other type binds no views at all.
        if (getActivity() instanceof ReadOnlyMonitorActivity || getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity) {
            viewFlipper.showNext();
            bindMonitorViews(view);
        }
        if (getActivity() instanceof FaultsActivity || getActivity() instanceof FaultListActivity) {
            bindViews(view);
        }

        return view;
    }

    /**
     * Reloads settings on every visibility hint once the view exists, so the tab shows current
     * values when it is paged in. It also forces the stopped look when the session reports
     * monitoring unavailable; showStoppedState itself acts only under MonitorActivity or
     * ExtendedMonitorActivity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (getView() != null) {
            loadData();
        }

        if (!SessionManager.getInstance().isMonitoringAvailable()) {
            showStoppedState();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First load after the views are bound; the results are applied asynchronously in
        // onDataAvailable.
        if (view != null) {
            //load the saved settings
            loadData();
        }

    }

    /**
     * locate the views by Id
     */
    private void bindViews(View view) {
        // Binds the fault-refresh page and wires its listeners. The watcher, editor action and
        // checkbox listener all update refreshRate or the Save state.
        faultRefreshLayout = (LinearLayout) view.findViewById(R.id.layoutTab5FaultRefresh);
        minusButton = (ImageButton) view.findViewById(R.id.imgbtnTab5Minus);
        minusButton.setOnClickListener(this);
        plusButton = (ImageButton) view.findViewById(R.id.imgbtnTab5Plus);
        plusButton.setOnClickListener(this);
        refreshRateEdit = (EditText) view.findViewById(R.id.edttxtTab5RefreshRate);
        refreshRateUnit = (TextView) view.findViewById(R.id.txtvwTab5RefreshRateUnit);
        saveChangesLayout = (LinearLayout) view.findViewById(R.id.layoutTab5SaveChanges);
        saveChangesIcon = (ImageView) view.findViewById(R.id.imgTab5SaveChangesIcon);
        saveChangesText = (TextView) view.findViewById(R.id.txtvwTab5SaveChanges);
        autoRefreshCheckBox = (CheckBox) view.findViewById(R.id.checkboxTab5AutoRefresh);
        refreshRateHeader = (TextView) view.findViewById(R.id.txtvwTab5RefreshRateHeader);
        autoRefreshWarning = (RelativeLayout) view.findViewById(R.id.layoutTab5AutoRefreshWarning);
        saveChangesLayout.setOnClickListener(this);
        // Tapping the unit label opens the refresh-rate unit screen instead of editing inline.
        refreshRateUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(RefreshRateUnitActivity.class);
            }
        });

        //limit the input of the edit text field to between 1 and 3600
        refreshRateEdit.setFilters(new InputFilter[]{new RateUtils.MinMaxFilter("1",
                String.valueOf(3600))});
        // Keeps refreshRate in step with what is typed. Save is enabled only for edits made while
        // the field has focus, so text set from code (loading, plus/minus) does not enable it
        // through this path. Values under 10 are stored as 10 but the text is left as typed:
        // typing "5" gives refreshRate 10 while the field still shows "5". An empty field disables
        // Save and leaves refreshRate unchanged.
        refreshRateEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!refreshRateEdit.getText().toString().equals("")) {
                    if (refreshRateEdit.hasFocus()) {
                        setSaveChangesEnabled(true);
                    }
                    if (s.length() > 0) {
                        if (Integer.parseInt(s.toString()) < 10) {
                            refreshRate = 10;
                        } else {
                            refreshRate = Integer.valueOf(refreshRateEdit.getText().toString());
                        }
                    }
                } else {
                    setSaveChangesEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // On Done, the field is rewritten from refreshRate, so a typed "5" becomes "10". Returning
        // true consumes the action; other actions fall through to default handling.
        refreshRateEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshRateEdit.setText(String.valueOf(refreshRate));
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        // Fires on both user taps and programmatic setChecked calls, including the one made in
        // onDataAvailable.
        autoRefreshCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Replaces the click listener on every state change, so the value it captures
                // matches the new check state.
                autoRefreshCheckBox.setOnClickListener(createCheckListener(autoRefreshCheckBox, isChecked));
                setRefreshEnabled(isChecked);
                // With a connection state known, an empty rate or one of 9 or less is raised to 10
                // before the change can be saved. The warning is shown only while auto-refresh is
                // off, and Save is enabled because the setting changed.
                if (currentState != null) {
                    if (refreshRateEdit.getText().toString().equals("") || Integer.parseInt(refreshRateEdit.getText().toString()) <= 9) {
                        refreshRateEdit.setText(String.valueOf(10));
                    }
                    if (isChecked) {
                        autoRefreshWarning.setVisibility(View.GONE);

                    } else {
                        autoRefreshWarning.setVisibility(View.VISIBLE);
                    }
                    setSaveChangesEnabled(true);

                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the focused view's window token; does nothing when no view in
     * the activity has focus.
     */
    private void hideKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

        }
    }

    /**
     * Stored for later checks: it gates the checkbox side effects in bindViews and the COREII
     * warning in onDataAvailable.
     */
    @Override
    public void setConnectionState(com.draravel.guidanz.ui.common.GetCurrentState currentState) {
        this.currentState = currentState;
    }

    /***
     * Hides the delay indicator.
     */
    @Override
    public void hideIndicator() {
        ((BaseActivity) getActivity()).hideDelayIndicator();
    }

    /**
     * Set fault refresh controls to enable
     *
     * @param enable {@link boolean} status for the controls.
     */
    private void setRefreshEnabled(boolean enable) {
        // Switches the whole fault-refresh block between usable and greyed. It changes enabled
        // flags, text styles, background drawables and the header text, but never the checkbox's
        // checked state. When disabled, the rate field also loses touch focusability so it cannot
        // be typed into.
        if (enable) {
            autoRefreshCheckBox.setBackgroundResource(2131231025);
            faultRefreshLayout.setEnabled(true);
            refreshRateHeader.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
            refreshRateUnit.setTextAppearance(getActivity(), R.style.LargeTextStyleWhite);
            minusButton.setBackgroundResource(2131231047);
            plusButton.setBackgroundResource(2131231053);
            minusButton.setEnabled(true);
            plusButton.setEnabled(true);
            refreshRateEdit.setTextAppearance(getActivity(), R.style.BannerErrorDescTextStyle);
            refreshRateEdit.setEnabled(true);
            refreshRateEdit.setFocusableInTouchMode(true);
            refreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
        } else {
            autoRefreshCheckBox.setBackgroundResource(2131231069);
            faultRefreshLayout.setEnabled(false);

            refreshRateHeader.setTextAppearance(getActivity(), R.style.DisableRefreshFaultStyle);
            refreshRateUnit.setTextAppearance(getActivity(), R.style.DisableRefreshFaultStyle);
            minusButton.setBackgroundResource(2131231048);
            minusButton.setEnabled(false);
            plusButton.setEnabled(false);
            plusButton.setBackgroundResource(2131231054);
            refreshRateEdit.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            refreshRateEdit.setEnabled(false);
            refreshRateEdit.setFocusableInTouchMode(false);
            refreshRateHeader.setText(getResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
        }
    }

    /**
     * Binds the monitor page. The rate button starts from the field defaults: "010" and
     * "Milliseconds" give "10 Milliseconds" until MonitorSettings arrive.
     */
    private void bindMonitorViews(View view) {

        monitoringSaveLayout = (LinearLayout) view.findViewById(R.id.layoutTab5MonitoringSaveChanges);
        monitoringSaveLayout.setOnClickListener(this);
        monitorRateButton = (Button) view.findViewById(R.id.btnTab5MonitorRateValue);
        monitorControlText = (TextView) view.findViewById(R.id.txtvwMonitorControl);
        monitoringRateHeader = (TextView) view.findViewById(R.id.txtvwTab5MonitoringRateHeader);
        pauseButton = (Button) view.findViewById(R.id.btnTab5Pause);
        pauseButton.setOnClickListener(this);
        startButton = (Button) view.findViewById(R.id.btnTab5Start);
        startButton.setOnClickListener(this);
        recordButton = (Button) view.findViewById(R.id.btnTab5Record);
        recordButton.setOnClickListener(this);
        startText = (TextView) view.findViewById(R.id.txtvwTab5Start);
        recordText = (TextView) view.findViewById(R.id.txtvwTab5Record);
        pauseText = (TextView) view.findViewById(R.id.txtvwTab5Pause);
        startGif = (GifView) view.findViewById(R.id.gifvwTab5Start);
        recordGif = (GifView) view.findViewById(R.id.gifvwTab5Record);

        //update the rate button text with the selected Monitoring rate and unit
        final String rate = stripLeadingZeros(rateValue) + " " + rateUnit;
        monitorRateButton.setText(rate);

        // Opens the rate picker with the button's current text as its default. The picker targets
        // this fragment with request code 0, so its result comes back through onActivityResult.
        // The current, unchanged rate is also saved right away: rateValue is converted by
        // RateUtils.toRateValue, and the unit is normalised through getMonitoringUnit.
        monitorRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One dialog instance is reused across clicks, and its arguments are replaced
                // before each show.
                if (rateDialog == null) {
                    rateDialog = new RatePickerDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putString("DefaultRate", monitorRateButton.getText().toString().trim());
                rateDialog.setArguments(bundle);

                rateDialog.setTargetFragment(Tab5RefreshFragment.this, 0);
                rateDialog.show(getActivity().getSupportFragmentManager(), "SpeedPickerDialog");
                MonitorSettings monitorSettings = new MonitorSettings();
                monitorSettings.setMonitoringUnit(getMonitoringUnit());
                monitorSettings.setMonitoringRate(Integer.valueOf(String.valueOf(RateUtils.toRateValue(Integer.valueOf(rateValue),
                        getMonitoringUnit()))));
                settingsPresenter.saveMonitorSettings(monitorSettings);

            }
        });
        // The control hint text stays visible only for the read-only monitor host.
        if (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity) {
            monitorControlText.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the picker result for request code 0, the code set in the rate button's click
     * handler. The extra is expected as "<number> <unit>" separated by one space. For example,
     * "005 Seconds" is stripped to "5 Seconds", which gives rateValue "5" and rateUnit "Seconds".
     * The new rate is then saved the same way as in the button handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 0) {
            String value = intent.getStringExtra(RatePickerDialog.EXTRA_RATE);
            String rate = stripLeadingZeros(value);
            monitorRateButton.setText(rate);
            rateValue = rate.split(" ")[0];
            rateUnit = rate.split(" ")[1];
            MonitorSettings monitorSettings = new MonitorSettings();
            monitorSettings.setMonitoringUnit(getMonitoringUnit());
            monitorSettings.setMonitoringRate(Integer.valueOf(String.valueOf(RateUtils.toRateValue(Integer.valueOf(rateValue),
                    getMonitoringUnit()))));
            settingsPresenter.saveMonitorSettings(monitorSettings);
        }
    }

    /**
     * Strip off leading zeros from the string.
     *
     * @return returns formatted string.
     */
    public String stripLeadingZeros(String input) {
        // Removes zeros only at the start of the string, so "0100" becomes "100". A string of only
        // zeros, or an empty one, becomes "0" so that callers always get a number to show or
        // parse.
        String result = input.replaceAll("^[0]+", "");
        if (result.equals("")) result = "0";
        return result;
    }

    /**
     * One dispatcher for both pages, keyed by view id. flag is always true and is passed wherever
     * a true enable or monitoring flag is needed.
     */
    @Override
    public void onClick(View v) {
        Boolean flag = true;
        switch (v.getId()) {
            // Save is enabled first, and an empty field is refilled with the last loaded rate
            // before parsing. At the minimum, the rate is pinned to 10 and minus is disabled.
            // Otherwise refreshRate, which the watcher keeps equal to the field, is decremented:
            // "11" becomes "10". Rewriting the text runs the watcher again with the same value.
            case R.id.imgbtnTab5Minus:
                setSaveChangesEnabled(flag);
                if (refreshRateEdit.getText().toString().isEmpty()) {
                    refreshRateEdit.setText(refreshRateText);
                }

                if (RateUtils.isAtMinimum(Integer.valueOf(refreshRateEdit.getText().toString()))) {
                    refreshRate = 10;
                    minusButton.setEnabled(false);
                    plusButton.setEnabled(true);
                } else {
                    minusButton.setEnabled(true);
                    plusButton.setEnabled(true);
                    refreshRate--;
                }
                refreshRateEdit.setText("" + refreshRate);

                break;
            // Mirror of the minus case: at the maximum the rate is pinned to 3600 and plus is
            // disabled; otherwise "3599" becomes "3600".
            case R.id.imgbtnTab5Plus:
                setSaveChangesEnabled(flag);
                if (refreshRateEdit.getText().toString().isEmpty()) {
                    refreshRateEdit.setText(refreshRateText);
                }
                if (RateUtils.isAtMaximum(Integer.valueOf(refreshRateEdit.getText().toString()))) {
                    refreshRate = 3600;
                    plusButton.setEnabled(false);
                    minusButton.setEnabled(true);
                } else {
                    minusButton.setEnabled(true);
                    plusButton.setEnabled(true);
                    refreshRate++;
                }
                refreshRateEdit.setText("" + refreshRate);
                break;
            // pendingSave tells the next FaultsSettings load in onDataAvailable to restart or stop
            // data requests. A non-empty rate is clamped by RateUtils, written back to the field,
            // and then parsed, so the saved value and the shown value agree. An empty field leaves
            // the rate unset in the saved settings. The listener is told only when auto-refresh
            // ends up off.
            case R.id.layoutTab5SaveChanges:
                pendingSave = true;
                final FaultsSettings faultsSettings = new FaultsSettings();
                if (refreshRateEdit.getText().toString() != null && !refreshRateEdit.getText().toString().equals("")) {
                    refreshRateEdit.setText(String.valueOf(RateUtils.clampRate(refreshRateEdit.getText().toString())));
                    faultsSettings.setRefreshRate(Integer.valueOf(refreshRateEdit.getText().toString()));
                }

                faultsSettings.setAutoRefresh(autoRefreshCheckBox.isChecked());

                settingsPresenter.saveFaultsSettings(faultsSettings);
                if (!autoRefreshCheckBox.isChecked()) {
                    if (stateListener != null) {
                        stateListener.onStateChanged();
                    }
                }
                hideKeyboard();
                ((BaseActivity) getActivity()).getChyronManager().updateChyron();
                break;

            // Acts only in editable monitor hosts and only when not already RUNNING, so repeated
            // taps do nothing. It switches the UI, asks the presenter for monitoring data, sets
            // the host's monitoring and active flags, then marks the tab MONITORING and refreshes
            // the chyron.
            case R.id.btnTab5Start:
                if (getActivity() != null && (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity)) {
                    if (state != null && !state.equals("") && !state.equals(Constant.ChyronMonitoringStatus.RUNNING.toString())) {
                        state = Constant.ChyronMonitoringStatus.RUNNING.toString();
                        applyState(state);
                        BaseActivity presenter = (BaseActivity) getActivity();
                        if (presenter != null) {
                            MonitorPresenter monitorPresenter = (MonitorPresenter) presenter.getPresenter();
                            if (monitorPresenter != null) {
                                monitorPresenter.requestData(getResources().getString(R.string.str_g2_monitoring));
                            }
                            ((MonitorActivity) getActivity()).setMonitoringFlag(flag);
                            ((MonitorActivity) getActivity()).setActiveFlag(flag);
                            presenter.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                            presenter.getChyronManager().updateChyron();
                        }
                    }
                }
                break;
            // Ignored when already PAUSED. The delay indicator is shown here; hideIndicator is the
            // matching call that removes it. stopMonitoring runs on a new background thread while
            // updateStoppedState runs at once on this thread, so the two are not ordered relative
            // to each other.
            case R.id.btnTab5Pause:
                if (!state.equals(Constant.ChyronMonitoringStatus.PAUSED.toString())) {
                    if (getActivity() != null && (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity)) {
                        state = Constant.ChyronMonitoringStatus.PAUSED.toString();
                        applyState(state);
                        BaseActivity presenter = (BaseActivity) getActivity();
                        presenter.showDelayIndicator(R.string.str_delay_indicator_DML_stop_log);
                        if (presenter != null) {
                            presenter.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                            final MonitorPresenter monitorPresenter = (MonitorPresenter) presenter.getPresenter();
                            if (monitorPresenter != null) {
                                Thread t = new Thread() {
                                    public void run() {
                                        monitorPresenter.stopMonitoring();
                                    }
                                };
                                t.start();
                                monitorPresenter.updateStoppedState();
                            }
                        }
                    }
                }
                break;
            // Unlike start, this does not check the current state. Data is requested only when the
            // presenter is not already continuing to monitor, and recording then starts on top of
            // it.
            case R.id.btnTab5Record:

                if (getActivity() != null && (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity)) {
                    state = Constant.ChyronMonitoringStatus.RECORDING.toString();
                    applyState(state);
                    BaseActivity presenter = (BaseActivity) getActivity();
                    if (presenter != null) {
                        MonitorPresenter monitorPresenter = (MonitorPresenter) presenter.getPresenter();
                        if (monitorPresenter != null) {
                            if (!monitorPresenter.continueMonitoring()) {
                                monitorPresenter.requestData(getResources().getString(R.string.str_g2_monitoring));
                            }
                            monitorPresenter.startRecording();
                        }

                        ((MonitorActivity) getActivity()).setMonitoringFlag(flag);
                        ((MonitorActivity) getActivity()).setActiveFlag(flag);
                        presenter.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
                        presenter.getChyronManager().updateChyron();
                    }
                }
                break;
        }
    }

    /**
     * For editable monitor hosts, applies the paused layout and then disables and greys all three
     * buttons, with the pause label reading "stopped". The order matters, because showPausedState
     * re-enables start and record in some cases.
     */
    private void showStoppedState() {
        if (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity) {
            ((BaseActivity) getActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
            showPausedState();

            startButton.setEnabled(false);
            recordButton.setEnabled(false);
            pauseButton.setEnabled(false);

            startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 2131231031, 0, 0);
            startText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            recordButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 2131231033, 0, 0);
            recordText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 2131231036, 0, 0);
            pauseText.setText(R.string.str_tab5_stopped);
            pauseText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
        }
    }

    /**
     * on click listener for the checkbox
     *
     * @param checkBox {@link CheckBox}
     * @param checked  {@link boolean} checked flag
     */
    private View.OnClickListener createCheckListener(final CheckBox checkBox, final Boolean checked) {
        // The returned listener forces the checkbox back to the captured value whenever it is
        // clicked.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefreshCheckBox.setChecked(checked);

            }
        };
    }

    /**
     * Maps the displayed, resource-defined unit name to the fixed name at the same index, ignoring
     * case. For example, a match at index 1 returns "Seconds". If no name matches, rateUnit is
     * returned unchanged.
     */
    public String getMonitoringUnit() {
        for (int i = 0; i < rateUnitNames.length; i++) {
            if (rateUnit.equalsIgnoreCase(rateUnitNames[i])) {
                return unitValues[i];
            }
        }
        return rateUnit;
    }

    /**
     * Posts the work to the UI thread, because it touches views; it does nothing once the fragment
     * is detached. Any exception inside, including a failed cast, is logged instead of being
     * allowed to crash.
     */
    @Override
    public void onDataAvailable(final BaseModel data) {
        super.onDataAvailable(data);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final BaseActivity presenter = (BaseActivity) getActivity();
                    final MonitorPresenter monitorPresenter = (MonitorPresenter) presenter.getPresenter();
                    // The box is checked only when the saved setting has auto-refresh on and the
                    // presenter is continuing to monitor; the same pair decides which branch below
                    // runs. Calling setChecked also runs the checkbox listener bound in bindViews.
                    if (data != null && data instanceof FaultsSettings) {
                        if (presenter != null && monitorPresenter != null) {
                            autoRefreshCheckBox.setChecked(((FaultsSettings) data).getAutoRefresh() && monitorPresenter.continueMonitoring());
                        }
                        autoRefreshCheckBox.setOnClickListener(createCheckListener(autoRefreshCheckBox, ((FaultsSettings) data).getAutoRefresh()));
                        if (((FaultsSettings) data).getAutoRefresh() && monitorPresenter != null && monitorPresenter.continueMonitoring()) {
                            setSaveChangesEnabled(false);
                            setRefreshEnabled(true);
                            Tab5RefreshFragment.this.refreshRateHeader.setText(getResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
                            autoRefreshWarning.setVisibility(View.GONE);
                            ((BaseActivity) getActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
                        } else {
                            Tab5RefreshFragment.this.refreshRateHeader.setText(getResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
                            // With refresh off, the warning appears only for a COREII connection,
                            // and only once a connection state has been set.
                            if (currentState != null && currentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
                                autoRefreshWarning.setVisibility(View.VISIBLE);
                            } else {
                                autoRefreshWarning.setVisibility(View.GONE);
                            }
                            setRefreshEnabled(false);
                            setSaveChangesEnabled(false);
                            ((BaseActivity) getActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);

                        }
                        // refreshRateText is kept as the fallback text that the plus/minus
                        // handlers use when the field is empty.
                        refreshRate = ((FaultsSettings) data).getRefreshRate();
                        refreshRateText = "" + refreshRate;
                        refreshRateEdit.setText("" + refreshRate);
                        // Runs once after a save made from this fragment. With auto-refresh on,
                        // data is simply requested again. With it off, monitoring is stopped first
                        // and then data is requested.
                        if (pendingSave) {
                            pendingSave = false;
                            BasePresenter presenter1 = ((BaseActivity) getActivity()).getPresenter();
                            if (((FaultsSettings) data).getAutoRefresh()) {
                                presenter1.requestData();
                            } else {
                                ((MonitorPresenter) presenter1).stopMonitoring();
                                presenter1.requestData();
                            }
                        }
                    }

                    // The button text is first set to the raw rate and unit, then relabelled with
                    // the localised unit by updateRateLabel. An unrecognised unit keeps the raw
                    // text. The state is applied unless monitoring is unavailable, in which case
                    // the stopped look wins.
                    if (data != null && data instanceof MonitorSettings) {
                        state = ((MonitorSettings) data).getState();
                        rateUnit = ((MonitorSettings) data).getMonitoringUnit();
                        rateValue = "" + ((MonitorSettings) data).getMonitoringRate();
                        monitorRateButton.setText(((MonitorSettings) data).getMonitoringRate() + " " + ((MonitorSettings) data).getMonitoringUnit());
                        updateRateLabel();
                        if (!SessionManager.getInstance().isMonitoringAvailable()) {
                            showStoppedState();
                        } else {
                            applyState(state);
                        }

                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception occurred: ", e);
                    Log.d("Tab5RefreshFragment ", String.valueOf(e.getMessage()));
                }

            }
        });
    }

    @Override
    public void refresh() {
        loadData();
    }

    /**
     * Attaches the state listener only for a FaultListActivity host in mode 0. A host that does
     * not implement StateListener causes a ClassCastException, which is rethrown with a message
     * naming the host.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof FaultsActivity || activity instanceof FaultListActivity) {
                if (!(activity instanceof FaultsActivity) && SessionManager.getInstance().getMode() == 0) {
                    stateListener = (StateListener) activity;
                }
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

    /**
     * Rebuilds the rate label with a localised unit word. For example, rateValue "5" with rateUnit
     * "seconds" gives "5 " followed by the seconds string. A unit matching none of the three
     * constants leaves the text unchanged.
     */
    void updateRateLabel() {
        if (rateUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
            monitorRateButton.setText(rateValue + " " + ResourceHelper.getResourceString(R.string.str_milliseconds));

        } else if (rateUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
            monitorRateButton.setText(rateValue + " " + ResourceHelper.getResourceString(R.string.str_seconds));

        } else if (rateUnit.equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
            monitorRateButton.setText(rateValue + " " + ResourceHelper.getResourceString(R.string.str_minutes));

        }
    }

    /**
     * Applies UI based on the state value.
     */
    public void applyState(final String state) {
        if (state.equals(Constant.ChyronMonitoringStatus.MONITORING.toString()) || state.equals(Constant.ChyronMonitoringStatus.RUNNING.toString())) {
            BaseActivity presenter = (BaseActivity) getActivity();
            if (presenter != null) {
                MonitorPresenter monitorPresenter = (MonitorPresenter) presenter.getPresenter();
                if (monitorPresenter != null) {
                    if (monitorPresenter.isRecording()) {
                        showRecordingState();
                    } else {
                        showMonitoringState();
                    }
                }
            }
        }
        if (state.equals(Constant.ChyronMonitoringStatus.PAUSED.toString())) {
            showPausedState();
        }

        if (state.equals(Constant.ChyronMonitoringStatus.RECORDING.toString())) {
            showRecordingState();
        }
    }

    /**
     * Start is shown but disabled with the "monitoring" label; record is replaced by its
     * animation; pause becomes "stop". The rate picker is greyed and disabled while recording.
     */
    private void showRecordingState() {
        startButton.setVisibility(View.VISIBLE);
        startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 2131231029, 0, 0);
        startText.setText(R.string.str_tab5_monitoring);
        startText.setTextAppearance(getActivity(), R.style.MonitoringTextStyle);
        startGif.setVisibility(View.GONE);
        startButton.setEnabled(false);
        recordButton.setVisibility(View.GONE);
        recordText.setText(R.string.str_tab5_recording);
        recordText.setTextAppearance(getActivity(), R.style.RecordingTextStyle);
        recordGif.setVisibility(View.VISIBLE);
        pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 2131231037, 0, 0);
        pauseText.setText(R.string.str_tab5_stop);
        pauseText.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);

        monitoringRateHeader.setText(getResources().getString(R.string.str_tab5_change_recording_rate_header) + "\n" +
                getResources().getString(R.string.str_tab5_time_selection_header));
        monitorRateButton.setBackgroundResource(R.drawable.button_grey_shape);
        setMonitorEnabled(false);
    }

    /**
     * Resets the start and record controls to their idle labels and the pause control to
     * "stopped". It marks the tab PAUSED and re-enables the rate picker.
     */
    private void showPausedState() {
        startButton.setVisibility(View.VISIBLE);
        startButton.setEnabled(true);
        startGif.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
        recordGif.setVisibility(View.GONE);
        startText.setText(R.string.str_tab5_monitor);
        recordText.setText(R.string.str_tab5_record);

        // Read-only hosts get the greyed drawables and styles for start and record.
        if (getActivity() instanceof ReadOnlyMonitorActivity) {
            startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 2131231031, 0, 0);
            startText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
            recordButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 2131231033, 0, 0);
            recordText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
        }
        // For editable monitor hosts, start and record are enabled unless the host is a
        // MonitorActivity whose presenter reports NoDataView. The presenter is cast to
        // MonitorViewPresenter to read the view type.
        if (getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity) {
            Constant.MonitoringViewTypes view = ((MonitorViewPresenter) ((BaseActivity) getActivity()).getPresenter()).getMonitoringViewType();
            if (getActivity() instanceof MonitorActivity && view.equals(Constant.MonitoringViewTypes.NoDataView)) {
                startButton.setEnabled(false);
                recordButton.setEnabled(false);

                startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 2131231031, 0, 0);
                startText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);
                recordButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 2131231033, 0, 0);
                recordText.setTextAppearance(getActivity(), R.style.DisableRefreshFaultTextStyle);

            } else {
                startButton.setEnabled(true);
                recordButton.setEnabled(true);
                startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 2131231032, 0, 0);
                startText.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
                recordButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 2131231034, 0, 0);
                recordText.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
            }
        }

        pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 2131231035, 0, 0);
        pauseText.setText(R.string.str_tab5_stopped);
        pauseText.setTextAppearance(getActivity(), R.style.RecordingTextStyle);
        ((BaseActivity) getActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);

        monitoringRateHeader.setText(getResources().getString(R.string.str_tab5_time_selection_header));
        monitorRateButton.setBackgroundResource(R.drawable.button_white_shape);
        setMonitorEnabled(true);
    }

    /**
     * Start is swapped for its animation, record stays available, pause becomes "stop", and the
     * rate picker is disabled while monitoring. The tab is marked MONITORING.
     */
    private void showMonitoringState() {
        startButton.setVisibility(View.GONE);
        startGif.setVisibility(View.VISIBLE);
        startText.setText(R.string.str_tab5_monitoring);
        startText.setTextAppearance(getActivity(), R.style.MonitoringTextStyle);
        startButton.setEnabled(true);
        pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 2131231037, 0, 0);
        pauseText.setText(R.string.str_tab5_stop);
        pauseText.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 2131231034, 0, 0);
        recordText.setText(R.string.str_tab5_record);
        recordText.setTextAppearance(getActivity(), R.style.SmallTextStyleWhite);
        recordGif.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
        monitoringRateHeader.setText(getResources().getString(R.string.str_tab5_change_monitoring_rate_header) + "\n" +
                getResources().getString(R.string.str_tab5_time_selection_header));
        monitorRateButton.setBackgroundResource(R.drawable.button_grey_shape);
        setMonitorEnabled(false);
    }

    /**
     * The Save control is the layout registered with onClick. Disabling it stops taps from
     * reaching the save case there, and the text and icon are restyled to match.
     */
    public void setSaveChangesEnabled(Boolean status) {
        //set save changes on base on status.
        if (status) {
            saveChangesLayout.setEnabled(true);
            saveChangesText.setTextAppearance(getActivity(), R.style.FaultCountTextStyle);
            saveChangesText.setTextColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_white)));
            saveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 2131231059, 0);
            saveChangesIcon.setBackgroundResource(2131231057);
        } else {
            saveChangesLayout.setEnabled(false);
            saveChangesText.setTextAppearance(getActivity(), R.style.DisableSaveChangesStyle);
            saveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 2131231060, 0);
            saveChangesIcon.setBackgroundResource(2131231056);
        }
    }

    /**
     * Only the rate picker button is toggled; the start, record and pause controls are handled by
     * the show*State methods.
     */
    public void setMonitorEnabled(boolean status) {
        if (status) {
            monitorRateButton.setEnabled(true);
        } else {
            monitorRateButton.setEnabled(false);
        }
    }

    /**
     * Updates the refresh buttons state.
     */
    public void updateRefreshButtons() {
        // Parses the field, so it expects numeric text. Minus and plus are enabled or disabled
        // independently against the RateUtils bounds.
        if (RateUtils.isAtMinimum(Integer.valueOf(refreshRateEdit.getText().toString()))) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }
        if (RateUtils.isAtMaximum(Integer.valueOf(refreshRateEdit.getText().toString()))) {
            plusButton.setEnabled(false);
        } else {
            plusButton.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * load the settings through the presenter
     */
    public void loadData() {
        // Monitor hosts load monitor settings; fault hosts load fault settings and the state.
        // Results are applied when the presenter calls back.
        if (getActivity() instanceof ReadOnlyMonitorActivity || getActivity() instanceof MonitorActivity || getActivity() instanceof ExtendedMonitorActivity) {
            settingsPresenter.loadMonitorSettings();
        }
        if (getActivity() instanceof FaultsActivity || getActivity() instanceof FaultListActivity) {
            settingsPresenter.loadFaultsSettings();
            settingsPresenter.loadState();
        }
    }

    /**
     * Intentionally empty: the follow-up to a fault save is driven by pendingSave in
     * onDataAvailable instead.
     */
    @Override
    public void onSettingsSaved() {
    }

    /**
     * Interface to notify the callback when auto refresh is off after saving.
     */
    public interface StateListener {
        /**
         * Called after a fault save in which auto-refresh is off, so the host can react to refresh
         * being disabled.
         */
        void onStateChanged();
    }
}
