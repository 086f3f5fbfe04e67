/*
 * Shows one feature's HTML instructions, passed in the Instruction and FeatureName intent extras,
 * in a WebView styled to the current theme, and lets the user email them as plain text. onCreate
 * builds the screen, sets the title and subtitle, configures the WebView and loads the extras if
 * present. share rebuilds the same content as an email body framed by header, location, separators
 * and footer. onResume sets the menu items and, when the customer unit number check is on,
 * refreshes ESN input and sends a page-loading notification.
 */
package o;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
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
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class PinErrorActivity extends BaseActivity<EmptyDataOM> {
	/**
	 * MIME type and charset passed to loadDataWithBaseURL for the instruction HTML.
	 */
	String mimeType = "text/html";
	String encoding = "utf-8";
    View rootView;
    WebView instructionView;
    private WebSettings webSettings;
    TextView featureTitle;
    /**
     * Extras captured by share; null when the activity was started without any.
     */
    private Bundle featureExtras = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Base initialisation runs before the layout is inflated and installed with setView.
        initialize();
        rootView = getLayoutInflater().inflate(R.layout.activity_n6_instructions, null);
        setView(rootView);
        setTitle(getResources().getString(R.string.str_n1_page_title), true, 59769);
        // The subtitle combines the current page name from NavigationManager with the ESN subtitle
        // from EsnMismatchManager; the last part is empty.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,NavigationManager.getInstance().getCurrentPageName(), EsnMismatchManager.getInstance().getEsnSubTitle(),"");

        instructionView = (WebView) findViewById(R.id.wvInstruction);
        featureTitle  = (TextView) findViewById(R.id.txtvwFeatureTitle);
        webSettings = instructionView.getSettings();

        Resources ress =getResources();
        // Set font for webview from the subtitle text style

        TypedArray arr = obtainStyledAttributes(R.style.SubTitleTextStyle,new int[]{android.R.attr.fontFamily});

        String fontFamily = arr.getString(0);

        webSettings.setStandardFontFamily(fontFamily);


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The WebView does not use its cache when loading content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Network images are blocked, while images from other sources still load automatically.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);

        // Disable initial focus and saving of form data
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The transparent background lets the theme show through; text is black under the
            // light theme and white under any other, to contrast with it.
            instructionView.setBackgroundColor(Color.TRANSPARENT);
            String themeValue=_currentTheme==R.style.AppThemeLight?"black":"white";
            // A font tag in the chosen colour is put before the instruction HTML; a null base URL
            // makes the page resolve against about:blank.
            instructionView.loadDataWithBaseURL(null, "<font color='"+themeValue+"'>"+extras.getString("Instruction"), mimeType, encoding, null);
            // FeatureName is parsed as HTML so its markup styles the title.
            featureTitle.setText(Html.fromHtml(extras.getString("FeatureName")));
        }
    }


    @Override
    public void share() {
        // The body is built in this order: header, location, separator, feature name,
        // sub-separator, instructions label, instruction text, separator, footer.
        shareInfo = getShareHeaderFooterInformation();

        final String subject = buildSubjectForShare();

        String body = shareInfo.getHeaderInfoString() + "\n";
        body += getLocationForShare();

        body += Constant.SHARE_SEPARATOR + "\n";

        featureExtras = getIntent().getExtras();
        if (featureExtras != null) {
            body += featureExtras.getString("FeatureName") + "\n";
        }

        body += Constant.SHARE_SUB_SEPARATOR + "\n";



        body += getResources().getString(R.string.str_p4_instructions) + "\n";


        if(featureExtras != null){
            // Html.fromHtml turns the instruction markup into plain text; any leftover doctype
            // line is dropped and the literal CSS rule text becomes a line break.
            body += Html.fromHtml(featureExtras.getString("Instruction")).toString()
                    .replaceAll("<!DOCTYPE[^>]*>\n", "").replace("bullets {color: red;}", "\n");
            body+="\n\n";
        }

        body += Constant.SHARE_SEPARATOR;
        body += "\n"+shareInfo.getShareFooter()+"\n";


        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        // The chooser title is "Share " followed by the page title.
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }


    @Override
    protected void configureChyronTabs() {
        // The job summary, share and connection tabs are configured with true and the refresh tab
        // with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Menu items are set on every resume, not once in onCreate.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);


        // Only when the customer unit number check is on are ESN input refreshed and a
        // page-loading notification sent naming this activity class.
        if (CustomerUnitNumberChecker.isEnabled(getApplicationContext())) {
            EsnInputManager.getInstance().refresh();
            sendPageLodingNotification(this.getClass());
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * This screen has no options menu and no chyron, but it does show a back button.
     */
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

}
