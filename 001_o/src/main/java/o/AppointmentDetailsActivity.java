/*
 * Shows the details of one job appointment as a scrolling list that the user can refresh by
 * swiping. onCreate inflates the layout, sets the title and then calls loadDetails. loadDetails
 * reads the job order from the launch extras, saves it to shared preferences, sets up the list and
 * swipe-to-refresh, and asks a presenter for data with this activity as its listener. Results come
 * back through onDataAvailable to showDetails, which stores them and rebuilds the adapter on the
 * UI thread. refreshView asks for the data again, and tapping any row opens the adapter chooser
 * screen.
 */
package o;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

public class AppointmentDetailsActivity extends BaseActivity implements AppointmentDetailsListener {
    /**
     * Set to true on the first refresh; nothing shown here sets it back, so every later
     * setSwipeDown call also gets true.
     */
    Boolean refreshRequested = false;
    private RecyclerView recyclerView;
    private AppointmentDetailsAdapter adapter;
    private AppointmentDetailsListener listener;
    private AppointmentDetailsPresenter presenter;
    private AppointmentDetails appointmentDetails;

    @Override
    public void onDataAvailable(LoadedData sharing) {
        // Assumes the presenter only delivers AppointmentDetails; any other LoadedData subtype
        // fails this cast with a ClassCastException.
        final AppointmentDetails appointmentDetails = (AppointmentDetails) sharing;
        showDetails(appointmentDetails);
    }
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_d32_job_appointment_details, null);
        this.setView(contentView);
        this.initialize();
        String title = this.getResources().getString(R.string.str_d32_title);
        this.setTitle(title, false, 0);
        // loadDetails looks up the list view with findViewById, so it has to run after the layout
        // has been set.
        this.loadDetails();
    }

    private void loadDetails() {
        // Stays null when the activity starts without extras, and the presenter then gets a null
        // job order.
        String cssJobOrder = null;

        setPerformanceInfo("AppointmentDetails");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cssJobOrder = extras.getString("CSSJobOrder");
            SharedPreferences pref = getApplicationContext().getSharedPreferences(
                    "GuidanzAppPref", 0);
            SharedPreferences.Editor editor = pref.edit();
            // If the extras lack this key, getString returns null, and putString with null removes
            // the stored value instead of writing one; commit writes synchronously on this thread.
            editor.putString("CSSJobOrder", cssJobOrder);
            editor.commit();
        }
        setSwipeDown(false);
        enableSwipeTorefresh();
        this.recyclerView = (RecyclerView) this.findViewById(R.id.rvAppointmentDetails);
        this.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The same listener goes to both the presenter and each adapter, so data callbacks and row
        // clicks all reach this activity.
        listener = this;
        presenter = new AppointmentDetailsPresenter(listener, cssJobOrder);
        presenter.requestData();
        SwipeRefreshHelper.attach(recyclerView, mSwipeRefreshLayout);
    }

    public void bindDetails(AppointmentDetails details) {
        // A new adapter is built on every call, so a refresh replaces the whole list rather than
        // updating rows in place.
        this.adapter = new AppointmentDetailsAdapter(this, details.getDataLines(), listener);
        recyclerView.setAdapter(adapter);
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
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,
                false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,
                true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,
                false);
    }

    public void showDetails(final AppointmentDetails details) {
        super.onDataAvailable(details);
        this.appointmentDetails = details;
        // The presenter's callback may arrive off the main thread, so the binding is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                // Reads the field, not the parameter: if a second result arrives before this runs,
                // the newer details are bound.
                bindDetails(appointmentDetails);
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView() {
        refreshRequested = true;
        setSwipeDown(refreshRequested);
        // Stops the spinner before the request is sent, so the indicator does not wait for the
        // reload to finish.
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view and position are ignored; every row goes to the same destination.
        NavigationManager.getInstance().navigate(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS);
        transitionTo(B2AdapterChooserActivity.class);
    }
}
