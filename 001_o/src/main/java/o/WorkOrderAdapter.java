/*
 * Shows work orders in a RecyclerView, binding a name, an equipment name and a date or date range
 * into each row and routing taps to the action listener. Two lists are kept: the full set, which
 * is the filter source, and the displayed set, which the rows read from. The filter matches a
 * lowercased keyword against name, equipment and creation date, and swaps the displayed list on
 * publish. updateItems replaces both lists and so drops any active filter. Holders are created
 * before binding, which sets the context that binding needs.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.WorkOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WorkOrderAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Rows read from this list, which is either the caller's list or a filter result.
     */
    private List<WorkOrder> displayedItems;
    /**
     * Independent copy used only as the filter source, so filtering never loses items.
     */
    private List<WorkOrder> allItems;

    private WorkOrderActionListener listener;

    /**
     * Set in createWorkOrderViewHolder and read by bind for resources, so it is null until a
     * holder has been created.
     */
    Context context;

    public static class WorkOrderViewHolder extends RecyclerView.ViewHolder {
        TextView menuButton;
        LinearLayout itemLayout;
        RelativeLayout nameLayout;
        TextView nameText;
        TextView equipmentText;
        TextView dateText;

        public WorkOrderViewHolder(@NonNull View itemView) {
            super(itemView);

            // Find views
            menuButton = itemView.findViewById(R.id.imgvwWorkOrderMenu);
            itemLayout = itemView.findViewById(R.id.layoutD1ListItem);
            nameLayout = itemView.findViewById(R.id.layoutWorkOrderName);
            nameText = itemView.findViewById(R.id.txtvwWorkOrderName);
            equipmentText = itemView.findViewById(R.id.txtvwWorkOrderEquipmentName);
            dateText = itemView.findViewById(R.id.txtvwWorkOrderDate);
        }
    }

    /**
     * The displayed list aliases items, so later changes to that list show in rows but not in
     * filtering until updateItems.
     */
    public WorkOrderAdapter(WorkOrderActionListener l, List<WorkOrder> items) {
        listener = l;
        displayedItems = items;
        allItems = new ArrayList<>(items);  // allItems is a list of unfiltered work orders
    }

    @NonNull
    public WorkOrderViewHolder createWorkOrderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set context
        context = parent.getContext();
        // Inflate layout
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_d1_event_folder_history, parent, false);
        // Return Event Folder view holder object
        return new WorkOrderViewHolder(view);
    }

    public void bind(@NonNull WorkOrderViewHolder holder, int position) {
        WorkOrder workOrder = displayedItems.get(position);
        Resources res = context.getResources();

        // Set work order name
        holder.nameText.setText(workOrder.getWorkOrderName());

        // Set equipment name
        holder.equipmentText.setText(TextUtils.concat(
                res.getString(R.string.str_d1_event_folder_equipment_label) + " ",
                formatBold(workOrder.getEquipmentName())
        ));

        // Set date
        String startDateTimeStr = workOrder.getCreationDate();
        // An exactly empty last-modified date keeps only the creation date; any other value gives
        // a range, e.g. creation A and modified B show as A - B.
        String endDateTimeStr = startDateTimeStr;
        if (!Objects.equals(workOrder.getLastModifiedDate(), "")) {
            endDateTimeStr = workOrder.getCreationDate() + " - " + workOrder.getLastModifiedDate();
        }
        holder.dateText.setText(TextUtils.concat(
                res.getString(R.string.str_d1_event_folder_service_label) + " ",
                formatBold(endDateTimeStr)
        ));

        // More button clicked
        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu passes both name and equipment, while the three row taps below pass
                // only the name.
                listener.onWorkOrderMenuClicked(workOrder.getWorkOrderName(), workOrder.getEquipmentName());
            }
        });

        // Set on click listeners
        holder.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWorkOrderClicked(workOrder.getWorkOrderName());
            }
        });
        holder.equipmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWorkOrderClicked(workOrder.getWorkOrderName());
            }
        });
        holder.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWorkOrderClicked(workOrder.getWorkOrderName());
            }
        });

        // If at the last item on list
        if (position == displayedItems.size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, 0, 450);
            holder.itemLayout.setLayoutParams(params);
        }
        // Holders are not reused, so the last row's margin, which nothing resets, cannot carry
        // over to another row.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as empty.
        return displayedItems != null ? displayedItems.size() : 0;
    }

    public Spanned formatBold(String str) {
        // Use HTML tags to format given string to bold
        return Html.fromHtml("<b>" + str + "</b>", 1);
    }

    public Filter getFilter() {
        return new Filter() {
            // Runs off the main thread, as Filter does; it reads allItems and builds a new list
            // each time, leaving both adapter lists untouched.
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<WorkOrder> filteredList = new ArrayList<>();

                // No filtering
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(allItems);
                } else {
                    // Filter work orders displayed by searching for the given keyword
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (WorkOrder workOrder : allItems) {
                        // Check each field for similarity (work order name, equipment name, date)
                        String woName = "";
                        if (workOrder.getWorkOrderName() != null) {
                            woName = workOrder.getWorkOrderName().toLowerCase();
                        }
                        String woEquipName = "";
                        if (workOrder.getEquipmentName() != null) {
                            woEquipName = workOrder.getEquipmentName().toLowerCase();
                        }
                        String woDate = "";
                        if (workOrder.getCreationDate() != null) {
                            woDate = workOrder.getCreationDate().toLowerCase();
                        }

                        // Search, add any similarities to the filtered list
                        if (woName.contains(filterPattern)
                                || woEquipName.contains(filterPattern)
                                || woDate.contains(filterPattern)) {
                            filteredList.add(workOrder);
                        }
                    }
                }

                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
                return filterResults;
            }

            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread; rows then read the filter's new list, while allItems
                // stays the full set.
                displayedItems = (List<WorkOrder>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Both lists are replaced, so any active filter is dropped and all of newList is shown.
     */
    public void updateItems(List<WorkOrder> newList) {
        displayedItems = newList;
        allItems = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    // Delegate to the typed implementations
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((WorkOrderViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createWorkOrderViewHolder(parent, viewType);
    }
}
