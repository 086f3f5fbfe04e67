/*
 * Builds a pop-up navigation menu as a vertical list of MenuItemView rows, one per string
 * resource, all hidden at first. Callers set each row's visibility and enabled look from a
 * GetCurrentState snapshot through configureMenuItemCondition, which tests single conditions as
 * bit flags and splits a combined condition into a pair of types. A tap arrives at
 * onMenuItemSelected with the row's title resource id, which opens an activity, shows a dialog or
 * switches a tab on the hosting GuidanzBaseActivity, then dismisses the stored dialog. When the
 * host is one of five listed activities, navigation waits until that activity reports its cleanup
 * is done through the IMenuCallback method.
 */
package com.draravel.guidanz.ui.uihelper.menu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.FnP.view.H2EngineSettingActivity;
import o.AboutActivity;
import com.draravel.guidanz.ui.features.assessment.view.D16AssessmentHistoryListActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsDialog;
import com.draravel.guidanz.ui.features.faults.view.F7SmartServiceViewActivity;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.mls.view.U1cAuthorizationLevelStatusActivity;
import com.draravel.guidanz.ui.features.mls.view.U2ManagePasswordsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q2UnitsOfMeasureDialog;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q8RequiredAppUpgradeActivity;
import com.draravel.guidanz.ui.features.settings.view.R1SettingsAndPreferencesActivity;
import com.draravel.guidanz.ui.features.settings.view.R6LanguageSelectionDialog;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The Context given to the constructor is cast to GuidanzBaseActivity throughout, so this view
 * must be created with such an activity as its context.
 */
public class MenuView extends LinearLayout implements IMenuCallback 
{
	private View view;
	private LinearLayout rootMenuView;
	private LinearLayout layoutForMenuItems;
	/**
	 * Built once by createMenuList; rows are later found by comparing their title resource id, so
	 * each id must appear at most once for lookups to reach the intended row.
	 */
	private List<MenuItemView> list;
	/**
	 * One listener is shared by every row and holds this view as its callback target.
	 */
	private MenuItemClickListener listener;
	private Context context;
	/**
	 * Destination held while the current activity runs its cleanup; non-null means a navigation is
	 * pending, and a second request before cleanup finishes overwrites it.
	 */
	private Class _postCleanupTarget = null;
	/**
	 * Extras for the pending destination, or null when the plain navigateFromMenu overload should
	 * be used.
	 */
	private Bundle _postCleanupTargetBundle = null;
	/**
	 * Set only by dismissDialogInRootLayout; onMenuItemSelected dismisses it after every tap, so
	 * that method must be called before any row can be selected.
	 */
	private android.app.Dialog dialog;

	/**
	 * The order matters: init must inflate the layouts before addMenuItemViewInLayout adds rows to
	 * layoutForMenuItems, and createMenuList must fill the list before that loop runs.
	 */
	public MenuView(Context context) 
	{
		super(context);

		this.context = context;
		listener = new MenuItemClickListener(context, this);
		init();
		createMenuList();
		addMenuItemViewInLayout();
	}

	/**
	 * Every row starts GONE, so nothing shows until getView makes it VISIBLE after a condition
	 * check.
	 */
	public void addMenuItemViewInLayout() 
	{
		for(MenuItemView view:list)
		{
			layoutForMenuItems.addView(view);
			view.setVisibility(GONE);
		}
	}

	public void init()
	{
		// Inflating with this as the root attaches menu_view to this LinearLayout, so view is this
		// same layout and the two lookups search inside it.
		view = inflate(context, R.layout.menu_view, this);
		rootMenuView = (LinearLayout)view.findViewById(R.id.rootMenuView);
		layoutForMenuItems = (LinearLayout)view.findViewById(R.id.layoutForMenuItems);
	}

