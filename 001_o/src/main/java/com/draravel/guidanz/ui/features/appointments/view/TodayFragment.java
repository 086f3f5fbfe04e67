/*
 * Shows today's appointments in a list, with a "no appointments" layout and a "no connection"
 * layout swapped in as needed. onCreate reads the initial list from the "TodayAppointment"
 * argument, and onCreateView builds the views, the presenter and the adapter. A pull-down refresh
 * calls refreshView, which asks the presenter for fresh data. The presenter answers through
 * onDataAvailable, which rebuilds the adapter, or through showErrorView, which checks
 * connectivity. The host must be a D30JobAppointmentsListActivity, because several methods cast
 * getActivity() to that type.
 */
package com.draravel.guidanz.ui.features.appointments.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.features.appointments.model.Appointment;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;
import com.draravel.guidanz.ui.features.appointments.presenter.AppointmentFragmentPresenter;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>TodayFragment</code> class is responsible for handling fragment for today's appointments
 *
 */
public class TodayFragment extends GuidanzBaseFragment<Appointments> implements IAppointmentFragrmentObserver {

	private AppointmentFragmentPresenter appointmentFragmentPresenter;
	private D30AppointmentAdapter d30AppointmentAdapter;
	private IAppointmentFragrmentObserver iAppointmentFragrmentObserver;
	private RecyclerView recyclerView;
	private TextView txtvwZeroLable;
	private LinearLayout zeroLayout;
	private LinearLayout noConnectionLayout;
	private List<Appointment> appointmentList;
	protected SwipeRefreshLayout mSwipeRefreshLayout;


	/**
	 * Standard constructor of the fragment. Do not add any other constructor.
	 */
	public TodayFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// PagerAdapter stores appointments.getToday() under this key. The cast assumes that
			// value is an ArrayList; when there are no arguments the list stays null until
			// initializeLayoutVariables handles it.
			appointmentList = (ArrayList<Appointment>) getArguments().getSerializable("TodayAppointment");
		}
	}

	/**
	 * Initializes view of this fragment by inflating a layout resource.
	 * Gets called automatically. It will make sure layout is drawn and views are initialized
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_d30_layout, container, false);

		//Set performance name to calculate time difference
		setPerformanceInfo("Appointments");
		initializeLayoutVariables(view);
		return view;
	}

	/**
	 * View variables initialization from XML id
	 * @param view the view instance
	 */
	private void initializeLayoutVariables(View view) {
		// The presenter is only created here, so refreshView and the swipe listener depend on
		// onCreateView having run first.
		iAppointmentFragrmentObserver = this;
		appointmentFragmentPresenter = new AppointmentFragmentPresenter(iAppointmentFragrmentObserver);

		zeroLayout = (LinearLayout) view.findViewById(R.id.layoutZero);
		txtvwZeroLable = (TextView) view.findViewById(R.id.txtvwZeroLable);
		noConnectionLayout = (LinearLayout) view.findViewById(R.id.layoutNoConnection);

		// A null or empty list is swapped for an empty ArrayList so the adapter never receives
		// null. The zero layout stays visible with the "no appointments" text, and it is hidden
		// only when there is data.
		if(appointmentList == null || appointmentList.size() <= 0){
			appointmentList = new ArrayList<>();
			txtvwZeroLable.setText(R.string.str_d30_no_job_appointment_found);
		} else {
			zeroLayout.setVisibility(View.GONE);
		}

		recyclerView = (RecyclerView) view.findViewById(R.id.rvAppointment);
		recyclerView.setHasFixedSize(true);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		d30AppointmentAdapter = new D30AppointmentAdapter(getActivity(), appointmentList, iAppointmentFragrmentObserver);
		recyclerView.setAdapter(d30AppointmentAdapter);

		mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
		// The fragment turns on its own swipe layout and turns off the host's, so a pull-down
		// refreshes through this fragment's presenter rather than the activity.
		enableSwipeTorefresh();
		((D30JobAppointmentsListActivity)getActivity()).disableSwipeToRefresh();
	}

	/**
	 * Enables swipe to refresh the data
	 */
	protected void enableSwipeTorefresh() {
		mSwipeRefreshLayout.setEnabled(true);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshView();
			}
		});
	}

	@Override
	public void onItemClickListener(View view, int position) {
		Bundle bundle = new Bundle();
		// The position indexes appointmentList, which is the same list handed to the current
		// adapter, so clicked rows map to the right job order.
		bundle.putString("CSSJobOrder", appointmentList.get(position).getJobAppointment());
		transitionTo(D32JobAppointmentDetailsActivity.class, bundle);
	}

	@Override
	public void onDataAvailable(final Appointments appointments) {
		// Data can arrive after the fragment is detached, when getActivity() returns null; in that
		// case the result is dropped.
		final D30JobAppointmentsListActivity activity = (D30JobAppointmentsListActivity)getActivity();
		if (activity == null) {
			return;
		}
		activity.appointments = appointments;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(false);
				// The list and adapter are replaced rather than updated in place. A missing today
				// list falls back to an empty one so the adapter still gets a non-null list.
				appointmentList = appointments.getToday();
				if (appointmentList == null) {
					appointmentList = new ArrayList<>();
				}
				d30AppointmentAdapter = new D30AppointmentAdapter(activity, appointmentList, iAppointmentFragrmentObserver);
				recyclerView.setAdapter(d30AppointmentAdapter);
				// With data, only the list shows; without data, only the zero layout shows. In
				// both cases the no-connection layout is hidden.
				if(appointmentList != null && appointmentList.size() > 0){
					recyclerView.setVisibility(View.VISIBLE);
					noConnectionLayout.setVisibility(View.GONE);
					zeroLayout.setVisibility(View.GONE);
				} else {
					recyclerView.setVisibility(View.GONE);
					noConnectionLayout.setVisibility(View.GONE);
					zeroLayout.setVisibility(View.VISIBLE);
					txtvwZeroLable.setText(R.string.str_d30_no_job_appointment_found);
				}
				activity.addAppointmentCount(1 , appointments);
				setPerformanceEndTime();
			}
		});
	}

	@Override
	public void refreshView() {		
		// The spinner shown here is turned off again in onDataAvailable or in showErrorView.
		mSwipeRefreshLayout.setRefreshing(true);
		appointmentFragmentPresenter.requestData();
	}


	@Override
	public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
		super.showErrorView(exception);
		final D30JobAppointmentsListActivity activity = (D30JobAppointmentsListActivity)getActivity();
		if (activity == null) {
			return;
		}
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
				mSwipeRefreshLayout.setRefreshing(false);
				// This check runs again inside the runnable, because the fragment can detach
				// between posting and running.
				if (getActivity() == null) {
					return;
				}
				checkOnInternetConnection();
            }
        });
	}

	/**
	 * Checking for any internet connection and changing error layout as per the conditions.
	 */
	public boolean checkOnInternetConnection() {
		// When offline, the no-connection layout replaces the list, the host's errorToday is set,
		// and the method returns false. When online, the list is shown and the flag is cleared,
		// but the zero layout is left as it was.
		if(!InternetConnectivityChecker.isConnectingToInternet(getActivity())){
			noConnectionLayout.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
			zeroLayout.setVisibility(View.GONE);
			((D30JobAppointmentsListActivity)getActivity()).errorToday = true;
			return false;
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			noConnectionLayout.setVisibility(View.GONE);
			((D30JobAppointmentsListActivity)getActivity()).errorToday = false;

		}
		return true;
	}

}
