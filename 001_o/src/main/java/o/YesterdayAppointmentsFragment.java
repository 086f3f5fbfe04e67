/*
 * Shows the appointments passed in the fragment arguments as a list, and switches between the
 * list, an empty-state layout and a no-connection layout. Pull-to-refresh calls refreshView, which
 * asks the presenter for data. The answer comes back through onDataAvailable to showAppointments,
 * or through showErrorView on failure, and both do their view work on the UI thread. The
 * appointments field is the list that bindViews, showAppointments and onItemClick share, and each
 * load replaces it together with the adapter. Every path casts the activity to HomeActivity, so
 * the fragment works only inside that activity, and its views must be bound in onCreateView before
 * any response arrives.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.appointments.model.Appointment;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing yesterday's appointments. The fragment is its own AppointmentsView, so the
 * presenter and the adapter call back into this instance.
 */
public class YesterdayAppointmentsFragment extends BaseFragment implements AppointmentsView {

    /**
     * Set to this in bindViews and handed to the presenter and to every adapter; it is null before
     * onCreateView.
     */
    private AppointmentsView host;

    /**
     * One instance per fragment; bindViews overwrites its title, position and list each time the
     * view is created.
     */
    private Appointments yesterdayAppointments = new Appointments();

    private AppointmentsPresenter presenter;

    private AppointmentsAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout zeroLayout;
    private TextView zeroLabel;
    protected RefreshLayout swipeRefresh;

    /**
     * Null until onCreate reads the arguments. From bindViews on it is never null, because both
     * bindViews and showAppointments put an empty list in place of null.
     */
    private List<Appointment> appointments;
    private LinearLayout noConnectionLayout;

    public YesterdayAppointmentsFragment() {
    }

