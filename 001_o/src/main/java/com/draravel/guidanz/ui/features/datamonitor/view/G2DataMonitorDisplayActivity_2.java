/*
 * Shows live readings for a group of selected parameters. A ViewFlipper switches between the group
 * list (child 0), a no-data panel (child 1) and a single-parameter detail panel (child 2).
 * onCreate reads the group id, group name and parameter ids from the launching intent and passes
 * them to the presenter, which is built with this activity as its observer. The observer callbacks
 * displayGroupData, displayParamData and displayNoData update the views inside runOnUiThread. The
 * presenter's current view type is shared state: it decides which panel is active and what the
 * back button does, while continueRecording and continueMonitoring drive the refresh tab icon.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G2DataMonitorDisplayPresenter_2;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  Activity which will be monitoring the Selected Parameters in G2 or G3 Screen.
 */
public class G2DataMonitorDisplayActivity_2 extends GuidanzBaseActivity<MonitorGroup> implements IG2DataMonitorDisplayObserver_2 {

	/**
	 * Views looked up once in initVariables; the G3 fields belong to the single-parameter panel
	 * and the G2 fields to the group list header.
	 */
	private TextView txtvwG2GroupName, txtvwG2Nodata, txtvwG2NodataDesc, txtvwG2ParameterLabel, txtvwG3CurrentValue, txtvwG3MinimumValueRecorded, txtvwG3MaximumValueRecorded, txtvwG2CurrentValueLabel, txtvwG2MinValueLabel, txtvwG2MaxValueLabel, txtvwCurrentValueLabelG3, txtvwMinValueLabelG3, txtvwMaxValueLabelG3;
	private boolean isMonitoring = true;
	private boolean restartMonitoring, tabClick;
	private RecyclerView rvwG2DataMonitor;
	private G2DataMonitorDisplayAdapter_2 g2DataMonitorDisplayAdapter;
	private ViewFlipper viewFlipperG2;
	private LinearLayout layoutG2Nodata;
	/**
	 * Backing list owned by the adapter. It is cleared and refilled in place, so replacing this
	 * reference would detach it from the RecyclerView.
	 */
	List<ChangedParameterDataOM> changedParameterList;
	/**
	 * After displaySelectedParamUI it holds exactly one entry, which may be null; displayParamData
	 * reads index 0.
	 */
	List<ChangedParameterDataOM> selectedParameterList;

	/**
	 * Set to this in initVariables, which must run before the presenter is constructed in onCreate
	 * or the presenter would receive null.
	 */
	IG2DataMonitorDisplayObserver_2 ig2DataMonitorDisplayObserver_2;
	/**
	 * Starts empty and is replaced by the intent's "ParameterList" when extras are present;
	 * reloadG2Screen sends it back out.
	 */
	private List<String> parameterIdList = new ArrayList<String>();
	int groupId;
	private String groupName;
	G2DataMonitorDisplayPresenter_2 g2DataMonitorDisplayPresenter;
	private Boolean isDisplayToast = true;
	private String parameterIdToMonitor;
	private Parcelable recyclerViewState;
	/**
	 * Last monitoring toast shown, kept so onBackPressed can cancel it.
	 */
	Toast toast;

    /**
     * One-shot flag: the next displayGroupData that has data shows the monitoring toast and clears
     * it. onBackPressed sets it again when returning from the parameter panel.
     */
    private Boolean bDisplayGroupData = true;
    /**
     * One-shot flag for displayParamData's toast, set again by displaySelectedParamUI each time a
     * parameter is chosen.
     */
    private Boolean bDisplayeParamData = true;

    public void setbDisplayGroupData(Boolean bDisplayGroupData) {
        this.bDisplayGroupData = bDisplayGroupData;
    }