	public void createMenuList()
	{
		// A fresh list replaces any earlier one, but rows already added to the layout stay there,
		// so calling this again after construction leaves the old rows in place.
		list = new ArrayList<MenuItemView>();


		// Each row gets a title resource id, a glyph string built from a single code point, and in
		// some cases a true flag; the title id later doubles as the key for lookups and for the
		// switch in onMenuItemSelected.
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_upgrade, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_introduction, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_dashboard, new String(Character.toChars(0x2192))) , listener));		
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_date_intake, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_pick_adapter, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_adapter_help, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_smart_service, new String(Character.toChars(0x2192))) , listener));

		// This row and the others below built with the three-argument MenuItem receive true as the
		// extra flag, unlike the rows built with two arguments.
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_sign_out, new String(Character.toChars(0x1F50F)), true) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_unlock_device, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_manage_password, new String(Character.toChars(0x2192))) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_contact_cummins, new String(Character.toChars(0x2192))) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_settings_text, new String(Character.toChars(0x2192))) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_change_units, new String(Character.toChars(0x1FCF)), true) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_language, new String(Character.toChars(0xE9EB)), true) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_clear_all_faults, new String(Character.toChars(0xE96F)), true) , listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_clear_faults_for_selected_ECM, new String(Character.toChars(0xE96F)), true) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_share, new String(Character.toChars(0x282A)), true) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_assessment_history, new String(Character.toChars(0x2192))) , listener));

		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_connection, new String(Character.toChars(0x21C4)), true), listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_refresh_faults, new String(Character.toChars(0x1F558)), true), listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_refresh_now, new String(Character.toChars(0xE924)), true), listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_sample_rate, new String(Character.toChars(0x1F558)), true), listener));
		list.add(new MenuItemView(context, new MenuItem(R.string.str_menu_start, new String(Character.toChars(0xE970)), true), listener));



	}

	/**
	 * The number is the title resource id of the tapped row, so each case must match an id used in
	 * createMenuList; ids with no case here fall through the switch and only dismiss the dialog.
	 */
	public void onMenuItemSelected(int number) 
	{

		switch (number) 
		{
		case R.string.str_menu_start:



			// Final-image creation is chosen only when the state snapshot exists, no ECM image is
			// connected yet, an image can be created, and auto-creation is enabled in settings; if
			// any one fails, for example a null snapshot, the landing interstitial opens instead.
			GetCurrentState objGetCurrentState = ((GuidanzBaseActivity)context).fetchPICData();
			// flag is a boxed Boolean, so the && below unboxes it and would throw if the activity
			// returned null.
			Boolean flag = ((GuidanzBaseActivity)context).isAutoImageCreationEnabledInSettings();
			if(objGetCurrentState!=null && !objGetCurrentState.getECMImageConnected()
					&& objGetCurrentState.getCanCreateECMImage() && flag)
			{
				Bundle bundle= new Bundle();
				// The image_type extra goes into the bundle so the two-argument overload carries
				// it to the target activity along with LaunchedFromMenu.
				bundle.putString("image_type", "FINAL_IMAGE");
				checkForCurrentActivityCleanup(D42ECMImageCreationActivity.class,bundle);

			}
			else
			{
				checkForCurrentActivityCleanup(C1LandingInterstitialActivity.class);
			}

			break;		

		case R.string.str_menu_introduction:
			checkForCurrentActivityCleanup(AboutActivity.class);			
			break;
		case R.string.str_menu_dashboard:
			checkForCurrentActivityCleanup(C2EquipmentDashboardActivity.class);
			break;


		case R.string.str_menu_unlock_device:
			checkForCurrentActivityCleanup(U1cAuthorizationLevelStatusActivity.class);
			break;
		case R.string.str_menu_manage_password:
			checkForCurrentActivityCleanup(U2ManagePasswordsActivity.class);		
			break;
		case R.string.str_menu_contact_cummins:
			checkForCurrentActivityCleanup(Q4ContactCumminsActivity.class);			
			break;
		case R.string.str_settings_text:
			checkForCurrentActivityCleanup(R1SettingsAndPreferencesActivity.class);	
			break;
		case R.string.str_menu_assessment_history:
			checkForCurrentActivityCleanup(D16AssessmentHistoryListActivity.class);						
			break;			
		case R.string.str_menu_sign_out:
			// Signing out goes to B8UserPickerActivity, which navigateFromMenu treats specially by
			// not stopping monitoring.
			checkForCurrentActivityCleanup(B8UserPickerActivity.class);
			break;
		case R.string.str_menu_date_intake:
			checkForCurrentActivityCleanup(B22CustomerInformationActivity.class);		
			break;
		case R.string.str_menu_smart_service:
			checkForCurrentActivityCleanup(F7SmartServiceViewActivity.class); 						
			break;
		case R.string.str_menu_upgrade:
			checkForCurrentActivityCleanup(Q8RequiredAppUpgradeActivity.class);						
			break;
		case R.string.str_menu_language:
			Bundle bundle= new Bundle();
			// picCall is passed as a fragment argument so the language dialog can tell it was
			// opened from this menu.
			bundle.putBoolean("picCall", true);
			R6LanguageSelectionDialog objR6LanguageSelectionDialog= new R6LanguageSelectionDialog();
			objR6LanguageSelectionDialog.setArguments(bundle);
			objR6LanguageSelectionDialog.show(((GuidanzBaseActivity)context).getSupportFragmentManager(), "R6LanguageSelectionDialog");
			break;
		case R.string.str_menu_clear_all_faults:
			// Both clear-fault cases build the same dialog and differ only in the
			// clearFaultIdentifier string put in its bundle.
			F5ClearFaultsDialog objClearAll= new F5ClearFaultsDialog(context);		
			Bundle bun= new Bundle();
			bun.putString("clearFaultIdentifier", "ClearAllFaults");
			objClearAll.setBundle(bun);
			objClearAll.show();
			break;
		case R.string.str_menu_clear_faults_for_selected_ECM:
			F5ClearFaultsDialog objClearFaultForSelectedECM= new F5ClearFaultsDialog(context);		
			Bundle b= new Bundle();
			b.putString("clearFaultIdentifier", "ClearFaultsforSelectedECM");
			objClearFaultForSelectedECM.setBundle(b);
			objClearFaultForSelectedECM.show();
			break;
		case R.string.str_menu_share:
			// When the chyron is hidden the activity's own share runs; otherwise the share action
			// switches the chyron to tab 1.
			if(!((GuidanzBaseActivity)context).getChyronStatus())
			{
				((GuidanzBaseActivity)context).share();
			}
			else
			{
				((GuidanzBaseActivity)context).getChyronManager().selectTab(1);
			}
			break;
		case R.string.str_menu_change_units:
			Q2UnitsOfMeasureDialog objQ2UnitsOfMeasureDialog = new Q2UnitsOfMeasureDialog();
			objQ2UnitsOfMeasureDialog.show(((GuidanzBaseActivity)context).getSupportFragmentManager(), "UnitsOfMeasureDialog");
			break;
		case R.string.str_menu_connection:
			((GuidanzBaseActivity)context).getChyronManager().selectTab(2);
			// Connection uses chyron tab 2, while sample rate and refresh faults both switch to
			// tab 4.
			break;
		case R.string.str_menu_sample_rate:
			((GuidanzBaseActivity)context).getChyronManager().selectTab(4);
			break;
		case R.string.str_menu_refresh_faults:
			((GuidanzBaseActivity)context).getChyronManager().selectTab(4);			
			break;
		case R.string.str_menu_refresh_now:
			((GuidanzBaseActivity)context).refreshView();			
			break;

		}

		// Runs after every branch, including ids with no matching case, so the menu closes on any
		// tap.
		dialog.dismiss();
	}

	/**
	 * For the five listed activity types the target is stored and the activity is asked to clean
	 * up, passing this view as the callback; navigation then happens in
	 * onActivityCleanupCompleted. Any other activity navigates at once.
	 */
	void checkForCurrentActivityCleanup(Class target) 
	{
		GuidanzBaseActivity activity = (GuidanzBaseActivity) context;

		if (activity instanceof P4IndividualTestActivity 
				|| activity instanceof N4IndividualFeaturesActivity 
				|| activity instanceof H1DeviceSettingsActivity 
				|| activity instanceof H2EngineSettingActivity
				||activity instanceof C3DeviceDashboardActivity)
		{
			_postCleanupTarget = target;			
			activity.performActivityCleanup(this);
		} 
		else 
		{
			navigateFromMenu(target);
		}
	}

	/**
	 * Same as the one-argument form but also keeps the bundle, so the deferred navigation reopens
	 * the target with its extras.
	 */
	void checkForCurrentActivityCleanup(Class target, Bundle bundle) 
	{
		GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
		if (activity instanceof P4IndividualTestActivity||
			activity instanceof N4IndividualFeaturesActivity||
			activity instanceof H1DeviceSettingsActivity||
			activity instanceof H2EngineSettingActivity||
			activity instanceof C3DeviceDashboardActivity)
		{
			_postCleanupTarget = target;
			_postCleanupTargetBundle = bundle;
			activity.performActivityCleanup(this);
			// Logs only on the deferred path, so the line shows that navigation is waiting for
			// cleanup.
			Log.e("TAG", "Unloading Test from menu");
		} 
		else 
		{
			navigateFromMenu(target,bundle);
		}
	}

	@Override
	public void onActivityCleanupCompleted()
	{
		if (_postCleanupTarget != null) 
		{
			if(_postCleanupTargetBundle != null)
			{
				navigateFromMenu(_postCleanupTarget,_postCleanupTargetBundle);
			}	
			else
			{
				navigateFromMenu(_postCleanupTarget);
			}
			// Clearing both fields after navigating stops a later callback from navigating to the
			// same target again.
			_postCleanupTarget = null;
			_postCleanupTargetBundle = null;
		}
	}

	/**
	 * isAssignableFrom is true only when target is B8UserPickerActivity or one of its supertypes,
	 * so monitoring keeps running only on the way to the user picker. For any other target a
	 * monitoring presenter that is still monitoring is stopped before the new activity starts.
	 */
	void navigateFromMenu(Class target) 
	{
		Intent intent = new Intent(context, target);

		if (!target.isAssignableFrom(B8UserPickerActivity.class)) 
		{
			if (((GuidanzBaseActivity) context).getPresenter() instanceof BaseMonitoringPresenter) 
			{
				if (((BaseMonitoringPresenter) (((GuidanzBaseActivity) context)
						.getPresenter())).continueMonitoring()) 
				{
					((BaseMonitoringPresenter) (((GuidanzBaseActivity) context)
							.getPresenter())).stopMonitoring();
				}
			}
		}

		// setFlags replaces all flags, so for the landing interstitial the CLEAR_TOP call below
		// overwrites REORDER_TO_FRONT rather than adding to it.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		if (target.isAssignableFrom(C1LandingInterstitialActivity.class))
		{
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		// Every navigation from this menu marks the intent with LaunchedFromMenu so the target can
		// tell how it was opened.
		intent.putExtra("LaunchedFromMenu", true);
		context.startActivity(intent);

	}

	/**
	 * Identical to the one-argument form except that the extras come from the given bundle, which
	 * must be non-null.
	 */
	void navigateFromMenu(Class target, Bundle bundle) 
	{

		Intent intent = new Intent(context, target);

		if (!target.isAssignableFrom(B8UserPickerActivity.class)) 
		{
			if (((GuidanzBaseActivity) context).getPresenter() instanceof BaseMonitoringPresenter) 
			{
				if (((BaseMonitoringPresenter) (((GuidanzBaseActivity) context)
						.getPresenter())).continueMonitoring()) 
				{
					((BaseMonitoringPresenter) (((GuidanzBaseActivity) context)
							.getPresenter())).stopMonitoring();
				}
			}
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		if (target.isAssignableFrom(C1LandingInterstitialActivity.class))
		{
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		// The flag is written into the caller's bundle itself before it is copied into the intent,
		// so the bundle passed in is changed.
		bundle.putBoolean("LaunchedFromMenu", true);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Stores the dialog for onMenuItemSelected and makes a tap on the root area, outside any row,
	 * close it.
	 */
	public void dismissDialogInRootLayout(final Dialog dialog) 
	{
		this.dialog = dialog;
		rootMenuView.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				// The null check uses the captured parameter, not the field, so a later call with
				// another dialog gives the root its own new listener.
				if(dialog !=null)
				{
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Splits a combined condition into two distinct condition types whose getInt values add up to
	 * it; for example, if two types had values 1 and 2, a condition of 3 matches both (1,2) and
	 * (2,1), so the row is set twice with the same result. The row shows only when both conditions
	 * hold, and it is enabled only when neither the engine nor the adapter connection is lost.
	 * With null PICData nothing happens, so the row keeps its earlier visibility.
	 */
	public void checkMultipleCondition(MenuManager.MenuItem menuItem,int condition,GetCurrentState PICData)
	{
		int int1;
		int int2;
		boolean boolean1,boolean2;

		MenuManager.MenuConditionType[] menuItems=MenuManager.MenuConditionType.values();

		if(PICData!=null)
		{
			for(int count1 = 0; count1 < menuItems.length; count1++)
			{
				for(int count2 = 0; count2 < menuItems.length; count2++)
				{
					// Pairing a type with itself is skipped, so a condition equal to twice one
					// value is not matched by that type alone.
					if(menuItems[count1].getInt()!=menuItems[count2].getInt())
					{
						if(condition==menuItems[count1].getInt()+menuItems[count2].getInt())
						{

							int1=menuItems[count1].getInt();
							int2=menuItems[count2].getInt();

							boolean2 = PICData.getConnected();
							// boolean1 is the enabled state and is computed apart from the
							// visibility test, so a hidden row still receives it.
							if((PICData.getConnectionToEngineLost())||(PICData.getConnectionToAdapterLost()))
							{
								boolean1=false;
							}
							else
							{
								boolean1=true;
							}

							boolean bool1=getStatusForMultipleCondition(int1,PICData);
							boolean bool2=getStatusForMultipleCondition(int2,PICData);

							if(bool1&&bool2)
							{
								getMenuitemView(menuItem, true,boolean1);
							}
							else
							{
								getMenuitemView(menuItem, false,boolean1);

							}

						}

					}
				}

			}
		}
	}

	/**
	 * Tests one condition type against the snapshot; user type and connection type are compared by
	 * case-insensitive string value. UpgradeReq always yields false, and a null snapshot or an id
	 * that matches no type also returns false.
	 */
	public boolean getStatusForMultipleCondition(int condition,GetCurrentState PICData)
	{
		if (PICData != null) 
		{
			if(condition==MenuManager.MenuConditionType.Connected.getInt())
			{
				return PICData.getConnected();
			}
			else if (condition==MenuManager.MenuConditionType.NotConnected.getInt()) 
			{
				return !PICData.getConnected();
			}
			else if (condition==MenuManager.MenuConditionType.Registered.getInt())
			{
				return PICData.getUserType().value().equalsIgnoreCase(PICData.getUserType().REGISTERED.toString());
			}
			else if (condition==MenuManager.MenuConditionType.Guest.getInt()) 
			{
				return PICData.getUserType().value().equalsIgnoreCase(PICData.getUserType().GUEST.toString());
			}
			else if (condition==MenuManager.MenuConditionType.EULA.getInt())
			{
				return PICData.getEulaAssigned();
			}
			else if (condition==MenuManager.MenuConditionType.RPM.getInt())
			{
				return PICData.getConnectionType().value().equalsIgnoreCase(PICData.getConnectionType().RPM.toString());
			}
			else if (condition==MenuManager.MenuConditionType.Core2.getInt())
			{
				return PICData.getConnectionType().value().equalsIgnoreCase(PICData.getConnectionType().COREII.toString());
			}
			else if (condition==MenuManager.MenuConditionType.J1939.getInt()) 
			{
				return PICData.getConnectionType().value().equalsIgnoreCase(PICData.getConnectionType().J1939.toString());
			}
			else if (condition==MenuManager.MenuConditionType.UpgradeReq.getInt())
			{
					boolean bool=false;
					return bool;				
			}
			else if(condition==MenuManager.MenuConditionType.NotRegistered.getInt())
			{
				return PICData.getUserType().value().equalsIgnoreCase(PICData.getUserType().NOTREGISTERED.toString());
			}
		}
		return false;
	}


	/**
	 * Returns true when the condition equals none of the single condition type values, marking it
	 * as a combination to be split by checkMultipleCondition; the menuItem and PICData arguments
	 * are not used.
	 */
	public boolean checkIfMultilpeCondition(MenuManager.MenuItem menuItem,int condition,GetCurrentState PICData)
	{
		MenuManager.MenuConditionType[] menuItems=MenuManager.MenuConditionType.values();
		boolean boolean1=true;

		for(int count1 = 0; count1 < menuItems.length; count1++)
		{
			if(condition==menuItems[count1].getInt())
			{
				boolean1=false;
			}
		}
		return boolean1;
	}


	/**
	 * Combined conditions go to checkMultipleCondition; a single condition is tested with bitwise
	 * AND against each type's value and ANDed into showMenuItem, which starts true.
	 */
	public void configureMenuItemCondition(MenuManager.MenuItem menuItem,int condition,GetCurrentState PICData)
	{
		if(checkIfMultilpeCondition(menuItem, condition, PICData))
		{
			checkMultipleCondition(menuItem, condition,PICData);
		}
		else
		{
			boolean showMenuItem=true,currentConditionToBeDisplay=false;
			if (PICData != null) 
			{
				// Each block runs only when its bit is set in condition, so a row can require
				// several flags at once.
				if((condition & MenuManager.MenuConditionType.Connected.getInt())!=0)
				{
					currentConditionToBeDisplay=PICData.getConnected();
					if(!currentConditionToBeDisplay)
					{
						showMenuItem=false;
					}
				}
				// the language item is always shown; it is enabled only when not connected

				if((condition & MenuManager.MenuConditionType.NotConnected.getInt())!=0)
				{
					currentConditionToBeDisplay=!PICData.getConnected();

					// The language row leaves early, so none of the later flags or the final
					// connection-lost check apply to it.
					if(menuItem == MenuManager.MenuItem.MenuLanguage )
					{
						getMenuitemView(menuItem, true,currentConditionToBeDisplay);
						return;
					}
					else
					{
						if(showMenuItem && currentConditionToBeDisplay)
						{
							showMenuItem=true;
						}
						else
						{
							showMenuItem=false;
						}
					}

				}

				if((condition & MenuManager.MenuConditionType.Registered.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getUserType()
							.value()
							.equalsIgnoreCase(PICData.getUserType().REGISTERED.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.Guest.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getUserType()
							.value()
							.equalsIgnoreCase(PICData.getUserType().GUEST.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.EULA.getInt()) != 0 )
				{
					currentConditionToBeDisplay = PICData.getEulaAssigned();

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.RPM.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getConnectionType()
							.value()
							.equalsIgnoreCase(PICData.getConnectionType().RPM.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.Core2.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getConnectionType()
							.value()
							.equalsIgnoreCase(PICData.getConnectionType().COREII.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.J1939.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getConnectionType()
							.value()
							.equalsIgnoreCase(PICData.getConnectionType().J1939.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				// No new value is read here; the block reuses whatever the last evaluated block
				// left in currentConditionToBeDisplay, which starts as false.
				if((condition & MenuManager.MenuConditionType.UpgradeReq.getInt())!=0)
				{
					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}

				if((condition & MenuManager.MenuConditionType.NotRegistered.getInt())!=0)
				{
					currentConditionToBeDisplay = PICData.getUserType()
							.value()
							.equalsIgnoreCase(PICData.getUserType().NOTREGISTERED.toString());

					if(showMenuItem && currentConditionToBeDisplay)
					{
						showMenuItem=true;
					}
					else
					{
						showMenuItem=false;
					}
				}
			}
			//-----------------------------------------------------Condition [End]-----------------------------
			if(showMenuItem && PICData != null)
			{
				boolean currentValue = PICData.getConnected();
				// The row is enabled only when neither the engine nor the adapter connection is
				// lost; currentValue above is not used.
				getMenuitemView(menuItem, showMenuItem,!PICData.getConnectionToEngineLost() && !PICData.getConnectionToAdapterLost());
			}
			else
			{
				getMenuitemView(menuItem, false,false);
			}

		}
	}

	// Shows or hides the view of a menu item and passes whether it is enabled.

	public void getMenuitemView(MenuManager.MenuItem menuItem,boolean show,boolean color)
	{
		int titleString;

		switch (menuItem) {
		case MenuUnlockDevice:
			titleString = R.string.str_menu_unlock_device;
			getView(titleString, show, color);
			break;

		case MenuManagePasswords:
			titleString = R.string.str_menu_manage_password;
			getView(titleString, show, color);
			break;

		case MenuUpgrade:
			titleString = R.string.str_menu_upgrade;
			getView(titleString, show, color);
			break;

		case MenuDataIntake:
			titleString = R.string.str_menu_date_intake;
			getView(titleString, show, color);
			break;

		case MenuDashboard:
			titleString = R.string.str_menu_dashboard;
			getView(titleString, show, color);
			break;

		case MenuIntroduction:
			titleString = R.string.str_menu_introduction;
			getView(titleString, show, color);
			break;

		case MenuStart:
			titleString = R.string.str_menu_start;
			getView(titleString, show, color);

			break;	

		case MenuSmartService:
			titleString = R.string.str_menu_smart_service;
			getView(titleString, show, color);
			break;

		case MenuSignOut:
			titleString = R.string.str_menu_sign_out;
			getView(titleString, show, color);
			break;	

		case MenuContactCummins:
			titleString = R.string.str_menu_contact_cummins;
			getView(titleString, show, color);
			break;

		case MenuSettings:
			titleString = R.string.str_settings_text;
			getView(titleString, show, color);
			break;

		case MenuAssessmentHistory:
			titleString = R.string.str_menu_assessment_history;
			getView(titleString, show, color);
			break;	

		case MenuShare:
			titleString = R.string.str_menu_share;
			getView(titleString, show, color);
			break;
		case MenuConnection:
			titleString = R.string.str_menu_connection;
			getView(titleString, show, color);
			break;
		case MenuRefreshFaults:
			titleString = R.string.str_menu_refresh_faults;
			getView(titleString, show, color);
			break;
		case MenuSampleRate:
			titleString = R.string.str_menu_sample_rate;
			getView(titleString, show, color);
			break;
		case MenuRefreshNow:
			titleString = R.string.str_menu_refresh_now;
			getView(titleString, show, color);
			break;
		case MenuLanguage:
			titleString = R.string.str_menu_language;
			getView(titleString, show, color);
			break;
		case MenuClearAllFaults:
			titleString = R.string.str_menu_clear_all_faults;
			getView(titleString, show, color);
			break;
		case MenuClearFaultsForECM:
			titleString = R.string.str_menu_clear_faults_for_selected_ECM;
			getView(titleString, show, color);
			break;	
		default:
			break;
		}
	}

	//[4] change Status Icon of MenuItemView according to Condition.
	public void getView(int titleString,boolean show,boolean color)
	{
		// Scans the whole list and acts on every row whose title matches; the icon and name are
		// refreshed only when the row is shown, so a hidden row keeps its last icon and text.
		for (MenuItemView menuItemView : list) 
		{
			if(menuItemView.getMenuItem().getTitle()==titleString)
			{
				if (show) 
				{
					
					menuItemView.setVisibility(VISIBLE);
					updateMenuItemIcon(menuItemView,color);
					updateMenuItemName(menuItemView,color);
				}
				else
				{
					menuItemView.setVisibility(GONE);
				}
			}		
		}
	}

	//[5] update status icon of menuItem.	
	public void updateMenuItemIcon(MenuItemView view,boolean color )
	{
		// Only the listed titles are changed; the second setIcon argument follows the enabled
		// state for most rows, but the connection row always passes true and instead switches
		// between two glyphs.
		switch (view.getMenuItem().getTitle()) 
		{
		case R.string.str_menu_smart_service:
			// The smart service row always gets the same glyph with false, and only its enabled
			// state follows color.
			view.setIcon(new String(Character.toChars(0x2192)), false);
			view.setEnabled(color);
			break;

		case R.string.str_menu_language:
			if (color) 
			{
				view.setIcon(new String(Character.toChars(0xE9EB)), true);
			}
			else
			{
				view.setIcon(new String(Character.toChars(0xE9EB)), false);
			}
			view.setEnabled(color);

			break;
		case R.string.str_menu_clear_all_faults:	
		case R.string.str_menu_clear_faults_for_selected_ECM:
			if (color) 
			{
				view.setIcon(new String(Character.toChars(0xE96F)), true);
			}
			else
			{
				view.setIcon(new String(Character.toChars(0xE96F)), false);
			}
			// The clear-fault rows use setMenuViewEnabled, while the other rows here use
			// setEnabled.
			view.setMenuViewEnabled(color);

			break;
		case R.string.str_menu_connection:
			if (color) 
			{
				view.setIcon(new String(Character.toChars(0x21c4)), true);
			}
			else
			{
				view.setIcon(new String(Character.toChars(0x21ce)), true);
			}
			break;	

		case R.string.str_menu_sample_rate:
			if (color) 
			{
				view.setIcon(new String(Character.toChars(0x1F558)), true);
			}
			else
			{
				view.setIcon(new String(Character.toChars(0x1F558)), false);
			}
			view.setEnabled(color);
			break;

		case R.string.str_menu_refresh_now:
			if (color) 
			{
				view.setIcon(new String(Character.toChars(0xE924)), true);
			}
			else
			{
				view.setIcon(new String(Character.toChars(0xE924)), false);
			}
			view.setEnabled(color);
			break;	
		default:
			break;
		}


	}

	public void updateMenuItemName(MenuItemView view,boolean color )
	{
		// Text is rewritten only when color is true; a disabled row keeps whatever text it already
		// had.
		switch (view.getMenuItem().getTitle()) 
		{
		case R.string.str_menu_unlock_device:
			if (color) 
				view.setText(R.string.str_menu_unlock_device);
			break;
		case R.string.str_menu_manage_password:
			if (color) 
				view.setText(R.string.str_menu_manage_password);
			break;
		case R.string.str_menu_pick_adapter:
			if (color) 
				view.setText(R.string.str_menu_pick_adapter);
			break;
		case R.string.str_menu_date_intake:
			if (color) 
				view.setText(R.string.str_menu_date_intake);
			break;
		case R.string.str_menu_dashboard:
			if (color) 
				view.setText(R.string.str_menu_dashboard);
			break;
		case R.string.str_menu_introduction:
			if (color) 
				view.setText(R.string.str_menu_introduction);
			break;

		case R.string.str_menu_start:
			if (color) 
				view.setText(R.string.str_menu_start);
			break;

		case R.string.str_menu_smart_service:
			if (color) 
			{
				view.setText(R.string.str_menu_smart_service);
				// The smart service row also refreshes its count whenever it is enabled.
				view.setSmartServiceCount();
			}
			break;
		case R.string.str_menu_sign_out:
			if (color) 
				view.setText(R.string.str_menu_sign_out);
			break;
		case R.string.str_menu_contact_cummins:
			if (color) 
				view.setText(R.string.str_menu_contact_cummins);
			break;
		case R.string.str_settings_text:
			if (color) 
				view.setText(R.string.str_settings_text);
			break;
		case R.string.str_menu_assessment_history:
			if (color) 
				view.setText(R.string.str_menu_assessment_history);
			break;
		case R.string.str_menu_change_units:
			if (color) 
				view.setText(R.string.str_menu_change_units);
			break;

		case R.string.str_menu_language:
			if (color) 
			{
				// Shows the name of the current app language, picked by a case-insensitive match
				// on the stored language code; any code other than es, fr, hi or zh gets the
				// default entry.
				if (PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("es")) 
				{
					view.setText(R.string.str_r6_espanol);
				} 
				else if (PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("fr")) 
				{
					view.setText(R.string.str_r6_francias);
				} 
				else if (PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("hi")) 
				{
					view.setText(R.string.str_r6_hindi);
				}
				else if(PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("zh"))
				{
					view.setText(R.string.str_r6_chinese);
				}
				else
				{
					view.setText(R.string.str_r6_en_us);
				}
			}
			break;

		case R.string.str_menu_share:
			if (color) 
				view.setText(R.string.str_menu_share);
			break;
		case R.string.str_menu_connection:
			if (color) 
				view.setText(R.string.str_menu_connection);
			break;	

		case R.string.str_menu_refresh_faults:
			if (color) 
				view.setText(R.string.str_menu_refresh_faults);
			break;
		case R.string.str_menu_sample_rate:
			if (color) 
				view.setText(R.string.str_menu_sample_rate);
			break;
		case R.string.str_menu_refresh_now:
			if (color) 
				view.setText(R.string.str_menu_refresh_now);
			break;

		case R.string.str_menu_clear_all_faults:
			if (color) 
				view.setText(R.string.str_menu_clear_all_faults);
			break;
		case R.string.str_menu_clear_faults_for_selected_ECM:
			if (color)
				view.setText(R.string.str_menu_clear_faults_for_selected_ECM);
			break;
		case R.string.str_menu_adapter_help:
			if (color)
				view.setText(R.string.str_menu_adapter_help);
			break;
		default:
			break;
		}

	}

	public List<MenuItemView> getList() 
	{
		// Returns the live list rather than a copy, so changes made by a caller affect the lookups
		// in getView.
		return list;
	}

}
