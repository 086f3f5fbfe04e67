/*
 * Lists a device's favorite items in their stored order so the user can reorder and save them.
 * onCreate inflates the layout, finds the list and save button, sets the button's starting look
 * from the launching intent, wires the save listener and then creates the ReorderPresenter.
 * onResume asks that presenter for data, and results return through onDataAvailable. On the UI
 * thread it either fills the list from an EquipmentItem's Favorite section sorted by order or
 * handles a StatusData result. Saving sends the list's current item order to the presenter.
 */
package o;

import android.os.Bundle;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReorderActivity<T extends EquipmentItem> extends BaseActivity<DataItem> implements DataListener {

	/**
	 * Receives showMessage from the data callback; starts as this and can be replaced through
	 * setActivity.
	 */
	private ReorderActivity activity = this;
	/**
	 * Stays true when the intent has no extras or no flag; it decides both the save button's
	 * starting state and whether a back button is shown.
	 */
	private boolean calledFromChangePosition = true;
	
	private ReorderListView reorderView;
	
	/* Button */
	private SaveImageTextView saveButton;
	
	/* Presenter */
	protected ReorderPresenter saveButtonPresenter;
	
	protected void onCreate(Bundle saved){
		super.onCreate(saved);
		
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(),
					DeviceSession.getInstance().getDeviceName(), "");
		
		
		final View content = getLayoutInflater().inflate(R.layout.activity_reorder_list, null);
		setView(content);
		
		// findViews must run before the three calls below, which all use saveButton or
		// reorderView.
		findViews();
		
		/* Set the state of button */
		setupButtonState();
		bindSaveButton();
		setSaveClickListener();
		
		initialize();
		setSwipeDown(false);
		// Created at the end of onCreate, so it is set before onResume calls requestData.
		saveButtonPresenter = new ReorderPresenter<>(activity);
		setPresenter(saveButtonPresenter);
	}
	
	public void setActivity(ReorderActivity activity){
		this.activity = activity;
	}
	
	/**
	 * to set the state of button
	 */
	public void setupButtonState(){
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			calledFromChangePosition = bundle.getBoolean("CALLED_FROM_CHANGE_POSITION", true);
		}
		// Opened for a position change, the save button starts disabled; otherwise it starts
		// enabled.
		if(calledFromChangePosition){
			disableSaveButton();
		}
		else{
			enableSaveButton();
		}
	}

	public void findViews(){
		reorderView = (ReorderListView)findViewById(R.id.reorderView);
		saveButton = (SaveImageTextView)findViewById(R.id.imgtxtvwSave);
	}
	
	public void bindSaveButton(){
		reorderView.setBtnSave(saveButton);
	}
	
	/**
	 * Same icon and text style as disableSaveButton; only white text on medium blue and the
	 * enabled flag differ.
	 */
	public void enableSaveButton(){	
		saveButton.setImage(8690);
		saveButton.getTitleView().setTextColor(getResources().getColor(R.color.color_white));
		saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
		saveButton.getLabelView().setTextColor(getResources().getColor(R.color.color_white));
		saveButton.setBackgroundColor(getResources().getColor(R.color.color_medium_blue));
		saveButton.setEnabled(true);
	}
	
	/**
	 * Light gray text on a gray background, and clicks are turned off.
	 */
	public void disableSaveButton(){
		saveButton.setImage(8690);
		saveButton.getTitleView().setTextColor(getResources().getColor(R.color.color_light_gray));
		saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
		saveButton.getLabelView().setTextColor(getResources().getColor(R.color.color_light_gray));
		saveButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
		saveButton.setEnabled(false);
	}
	
	public void setSaveClickListener(){
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Copies the list's items in their current on-screen order, which becomes the
				// order saved; each DataItem is cast to ChildItem, so any other type throws
				// ClassCastException.
				List<ChildItem> childItems = new ArrayList<ChildItem>();
				for(DataItem di : reorderView.getItems()){
					childItems.add((ChildItem)di);
				}
				saveButtonPresenter.saveOrder(childItems);
				
			}
		});
	}
	
	public void showMessage(String message){
		// TODO for showing the message
	}
	
	protected void configureChyronTabs(){
		
	}
	
	/**
	 * A back button appears only when the screen was opened for a position change.
	 */
	protected boolean hasBackButton(){
		if(calledFromChangePosition){
			return true;
		}
		else{
			return false;
		}
	}
	
	protected boolean hasOptionsMenu(){
		return true;
	}
	
	protected boolean hasChyron(){
		return false;
	}
	
	public void onDataAvailable(DataItem data){
		super.onDataAvailable(data);
		
		isDataLoading = false;
		
		final DataItem response = data;
		// runOnUiThread lets the subtitle and list be updated whichever thread delivers the
		// callback.
		runOnUiThread(new Runnable() {	
			public void run() {
				if(response instanceof EquipmentItem){
					EquipmentItem equipment = (EquipmentItem)response;
					setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, equipment.getEquipmentIdentifier(), equipment.getDeviceName(), "");
					
					List<DataItem> items = new ArrayList<DataItem>();
					List<ChildItem> childItems = ItemFinder.find(equipment.getSection(), "Favorite").getChildren();
					
					// sort by order
					Collections.sort(childItems, new Comparator<ChildItem>() {

						@Override
						public int compare(ChildItem first, ChildItem second) {
							return compareOrder(first, second);
						}
						
						public int compareOrder(ChildItem first, ChildItem second){
							return first.getOrder() - second.getOrder();
						}
					});
					for(ChildItem ci : childItems){
						items.add((DataItem)ci);
					}
					
					reorderView.setItems(items);
				}
				if(response instanceof StatusData){
					StatusData sd = (StatusData)response;
					// Only a "Success" status, in any letter case, is passed to showMessage; other
					// statuses are ignored.
					if(sd.getStatus().equalsIgnoreCase("Success")){
							activity.showMessage(sd.getStatusMessage());
					}
					
				}
			}
		});
	}
	
	protected void onResume() {
		super.onResume();
		// Data is requested on every resume, so coming back to this screen reloads the favorites.
		saveButtonPresenter.requestData();
		
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);/*to make menu item visible with enable*/
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);/*to make menu item visible with enable*/
		configureMenuItemsForMLS(true, true);/*parameter e.g. isVisible, isEnable*/
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);/*to make menu item call visible with enable*/
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);/*to make menu item settings visible with enable*/
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);/*to make menu item share visible with enable*/
		configureMenuItemsForMLS(true, true);/*parameter e.g. isVisible, isEnable*/
	}
	
	protected void onStop(){
		super.onStop();
		// Sends the page notification with this screen's class each time it stops.
		sendPageLodingNotification(getClass());
	}
}
