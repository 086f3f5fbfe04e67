/*
 * Feeds a RecyclerView with one row per appointment, followed by a single footer row. getItemCount
 * reserves one slot past the list and getItemViewType marks that slot as the footer.
 * onCreateViewHolder then inflates the matching layout, and onBindViewHolder fills appointment
 * rows only. Tapping a row passes the view and its adapter position to the observer.
 */
package com.draravel.guidanz.ui.features.appointments.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.appointments.model.Appointment;

import java.util.List;

public class D30AppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private List<Appointment> appointmentList;
    private Context context;
    private IAppointmentFragrmentObserver iAppointmentFragrmentObserver;


    public D30AppointmentAdapter(Context context, List<Appointment> appointmentList, IAppointmentFragrmentObserver iAppointmentFragrmentObserver) {
        this.context = context;
        this.appointmentList = appointmentList;
        this.iAppointmentFragrmentObserver = iAppointmentFragrmentObserver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_d30_appointment, parent, false);
            return new MyViewHolder(v);

        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_footer, parent, false);
            return new FooterViewHolder(v);

        }
        // getItemViewType only ever returns TYPE_ITEM or TYPE_FOOTER, so this fallback is reached
        // only if another view type code is introduced.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Footer holders carry no data, so binding skips them.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The row title is the localized label, then "- ", then the appointment's job value.
            myHolder.txtvwJobAppointmentName.setText(context.getResources().
                    getString(R.string.str_d30_job_appointment_label) +
                    "- " + appointmentList.get(position).getJobAppointment());
            myHolder.txtvwCustomerName.setText(appointmentList.get(position).getCustomerName());
            myHolder.txtvwContactName.setText(appointmentList.get(position).getContactName());

            myHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The observer receives the position captured when this row was bound; it
                    // equals the list index because the footer sits after all appointments.
                    iAppointmentFragrmentObserver.onItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer. For example, 3 appointments give 4 items: positions 0 to
        // 2 are rows and 3 is the footer. An empty list still gives 1 item, the footer alone.
        return appointmentList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // The footer index equals the list size, the first position past the last appointment.
        return position == appointmentList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtvwJobAppointmentName, txtvwCustomerName, txtvwContactName;
        LinearLayout layoutParent;

        public MyViewHolder(View view) {
            super(view);
            layoutParent = (LinearLayout) view.findViewById(R.id.layoutParent);
            txtvwJobAppointmentName = (TextView) view.findViewById(R.id.txtvwJobAppointmentName);
            txtvwCustomerName = (TextView) view.findViewById(R.id.txtvwCustomerName);
            txtvwContactName = (TextView) view.findViewById(R.id.txtvwContactName);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
