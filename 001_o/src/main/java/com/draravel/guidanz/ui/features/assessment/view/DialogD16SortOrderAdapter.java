/*
 * Shows sort orders as checkbox rows where at most one stays selected. setValue holds the chosen
 * name: on bind, the row whose name equals it is forced checked and its model marked selected.
 * Tapping a row flips its checkbox and calls setCheckbox, which stores that row's name and clears
 * every other model's selection. The listener then receives the name and position.
 */
package com.draravel.guidanz.ui.features.assessment.view;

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

public class DialogD16SortOrderAdapter extends RecyclerView.Adapter<DialogD16SortOrderAdapter.ViewHolder> {
    private List<SortOrderModel> sortOrderModelList;
    private selectedOnClickListener selectedOnClickListener;
    /**
     * Starts as the constructor value and is overwritten with the tapped row's name on every tap,
     * checked or unchecked.
     */
    private String setValue;

    public DialogD16SortOrderAdapter(List<SortOrderModel> sortOrderModels, selectedOnClickListener selectedOnClickListener, String setValue) {
        sortOrderModelList = sortOrderModels;
        this.selectedOnClickListener = selectedOnClickListener;
        this.setValue = setValue;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d16_assessment_sort_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.txtvwSortOrderName.setText(sortOrderModelList.get(i).getSortOrderName());
        // The checkbox first mirrors the model; the name match then overrides it and writes true
        // back to the model, so the choice survives rebinding.
        viewHolder.chkboxSortOrder.setChecked(sortOrderModelList.get(i).isSelected());
        if (sortOrderModelList.get(i).getSortOrderName().equals(setValue)) {
            viewHolder.chkboxSortOrder.setChecked(true);
            sortOrderModelList.get(i).setSelected(true);
        }

        // The click handler captures the bound position i, and setCheckbox's notifyDataSetChanged
        // rebinds every row with fresh handlers.
        viewHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.chkboxSortOrder.isChecked()) {
                    viewHolder.chkboxSortOrder.setChecked(false);
                    setCheckbox(i, false);
                } else {
                    viewHolder.chkboxSortOrder.setChecked(true);
                    setCheckbox(i, true);
                }
                // Runs after the models are updated, so the listener sees the new selection state.
                selectedOnClickListener.onSelectedClick(sortOrderModelList.get(i).getSortOrderName(), i);

            }
        });
    }

    public interface selectedOnClickListener {
        void onSelectedClick(String sortOrderName, int index);
    }

    @Override
    public int getItemCount() {
        return sortOrderModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtvwSortOrderName;
        LinearLayout layoutParent;
        CheckBox chkboxSortOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(itemView.getContext(),(ViewGroup)itemView);
            chkboxSortOrder = (CheckBox) itemView.findViewById(R.id.chkboxSortOrder);
            layoutParent = (LinearLayout) itemView.findViewById(R.id.layoutParent);
            txtvwSortOrderName = (TextView) itemView.findViewById(R.id.txtvwSortName);
        }
    }

    /**
     * Example with three rows when index 1 is tapped while unchecked: row 1 becomes selected, rows
     * 0 and 2 are cleared, setValue becomes row 1's name, and all rows rebind.
     */
    public void setCheckbox(int currentIndex, boolean checked) {
        for (int i = 0; i < sortOrderModelList.size(); i++) {
            SortOrderModel model = sortOrderModelList.get(i);
            if (i == currentIndex) {
                setValue = sortOrderModelList.get(i).getSortOrderName();
                model.setSelected(checked);
            } else {
                model.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
