/*
 * Shows the favorite monitor groups of a data monitor dashboard in a reorderable list and saves
 * the order the user sets. onCreate builds the layout, binds the list and the save button, sets
 * the button's starting state and click handler, then creates the presenter and asks it for data.
 * The presenter answers through onDataAvailable with either a DataMonitorDashboard, which fills
 * the list sorted by order, or a StatusData, which on success moves on to the parameter groups
 * screen.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.os.Bundle;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G7FavoritesDisplayOrderPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.customview.ReorderView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class G7FavoritesDisplayOrderActivity_2 extends
		GuidanzBaseActivity<IModelDataOM> implements
		IG7FavoritesDisplayOrderObserver_2 {
	private ReorderView g7ReorderView;
	private G7FavoritesDisplayOrderPresenter_2 g7FavoritesDisplayOrderPresenter;
	private ImageTextCustomView imgtxtvwG7Save;

	/**
	 * Left empty because hasChyron returns false for this screen.
	 */
	@Override
	protected void configureChyronTabs() {
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasChyron() {
		return false;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(getLayoutInflater().inflate(
				R.layout.activity_g7_favorites_display_order_2, null));
		setTitle(
				getResources().getString(R.string.str_g7_reorder_favorites),
				true, 128200);
		// init must run before setValue and setListener, because both use the views it looks up.
		initialize();
		init();
		setValue();
		setListener();
		// The click handler set above reads this field only when it is clicked, so assigning the
		// presenter after setListener works as long as no click comes before this line.
		g7FavoritesDisplayOrderPresenter = new G7FavoritesDisplayOrderPresenter_2(
				G7FavoritesDisplayOrderActivity_2.this);
		setPresenter(g7FavoritesDisplayOrderPresenter);
		setSwipeDown(false);
		// The result comes back later through onDataAvailable.
		g7FavoritesDisplayOrderPresenter.requestData();
	}

	public void init() {
		g7ReorderView = (ReorderView) findViewById(R.id.g7ReorderView);
		imgtxtvwG7Save = (ImageTextCustomView) findViewById(R.id.imgtxtvwG7Save);

	}

	/**
	 * The save button starts disabled. It is enabled only when the launching intent has extras and
	 * IsLoadedForChangeOrder is false or missing, so with no extras at all it stays disabled.
	 */
	public void setValue() {
		setSaveButtonDisable();
		// The reorder view gets the button so it can act on it.
		g7ReorderView.setBtnSave(imgtxtvwG7Save);
		if (getIntent() != null
				&& getIntent().getExtras() != null
				&& !getIntent().getExtras().getBoolean(
						"IsLoadedForChangeOrder", false)) {
			setSaveButtonEnable();
		}
	}

	/**
	 * Both state setters apply the same image and text style and differ only in colors and the
	 * enabled flag, so change them together.
	 */
	public void setSaveButtonEnable() {
		imgtxtvwG7Save.setImage(8690);
		imgtxtvwG7Save.getImgCustomView().setTextColor(
				getResources().getColor(R.color.color_white));
		imgtxtvwG7Save
				.getTxtCustomView()
				.setTextAppearance(
						G7FavoritesDisplayOrderActivity_2.this,
						R.style.BoldLargeTextStyle);
		imgtxtvwG7Save.getTxtCustomView().setTextColor(
				getResources().getColor(R.color.color_white));
		imgtxtvwG7Save.setBackgroundColor(getResources().getColor(
				R.color.color_medium_blue));
		imgtxtvwG7Save.setEnabled(true);
	}

	public void setSaveButtonDisable() {
		imgtxtvwG7Save.setImage(8690);
		imgtxtvwG7Save.getImgCustomView().setTextColor(
				getResources().getColor(R.color.color_light_gray));
		imgtxtvwG7Save
				.getTxtCustomView()
				.setTextAppearance(
						G7FavoritesDisplayOrderActivity_2.this,
						R.style.BoldLargeTextStyle);
		imgtxtvwG7Save.getTxtCustomView().setTextColor(
				getResources().getColor(R.color.color_light_gray));
		imgtxtvwG7Save.setBackgroundColor(getResources().getColor(
				R.color.color_gray));
		imgtxtvwG7Save.setEnabled(false);
	}

	public void setListener() {
		imgtxtvwG7Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the list in the order the reorder view holds at click time.
				g7FavoritesDisplayOrderPresenter
						.reorderFavorites(g7ReorderView.getList());
			}
		});
	}

	@Override
	public void onDataAvailable(final IModelDataOM model) {
		super.onDataAvailable(model);
		// Cleared before the UI work is posted, so the loading state ends even when the model
		// matches neither type below.
		isDataLoading = false;
		// Posted to the UI thread, so list updates and navigation run on the main thread whichever
		// thread delivers the model.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (model instanceof DataMonitorDashboard) {
					final DataMonitorDashboard dataMonitorDashboard = (DataMonitorDashboard) model;
					setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
							dataMonitorDashboard.getEquipmentIdentifier(),
							dataMonitorDashboard.getDeviceName(), "");
					final List<IModelDataOM> masterDataList = new ArrayList<IModelDataOM>();
					// Takes the groups of the section that is found by the name Favorite.
					final List<MonitorGroupInfo> groupInfos = InsiteUtil
							.findInArrayList(
									dataMonitorDashboard.getMonitorSections(),
									"Favorite")
							.getMonitorGroupInfos();
					// Show favorites in their stored display order
					Collections.sort(groupInfos,
							new Comparator<MonitorGroupInfo>() {
								@Override
								public int compare(MonitorGroupInfo arg0,
										MonitorGroupInfo arg1) {
									// Sorts ascending by order, so orders 3, 1, 2 come out as 1,
									// 2, 3. The result is negative when arg0 belongs first.
									return arg0.getOrder() - arg1.getOrder();
								}
							});
					masterDataList.addAll(groupInfos);
					g7ReorderView.updateList(masterDataList);
				}
				if (model instanceof StatusData) {
					StatusData statusData = (StatusData) model;
					// The check ignores case, so SUCCESS also counts. Any other status leaves the
					// user on this screen.
					if (statusData.getStatus().equalsIgnoreCase(
							"Success")) {
						Bundle bundle = new Bundle();
						bundle.putString("StatusMessage",
								statusData.getStatusMessage());
						transitionTo(
								G5ManageParameterGroupsActivity_2.class, bundle);
						// finish removes this screen, so pressing back does not return to the
						// reorder list.
						finish();
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Menu items are set again on every resume. Share is the only item passed false here.
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(true, true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sendPageLodingNotification(getClass());
	}
}