    public void setbDisplayeParamData(Boolean bDisplayeParamData) {
        this.bDisplayeParamData = bDisplayeParamData;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initVariables, because every findViewById there depends on
		// it.
		setView(getLayoutInflater().inflate(R.layout.activity_g2_data_monitor_display_2, null));
		setTitle(getResources().getString(R.string.str_g1_data_monitoring), true,
				128200);
		initialize();
		initVariables();
		g2DataMonitorDisplayPresenter = new G2DataMonitorDisplayPresenter_2(ig2DataMonitorDisplayObserver_2);
		setPresenter(g2DataMonitorDisplayPresenter);
		Bundle bundle = getIntent().getExtras();
		// Without extras, groupId stays 0, parameterIdList stays empty and the presenter receives
		// neither value.
		if (bundle != null) {
			groupId = bundle.getInt("GroupId");
			groupName = bundle.getString("GroupName");
			g2DataMonitorDisplayPresenter.setGroupId(groupId);
			parameterIdList = bundle.getStringArrayList("ParameterList");
			g2DataMonitorDisplayPresenter.setParameterIds(parameterIdList);
			txtvwG2GroupName.setText(groupName);
		}
		// Starts in the group view; onBackPressed and displaySelectedParamUI change this state
		// later.
		g2DataMonitorDisplayPresenter.setCurrentView(Constant.MonitoringViewTypes.GroupMonitoringView);
		enableSwipeTorefresh();
		restartMonitoring = false;
		showModuleSelector(false);
		// Requests data only when the presenter is not already monitoring, so recreating the
		// screen does not start a second request.
		if (!g2DataMonitorDisplayPresenter.continueMonitoring()) {
			g2DataMonitorDisplayPresenter.requestData(getResources().getString(R.string.str_g2_monitoring));
		}
	}

