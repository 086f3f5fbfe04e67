/*
 * Shows a flat list of Assessment objects in a RecyclerView. Each row carries a creation date, an
 * equipment name, an optional note and a checkbox, and swaps between a normal and a delete layout
 * according to isReadyToDelete. ViewHolder looks its views up once when it is created, and
 * onBindViewHolder rewrites content and listeners on every bind. Taps are handed to
 * ID16AssessmentHistoryListObserver with the row's adapter index, and the observer is where the
 * data changes.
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
import com.draravel.guidanz.ui.features.assessment.model.Assessment;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class D16AssessmentHistoryListAdapter extends RecyclerView.Adapter<D16AssessmentHistoryListAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, so changes to it need a notify call before they
     * show.
     */
    private List<Assessment> assessmentList;

    private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;


    public D16AssessmentHistoryListAdapter(List<Assessment>  assessmentList, ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver) {
        this.assessmentList=assessmentList;
        this.id16AssessmentHistoryListObserver=id16AssessmentHistoryListObserver;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_d16_assessment_history_list, parent, false);
        // Applied once for each created holder, not on every bind.
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int index) {

        holder.txtvwChildName.setText(assessmentList.get(index).getCreationDate());
        // This row reuses the date-range view to show the equipment name.
        holder.txtvwAssessmentDateRange.setText(assessmentList.get(index).getEquipmentName());
        if (assessmentList.get(index).getNote() != null && !assessmentList.get(index).getNote().equals("")) {
            holder.txtvwAssessmentNotes.setText(assessmentList.get(index).getNote());
            holder.txtvwAssessmentNotes.setVisibility(View.VISIBLE);
        }else {
            holder.txtvwAssessmentNotes.setVisibility(View.GONE);
        }
        holder.checkBox.setChecked(assessmentList.get(index).isSelected());
        // Same pattern as the expandable adapter: read the post-click state, then toggle back. An
        // unchecked box that is tapped reports true to the observer but stays unchecked until the
        // model changes and the row is re-bound.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox chkboxAssessmentHistory = (CheckBox) v.findViewById(R.id.chkboxAssessmentHistory);;
                boolean selected = chkboxAssessmentHistory.isChecked();
                chkboxAssessmentHistory.toggle();
                id16AssessmentHistoryListObserver.onCheckBoxListerner(v, index, selected);
            }
        });
        // Exactly one of the delete and normal layouts is visible for each row.
        if(assessmentList.get(index).isReadyToDelete()){
            holder.layoutDeleteChild.setVisibility(View.VISIBLE);
            holder.layoutParentChild.setVisibility(View.GONE);
        }else{
            holder.layoutDeleteChild.setVisibility(View.GONE);
            holder.layoutParentChild.setVisibility(View.VISIBLE);
        }
        holder.layoutChildUndoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onUndoItemClickListerner(v, index);
            }
        });
       holder.layoutAssessmentHistoryChildMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               id16AssessmentHistoryListObserver.onItemMenuClickListerner(v, index);
            }
        });
        holder.layoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onItemClickListerner(v, index);
            }
        });
        // The spacer is shown on the last row only; for example, with three items it appears at
        // index 2.
        if (index == assessmentList.size() - 1) {
            holder.layoutBottomSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they carry no item identity.
        return position;
    }
    @Override
    public int getItemCount() {
        return assessmentList.size();
    }

    /**
     * An inner class that caches every row view found in the inflated item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtvwChildName;
        TextView txtvwAssessmentDateRange;
        TextView txtvwAssessmentNotes ;
        CheckBox checkBox;
        LinearLayout layoutParentChild,layoutDeleteChild,layoutChildUndoBtn;
        TextView txtvwChildDeleteBtn;
        LinearLayout layoutAssessmentHistoryChildMenu;
        LinearLayout layoutBottomSpace;
        LinearLayout layoutChild;
        public ViewHolder(View view) {
            super(view);
            txtvwChildName = (TextView) view
                    .findViewById(R.id.txtvwChildName);
            txtvwAssessmentDateRange=(TextView) view
                    .findViewById(R.id.txtvwAssessmentDateRange);
            txtvwAssessmentNotes = (TextView) view
                    .findViewById(R.id.txtvwAssessmentNotes);
            checkBox = (CheckBox) view
                    .findViewById(R.id.chkboxAssessmentHistory);
            layoutParentChild = (LinearLayout) view
                    .findViewById(R.id.layoutParentChild);
            layoutDeleteChild = (LinearLayout) view
                    .findViewById(R.id.layoutDeleteChild);
            layoutChildUndoBtn = (LinearLayout) view
                    .findViewById(R.id.layoutChildUndoBtn);
            txtvwChildDeleteBtn = (TextView) view
                    .findViewById(R.id.txtvwChildDeleteBtn);
            layoutAssessmentHistoryChildMenu = (LinearLayout) view
                    .findViewById(R.id.layoutAssessmentHistoryChildMenu);
            layoutBottomSpace = (LinearLayout) view
                    .findViewById(R.id.layoutBottomSpace);
            layoutChild=(LinearLayout) view
                    .findViewById(R.id.layoutChild);

        }



    }


}
