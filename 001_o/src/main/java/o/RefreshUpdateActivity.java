/*
 * Shows and edits the refresh-rate, auto-refresh and monitoring-speed settings, loading them
 * through a SettingsPresenter and saving each change through presenter.saveSetting as soon as the
 * user makes it. onCreate binds the views, attaches the refresh-rate listeners and calls
 * requestData. When a Settings model reaches onDataAvailable, the stored values are pushed into
 * the views first, and only then are the checkbox and monitoring-speed listeners attached. Typed
 * numbers and plus/minus steps are clamped before they are written back to the field and saved:
 * refresh rate is reset to 3600 or 10, and monitoring speed to bounds that SettingValueUtils picks
 * from the selected unit. Each checkbox either enables or greys out its group of controls through
 * setViewsEnabled.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.utils.Constant;

public class RefreshUpdateActivity extends BaseDataActivity<DataModel> implements ValidateESN {
    /**
     * Log tag used when a stored refresh rate or monitoring speed fails to parse in applySettings.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.settings.view.R10RefreshUpdateActivity";

    /**
     * Last refresh rate parsed and clamped by a listener; applySettings sets only the field text,
     * not this value.
     */
    int refreshRate;
    /**
     * Last monitoring speed parsed and clamped by a listener; its bounds depend on the unit name
     * from getSelectedUnitName.
     */
    int monitoringSpeed;
    private CheckBox defaultValueCheckBox;
    private CheckBox defaultMonitoringSpeedCheckBox;
    private CheckBox autoRefreshCheckBox;
    private LinearLayout refreshWarningLayout;
    TextView refreshRateMinusButton;
    TextView refreshRatePlusButton;
    private EditText refreshRateInput;
    private EditText monitoringSpeedInput;
    private Spinner monitoringSpeedSpinner;
    /**
     * Spinner position recorded by onItemSelected.
     */
    private int selectedPosition;
    TextView monitoringSpeedMinusButton;
    TextView monitoringSpeedPlusButton;
    /**
     * Unit labels shown by the spinner, read from resources in onCreate; entry i is matched to
     * unitOptions[i], so the two arrays must line up index for index.
     */
    String[] rateOptions;
    /**
     * Current unit label; it starts as "Milliseconds" so getSelectedUnitName has a value before
     * any stored setting or spinner event sets it.
     */
    private String selectedUnit = "Milliseconds";
    /**
     * Unit names passed to SettingValueUtils for the monitoring-speed bounds, chosen by the index
     * of the matching rateOptions label.
     */
    String[] unitOptions = {"Minutes", "Seconds", "Milliseconds"};
    /**
     * Assigned in onCreate after the refresh-rate listeners are attached; those listeners run only
     * on user input, which comes after onCreate returns, so they find it set.
     */
    private SettingsPresenter presenter;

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
        return false;
    }

    /**
     * No tabs are set up here; hasChyron returns false.
     */
    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Initialize rateOptions from resources
        rateOptions = getResources().getStringArray(R.array.str_r10_monitor_rate_array);
        
        // The layout must be set before the findViewById calls below can find the widgets.
        setView(getLayoutInflater().inflate(R.layout.activity_r10_refresh_update, null));
        initialize();
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "",
                getResources().getString(R.string.str_r1_settings));
        setTitle(getResources().getString(R.string.str_r10_subtitle), false, 0);

        defaultValueCheckBox = (CheckBox) findViewById(R.id.checkBoxR10DefaultValue);
        autoRefreshCheckBox = (CheckBox) findViewById(R.id.checkBoxR10AutoRefresh);
        defaultMonitoringSpeedCheckBox = (CheckBox) findViewById(R.id.chkBoxR10DefaultMonitoringSpeed);

        refreshWarningLayout = (LinearLayout) findViewById(R.id.layoutR10RefreshWarning);
        refreshRateMinusButton = (TextView) findViewById(R.id.imgbtnR10RefreshRateMinus);
        refreshRatePlusButton = (TextView) findViewById(R.id.imgbtnR10RefreshRatePlus);
        monitoringSpeedSpinner = (Spinner) findViewById(R.id.spinnerR10MonitoringSpeed);
        monitoringSpeedMinusButton = (TextView) findViewById(R.id.imgbtnR10MonitoringSpeedMinus);
        monitoringSpeedPlusButton = (TextView) findViewById(R.id.imgbtnR10MonitoringSpeedPlus);

        refreshRateInput = (EditText) findViewById(R.id.edttxtR10RefreshRate);
        monitoringSpeedInput = (EditText) findViewById(R.id.edttxtR10MonitoringSpeed);
        // Only the refresh-rate listeners are attached here; the checkbox and monitoring-speed
        // listeners wait until settings arrive in onDataAvailable.
        setupRefreshRateListeners();

        presenter = new SettingsPresenter(this);
        // Results return through onDataAvailable, which posts its view work with runOnUiThread.
        presenter.requestData();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification with this class every time the screen stops.
        sendPageLodingNotification(getClass());

    }

    /**
     * Wires the monitoring-speed field, its plus and minus buttons and the unit spinner. Each path
     * reads the field, clamps the number to the bounds for the current unit, writes it back and
     * saves it. It is called on every settings delivery, and each call replaces the previous
     * listeners.
     */
    public void setupMonitoringSpeedListeners() {
        monitoringSpeedInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action commits the typed value; any other action skips to return
                // false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String monitoringSpeedNumberStr = monitoringSpeedInput.getText().toString().trim();
                    // An empty field is left alone: nothing is parsed or saved.
                    if (monitoringSpeedNumberStr != null && !monitoringSpeedNumberStr.isEmpty()) {
                        monitoringSpeed = SettingValueUtils.parseNumber(monitoringSpeedNumberStr);
                        // The upper bound is checked first and the lower second, both using the
                        // unit name from getSelectedUnitName; the cast truncates any fraction in
                        // the returned bound.
                        if (SettingValueUtils.isAboveMaxMonitoringSpeed(monitoringSpeed, getSelectedUnitName())) {
                            monitoringSpeed = (int) SettingValueUtils.getMaxMonitoringSpeed(getSelectedUnitName());
                        }
                        if (SettingValueUtils.isBelowMinMonitoringSpeed(monitoringSpeed, getSelectedUnitName())) {
                            monitoringSpeed = (int) SettingValueUtils.getMinMonitoringSpeed(getSelectedUnitName());
                        }
                        // The clamped number is written back so the field shows exactly what was
                        // saved.
                        monitoringSpeedInput.setText(monitoringSpeed + "");
                        presenter.saveSetting(SettingArgsConstants.MONITORING_SPEED, String.valueOf(monitoringSpeed));
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // Done key still runs.
                return false;
            }
        });
        monitoringSpeedPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping up re-enables minus, which may have been disabled at the lower bound.
                monitoringSpeedMinusButton.setEnabled(true);
                String inputValue = monitoringSpeedInput.getText().toString().trim();
                if (inputValue != null && !inputValue.isEmpty()) {
                    monitoringSpeed = SettingValueUtils.parseNumber(inputValue);
                    monitoringSpeed++;
                    // For example, a field reading "59" becomes 60; if that is above the maximum
                    // for the unit, the value becomes that maximum and plus is disabled until
                    // minus or setViewsEnabled turns it back on.
                    boolean reachedMax = SettingValueUtils.isAboveMaxMonitoringSpeed(monitoringSpeed, getSelectedUnitName());
                    if (reachedMax) {
                        monitoringSpeed = (int) SettingValueUtils.getMaxMonitoringSpeed(getSelectedUnitName());
                        monitoringSpeedPlusButton.setEnabled(false);
                    } else {
                        monitoringSpeedPlusButton.setEnabled(true);
                    }
                    monitoringSpeedInput.setText(monitoringSpeed + "");
                    presenter.saveSetting(SettingArgsConstants.MONITORING_SPEED, String.valueOf(monitoringSpeed));
                }
            }
        });
        monitoringSpeedMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping down re-enables plus, which may have been disabled at the upper bound.
                monitoringSpeedPlusButton.setEnabled(true);
                String inputValue = monitoringSpeedInput.getText().toString().trim();
                if (inputValue != null && !inputValue.isEmpty()) {
                    monitoringSpeed = SettingValueUtils.parseNumber(inputValue);
                    monitoringSpeed--;
                    // If the decremented value is below the unit's minimum, it is reset to that
                    // minimum and minus is disabled.
                    boolean reachedMin = SettingValueUtils.isBelowMinMonitoringSpeed(monitoringSpeed, getSelectedUnitName());
                    if (reachedMin) {
                        monitoringSpeed = (int) SettingValueUtils.getMinMonitoringSpeed(getSelectedUnitName());
                        monitoringSpeedMinusButton.setEnabled(false);
                    } else {
                        monitoringSpeedMinusButton.setEnabled(true);
                    }
                    monitoringSpeedInput.setText(monitoringSpeed + "");
                    presenter.saveSetting(SettingArgsConstants.MONITORING_SPEED, String.valueOf(monitoringSpeed));
                }
            }
        });

        // A unit change saves the new unit label. It then re-clamps and re-saves the current
        // number against the new unit's bounds through applyMonitoringSpeedInput.
        monitoringSpeedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Stores the displayed label; getSelectedUnitName turns it into the unit name used
                // for the bounds.
                selectedUnit = rateOptions[position];
                presenter.saveSetting(SettingArgsConstants.MONITORING_SPEED_UNIT, selectedUnit);
                applyMonitoringSpeedInput();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Applies the same clamp-and-save as the Done action, for use after a unit change. For
     * example, if the field reads "0" and that is below the new unit's minimum, the minimum is
     * written back and saved. An empty field saves nothing.
     */
    public void applyMonitoringSpeedInput() {
        String monitoringSpeedNumberStr = monitoringSpeedInput.getText().toString().trim();
        if (monitoringSpeedNumberStr != null && !monitoringSpeedNumberStr.isEmpty()) {
            monitoringSpeed = SettingValueUtils.parseNumber(monitoringSpeedNumberStr);
            if (SettingValueUtils.isAboveMaxMonitoringSpeed(monitoringSpeed, getSelectedUnitName())) {
                monitoringSpeed = (int) SettingValueUtils.getMaxMonitoringSpeed(getSelectedUnitName());
            }
            if (SettingValueUtils.isBelowMinMonitoringSpeed(monitoringSpeed, getSelectedUnitName())) {
                monitoringSpeed = (int) SettingValueUtils.getMinMonitoringSpeed(getSelectedUnitName());
            }
            monitoringSpeedInput.setText(monitoringSpeed + "");
            presenter.saveSetting(SettingArgsConstants.MONITORING_SPEED, String.valueOf(monitoringSpeed));
        }
    }

    /**
     * Wires the refresh-rate field and its plus and minus buttons. Every path parses the field,
     * clamps the value with the fixed replacements 3600 and 10, writes it back and saves it under
     * REFRESH_RATE.
     */
    public void setupRefreshRateListeners() {
        refreshRateInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String refreshRateNumberStr = refreshRateInput.getText().toString().trim();
                    if (refreshRateNumberStr != null && !refreshRateNumberStr.isEmpty()) {
                        refreshRate = SettingValueUtils.parseNumber(refreshRateNumberStr);
                        // For example, "5000" becomes 3600 if isAboveMaxRefreshRate reports it too
                        // high, and "3" becomes 10 if isBelowMinRefreshRate reports it too low;
                        // the result is then written back and saved.
                        if (SettingValueUtils.isAboveMaxRefreshRate(refreshRate)) {
                            refreshRate = 3600;
                        }
                        if (SettingValueUtils.isBelowMinRefreshRate(refreshRate)) {
                            refreshRate = 10;
                        }
                        refreshRateInput.setText(refreshRate + "");
                        presenter.saveSetting(SettingArgsConstants.REFRESH_RATE, String.valueOf(refreshRate));
                    }
                }
                return false;
            }
        });
        refreshRateMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping down re-enables plus, which may have been disabled at the top.
                refreshRatePlusButton.setEnabled(true);
                String inputValue = refreshRateInput.getText().toString().trim();
                if (inputValue != null && !inputValue.isEmpty()) {
                    refreshRate = SettingValueUtils.parseNumber(inputValue);
                    refreshRate--;
                    // For example, "10" minus one gives 9; when that is reported below the
                    // minimum, it is reset to 10 and minus is disabled.
                    if (SettingValueUtils.isBelowMinRefreshRate(refreshRate)) {
                        refreshRate = 10;
                        refreshRateMinusButton.setEnabled(false);

                    } else {
                        refreshRateMinusButton.setEnabled(true);
                    }
                    refreshRateInput.setText(refreshRate + "");
                    presenter.saveSetting(SettingArgsConstants.REFRESH_RATE, String.valueOf(refreshRate));
                }
            }
        });
        refreshRatePlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRateMinusButton.setEnabled(true);
                String inputValue = refreshRateInput.getText().toString().trim();
                if (inputValue != null && !inputValue.isEmpty()) {
                    refreshRate = SettingValueUtils.parseNumber(inputValue);
                    refreshRate++;
                    // For example, "3600" plus one gives 3601; when that is reported above the
                    // maximum, it is reset to 3600 and plus is disabled.
                    if (SettingValueUtils.isAboveMaxRefreshRate(refreshRate)) {
                        refreshRate = 3600;
                        refreshRatePlusButton.setEnabled(false);
                    } else {
                        refreshRatePlusButton.setEnabled(true);
                    }
                    refreshRateInput.setText(refreshRate + "");
                    presenter.saveSetting(SettingArgsConstants.REFRESH_RATE, String.valueOf(refreshRate));
                }
            }
        });
    }

    /**
     * No view refresh is done here; views are updated from onDataAvailable.
     */
    @Override
    public void refreshView() {

    }

    /**
     * Attaches the checkbox listeners that save each toggle as the TRUE or FALSE constant. This is
     * called only after applySettings, so on the first delivery the setChecked calls made while
     * applying stored values do not save them again.
     */
    public void setupCheckBoxListeners() {
        defaultMonitoringSpeedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The monitoring-speed controls are enabled or greyed out before the new state is
                // saved.
                setViewsEnabled(isChecked, R.id.layoutR10DefaultMonitoringSpeed);
                if (isChecked) {
                    presenter.saveSetting(SettingArgsConstants.DEFAULT_MONITORING_SPEED, SettingArgsConstants.TRUE);
                } else {
                    presenter.saveSetting(SettingArgsConstants.DEFAULT_MONITORING_SPEED, SettingArgsConstants.FALSE);
                }
            }
        });
        defaultValueCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The refresh-rate controls are enabled or greyed out before the new state is
                // saved.
                setViewsEnabled(isChecked, R.id.layoutR10RefreshRate);
                if (isChecked) {
                    presenter.saveSetting(SettingArgsConstants.DEFAULT_REFRESH_RATE, SettingArgsConstants.TRUE);
                } else {
                    presenter.saveSetting(SettingArgsConstants.DEFAULT_REFRESH_RATE, SettingArgsConstants.FALSE);
                }
            }
        });
        autoRefreshCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The warning layout is shown only while auto refresh is checked, and hidden with
                // GONE so it takes no space otherwise.
                if (isChecked) {
                    refreshWarningLayout.setVisibility(View.VISIBLE);
                    presenter.saveSetting(SettingArgsConstants.AUTO_REFRESH, SettingArgsConstants.TRUE);

                } else {
                    refreshWarningLayout.setVisibility(View.GONE);
                    presenter.saveSetting(SettingArgsConstants.AUTO_REFRESH, SettingArgsConstants.FALSE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives data requested by the presenter and applies it on the UI thread.
     */
    @Override
    public void onDataAvailable(DataModel data) {
        // The loading flag is cleared before the type check, so a delivery of any other DataModel
        // type also ends the loading state.
        isDataLoading = false;
        if (data instanceof Settings) {
            Settings settings = (Settings) data;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Values are applied before the listeners are attached, so the first
                    // application does not trigger saves. On a later delivery, the listeners from
                    // the earlier one are still in place while values are applied.
                    applySettings(settings);
                    setupCheckBoxListeners();
                    setupMonitoringSpeedListeners();
                }
            });
        }
    }

    /**
     * Copies each stored setting into its view. Every setting is tested against every key because
     * the checks are separate ifs, not else-ifs, so settings may arrive in any order.
     */
    void applySettings(Settings settings) {
        for (Setting setting : settings.getSettings()) {
            if (setting.getName().equals(SettingArgsConstants.DEFAULT_REFRESH_RATE)) {
                // Any value other than the TRUE constant leaves the box unchecked.
                if (setting.getValue().equals(SettingArgsConstants.TRUE)) {
                    defaultValueCheckBox.setChecked(true);
                } else {
                    defaultValueCheckBox.setChecked(false);
                }
                // The box state is read back so the refresh-rate controls match it.
                setViewsEnabled(defaultValueCheckBox.isChecked(), R.id.layoutR10RefreshRate);
            }
            if (setting.getName().equals(SettingArgsConstants.AUTO_REFRESH)) {
                if (setting.getValue().equals(SettingArgsConstants.TRUE)) {
                    autoRefreshCheckBox.setChecked(true);

                } else {
                    autoRefreshCheckBox.setChecked(false);
                }
            }

            if (setting.getName().equals(SettingArgsConstants.DEFAULT_MONITORING_SPEED)) {
                if (setting.getValue().equals(SettingArgsConstants.TRUE)) {
                    defaultMonitoringSpeedCheckBox.setChecked(true);
                } else {
                    defaultMonitoringSpeedCheckBox.setChecked(false);
                }
                // The box state is read back so the monitoring-speed controls and spinner match
                // it.
                setViewsEnabled(defaultMonitoringSpeedCheckBox.isChecked(), R.id.layoutR10DefaultMonitoringSpeed);
            }
            // The stored refresh rate is written to the field after an integer parse but without
            // clamping. A non-numeric value is logged and the field keeps its previous text.
            try {
                if (setting.getName().equals(SettingArgsConstants.REFRESH_RATE)) {
                    int refreshRateNumberStr = Integer.parseInt(setting.getValue());
                    refreshRateInput.setText(refreshRateNumberStr + "");
                }
            } catch (Throwable e) {
                Log.e(TAG, "Exception occurred: ", e);
            }
            // The stored monitoring speed is handled like the refresh rate: it is parsed, written
            // without clamping, and logged on a parse failure.
            try {
                if (setting.getName().equals(SettingArgsConstants.MONITORING_SPEED)) {
                    int monitoringSpeedNumberStr = Integer.parseInt(setting.getValue().toString());
                    monitoringSpeedInput.setText(monitoringSpeedNumberStr + "");
                }
            } catch (Throwable e) {
                Log.e(TAG, "Exception occurred: ", e);
            }

            // The unit is matched case-insensitively against rateOptions, and the loop does not
            // break, so the last match wins. With no match, the spinner and selectedUnit stay
            // unchanged, and any exception is ignored.
            try {
                if (setting.getName().equals(SettingArgsConstants.MONITORING_SPEED_UNIT)) {
                    String rateValue = setting.getValue();
                    for (int i = 0; i < rateOptions.length; i++) {
                        if (rateOptions[i].equalsIgnoreCase(rateValue)) {
                            selectedUnit = rateOptions[i];
                            monitoringSpeedSpinner.setSelection(i);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Translates the current label to a unit name by position. For example, if selectedUnit equals
     * rateOptions[1] ignoring case, it returns "Seconds".
     */
    public String getSelectedUnitName() {
        for (int i = 0; i < rateOptions.length; i++) {
            if (selectedUnit.equalsIgnoreCase(rateOptions[i])) {
                return unitOptions[i];
            }
        }
        // With no matching label, selectedUnit is returned as it is, such as the initial
        // "Milliseconds".
        return selectedUnit;
    }

    /**
     * Sets the enabled look of one control group, chosen by layoutId. Any layout id other than the
     * two handled leaves every view unchanged.
     */
    public void setViewsEnabled(Boolean enabled, int layoutId) {
        if (layoutId == R.id.layoutR10DefaultMonitoringSpeed) {
                // Enabled controls get blue text, the activated field background and focus on
                // touch; the glyph, font and background color are reset in both branches.
                if (enabled) {
                    monitoringSpeedMinusButton.setEnabled(true);
                    monitoringSpeedMinusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    monitoringSpeedMinusButton.setText(new String(Character.toChars(0x2212)));
                    monitoringSpeedMinusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    monitoringSpeedMinusButton.setTextColor(getResources().getColor(R.color.color_blue));

                    monitoringSpeedPlusButton.setEnabled(true);
                    monitoringSpeedPlusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    monitoringSpeedPlusButton.setText(new String(Character.toChars(0x002B)));
                    monitoringSpeedPlusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    monitoringSpeedPlusButton.setTextColor(getResources().getColor(R.color.color_blue));

                    monitoringSpeedInput.setEnabled(true);
                    monitoringSpeedInput.setFocusableInTouchMode(true);
                    monitoringSpeedInput.setBackgroundResource(R.drawable.textview_activated);

                    // Only the monitoring-speed group includes the unit spinner.
                    monitoringSpeedSpinner.setEnabled(true);

                } else {
                    // Disabled controls get dark gray text, the default field background, and no
                    // focus on touch.
                    monitoringSpeedMinusButton.setEnabled(false);
                    monitoringSpeedMinusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    monitoringSpeedMinusButton.setText(new String(Character.toChars(0x2212)));
                    monitoringSpeedMinusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    monitoringSpeedMinusButton.setTextColor(getResources().getColor(R.color.color_dark_gray));

                    monitoringSpeedPlusButton.setEnabled(false);
                    monitoringSpeedPlusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    monitoringSpeedPlusButton.setText(new String(Character.toChars(0x002B)));
                    monitoringSpeedPlusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    monitoringSpeedPlusButton.setTextColor(getResources().getColor(R.color.color_dark_gray));

                    monitoringSpeedInput.setEnabled(false);
                    monitoringSpeedInput.setFocusableInTouchMode(false);
                    monitoringSpeedInput.setBackgroundResource(R.drawable.textfield_default_holo_light);
                    monitoringSpeedSpinner.setEnabled(false);


                }
        } else if (layoutId == R.id.layoutR10RefreshRate) {
                // Refresh-rate controls follow the same pattern, but this group has no spinner.
                if (enabled) {
                    refreshRateMinusButton.setEnabled(true);
                    refreshRateMinusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    refreshRateMinusButton.setText(new String(Character.toChars(0x2212)));
                    refreshRateMinusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    refreshRateMinusButton.setTextColor(getResources().getColor(R.color.color_blue));

                    refreshRatePlusButton.setEnabled(true);
                    refreshRatePlusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    refreshRatePlusButton.setText(new String(Character.toChars(0x002B)));
                    refreshRatePlusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    refreshRatePlusButton.setTextColor(getResources().getColor(R.color.color_blue));

                    refreshRateInput.setEnabled(true);
                    refreshRateInput.setFocusableInTouchMode(true);
                    refreshRateInput.setBackgroundResource(R.drawable.textview_activated);

                } else {
                    refreshRateMinusButton.setEnabled(false);
                    refreshRateMinusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    refreshRateMinusButton.setText(new String(Character.toChars(0x2212)));
                    refreshRateMinusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    refreshRateMinusButton.setTextColor(getResources().getColor(R.color.color_dark_gray));

                    refreshRatePlusButton.setEnabled(false);
                    refreshRatePlusButton.setTypeface(FontUtils.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    refreshRatePlusButton.setText(new String(Character.toChars(0x002B)));
                    refreshRatePlusButton.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
                    refreshRatePlusButton.setTextColor(getResources().getColor(R.color.color_dark_gray));

                    refreshRateInput.setEnabled(false);
                    refreshRateInput.setFocusableInTouchMode(false);
                    refreshRateInput.setBackgroundResource(R.drawable.textfield_default_holo_light);
                }
        }

    }

    /**
     * None of the ValidateESN callbacks takes any action on this screen.
     */
    @Override
    public void onEsnValid() {

    }

    @Override
    public void onEsnInvalid() {

    }

    @Override
    public void onEsnValidationFailed() {

    }
}
