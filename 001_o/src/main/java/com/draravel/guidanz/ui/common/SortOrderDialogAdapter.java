/*
 * RecyclerView adapter for a single-choice sort list in which each row shows a name and a
 * checkbox. A row is checked when its model says so or its name equals the current value. Tapping
 * a row updates every model through setCheckbox, rebinds all rows and reports the name and
 * position to the listener.
 */
package com.draravel.guidanz.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.SortOrderModel;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class SortOrderDialogAdapter extends RecyclerView.Adapter<SortOrderDialogAdapter.ViewHolder> {

    /**
     * The list is shared with the caller, so selection changes made here are visible in the
     * caller's models too.
     */
    private List<SortOrderModel> sortOrderModelList;
    private SelectedOnClickListener mSelectedOnClickListener;
    /**
     * Name of the current choice. setCheckbox overwrites it on every tap.
     */
    private String setValue;

    public SortOrderDialogAdapter(List<SortOrderModel> sortOrderModelList, SelectedOnClickListener mSelectedOnClickListener, String setValue) {
        this.sortOrderModelList = sortOrderModelList;
        this.mSelectedOnClickListener = mSelectedOnClickListener;
        this.setValue = setValue;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_common_sort_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtvwSortOrderName.setText(sortOrderModelList.get(position).getSortOrderName());
        holder.chkboxSortOrder.setChecked(sortOrderModelList.get(position).isSelected());
        // The name match overrides the model flag and also writes true back into the model, so the
        // current value stays selected.
        if (sortOrderModelList.get(position).getSortOrderName().equals(setValue)) {
            holder.chkboxSortOrder.setChecked(true);
            sortOrderModelList.get(position).setSelected(true);
        }
        holder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the checkbox on screen rather than the model, so the state shown decides
                // whether the tap checks or unchecks.
                if (holder.chkboxSortOrder.isChecked()) {
                    holder.chkboxSortOrder.setChecked(false);
                    setCheckbox(position, false);
                } else {
                    holder.chkboxSortOrder.setChecked(true);
                    setCheckbox(position, true);
                }
                // The listener is told even when the tap unchecks the row.
                mSelectedOnClickListener.onSelectedClick(sortOrderModelList.get(position).getSortOrderName(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortOrderModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox chkboxSortOrder;

        private TextView txtvwSortOrderName;
        LinearLayout layoutParent;

        public ViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(itemView.getContext(), (ViewGroup) itemView);

            chkboxSortOrder = (CheckBox) itemView.findViewById(R.id.chkboxSortOrder);
            layoutParent = (LinearLayout) itemView.findViewById(R.id.layoutParent);
            txtvwSortOrderName = (TextView) itemView.findViewById(R.id.txtvwSortName);
        }
    }

    /**
     * Makes the list single-choice: only the tapped position can stay selected and all others are
     * cleared. Example: with three rows and "Date" at 0 selected, tapping "Name" at 1 leaves only
     * row 1 selected and sets the value to "Name". Because the value is updated even when
     * unchecking, the rebind checks that row again, so a tap never leaves the list empty.
     */
    public void setCheckbox(int position, boolean isCheck) {
        for (int i = 0; i < sortOrderModelList.size(); i++) {
            SortOrderModel sortOrderModel = sortOrderModelList.get(i);
            if (i == position) {
                setValue = sortOrderModelList.get(i).getSortOrderName();
                sortOrderModel.setSelected(isCheck);
            } else {
                sortOrderModel.setSelected(false);
            }
        }
        // Rebinds all rows, so the other checkboxes on screen follow the cleared models.
        SortOrderDialogAdapter.this.notifyDataSetChanged();
    }

    public interface SelectedOnClickListener
    {
        public void onSelectedClick(String sortedName, int clickedPostion);
    }
}
