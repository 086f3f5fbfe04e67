/*
 * Drives a settings tab that, depending on the host activity, shows either a fault auto-refresh
 * panel or a monitoring panel, where the user steps or types a rate, picks a unit and saves.
 * onCreateContentView binds only the matching panel's widgets, so the other panel's fields stay
 * null and code touching them must run only in a matching host. initScreenData asks
 * RefreshTabPresenter for current settings, and onDataAvailable copies FaultsSettings or
 * MonitorSettings feeds into the shared rate, unit and state fields and widgets. Edits mark
 * changes unsaved, and the Save layouts publish normalised settings and refresh the chyron.
 */
package o;

import android.os.Bundle;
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
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;

/**
 * Acts as its own click listener: every button and Save layout of both panels is routed through
 * onClick, which dispatches on the view id.
 */
public class Tab5RefreshFragment extends BaseSurveyFragment<FeedData> implements RefreshTabView, View.OnClickListener {
	/**
	 * Used as the log tag for exceptions caught while applying a feed in onDataAvailable.
	 */
	private static final String TAG = "com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5RefreshFragment";

	RelativeLayout autoRefreshWarningLayout;
	LinearLayout faultRefreshLayout;
	ViewFlipper viewFlipper;
	RefreshTabPresenter settingsPresenter;

	/**
	 * Fault panel widgets are assigned only by initRefreshViews, so they remain null when the host
	 * is a monitoring activity.
	 */
	LinearLayout saveChangesLayout;
	ImageView saveChangesIcon;
	TextView saveChangesText;
	EditText refreshRateEditText;
	CheckBox autoRefreshCheckBox;
	ImageButton refreshMinusButton, refreshPlusButton;
	/**
	 * Set through setConnectionModel and null until then; each read first checks for null before
	 * comparing the connection type with COREII.
	 */
	com.draravel.guidanz.ui.common.GetCurrentState connectionModel;
	TextView refreshRateUnitText, refreshRateHeader;

	/**
	 * Monitoring panel widgets are assigned only by initMonitoringViews, so they remain null in
	 * fault hosts.
	 */
	LinearLayout monitoringSaveChangesLayout;
	ImageView monitoringSaveChangesIcon;
	TextView monitoringSaveChangesText;
	Spinner monitoringUnitSpinner;
	ImageButton monitoringPlusButton, monitoringMinusButton;
	EditText monitoringRateEditText;
	TextView monitoringRateHeader;
	Button startButton, pauseButton;

	/**
	 * Kept equal to the fault rate text by its TextWatcher whenever the text is non-empty, stepped
	 * by the plus and minus buttons and overwritten by each FaultsSettings feed.
	 */
	int refreshRate = 0;
	/**
	 * Monitoring rate counted in the unit held by monitoringUnit; starts at 1000 and follows the
	 * same text, button and feed updates as refreshRate.
	 */
	int monitoringRate = 1000;
	/**
	 * Holds the string form of a ChyronMonitoringStatus; starting at PAUSED lets the first Start
	 * press get past the already-monitoring check in onClick.
	 */
	String monitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString() ;
	/**
	 * Holds a spinner label (or the unit text from a feed), not one of monitoringUnitNames;
	 * getSelectedMonitoringUnit translates it before validation.
	 */
	private String monitoringUnit = "Milliseconds";
	/**
	 * Filled from a string array resource in onCreateContentView before any spinner event can
	 * index into it.
	 */
	String[] monitoringUnitLabels;// monitoring unit labels shown in the spinner
	/**
	 * Matched to monitoringUnitLabels by index, so the label resource must list its units in this
	 * same order for getSelectedMonitoringUnit to map them correctly.
	 */
	String [] monitoringUnitNames = {"Minutes", "Seconds", "Milliseconds"};
	/**
	 * Set when fault settings are saved and consumed by the next FaultsSettings feed, which then
	 * restarts or stops data requests once.
	 */
	Boolean faultSettingsSaved = false;

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Loaded first because the spinner listener and the feed handler both index into this
		// array.
		monitoringUnitLabels = getHostResources().getStringArray(R.array.str_r10_monitor_rate_array);

