/*
 * Shows a list of work orders as rows, each with the work order name, a labelled bold equipment
 * name and a labelled bold service date or date range. Taps on a row are passed to the history
 * presenter. The menu view sends the name and the equipment, and the name, equipment and date
 * areas send only the name. The context is captured when a holder is created and then used while
 * binding. The last row gets a large bottom margin, and recycled rows get their original layout
 * params back.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.WorkOrder;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D1EventFolderHistoryPresenter;

import java.util.List;
import java.util.Objects;

public class D1EventFolderHistoryAdapter extends RecyclerView.Adapter<D1EventFolderHistoryAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder for string resources,
     * so it stays null until the first holder has been created.
     */
    Context context;
    private D1EventFolderHistoryPresenter d1EventFolderHistoryPresenter;
    private List<WorkOrder> workOrderList;

    public D1EventFolderHistoryAdapter(D1EventFolderHistoryPresenter d1EventFolderHistoryPresenter, List<WorkOrder> workOrderList) {
        this.d1EventFolderHistoryPresenter = d1EventFolderHistoryPresenter;
        this.workOrderList = workOrderList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutWorkOrderName;
        TextView txtvwWorkOrderName, txtvwWorkOrderEquipmentName, txtvwWorkOrderDate, imgvwWorkOrderMenu;
        LinearLayout layoutD1ListItem;
        /**
         * Keeps the row's original layout params from inflation so that a holder once bound as the
         * last row can be put back to normal when it is reused for another position.
         */
        ViewGroup.LayoutParams layoutD1ListItemParams;

        public ViewHolder(View itemView) {
            super(itemView);
            imgvwWorkOrderMenu = (TextView) itemView.findViewById(R.id.imgvwWorkOrderMenu);
            layoutD1ListItem = (LinearLayout) itemView.findViewById(R.id.layoutD1ListItem);
            layoutD1ListItemParams = layoutD1ListItem.getLayoutParams();
            layoutWorkOrderName = (RelativeLayout) itemView.findViewById(R.id.layoutWorkOrderName);
            txtvwWorkOrderName = (TextView) itemView.findViewById(R.id.txtvwWorkOrderName);
            txtvwWorkOrderEquipmentName = (TextView) itemView.findViewById(R.id.txtvwWorkOrderEquipmentName);
            txtvwWorkOrderDate = (TextView) itemView.findViewById(R.id.txtvwWorkOrderDate);
        }
    }

    @NonNull
    @Override
    public D1EventFolderHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context= parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the inflated layout params are resolved.
        View view = inflater.inflate(R.layout.listitem_d1_event_folder_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull D1EventFolderHistoryAdapter.ViewHolder holder, int position) {
        // Final so each click listener below captures the work order for this position and not
        // whatever the holder shows later.
        final WorkOrder workOrder = workOrderList.get(position);
        holder.txtvwWorkOrderName.setText(workOrder.getWorkOrderName());
        holder.txtvwWorkOrderEquipmentName.setText(TextUtils.concat(context.getResources().getString(R.string.str_d1_event_folder_equipment_label)+" ", makeTextBold(workOrder.getEquipmentName())));
        // An empty last-modified date shows only the creation date, for example "A". Any other
        // value gives a range "A - B". A null last-modified date is not equal to "" under
        // Objects.equals, so it takes the range branch.
        String dateDisplayStr = Objects.equals(workOrder.getLastModifiedDate(), "")?workOrder.getCreationDate(): workOrder.getCreationDate()+" - "+workOrder.getLastModifiedDate();
        holder.txtvwWorkOrderDate.setText(TextUtils.concat((context.getResources().getString(R.string.str_d1_event_folder_service_label))+" ", makeTextBold(dateDisplayStr)));
        // Only the menu view passes the equipment name along with the work order name.
        holder.imgvwWorkOrderMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1EventFolderHistoryPresenter.onListMenuSelected(workOrder.getWorkOrderName(), workOrder.getEquipmentName());
            }
        });
        // The name, equipment and date views all lead to the same item selection with the work
        // order name.
        holder.layoutWorkOrderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1EventFolderHistoryPresenter.onListItemSelected(workOrder.getWorkOrderName());
            }
        });
        holder.txtvwWorkOrderEquipmentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1EventFolderHistoryPresenter.onListItemSelected(workOrder.getWorkOrderName());
            }
        });
        holder.txtvwWorkOrderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d1EventFolderHistoryPresenter.onListItemSelected(workOrder.getWorkOrderName());
            }
        });

        // Extra bottom margin on the last row
        if (position == (workOrderList.size() - 1)) {
            // New params are built instead of editing the existing ones, so the cached originals
            // in the holder stay unchanged. The 450 is in pixels, because setMargins takes raw
            // pixel values.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 450);
            holder.layoutD1ListItem.setLayoutParams(params);
        } else if (holder.layoutD1ListItem.getLayoutParams() != holder.layoutD1ListItemParams) {
            // Holders are recycled, so without this a row that was once last would keep the extra
            // margin. The reference check skips the call when the originals are already in place.
            holder.layoutD1ListItem.setLayoutParams(holder.layoutD1ListItemParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if(workOrderList!= null) {
            return workOrderList.size();
        }
        return 0;
    }

    /**
     * Wraps the value in bold tags and parses it as HTML. The value is not escaped, so any markup
     * inside it is interpreted too. On Android N and later the two-argument overload is used with
     * a flags value of 1, and older versions use the single-argument form.
     */
    public Spanned makeTextBold(String value) {
        Spanned message = null ;
        String htmlText = "<b>" +value+ "</b>";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(htmlText, 1);
        } else {
            message = Html.fromHtml(htmlText);
        }
        return message;
    }
}
