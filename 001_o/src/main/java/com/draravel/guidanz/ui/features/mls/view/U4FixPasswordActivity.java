/*
 * Drives the fix-password screen. onCreate builds the views and a U4FixPasswordPresenter, reads
 * the launch extras into origin flags, the domain name and the presenter's domain id, then
 * registers the presenter and asks it for data. A DomainInfo arriving in onDataAvailable replaces
 * the domain name and id, and the button hands the work to the presenter. When onPasswordFixed
 * receives a FixPassword, the activity picks the next page from its flags and the two origin flags
 * read at start.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.presenter.U4FixPasswordPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * U4 fix password activity
 *
 */
public class U4FixPasswordActivity extends GuidanzBaseActivity<IModelDataOM> implements IU4FixPasswordObserver {

    /**
     * View for the layout that is being specified
     */
    private View view;

    /**
     * Text that gives the introductory information.
     */
    private TextView txtvwU4IntroductoryText;

    /**
     * Created in init, so checkForBundle and setValue, which both use it, must run after init.
     */
    private U4FixPasswordPresenter u4FixPasswordPresenter;

    /**
     * Text that describes the additional information
     */
    private TextView txtvwU4AdditionalText;

    /**
     * The button that is used to fix password.
     */
    private Button btnU4FixPassword;

    /**
     * Is the page loaded from u1c.
     */
    private boolean isLoadedFromU1c;

    /**
     * Read from the extras and forwarded to the next page; onPasswordFixed falls back on it when
     * the U1c flag is false.
     */
    private boolean isLoadedFromU2;

    /**
     * Starts as the DomainName extra and is replaced by the name in any DomainInfo that arrives;
     * it fills the key cycle status message.
     */
    private String domainName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign the view that will be specified.
        view = getLayoutInflater().inflate(R.layout.activity_u4_fix_password, null);

        setView(view);
        setTitle(getResources().getString(R.string.str_u4_page_title), true, 128274);
        // The order below matters: checkForBundle needs the presenter built in init, and setValue
        // needs isLoadedFromU1c from checkForBundle before it passes the flag on and requests
        // data.
        initialize();
        // Initialize the UI elements.
        init();

        // Check for bundle.
        checkForBundle(getIntent().getExtras());
        // Set element values.
        setValue();

        setListener();


    }

    protected boolean hasBackButton() {
        return true;
    }

    protected boolean hasOptionsMenu() {
        return true;
    }

    protected boolean hasChyron() {
        return true;
    }

    /**
     * To set the elements on the UI that needs to be customized during run time.
     */
    public void init() {
        // Introductory text that is displayed to the user.
        txtvwU4IntroductoryText = (TextView) view.findViewById(R.id.txtvwU4IntroductoryText);

        // Button for fixing the password.
        btnU4FixPassword = (Button) view.findViewById(R.id.btnU4FixPassword);

        // Text for the additional information.
        txtvwU4AdditionalText = (TextView) view.findViewById(R.id.txtvwU4AdditionalText);

        u4FixPasswordPresenter = new U4FixPasswordPresenter(this);

    }

    /**
     * To set the values for the various elements on the screen.
     */
    public void setValue() {
        txtvwU4IntroductoryText.setText(getResources().getString(R.string.str_u4_new_introduction_text));

        setPresenter(u4FixPasswordPresenter);
        u4FixPasswordPresenter.setLoadedFromU1(isLoadedFromU1c);
        u4FixPasswordPresenter.requestData();
    }

    /**
     * To attach listeners for all the UI elements.
     */
    public void setListener() {
        // Click listener for button fix password
        btnU4FixPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                u4FixPasswordPresenter.onFixPasswordClick();
            }
        });
    }

    /**
     * To retrieve the data that is being passed from one page to the other.
     *
     * @param extras
     */
    public void checkForBundle(Bundle extras) {
        // Missing flags read as false. DomainId is read as a string, defaulting to "1" when the
        // key is absent, before InsiteUtil.parseInt converts it.
        isLoadedFromU1c = extras.getBoolean("IsLoadedFromU1c", false);
        isLoadedFromU2 = extras.getBoolean("IsLoadedFromU2", false);
        domainName = extras.getString("DomainName");
        u4FixPasswordPresenter.setDomainId(InsiteUtil.parseInt(extras.getString("DomainId", "1")));
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    public void onPasswordFixed(final FixPassword fixPassword) {
        // There are three outcomes. Without master domain access, the user goes to the
        // unlock-device page. With master access and a synced password, the key cycle page opens
        // with a message naming domainName. Otherwise the user returns to the U1c page if that
        // flag is set, else to the U2 page if that flag is set, and nothing happens when neither
        // is set.
        if (!fixPassword.getIsMasterDomainAccess()) {
            // Starts from this activity's own extras, so keys such as DomainName go on to the
            // unlock page along with the ones added below.
            Bundle _sensorUtilIntent = getIntent().getExtras();
            _sensorUtilIntent.putInt("DomainId", fixPassword.getDomainId());
            _sensorUtilIntent.putBoolean("IsLoadedFromU4", true);
            _sensorUtilIntent.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            _sensorUtilIntent.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
            transitionTo(U1UnlockDeviceActivity.class, _sensorUtilIntent);
            // This page finishes only when this constant is true; otherwise it stays running under
            // the unlock page.
            if (FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP) {
                finish();
            }
        } else if (fixPassword.getIsPasswordSync()) {
            Bundle _sensorUtilIntent = new Bundle();
            String statusMessage = getResources().getString(R.string.str_keycycle_fix_password_message, domainName);
            _sensorUtilIntent.putString("StatusMessage", statusMessage);
            _sensorUtilIntent.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            _sensorUtilIntent.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);

            transitionTo(MLSKeyCycleActivity.class, _sensorUtilIntent);
            finish();
        } else {
            if (isLoadedFromU1c) {
                // In this branch no extras are passed and this activity is not finished.
                transitionTo(U1cAuthorizationLevelStatusActivity.class);
            } else if (isLoadedFromU2) {
                transitionTo(U2ManagePasswordsActivity.class);
            }

        }

    }

    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOm) {
        super.onDataAvailable(iModelDataOm);

        // Views and the presenter are touched inside runOnUiThread, because Android allows view
        // updates only on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iModelDataOm instanceof DomainInfo) {
                    DomainInfo domainInfo = (DomainInfo) iModelDataOm;
                    domainName = domainInfo.getDomainName();
                    String fixText = getResources().getString(R.string.str_u4_new_introduction_text);
                    txtvwU4IntroductoryText.setText(fixText);
                    // Replaces the id taken from the DomainId extra, so the presenter holds the
                    // domain reported by the data.
                    u4FixPasswordPresenter.setDomainId(domainInfo.getDomainId());
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set again on every resume, including after returning from a page opened
        // here.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }
}
