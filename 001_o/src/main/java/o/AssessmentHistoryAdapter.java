/*
 * Feeds an expandable list in which each group is one Equipment and each child is one of that
 * equipment's assessments. Every bind redraws a row from the model: its texts, its checked state
 * and whether it shows the delete layout. Clicks report positions to the AssessmentListener, and
 * neither checkbox handler changes the model. The list is held by reference, so the caller's
 * edits, or setGroupChecked, show only after notifyDataSetChanged rebinds the rows.
 */
package o;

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

import java.util.ArrayList;
import java.util.List;

public class AssessmentHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument would
     * make getGroupCount throw.
     */
    private List<Equipment> equipments = new ArrayList<>();
    private AssessmentListener listener;

    public AssessmentHistoryAdapter(AssessmentListener aListener, Context context, List<Equipment> items) {
        this.listener = aListener;
        this.context = context;
        this.equipments = items;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return equipments.get(groupPosition).getAssessments().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not treat them as
        // lasting identities.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ChildViewHolder viewHolder;

        // The holder is built once per inflated row and kept in the view's tag, so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no parent passed, the row is inflated unattached and the list sizes it when it
            // is added.
            convertView = inflater.inflate(R.layout.listitem_d16_assessment_history_child, null);

            viewHolder = new ChildViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.txtvwChildName);
            viewHolder.notesView = (TextView) convertView.findViewById(R.id.txtvwAssessmentNotes);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.chkboxAssessmentHistory);
            viewHolder.parentLayout = (LinearLayout) convertView.findViewById(R.id.layoutParentChild);
            viewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.layoutDeleteChild);
            viewHolder.undoLayout = (LinearLayout) convertView.findViewById(R.id.layoutChildUndoBtn);
            viewHolder.menuLayout = (LinearLayout) convertView.findViewById(R.id.layoutAssessmentHistoryChildMenu);
            viewHolder.childLayout = (LinearLayout) convertView.findViewById(R.id.layoutChild);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The child's title line shows the assessment's creation date.
        viewHolder.nameView.setText(equipments.get(groupPosition).getAssessments().get(childPosition).getCreationDate());

        // A note appears only when it is non-null and non-empty; otherwise the text is cleared and
        // the view is GONE, so a recycled row neither shows nor keeps space for an earlier note.
        if(equipments.get(groupPosition).getAssessments().get(childPosition).getNote() != null && !equipments.get(groupPosition).getAssessments().get(childPosition).getNote().equals("")) {
            viewHolder.notesView.setVisibility(View.VISIBLE);
            viewHolder.notesView.setText(equipments.get(groupPosition).getAssessments().get(childPosition).getNote());
        } else {
            viewHolder.notesView.setText("");
            viewHolder.notesView.setVisibility(View.GONE);
        }

        // The checked state and every listener below are set again on each bind, because a
        // recycled row may now stand for a different group or child position.
        viewHolder.checkBox.setChecked(equipments.get(groupPosition).getAssessments().get(childPosition).isChecked());
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox aCheckbox = (CheckBox)v.findViewById(R.id.chkboxAssessmentHistory);
                // By the time onClick runs, the box has already flipped itself, so this is the
                // state the user asked for: clicking an unchecked box gives true.
                boolean isChecked = aCheckbox.isChecked();

                // Report the clicked state and revert the box's own toggle
                aCheckbox.toggle();

                // The box now shows its old state again, so it only changes after the listener
                // updates the model and the list is redrawn.
                listener.onChildCheckChanged(v, groupPosition, childPosition, isChecked);
            }
        });

        // Both branches set both layouts, so a recycled row never keeps the delete or normal
        // layout from its previous position.
        if(equipments.get(groupPosition).getAssessments().get(childPosition).isMarkedForDelete()) {
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            viewHolder.parentLayout.setVisibility(View.GONE);
        } else {
            viewHolder.deleteLayout.setVisibility(View.GONE);
            viewHolder.parentLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.undoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.onChildUndoClicked(v, groupPosition, childPosition);
            }
        });

        viewHolder.menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.onChildMenuClicked(v, groupPosition, childPosition);
            }
        });

        // Clicks on the row body, the menu, the undo button and the checkbox each go to a separate
        // listener method.
        viewHolder.childLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.onChildClicked(v, groupPosition, childPosition);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every Equipment returns a non-null assessment list.
        return equipments.get(groupPosition).getAssessments().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return equipments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return equipments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {

        // Group rows keep no holder, so their views are looked up on every bind; ItemStyler runs
        // only when a row is first inflated, and recycled rows keep that styling.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_d16_assessment_history_group, null);
            
            ItemStyler.applyStyle(context.getApplicationContext(), (ViewGroup) convertView);
        }

        TextView aNameView = (TextView) convertView.findViewById(R.id.txtvwAssessmentName);
        TextView aDatesRange = (TextView) convertView.findViewById(R.id.txtvwAssessmentDateRange);
        final CheckBox aCheckBox = (CheckBox) convertView.findViewById(R.id.chkboxAssessmentHistory);
        TextView anArrowBtn = (TextView) convertView.findViewById(R.id.imgListHeaderArrow);
        LinearLayout parentLayout = (LinearLayout) convertView.findViewById(R.id.layoutParentGroup);
        LinearLayout deleteLayout = (LinearLayout) convertView.findViewById(R.id.layoutDeleteGroup);
        LinearLayout undoLayout = (LinearLayout) convertView.findViewById(R.id.layoutGroupUndoBtn);
        TextView deleteBtn = (TextView) convertView.findViewById(R.id.txtvwGroupDeleteBtn);
        LinearLayout menuLayout = (LinearLayout) convertView.findViewById(R.id.layoutMenuIcon);
        LinearLayout groupName = (LinearLayout) convertView.findViewById(R.id.layoutGroupName);

        // The name area and the arrow both expand or collapse the group themselves. This uses the
        // isExpanded value from this bind and assumes the parent is an ExpandableListView.
        groupName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }
            }
        });

        String aHeaderTitle = equipments.get(groupPosition).getEquipmentName();

        // With only a latest date, or a latest date equal to the oldest ignoring case, just that
        // date is shown; when they differ it reads latest then oldest, so latest "B" and oldest
        // "A" give "B - A".
        if(equipments.get(groupPosition).getLatestAssessmentDate() != null && !equipments.get(groupPosition).getLatestAssessmentDate().equals("")) {
            
            aDatesRange.setText(equipments.get(groupPosition).getLatestAssessmentDate());

            if( equipments.get(groupPosition).getOldestAssessmentDate() != null &&
                !equipments.get(groupPosition).getOldestAssessmentDate().equals("") &&
                !equipments.get(groupPosition).getLatestAssessmentDate().equalsIgnoreCase(equipments.get(groupPosition).getOldestAssessmentDate())) {
                
                aDatesRange.setText(equipments.get(groupPosition).getLatestAssessmentDate() + " - "+ equipments.get(groupPosition).getOldestAssessmentDate());
            }
        }

        aNameView.setText(aHeaderTitle);

        aCheckBox.setChecked(equipments.get(groupPosition).isChecked());
        // Unlike the child checkbox, this handler does not undo the box's own toggle, so the new
        // state shows at once and is also reported.
        aCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = aCheckBox.isChecked();
                listener.onGroupCheckChanged(v, groupPosition, isChecked);
            }
        });

        if(equipments.get(groupPosition).isMarkedForDelete()) {
            deleteLayout.setVisibility(View.VISIBLE);
            parentLayout.setVisibility(View.GONE);
        } else {
            deleteLayout.setVisibility(View.GONE);
            parentLayout.setVisibility(View.VISIBLE);
        }

        // The arrow glyph is chosen from the expansion state at bind time.
        anArrowBtn.setText((isExpanded) ? "\u25B2" : "\u2193");

        anArrowBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isExpanded) {
                    ((ExpandableListView) parent).collapseGroup(groupPosition);
                } else {
                    ((ExpandableListView) parent).expandGroup(groupPosition, true);
                }
            }
        });

        undoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.onGroupUndoClicked(v, groupPosition);
            }
        });

        menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                listener.onGroupMenuClicked(v, groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sets every assessment in the group to the given state but leaves the Equipment's own checked
     * flag alone, then redraws the rows.
     */
    public void setGroupChecked(int groupPosition, Boolean isChecked) {

        for(int i=0; i<equipments.get(groupPosition).getAssessments().size(); i++)
            equipments.get(groupPosition).getAssessments().get(i).setChecked(isChecked);

        notifyDataSetChanged();
    }

    /**
     * Holds the child-row views found on first inflation; it is stored in the row's tag.
     */
    static class ChildViewHolder {
        TextView notesView;
        TextView nameView;
        CheckBox checkBox;
        LinearLayout parentLayout;
        LinearLayout undoLayout;
        LinearLayout deleteLayout;
        LinearLayout menuLayout;
        LinearLayout childLayout;

        private ChildViewHolder() {}
    }
}
