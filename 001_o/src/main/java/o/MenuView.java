/*
 * Builds a menu panel of 24 rows, each identified by its title string resource, and acts on the
 * row chosen. The constructor inflates the layout, creates every row with one shared
 * MenuClickHandler, and adds each row hidden. Callers then drive updateMenuItem, which evaluates
 * conditions against a GetCurrentState. setMenuItemState and setItemState then show, hide, enable
 * and relabel rows. onMenuItemSelected takes a title resource ID and opens a screen, dialog
 * fragment, overlay or task. It then dismisses the Dialog stored by setDialog. Screen launches
 * from the eight cleanup activities are deferred through pendingActivity and pendingExtras until
 * resumePendingNavigation runs.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PendingNavigation so the hosting BaseActivity can call back into
 * resumePendingNavigation once its cleanup is done.
 */
public class MenuView extends LinearLayout implements PendingNavigation {

	/**
	 * One handler instance is shared by every row; it must exist before createMenuItems runs,
	 * because each MenuItemView receives it.
	 */
	private MenuClickHandler clickHandler;
	/**
	 * Also cast to BaseActivity in many places below, so this view only works when created with a
	 * BaseActivity as its context.
	 */
	private Context context;
	/**
	 * List order is the order rows are added to the container. Each row's title resource ID
	 * doubles as its identifier in onMenuItemSelected, setItemState, updateIcon and updateText.
	 */
	private List<MenuItemView> menuItems;
	private LinearLayout menuItemsContainer;

	/**
	 * Target of a launch deferred by launchScreen; null means nothing is pending. Only one pending
	 * launch is held, so a second deferred launch before resume overwrites the first.
	 */
	private Class pendingActivity = null;
	/**
	 * Extras that go with pendingActivity; set only by the bundle overload of launchScreen and
	 * cleared together with pendingActivity on resume.
	 */
	private Bundle pendingExtras = null;
	/**
	 * Set by setDialog and dismissed at the end of onMenuItemSelected, so it must be assigned
	 * before any row is selected.
	 */
	private Dialog dialog;

	private LinearLayout menuRoot;
	private View menuView;

	/**
	 * Order matters here: the handler must exist before rows are created, and inflation must come
	 * before rows are added, since the container is found in the inflated layout.
	 */
	public MenuView(Context context) {
		super(context);
		this.context = context;
		this.clickHandler = new MenuClickHandler(this);
		inflateMenu();
		createMenuItems();
		addItemsToContainer();
	}

	/**
	 * Every row starts as GONE. A row becomes visible only when setItemState is later called for
	 * it with visible true.
	 */
	public void addItemsToContainer() {
		for (MenuItemView item : menuItems) {

			menuItemsContainer.addView(item);
			item.setVisibility(View.GONE);
		}
	}

	public void inflateMenu() {
		// Inflating with this as root attaches the layout to this view and returns the root, so
		// menuView refers to this view itself.
		menuView = this.inflate(context, com.draravel.guidanz.R.layout.menu_view, this);
		menuRoot = (LinearLayout) menuView.findViewById(com.draravel.guidanz.R.id.rootMenuView);
		menuItemsContainer = (LinearLayout) menuView.findViewById(com.draravel.guidanz.R.id.layoutForMenuItems);
	}

