/*
 * Screen that lets the user reorder favorite monitor groups and save the new order. onCreate
 * builds the views, prepares the save button, then creates a presenter and asks it for data. The
 * presenter's results come back through onDataAvailable. A dashboard fills the reorder view with
 * the sorted Favorite section, and a successful status after saving opens a status message screen
 * and closes this one.
 */
package o;

import android.os.Bundle;
import android.view.View;

import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View layer for favorites reorder functionality
 *
 */
public class FavoritesOrderActivity extends BaseDataActivity<BaseResponse> implements DataLine {

	private FavoritesReorderView reorderView;
	private ImageTextButton saveButton;
	private FavoritesOrderPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = getLayoutInflater().inflate(com.draravel.guidanz.R.layout.activity_g7_favorites_display_order_2, null);
		setView(contentView);
		setTitle(getResources().getString(com.draravel.guidanz.R.string.str_g7_reorder_favorites), true, 128200);
		initialize();
		// findViews must run before setupSaveButton and setSaveClickListener, because both use
		// saveButton and reorderView.
		findViews();
		setupSaveButton();
		setSaveClickListener();
		presenter = new FavoritesOrderPresenter(this);
		setPresenter(presenter);
		setSwipeDown(false);
		presenter.requestData();
	}

	public void findViews() {
		reorderView = (FavoritesReorderView) findViewById(com.draravel.guidanz.R.id.g7ReorderView);
		saveButton = (ImageTextButton) findViewById(com.draravel.guidanz.R.id.imgtxtvwG7Save);
	}

	public void setupSaveButton() {
		disableSave();
		reorderView.setBtnSave(saveButton);
		// The button stays disabled unless the intent has extras whose IsLoadedForChangeOrder flag
		// is absent or false, so a missing intent or missing extras keeps it disabled.
		if (getIntent() != null && getIntent().getExtras() != null
				&& ! getIntent().getExtras().getBoolean("IsLoadedForChangeOrder", false)) {
			enableSave();
		}
	}

	public void enableSave() {
		saveButton.setImage(8690);
		saveButton.getImageView().setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_white));
		saveButton.getTextView().setTextAppearance(this, com.draravel.guidanz.R.style.BoldLargeTextStyle);
		saveButton.getTextView().setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_white));
		saveButton.setBackgroundColor(getResources().getColor(com.draravel.guidanz.R.color.color_medium_blue));
		saveButton.setEnabled(true);
	}

	public void disableSave() {
		saveButton.setImage(8690);
		saveButton.getImageView().setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_light_gray));
		saveButton.getTextView().setTextAppearance(this, com.draravel.guidanz.R.style.BoldLargeTextStyle);
		saveButton.getTextView().setTextColor(getResources().getColor(com.draravel.guidanz.R.color.color_light_gray));
		saveButton.setBackgroundColor(getResources().getColor(com.draravel.guidanz.R.color.color_gray));
		saveButton.setEnabled(false);
	}

	public void setSaveClickListener() {
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the view's current item order to the presenter; the reply arrives later
				// through onDataAvailable.
				presenter.saveOrder(reorderView.getItems());
			}
		});
	}

	@Override
	public void onDataAvailable(final BaseResponse data) {
		super.onDataAvailable(data);
		isDataLoading = false;
		// View updates are posted with runOnUiThread so they run on the main thread, whatever
		// thread delivered the data.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (data instanceof DataMonitorDashboard) {
					DataMonitorDashboard dataMonitorDashboard = (DataMonitorDashboard) data;
					FavoritesOrderActivity.this.setSubTitle(
							Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
							dataMonitorDashboard.getEquipmentIdentifier(),
							dataMonitorDashboard.getDeviceName(), "");
					List<MonitorGroupInfo> monitorGroupInfos = new ArrayList<MonitorGroupInfo>();
					// Expects the dashboard to contain a section named Favorite.
					List<MonitorGroupInfo> favoriteGroupInfos = MonitorSectionUtils.findSectionByName(
							dataMonitorDashboard.getMonitorSections(), "Favorite").getMonitorGroupInfos();
					// Sorts the section's own list in place, ascending by order, before copying it
					// into a new list for the view.
					Collections.sort(favoriteGroupInfos,
							new Comparator<MonitorGroupInfo>() {
								public int compare(MonitorGroupInfo monitorGroupInfo1,
										MonitorGroupInfo monitorGroupInfo2) {
									return compareByOrder(monitorGroupInfo1, monitorGroupInfo2);
								}

								public int compareByOrder(MonitorGroupInfo monitorGroupInfo1, MonitorGroupInfo monitorGroupInfo2){
									// Subtracts the order values, so a negative result puts the
									// first item earlier; for example, orders 3 and 1 give 2, so
									// the item with order 1 comes first.
									return monitorGroupInfo1.getOrder() - monitorGroupInfo2.getOrder();
								}
							});
					monitorGroupInfos.addAll(favoriteGroupInfos);
					reorderView.setItems(monitorGroupInfos);
				}
				if (data instanceof StatusData) {
					StatusData statusData = (StatusData) data;
					// Only a Success status, in any letter case, navigates away; any other status
					// leaves this screen open.
					if (statusData.getStatus().equalsIgnoreCase("Success")) {
						Bundle bundle = new Bundle();
						bundle.putString("StatusMessage",
								statusData.getStatusMessage());
						FavoritesOrderActivity.this.transitionTo(StatusMessageActivity.class, bundle);
						// Finishing removes this screen, so going back from the status message
						// does not return to the reorder list.
						FavoritesOrderActivity.this.finish();
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sets the standard menu entries each time the screen resumes, and turns the share entry
		// off.
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(true, true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare,  false, false);
	}

	@Override
	protected boolean hasChyron() {
		return false;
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
	protected void configureChyronTabs() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		sendPageLodingNotification(this.getClass());
	}
}
