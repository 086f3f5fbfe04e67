/*
 * Shows yesterday's, today's and tomorrow's appointments in three tabs backed by a pager, and
 * shares the selected day's list. On create it checks the network: when it is available it asks an
 * AppointmentsLoader for data, and otherwise it hides the content and shows the no-connection
 * layout. The loader reports back through onDataAvailable, which stores the result and binds the
 * tabs on the UI thread. Selecting a tab moves the pager and marks the stored Appointments with
 * that day's title, position and error text, which share() later reads. A refresh opens the
 * activity again instead of reloading in place.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

/**
 * Appointments Activity
 */
public class AppointmentsActivity extends BaseActivity implements AppointmentsCallback {

    public PagerView viewPager;
    public Appointments appointments;
    private LinearLayout parentLayout;
    private TabBar tabLayout;
    private LinearLayout noConnectionLayout;
    private AppointmentsLoader dataLoader;
    private AppointmentsCallback listener;
    private Context context;
    /**
     * Set to true only in refreshView.
     */
    Boolean refreshing =  false;
    /**
     * Set through setOfflineMode; while it is true, hasChyron and hasOptionsMenu both return
     * false.
     */
    Boolean offline =  false;
    /**
     * Holds the result of the last updateConnectionState call; share() reads it to choose between
     * sharing the loaded data and sharing an error-only result.
     */
    Boolean connectionLost =  false;
    /**
     * These per-day flags start false; decorateTab attaches the no-internet message to a day only
     * while that day's flag is true.
     */
    Boolean yesterdayError =  false;
    Boolean todayError =  false;
    Boolean tomorrowError =  false;

    @Override
    public void onDataAvailable(DataModel data) {
        // The cast expects the loader to deliver only Appointments; any other DataModel subtype
        // throws ClassCastException here.
        onAppointmentsLoaded((Appointments)data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View appView = getLayoutInflater().inflate(R.layout.activity_d30_job_appointments_list, null);
        setView(appView);
        initialize();
        setTitle(getResources().getString(R.string.str_d30_job_appointments), false, 0);
        setupViews();
    }

        /**
         * Setup views
         */
        private void setupViews() {
            setPerformanceInfo("Appointments");
            noConnectionLayout = (LinearLayout) findViewById(R.id.layoutNoConnection);
	    parentLayout = (LinearLayout) findViewById(R.id.layoutParent);
	    listener = this;
	    context = this;
        // The activity is its own loader callback, so results come back through onDataAvailable.
        dataLoader = new AppointmentsLoader(listener);
        // Data is requested only when a network is available; offline, no request is made and the
        // content layout is hidden, leaving swipe to refresh as the way to retry.
        if(updateConnectionState()) 
	    {
	        ((LinearLayout) findViewById(R.id.whiteLineViewBase)).setVisibility(View.GONE);
	        dataLoader.requestData();
	    }else {
	        parentLayout.setVisibility(View.GONE);
	    }
	    setSwipeDown(false);
	    enableSwipeTorefresh();
	}
    
   /**
    * Shows or hides the no-connection layout, stores the outcome in connectionLost and returns
    * true when a network is available. It needs noConnectionLayout, which setupViews looks up, so
    * it must not run before setupViews.
    */
   public boolean updateConnectionState() {

  if(!NetworkHelper.isNetworkAvailable(this))
    {
	noConnectionLayout.setVisibility(View.VISIBLE);

    connectionLost =  true;

	return false;
    }

  noConnectionLayout.setVisibility(View.GONE);

  connectionLost =  false;

  return true;
 }

    /**
     * Bind Appointments into views
     *
     * @param appointments {@link Appointments} for different dates
     */
    public void bindAppointments(final com.draravel.guidanz.ui.features.appointments.model.Appointments appointments) {
        tabLayout = (TabBar) findViewById(R.id.layout_tab);

        // Each label is a format string filled with that day's list size; for example, 3
        // appointments today fills the today string with "3".
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_yesterday,
                String.valueOf(appointments.getYesterday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_today,
                String.valueOf(appointments.getToday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_tomorrow,
                String.valueOf(appointments.getTomorrow().size()))));
        tabLayout.setTabGravity(0);
        viewPager = (PagerView) findViewById(com.draravel.guidanz.R.id.pager);
        // The adapter gets the tab count (3), so there is one page per tab in the order yesterday,
        // today, tomorrow, matching the positions decorateTab uses.
        AppointmentsPagerAdapter adapter = new AppointmentsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(),
                appointments);

        viewPager.setAdapter(adapter);
        // Swiping the pager updates the selected tab, and the listener below moves the pager when
        // a tab is tapped, which keeps the two in step.
        viewPager.addPageChangeListener(new TabBar.PageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabBar.Tab tab) {

            }

            @Override
            public void onTabReselected(TabBar.Tab tab) {

            }

