/*
 * Shows appointments in three tabs (yesterday, today, tomorrow) backed by a ViewPager. On creation
 * it checks connectivity and, if online, asks D30JobAppointmentsListPresenter for data. The
 * presenter calls back onDataAvailable, which builds the tabs and the pager on the UI thread.
 * Selecting a tab records the chosen day in the shared Appointments object, so share() can send
 * that day's content. Refresh relaunches the activity instead of requesting again, and flags track
 * error and offline states that drive the chyron, the menu and what is shared.
 */
package com.draravel.guidanz.ui.features.appointments.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.appointments.AppoinmentsConstants;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;
import com.draravel.guidanz.ui.features.appointments.presenter.D30JobAppointmentsListPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class D30JobAppointmentsListActivity extends GuidanzBaseActivity<Appointments> implements ID30JobAppointmentsListObserver {

    public ViewPager viewPager;
    public Appointments appointments;
    /**
     * isError follows isErrorViewShown and hides the chyron and options menu. isNoConnection is
     * set by each connectivity check and picks the branch share() takes. The three per-day flags
     * decide whether shareSelectedTabContent writes the no-connection text or an empty string for
     * that day.
     */
    Boolean isRefreshNow = false, isError = false, isNoConnection = false, errorYesterday = false, errorToday = false, errorTomorrow = false;
    private Context context;
    private TabLayout tabLayout;
    private LinearLayout noConnectionLayout, layoutParent;
    private D30JobAppointmentsListPresenter d30JobAppointmentsListPresenter;
    private ID30JobAppointmentsListObserver id30JobAppointmentsListObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_d30_job_appointments_list, null);
        setView(view);
        initialize();


        setTitle(getResources().getString(R.string.str_d30_job_appointments), false, 0);
        setUpView();


    }

    private void setUpView() {
        // Starts the performance measure for this request; setPerformanceEndTime closes it once
        // the data is shown.
        setPerformanceInfo(AppoinmentsConstants.APPOINTMENT);
        noConnectionLayout = (LinearLayout) findViewById(R.id.layoutNoConnection);
        layoutParent = (LinearLayout) findViewById(R.id.layoutParent);

        // The activity is its own observer, so presenter callbacks arrive in onDataAvailable and
        // isErrorViewShown.
        id30JobAppointmentsListObserver = this;
        context = this;
        d30JobAppointmentsListPresenter = new D30JobAppointmentsListPresenter(id30JobAppointmentsListObserver);

        // noConnectionLayout must already be found here because the check toggles it; when
        // offline, the main content is hidden and no request is made.
        if (checkOnInternetConnection()) {
            LinearLayout whiteLineViewBase = (LinearLayout) findViewById(R.id.whiteLineViewBase);
            whiteLineViewBase.setVisibility(View.GONE);
            d30JobAppointmentsListPresenter.requestData();
        } else {
            layoutParent.setVisibility(View.GONE);
        }

        setSwipeDown(false);
        enableSwipeTorefresh();
    }


    /**
     * Besides returning connectivity, this sets the no-connection layout's visibility and
     * isNoConnection, which share() reads later.
     */
    public boolean checkOnInternetConnection() {

        if (!InternetConnectivityChecker.isConnectingToInternet(this)) {
            noConnectionLayout.setVisibility(View.VISIBLE);
            isNoConnection = true;
            return false;
        } else {
            noConnectionLayout.setVisibility(View.GONE);
            isNoConnection = false;
            return true;
        }
    }

    public void populateData(final Appointments appointments) {

        // Tab order is fixed at 0 yesterday, 1 today and 2 tomorrow, matching the cases in
        // shareSelectedTabContent. Each label is formatted with that day's count, so a today list
        // of 4 puts 4 in the today label.
        tabLayout = (TabLayout) findViewById(R.id.layout_tab);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_yesterday, String.valueOf(appointments.getYesterday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_today, String.valueOf(appointments.getToday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_tomorrow, String.valueOf(appointments.getTomorrow().size()))));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        PagerAdapter adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), appointments);
        viewPager.setAdapter(adapter);
        // Swiping the pager keeps the selected tab in step with it.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        // Tapping a tab moves the pager and records that day as the content to share.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                shareSelectedTabContent(appointments, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Opens on the today tab.
        viewPager.setCurrentItem(1);
    }

    /**
     * Rebuilds the tabs and pager with fresh counts, then returns to the given position. Old tabs
     * are removed first so labels do not pile up. Because removeAllTabs runs on the existing
     * tabLayout, populateData must have run before this call, or it throws NullPointerException.
     */
    public void addAppointmentCount(int position, Appointments appointments) {

        tabLayout.removeAllTabs();
        tabLayout = (TabLayout) findViewById(R.id.layout_tab);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_yesterday, String.valueOf(appointments.getYesterday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_today, String.valueOf(appointments.getToday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_tomorrow, String.valueOf(appointments.getTomorrow().size()))));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        PagerAdapter adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), appointments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setCurrentItem(position);

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    protected boolean hasChyron() {
        return !isError;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !isError;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    /**
     * The data comes from an asynchronous request, so view work is posted to the UI thread. The
     * field is set first so that populateData and share() work on the same object.
     */
    @Override
    public void onDataAvailable(Appointments appointments) {
        super.onDataAvailable(appointments);
        this.appointments = appointments;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                populateData(D30JobAppointmentsListActivity.this.appointments);
                setPerformanceEndTime();
            }
        });


    }

    @Override
    public void refreshView() {
        // Marks a refresh in progress and stops the swipe spinner at once.
        isRefreshNow = true;
        setSwipeDown(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (checkOnInternetConnection()) {

            LinearLayout whiteLineViewBase = (LinearLayout) findViewById(R.id.whiteLineViewBase);
            whiteLineViewBase.setVisibility(View.GONE);
            // When online, refresh starts this activity again and finishes the current one, so
            // onCreate runs anew and fetches fresh data.
            transitionTo(D30JobAppointmentsListActivity.class);
            finish();
        } else {
            layoutParent.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);

        }

    }

    /**
     * Maps a tab index to its title and error text and stores the index in appointments so share()
     * can replay it, then hands the object to the base class. For example, index 1 sets the today
     * title and writes an empty today error unless errorToday is set. Indexes outside 0 to 2 skip
     * the switch but still update the field and the base class.
     */
    public void shareSelectedTabContent(Appointments appointments, int selectedTabPosition) {
        switch (selectedTabPosition) {
            case 0:
                appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_yesterday_title));
                appointments.setYesterday(appointments.getYesterday());
                appointments.setPosition(selectedTabPosition);
                if (errorYesterday) {
                    appointments.setErrorYesterday(getResources().getString(R.string.str_d30_no_internet_connection));
                } else {
                    appointments.setErrorYesterday("");
                }
                break;
            case 1:
                appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_today_title));
                appointments.setToday(appointments.getToday());
                appointments.setPosition(selectedTabPosition);

                if (errorToday) {
                    appointments.setErrorToday(getResources().getString(R.string.str_d30_no_internet_connection));
                } else {
                    appointments.setErrorToday("");
                }
                break;
            case 2:
                appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_tomorrow_title));
                appointments.setTomorrow(appointments.getTomorrow());
                appointments.setPosition(selectedTabPosition);

                if (errorTomorrow) {
                    appointments.setErrorTomorrow(getResources().getString(R.string.str_d30_no_internet_connection));
                } else {
                    appointments.setErrorTomorrow("");
                }
                break;

        }
        this.appointments = appointments;
        super.onDataAvailable(appointments);
    }

    @Override
    public void share() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isNoConnection) {
                    // With no data received yet there is nothing to share, so the call ends here.
                    if (appointments == null) {
                        return;
                    }
                    shareSelectedTabContent(appointments, appointments.getPosition());
                    customizedShare(appointments, null, null);
                } else {
                    // When offline, a new Appointments carrying only the no-connection text is
                    // shared as tab 0.
                    Appointments conn = new Appointments();
                    conn.setErrorString(getResources().getString(R.string.str_d30_no_internet_connection));
                    shareSelectedTabContent(conn, 0);
                    customizedShare(conn, null, null);
                }
            }
        });


    }

    @Override
    public void isErrorViewShown(boolean isErrorViewShown) {
        // hasChyron and hasOptionsMenu read this flag.
        isError = isErrorViewShown;
        hasChyron();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