	private void initVariables() {
		txtvwG2GroupName = (TextView) findViewById(R.id.txtvwG2GroupName);
		txtvwG2GroupName.setTypeface(txtvwG2GroupName.getTypeface(), Typeface.BOLD);
		viewFlipperG2 = (ViewFlipper) findViewById(R.id.viewFlipperG2);
		rvwG2DataMonitor = (RecyclerView) findViewById(R.id.rvwG2DataMonitor);
		layoutG2Nodata = (LinearLayout) findViewById(R.id.layoutG2Nodata);
		txtvwG2Nodata = (TextView) findViewById(R.id.txtvwG2Nodata);
		txtvwG2NodataDesc = (TextView) findViewById(R.id.txtvwG2NodataDesc);
		txtvwG3CurrentValue = (TextView) findViewById(R.id.txtvwG3CurrentValue);
		txtvwG3MinimumValueRecorded = (TextView) findViewById(R.id.txtvwG3MinimumValueRecorded);
		txtvwG3MaximumValueRecorded = (TextView) findViewById(R.id.txtvwG3MaximumValueRecorded);
		txtvwG2ParameterLabel = (TextView) findViewById(R.id.txtvwG2ParameterLabel);
		txtvwG2ParameterLabel.setTypeface(txtvwG2ParameterLabel.getTypeface(), Typeface.BOLD);
		txtvwG2CurrentValueLabel = (TextView) findViewById(R.id.txtvwG2CurrentValueLabel);
		txtvwG2MinValueLabel = (TextView) findViewById(R.id.txtvwG2MinValueLabel);
		txtvwG2MaxValueLabel = (TextView) findViewById(R.id.txtvwG2MaxValueLabel);
		txtvwCurrentValueLabelG3 = (TextView) findViewById(R.id.txtvwCurrentValueLabelG3);
		txtvwMinValueLabelG3 = (TextView) findViewById(R.id.txtvwMinValueLabelG3);
		txtvwMaxValueLabelG3 = (TextView) findViewById(R.id.txtvwMaxValueLabelG3);
		txtvwG2CurrentValueLabel.setTypeface(txtvwG2CurrentValueLabel.getTypeface(), Typeface.BOLD);
		txtvwG2MinValueLabel.setTypeface(txtvwG2MinValueLabel.getTypeface(), Typeface.BOLD);
		txtvwG2MaxValueLabel.setTypeface(txtvwG2MaxValueLabel.getTypeface(), Typeface.BOLD);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvwG2DataMonitor.setLayoutManager(layoutManager);
		ig2DataMonitorDisplayObserver_2 = this;
		changedParameterList = new ArrayList<>();
		g2DataMonitorDisplayAdapter = new G2DataMonitorDisplayAdapter_2(this, changedParameterList);
		// Stable ids let the RecyclerView reuse item views across notifyDataSetChanged, which
		// displayGroupData calls on every update.
		g2DataMonitorDisplayAdapter.setHasStableIds(true);
		rvwG2DataMonitor.setAdapter(g2DataMonitorDisplayAdapter);
	}

	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
	}

	@Override
	protected boolean hasChyron() {
		return true;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return true;
	}

	@Override
	protected void onResume() {
		// Menu items and column labels are set again on each resume, so text and menus are current
		// after returning from another screen.
		super.onResume();
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(true, true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // When monitoring is not running, the refresh icon shows paused straight away instead of
        // waiting for a data callback.
        if (!g2DataMonitorDisplayPresenter.continueMonitoring()) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
		}
		setTitle(getResources().getString(R.string.str_g1_data_monitoring), true,
				128200);
		txtvwG2ParameterLabel.setText(R.string.str_g2_parameter);
		txtvwG2CurrentValueLabel.setText(R.string.str_g2_current_value);
		txtvwG2MinValueLabel.setText(R.string.str_g2_min);
		txtvwG2MaxValueLabel.setText(R.string.str_g2_max);
		txtvwCurrentValueLabelG3.setText(R.string.str_g2_current_value);
		txtvwMinValueLabelG3.setText(R.string.str_g2_min);
		txtvwMaxValueLabelG3.setText(R.string.str_g2_max);
	}

	@Override
	public G2DataMonitorDisplayActivity_2 getActivity() {
		return this;
	}

	/**
	 * Method which is called when data is available. i.e. when fresh set of
	 * data is fetched.
	 */
	@Override
	public void onDataAvailable(MonitorGroup monitorGroup) {
		// Icon priority is recording, then monitoring, then paused. For example, if both
		// continueRecording and continueMonitoring are true, RECORDING is shown.
		super.onDataAvailable(monitorGroup);
		if (g2DataMonitorDisplayPresenter.continueRecording()) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
		} else if (g2DataMonitorDisplayPresenter.continueMonitoring()) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.MONITORING);
		} else {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
		}
		hideDelayIndicator();
	}

	/**
	 * Method which is called on refreshing the view on pull down.
	 */
	@Override
	public void refreshView() {
		// Stops the pull-down spinner at once. The presenter's manual refresh request then
		// replaces the swipe gesture; when no ECM image is connected, a toast is shown first.
		mSwipeRefreshLayout.setRefreshing(false);
		setSwipeDown(true);
		String monitoringRate = String.valueOf(g2DataMonitorDisplayPresenter.monitoringRateValue);
		String monitoringRateUnit = g2DataMonitorDisplayPresenter.monitoringRateUnit;
		if(!getCurrentState.getECMImageConnected()) {
			Toast.makeText(this, R.string.str_g2_manualRefresh_toast_msg, Toast.LENGTH_LONG).show();
		}
		g2DataMonitorDisplayPresenter.requestDataOnManualRefresh();
	}

	@Override
	public void onMonitorStopped() {
		// Navigates only when a target class has been stored in cls.
		if (cls != null) {
			navigate();
		}
		hideDelayIndicator();
		GetCurrentState getCurrentState = fetchPICData();
		// After monitoring stops, a fresh manual request is sent if the device is disconnected or
		// the adapter link was lost.
		if (!getCurrentState.getConnected() || getCurrentState.getConnectionToAdapterLost()) {
			g2DataMonitorDisplayPresenter.requestDataOnManualRefresh();
		}
	}


	/**
	 * Set by onBackPressed and consumed by displayGroupData, which skips one list refill when
	 * monitoring is not running.
	 */
	private boolean isClickOnBack = false;
	/**
	 * Replaces the selection with a fresh one-element list, switches the presenter to the
	 * parameter view, passes it the id when one exists, and re-arms the parameter toast.
	 */
	public void displaySelectedParamUI(ChangedParameterDataOM changedParameter) {
		if (changedParameter == null){
			selectedParameterList = new ArrayList<>();
		}else{
			if (selectedParameterList != null){
				selectedParameterList.clear();
			}
			selectedParameterList = new ArrayList<>();
		}

		selectedParameterList.add(changedParameter);
		g2DataMonitorDisplayPresenter.setCurrentView(Constant.MonitoringViewTypes.ParameterMonitoringView);
		if(changedParameter != null && changedParameter.getId() != null) {
			g2DataMonitorDisplayPresenter.setSelectedParameterID(changedParameter.getId());
		}
		bDisplayeParamData = true;
	}

	/**
	 * End point implementation that displays data on the screen when it's ready.
	 * @param monitorGroup
	 */
	@Override
	public void displayParamData(final MonitorGroup monitorGroup) {
		// Records the data through the base class on the calling thread; all view changes run
		// afterwards on the UI thread.
		super.onDataAvailable(monitorGroup);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
				viewFlipperG2.setDisplayedChild(2);
				txtvwCurrentValueLabelG3.setTypeface(txtvwG2CurrentValueLabel.getTypeface(), Typeface.BOLD);
				txtvwMinValueLabelG3.setTypeface(txtvwG2CurrentValueLabel.getTypeface(), Typeface.BOLD);
				txtvwMaxValueLabelG3.setTypeface(txtvwG2CurrentValueLabel.getTypeface(), Typeface.BOLD);
				ChangedParameterDataOM changedParameterDataOM = null;

				// Depends on displaySelectedParamUI having run first. The stored entry acts as the
				// fallback when no newer reading matches.
				changedParameterDataOM = selectedParameterList.get(0);

				// Only Parameter and its attributes display
				if (monitorGroup != null && monitorGroup.getChangedParameters() != null) {
					for (ChangedParameterDataOM changedParameterData : monitorGroup.getChangedParameters()) {
						// Ids are compared without regard to case. The first match in the new
						// group data replaces the stored snapshot, so current, min and max values
						// come from the latest reading.
						if (changedParameterDataOM.getId().equalsIgnoreCase(changedParameterData.getId())) {
							changedParameterDataOM = changedParameterData;
							break;
						}
					}
				}

				if(changedParameterDataOM != null) {
					String unit = "";
					// Builds the header text, e.g. name "Speed" and unit "rpm" give "Speed  (rpm)
					// ". An empty or null unit gives "Speed  ".
					if (changedParameterDataOM.getUnit() != null && !changedParameterDataOM.getUnit().isEmpty()) {
						unit = " (" + changedParameterDataOM.getUnit() + ")";
					}
					txtvwG2GroupName.setText(changedParameterDataOM.getName() + " " + unit + " ");
					txtvwG3CurrentValue.setTypeface(null, Typeface.BOLD);
					txtvwG3CurrentValue.setText(changedParameterDataOM.getValue());
					txtvwG3MinimumValueRecorded.setText(changedParameterDataOM.getMin());
					txtvwG3MaximumValueRecorded.setText(changedParameterDataOM.getMax());
				}
				if(bDisplayeParamData) {
					displayToastMessage();
					bDisplayeParamData = false;
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		isClickOnBack = true;
		if (g2DataMonitorDisplayPresenter.getCurrentView() == Constant.MonitoringViewTypes.ParameterMonitoringView) {
			g2DataMonitorDisplayPresenter.setCurrentView(Constant.MonitoringViewTypes.GroupMonitoringView);
			rvwG2DataMonitor.invalidate();
			bDisplayGroupData = true;
		} else if (g2DataMonitorDisplayPresenter.getCurrentView() == Constant.MonitoringViewTypes.GroupMonitoringView
				|| g2DataMonitorDisplayPresenter.getCurrentView() == Constant.MonitoringViewTypes.NoDataView) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
			g2DataMonitorDisplayPresenter.stopMonitoring();
			g2DataMonitorDisplayPresenter.stopRecording();
			super.onBackPressed();
		}
		if (toast != null) {
			toast.cancel();
		}
	}

	/**
	 * Updates the refresh tab icon while waiting for the next monitoring cycle.
	 */
	@Override
	public void onMonitorWaiting() {
		if (g2DataMonitorDisplayPresenter.continueRecording()) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
		} else {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
		}
	}

	@Override
	public void onBeforeRefreshingData() {
		if (g2DataMonitorDisplayPresenter.continueRecording()) {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
		} else {
			getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Handles two cases: the whole app is in the background, or only another screen is in
		// front. Only the second case stops monitoring.
		if(InsiteUtil.isAppBackground(getApplicationContext())) {
			if(g2DataMonitorDisplayPresenter.continueRecording()) {
				// The old notification is cancelled first so a single notification remains, and
				// its text includes the group name currently shown.
				CustomNotificationManager.getInstance().cancelNotification();
				CustomNotificationManager.getInstance().sendNotification(G2DataMonitorDisplayActivity_2.class, getApplicationContext(), getResources().getString(R.string.str_notification_recording, txtvwG2GroupName.getText()));
			} else {
				sendPageLodingNotification(getClass());
			}
		} else {
			if(g2DataMonitorDisplayPresenter.continueMonitoring()) {
				// Recording is left running here; only monitoring is stopped, and the icon is
				// paused.
				g2DataMonitorDisplayPresenter.stopMonitoring();
				getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void displayNoData(final MonitorGroup monitorGroup) {
		// Shows the no-data panel and marks the presenter's view as NoDataView on the UI thread.
		// The manual refresh request below is made on the calling thread without waiting for that
		// runnable.
		super.onDataAvailable(monitorGroup);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
				txtvwG2GroupName.setText(monitorGroup.getName());
				viewFlipperG2.setDisplayedChild(1);
				txtvwG2Nodata.setText(R.string.str_g2_no_data_message_title);
				txtvwG2NodataDesc.setText(R.string.str_g2_no_data_message_text);
				g2DataMonitorDisplayPresenter.setCurrentView(Constant.MonitoringViewTypes.NoDataView);
			}
		});
		g2DataMonitorDisplayPresenter.requestDataOnManualRefresh();
	}

	@Override
	public void displayGroupData(final MonitorGroup monitorGroup) {
		super.onDataAvailable(monitorGroup);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, monitorGroup.getEquipmentIdentifier(), monitorGroup.getDeviceName(), "");
				txtvwG2GroupName.setText(monitorGroup.getName());
				// When data is unavailable or the list is null, only the subtitle and group name
				// change, and the list keeps its old rows.
				if (monitorGroup.getDataAvailable() && monitorGroup.getChangedParameters() != null) {
					viewFlipperG2.setDisplayedChild(0);
					// Right after back with monitoring stopped, the existing rows are kept once
					// and the flag is reset.
					if(isClickOnBack && !g2DataMonitorDisplayPresenter.continueMonitoring()){
						isClickOnBack = false;
					}else{
						// Clears only when the new list is non-empty. An empty update therefore
						// keeps the previous rows, and addAll adds nothing.
						if (monitorGroup.getChangedParameters().size() > 0) {
							changedParameterList.clear();
						}
						// Save the state of RecyclerView
						recyclerViewState = rvwG2DataMonitor.getLayoutManager().onSaveInstanceState();
						// Restore state of RecyclerView
						rvwG2DataMonitor.getLayoutManager().onRestoreInstanceState(recyclerViewState);
						changedParameterList.addAll(monitorGroup.getChangedParameters());
					}
					// Runs in both branches, so the adapter redraws even when the rows were kept.
					g2DataMonitorDisplayAdapter.notifyDataSetChanged();
					if(bDisplayGroupData) {
						displayToastMessage();
						bDisplayGroupData = false;
					}
				}
			}
		});
	}

	/**
	 * Shows the monitoring-rate toast only while monitoring and with no ECM image connected. For
	 * example, rate 5 and unit "sec" are formatted into the message, placed at the bottom with a
	 * 100 px offset.
	 */
	public void displayToastMessage() {
		String monitoringRate = String.valueOf(g2DataMonitorDisplayPresenter.monitoringRateValue);
		String monitoringRateUnit = g2DataMonitorDisplayPresenter.monitoringRateUnit;
		if (g2DataMonitorDisplayPresenter.continueMonitoring() && !getCurrentState.getECMImageConnected()) {
			toast = Toast.makeText(getApplicationContext(), getStringFromId(R.string.str_monitoring_toast_message, monitoringRate, monitoringRateUnit), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.BOTTOM, 0, 100);
			toast.show();
		}
	}

	@Override
	public void startRecording() {
		// Only the icon changes here; recording state itself is read from the presenter elsewhere.
		getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORDING);
	}

	@Override
	public void stopRecording() {
	}

	@Override
	public void showDisconnectIconOnException() {
		// Shows the disconnected state on the refresh tab when the presenter reports an exception.
		getChyronManager().updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.DISCONNECTED);
	}

	@Override
	public void onEquipmentReconnect() {
		// Reloading starts and finishes activities, so it is posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				reloadG2Screen();
			}
		});
	}

	/**
	 * Method which reloads the current Screen while adapter getting connected.
	 */
	private void reloadG2Screen() {
		// Uses the same extra keys that onCreate reads, so the new instance reopens the same group
		// and parameters. finish keeps two copies of this screen off the back stack.
		Bundle bundle = new Bundle();
		bundle.putInt("GroupId", groupId);
		bundle.putString("GroupName", groupName);
		// The cast holds because parameterIdList only ever holds an ArrayList from the field
		// initializer or getStringArrayList.
		bundle.putStringArrayList("ParameterList", (ArrayList<String>) parameterIdList);
		transitionTo(G2DataMonitorDisplayActivity_2.class, bundle);
		finish();
	}

	/**
	 * Method which stops Parameter & Group Monitoring and Recording from Tab 1.
	 */
	public void stopMonitoringFromTab1() {
		// Stops both activities in the presenter but leaves the refresh icon unchanged.
		g2DataMonitorDisplayPresenter.stopMonitoring();
		g2DataMonitorDisplayPresenter.stopRecording();
	}

	/**
	 * Target screen for navigate; onMonitorStopped opens it only when non-null.
	 */
	private Class cls = null;
	/**
	 * Method which launches the click-ed screen.
	 */
	public void navigate() {
		// REORDER_TO_FRONT brings an existing instance of the target forward instead of stacking a
		// new one, and the extra marks the launch as coming from the menu.
		Intent intent = new Intent(this, cls);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.putExtra("LaunchedFromMenu", true);
		startActivity(intent);
	}
}
