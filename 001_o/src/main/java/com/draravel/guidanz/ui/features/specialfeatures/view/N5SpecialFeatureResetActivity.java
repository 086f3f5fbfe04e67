/*
 * Shows a confirmation screen for resetting one feature, whose name arrives as an intent extra,
 * and hands the reset itself to a presenter. onCreate reads the name and picks the title by
 * comparing the name, ignoring case, with the trip-information string. It then binds the views in
 * init, creates the presenter and passes the name to it. Tapping the reset button asks the
 * presenter to check MLS domain access. When updateUI is later called, it swaps the confirmation
 * layout for the write layout and asks the presenter for data.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N5SpecialFeatureResetPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.Objects;

public class N5SpecialFeatureResetActivity extends GuidanzBaseActivity<IModelDataOM> implements IN5SpecialFeatureResetObserver {
	
	private Button btnN5Reset;
	/**
	 * Static, so it is shared by every instance; onCreate sets it back to null each time a screen
	 * is created.
	 */
	public static LoadSpecialFeature loadSpecialFeature;
	/**
	 * Defaults to empty so the comparisons still run when no extras arrive; a bundle that lacks
	 * the key replaces it with null instead.
	 */
	public String feature="";
	private TextView txtvwN5ProcessTitle,txtvwN5ProcessSubTitle,txtvwWifiInfo, txtvwBatteryInfo;
	private LinearLayout LayoutN5ResetWrite,LayoutN5Reset;
	private N5SpecialFeatureResetPresenter n5SpecialFeatureResetPresenter;


	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_n5_feature_reset, null));
        
        /* Retrieving the feautre name sent through arguments.*/
        Bundle b = getIntent().getExtras();
        if(b!=null)
        {
        	// The feature name is always read from the DUTY_CYCLE_MONITOR key, whichever feature
        	// is being reset.
        	feature = b.getString(DashboardArgsConstants.DUTY_CYCLE_MONITOR);
        }
        
        // requireNonNull throws NullPointerException when the bundle lacked the key; a
        // trip-information name gets its own title, and any other name gets the general page
        // title.
        if(!Objects.requireNonNull(feature).equalsIgnoreCase(getResources().getString(R.string.str_trip_information)))
        	setTitle(getResources().getString(R.string.str_n1_page_title), true, 59800);
        else
        	setTitle(getResources().getString(R.string.str_trip_information), true, 59763);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        initialize();
        // init builds its title text from feature, so it must run after feature is read above.
        init();
        loadSpecialFeature = null;
        // The click listener set in init reads this field only when tapped, so assigning it after
        // init still leaves it set by the time a click arrives.
        n5SpecialFeatureResetPresenter = new N5SpecialFeatureResetPresenter(this);
        setPresenter(n5SpecialFeatureResetPresenter);
        n5SpecialFeatureResetPresenter.setFeature(feature);
    }
	
	@SuppressWarnings("deprecation")
	private void init() 
	{
		btnN5Reset = (Button) findViewById(R.id.btnN5Reset);
		txtvwN5ProcessTitle = (TextView) findViewById(R.id.txtvwN5ProcessTitle);
		LayoutN5Reset = (LinearLayout) findViewById(R.id.layoutN5Reset);
		LayoutN5ResetWrite = (LinearLayout) findViewById(R.id.layoutN5ResetWrite);
		txtvwN5ProcessSubTitle = (TextView) findViewById(R.id.txtvwN5ProcessSubTitle);
		txtvwWifiInfo = (TextView) findViewById(R.id.txtvwWifiInfo);
		txtvwBatteryInfo = (TextView) findViewById(R.id.txtvwBatteryInfo);
		// fromHtml renders the markup in each concatenated alert title and description pair.
		txtvwWifiInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_connection_alert) + getResources().getString(R.string.str_k4_connection_alert_desc)));
		txtvwBatteryInfo.setText(Html.fromHtml(getResources().getString(R.string.str_k4_battery_alert) + getResources().getString(R.string.str_k4_battery_alert_desc)));
		LayoutN5Reset.setVisibility(View.VISIBLE);
		
		if(!Objects.requireNonNull(feature).equalsIgnoreCase(getResources().getString(R.string.str_trip_information)))
		{
			// Other features get the reset text formatted with the raw feature name and no
			// subtitle; trip information also shows a description built from the lowercased name.
			txtvwN5ProcessTitle.setText(StringProvider.formatToString(R.string.str_reset_duty, feature));
			txtvwN5ProcessSubTitle.setVisibility(View.GONE);
		}
		else
		{
			txtvwN5ProcessTitle.setText(StringProvider.formatToString(R.string.str_reset_trip, getString(R.string.str_trip_information)));
			txtvwN5ProcessSubTitle.setText(StringProvider.formatToString(R.string.str_reset_trip_desc,getString(R.string.str_trip_information).toLowerCase()));
		}
			
		btnN5Reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the access check starts here; the reset continues in updateUI once that is
				// called.
				n5SpecialFeatureResetPresenter.checkMLSDomainAccess();
			}
		});
	}

	@Override
	protected void configureChyronTabs() 
	{
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, 	true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, 		true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, 	true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, 		false);
	}

	@Override
	public void updateUI() 
	{
		// The caller may be on a background thread, and Android views may only be changed on the
		// main thread.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				setAppLanugage();
				LayoutN5Reset.setVisibility(View.GONE);
				LayoutN5ResetWrite.setVisibility(View.VISIBLE);
				// Page transitions are blocked and the layouts switched before requestData starts
				// the operation.
				preventPageTransition();
				n5SpecialFeatureResetPresenter.requestData();
			}
		});
		
	}

	@Override
	protected boolean hasBackButton() 
	{
		return true;
	}

	@Override
	protected boolean hasChyron() 
	{
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() 
	{
		return false;
	}
}