		// inflate the layout
		View rootView = inflater.inflate(R.layout.tab5_refresh, container, false);

		// handle application font
		ArrayHelper.applyFont(getHostContext().getApplicationContext(), (ViewGroup) rootView);

		// Monitoring hosts advance the flipper one child with showNext; fault hosts keep the
		// flipper's initial child.
		viewFlipper = rootView.findViewById(R.id.viewFlipperTab5);

		// Created before onContentViewCreated runs, since initScreenData calls it immediately
		// there.
		settingsPresenter = new RefreshTabPresenter(this);

		// A host matching neither check binds no widgets at all, leaving every view field null.
		if (getHostActivity() instanceof MonitoringActivity  ||
				getHostActivity() instanceof MonitoringControlActivity) {
			viewFlipper.showNext();
			initMonitoringViews(rootView);
		}

		if (getHostActivity() instanceof FaultsActivity ||
				getHostActivity() instanceof FaultsHostActivity) {
			// autoRefresh Faults
			initRefreshViews(rootView);
		}

		return rootView;
	}

	/**
	 * Re-requests settings on every hidden-state change, both hiding and showing, but only once a
	 * view exists for the replies to update.
	 */
	@Override
	public void onHiddenStateChanged(boolean hidden) {

		if(getView() != null) {

			initScreenData();
		}

		super.onHiddenStateChanged(hidden);
	}

	/**
	 * First settings request after the content view is built; the null check keeps the request
	 * from running without widgets to fill.
	 */
	@Override
	public void onContentViewCreated(View view, Bundle savedInstanceState) {

		super.onContentViewCreated(view, savedInstanceState);

		if(view != null) {

			// Initialize screen data
			initScreenData();
		}
	}

	/**
	 *  Get references of views in Refresh tab and set click listeners
	 *  @param 	rootView view to find and get reference
	 */
	private void initRefreshViews(View rootView) {

		faultRefreshLayout = rootView.findViewById(R.id.layoutTab5FaultRefresh);

		refreshMinusButton = rootView.findViewById(R.id.imgbtnTab5Minus);
		refreshMinusButton.setOnClickListener(this);

		refreshPlusButton = rootView.findViewById(R.id.imgbtnTab5Plus);
		refreshPlusButton.setOnClickListener(this);

		refreshRateEditText = rootView.findViewById(R.id.edttxtTab5RefreshRate);

		refreshRateUnitText = rootView.findViewById(R.id.txtvwTab5RefreshRateUnit);

		saveChangesLayout = rootView.findViewById(R.id.layoutTab5SaveChanges);
		saveChangesIcon = rootView.findViewById(R.id.imgTab5SaveChangesIcon);
		saveChangesText = rootView.findViewById(R.id.txtvwTab5SaveChanges);
		autoRefreshCheckBox = rootView.findViewById(R.id.checkboxTab5AutoRefresh);
		refreshRateHeader = rootView.findViewById(R.id.txtvwTab5RefreshRateHeader);
		autoRefreshWarningLayout = rootView.findViewById(R.id.layoutTab5AutoRefreshWarning);

		// Save taps reach the layoutTab5SaveChanges case of onClick, but only while
		// updateFaultSaveChangesState has left the layout enabled.
		saveChangesLayout.setOnClickListener(this);
		refreshRateUnitText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				transitionTo(B2AdapterChooserActivity111.class);
			}
		});

		// Programmatic setText calls also reach this watcher, so rates written by the buttons or
		// by onDataAvailable mark changes unsaved too.
		refreshRateEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Reset unsaved change optics
				updateFaultSaveChangesState(true);

				// Empty text leaves refreshRate at its last value, so the plus and minus buttons
				// keep stepping from that number.
				if (refreshRateEditText.getText().toString() != null && !refreshRateEditText.getText().toString().equals("")) {

					refreshRate = Integer.valueOf(refreshRateEditText.getText().toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// CompoundButton toggles before calling its click listener, so the click listener rebuilt
		// here already holds the new state and its setChecked repeats the current value.
		autoRefreshCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				autoRefreshCheckBox.setOnClickListener(createCheckBoxClickListener(autoRefreshCheckBox, isChecked));

				// Reset unsaved change optics
				updateFaultSaveChangesState(true);

				// Set refresh controls UI as per new state
				updateRefreshControls(isChecked);

				// Set Warning message visibility
				if(connectionModel != null &&
						connectionModel.getConnectionType().value().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII.toString()) )

					if (isChecked) {
						// Reached only for a COREII connection: the warning hides while auto
						// refresh is on and shows when it is off; for other or unknown connections
						// its visibility is left unchanged.
						autoRefreshWarningLayout.setVisibility(View.GONE);
					} else {
						autoRefreshWarningLayout.setVisibility(View.VISIBLE);
					}

			}
		});

	}

	/**
	 * Only stores the model; the warning reflects it on the next checkbox change or FaultsSettings
	 * feed, not here.
	 */
	@Override
	public void setConnectionModel(com.draravel.guidanz.ui.common.GetCurrentState model) {
		connectionModel = model;

	}

	/**
	 * Callers pass the auto-refresh checkbox state; true makes the rate controls editable with
	 * active styles, false disables them, greys them and swaps the header text.
	 */
	private void updateRefreshControls(boolean connectionStatus){

		if(connectionStatus){
			faultRefreshLayout.setEnabled(true);
			refreshRateHeader.setTextAppearance(getHostActivity(), R.style.LargeTextStyle);
			refreshRateUnitText.setTextAppearance(getHostActivity(), R.style.LargeTextStyle);
			refreshMinusButton.setBackgroundResource(2131231047);
			refreshPlusButton.setBackgroundResource(2131231053);
			refreshMinusButton.setEnabled(true);
			refreshPlusButton.setEnabled(true);
			refreshRateEditText.setTextAppearance(getHostActivity(), R.style.BannerErrorDescTextStyle);
			refreshRateEditText.setEnabled(true);
			refreshRateEditText.setFocusableInTouchMode(true);
			refreshRateHeader.setText(getHostResources().getString(R.string.str_tab5_enabled_refresh_rate_header));
		}
		else{
			faultRefreshLayout.setEnabled(false);
			refreshRateHeader.setTextAppearance(getHostActivity(), R.style.DisableRefreshFaultStyle);
			refreshRateUnitText.setTextAppearance(getHostActivity(), R.style.DisableRefreshFaultStyle);
			refreshMinusButton.setBackgroundResource(2131231048);
			refreshMinusButton.setEnabled(false);
			refreshPlusButton.setEnabled(false);
			refreshPlusButton.setBackgroundResource(2131231054);
			refreshRateEditText.setTextAppearance(getHostActivity(), R.style.DisableRefreshFaultTextStyle);
			refreshRateEditText.setEnabled(false);
			refreshRateEditText.setFocusableInTouchMode(false);
			refreshRateHeader.setText(getHostResources().getString(R.string.str_tab5_disabled_refresh_rate_header));
		}
	}


	/**
	 *  Get references of views in Monitoring tab and set click listeners
	 *  @param 	rootView view to find and get reference
	 */
	private void initMonitoringViews(View rootView) {

		// The monitoring Save layout, like the fault one, is clickable only while
		// updateMonitoringSaveChangesState leaves it enabled.
		monitoringSaveChangesLayout = rootView.findViewById(R.id.layoutTab5MonitoringSaveChanges);
		monitoringSaveChangesLayout.setOnClickListener(this);

		monitoringUnitSpinner =  rootView.findViewById(R.id.spinnerTab5MonitoringRateUnit);

		monitoringPlusButton = rootView.findViewById(R.id.imgbtnTab5MonitoringPlus);
		monitoringPlusButton.setOnClickListener(this);
		monitoringRateEditText = rootView.findViewById(R.id.edttxtTab5MonitoringRefreshRate);
		monitoringMinusButton = rootView.findViewById(R.id.imgbtnTab5MonitoringMinus);
		monitoringMinusButton.setOnClickListener(this);
		monitoringRateHeader = rootView.findViewById(R.id.txtvwTab5MonitoringRateHeader);

		pauseButton = rootView.findViewById(R.id.btnTab5Pause);
		pauseButton.setOnClickListener(this);
		startButton = rootView.findViewById(R.id.btnTab5Start);
		startButton.setOnClickListener(this);

		monitoringSaveChangesText = rootView.findViewById(R.id.txtvwTab5MonitoringSaveChanges);
		monitoringSaveChangesIcon = rootView.findViewById(R.id.imgTab5MonitoringSaveChangesIcon);

		// The position indexes monitoringUnitLabels directly, so the spinner entries must line up
		// with that array; selections made by onDataAvailable also land here and mark changes
		// unsaved.
		monitoringUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				monitoringUnit = monitoringUnitLabels[position];
				updateMonitoringSaveChangesState(true);
			}

			// Greys the first child's text when the selection is cleared.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				((TextView)parent.getChildAt(0)).setTextColor(getHostResources().getColor(R.color.color_gray));
			}
		});

		monitoringRateEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Same rule as the fault watcher: any text change, typed or programmatic, enables
				// the monitoring Save control.
				updateMonitoringSaveChangesState(true);

				if (monitoringRateEditText.getText().toString() != null && !monitoringRateEditText.getText().toString().equals("")) {

					monitoringRate = Integer.valueOf(monitoringRateEditText.getText().toString());
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * One handler for both panels; a case for a panel that was not bound cannot be hit, because
	 * its views are absent from the layout in use.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()){

			//Monitor Start button
			case R.id.btnTab5Start:

				// Start acts only in a MonitoringControlActivity host; in a MonitoringActivity the
				// press does nothing.
				if(getHostActivity() != null && getHostActivity() instanceof MonitoringControlActivity ){

					// A null, empty or already MONITORING state ends the case, so repeated presses
					// do not re-request data.
					if(monitoringState == null || monitoringState.equals("") ||
							monitoringState.equals(Constant.ChyronMonitoringStatus.MONITORING.toString()) ) {
						break;
					}

					// The local state and button optics switch before the presenter is asked for
					// data, so the UI changes at once.
					monitoringState = Constant.ChyronMonitoringStatus.MONITORING.toString();

					updateMonitoringState(monitoringState);

					// The cast requires the host to be a ChyronActivity; the host check above only
					// guarantees MonitoringControlActivity.
					ChyronActivity shareFrag = (ChyronActivity) getHostActivity();

					if (shareFrag != null) {
						DataPresenter mPresenter = shareFrag.getPresenter();
						if (mPresenter != null) {
							mPresenter.requestData();
						}

						// Marks the refresh tab as monitoring in the chyron and then redraws it so
						// the status shows.
						shareFrag.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
						shareFrag.getChyronManager().refreshChyron();
					}
				}
				break;

			//Monitor Pause Button
			case R.id.btnTab5Pause:
				// Unlike Start, Pause has no already-paused check, so each press sets PAUSED and
				// calls stopMonitoring again.
				if(getHostActivity() != null && getHostActivity() instanceof MonitoringControlActivity ){

					monitoringState = Constant.ChyronMonitoringStatus.PAUSED.toString() ;
					updateMonitoringState(monitoringState);
					ChyronActivity shareFrag = (ChyronActivity) getHostActivity();

					if (shareFrag != null) {
						// The host's presenter must be a MonitoringPresenter for this cast to
						// succeed.
						MonitoringPresenter mPresenter = (MonitoringPresenter) shareFrag.getPresenter();
						if (mPresenter != null) {
							mPresenter.stopMonitoring();
						}
						shareFrag.getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
					}
				}
				break;

			//Refresh Plus button
			case R.id.imgbtnTab5Plus:

				// Reset unsaved change optics
				updateFaultSaveChangesState(true);

				// Stepping up always leaves room to step down, so minus is re-enabled first.
				refreshMinusButton.setEnabled(true);

				// The bound is tested on the field, which the TextWatcher keeps equal to the text
				// whenever it is non-empty. At the bound the rate is pinned to 3600. Otherwise it
				// goes up by one, e.g. 59 becomes 60.
				if(ArrayHelper.isMaxRefreshRate(refreshRate) ){
					refreshRate = 3600;
					refreshPlusButton.setEnabled(false);
				}
				else{
					refreshRate++;
					refreshMinusButton.setEnabled(true);
				}
				// Writing the text fires the watcher, which parses the same value back into
				// refreshRate and keeps the Save control enabled.
				refreshRateEditText.setText(""+refreshRate);
				break;

			//Refresh Minus button
			case R.id.imgbtnTab5Minus:

				// Reset unsaved change optics
				updateFaultSaveChangesState(true);

				refreshPlusButton.setEnabled(true);

				// If isMinRefreshRate accepts the value, the rate is pinned to 10 and minus is
				// disabled; otherwise it drops by one, e.g. 20 becomes 19.
				if(ArrayHelper.isMinRefreshRate(refreshRate) ){
					refreshRate = 10;
					refreshMinusButton.setEnabled(false);
				}
				else{
					refreshRate--;
					refreshMinusButton.setEnabled(true);
				}
				refreshRateEditText.setText(""+refreshRate);
				break;

			//Monitoring Plus button
			case R.id.imgbtnTab5MonitoringPlus:

				updateMonitoringSaveChangesState(true);

				monitoringMinusButton.setEnabled(true);

				// The bound depends on the unit, so the label is first translated by
				// getSelectedMonitoringUnit; at the bound the rate is replaced by whatever
				// getValidMonitoringRate returns, turned into an int through its string form.
				if(ArrayHelper.isMaxMonitoringRate(monitoringRate, getSelectedMonitoringUnit()) ){
					monitoringPlusButton.setEnabled(false);
					monitoringRate = Integer.valueOf(String.valueOf(ArrayHelper.getValidMonitoringRate(monitoringRate, getSelectedMonitoringUnit())));
				}
				else {
					monitoringRate++;
					monitoringPlusButton.setEnabled(true);
				}
				monitoringRateEditText.setText(""+monitoringRate);
				break;

			//Monitoring Minus button
			case R.id.imgbtnTab5MonitoringMinus:

				updateMonitoringSaveChangesState(true);

				monitoringPlusButton.setEnabled(true);

				// Mirror of the plus case: at the unit's lower bound the rate is normalised by
				// getValidMonitoringRate and minus is disabled; otherwise it drops by one.
				if(ArrayHelper.isMinMonitoringRate(monitoringRate, getSelectedMonitoringUnit()) ){
					monitoringRate = Integer.valueOf(String.valueOf(ArrayHelper.getValidMonitoringRate(monitoringRate, getSelectedMonitoringUnit())));
					monitoringMinusButton.setEnabled(false);
				}
				else{
					monitoringRate--;
					monitoringMinusButton.setEnabled(true);
				}
				monitoringRateEditText.setText(""+monitoringRate);
				break;

			//Refresh Save Changes button
			case R.id.layoutTab5SaveChanges:
				// Set before publishing so the FaultsSettings reply to this save restarts or stops
				// data requests in onDataAvailable.
				faultSettingsSaved = true;
				FaultsSettings faultSettings = new FaultsSettings();
				String value = refreshRateEditText.getText().toString();
				// With empty text no rate is put on the settings object, so only the auto-refresh
				// flag is set explicitly.
				if(value != null && !value.equals("")){
					// The typed value is normalised by getValidRefreshRate and written back, so
					// the user sees the adjusted rate; the watcher then copies it into
					// refreshRate.
					value = String.valueOf(ArrayHelper.getValidRefreshRate(refreshRateEditText.getText().toString()));
					refreshRateEditText.setText(value);
					faultSettings.setRefreshRate(Integer.valueOf(refreshRateEditText.getText().toString()));
				}

				faultSettings.setAutoRefresh(autoRefreshCheckBox.isChecked());

				// Publishes the settings, then refreshes the chyron; the cast requires the host to
				// be a ChyronActivity.
				settingsPresenter.publishFaultsSettings(faultSettings);
				((ChyronActivity) getHostActivity()).getChyronManager().refreshChyron();

				break;

			//Monitoring Save Changes button
			case R.id.layoutTab5MonitoringSaveChanges:

				MonitorSettings monitorSettings = new MonitorSettings();

				// Unit and rate are set only when the text is non-empty; the rate is then taken
				// from monitoringRate, which the watcher keeps equal to that text.
				if(monitoringRateEditText.getText().toString() != null && !monitoringRateEditText.getText().toString().equals("")){
					monitorSettings.setMonitoringUnit(monitoringUnit);
					// Validation uses the translated unit name while the settings store the
					// spinner label in monitoringUnit.
					monitoringRateEditText.setText(String.valueOf(ArrayHelper.getValidMonitoringRate(monitoringRate, getSelectedMonitoringUnit())));
					monitorSettings.setMonitoringRate(Integer.valueOf(monitoringRateEditText.getText().toString()));
				}

				// Same order as the fault save: publish through the presenter, then redraw the
				// chyron.
				settingsPresenter.publishMonitorSettings(monitorSettings);
				((ChyronActivity) getHostActivity()).getChyronManager().refreshChyron();

			break;

			default:
		}
	}

	/**
	 * Get the selected monitoring unit in string
	 *
	 * @return  	monitoring unit selected
	 */
	public String getSelectedMonitoringUnit() {
		// Case-insensitive linear search; if monitoringUnit equals monitoringUnitLabels[1], the
		// result is monitoringUnitNames[1], "Seconds".
		for (int x = 0; x < monitoringUnitLabels.length; x++) {
			if (monitoringUnit.equalsIgnoreCase(monitoringUnitLabels[x])) {
				return (monitoringUnitNames[x]);
			}
		}
		// A unit matching no label, such as feed text outside the array, is returned unchanged.
		return monitoringUnit;
	}

	/**
	 * The listener ignores its checkBox argument and sets autoRefreshCheckBox to the captured
	 * value each time it is clicked.
	 */
	private View.OnClickListener createCheckBoxClickListener(final CheckBox checkBox, final Boolean toggleButton ){
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				autoRefreshCheckBox.setChecked(toggleButton);
			}
		};
	}

	/**
	 * Feed handling is posted to the UI thread because it writes widgets; any exception inside is
	 * caught and logged, skipping the rest of that feed's updates.
	 */
	@Override
	public void onDataAvailable(final FeedData feed) {
		super.onDataAvailable(feed);

		getHostActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// Update UI elements
						try {

							if (feed != null && feed instanceof FaultsSettings) {

								// setChecked only reaches the checked-change listener when the
								// value actually changes; the branches below then set the Save and
								// control optics explicitly.
								autoRefreshCheckBox.setChecked(((FaultsSettings) feed).getAutoRefresh());

								autoRefreshCheckBox.setOnClickListener(createCheckBoxClickListener(autoRefreshCheckBox, ((FaultsSettings) feed).getAutoRefresh()));

								// Auto refresh on: Save enabled, controls active, warning hidden
								// and the refresh tab marked as monitoring.
								if (((FaultsSettings) feed).getAutoRefresh()) {

									// Update save changes optics
									updateFaultSaveChangesState(true);

									// Set refresh controls UI as per new state
									updateRefreshControls(true);

									refreshRateHeader.setText(getHostResources().getString(R.string.str_tab5_enabled_refresh_rate_header));

									autoRefreshWarningLayout.setVisibility(View.GONE);

									((ChyronActivity) getHostActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
								} else {

									refreshRateHeader.setText(getHostResources().getString(R.string.str_tab5_disabled_refresh_rate_header));

									// The warning appears only for a COREII connection with auto
									// refresh off; any other connection, or no model yet, hides
									// it.
									if(connectionModel != null &&
											connectionModel.getConnectionType().value().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII.toString()) ) {
										autoRefreshWarningLayout.setVisibility(View.VISIBLE);
									}else
										autoRefreshWarningLayout.setVisibility(View.GONE);

									// Auto refresh off: controls greyed, Save disabled and the
									// refresh tab marked paused.
									updateRefreshControls(false);

									// Update save changes optics
									updateFaultSaveChangesState(false);

									((ChyronActivity) getHostActivity()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
								}

								// Copies the feed's rate into the field and text; the watcher then
								// fires and marks changes unsaved again.
								refreshRate = ((FaultsSettings) feed).getRefreshRate();
								refreshRateEditText.setText("" + refreshRate);

								// Consumes the save flag once: auto refresh on requests data
								// again, off stops monitoring and then requests data; the
								// presenter must be a MonitoringPresenter for the off branch.
								if(faultSettingsSaved) {
									faultSettingsSaved = false;
									ChyronActivity shareFrag = (ChyronActivity) getHostActivity();
									DataPresenter mPresenter = shareFrag.getPresenter();

									if (((FaultsSettings) feed).getAutoRefresh()) {
										mPresenter.requestData();
									}
									else {
										((MonitoringPresenter) mPresenter).stopMonitoring();
										mPresenter.requestData();
									}
								}
							}

							if (feed != null && feed instanceof MonitorSettings) {

								// Rate, state and unit are copied from the feed before the widgets
								// are updated, so the spinner and buttons read fresh values.
								monitoringRate = ((MonitorSettings) feed).getMonitoringRate();
								monitoringRateEditText.setText(""+monitoringRate);

								monitoringState = ((MonitorSettings) feed).getState();

								// Set selected unit in spinner
								monitoringUnit = ((MonitorSettings) feed).getMonitoringUnit();

								// Matching is exact and case-sensitive, unlike
								// getSelectedMonitoringUnit; with several matches the last wins,
								// and no match leaves the spinner where it was.
								for(int x = 0; x < monitoringUnitLabels.length; x++){

									if(monitoringUnitLabels[x].equals(monitoringUnit)){
										monitoringUnitSpinner.setSelection(x);
									}
								}

								// Set Monitoring state button colors and texts as per state
								updateMonitoringState(monitoringState);
							}
						}catch (Exception e){

							Log.e(TAG, "Exception occurred: ", e);
							Log.d("Tab5RefreshFragment ", e.getMessage());
						}
			}

		});
	}

	/**
	 * No state to reset; the tab reloads its settings through initScreenData instead.
	 */
	@Override
	public void onStateReset() {

	}


	@Override
	public void onTabEvent() {
		super.onTabEvent();
	}

	/**
	 * Initialize screen data
	 *
	 */
	@Override
	public void onScreenResumed(){
		// Each resume requests fresh settings, so values changed elsewhere replace any unsaved
		// edits on screen.
		initScreenData();

	}

	/**
	 * Requests only the settings for the panel that was bound, so neither request path touches
	 * null widgets.
	 */
	public void initScreenData() {

		// request the current monitoring settings
		if(getHostActivity() instanceof MonitoringActivity ||
				getHostActivity() instanceof MonitoringControlActivity) {
			settingsPresenter.requestMonitorSettings();
		}

		// request the current fault refresh settings
		if(getHostActivity() instanceof FaultsActivity ||
				getHostActivity() instanceof FaultsHostActivity) {
			settingsPresenter.requestFaultsSettings();
			// Connection info is requested only for fault hosts, the only place connectionModel is
			// read.
			settingsPresenter.requestConnectionInfo();
		}
	}

	/**
	 * Update monitoring buttons and controls as per the given monitoring state
	 *
	 * @param state - current monitoring state
	 */
	public void updateMonitoringState(String state){

		// RUNNING and MONITORING lock the rate, buttons, spinner and Save; PAUSED unlocks them;
		// any other state string changes nothing.
		if(state.equals(Constant.ChyronMonitoringStatus.RUNNING.toString() )
				|| state.equals(Constant.ChyronMonitoringStatus.MONITORING.toString() ))
		{
			startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231030, 0, 0);
			startButton.setText(R.string.str_tab5_monitoring);
			startButton.setTextAppearance(getHostActivity(),R.style.MonitoringTextStyle);

			pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231037, 0, 0);
			pauseButton.setText(R.string.str_tab5_stop);
			pauseButton.setTextAppearance(getHostActivity(), R.style.SmallTextStyleWhite);
			monitoringRateHeader.setText(getHostResources().getString(R.string.str_tab5_change_monitoring_rate_header));

			monitoringMinusButton.setBackgroundResource(2131231048);
			monitoringMinusButton.setEnabled(false);
			monitoringPlusButton.setEnabled(false);
			monitoringPlusButton.setBackgroundResource(2131231054);

			monitoringRateEditText.setTextAppearance(getHostActivity(), R.style.DisableRefreshFaultTextStyle);
			monitoringRateEditText.setEnabled(false);
			monitoringRateEditText.setFocusableInTouchMode(false);

			monitoringUnitSpinner.setEnabled(false);

			// While monitoring, Save stays disabled so settings cannot be published mid-run.
			updateMonitoringSaveChangesState(false);
		}

		if(state.equals(Constant.ChyronMonitoringStatus.PAUSED.toString() )) {

			// The Start icon for the paused state differs between MonitoringActivity and
			// MonitoringControlActivity hosts.
			if (getHostActivity() instanceof MonitoringActivity) {
				startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231031, 0, 0);
			}

			if (getHostActivity() instanceof MonitoringControlActivity) {
				startButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231032, 0, 0);
			}

			startButton.setText(R.string.str_tab5_monitor);
			startButton.setTextAppearance(getHostActivity(), R.style.SmallTextStyleWhite);

			pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 2131231035, 0, 0);
			pauseButton.setText(R.string.str_tab5_stopped);
			pauseButton.setTextAppearance(getHostActivity(), R.style.RecordingTextStyle);
			monitoringRateHeader.setText(getHostResources().getString(R.string.str_tab5_time_selection_header));

			monitoringMinusButton.setBackgroundResource(2131231047);
			monitoringPlusButton.setBackgroundResource(2131231053);

			monitoringMinusButton.setEnabled(true);
			monitoringPlusButton.setEnabled(true);

			monitoringRateEditText.setTextAppearance(getHostActivity(), R.style.BannerErrorDescTextStyle);
			monitoringRateEditText.setEnabled(true);
			monitoringRateEditText.setFocusableInTouchMode(true);

			monitoringUnitSpinner.setEnabled(true);

			// Returning to PAUSED enables Save straight away, even if no value was edited.
			updateMonitoringSaveChangesState(true);
		}
	}

	/**
	 *	Update faults Save changes button status
	 *
	 * @param unsavedChangesExist boolean flag determining if unsaved change exist
	 */
	public void updateFaultSaveChangesState(Boolean unsavedChangesExist){

		// check if unsaved changes exists
		if (unsavedChangesExist) {

			// update optics to reflect unsaved changes
			saveChangesLayout.setEnabled(true);
			// A disabled layout does not pass taps on to its click listener, so Save works only
			// while unsaved changes are marked.
			saveChangesText.setTextAppearance(getHostActivity(), R.style.FaultCountTextStyle);
			saveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231059, 0);
			saveChangesIcon.setBackgroundResource(2131231057);
		}
		else {

			// update optics to reflect saved changes
			saveChangesLayout.setEnabled(false);
			// Saved look: the layout is disabled and the text and icons switch to their disabled
			// styles.
			saveChangesText.setTextAppearance(getHostActivity(), R.style.DisableSaveChangesStyle);
			saveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231060, 0);
			saveChangesIcon.setBackgroundResource(2131231056);
		}
	}

	/**
	 *	Update monitoring Save changes button status
	 *
	 * @param 	unsavedChangesExist boolean flag determining if unsaved change exist
	 */
	public void updateMonitoringSaveChangesState(boolean unsavedChangesExist){

		// check if unsaved changes exists
		if (unsavedChangesExist) {

			// update optics to reflect unsaved changes
			monitoringSaveChangesLayout.setEnabled(true);
			// Same enabled and disabled rule as the fault Save, applied to the monitoring Save
			// layout.
			monitoringSaveChangesText.setTextAppearance(getHostActivity(), R.style.FaultCountTextStyle);
			monitoringSaveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231059, 0);
			monitoringSaveChangesIcon.setBackgroundResource(2131231057);
		}
		else {

			// update optics to reflect saved changes
			monitoringSaveChangesLayout.setEnabled(false);
			// Disabled while monitoring runs and after a feed, until the next edit enables it
			// again.
			monitoringSaveChangesText.setTextAppearance(getHostActivity(), R.style.DisableSaveChangesStyle);
			monitoringSaveChangesText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231060, 0);
			monitoringSaveChangesIcon.setBackgroundResource(2131231056);
		}
	}
}
