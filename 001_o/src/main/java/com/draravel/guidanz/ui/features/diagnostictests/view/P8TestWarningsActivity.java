/*
 * Shows the warning for a finished diagnostic test and lets the user dismiss it. onCreate inflates
 * the layout and sets the title and the equipment/device subtitle. It binds the views, then
 * creates a P8TestWarningsPresenter with this activity as observer and asks it for data. The
 * result arrives in onDataAvailable, which fills the status line and renders the description as
 * HTML in a WebView on the UI thread. Tapping the continue area closes the screen and clears the
 * static P4IndividualTestActivity.navigateToP8 flag.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.diagnostictests.model.PostTestWarning;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P8TestWarningsPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class P8TestWarningsActivity extends GuidanzBaseActivity<PostTestWarning> implements IP8TestWarningsObserver {

    private LinearLayout layoutP8TestWarningContinue;

    private TextView txtvwP8TestStatus;
    WebView wvP8TestWarning;

    /**
     * Passed to loadDataWithBaseURL so the description is read as UTF-8 HTML.
     */
    String mimeType = "text/html";
    String encoding = "utf-8";

    P8TestWarningsPresenter p8TestWarningsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initialize();

        View inflatedView = getLayoutInflater().inflate(R.layout.activity_p8_test_warning, null);
        setView(inflatedView);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) inflatedView);

        setTitle(getResources().getString(R.string.str_p1_pagetitle),
                true, 59769);

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");

        // initViews must run before requestData, because onDataAvailable writes to the views it
        // looks up.
        initViews();
        p8TestWarningsPresenter=new P8TestWarningsPresenter(this);
        p8TestWarningsPresenter.requestData();

    }

    /**
     * This screen has no chyron, back button or options menu, so configureChyronTabs has nothing
     * to set up.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() { }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    private void initViews() {

        txtvwP8TestStatus = (TextView) findViewById(R.id.txtvwP8TestStatus);
        wvP8TestWarning = (WebView) findViewById(R.id.wvP8TestWarning);
        layoutP8TestWarningContinue = (LinearLayout) findViewById(R.id.layoutP8TestWarningContinue);

        layoutP8TestWarningContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                P4IndividualTestActivity.navigateToP8=false;
            }
        });
    }

    @Override
    public void onDataAvailable(final PostTestWarning testWarning) {
        super.onDataAvailable(testWarning);
        // View changes are posted to the UI thread, so this callback can be delivered from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String fontColor = "black";

                // A null warning leaves the screen as it was.
                if (testWarning != null) {
                    txtvwP8TestStatus.setText(testWarning.getWarningStatus());

                    // The description is wrapped in a font tag whose colour follows the theme:
                    // black for AppThemeLight, white for every other theme.
                    if (_currentTheme == R.style.AppThemeLight)
                        // apply light theme
                        fontColor = "black";
                    else
                        // apply dark theme
                        fontColor = "white";
                    // A null base URL is used, and the transparent background set next lets the
                    // themed activity background show behind the HTML text.
                    wvP8TestWarning.loadDataWithBaseURL(null, "<font color='" + fontColor + "'>" + testWarning.getWarningDescription(), mimeType, encoding, null);
                    wvP8TestWarning.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

}
