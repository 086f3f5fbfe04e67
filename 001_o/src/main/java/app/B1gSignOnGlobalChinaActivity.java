/*
 * A sign-on screen that lists the sign-in choices for either a global or a China region, with
 * links for region change, help and registration. onCreate inflates the layout, records the device
 * locale's country, wires the views and the adapter, then fills the list; onResume refills the
 * texts, the options and the region text. isGlobalRegion reads the stored device country and the
 * shared Constant.IS_REGION_SELECTED flag and writes its decision back to AppPreferences; the
 * list, the selector text, the help screen and the error screen all follow it. Help and register
 * clicks go to the presenter, and an intent extra can show a concurrent-login error banner.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.B1gSignOn;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class B1gSignOnGlobalChinaActivity extends BaseActivity<BaseModel> implements SignOnOptionListener,
        B1gSignOnView {

    private static final String TAG = "com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity";

    private TextView needHelpText;
    private TextView needHelpDescriptionText;
    private TextView regionHeaderText;
    private TextView registerText;
    private TextView alertIcon;
    TextView errorTitleText;
    TextView errorMessageText;
    TextView errorCodeText;
    private RecyclerView signOnTypeRecyclerView;
    private List<B1gSignOn> signOnOptions;
    private LinearLayout listItemLayout, linearLayout;
    private SignOnOptionListener signOnListener;

     B1gSignOnPresenter signOnPresenter;
     RelativeLayout errorHeaderLayout;

    /**
     * Starts true; hasBackButton may overwrite it from the Remove_Single_User extra.
     */
    boolean showBackButton = true;
    Bundle extras = null;

     com.draravel.guidanz.ui.features.idm.model.B1gSignOn b1gSignOn;
    /**
     * Set from the IsConcurrentLoginFailed extra in initSignOnViews; it stays false when the extra
     * is absent.
     */
    boolean isConcurrentLoginFailed = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(R.layout.activity_b1g_sign_on_china_global, null);
        setView(view);
        isSearchPage();
        setTitle(getResources().getString(R.string.str_b1g_title), false, 0);
        setOpenActivity(this);
        initialize();
        signOnPresenter = new B1gSignOnPresenter(this);
        setPresenter(signOnPresenter);
        // Must run before initSignOnViews and loadSignOnOptions, since both call isGlobalRegion,
        // which reads the stored device country.
        saveDeviceCountry();
        // initSignOnViews builds mGenericRecyclerAdapter through setupSignOnList, so it has to
        // precede loadSignOnOptions, which calls setItems on that adapter.
        initSignOnViews();
        loadSignOnOptions();
        // Listeners are attached last because the text views they use are looked up in
        // initSignOnViews.
        setSignOnClickListeners();
    }

    /**
     * Fills the sign-on option list for the global or the China region.
     */
    private void loadSignOnOptions() {
        // A new list is made on each call, so the clear has nothing to remove, and setItems
        // replaces whatever the adapter held.
        signOnOptions = new ArrayList<>();
        signOnOptions.clear();
        // Global gets three entries. China gets two, and its second entry reuses the global
        // corporate title with a China description.
        if (isGlobalRegion()) {// Add cell items to recycler in global
            signOnOptions.add(new B1gSignOn(128736, getResources().getString(R.string.str_b1g_global_email_title), getResources().getString(R.string.str_b1g_global_email_desc)));
            signOnOptions.add(new B1gSignOn(59845, getResources().getString(R.string.str_b1g_global_corporate_title), getResources().getString(R.string.str_b1g_global_corporate_desc)));
            signOnOptions.add(new B1gSignOn(9993, getResources().getString(R.string.str_b1g_global_legacy_title), getResources().getString(R.string.str_b1g_global_legacy_desc)));
        } else {
            // Add cell items to recycler in China
            signOnOptions.add(new B1gSignOn(128736, getResources().getString(R.string.str_b1g_china_username_title), getResources().getString(R.string.str_b1g_china_username_desc)));
            signOnOptions.add(new B1gSignOn(59845, getResources().getString(R.string.str_b1g_global_corporate_title), getResources().getString(R.string.str_b1g_china_corporate_desc)));
        }
        mGenericRecyclerAdapter.setItems(signOnOptions);
    }

    /**
     * Views initialization
     */
    private void initSignOnViews() {
        // The activity is its own option listener; this must be assigned before setupSignOnList
        // hands it to the adapter builder and the item click listener.
        signOnListener = this;
        signOnTypeRecyclerView = (RecyclerView) findViewById(R.id.rvwB1gSignOnType);
        listItemLayout = (LinearLayout) findViewById(R.id.layout_B1g_ListItem);
        regionHeaderText = (TextView) findViewById(R.id.txtvw_b1g_region_header);
        needHelpDescriptionText = (TextView) findViewById(R.id.txtvw_b1g_need_help_description);
        registerText = (TextView) findViewById(R.id.txtvwRegister);
        errorHeaderLayout = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        alertIcon = (TextView) findViewById(R.id.imgIcAlert);
        errorTitleText = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorMessageText = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView) findViewById(R.id.txtvwErrorCode);
        needHelpText = (TextView) findViewById(R.id.txtvw_b1g_need_help);
        needHelpText.setText(getResources().getString(R.string.str_b1g_need_help));
        // Html.fromHtml renders the markup held in these string resources; onResume sets the same
        // three texts again.
        needHelpDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_need_help_description)));
        registerText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));
        // This layout manager is replaced by a new one in setupSignOnList.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        signOnTypeRecyclerView.setLayoutManager(layoutManager);
        setupSignOnList();
        updateRegionSelectorText();
        //Read data from bundle
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("IsConcurrentLoginFailed")) {
            isConcurrentLoginFailed = bundle.getBoolean("IsConcurrentLoginFailed");
        }
        // The banner shows a title and a message, hides the error code and hides the back button.
        if (isConcurrentLoginFailed) {
            errorHeaderLayout.setVisibility(View.VISIBLE);
            errorTitleText.setText(getResources().getString(R.string.str_b29a_error_banner_title));
            alertIcon.setTextColor(getResources().getColor(R.color.color_black));
            errorMessageText.setText(getResources().getString(R.string.str_b29a_error_banner_desc));
            errorTitleText.setVisibility(View.VISIBLE);
            errorMessageText.setVisibility(View.VISIBLE);
            errorCodeText.setVisibility(View.GONE);
            hideBackButton();
        } else {
            errorHeaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the adapter of the sign-on option list
     */
    private void setupSignOnList() {
        signOnTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned to the inherited field that loadSignOnOptions fills; each row
        // uses B1gSignOnViewHolder with a B1gSignOn model.
        mGenericRecyclerAdapter = new GenericAdapterBuilder().create(R.layout.listitem_b1g_sign_on, B1gSignOnViewHolder.class, B1gSignOn.class,
                signOnListener).prepare().build();
        // Item clicks are routed through SignOnItemClickListener, together with the adapter and
        // the same listener.
        mGenericRecyclerAdapter.setOnItemClickListener(new SignOnItemClickListener(mGenericRecyclerAdapter, signOnListener));
        signOnTypeRecyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The texts, options and selector text are rebuilt on each resume, so they follow the
        // current result of isGlobalRegion when the user returns.
        setTitle(getResources().getString(R.string.str_b1g_title), false, 0); // set screen title
        needHelpText.setText(getResources().getString(R.string.str_b1g_need_help));
        needHelpDescriptionText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_need_help_description)));
        registerText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));
        Log.d(TAG, "onResume: inside Resume");
        loadSignOnOptions();
        updateRegionSelectorText();
        //set menus
        hideSmartServiceAndNotificationOnMenu();
        // The start item, contact item and language item are configured with different flag pairs.
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);
    }

    /**
     * This method is used to show back button bases on the condition
     *
     * @return boolean (true if back button visible else false)
     */
    @Override
    protected boolean hasBackButton() {
        // When the Remove_Single_User extra is present, this returns false whatever its value and
        // stores that value in showBackButton. Otherwise it returns showBackButton, which is true
        // unless an earlier call stored false.
        extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("Remove_Single_User")) {
            showBackButton = extras.getBoolean("Remove_Single_User");
            return false;
        } else if (showBackButton) {
            return true;
        }
        return false;
    }

    /**
     * Opens the given link in a browser
     */
    @Override
    public void openUrl(String motList) {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        final Uri uri = Uri.parse(motList);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Opens the help screen with the given content for the current region
     */
    @Override
    public void openHelpScreen(String desc) {
        final Intent intent = new Intent(B1gSignOnGlobalChinaActivity.this, B1gHelpActivity.class);
        final Bundle bundle = new Bundle();
        // The help content travels with a region key chosen the same way as in
        // openScreenWithError.
        bundle.putString(BundleKeys.KEY_HELP_CONTENT, desc);
        if (isGlobalRegion()) {
            bundle.putString(BundleKeys.KEY_REGION, BundleKeys.REGION_GLOBAL);
        } else {
            bundle.putString(BundleKeys.KEY_REGION, BundleKeys.REGION_CHINA);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void configureChyronTabs() {

    }

    /**
     * The screen has no chyron and an empty chyron tab hook, but it does show the options menu.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    /**
     * Stores the country of the device locale
     */
    public void saveDeviceCountry() {
        // This is the default locale's country code, for example "CN" for a zh_CN locale, not a
        // value read from the SIM.
        final String simCountry = Locale.getDefault().getCountry();
        if (simCountry != null) {
            AppPreferences.getInstance().setDeviceCountry(simCountry);
        }
    }

    /**
     * Checks whether the global sign-on options apply; China applies for CN devices unless a region was selected
     */
    public boolean isGlobalRegion() {
        // There are three cases. No region selected and device country CN (compared ignoring case)
        // stores false and returns false. Region selected returns the stored choice. Otherwise the
        // method stores true and returns true; for example an en_US device with no selection is
        // treated as global.
        if (!Constant.IS_REGION_SELECTED && AppPreferences.getInstance().getDeviceCountry().
                equalsIgnoreCase("CN")) {
            AppPreferences.getInstance().setGlobalRegionSelected(Boolean.FALSE);
            return false;
        } else if (Constant.IS_REGION_SELECTED) {
            return AppPreferences.getInstance().isGlobalRegionSelected();
        } else {

            AppPreferences.getInstance().setGlobalRegionSelected(Boolean.TRUE);
            return true;
        }
    }

    /**
     * Sets the click listeners of the region selector, need help and register texts
     */
    public void setSignOnClickListeners() {

        // The region header text opens RegionSelectorActivity.
        regionHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                transitionTo(RegionSelectorActivity.class);
            }
        });
        needHelpDescriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                signOnPresenter.onNeedHelpClicked();

            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The region is read at click time, so it reflects any change made since the
                // screen was created.
                signOnPresenter.onRegisterClicked(isGlobalRegion());
            }
        });
    }

    /**
     * Opens the given screen with the current region and the error
     */
    public void openScreenWithError(final Class<?> launchingClassIntent, final String error) {

        // The caller supplies the target screen; the region and the error text are passed to it as
        // extras.
        final Intent intent = new Intent(this, launchingClassIntent);
        final Bundle bundle = new Bundle();

        if (isGlobalRegion()) {
            bundle.putString(BundleKeys.KEY_REGION, BundleKeys.REGION_GLOBAL);
        } else {
            bundle.putString(BundleKeys.KEY_REGION, BundleKeys.REGION_CHINA);
        }

        bundle.putString(BundleKeys.KEY_ERROR, error);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Changing selector text based on region
     */
    private void updateRegionSelectorText() {
        // The selector text has one wording for the global region and another for China.
        if (isGlobalRegion()) {
            regionHeaderText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_global_region_selector_change)));
        } else {
            regionHeaderText.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_region_selector_change)));
        }
    }
}
