/*
 * Shows today's appointments in a list and switches between that list, an empty-state layout and a
 * no-connection layout. The first list comes from the fragment arguments; later results arrive
 * through onDataAvailable, which casts the payload to Appointments and redraws the list on the UI
 * thread, and also hands the result to the host activity and its tab 1. Pull-to-refresh calls
 * refreshView, which starts the spinner and asks both the loader and the host activity for data.
 * Errors stop the spinner and use the connection check to choose the layout to show. Tapping a row
 * opens the detail screen with that row's job appointment value.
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
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.features.appointments.model.Appointment;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsFragment  extends BaseFragment implements AppointmentListener {
    private List<Appointment> appointmentList;
    private LinearLayout zeroLayout;
    private LinearLayout noConnectionLayout;
    private TextView emptyText;
    private RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    private AppointmentListener listener;
    private AppointmentsLoader loader;
    private AppointmentsAdapter adapter;

    @Override
    public void onDataAvailable(DataPayload dataPayload) {
        showAppointments((Appointments) dataPayload);
    }

    public AppointmentsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Unchecked cast of the serialized list; if the key is absent the list stays null, and
            // setupViews handles that case.
            appointmentList = (ArrayList<Appointment>) getArguments().getSerializable("TodayAppointment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_d30_layout, container, false);

        reportMessage("Appointments");

        setupViews(view);

        return view;
    }

    private void setupViews(View view) {
        listener = this;
        loader = new AppointmentsLoader(listener);
        zeroLayout = view.findViewById(R.id.layoutZero);
        emptyText = view.findViewById(R.id.txtvwZeroLable);
        noConnectionLayout = view.findViewById(R.id.layoutNoConnection);
        // A non-empty list hides the empty layout. Otherwise the list becomes a new empty list, so
        // the adapter never gets null, and the empty label text is set.
        if (appointmentList != null && appointmentList.size() > 0) {
            zeroLayout.setVisibility(View.GONE);
        } else {
            appointmentList = new ArrayList<>();
            emptyText.setText(R.string.str_d30_no_job_appointment_found);
        }

        recyclerView = view.findViewById(R.id.rvAppointment);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object that onItemClick indexes, so a row position maps
        // to the matching Appointment.
        adapter = new AppointmentsAdapter(getActivity(), appointmentList, listener);
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.swiperefresh);
        setupRefresh();
        ((AppointmentsHost) getActivity()).disableSwipeToRefresh();
    }

    protected void setupRefresh() {
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // This relies on appointmentList matching the adapter's rows; showAppointments replaces
        // both together to keep that true.
        bundle.putString("CSSJobOrder", appointmentList.get(position).getJobAppointment());
        transitionTo(AppointmentDetailFragment.class, bundle);
    }


    public void showAppointments(final Appointments appointments) {
        // When the fragment has no activity, the result is dropped and the host is not updated.
        if (getActivity() == null) {
            return;
        }
        ((AppointmentsHost)getActivity()).appointments = appointments;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                // getToday may return null; it is swapped for an empty list so the adapter and the
                // size check below still work.
                appointmentList = appointments.getToday();
                if (appointmentList == null) {
                    appointmentList = new ArrayList<>();
                }
                // A new adapter is built for each result instead of updating the old one, so its
                // rows always use the current list.
                adapter = new AppointmentsAdapter(getActivity(), appointmentList, listener);
                recyclerView.setAdapter(adapter);

                if (appointmentList != null && appointmentList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noConnectionLayout.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noConnectionLayout.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.VISIBLE);
                    emptyText.setText(R.string.str_d30_no_job_appointment_found);
                }
                ((AppointmentsHost)getActivity()).showTab(1, appointments);
                clearState();
            }
        });
    }

    @Override
    public void refreshView() {
        refreshLayout.setRefreshing(true);
        // Both the fragment's loader and the host activity are asked to load, and either result
        // reaches onDataAvailable or showErrorView.
        loader.requestData();
        ((AppointmentsHost)getHost()).loadAppointments();
    }

    @Override
    public void showErrorView(Exception e) {
        super.showErrorView(e);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                // This is checked again inside the Runnable because the fragment can detach
                // between posting the task and running it.
                if (getActivity() == null) {
                    return;
                }
                updateConnectionState();
            }
        });
    }

    /**
     * Returns true only when connected and also stores the result in the host's noConnection flag.
     * When connected, the empty layout's visibility is left as it was.
     */
    public boolean updateConnectionState() {
        boolean state = false;

        if (!ConnectionChecker.isConnected((getActivity()))) {
            noConnectionLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.GONE);
            ((AppointmentsHost)getActivity()).noConnection = true;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
            ((AppointmentsHost)getActivity()).noConnection = false;
            state = true;
        }
        return state;
    }

}
