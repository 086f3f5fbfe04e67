/*
 * Shows the sign-on options for the user's region and sends a chosen option, the help link or the
 * register link on to the next screen. On create it stores the device country as the app region.
 * It then builds a filterable recycler adapter whose rows are bound by B1gViewHolder, with this
 * activity as their observer, and fills it with three global rows or two China rows. isGlobal
 * works out the region from the stored country, the shared Constant.isRegionSetByUser flag and the
 * stored global flag, and is called again for headers, row clicks and outgoing extras. On resume
 * the labels, list and header are rebuilt, so a region picked on B1kSignOnRegionActivity shows
 * when the user comes back.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.B1gSignOn;
import com.draravel.guidanz.ui.features.idm.presenter.B1gSignOnGlobalChinaPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class B1gSignOnGlobalChinaActivity extends GuidanzBaseActivity<IModelDataOM> implements IB1gSignOnListObserver, IOpenActivityObserver {
    private TextView txtvw_b1g_region_header;
    private TextView txtvw_b1g_need_help_description;
    private TextView txtvwRegister;
    private TextView txtvw_b1g_need_help;
    private List<B1gSignOn> mB1gSignOnList;
    private LinearLayout rvwB1gSignOnType;
    private IB1gSignOnListObserver mIB1gSignOnListObserver;
    private RecyclerView mRecyclerView;
    private LinearLayout layout_B1g_ListItem;
    B1gSignOn model;
    B1gSignOnGlobalChinaPresenter mB1gSignOnGlobalChinaPresenter;

    /**
     * Starts true and is changed only by the "Remove_Single_User" extra in hasBackButton.
     */
    boolean showBackButton = true;
    /**
     * Holds the launching intent's extras, re-read each time hasBackButton is asked.
     */
    Bundle bundleFromB8 = null;

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        // Whenever the extra key is present the back button is hidden, whatever its value, and the
        // value is only kept in showBackButton; without the key showBackButton is still true, so
        // the result is true.
        bundleFromB8 = getIntent().getExtras();
        if (bundleFromB8 != null && bundleFromB8.containsKey("Remove_Single_User")) {
            showBackButton = bundleFromB8.getBoolean("Remove_Single_User");
            return false;
        }

        if (true == showBackButton) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setView(getLayoutInflater().inflate(R.layout.activity_b1g_sign_on_china_global, null));
        isSearchPage();
        setTitle(getResources().getString(R.string.str_b1g_title), false, 0);

        setOpenActivity(this);
        initialize();
        // The click listeners set up in setListener call this presenter, so it has to exist before
        // setListener runs.
        mB1gSignOnGlobalChinaPresenter = new B1gSignOnGlobalChinaPresenter(this);
        setPresenter(mB1gSignOnGlobalChinaPresenter);

        // Must run before initializeLayoutVariables and initList, because both call isGlobal,
        // which reads the app region stored here.
        getCurrentLocation();
        // Creates mGenericRecyclerAdapter through initAdapter; initList writes into that adapter
        // and would fail if it ran first.
        initializeLayoutVariables();
        initList();
        setListener();
    }

    /**
     * Rebuilds the rows from string resources on each call, so the text follows the current
     * resources. The global case gives three rows (email, corporate, legacy) and the China case
     * gives two (username, plus a corporate row that takes the global corporate title with the
     * China description). The int is the code point that B1gViewHolder turns into the row's icon
     * text.
     */
    private void initList() {
        mB1gSignOnList = new ArrayList<B1gSignOn>();
        mB1gSignOnList.clear();
        if (isGlobal()) {
            mB1gSignOnList.add(new B1gSignOn(128736, getResources().getString(R.string.str_b1g_global_email_title), getResources().getString(R.string.str_b1g_global_email_desc)));
            mB1gSignOnList.add(new B1gSignOn(59845, getResources().getString(R.string.str_b1g_global_corporate_title), getResources().getString(R.string.str_b1g_global_corporate_desc)));
            mB1gSignOnList.add(new B1gSignOn(9993, getResources().getString(R.string.str_b1g_global_legacy_title), getResources().getString(R.string.str_b1g_global_legacy_desc)));

        } else {
            mB1gSignOnList.add(new B1gSignOn(128736, getResources().getString(R.string.str_b1g_china_username_title), getResources().getString(R.string.str_b1g_china_username_desc)));
            mB1gSignOnList.add(new B1gSignOn(59845, getResources().getString(R.string.str_b1g_global_corporate_title), getResources().getString(R.string.str_b1g_china_corporate_desc)));
        }
        // Replaces the adapter's whole list, so calling this again from onResume does not add
        // duplicate rows.
        mGenericRecyclerAdapter.setList(mB1gSignOnList);
    }

    private void initializeLayoutVariables() {
        // This activity is the observer given to both the row model and the search filter;
        // B1gViewHolder later casts it back to this class.
        mIB1gSignOnListObserver = this;
        mRecyclerView = (RecyclerView) findViewById(R.id.rvwB1gSignOnType);
        layout_B1g_ListItem = (LinearLayout) findViewById(R.id.layout_B1g_ListItem);
        txtvw_b1g_region_header = (TextView) findViewById(R.id.txtvw_b1g_region_header);
        txtvw_b1g_need_help_description = (TextView) findViewById(R.id.txtvw_b1g_need_help_description);
        txtvwRegister = (TextView) findViewById(R.id.txtvwRegister);
        txtvw_b1g_need_help = (TextView) findViewById(R.id.txtvw_b1g_need_help);

        txtvw_b1g_need_help.setText(getResources().getString(R.string.str_b1g_need_help));
        txtvw_b1g_need_help_description.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_need_help_description)));
        txtvwRegister.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        initAdapter();

        setHeaders();

    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registers the row layout, holder class and model class with one observer;
        // setFilterEnabled is called before execute so the built adapter supports filtering.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.listitem_b1g_sign_on, B1gViewHolder.class, B1gSignOn.class, mIB1gSignOnListObserver)
                .setFilterEnabled()
                .execute();
        // The filter wraps the same adapter and observer, so filtered results go back into this
        // adapter.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<B1gSignOn>(mGenericRecyclerAdapter, mIB1gSignOnListObserver));
        mRecyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Texts are set again from resources each time the screen resumes, not only in onCreate.
        setTitle(getResources().getString(R.string.str_b1g_title), false, 0);
        txtvw_b1g_need_help.setText(getResources().getString(R.string.str_b1g_need_help));
        txtvw_b1g_need_help_description.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_need_help_description)));
        txtvwRegister.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_Register)));

        Log.d(TAG, "onResume: inside Resume");

        // Rebuilds the rows and the header because the region may have been changed on
        // B1kSignOnRegionActivity while this screen was paused.
        initList();
        setHeaders();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);

    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    public void navigateToBrowser(String mUrl) {

        // If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
        Uri url = Uri.parse(mUrl);
        Intent i = new Intent(Intent.ACTION_VIEW, url);
        startActivity(i);
    }

    @Override
    public void navigateToB1gSignOnChinaActivity(String mUrl) {
        // The target screen receives the URL together with the region string for the current
        // isGlobal result.
        Intent iB1gChina = new Intent(this, B1gSignOnChinaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IDMArgsConstants.URL, mUrl);
        if (isGlobal()) {
            bundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_GLOBAL);
        } else {
            bundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_CHINA);
        }
        iB1gChina.putExtras(bundle);
        startActivity(iB1gChina);

    }

    /**
     * Overwrites the stored app region with the default locale's country code on every onCreate;
     * for example, a zh_CN locale stores "CN", which isGlobal then treats as China.
     */
    public void getCurrentLocation() {
        String currentLocationCountry = Locale.getDefault().getCountry();
        if (null != currentLocationCountry) {
            PreferenceHelper.getInstance().setAppRegion(currentLocationCountry);
        }
    }

    /**
     * Has three cases. If the region was not set by the user and the stored country is "cn" in any
     * letter case, it stores false and returns false. If the user set the region, it returns the
     * stored global flag unchanged. Otherwise, for example with "US", it stores true and returns
     * true.
     */
    public boolean isGlobal() {
        // if user selections is false and current location is china
        if (!Constant.isRegionSetByUser && PreferenceHelper.getInstance().getAppRegion().equalsIgnoreCase("CN")) {
            PreferenceHelper.getInstance().setGlobal(false);
            return false;
            // if user selection is true
        } else if (Constant.isRegionSetByUser) {
            boolean regionStatus = PreferenceHelper.getInstance().getGlobal(); // unpack the value from preference
            return regionStatus;
            // if user selection is false and current location is not china
        } else {
            PreferenceHelper.getInstance().setGlobal(true);
            return true;
        }
    }

    public void setListener() {
        // Tapping the region header opens the region chooser; onResume here picks up the new
        // choice on return.
        txtvw_b1g_region_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(B1kSignOnRegionActivity.class);
            }

        });

        txtvw_b1g_need_help_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mB1gSignOnGlobalChinaPresenter.onClickNeedHelp();
            }

        });

        txtvwRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region is worked out again at click time and passed to the presenter.
                mB1gSignOnGlobalChinaPresenter.onClickRegister(isGlobal());
            }

        });
    }

    /**
     * Called by B1gViewHolder after a row tap. The bundle always carries the region for the
     * current isGlobal result and the given user type.
     */
    public void transitionFromB1gTo(Class<?> cls, String mUserType) {
        Intent intent = new Intent(this, cls);
        Bundle userTypebundle = new Bundle();
        if (isGlobal()) {
            userTypebundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_GLOBAL);
        } else {
            userTypebundle.putString(IDMArgsConstants.USER_REGION, IDMArgsConstants.USER_REGION_CHINA);
        }
        userTypebundle.putString(IDMArgsConstants.USER_TYPE, mUserType);
        intent.putExtras(userTypebundle);
        startActivity(intent);
    }

    private void setHeaders() {

        // The header text depends on the region, so setHeaders is called again from onResume.
        if (isGlobal()) {
            txtvw_b1g_region_header.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_global_region_selector_change)));
        } else {
            txtvw_b1g_region_header.setText(Html.fromHtml(getResources().getString(R.string.str_b1g_region_selector_change)));
        }
    }
}
