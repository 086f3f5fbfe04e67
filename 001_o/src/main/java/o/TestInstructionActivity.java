/*
 * Shows one diagnostic test's HTML instructions and title, taken from the launching intent's
 * extras, in a WebView styled to match the theme. share() builds a plain-text email from the same
 * extras. While a test is marked active, leaving the screen posts a notification that returns to
 * DiagnosticTestActivity. Tab and menu items are set up through base-class hooks.
 */
package o;

import android.annotation.SuppressLint;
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
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class TestInstructionActivity extends GuidanzBaseActivity<com.draravel.guidanz.pic.EmptyDataOM> {
    View rootView;
    TextView titleView;
    WebView instructionView;
    private WebSettings webSettings;

    String mimeType = "text/html";
    String encoding = "utf-8";
    private Bundle extras = null;
    private String testStatus = "";
    private String testName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();

        rootView = getLayoutInflater().inflate(R.layout.activity_p5_instructions, null);
        setView(rootView);
        // The third argument is passed to the base activity's title setup unchanged.
        setTitle(getResources().getString(R.string.str_p1_pagetitle), true, 59769);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getPrimarySubTitle(), SubTitleInfo.getInstance().getSecondarySubTitle(), "");

        instructionView = findViewById(R.id.wvInstruction);
        titleView = findViewById(R.id.txtvwTestTitle);

        webSettings = instructionView.getSettings();

        final Resources resources = getResources();
        // Reads the fontFamily attribute of SubTitleTextStyle so the WebView text uses the same
        // font as the subtitle.
        int[] textSizeAttr = new int[] { android.R.attr.fontFamily};
        @SuppressLint("ResourceType") TypedArray typedArray
                = obtainStyledAttributes(R.style.SubTitleTextStyle, textSizeAttr);

        String fontFamilyName = typedArray.getString(0);

        // typedArray.getString returns null if the style sets no font family.
        webSettings.setStandardFontFamily(fontFamilyName);


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Network images are blocked while local or inline images still load automatically.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);



        Intent intent = getIntent();
        // A local Bundle is used here, and share() reads the extras into the field again.
        Bundle extras = intent.getExtras();

        if (extras != null) {
            instructionView.setBackgroundColor(Color.TRANSPARENT);
            // Light theme gets black text; every other theme gets white on the transparent
            // background.
            String font_color = (_currentTheme == R.style.AppThemeLight) ? "black" : "white";
            // A font tag is put before the instruction HTML to set the text colour, and the null
            // base URL leaves relative links without a base.
            instructionView.loadDataWithBaseURL(null, "<font color='"+font_color+"'>"+extras.getString("Instruction"), mimeType, encoding, null);

            titleView.setText(Html.fromHtml(extras.getString("TestName")));
            // Both values stay empty strings when no extras arrive; onStop relies on testStatus.
            testStatus = extras.getString("TestStatus");
            testName = extras.getString("TestName");
        }
    }

    @Override
    public void share() {
        shareInfo = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();

            String message = shareInfo.getHeaderInfoString() + "\n";
            message += getLocationForShare();

            message += Constant.SHARE_SECTION_SEPARATOR + "\n";
            extras = getIntent().getExtras();
            // Adds an empty line in place of the test name when the activity has no extras.
            message += (extras != null ? extras.getString("TestName") : "") + "\n";
            message += Constant.SHARE_ITEM_SEPARATOR + "\n";
            message += this.getResources().getString(R.string.str_p4_instructions) + "\n";
            if (extras != null) {
                // Html.fromHtml turns the instruction HTML into plain text, then any leftover
                // DOCTYPE line is removed and the bullet style rule becomes a line break.
                message += Html.fromHtml(extras.getString("Instruction")).toString().replaceAll("<!DOCTYPE[^>]*>\n","").replace("bullets {color: red;}","\n") + "\n\n";
            }
            message += Constant.SHARE_SECTION_SEPARATOR;
            message += "\n" + shareInfo.getShareFooter() + "\n";

            // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the subject and
            // body travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(Intent.createChooser(intent, "Share " + pageTitle));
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
        return false;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Refresh is the only tab turned off on this screen.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // The current notification is replaced with a page-loading notification for this activity.
        if (NotificationSettings.isEnabled(getApplicationContext())) {
            NotificationHelper.getInstance().cancelNotification();
            sendPageLodingNotification(getClass());
        }

    }

     @Override
     protected void onStop() {
         // When the test is still "active" (any case), a running-test notification is posted that
         // opens DiagnosticTestActivity and names the test.
         if(testStatus.equalsIgnoreCase("active") && NotificationSettings.isEnabled(getApplicationContext())) {
             NotificationHelper.getInstance().cancelNotification();
             NotificationHelper.getInstance().showNotification(DiagnosticTestActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_diagnostic_test_running, testName));
         }
         // The base onStop runs after the notification is posted.
         super.onStop();
     }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
