package com.draravel.guidanz.ui.features.appointments.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;
import com.draravel.guidanz.ui.features.appointments.presenter.D32JobAppointmentDetailsPresenter;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This <code>D32JobAppointmentDetailsActivity</code> class is responsible for showing job order details screen.
 * Job appointments details are shown on the screen.
 * User has options like "Share" and "Settings" items on Hamburger menu.
 *
 */
public class D32JobAppointmentDetailsActivity extends GuidanzBaseActivity<AppointmentDetails> implements ID32JobAppointmentDetailsObserver{

    private D32JobAppointmentDetailsPresenter d32JobAppointmentDetailsPresenter;
    private D32AppointmentDetailsAdapter appointmentDetailsAdapter;
    private ID32JobAppointmentDetailsObserver id32JobAppointmentDetailsObserver;
    private RecyclerView recyclerView;
    private AppointmentDetails appointmentDetails;

	Boolean isRefreshNow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(getLayoutInflater().inflate(R.layout.activity_d32_job_appointment_details, null));
		initialize();
		setTitle(getResources().getString(R.string.str_d32_title), false, 0);
		setUpView();
	}

	/**
	 * Sets up the view. This method gets called from onCreate of activity
	 */
	private void setUpView() {

		//Set performance name to calculate time difference
		setPerformanceInfo("AppointmentDetails");

		// Extras are optional. Without them the job order stays null and is still passed to the
		// presenter.
		Bundle bundle = getIntent().getExtras();
		String cssJobOrder = null;
		if (bundle != null) {
			cssJobOrder = bundle.getString("CSSJobOrder");

			//storing job order into sharedpreference for later user.
			SharedPreferences preferences = getApplicationContext().getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE);
			// The job order is saved under the same key in the app preferences for later screens,
			// and commit writes it synchronously before continuing.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("CSSJobOrder", cssJobOrder);
			editor.commit();
		}
		setSwipeDown(false);
		enableSwipeTorefresh();

		// The recycler view must be set up before requestData, because the data callback fills it
		// through populateData.
		recyclerView = (RecyclerView) findViewById(R.id.rvAppointmentDetails);
		recyclerView.setHasFixedSize(true);

		LinearLayoutManager llm = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(llm);
		// The observer reference is set before the presenter and adapter are created, since both
		// receive it.
		id32JobAppointmentDetailsObserver = this;
		d32JobAppointmentDetailsPresenter = new D32JobAppointmentDetailsPresenter(id32JobAppointmentDetailsObserver, cssJobOrder);
		d32JobAppointmentDetailsPresenter.requestData();

		//Red and shadow over the recycler view when user pulls it down to display the progressBar(empty layout)
		InsiteUtil.swipeDownToRecylceView(recyclerView, mSwipeRefreshLayout);
	}

    /**
     * Method to populate data with the help of mchanism used in onDataAvailable
     */
	public void populateData(AppointmentDetails appointmentDetails){
		// A new adapter is built for every result, so the row measurement flags come only from the
		// DataLines of that result.
		appointmentDetailsAdapter = new D32AppointmentDetailsAdapter(this, appointmentDetails.getDataLines(), id32JobAppointmentDetailsObserver);
		recyclerView.setAdapter(appointmentDetailsAdapter);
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

    /**
     * Sets up Chyron tabs.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Overrides the following method responsible for showing or updating job order details data.
     * Runs on main thread to populate job order details data.
     * Gets called when IDataObserver is notified and data is available
     *
     * @param jobAppointmentDetails - appointment details available in these object.
     */

    @Override
    public void onDataAvailable(AppointmentDetails jobAppointmentDetails) {
        // Data may arrive off the main thread, so view work is posted to the UI thread. The
        // runnable reads the field, so it shows the most recently assigned result.
        super.onDataAvailable(jobAppointmentDetails);
        this.appointmentDetails=jobAppointmentDetails;
        this.runOnUiThread(new Runnable() {
            public void run() {
				hideSmartServiceAndNotificationOnMenu();
				populateData(appointmentDetails);
				setPerformanceEndTime();
            }
        });
    }

    /**
     * This method refreshes the view by requesting the data again.
     */
	@Override
	public void refreshView() {
		isRefreshNow = true;
		setSwipeDown(true);
		// The pull-to-refresh spinner is stopped at once, and the request below runs without it.
		mSwipeRefreshLayout.setRefreshing(false);

		d32JobAppointmentDetailsPresenter.requestData();
	}

	/**
	 * Clicking of an actionable item under parameter list
	 * Moves to the adapter chooser screen.
	 *
	 * @param view View for a row/view where click took place
	 * @param position Position of the click
	 */
	@Override
	public void onClickActionableItem(View view, int position) {
		// The view and position are not used, so every actionable row opens the adapter chooser
		// screen.
		transitionTo(B2AdapterChooserActivity.class);
	}

    /**
     * Gets called automatically.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }


    /**
     * Gets called automatically. Chyron option is also added here on D32 screen.
     */
    @Override
    protected boolean hasChyron() {
        return true;
    }


	@Override
	protected boolean hasOptionsMenu(){
		return true;
	}

}
