/*
 * Shows a diagnostic test's HTML instructions in a WebView, with the test name as a title, both
 * read from the intent extras "Instruction" and "TestName". The share action builds a plain-text
 * email body from the same extras, placed between the common header, location and footer, and
 * opens a mailto chooser. The "TestStatus" extra, stored in onCreate, decides in onStop whether to
 * post a running-test notification that points back to P4IndividualTestActivity. onResume sets up
 * the menu items and, when the app is in the background, replaces the current notification with a
 * page-loading one.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Intent;
import android.content.res.TypedArray;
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

/**
 *  Class for p5Instruction Activity
 */
public class P5InstructionsActivity extends GuidanzBaseActivity<EmptyDataOM> {

    View view;
    WebView wvInstruction;
    TextView txtvwTestTitle;
    private WebSettings webSettings;
    /**
     * Passed together with the encoding to loadDataWithBaseURL so that the instruction string is
     * rendered as UTF-8 HTML.
     */
    String mimeType = "text/html";
    String encoding = "utf-8";
    private Bundle getBundle = null;
    /**
     * Both start as empty strings, so onStop's comparison still works when the intent carried no
     * extras.
     */
    private String testStatus = "";
    private String testTitle = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        view = getLayoutInflater().inflate(R.layout.activity_p5_instructions, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_p1_pagetitle),true, 59769);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        wvInstruction = (WebView) findViewById(R.id.wvInstruction);
        txtvwTestTitle = (TextView) findViewById(R.id.txtvwTestTitle);
        webSettings = wvInstruction.getSettings();

        // Reads fontFamily from SubTitleTextStyle so that the WebView text uses the same font as
        // the subtitle.
        TypedArray typedArrays = obtainStyledAttributes(R.style.SubTitleTextStyle, new int[]{android.R.attr.fontFamily});
        String FONT_FAMILY_FROM_THEME = typedArrays.getString(0);
        webSettings.setStandardFontFamily(FONT_FAMILY_FROM_THEME);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Content always comes from loadDataWithBaseURL, so nothing is read from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Images from the network are blocked, while setLoadsImagesAutomatically(true) still loads
        // images that need no network access.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);

        final Bundle getBundle=getIntent().getExtras();
        if(getBundle!=null) {
            // Colour 0 is fully transparent, so the activity's themed background shows through
            // behind the page.
            wvInstruction.setBackgroundColor(0);
            String themeStr="black";
            // The light theme gets black text and every other theme gets white text, so the text
            // contrasts with the background showing through.
            if(_currentTheme==R.style.AppThemeLight)
            {
                themeStr="black";
            }else{
                themeStr="white";
            }
            // The opening font tag comes before the instruction HTML, so all of that HTML is drawn
            // in the theme colour.
            String data="<font color='"+themeStr+"'>";
            // With a null base URL the page loads as about:blank, so relative links in the
            // instructions have no base to resolve against.
            wvInstruction.loadDataWithBaseURL(null, data+getBundle.getString("Instruction"), mimeType, encoding, null);
            // Html.fromHtml turns any markup in the test name into styled text for the TextView.
            txtvwTestTitle.setText(Html.fromHtml(getBundle.getString("TestName")));
            testStatus = getBundle.getString("TestStatus");
            testTitle=getBundle.getString("TestName");
        }
    }

    /**
     * Overrides Share method
     */
    @Override
    public void share() {

        share=getShareHeaderFooterInformation();
        String title=buildSubjectForShare();
        StringBuilder shareBodyText = new StringBuilder();
        shareBodyText.append(share.getHeaderInfoString()+ "\n");
        shareBodyText.append(getLocationForShare());
        shareBodyText.append(Constant.SHARE_DOUBLE_LINE_SEPERATOR+ "\n");
        // The extras are read from the intent again here. The null checks let sharing still
        // produce the header, separators and footer when no extras were passed.
        getBundle=getIntent().getExtras();
        shareBodyText.append((getBundle!=null ? getBundle.getString("TestName") : "")+"\n");
        shareBodyText.append(Constant.SHARE_LINE_SEPERATOR+"\n");
        shareBodyText.append(getResources().getString(R.string.str_p4_instructions)+"\n");
        if(getBundle!=null) {
            // Html.fromHtml strips the tags. The doctype line left in the text is then removed,
            // and the bullets style rule is replaced by a line break.
            shareBodyText.append(Html.fromHtml(getBundle.getString("Instruction")).toString().replaceAll("<!DOCTYPE[^>]*>\n", "").replace("bullets {color: red;}", "\n"));
            shareBodyText.append("\n" +"\n");
        }
        shareBodyText.append(Constant.SHARE_DOUBLE_LINE_SEPERATOR);
        shareBodyText.append("\n");
        shareBodyText.append(share.getShareFooter()+"\n");
        // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto links; the
        // subject and body go in as extras.
        Intent intent =new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT,title);
        intent.putExtra(Intent.EXTRA_TEXT,shareBodyText.toString());
        startActivity(Intent.createChooser(intent, "Share "+pageTitle));
    }

    /**
     * override Chyron configuration
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true,true);


        // The current notification is cancelled and replaced with one for this page only when the
        // app is in the background.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            sendPageLodingNotification(P5InstructionsActivity.this.getClass());
        }
    }

    @Override
    protected void onStop() {
        // A case-insensitive "active" status means the test is still running, so leaving this page
        // posts a notification with the test title that leads back to P4IndividualTestActivity.
        if(testStatus.equalsIgnoreCase("active"))
        {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(P4IndividualTestActivity.class,getApplicationContext(),getResources().getString(R.string.str_notification_diagnostic_test_running,testTitle));
        }
        super.onStop();
    }

    /**
     * The back button is on for this page, while the options menu and the chyron are turned off by
     * the two overrides below.
     */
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
    public void onBackPressed() {
        super.onBackPressed();
    }
}
