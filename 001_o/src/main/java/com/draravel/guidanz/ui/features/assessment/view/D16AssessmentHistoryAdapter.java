/*
 * Shows a list of VIN groups in an ExpandableListView: each group row carries an equipment name, a
 * date range and a checkbox, and each of the group's assessments is a child row. Group and child
 * rows both swap between a normal layout and a delete layout according to the model's
 * isReadyToDelete flag. Checkbox, undo, menu and row taps go to ID16AssessmentHistoryListObserver
 * with the row's positions; the adapter itself does not change the model on these taps. Selection
 * lives in the VIN and assessment objects, and changChildStates copies one value to a whole group
 * and redraws.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.VIN;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * D16AssessmentHistoryAdapter
 * To show assessment history  with expandable view.
 */
public class D16AssessmentHistoryAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * edits show up here once notifyDataSetChanged runs.
     */
    private List<VIN> vinList = new ArrayList<>();
    private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;
    /**
     * A single field is reassigned on every getChildView call, so it only points at the right row
     * for the length of that call.
     */
    private ViewHolder holder;

    /**
     * Child and group ids are plain positions; together with hasStableIds returning false, the
     * list does not try to follow items across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * vinList must not be null, because getGroupCount calls size on it directly.
     */
    public D16AssessmentHistoryAdapter(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver, Context context, List<VIN> vinList) {
        this.id16AssessmentHistoryListObserver=id16AssessmentHistoryListObserver;
        this.context = context;
        this.vinList = vinList;
    }

    @Override
    public int getGroupCount() {
        return this.vinList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each VIN must return a non-null assessment list; an empty list gives a group that
        // expands to nothing.
        return vinList.get(groupPosition).getAssessments().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return vinList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return vinList.get(groupPosition).getAssessments().get(childPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * The row is re-bound completely on every call, text, visibility and listeners alike, so a
     * recycled row never keeps the positions of the group it showed before.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listitem_d16_assessment_history_group, null);
            // Runs only when the row is freshly inflated; a reused convertView has already been
            // through it.
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) convertView);
        }
        TextView txtvwAssessmentName = (TextView) convertView.findViewById(R.id.txtvwAssessmentName);
        TextView txtvwAssessmentDateRange = (TextView) convertView.findViewById(R.id.txtvwAssessmentDateRange);
        final CheckBox chkboxAssessmentHistory = (CheckBox) convertView.findViewById(R.id.chkboxAssessmentHistory);
        final TextView txtvwArrow = (TextView) convertView.findViewById(R.id.imgListHeaderArrow);
        final LinearLayout layoutParentGroup = (LinearLayout) convertView
                .findViewById(R.id.layoutParentGroup);
        final LinearLayout layoutDeleteGroup = (LinearLayout) convertView
                .findViewById(R.id.layoutDeleteGroup);
        final LinearLayout layoutGroupUndoBtn = (LinearLayout) convertView
                .findViewById(R.id.layoutGroupUndoBtn);

        TextView txtvwGroupDeleteBtn = (TextView) convertView
                .findViewById(R.id.txtvwGroupDeleteBtn);
        final LinearLayout layoutMenuIcon = (LinearLayout) convertView
                .findViewById(R.id.layoutMenuIcon);
        LinearLayout layoutGroupName=(LinearLayout) convertView
                .findViewById(R.id.layoutGroupName);
        // isExpanded is captured at bind time, and the toggle is only right because the list
        // re-binds the group after it expands or collapses; parent must be the ExpandableListView
        // this adapter is attached to.
        layoutGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }
            }
        });

        String equipmentName = vinList.get(groupPosition).getEquipmentName();
        // Shows only the latest date when the oldest date is null, empty or equal ignoring case;
        // for example latest "10/05" and oldest "01/02" give "10/05 - 01/02".
        if (vinList.get(groupPosition).getLatestAssessmentDate() != null && !vinList.get(groupPosition).getLatestAssessmentDate().equals("")) {
            txtvwAssessmentDateRange.setText(vinList.get(groupPosition).getLatestAssessmentDate());
            if (vinList.get(groupPosition).getOldestAssessmentDate() != null
                    && !vinList.get(groupPosition).getOldestAssessmentDate().equals("")
                    && !vinList.get(groupPosition).getLatestAssessmentDate().equalsIgnoreCase(vinList.get(groupPosition).getOldestAssessmentDate())) {
                txtvwAssessmentDateRange.setText(vinList.get(groupPosition).getLatestAssessmentDate() + " - " + vinList.get(groupPosition).getOldestAssessmentDate());
            }
        }
        txtvwAssessmentName.setText(equipmentName);
        // The checkbox is set from the model before its listener is attached, so a reused row
        // shows this group's state.
        chkboxAssessmentHistory.setChecked(vinList.get(groupPosition).isSelected());
        chkboxAssessmentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android has already flipped the box by the time onClick runs, so this reads the
                // new state, which is then passed on to the observer.
                Boolean selected = chkboxAssessmentHistory.isChecked();
                id16AssessmentHistoryListObserver.onGroupCheckBoxListener(v, groupPosition, selected);
            }
        });
        // Exactly one of the delete layout and the normal layout is visible for a given group.
        if (vinList.get(groupPosition).isReadyToDelete()) {
            layoutDeleteGroup.setVisibility(View.VISIBLE);
            layoutParentGroup.setVisibility(View.GONE);
        } else {
            layoutDeleteGroup.setVisibility(View.GONE);
            layoutParentGroup.setVisibility(View.VISIBLE);
        }


        // The arrow glyph follows the expansion state that was passed in for this bind.
        txtvwArrow.setText(isExpanded ? "▲" : "↓");
        txtvwArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }
            }
        });

        layoutGroupUndoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onGroupUndoListener(v, groupPosition);
            }
        });
        layoutMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onGroupMenuIconListener(v, groupPosition);
            }
        });
        return convertView;
    }

    /**
     * Uses the ViewHolder pattern: views are looked up once per inflated row and then reached
     * through the tag.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent)
    {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.listitem_d16_assessment_history_child, null);
            holder=new ViewHolder();
            holder.txtvwChildName = (TextView) convertView
                    .findViewById(R.id.txtvwChildName);
            holder.txtvwAssessmentDateRange=(TextView) convertView
                    .findViewById(R.id.txtvwAssessmentDateRange);
            holder.txtvwAssessmentNotes = (TextView) convertView
                    .findViewById(R.id.txtvwAssessmentNotes);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.chkboxAssessmentHistory);
            holder.layoutParentChild = (LinearLayout) convertView
                    .findViewById(R.id.layoutParentChild);
            holder.layoutDeleteChild = (LinearLayout) convertView
                    .findViewById(R.id.layoutDeleteChild);
            holder.layoutChildUndoBtn = (LinearLayout) convertView
                    .findViewById(R.id.layoutChildUndoBtn);
            holder.txtvwChildDeleteBtn = (TextView) convertView
                    .findViewById(R.id.txtvwChildDeleteBtn);
            holder.layoutAssessmentHistoryChildMenu = (LinearLayout) convertView
                    .findViewById(R.id.layoutAssessmentHistoryChildMenu);
            holder.layoutBottomSpace = (LinearLayout) convertView
                    .findViewById(R.id.layoutBottomSpace);
            holder.layoutChild=(LinearLayout) convertView
                    .findViewById(R.id.layoutChild);
            // Storing the holder as the tag lets the else branch skip every findViewById on reuse.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The child's title line is the assessment's creation date.
        holder.txtvwChildName.setText(vinList.get(groupPosition).getAssessments().get(childPosition).getCreationDate());
        // The note is hidden when it is null or empty, and its text is cleared so a reused row
        // cannot show the previous child's note.
        if (vinList.get(groupPosition).getAssessments().get(childPosition).getNote()!=null &&
                !vinList.get(groupPosition).getAssessments().get(childPosition).getNote().equals("")) {
            holder.txtvwAssessmentNotes.setVisibility(View.VISIBLE);
            holder.txtvwAssessmentNotes.setText(vinList.get(groupPosition).getAssessments().get(childPosition).getNote());
        } else {
            holder.txtvwAssessmentNotes.setText("");
            holder.txtvwAssessmentNotes.setVisibility(View.GONE);
        }
        holder.checkBox.setChecked(vinList.get(groupPosition).getAssessments().get(childPosition).isSelected());
        // v is the checkbox itself, and findViewById returns it because the view matches its own
        // id. The code reads the new state, then toggle() puts the box back to its old look. For
        // example, clicking an unchecked box yields selected=true while the box stays unchecked
        // until the model is updated and the row is re-bound.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox chkboxAssessmentHistory = (CheckBox) v.findViewById(R.id.chkboxAssessmentHistory);;
                boolean selected = chkboxAssessmentHistory.isChecked();
                chkboxAssessmentHistory.toggle();
                id16AssessmentHistoryListObserver.onChildCheckBoxListener(v,groupPosition,childPosition,selected);

            }
        });

        // Same visibility swap as for groups, driven by the assessment's own flag.
        if(vinList.get(groupPosition).getAssessments().get(childPosition).isReadyToDelete()){
            holder.layoutDeleteChild.setVisibility(View.VISIBLE);
            holder.layoutParentChild.setVisibility(View.GONE);
        }else{
            holder.layoutDeleteChild.setVisibility(View.GONE);
            holder.layoutParentChild.setVisibility(View.VISIBLE);
        }

        holder.layoutChildUndoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onChildUndoListener(v,groupPosition,childPosition);
            }
        });
        holder.layoutAssessmentHistoryChildMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onChildMenuIconListener(v,groupPosition,childPosition);
            }
        });
        holder.layoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id16AssessmentHistoryListObserver.onChildClickListener(v,groupPosition,childPosition);
            }
        });
        return convertView;
    }

    /**
     * Returning true lets the list treat child rows as clickable items.
     */
    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }
    /**
     * Sets the selection of every assessment in group itemPosition to checkstates, leaving the
     * VIN's own flag alone, then redraws; an empty group only triggers the redraw.
     */
    public void changChildStates(int itemPosition,Boolean checkstates){
        for(int j=0;j< vinList.get(itemPosition).getAssessments().size();j++){
            vinList.get(itemPosition).getAssessments().get(j).setSelected(checkstates);
        }
        notifyDataSetChanged();
    }
    /**
     * Static, so a holder keeps no reference to the adapter; one instance is created for each
     * inflated child row.
     */
    private static class ViewHolder{
        TextView txtvwChildName;
        TextView txtvwAssessmentDateRange;
        TextView txtvwAssessmentNotes ;
        CheckBox checkBox;
        LinearLayout layoutParentChild;
        LinearLayout layoutDeleteChild;
        LinearLayout layoutChildUndoBtn;
        TextView txtvwChildDeleteBtn;
        LinearLayout layoutAssessmentHistoryChildMenu;
        LinearLayout layoutBottomSpace;
        LinearLayout layoutChild;
    }
}
