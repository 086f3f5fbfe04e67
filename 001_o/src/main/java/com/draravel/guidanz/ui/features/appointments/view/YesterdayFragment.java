/*
 * Shows the yesterday slice of the job appointments in a RecyclerView. It starts from a serialized
 * list in the fragment arguments and replaces it with the presenter's fresh Appointments model
 * after a pull-to-refresh. The fragment observes both the presenter and the adapter itself. It
 * writes results back to the host D30JobAppointmentsListActivity: the latest model, a count
 * reported with index 0, and the errorYesterday connectivity flag. When the pager is on page 0 as
 * the view is built, it also packages its initial list into a local Appointments and hands it to
 * the activity's shareSelectedTabContent.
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

public class YesterdayFragment extends GuidanzBaseFragment<Appointments>
        implements IAppointmentFragrmentObserver {

    /**
     * Backs the adapter and is read by onItemClickListener. Each data arrival reassigns it, always
     * together with a new adapter, so click positions match the displayed rows.
     */
    private List<Appointment> appointmentList;
    private RecyclerView recyclerView;
    private LinearLayout zeroLayout;
    private TextView txtvwZeroLable;
    private LinearLayout noConnectionLayout;
    private D30AppointmentAdapter d30AppointmentAdapter;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initializeLayoutVariables, so refreshView only works once onCreateView has run.
     */
    private AppointmentFragmentPresenter appointmentFragmentPresenter;
    private IAppointmentFragrmentObserver iAppointmentFragrmentObserver;

    /**
     * A local model used only to share this tab's content. It is separate from the activity's
     * appointments field, which onDataAvailable overwrites with the presenter's model.
     */
    private Appointments appointments = new Appointments();

    public YesterdayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast expects an ArrayList stored under "YesterdayAppointment". Missing arguments
            // leave the list null, and the view setup then substitutes an empty list.
            appointmentList = (ArrayList<Appointment>) getArguments().getSerializable("YesterdayAppointment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_d30_layout, container, false);

        setPerformanceInfo("Appointments");

        initializeLayoutVariables(rootView);

        return rootView;

    }

    private void initializeLayoutVariables(View rootView) {

        iAppointmentFragrmentObserver = this;

        appointmentFragmentPresenter = new AppointmentFragmentPresenter(iAppointmentFragrmentObserver);

        zeroLayout = (LinearLayout) rootView.findViewById(R.id.layoutZero);
        txtvwZeroLable = (TextView) rootView.findViewById(R.id.txtvwZeroLable);
        noConnectionLayout = (LinearLayout) rootView.findViewById(R.id.layoutNoConnection);

        // A null or empty list becomes an empty ArrayList so the adapter and the share step below
        // never see null, and the empty label is set. Only a non-empty list hides zeroLayout
        // explicitly.
        if (!(null != appointmentList && appointmentList.size() > 0)) {

            appointmentList = new ArrayList<>();
            txtvwZeroLable.setText(R.string.str_d30_no_job_appointment_found);

        } else {
            zeroLayout.setVisibility(View.GONE);
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvAppointment);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        d30AppointmentAdapter = new D30AppointmentAdapter(getActivity(), appointmentList, iAppointmentFragrmentObserver);
        recyclerView.setAdapter(d30AppointmentAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);
        // Enables this fragment's own pull-to-refresh. The host activity's swipe-to-refresh is
        // disabled at the end of this method.
        enableSwipeTorefresh();

        //Share this tab's content when it is the selected tab.
        if (null != ((D30JobAppointmentsListActivity) getActivity()).viewPager && ((D30JobAppointmentsListActivity) getActivity()).viewPager.getCurrentItem() == 0) {
            // Runs only when the activity's pager exists and currently shows page 0. The list
            // shared is the one held at view creation, after the empty-list substitution above.
            // onDataAvailable does not share again after a refresh.
            appointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_yesterday));
            appointments.setPosition(0);
            appointments.setYesterday(appointmentList);
            ((D30JobAppointmentsListActivity) getActivity()).shareSelectedTabContent(appointments, 0);
        }

        ((D30JobAppointmentsListActivity) getActivity()).disableSwipeToRefresh();
    }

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
        // Indexes the current appointmentList with the adapter position and passes the
        // appointment's job value to the details screen under "CSSJobOrder".
        bundle.putString("CSSJobOrder", appointmentList.get(position).getJobAppointment());
        transitionTo(D32JobAppointmentDetailsActivity.class, bundle);
    }

    @Override
    public void onDataAvailable(Appointments model) {
        // getActivity() is null after detach, for example when a slow response arrives after
        // leaving the screen. Returning keeps the code from touching the views.
        final D30JobAppointmentsListActivity activity = (D30JobAppointmentsListActivity) getActivity();
        if (activity == null) {
            return;
        }
        // The model is stored before the UI block is posted. runOnUiThread runs the block at once
        // on the UI thread, or queues it otherwise.
        activity.appointments = model;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appointmentList = model.getYesterday();
                if (null == appointmentList) {
                    appointmentList = new ArrayList<>();
                }
                // A new adapter is built around the new list so rows and click positions agree.
                d30AppointmentAdapter = new D30AppointmentAdapter(activity, appointmentList, iAppointmentFragrmentObserver);
                recyclerView.setAdapter(d30AppointmentAdapter);
                // A non-empty list hides both overlays. An empty list shows the zero layout with
                // its label and leaves the RecyclerView's visibility as it was.
                if (null != appointmentList && appointmentList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noConnectionLayout.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.GONE);
                } else {
                    noConnectionLayout.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.VISIBLE);
                    txtvwZeroLable.setText(R.string.str_d30_no_job_appointment_found);
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Yesterday reports its count with index 0, the same index used for sharing above.
                // The tomorrow fragment uses 2.
                activity.addAppointmentCount(0, model);
                // Closes the measurement opened by setPerformanceInfo in onCreateView.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView() {
        // The spinner is turned off in both onDataAvailable and showErrorView, so either outcome
        // of the request clears it.
        mSwipeRefreshLayout.setRefreshing(true);
        appointmentFragmentPresenter.requestData();
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        // Base error handling runs first, even when the fragment has already detached.
        super.showErrorView(exception);
        final D30JobAppointmentsListActivity activity = (D30JobAppointmentsListActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                // Re-checked inside the posted block because detaching can happen after posting.
                if (getActivity() == null) {
                    return;
                }
                checkOnInternetConnection();
            }
        });
    }

    /**
     * Returns true when online. Offline, it shows only the no-connection layout and sets
     * errorYesterday. Online, it shows the list, hides the no-connection layout, leaves zeroLayout
     * unchanged and clears the flag.
     */
    public boolean checkOnInternetConnection() {
        if (!InternetConnectivityChecker.isConnectingToInternet(getActivity())) {
            noConnectionLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.GONE);
            ((D30JobAppointmentsListActivity) getActivity()).errorYesterday = true;
            return false;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
            ((D30JobAppointmentsListActivity) getActivity()).errorYesterday = false;
            return true;
        }
    }

}