    @Override
    public void onDataAvailable(ResponseModel data) {
        // The cast throws ClassCastException if the presenter delivers any other ResponseModel.
        showAppointments((Appointments) data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Unchecked cast from the Serializable argument. It stays null when the key is absent,
            // and bindViews then handles it.
            appointments = (ArrayList<Appointment>) getArguments().getSerializable("YesterdayAppointment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_d30_layout, container, false);
        reportMessage("Appointments");
        // Must come after inflation, since bindViews looks up every view inside rootView.
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View view) {
        host = this;
        // host is assigned on the line above, so the presenter receives this fragment and not
        // null.
        presenter = new AppointmentsPresenter(host);
        zeroLayout = view.findViewById(R.id.layoutZero);
        zeroLabel = view.findViewById(R.id.txtvwZeroLable);
        noConnectionLayout = view.findViewById(R.id.layoutNoConnection);

        // A null or empty list is replaced with an empty ArrayList, so the adapter and onItemClick
        // always get a non-null list.
        if (appointments != null && appointments.size() > 0) {
            zeroLayout.setVisibility(View.GONE);
        } else {
            appointments = new ArrayList<>();
            // Only the label is set here; the zero layout keeps whatever visibility the layout
            // gives it.
            zeroLabel.setText(R.string.str_d30_no_job_appointment_found);
        }

        recyclerView = view.findViewById(R.id.rvAppointment);
        // The RecyclerView's own size does not depend on its contents, so item changes do not
        // force a full relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AppointmentsAdapter(getActivity(), appointments, host);
        recyclerView.setAdapter(adapter);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        // Needs swipeRefresh from the line above; called any earlier, it would throw
        // NullPointerException.
        setupSwipeRefresh();

        // Yesterday's appointments reach the activity here only when the tab pager exists and is
        // on page 0.
        if (((HomeActivity) getActivity()).tabPager != null &&
                ((HomeActivity) getActivity()).tabPager.getCurrentPage() == 0) {
            yesterdayAppointments.setAppoinmentTitle(getResources().getString(R.string.str_d30_yesterday));
            // Position 0 is the same index this tab passes to showTabAppointments and
            // onAppointmentsLoaded.
            yesterdayAppointments.setPosition(0);
            yesterdayAppointments.setYesterday(appointments);
            ((HomeActivity) getActivity()).showTabAppointments(yesterdayAppointments, 0);
        }
        ((HomeActivity) getActivity()).disableSwipeToRefresh();
    }

    /**
     * Setup pull to refresh and initialize default state.
     */
    protected void setupSwipeRefresh() {
        // Pull-to-refresh is enabled on this fragment's own layout, while disableSwipeToRefresh
        // below acts on the activity.
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
    }

    /**
     * The position indexes the appointments field, the same list the current adapter was built
     * from.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        // A position outside the list throws IndexOutOfBoundsException. The job appointment string
        // goes to JobOrderFragment under the key CSSJobOrder.
        args.putString("CSSJobOrder", appointments.get(position).getJobAppointment());
        transitionTo(JobOrderFragment.class, args);
    }

    /**
     * This can be reached through onDataAvailable, so all view work is posted to the UI thread.
     * The activity's currentAppointments is set before that post runs.
     */
    public void showAppointments(final Appointments appointments) {
        // A response that arrives after the fragment is detached is dropped without touching the
        // views or the activity.
        if (getActivity() == null) {
            return;
        }
        ((HomeActivity) getActivity()).currentAppointments = appointments;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getYesterday() may return null or an empty list. Both show the zero layout
                // instead of the list.
                YesterdayAppointmentsFragment.this.appointments = appointments.getYesterday();
                if (YesterdayAppointmentsFragment.this.appointments == null) {
                    YesterdayAppointmentsFragment.this.appointments = new ArrayList<>();
                }
                // A new adapter is built instead of refreshing the old one, because the old
                // adapter still holds the previous list while the field now points to the new one.
                adapter = new AppointmentsAdapter(getActivity(), YesterdayAppointmentsFragment.this.appointments, host);
                recyclerView.setAdapter(adapter);
                if (YesterdayAppointmentsFragment.this.appointments != null &&
                        YesterdayAppointmentsFragment.this.appointments.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    zeroLayout.setVisibility(View.GONE);
                    noConnectionLayout.setVisibility(View.GONE);
                } else {
                    // The no-connection layout is hidden on both branches, so a successful load
                    // clears an earlier offline state.
                    noConnectionLayout.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.VISIBLE);
                    zeroLabel.setText(R.string.str_d30_no_job_appointment_found);
                }
                // The refresh spinner is stopped on both branches so a finished load never leaves
                // it running.
                swipeRefresh.setRefreshing(false);
                ((HomeActivity) getActivity()).onAppointmentsLoaded(0, appointments);
                clearState();
            }
        });
    }

    /**
     * Starts the spinner and requests data. The spinner is cleared again by showAppointments on
     * success or by showErrorView on failure.
     */
    @Override
    public void refreshView() {
        // The spinner is turned on before the request, so an answer delivered at once still turns
        // it off afterwards and is not overridden.
        swipeRefresh.setRefreshing(true);
        presenter.requestData();
        ((HomeActivity) requireActivity()).showProgress();
    }

    @Override
    public void showErrorView(final com.draravel.guidanz.pic.Exception ex) {
        // The base class handles the error first; the rest only updates this fragment's views.
        super.showErrorView(ex);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is stopped before the second detach check, so it is cleared even
                // when the activity is gone by the time the post runs.
                swipeRefresh.setRefreshing(false);
                if (getActivity() == null) {
                    return;
                }
                updateEmptyState();
            }
        });
    }

    /**
     * Returns false and shows the no-connection layout when the network is unavailable. Otherwise
     * it reveals the list and returns true. Either way it mirrors the state into the activity's
     * noConnection flag.
     */
    public boolean updateEmptyState() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            noConnectionLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The zero layout is hidden too, so only the offline message shows.
            zeroLayout.setVisibility(View.GONE);
            ((HomeActivity) getActivity()).noConnection = true;
            return false;
        } else {
            // This branch leaves the zero layout as it was, so an empty result stays shown after
            // the connection returns.
            recyclerView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
            ((HomeActivity) getActivity()).noConnection = false;
            return true;
        }
    }
}