            @Override
            public void onTabSelected(TabBar.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Marks the stored appointments with the chosen day so that a later share() sends
                // that day.
                decorateTab(appointments, tab.getPosition());
            }
        });

        //Load today's appointments into viewpager by default
        viewPager.setCurrentItem(1);
    }

    /**
     * Bind Appointments into views
     * @param appointments {@link Appointments} for different dates
     */
    public void showTabAt(int TabNumber,final Appointments appointments) {
        // Rebuilds the three tabs and a new adapter from the given data and opens page TabNumber
        // (0 to 2). It adds no tab-selected listener of its own. It clears tabLayout before
        // looking it up again, so bindAppointments must already have run and set that field.
        tabLayout.removeAllTabs();
        tabLayout = (TabBar) findViewById(R.id.layout_tab);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_yesterday,
                String.valueOf(appointments.getYesterday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_today,
                String.valueOf(appointments.getToday().size()))));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.str_d30_tomorrow,
                String.valueOf(appointments.getTomorrow().size()))));
        tabLayout.setTabGravity(0);
        viewPager = (PagerView) findViewById(com.draravel.guidanz.R.id.pager);
        AppointmentsPagerAdapter adapter = new AppointmentsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(),
                appointments);
        viewPager.setAdapter(adapter);
        viewPager.addPageChangeListener(new TabBar.PageChangeListener(tabLayout));

        viewPager.setCurrentItem(TabNumber);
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
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * hasChyron and hasOptionsMenu both depend only on the offline flag.
     */
    @Override
    protected boolean hasChyron() {
        return !offline;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !offline;
    }

    @Override
    protected void configureChyronTabs() {

        // Of the four chyron tabs, only share is configured with true.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    /**
     * This may be reached from the loader's thread. The data is stored at once, but views are
     * bound inside runOnUiThread because Android views may only be changed on the UI thread.
     */
    public void onAppointmentsLoaded(Appointments data) {
        super.onDataAvailable(data);
        this.appointments = data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                bindAppointments(appointments);
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView() {
	// This assignment also sets the refreshing field to true.
	setSwipeDown(refreshing = true);
	mSwipeRefreshLayout.setRefreshing(false);	
	// When online, this screen does not reload in place: transitionTo opens a new instance of this
	// activity and the current one finishes, and the new instance's setupViews requests fresh
	// data. When offline, the content is hidden and the spinner is stopped.
	if(updateConnectionState())
	    {
	    ((LinearLayout) findViewById(R.id.whiteLineViewBase)).setVisibility(View.GONE);
	    transitionTo(AppointmentsActivity.class);
	    finish();
	    }else {
	    parentLayout.setVisibility(View.GONE);
	    mSwipeRefreshLayout.setRefreshing(false);
	      }
    }

    /**
    * Decorated each tab for sharing
    */
   public void decorateTab(Appointments appointments, int position)
   {
    // Positions: 0 = yesterday, 1 = today, 2 = tomorrow
    switch (position)
    {
        // Each case sets the day's title and position, and sets the day's error text to the
        // no-internet string when that day's flag is true or to an empty string otherwise. A
        // position outside 0 to 2 changes nothing.
        case 0:
            appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_yesterday_title));
            appointments.setYesterday(appointments.getYesterday());
            appointments.setPosition(position);
            if(yesterdayError) {
                appointments.setErrorYesterday(getResources().getString(R.string.str_d30_no_internet_connection));
            }else {
                appointments.setErrorYesterday("");
            }
            break;
        case 1:
            appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_today_title));
            appointments.setToday(appointments.getToday());
            appointments.setPosition(position);
            if(todayError) {
                appointments.setErrorToday(getResources().getString(R.string.str_d30_no_internet_connection));
            }else {
                appointments.setErrorToday("");
            }
            break;
        case 2:
            appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_tomorrow_title));
            appointments.setTomorrow(appointments.getTomorrow());
            appointments.setPosition(position);
            if(tomorrowError) {
                appointments.setErrorTomorrow(getResources().getString(R.string.str_d30_no_internet_connection));
            }else {
                appointments.setErrorTomorrow("");
            }
            break;
        default:
            break;
    }

    // Storing the decorated object back in the field means that share() uses it, and
    // super.onDataAvailable receives the same object.
    this.appointments = appointments;
    super.onDataAvailable(appointments);

   }

    @Override
    public void share() {

        // Share the Appointment
         runOnUiThread(new Runnable() {
             @Override
             public void run() {

                 // With a connection, it shares the loaded data decorated for the last selected
                 // position. It does nothing if no data has loaded yet.
                 if(!connectionLost ) {

                if (appointments == null) {
                    return;
                }
                decorateTab(appointments, appointments.getPosition());

                customizedShare(appointments, null, null);

                    }else  { //no network, share an empty result with the error message
                    // When offline, a new empty Appointments that carries only the no-internet
                    // message is decorated as yesterday (position 0) and shared. This local
                    // variable shadows the field, so the stored data is left unchanged.
                    Appointments appointments =  new Appointments();
                    appointments.setErrorString(getResources().getString(R.string.str_d30_no_internet_connection));

                    decorateTab(appointments, 0);

                    customizedShare(appointments, null, null);
                        }
             }
         });
    }
    
    /**
     * Re-runs the connection check and shows or hides the content to match. When offline, it also
     * sets up swipe to refresh again so the user can retry.
     */
    public void updateNoConnectionView()
    {
    if(!updateConnectionState())
        {
	parentLayout.setVisibility(View.GONE);
	setSwipeDown(false);
	enableSwipeTorefresh();
        }else 
	{
	parentLayout.setVisibility(View.VISIBLE);
	}
    }

    @Override
    public void setOfflineMode(boolean flag) {
        // hasChyron and hasOptionsMenu read this flag, and both return false while it is true.
        offline = flag;
        hasChyron();

    }
}
