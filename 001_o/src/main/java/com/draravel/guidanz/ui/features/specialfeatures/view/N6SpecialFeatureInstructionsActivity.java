/*
 * Shows a feature's HTML instructions in a WebView and lets the user email them as plain text.
 * When extras are present, onCreate loads the "Instruction" extra wrapped in a font tag coloured
 * for the theme, and shows the "FeatureName" extra as the heading. share reads the same extras
 * again, turns the instructions from HTML into text and places them between the shared header and
 * footer. onResume turns on the menu items and, while the app is in the background, replaces the
 * current notification with a page-loading one.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class N6SpecialFeatureInstructionsActivity extends GuidanzBaseActivity<EmptyDataOM> {
	WebView wvInstruction;
	TextView txtvwFeatureTitle;
	String mimeType = "text/html";
	String encoding = "utf-8";
	View view;
	private WebSettings webSettings;

	/**
	 * Filled again from the intent on every share call; null when the activity was started without
	 * extras.
	 */
	private Bundle getBundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize();
		view = getLayoutInflater().inflate(R.layout.activity_n6_instructions, null);
		setView(view);

		setTitle(getResources().getString(R.string.str_n1_page_title), true, 59769);

		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),
				PreferenceHelper.getInstance().getDeviceName(), "");

		wvInstruction = (WebView) findViewById(R.id.wvInstruction);
		txtvwFeatureTitle = (TextView) findViewById(R.id.txtvwFeatureTitle);

		webSettings = wvInstruction.getSettings();

		// Takes the fontFamily attribute from the subtitle style, so the WebView text uses the
		// same font as the native text.
		String fontFamily = obtainStyledAttributes(R.style.SubTitleTextStyle, new int[] {android.R.attr.fontFamily}).getString(0);
		webSettings.setStandardFontFamily(fontFamily);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Images from the network are blocked while automatic loading stays on, so only images
		// that need no network fetch are drawn.
		webSettings.setBlockNetworkImage(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setGeolocationEnabled(false);
		webSettings.setNeedInitialFocus(false);
		webSettings.setSaveFormData(false);

		Bundle b = getIntent().getExtras();

		if (b != null) {
			// A transparent background lets the activity's own background show through behind the
			// instructions.
			wvInstruction.setBackgroundColor(Color.TRANSPARENT);
			// The light theme gives black text; any other theme gives white.
			String  fontColor = _currentTheme == R.style.AppThemeLight?"black": "white";
			// With a null base URL the string is loaded as a standalone page; the font tag opened
			// here colours the text that follows it.
			wvInstruction.loadDataWithBaseURL(null, "<font color='"+fontColor+"'>"+b.getString("Instruction"), mimeType, encoding, null);
			txtvwFeatureTitle.setText(Html.fromHtml(b.getString("FeatureName")));
		}
	}

	@Override
	public void share() {
		share = getShareHeaderFooterInformation();

		String subject = buildSubjectForShare();

		String text = share.getHeaderInfoString() + "\n";
		text = text + getLocationForShare();
		text = text + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";

		getBundle = getIntent().getExtras();

		// Without extras the name line is left empty instead of failing.
		text = text + (getBundle != null ? getBundle.getString("FeatureName") : "") + "\n";
		text = text + Constant.SHARE_LINE_SEPERATOR + "\n";

		text = text + getResources().getString(R.string.str_p4_instructions) + "\n";

		if (getBundle != null) {
			// fromHtml removes the markup; the two replacements then drop a doctype declaration
			// that ends in a newline, and replace the literal "bullets {color: red;}" text with a
			// line break.
			String instructions = Html.fromHtml(getBundle.getString("Instruction")).toString();

			instructions = instructions.replaceAll("<!DOCTYPE[^>]*>\n", "");
			instructions = instructions.replace("bullets {color: red;}", "\n");

			text = text + instructions;
			text = text + "\n\n";
		}

		text = text + Constant.SHARE_DOUBLE_LINE_SEPERATOR;

		text = text + "\n" + share.getShareFooter() + "\n";

		// ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the subject and
		// body travel as extras.
		Intent i = new Intent(Intent.ACTION_SENDTO);
		i.setData(Uri.parse("mailto:"));
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		i.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(i, "Share " + pageTitle));
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return false;
	}

	@Override
	protected boolean hasChyron() {
		return false;
	}

	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
		configureMenuItemsForMLS(true,true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);	
		configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
		// The notification is cancelled and replaced, with this page's class passed along, only
		// when the app is in the background.
		if(InsiteUtil.isAppBackground(getApplicationContext()))
		{
			CustomNotificationManager.getInstance().cancelNotification();
			sendPageLodingNotification(getClass());
		}
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