	/**
	 * Each row gets its title resource and an icon string built from one code point. The rows that
	 * pass the extra true argument are exactly those whose icon differs from the one shared by the
	 * plain navigation rows. Title resources must stay unique, because setItemState updates every
	 * row whose title matches.
	 */
	public void createMenuItems() {

		menuItems = new ArrayList<MenuItemView>();
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_upgrade, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_introduction, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_dashboard, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_date_intake, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_pick_adapter, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_adapter_help, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_smart_service, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_sign_out, new String(Character.toChars(0x1f50f)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_unlock_device, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_manage_password, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_contact_cummins, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_help_text, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_settings_text, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_change_units, new String(Character.toChars(0x1fcf)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_language, new String(Character.toChars(0xe9eb)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_clear_all_faults, new String(Character.toChars(0xe96f)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_clear_faults_for_selected_ECM, new String(Character.toChars(0xe96f)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_share, new String(Character.toChars(0x282a)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_assessment_history, new String(Character.toChars(0x2192))), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_connection, new String(Character.toChars(0x21c4)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_refresh_faults, new String(Character.toChars(0x1f558)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_refresh_now, new String(Character.toChars(0xe924)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_sample_rate, new String(Character.toChars(0x1f558)), true), clickHandler));
		menuItems.add(new MenuItemView(context, new MenuItemData(com.draravel.guidanz.R.string.str_menu_start, new String(Character.toChars(0xe970)), true), clickHandler));
	}

	/**
	 * menuItemId is the title resource ID of the tapped row. Cases that show the test-in-progress
	 * dialog return early and skip the final dismiss, so the menu stays open behind that dialog.
	 * Every other case, including the empty ones and default, ends by dismissing the menu dialog.
	 */
	public void onMenuItemSelected(int menuItemId) {

		// Set to true only in the start case, when the current navigation path is SCANFAULTS; it
		// then blocks the image-creation branch.
		boolean isAutoCreateImage = false;

		switch (menuItemId) {

		case com.draravel.guidanz.R.string.str_menu_upgrade:
			launchScreen(UpgradeActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_introduction:
			launchScreen(IntroductionActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_dashboard:
			// The dashboard is blocked while AppState reports a running test. Otherwise any
			// pending sample request or pending fault result is refreshed before the dashboard
			// opens.
			if (AppState.getInstance().isTestRunning()) {
				// DT in progress dialog
				DialogHelper.showDialog(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_in_Progress),
						String.format(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_message), AppState.getInstance().getTestName()),
						context.getString(com.draravel.guidanz.R.string.str_f5_ok), context);
				return;
			}
			// Refresh the screen if there is a pending request
			if (AppState.getInstance().hasPendingRequest()) {

				refreshSampleView();
			}
			// Refresh the fault screen if there is a pending result
			if (AppState.getInstance().hasPendingResult()) {

				refreshFaultsView();
			}
			launchScreen(DashboardActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_date_intake:
			launchScreen(DataIntakeActivity.class);
			break;

		// Both adapter rows do nothing on selection beyond closing the menu.
		case com.draravel.guidanz.R.string.str_menu_pick_adapter:
			break;

		case com.draravel.guidanz.R.string.str_menu_adapter_help:
			break;

		case com.draravel.guidanz.R.string.str_menu_smart_service:
			launchScreen(SmartServiceActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_sign_out:
			launchScreen(SignOutActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_unlock_device:
			if (AppState.getInstance().isTestRunning()) {
				// DT in progress dialog
				DialogHelper.showDialog(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_in_Progress),
						String.format(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_message), AppState.getInstance().getTestName()),
						context.getString(com.draravel.guidanz.R.string.str_f5_ok), context);
				return;
			}
			launchScreen(UnlockActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_manage_password:
			launchScreen(PasswordActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_contact_cummins:
			launchScreen(ContactActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_help_text:
			// Opens the help page with a plain ACTION_VIEW intent rather than launchScreen. It is
			// never deferred for cleanup and carries no LaunchedFromMenu extra.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://www.support-portal.example/support/digital-products-and-services-support/mobile-app"));
			context.startActivity(intent);
			break;

		case com.draravel.guidanz.R.string.str_settings_text:
			launchScreen(SettingsActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_change_units:
			// The units dialog is shown on the hosting activity's support fragment manager under a
			// fixed tag, so the menu's context must be a BaseActivity.
			UnitsDialogFragment unitsDialogFragment = new UnitsDialogFragment();
			unitsDialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "UnitsOfMeasureDialog");
			break;

		case com.draravel.guidanz.R.string.str_menu_language:
			// The language dialog receives the picCall flag set to true through its arguments
			// before being shown.
			Bundle bundle = new Bundle();
			bundle.putBoolean("picCall", true);
			LanguageDialog languageDialog = new LanguageDialog();
			languageDialog.setArguments(bundle);
			languageDialog.show(((BaseActivity) context).getSupportFragmentManager(), "R6LanguageSelectionDialog");
			break;

		case com.draravel.guidanz.R.string.str_menu_clear_all_faults:
			if (AppState.getInstance().isTestRunning()) {
				// DT in progress dialog
				DialogHelper.showDialog(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_in_Progress),
						String.format(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_message), AppState.getInstance().getTestName()),
						context.getString(com.draravel.guidanz.R.string.str_f5_ok), context);
				return;
			}
			// Both clear-faults rows run the same ClearFaultsTask and differ only in the
			// clearFaultIdentifier string put in its bundle. Each selection creates a new task
			// instance.
			ClearFaultsTask clearfaulttask = new ClearFaultsTask(context);
			bundle = new Bundle();
			bundle.putString("clearFaultIdentifier", "ClearAllFaults");
			clearfaulttask.setBundle(bundle);
			clearfaulttask.execute();
			break;

		case com.draravel.guidanz.R.string.str_menu_clear_faults_for_selected_ECM:
			if (AppState.getInstance().isTestRunning()) {
				// DT in progress dialog
				DialogHelper.showDialog(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_in_Progress),
						String.format(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_message), AppState.getInstance().getTestName()),
						context.getString(com.draravel.guidanz.R.string.str_f5_ok), context);
				return;
			}
			clearfaulttask = new ClearFaultsTask(context);
			bundle = new Bundle();
			bundle.putString("clearFaultIdentifier", "ClearFaultsforSelectedECM");
			clearfaulttask.setBundle(bundle);
			clearfaulttask.execute();
			break;

		case com.draravel.guidanz.R.string.str_menu_share:
			// When the chyron status is false the activity shares directly; otherwise overlay 1 is
			// shown instead.
			if (!((BaseActivity) context).getChyronStatus()) {

				((BaseActivity) context).share();

			} else {

				((BaseActivity) context).getChyronManager().showOverlay(1);
			}
			break;

		case com.draravel.guidanz.R.string.str_menu_assessment_history:
			launchScreen(AssessmentHistoryActivity.class);
			break;

		case com.draravel.guidanz.R.string.str_menu_connection:
			((BaseActivity) context).getChyronManager().showOverlay(2);
			break;

		case com.draravel.guidanz.R.string.str_menu_refresh_faults:
			((BaseActivity) context).getChyronManager().showOverlay(4);
			break;

		case com.draravel.guidanz.R.string.str_menu_refresh_now:
			((BaseActivity) context).refreshView();
			break;

		case com.draravel.guidanz.R.string.str_menu_sample_rate:
			((BaseActivity) context).getChyronManager().showOverlay(4);
			break;

		case com.draravel.guidanz.R.string.str_menu_start:
			// Start uses the same test-running guard and pending-refresh steps as dashboard, then
			// clears the shared cached data list before choosing where to go.
			if (AppState.getInstance().isTestRunning()) {
				// DT in progress dialog
				DialogHelper.showDialog(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_in_Progress),
						String.format(context.getString(com.draravel.guidanz.R.string.str_multi_feature_DT_message), AppState.getInstance().getTestName()),
						context.getString(com.draravel.guidanz.R.string.str_f5_ok), context);
				return;
			}
			// Refresh the screen if there is a pending request
			if (AppState.getInstance().hasPendingRequest()) {

				refreshSampleView();
			}
			// Refresh the fault screen if there is a pending result
			if (AppState.getInstance().hasPendingResult()) {

				refreshFaultsView();
			}

			if (Constant.cachedDataList != null && Constant.cachedDataList.size() > 0)
				Constant.cachedDataList.clear();

			// currentState is read from the activity here and used for both the subscription
			// checks and the image-connected checks below.
			com.draravel.guidanz.ui.common.GetCurrentState currentState = ((BaseActivity) context).fetchPICData();
			boolean isImageAutocreationEnabled = ((BaseActivity) context).isAutoImageCreationEnabledInSettings();
			boolean SRVSubscrition = currentState.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV);
			boolean RSGSubscrition = currentState.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.RSG);
			// Compared by reference, which works for enum constants; being on the SCANFAULTS path
			// rules out the image-creation screen.
			if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
				isAutoCreateImage = true;
			}
			// Clearing the pending status happens before the launch below, whether or not that
			// launch is deferred.
			AppState.getInstance().setPendingStatus("");
			if (null != currentState && !currentState.getECMImageConnected()) {
				// The image-creation screen opens with image_type FINAL_IMAGE only when all of
				// these hold: no ECM image is connected, the state allows creating one,
				// auto-creation is on in settings, the user has SRV or RSG, and the path is not
				// SCANFAULTS. For example, with SRV, the setting on and a creatable, unconnected
				// image while on SCANFAULTS, MeasurementActivity opens instead.
				if (null != currentState && currentState.getCanCreateECMImage() && Boolean.valueOf(isImageAutocreationEnabled) && (SRVSubscrition || RSGSubscrition)
						&& !isAutoCreateImage) {

					bundle = new Bundle();
					bundle.putString("image_type", "FINAL_IMAGE");
					launchScreen(ImageCreationActivity.class, bundle);
				} else

				{
					launchScreen(MeasurementActivity.class);

				}
			} else {
				launchScreen(MeasurementActivity.class);

			}
			// These resets run right after launchScreen returns. When the launch was deferred for
			// cleanup, they take effect before the new screen starts.
			AppState.getInstance().setDisplayMessage("");

			AppState.getInstance().setScanning(false);
			AppState.getInstance().setRunning(false);
			AppState.getInstance().setActive(false);

			break;

		default:
			break;
		}
		// Reached only by cases that did not return early; dialog must already have been set
		// through setDialog.
		dialog.dismiss();
	}

	/**
	 * A direct start happens unless the current activity is one of the eight cleanup activities.
	 * In that case the target is stored and the activity is asked to clean up, with this view
	 * passed as the PendingNavigation to call back.
	 */
	void launchScreen(Class screen) {

		BaseActivity baseActivity = (BaseActivity) context;
		if (!(baseActivity instanceof CleanupActivity1)
				&& !(baseActivity instanceof CleanupActivity2)
				&& !(baseActivity instanceof CleanupActivity3)
				&& !(baseActivity instanceof CleanupActivity4)
				&& !(baseActivity instanceof CleanupActivity5)
				&& !(baseActivity instanceof CleanupActivity6)
				&& !(baseActivity instanceof CleanupActivity7)
				&& !(baseActivity instanceof CleanupActivity8)) {
			startScreen(screen);
		} else {
			// Only the target class is stored; pendingExtras is left as it was.
			pendingActivity = screen;
			baseActivity.performActivityCleanup(this);
		}
	}

	/**
	 * Same check as the single-argument overload, but the bundle is kept with the target so the
	 * deferred start can pass it on.
	 */
	void launchScreen(Class screen, Bundle bundle) {

		BaseActivity baseActivity = (BaseActivity) context;
		if (!(baseActivity instanceof CleanupActivity1)
				&& !(baseActivity instanceof CleanupActivity2)
				&& !(baseActivity instanceof CleanupActivity3)
				&& !(baseActivity instanceof CleanupActivity4)
				&& !(baseActivity instanceof CleanupActivity5)
				&& !(baseActivity instanceof CleanupActivity6)
				&& !(baseActivity instanceof CleanupActivity7)
				&& !(baseActivity instanceof CleanupActivity8)) {
			startScreen(screen, bundle);
		} else {
			pendingActivity = screen;
			pendingExtras = bundle;
			baseActivity.performActivityCleanup(this);
			Log.e("TAG", "Unloading Test from menu");
		}
	}

	/**
	 * Does nothing when no launch is pending. Otherwise it starts the stored target, choosing the
	 * bundle overload when extras were stored, then clears both fields so a second call starts
	 * nothing.
	 */
	@Override
	public void resumePendingNavigation() {
		if (null != pendingActivity) {
			if (null != pendingExtras) {
				startScreen(pendingActivity, pendingExtras);
			} else {
				startScreen(pendingActivity);
			}
			pendingActivity = null;
			pendingExtras = null;
		}
	}

	/**
	 * Every intent built here carries LaunchedFromMenu true.
	 */
	void startScreen(Class screen) {

		Intent intent = new Intent(context, screen);
		screen.isAssignableFrom(SignOutActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// isAssignableFrom is true when screen is MeasurementActivity or one of its superclasses.
		// setFlags replaces rather than adds, so such an intent carries FLAG_ACTIVITY_CLEAR_TOP
		// alone.
		if (screen.isAssignableFrom(MeasurementActivity.class)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		intent.putExtra("LaunchedFromMenu", true);
		context.startActivity(intent);
	}

	/**
	 * Writes LaunchedFromMenu into the caller's bundle itself before copying it into the intent,
	 * so the passed bundle is changed.
	 */
	void startScreen(Class screen, Bundle bundle) {

		Intent intent = new Intent(context, screen);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		if (screen.isAssignableFrom(MeasurementActivity.class)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		bundle.putBoolean("LaunchedFromMenu", true);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Besides storing the dialog, this makes a tap on the root layout outside the rows dismiss it.
	 * The listener captures the parameter, not the field.
	 */
	public void setDialog(Dialog dialog) {
		this.dialog = dialog;

		menuRoot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null) {

					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Handles condition codes that are the sum of two distinct condition values. For each ordered
	 * pair whose getValue results differ and add up to menuItem, the item is shown only if
	 * checkCondition passes for both. It is enabled unless the engine or adapter connection is
	 * lost. Each unordered pair is visited twice with the same result. A null state, or a code
	 * that no pair sums to, leaves the item unchanged.
	 */
	public void applyConditions(MenuManager.MenuItem item, int menuItem, com.draravel.guidanz.ui.common.GetCurrentState currentState) {
		MenuManager.MenuConditionType[] conditions = MenuManager.MenuConditionType.values();

		if (currentState != null) {
			for (MenuManager.MenuConditionType cond1 : conditions) {
				for (MenuManager.MenuConditionType cond2 : conditions) {
					if (cond1.getValue() != cond2.getValue()) {
						if (menuItem == (cond1.getValue() + cond2.getValue())) {

							boolean isCurrentStateConnected = currentState
									.getConnected();

							boolean enabledMenu = true;
							if (currentState.getConnectionToEngineLost()
									|| currentState
											.getConnectionToAdapterLost()) {
								enabledMenu = false;
							}
							if (checkCondition(cond1.getValue(), currentState)
									&& checkCondition(cond2.getValue(), currentState)) {
								setMenuItemState(item, true, enabledMenu);
							} else {
								setMenuItemState(item, false, enabledMenu);
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Evaluates one condition by exact match against each type's getInt value. User-type and
	 * connection-type checks compare the state's value() text, ignoring case, with the enum
	 * constant's name. UpgradeReq always yields false, and so does a null state or an unmatched
	 * code.
	 */
	public boolean checkCondition(int menuItemCondition, com.draravel.guidanz.ui.common.GetCurrentState currentState) {
		boolean result = false;
		if (currentState == null) {
			return result;
		}

		if (menuItemCondition == MenuManager.MenuConditionType.Connected.getInt()) {
			result = currentState.getConnected();
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.NotConnected.getInt()) {
			result = !currentState.getConnected();
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.Registered.getInt()) {
			result = currentState.getUserType()
					.value()
					.equalsIgnoreCase(
					com.draravel.guidanz.ui.common.GetCurrentState.UserType.REGISTERED.toString());
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.Guest.getInt()) {
			result = currentState.getUserType()
					.value()
					.equalsIgnoreCase(
							com.draravel.guidanz.ui.common.GetCurrentState.UserType.GUEST.toString());
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.EULA.getInt()) {
			result = currentState.getEulaAssigned();
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.RPM.getInt()) {
			result = currentState
					.getConnectionType()
					.value()
					.equalsIgnoreCase(
							com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.RPM.toString());
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.Core2.getInt()) {
			result = currentState
					.getConnectionType()
					.value()
					.equalsIgnoreCase(
					com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII.toString());
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.J1939.getInt()) {
			result = currentState
					.getConnectionType()
					.value()
					.equalsIgnoreCase(
							com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.J1939.toString());
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.UpgradeReq.getInt()) {
			result = false;
			return result;

		} else if (menuItemCondition == MenuManager.MenuConditionType.NotRegistered.getInt()) {
			result = currentState
					.getUserType()
					.value()
					.equalsIgnoreCase(
							com.draravel.guidanz.ui.common.GetCurrentState.UserType.NOTREGISTERED.toString());
			return result;

		}

		return false;
	}

	/**
	 * Despite its name, this returns true only when menuItem equals none of the single condition
	 * values from getValue. The item and state parameters are not used.
	 */
	public boolean noConditions(MenuManager.MenuItem item, int menuItem,  com.draravel.guidanz.ui.common.GetCurrentState currentState) {
		MenuManager.MenuConditionType list[] = MenuManager.MenuConditionType.values();
		int conditionFlag = 0;
		for (MenuManager.MenuConditionType con : list) {
			if (menuItem == con.getValue()) {
				conditionFlag = 1;
			}
		}

		if (conditionFlag == 0) {
			return true;
		}

		return false;
	}


	/**
	 * A code that is not exactly one condition value goes to applyConditions and the method
	 * returns there. Otherwise the code is tested bit by bit against each condition's getInt
	 * value. MenuValidation starts true and is ANDed with each matching check's result, flag2.
	 */
	public void updateMenuItem(MenuManager.MenuItem item, int menuItemCondition, com.draravel.guidanz.ui.common.GetCurrentState currentState) {

		boolean MenuValidation = true;

		if (noConditions(item, menuItemCondition, currentState)) {
			applyConditions(item, menuItemCondition, currentState);
			return;
		}

		// With a null state this branch is skipped. MenuValidation stays true, but the final check
		// still requires a state, so the item ends up hidden and disabled.
		if (currentState != null) {
			// Result of the last evaluated condition
			boolean flag2 = false;
			
			// Connected assigns MenuValidation directly instead of ANDing; it is the first check,
			// so the result is the same.
			if ((menuItemCondition & MenuManager.MenuConditionType.Connected.getInt()) != 0) {
				MenuValidation = currentState.getConnected();
				flag2 = MenuValidation;
			}
			if ((menuItemCondition & MenuManager.MenuConditionType.NotConnected.getInt()) != 0) {
				flag2 = !currentState.getConnected();
				
				// For the language item, NotConnected sets the final state at once: always
				// visible, enabled only while disconnected. This skips the lost-connection check
				// at the end.
				if(item == MenuManager.MenuItem.MenuLanguage) {
					setMenuItemState(item, true, flag2);
					return;
				}
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}
			}
			if ((menuItemCondition & MenuManager.MenuConditionType.Registered.getInt()) != 0) {
				flag2 = currentState
						.getUserType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.UserType.REGISTERED.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}
			if ((menuItemCondition & MenuManager.MenuConditionType.Guest.getInt()) != 0) {
				flag2 = currentState
						.getUserType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.UserType.GUEST.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}
			if ((menuItemCondition & MenuManager.MenuConditionType.EULA.getInt()) != 0) {
				flag2 = currentState.getEulaAssigned();
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}

			if ((menuItemCondition & MenuManager.MenuConditionType.RPM.getInt()) != 0) {
				flag2 = currentState
						.getConnectionType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.RPM.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}

			if ((menuItemCondition & MenuManager.MenuConditionType.Core2.getInt()) != 0) {
				flag2 = currentState
						.getConnectionType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII
										.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}

			if ((menuItemCondition & MenuManager.MenuConditionType.J1939.getInt()) != 0) {
				flag2 = currentState
						.getConnectionType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.J1939
										.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}

			if ((menuItemCondition & MenuManager.MenuConditionType.UpgradeReq.getInt()) != 0) {
				// No check of its own; reuses the last evaluated condition
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}

			}
			if ((menuItemCondition & MenuManager.MenuConditionType.NotRegistered.getInt()) != 0) {
				flag2 = currentState
						.getUserType()
						.value()
						.equalsIgnoreCase(
								com.draravel.guidanz.ui.common.GetCurrentState.UserType.NOTREGISTERED
										.toString());
				if (MenuValidation && flag2) {
					MenuValidation = true;
				} else {
					MenuValidation = false;
				}
			}

		} else {
			MenuValidation = true;
		}

		// A passing item is shown, but disabled when the engine or adapter connection is lost. A
		// failing item, or a null state, is hidden.
		if (MenuValidation && currentState != null) {

			boolean isCurrentStateConnected = currentState.getConnected();
			boolean enabledMenu = true;
			if (currentState.getConnectionToEngineLost()
					|| currentState.getConnectionToAdapterLost()) {
				enabledMenu = false;
			}
			setMenuItemState(item, MenuValidation, enabledMenu);

		} else {
			setMenuItemState(item, false, false);
		}

	}

	/**
	 * Maps each menu enum entry to its row's title resource. Help is always forced visible and
	 * enabled, whatever is passed. No case here reaches the change-units or either adapter row,
	 * and unmatched entries are ignored.
	 */
	public void setMenuItemState(MenuManager.MenuItem item, boolean visible, boolean enable) {

		switch (item) {

		case MenuUnlockDevice:
			setItemState(R.string.str_menu_unlock_device, visible, enable);
			break;

		case MenuManagePasswords:
			setItemState(R.string.str_menu_manage_password, visible, enable);
			break;

		case MenuUpgrade:
			setItemState(R.string.str_menu_upgrade, visible, enable);
			break;

		case MenuDataIntake:
			setItemState(R.string.str_menu_date_intake, visible, enable);
			break;

		case MenuDashboard:
			setItemState(R.string.str_menu_dashboard, visible, enable);
			break;

		case MenuIntroduction:
			setItemState(R.string.str_menu_introduction, visible, enable);
			break;

		case MenuStart:
			setItemState(R.string.str_menu_start, visible, enable);
			break;

		case MenuSmartService:
			setItemState(R.string.str_menu_smart_service, visible, enable);
			break;

		case MenuSignOut:
			setItemState(R.string.str_menu_sign_out, visible, enable);
			break;

		case MenuContactCummins:
			setItemState(R.string.str_menu_contact_cummins, visible, enable);
			break;

		case MenuHelp:
			setItemState(R.string.str_menu_help_text, true, true);
			break;

		case MenuSettings:
			setItemState(R.string.str_settings_text, visible, enable);
			break;

		case MenuAssessmentHistory:
			setItemState(R.string.str_menu_assessment_history, visible, enable);
			break;

		case MenuShare:
			setItemState(R.string.str_menu_share, visible, enable);
			break;

		case MenuConnection:
			setItemState(R.string.str_menu_connection, visible, enable);
			break;

		case MenuRefreshFaults:
			setItemState(R.string.str_menu_refresh_faults, visible, enable);
			break;

		case MenuSampleRate:
			setItemState(R.string.str_menu_sample_rate, visible, enable);
			break;

		case MenuRefreshNow:
			setItemState(R.string.str_menu_refresh_now, visible, enable);
			break;

		case MenuLanguage:
			setItemState(R.string.str_menu_language, visible, enable);
			break;
			
		case MenuClearAllFaults:
			setItemState(R.string.str_menu_clear_all_faults, visible, enable);
			break;

		case MenuClearFaultsForECM:
			setItemState(R.string.str_menu_clear_faults_for_selected_ECM, visible, enable);
			break;
		default:
			break;
		}

	}

	/**
	 * Scans every row and applies the state to each one whose title matches. Hiding a row leaves
	 * its icon and text untouched; showing it refreshes both for the given enable flag.
	 */
	public void setItemState(int menuItemText, boolean visible, boolean enable) {

		for (MenuItemView item : menuItems) {

			if (item.getItemData().getTitleResId() == menuItemText) {
				if (visible) {
					item.setVisibility(View.VISIBLE);
					updateIcon(item, enable);
					updateText(item, enable);
				} else {
					item.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Only the rows listed below change their icon or enabled state; every other row keeps what
	 * createMenuItems gave it.
	 */
	public void updateIcon(MenuItemView item, boolean enable) {
		switch (item.getItemData().getTitleResId()) {

		case com.draravel.guidanz.R.string.str_menu_clear_all_faults:
		case com.draravel.guidanz.R.string.str_menu_clear_faults_for_selected_ECM:
			// Both clear-faults rows keep the same icon, pass enable as its second argument, and
			// use setMenuViewEnabled rather than setEnabled.
			if (enable) {
				item.setIcon(new String(Character.toChars(0xe96f)), true);
			} else {
				item.setIcon(new String(Character.toChars(0xe96f)), false);
			}
			item.setMenuViewEnabled(enable);
			break;
		case com.draravel.guidanz.R.string.str_menu_smart_service:
			// Smart service always passes false as the icon's second argument; only its enabled
			// state follows enable.
			item.setIcon(new String(Character.toChars(0x2192)), false);
			item.setEnabled(enable);
			break;

		case com.draravel.guidanz.R.string.str_menu_connection:
			// The connection row swaps between two different icon glyphs instead of toggling the
			// second argument, and its enabled state is not changed here.
			if (enable) {
				item.setIcon(new String(Character.toChars(0x21c4)), true);
			} else {
				item.setIcon(new String(Character.toChars(0x21ce)), true);
			}
			break;

		case com.draravel.guidanz.R.string.str_menu_refresh_now:
			if (enable) {
				item.setIcon(new String(Character.toChars(0xe924)), true);
			} else {
				item.setIcon(new String(Character.toChars(0xe924)), false);
			}
			item.setEnabled(enable);
			break;

		case com.draravel.guidanz.R.string.str_menu_sample_rate:
			if (enable) {
				item.setIcon(new String(Character.toChars(0x1f558)), true);
			} else {
				item.setIcon(new String(Character.toChars(0x1f558)), false);
			}
			item.setEnabled(enable);
			break;

		case com.draravel.guidanz.R.string.str_menu_language:
			if (enable) {
				item.setIcon(new String(Character.toChars(0xe9eb)), true);
			} else {
				item.setIcon(new String(Character.toChars(0xe9eb)), false);
			}
			item.setEnabled(enable);
			break;

		default:
			break;

		}

	}

	/**
	 * Text is reset to the row's own title only when enable is true; a disabled row keeps whatever
	 * text it had.
	 */
	public void updateText(MenuItemView item, boolean enable) {
		switch (item.getItemData().getTitleResId()) {

			case com.draravel.guidanz.R.string.str_menu_introduction:
				if (enable) {
					item.setText(R.string.str_menu_introduction);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_dashboard:
				if (enable) {
					item.setText(R.string.str_menu_dashboard);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_date_intake:
				if (enable) {
					item.setText(R.string.str_menu_date_intake);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_start:
				if (enable) {
					item.setText(R.string.str_menu_start);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_pick_adapter:
				if (enable) {
					item.setText(R.string.str_menu_pick_adapter);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_adapter_help:
				if (enable) {
					item.setText(R.string.str_menu_adapter_help);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_smart_service:
				if (enable) {
					item.setText(R.string.str_menu_smart_service);
					// Smart service also refreshes its count each time it is shown enabled.
					item.setSmartServiceCount();
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_sign_out:
				if (enable) {
					item.setText(R.string.str_menu_sign_out);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_unlock_device:
				if (enable) {
					item.setText(R.string.str_menu_unlock_device);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_manage_password:
				if (enable) {
					item.setText(R.string.str_menu_manage_password);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_contact_cummins:
				if (enable) {
					item.setText(R.string.str_menu_contact_cummins);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_help_text:
				if (enable) {
					item.setText(R.string.str_menu_help_text);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_settings_text:
				if (enable) {
					item.setText(R.string.str_settings_text);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_change_units:
				if (enable) {
					item.setText(R.string.str_menu_change_units);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_language:
				if (enable) {
					// The language row shows the current language's own label: codes es, fr, hi
					// and zn are matched ignoring case, and any other code falls back to the en_us
					// label.
					if (AppState.getInstance().getLanguage().equalsIgnoreCase("es")) {
						item.setText(R.string.str_r6_espanol);
					}else if (AppState.getInstance().getLanguage().equalsIgnoreCase("fr")) {
						item.setText(R.string.str_r6_francias);
					}else if (AppState.getInstance().getLanguage().equalsIgnoreCase("hi")) {
						item.setText(R.string.str_r6_hindi);
					}else if (AppState.getInstance().getLanguage().equalsIgnoreCase("zn")) {
						item.setText(R.string.str_r6_chinese);
					} else {
						item.setText(R.string.str_r6_en_us);					
					}
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_clear_all_faults:
				if (enable) {
					item.setText(R.string.str_menu_clear_all_faults);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_clear_faults_for_selected_ECM:
				if (enable) {
					item.setText(R.string.str_menu_clear_faults_for_selected_ECM);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_share:
				if (enable) {
					item.setText(R.string.str_menu_share);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_assessment_history:
				if (enable) {
					item.setText(R.string.str_menu_assessment_history);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_connection:
				if (enable) {
					item.setText(R.string.str_menu_connection);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_refresh_faults:
				if (enable) {
					item.setText(R.string.str_menu_refresh_faults);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_refresh_now:
				if (enable) {
					item.setText(R.string.str_menu_refresh_now);
				}
				break;
	
			case com.draravel.guidanz.R.string.str_menu_sample_rate:
				if (enable) {
					item.setText(R.string.str_menu_sample_rate);
				}
				break;
	
		}
	}

	/**
	 * Returns the live list held by this view, so changes made by callers affect the rows this
	 * view updates.
	 */
	public List<MenuItemView> getMenuItems() {
		return menuItems;
	}

	/**
	 * Refreshes the registered FaultFragment only if one is found under its class name. Scanning
	 * is cleared in every case.
	 */
	public void refreshFaultsView() {

		if ((FaultFragment) FragmentRegistry.get(FaultFragment.class.getName()) != null) {
			FaultFragment faultFrag = (FaultFragment) FragmentRegistry.get(FaultFragment.class.getName());
			faultFrag.refresh();
		}
		AppState.getInstance().setScanning(false);
	}

	/**
	 * Restarts sampling on the registered SampleFragment only if one exists; the running flag is
	 * cleared either way.
	 */
	public void refreshSampleView() {
		if ((SampleFragment) FragmentRegistry.get(SampleFragment.class.getName()) != null) {
			((SampleFragment) FragmentRegistry.get(SampleFragment.class.getName())).startSampling();
		}
		AppState.getInstance().setRunning(false);

	}

}
