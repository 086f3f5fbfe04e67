/*
 * Shows the result of a calibration install that failed or adjusted parameters. onCreate reads the
 * status key from the intent, binds the views and asks J6CalibrationFailureDetailsPresenter for
 * data. The reply comes back through onDataAvailable to showCalibration, which posts
 * applyCalibration to the UI thread. applyCalibration keeps the reply and its campaign status,
 * fills in the texts for that status, loads a page chosen by InstallFailureWebClient from
 * subscriptions, language and theme, and sets instructions read from assets. The kept status and
 * reply then drive the action click, share, the back button, the menu and the chyron tabs.
 */
package o;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import android.support.v4.content.res.ResourcesCompat;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J6CalibrationFailureDetailsPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ6CalibrationFailureDetailsObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallECMCalibration;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class J6CalibrationFailureDetailsActivity extends GuidanzBaseActivity<InstallECMCalibration> implements IJ6CalibrationFailureDetailsObserver
{
	/**
	 * These are bound in bindViews and are null before it runs, so any code that touches them must
	 * run after that call in onCreate.
	 */
	private TextView shareIcon, actionText, contactCumminsText, infoText, descriptionText, conditionText, conditionIcon, noTrimFileText;
	private WebView webView;
	private RecyclerView recyclerView;
	private RelativeLayout actionLayout;
	private LinearLayout parameterListLayout, whiteLineLayout, noTrimFileLayout;
	/**
	 * Set by applyCalibration and passed to the event folder screen when the page opens an
	 * event-folder link.
	 */
	private String eventFolderId = "";
	/**
	 * The status name from the intent extras. hasBackButton, onResume, configureChyronTabs and the
	 * action click compare it as text.
	 */
	private String installStatusKey = "";
	/**
	 * The reply's campaign status, kept as an enum name. Only the action click reads it.
	 */
	private String campaignStatus = "";
	/**
	 * Created in onCreate with installStatusKey and asked for data once, there.
	 */
	private J6CalibrationFailureDetailsPresenter installRequest;
	private InstallFailureWebClient webViewClient;
	/**
	 * The last reply shown. It is null until applyCalibration runs, and both share paths return
	 * early while it is null.
	 */
	private InstallECMCalibration calibrationData;


	/**
	 * The log tag for readAssetText's IOException logs.
	 */
	private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.J6CalibrationFailureDetailsActivity";

	/**
	 * The presenter's reply arrives here, and all display work is done in showCalibration.
	 */
	@Override
	public void onDataAvailable(final InstallECMCalibration installECMCalibrationArrayList)
	{
		// The response is cast without a check. Any DataResponse that is not an
		// InstallECMCalibration throws ClassCastException.
		showCalibration(installECMCalibrationArrayList);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Inflated with no parent. setAllTextView runs over its TextViews before setView hands the
		// root to the base activity.
		final View contentView = getLayoutInflater().inflate(R.layout.activity_j6_cal_install_failure, null);
		InsiteUtil.setAllTextView(this.getApplicationContext(), (ViewGroup) contentView);
		setView(contentView);

		// The subtitle set next uses equipment and device names known before any reply.
		// showCalibration later replaces it with the reply's own values.
		setTitle(getResources().getString(R.string.str_q7_page_title), true, 59914);

		// set the Subtitle
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
		// readExtras must run before line 88, because InstallCalibration is built with
		// installStatusKey. bindViews must run before setupActionClick and requestData, because
		// both use the bound views and the WebView client.
		readExtras();
		initialize();
		bindViews();
		setupActionClick();
		setSwipeDown(false);
		// The response comes back through onDataAvailable, which fills the screen via
		// showCalibration.
		installRequest = new J6CalibrationFailureDetailsPresenter(this, installStatusKey);
		installRequest.requestData();
	}


	private void bindViews()
	{
		conditionText = findViewById(R.id.txtvwJ6CalFailCondition);
		infoText = findViewById(R.id.txtvwJ6CalFailInfo);
		descriptionText = findViewById(R.id.txtvwJ6CalFailDesc);
		actionText = findViewById(R.id.txtvwJ6Action);
		shareIcon = findViewById(R.id.imgvwj6share);
		contactCumminsText = findViewById(R.id.txtvwJ6ContactCummins);
		actionLayout = findViewById(R.id.layoutj6Action);
		parameterListLayout = findViewById(R.id.layoutJ6cParameterList);
		whiteLineLayout = findViewById(R.id.layoutJ6WhiteLine);
		recyclerView = findViewById(R.id.rvwJ6calInstallfailure);
		conditionIcon = findViewById(R.id.imgvwJ6CalFailCondition);
		// The recycler list lays its rows out vertically.
		RecyclerView.LayoutManager recyclerlayoutManager = new LinearLayoutManager(this);
		((LinearLayoutManager) recyclerlayoutManager).setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(recyclerlayoutManager);
		webView = findViewById(R.id.wbJ6CalFailInstructions);
		noTrimFileLayout=findViewById(R.id.layoutJ6NoTrimFileFound);
		noTrimFileText=findViewById(R.id.txtvwJ6NoTrimFileFound);

		// A transparent WebView background lets the layout's theme colour show through the
		// instruction page.
		webView.setBackgroundColor(Color.TRANSPARENT);
		// One client does two jobs: it is set on the WebView to catch links, and it is kept in a
		// field for applyCalibration's URL lookups.
		webViewClient = new InstallFailureWebClient();
		webView.setWebViewClient(webViewClient);
	}


	/**
	 * Sets up the action button: continue to the dashboard or share the recovery files
	 */
	private void setupActionClick()
	{
		// The listener reads campaignStatus, installStatusKey and calibrationData at click time,
		// so it follows the latest reply. Example: if campaignStatus is still "" and the key
		// equals CALIBRATION_RESTORE_PARAMETER_ADJUSTED's name, a click goes to the dashboard;
		// with any other key it reaches the share branch.
		actionLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// campaignStatus is "" until applyCalibration runs, so before the data arrives
				// this branch is never taken.
				if (campaignStatus.equals(InstallECMCalibration.CalibrationStatus.CAL_INSTALL_SUCCESS.toString()))
				{
					// Finishing first removes this screen from the back stack before the dashboard
					// opens.
					J6CalibrationFailureDetailsActivity.this.finish();
					transitionTo(J4CalibrationDashboardActivity.class);
				}
				else if (!installStatusKey.isEmpty() && installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString()))
				{
					// This key comes from the intent extras, so this route works even before any
					// reply has arrived.
					J6CalibrationFailureDetailsActivity.this.finish();
					transitionTo(J4CalibrationDashboardActivity.class);
				}
				else
				{
					// The share branch does nothing until applyCalibration has set calibrationData.
					// It collects one path per trim file entry, in list order; a null list adds none.
					if (calibrationData == null)
					{
						return;
					}
					List<String> txtFiles = new ArrayList<>();
					for (int i = 0; calibrationData.getTrimFilePath() != null && i < calibrationData.getTrimFilePath().size(); i++)
					{
						txtFiles.add(calibrationData.getTrimFilePath().get(i).getFilePath());
					}
					// An empty path list still reaches customizedShare, along with the reply and
					// an empty third argument.
					customizedShare(calibrationData, txtFiles, "");
				}
			}
		});
	}


	@Override
	protected boolean hasBackButton()
	{
		// Keys from two enums are compared as plain strings, so installStatusKey may hold a name
		// from either one. These four status names enable the back button, and any other value
		// disables it.
		if (installStatusKey.isEmpty() == false && (installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.RESTORE_PARAMETERS_FAILED.toString()) || installStatusKey.equals(CalDashboardItem.enumCalDashboardStatus.PROBLEM_INSTALLING.toString())))
		{
			// Example: an empty key skips this branch and equals neither status name tested below,
			// so the method returns false.
			return true;
		}
		else if (installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED.toString()))

		{
			return true;
		}
		else if (installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_FAILED.toString()))
		{
			return true;
		}
		return false;
	}


	@Override
	public void onBackPressed()
	{
		// super is not called, so back always leads to the dashboard and never just pops this
		// screen.
		transitionTo(J4CalibrationDashboardActivity.class);
	}


	/**
	 * Builds the same path list as the share branch of the action click.
	 */
	@Override
	public void share()
	{
		// The share runs on the UI thread, and it also needs calibrationData to be set already.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The check runs inside the task, so it sees calibrationData as it is when the
				// task runs.
				if (calibrationData == null)
				{
					return;
				}
				List<String> txtFiles = new ArrayList<>();
				for (int i = 0; calibrationData.getTrimFilePath() != null && i < calibrationData.getTrimFilePath().size(); i++)
				{
					txtFiles.add(calibrationData.getTrimFilePath().get(i).getFilePath());
				}
				customizedShare(calibrationData, txtFiles, "");
			}
		});
	}


	@Override
	protected void onResume()
	{

		super.onResume();
		// When getCurrentState is null, the dashboard item keeps its earlier state. If either
		// connection is lost, the item is configured with false and the smart-service entries are
		// hidden.
		if (getCurrentState != null)
		{
			if (getCurrentState.getConnectionToEngineLost() || getCurrentState.getConnectionToAdapterLost())
			{
				configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, true);
				hideSmartServiceAndNotificationOnMenu();
			}
			else
			{
				// With both connections up, the dashboard item is tied to the Connected condition
				// instead of being given fixed flags.
				configureMenuItemCondition(MenuManager.MenuItem.MenuDashboard, MenuManager.MenuConditionType.Connected.getInt());
				showSmartServiceOnMenu();
			}
		}

		// Sign-out here, and contact, settings and share below, are configured the same way in
		// every state.
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);

		// MLS menu items are turned off while the installation has failed or either connection is
		// lost.
		if ((installStatusKey.isEmpty() == false && installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED.toString())) || getCurrentState.getConnectionToEngineLost() || getCurrentState.getConnectionToAdapterLost())
		{
			configureMenuItemsForMLS(false, false);
		}
		else
		{
			configureMenuItemsForMLS(true, true);
		}

		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
	}


	@Override
	protected boolean hasChyron()
	{
		return true;
	}


	@Override
	protected void configureChyronTabs()
	{
		// The job summary and share tabs are on whatever the status is.
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);

		// The connection tab is hidden only for a failed installation. Refresh is always off.
		if (installStatusKey != null && !installStatusKey.isEmpty() && installStatusKey.equals(com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED.toString()))
		{
			// The test uses installStatusKey from the extras, not the reply's campaign status, so
			// the tabs follow what the calling screen passed in.
			configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
		}
		else
		{
			configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		}


		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}


	@Override
	protected boolean hasOptionsMenu()
	{
		return true;
	}


	/**
	 * It is public, so it can also be called directly. Whichever thread calls it, the view work is
	 * posted to the UI thread.
	 */
	public void showCalibration(final InstallECMCalibration installECMCalibration)
	{
		// The base class is notified on the calling thread. Only the view updates are posted to
		// the UI thread.
		super.onDataAvailable(installECMCalibration);
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The menu entries are refreshed even when the reply is null.
				if (getCurrentState != null)
				{
					if (getCurrentState.getConnectionToEngineLost() || getCurrentState.getConnectionToAdapterLost())
					{
						hideSmartServiceAndNotificationOnMenu();
					}
					else
					{
						showSmartServiceOnMenu();
					}
				}

				// On a null response the subtitle, the details and the contact link are all left
				// unchanged.
				if (installECMCalibration != null)
				{
					// set the Subtitle
					setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, installECMCalibration.getEquipmentIdentifier(), installECMCalibration.getDeviceName(), "");
					applyCalibration(installECMCalibration);
					// The contact text is rebuilt from its string resource on each non-null reply,
					// so any earlier spans are replaced.
					setLinkedText(contactCumminsText, getResources().getString(R.string.str_j6_contact_cummins));
				}
			}
		});
	}


	/**
	 * Runs for every reply. Statuses other than the four tested here only set the stored data and
	 * status, the title, the generic info text and the event folder id.
	 */
	private void applyCalibration(InstallECMCalibration installECMCalibration)
	{
		// calibrationData and the argument are the same object, so the setInstructions calls below
		// also change the stored data that the share paths use later.
		calibrationData = installECMCalibration;
		// campaignStatus keeps the enum name as text, because the action click compares it against
		// CAL_INSTALL_SUCCESS.toString().
		campaignStatus = installECMCalibration.getCampaignStatus().toString();

		// A null or empty title leaves the condition text from the layout or from an earlier
		// reply.
		if (installECMCalibration.getCampaignTitle() != null && !installECMCalibration.getCampaignTitle().isEmpty())
		{
			conditionText.setText(installECMCalibration.getCampaignTitle());
		}

		// This needs both the code and the date. The generic failure sentence remains only for
		// CAL_INSTALL_FAILED and unhandled statuses. The restore-failed and adjusted branches
		// overwrite it with their own strings when the same two values are present.
		if (installECMCalibration.getEcmCode() != null && !installECMCalibration.getEcmCode().isEmpty() && installECMCalibration.getInstalledDate() != null && !installECMCalibration.getInstalledDate().isEmpty())
		{
			infoText.setText(getString(R.string.str_j6_failed_description, installECMCalibration.getEcmCode(), installECMCalibration.getInstalledDate()));
		}

		// Copied even when null, and the event-folder link then passes that value on.
		eventFolderId = installECMCalibration.getEventFolderId();

		if (installECMCalibration.getCampaignStatus() == InstallECMCalibration.CalibrationStatus.CAL_INSTALL_FAILED)
		{
			if (installECMCalibration.getDescription() != null && !installECMCalibration.getDescription().isEmpty())
			{
				// The source text holds a literal backslash-n pair (written "\\n\\n" in Java), not
				// real newlines. Each such pair becomes two line separators, so "Check
				// fuel\n\nRetry" (typed with backslashes) shows as two paragraphs with a blank
				// line between. A single escaped "\n" is left as is.
				String description = installECMCalibration.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
				descriptionText.setText(description);
			}

			// An empty or null trim file list hides the share action and shows the no-trim-file
			// message. The failure page still loads in both cases.
			if(installECMCalibration.getTrimFilePath() != null && !installECMCalibration.getTrimFilePath().isEmpty())
			{
				noTrimFileLayout.setVisibility(View.GONE);
				webView.loadUrl(webViewClient.getFailureUrl(InstallECMCalibration.CalibrationStatus.CAL_INSTALL_FAILED));

				whiteLineLayout.setVisibility(View.VISIBLE);
				actionText.setVisibility(View.VISIBLE);

				actionText.setText(getResources().getString(R.string.str_j6_share_recovery_files));
				// The instructions are written onto the reply itself. CMP and then SRV choose
				// which asset text replaces them; with neither subscription they stay as received.
				if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP))
				{
					// Instructions test for AppTheme, while getFailureUrl tests for AppThemeLight.
					// Any theme other than AppTheme gets the light asset here.
					if (_currentTheme == R.style.AppTheme)
					{
						// readAssetText returns null when the asset cannot be read, and that null
						// is stored as the instructions.
						installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6aInstallationFailedRelativeUrl));
					}
					else
					{
						installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6aInstallationFailedLightRelativeUrl));
					}
				}
				// SRV is checked after CMP, so with both subscriptions the SRV instructions
				// replace the CMP ones.
				if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
				{
					if (_currentTheme == R.style.AppTheme)
					{
						installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6iInstallationFailedRelativeUrl));
					}
					else
					{
						installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6iInstallationFailedLightRelativeUrl));
					}
				}
			}
			// No trim file available: show the no trim file message
			else
			{
				webView.loadUrl(webViewClient.getFailureUrl(InstallECMCalibration.CalibrationStatus.CAL_INSTALL_FAILED));
				noTrimFileLayout.setVisibility(View.VISIBLE);
				// This text comes from StringProvider, while the other strings in this method come
				// from getResources or getString.
				noTrimFileText.setText(StringProvider.getString(R.string.str_j6_no_trim_file));
				whiteLineLayout.setVisibility(View.GONE);
				actionText.setVisibility(View.GONE);
			}


		}
		else if (installECMCalibration.getCampaignStatus() == InstallECMCalibration.CalibrationStatus.PARAMETER_RESTORE_FAILED)
		{
			// For PARAMETER_RESTORE_FAILED, the info text below uses the installed-description
			// string instead of the generic failure one.
			if (installECMCalibration.getDescription() != null && !installECMCalibration.getDescription().isEmpty())
			{
				String description = installECMCalibration.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
				descriptionText.setText(description);
			}

			if (installECMCalibration.getEcmCode() != null && !installECMCalibration.getEcmCode().isEmpty() && installECMCalibration.getInstalledDate() != null && !installECMCalibration.getInstalledDate().isEmpty())
			{
				infoText.setText(getResources().getString(R.string.str_j6_installed_description, installECMCalibration.getEcmCode(), installECMCalibration.getInstalledDate()));
			}

			// The action text is relabelled but its visibility is not changed, so it keeps
			// whatever the layout or an earlier reply set.
			whiteLineLayout.setVisibility(View.VISIBLE);
			actionText.setText(getResources().getString(R.string.str_j6_share_recovery_files));
			// For this status, getFailureUrl picks the page by language and theme alone, with no
			// subscription check.
			webView.loadUrl(webViewClient.getFailureUrl(InstallECMCalibration.CalibrationStatus.PARAMETER_RESTORE_FAILED));

			// Here the instructions asset also depends only on the theme.
			if (_currentTheme == R.style.AppTheme)
			{

				installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6fParameterRestoreFailedRelativeUrl));
			}

			else
			{
				installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6fParameterRestoreFailedLightRelativeUrl));
			}
		}

		else if (installECMCalibration.getCampaignStatus() == InstallECMCalibration.CalibrationStatus.CAL_PARAMETER_ADJUSTED)
		{
			// The hex string is parsed as a code point and drawn with the icon font set on the
			// next line. The text only shows the intended glyph with that font applied.
			conditionIcon.setText(new String(Character.toChars(Integer.parseInt("2611", 16))));
			conditionIcon.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
			conditionIcon.setTextColor(getResources().getColor(R.color.color_green));

			// The restore-failed info string, with the code and date, replaces the generic failure
			// text set earlier.
			if (installECMCalibration.getEcmCode() != null && !installECMCalibration.getEcmCode().isEmpty() && installECMCalibration.getInstalledDate() != null && !installECMCalibration.getInstalledDate().isEmpty())
			{
				infoText.setText(getString(R.string.str_j6_cal_install_restore_failed_info, installECMCalibration.getEcmCode(), installECMCalibration.getInstalledDate()));
			}

			if (installECMCalibration.getDescription() != null && !installECMCalibration.getDescription().isEmpty())
			{
				String description = installECMCalibration.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
				descriptionText.setText(description);
			}

			// No instructions are set for this status, so the reply keeps the ones it arrived
			// with.
			whiteLineLayout.setVisibility(View.VISIBLE);
			// This is the only status that hides the share icon and labels the action Continue. It
			// loads no web page.
			shareIcon.setVisibility(View.GONE);
			actionText.setText(getResources().getString(R.string.str_continue_text));
		}
		else if (installECMCalibration.getCampaignStatus() == InstallECMCalibration.CalibrationStatus.CAL_PARAMETER_ADJUSTED_AND_FAILED)
		{
			if (installECMCalibration.getDescription() != null && !installECMCalibration.getDescription().isEmpty())
			{
				String description = installECMCalibration.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator"));
				descriptionText.setText(description);
			}

			if (installECMCalibration.getEcmCode() != null && !installECMCalibration.getEcmCode().isEmpty() && installECMCalibration.getInstalledDate() != null && !installECMCalibration.getInstalledDate().isEmpty())
			{
				infoText.setText(getString(R.string.str_j6_cal_install_restore_failed_info, installECMCalibration.getEcmCode(), installECMCalibration.getInstalledDate()));
			}

			whiteLineLayout.setVisibility(View.VISIBLE);

			// This status falls to getFailureUrl's final branch, which serves every status not
			// tested there by name.
			webView.loadUrl(webViewClient.getFailureUrl(InstallECMCalibration.CalibrationStatus.CAL_PARAMETER_ADJUSTED_AND_FAILED));

			// As in the install-failed branch, CMP sets the instructions first and SRV, tested
			// next, replaces them.
			if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP))
			{
				if (_currentTheme == R.style.AppTheme)
				{
					installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6fParameterRestoreFailedRelativeUrl));
				}
				else
				{
					installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6fParameterRestoreFailedLightRelativeUrl));
				}
			}
			if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
			{
				if (_currentTheme == R.style.AppTheme)
				{
					installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6jParameterRestoreFailedRelativeUrl));
				}
				else
				{
					installECMCalibration.setInstructions(readAssetText(ECMCalibrationArgsConstants.j6jParameterRestoreFailedLightRelativeUrl));
				}
			}
			// Unlike the restore-failed branch, this branch makes the action text visible itself.
			actionText.setVisibility(View.VISIBLE);
			actionText.setText(getResources().getString(R.string.str_j6_share_recovery_files));
		}
	}


	/**
	 * An inner class, so it reads the activity's eventFolderId, getCurrentState and _currentTheme
	 * each time it is called.
	 */
	class InstallFailureWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// getHost() is null for URLs without a host, and equalsIgnoreCase(null) is false, so
			// those URLs fall through to the default handling. A matching host is compared
			// case-insensitively and never loads in the WebView. Instead it opens the event
			// folder.
			if (ECMCalibrationArgsConstants.eventFolder.equalsIgnoreCase(Uri.parse(url).getHost()))
			{
				Bundle setEsnBundle = new Bundle();
				// eventFolderId stays "" until applyCalibration has run, so a tap before the data
				// arrives passes an empty id.
				setEsnBundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
				transitionTo(D2EventFolderDetailsActivity.class, setEsnBundle);
				// Returning true tells the WebView that the app handled the URL, so the page does
				// not navigate to it.
				return true;
			}
			return super.shouldOverrideUrlLoading(view, url);
		}


		/**
		 * Example: for CAL_INSTALL_FAILED with both CMP and SRV, language es, the light theme and
		 * a non-CSAR connection, the CMP block sets j6aInstallationFailedEsRusLightUrl. The SRV
		 * block then replaces it with j6iInstallationFailedEsRusLightUrl.
		 */
		public String getFailureUrl(InstallECMCalibration.CalibrationStatus status)
		{
			// The result stays "" when no CMP or SRV subscription matches, or when the
			// subscription list is empty. That empty string is what gets passed to loadUrl.
			String requiredUrl = "";

			if (status == InstallECMCalibration.CalibrationStatus.CAL_INSTALL_FAILED)
			{

				// CMP requires a non-empty subscription list. The codes fr, es, hi and zh each get
				// their own URL pair, any other language gets the default pair, and AppThemeLight
				// picks the light member of the pair.
				if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP))
				{
					// URL depends on the language and the theme.
					if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedFrRcaLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedFrRcaUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedEsRusLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedEsRusUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedHiRinLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedHiRinUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{

							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedZhRcnLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedZhRcnUrl;
						}
					}
					else
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6aInstallationFailedUrl;
						}
					}
				}


				// This block runs after the CMP block and overwrites its result. When both CMP and
				// SRV subscriptions are present, the SRV URL wins. On a CSAR connection the SRV
				// block changes nothing, so the CMP URL, or "", is kept.
				if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
				{
					// The connection type and CSAR are compared by their string names, ignoring
					// case.
					if (!getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString()))
					{
						if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
						{
							if (_currentTheme == R.style.AppThemeLight)
							{

								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedFrRcaLightUrl;
							}
							else
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedFrRcaUrl;
							}
						}
						else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
						{
							if (_currentTheme == R.style.AppThemeLight)
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedEsRusLightUrl;
							}
							else
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedEsRusUrl;
							}
						}
						else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
						{
							if (_currentTheme == R.style.AppThemeLight)
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedHiRinLightUrl;
							}
							else
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedHiRinUrl;
							}
						}
						else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
						{
							if (_currentTheme == R.style.AppThemeLight)
							{
								// For zh, the SRV block uses the same two URLs as its default
								// case.
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedLightUrl;
							}
							else
							{
								requiredUrl =ECMCalibrationArgsConstants.j6iInstallationFailedUrl;
							}
						}
						else
						{
							if (_currentTheme == R.style.AppThemeLight)
							{
								requiredUrl =ECMCalibrationArgsConstants.j6iInstallationFailedLightUrl;
							}
							else
							{
								requiredUrl = ECMCalibrationArgsConstants.j6iInstallationFailedUrl;
							}
						}
					}
				}
			}
			else if (status == InstallECMCalibration.CalibrationStatus.PARAMETER_RESTORE_FAILED)
			{

				// There is no subscription check here, and every language and theme path assigns a
				// URL.
				if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
				{
					if (_currentTheme == R.style.AppThemeLight)
					{

						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedFrRcaLightUrl;
					}
					else
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedFrRcaUrl;
					}
				}
				else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
				{
					if (_currentTheme == R.style.AppThemeLight)
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedEsRusLightUrl;
					}
					else
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedEsRusUrl;
					}
				}
				else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
				{
					if (_currentTheme == R.style.AppThemeLight)
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedHiRinLightUrl;
					}
					else
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedHiRinUrl;
					}
				}
				else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
				{
					if (_currentTheme == R.style.AppThemeLight)
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedZhRcnLightUrl;
					}
					else
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedZhRcnUrl;
					}
				}
				else
				{
					if (_currentTheme == R.style.AppThemeLight)
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedLightUrl;
					}
					else
					{
						requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedUrl;
					}
				}
			}
			else
			{

				// This branch covers every status other than the two above, including
				// CAL_PARAMETER_ADJUSTED_AND_FAILED. Here the isCmpEnabled preference also counts
				// as CMP, but the subscription list must still be non-empty.
				if (getCurrentState.getSubscriptions().size() != 0 && (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.CMP) || PreferenceHelper.getInstance().isCmpEnabled()))
				{


					// URL depends on the language and the theme.
					if (PreferenceHelper.getInstance().getAppLanguage().equals("fr"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{

							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedFrRcaLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedFrRcaUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("es"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedEsRusLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedEsRusUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("hi"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedHiRinLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedHiRinUrl;
						}
					}
					else if (PreferenceHelper.getInstance().getAppLanguage().equals("zh"))
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedZhRcnLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedZhRcnUrl;
						}
					}
					else
					{
						if (_currentTheme == R.style.AppThemeLight)
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedLightUrl;
						}
						else
						{
							requiredUrl = ECMCalibrationArgsConstants.j6fParameterRestoreFailedUrl;
						}
					}
				}

				// The SRV restore page has only a theme variant, with no language variant. As
				// above, it overrides any CMP URL chosen just before.
				if (getCurrentState.getSubscriptions().size() != 0 && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
				{
					// Example: with subscriptions holding only SRV and isCmpEnabled on, the block
					// above first picks a j6f page, and this block then replaces it with a j6j
					// page.
					if (_currentTheme == R.style.AppThemeLight)
					{
						requiredUrl = ECMCalibrationArgsConstants.j6jParameterRestoreFailedLightUrl;
					}
					else
					{

						requiredUrl = ECMCalibrationArgsConstants.j6jParameterRestoreFailedUrl;
					}
				}
			}
			// Example: a status outside the first two, with an empty subscription list, returns
			// the initial empty string.
			return requiredUrl;
		}

	}


	/**
	 * Html.fromHtml turns u tags in the text into UnderlineSpans, which the loop then converts.
	 * Text with no underlines is shown without links.
	 */
	private void setLinkedText(TextView textView, String text)
	{
		// Each underline span in the resource HTML becomes a clickable region that opens
		// ContactSupportActivity.
		CharSequence sequence = Html.fromHtml(text);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		// The spans are collected into an array first, so adding and removing spans inside the
		// loop does not disturb the iteration.
		UnderlineSpan[] underlines = strBuilder.getSpans(0, sequence.length(), UnderlineSpan.class);
		for (UnderlineSpan span : underlines)
		{
			applySpanColor(strBuilder, span);
		}
		// The builder itself is set as the text, so the clickable and colour spans go with it.
		textView.setText(strBuilder);
		// Without LinkMovementMethod the ClickableSpans would not receive taps.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}


	private void applySpanColor(SpannableStringBuilder strBuilder, UnderlineSpan span)
	{
		// Start, end and flags are read before the span is removed at the end, because the builder
		// no longer reports them after removal.
		int startspan = strBuilder.getSpanStart(span);
		int endspan = strBuilder.getSpanEnd(span);
		int spanflag = strBuilder.getSpanFlags(span);
		// White is the fallback. It stays white when the theme mode matches none of the three
		// settings, or when the night mode is undefined.
		int spanColor = getResources().getColor(R.color.color_white);
		String preferenceSetting = PreferenceHelper.getInstance().getAppThemeMode();
		// Example: Light_mode gives black, and Dark_mode gives white, which is the same as the
		// fallback.
		if (preferenceSetting.equals("Dark_mode"))
		{
			spanColor = getResources().getColor(R.color.color_white);
		}
		else if (preferenceSetting.equals("Light_mode"))
		{
			spanColor = getResources().getColor(R.color.color_black);
		}
		else if (preferenceSetting.equals("Automatic"))
		{

			// With "Automatic", the link colour follows the system night mode: black by day, white
			// at night.
			int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
			switch (currentNightMode)
			{
				case Configuration.UI_MODE_NIGHT_NO:
					spanColor = getResources().getColor(R.color.color_black);
					break;
				case Configuration.UI_MODE_NIGHT_YES:
					spanColor = getResources().getColor(R.color.color_white);
					break;
			}
		}
		ClickableSpan clickableSpan = new ClickableSpan()
		{
			@Override
			public void onClick(View textView)
			{
				// Every link in the text opens the same contact screen, whichever underline was
				// tapped.
				transitionTo(Q4ContactCumminsActivity.class);
			}
		};
		// The clickable span reuses the original span's bounds and flags, so it covers exactly the
		// underlined text.
		strBuilder.setSpan(clickableSpan, startspan, endspan, spanflag);
		// The span is exclusive at both ends, so text inserted at its edges does not take the link
		// colour.
		strBuilder.setSpan(new ForegroundColorSpan(spanColor), startspan, endspan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The original UnderlineSpan is dropped because ClickableSpan applies its own underline by
		// default.
		strBuilder.removeSpan(span);
	}


	private void readExtras()
	{
		// installStatusKey stays "" when there are no extras or the status key is absent. Every
		// status check then fails, so no back button is shown and the connection tab stays
		// enabled.
		final Bundle readObj = getIntent().getExtras();
		if (readObj != null)
		{
			if (readObj.containsKey(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS))
			{
				// When the key is present but maps to null, installStatusKey becomes null instead
				// of keeping the empty default.
				installStatusKey = readObj.getString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS);
			}
		}
	}

	/**
	 * Reads an asset as UTF-8, strips its HTML markup through Html.fromHtml and returns the plain
	 * text. It returns null when the asset cannot be opened or read.
	 */
	private String readAssetText(String assetName) {

        // Declared outside the try so that the finally block can reach it.
        InputStream inputStream = null;

        try {

            AssetManager mg = getApplicationContext().getAssets();

            // The name is a path inside the app's assets. open throws IOException when the asset
            // is missing, which leads to the null return.
            inputStream = mg.open(assetName);

             /*We have to read the inputStream based on the size of the file */

            int  size = inputStream.available();
            // The buffer is sized from available() when the stream is opened.
            byte[] buffer = new byte[size];

            int result = 0;
            while ((inputStream.read(buffer)) != -1) {

                result =inputStream.read(buffer);
            }

            Log.e("tag", "inputStream size is : " + result);
            inputStream.close();

            /*Now we have the whole file html content in the buffer. we have to convert the buffer into a string.*/
            final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
            // Decoded as UTF-8 regardless of the device's default charset.
            String text = new String(buffer, UTF8_CHARSET);
            text = Html.fromHtml(text).toString();
            Log.e("tag", "all content is : " + text);

            return text;

        } catch (IOException e) {
            // The error is logged, and control falls through to the null return.
            Log.e(TAG, "Exception occurred: ", e);
        } finally {
            // The stream is also closed here on the error path. Closing an already closed asset
            // stream is harmless.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Exception occurred: ", e);
            }
        }

        // Reached only after a caught IOException, because the try block returns on success.
        return null;
    }
}
