/*
 * Shows a list of appointments in a RecyclerView, followed by a single footer row after the last
 * appointment. getItemCount reports one more row than the list holds, and getItemViewType marks
 * that last position as the footer. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only appointment rows and passes taps on them to the listener with the
 * row position. The adapter keeps the list reference it was given, so a caller that changes that
 * list must notify the adapter itself.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.appointments.model.Appointment;

import java.util.List;

public class AppointmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    /**
     * Held by reference, not copied, and positions 0 to size-1 index into it directly.
     */
    private List<Appointment> appointments;
    private ItemClickListener listener;

    public AppointmentListAdapter(Context context, List<Appointment> appointments, ItemClickListener listener) {
        this.context = context;
        this.appointments = appointments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type throws, although getItemViewType only ever returns the two known
        // constants.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d30_appointment, parent, false);
            return new AppointmentViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            throw new IllegalArgumentException("Invalid index: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The footer holder is skipped here, so the footer position, which equals the list size,
        // never reaches appointments.get, where it would be out of range.
        if (holder instanceof AppointmentViewHolder) {
            AppointmentViewHolder itemHolder = (AppointmentViewHolder) holder;
            // The label and the job value are joined with "- ", so a label "Job" and a value "A12"
            // give "Job- A12".
            itemHolder.getJobAppointmentView().setText(context.getResources().getString(R.string.str_d30_job_appointment_label) + "- " + appointments.get(position).getJobAppointment());
            itemHolder.getCustomerView().setText(appointments.get(position).getCustomerName());
            itemHolder.getContactView().setText(appointments.get(position).getContactName());
            itemHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position bound to this row, so the listener can look up the
                    // appointment in the same list.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer
        return appointments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three appointments, positions 0 to 2 are items and position 3, equal to the size,
        // is the footer.
        if (isFooterPosition(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    private boolean isFooterPosition(int position) {
        return position == appointments.size();
    }

    /**
     * Looks up the row views once, when the holder is created, so binding does not search the
     * layout again; layoutParent has package access because onBindViewHolder attaches the click
     * handler to it directly.
     */
    public class AppointmentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutParent;
        private TextView jobAppointmentName;
        private TextView customerName;
        private TextView contactName;

        public AppointmentViewHolder(View view) {
            super(view);
            layoutParent = view.findViewById(R.id.layoutParent);
            jobAppointmentName = view.findViewById(R.id.txtvwJobAppointmentName);
            customerName = view.findViewById(R.id.txtvwCustomerName);
            contactName = view.findViewById(R.id.txtvwContactName);
        }

        public TextView getJobAppointmentView() {
            return jobAppointmentName;
        }

        public TextView getCustomerView() {
            return customerName;
        }

        public TextView getContactView() {
            return contactName;
        }
    }

    /**
     * Holds no views of its own; the footer layout is shown as inflated and is never bound.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


}
