/*
 * RecyclerView adapter that shows assessment history rows from a caller-owned list and forwards
 * every row action to an AssessmentHistoryListener. onCreateViewHolder inflates a row and applies
 * the font, ItemViewHolder resolves the row's views once, and onBindViewHolder fills text,
 * visibility and the checkbox, then installs click listeners that report the bound position. The
 * adapter never changes item data itself: after a checkbox click it restores the old tick, so a
 * new selection appears only once the item changes and the row is rebound.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.List;

public class AssessmentListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<AssessmentListAdapter.ItemViewHolder> {

    private List<AssessmentHistoryItem> items;
    /**
     * No null check is made, so a null listener throws on the first click of any row control.
     */
    private AssessmentHistoryListener listener;


    /**
     * The list is used directly, so changes to it must be followed by a notify call on this
     * adapter.
     */
    public AssessmentListAdapter(List<AssessmentHistoryItem> items, AssessmentHistoryListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Parent is passed so
        // that the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d16_assessment_history_list, parent, false);
        // The font is applied once per inflated row, not on every bind.
        FontHelper.applyFont(parent.getContext(), (ViewGroup) view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Both text fields are overwritten on every bind, so a recycled holder never shows the
        // previous item's date or name.
        holder.creationDateText.setText(items.get(position).getCreationDate());
        holder.equipmentNameText.setText(items.get(position).getEquipmentName());
        // A null or empty note hides the notes view. Because holders are recycled, both branches
        // must set visibility explicitly.
        if (items.get(position).getNote() != null && !items.get(position).getNote().equals("")) {
            holder.notesText.setText(items.get(position).getNote());
            holder.notesText.setVisibility(View.VISIBLE);
        } else {
            holder.notesText.setVisibility(View.GONE);
        }

        // The tick always comes from the item's isSelected, so a rebind after the listener updates
        // the item is what shows the new state.
        holder.checkBox.setChecked(items.get(position).isSelected());

        // Click listeners capture the position from the last bind, so they report stale indices if
        // rows move without a rebind.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the checkbox itself. CompoundButton has already toggled its state before
                // onClick runs, so isCheck is the requested state. toggle() reverts it and leaves
                // the actual change to the listener.
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.chkboxAssessmentHistory);
                boolean isCheck = checkBox.isChecked();
                checkBox.toggle();
                listener.onCheckChanged(v, position, isCheck);
            }
        });

        // Parent rows show the delete layout and hide the normal child content. Non-parent rows
        // show the reverse.
        if (items.get(position).isParent()) {
            holder.deleteChildLayout.setVisibility(View.VISIBLE);
            holder.parentChildLayout.setVisibility(View.GONE);
        } else {
            holder.deleteChildLayout.setVisibility(View.GONE);
            holder.parentChildLayout.setVisibility(View.VISIBLE);
        }


        // Listeners are replaced on every bind, so a recycled holder never keeps handlers for the
        // item it showed before.
        holder.undoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUndoClicked(v, position);
            }
        });

        holder.childMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClicked(v, position);
            }
        });

        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildClicked(v, position);
            }
        });

        //set bottom space
        if (position == items.size() - 1)
            holder.bottomSpaceLayout.setVisibility(View.VISIBLE);
        else
            holder.bottomSpaceLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on each call, so added or removed items are counted only
        // after the matching notify call.
        return items.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This inner, non-static class holds a reference to its adapter. Its views are looked up once
     * here and reused across binds.
     */
    public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView creationDateText, equipmentNameText, notesText;
        LinearLayout parentChildLayout, deleteChildLayout, undoLayout, childMenuLayout, bottomSpaceLayout, childLayout;
        CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Field names and view ids differ: the creation date goes into txtvwChildName and the
            // equipment name into txtvwAssessmentDateRange.
            creationDateText = (TextView) itemView.findViewById(R.id.txtvwChildName);
            equipmentNameText = (TextView) itemView.findViewById(R.id.txtvwAssessmentDateRange);
            notesText = (TextView) itemView.findViewById(R.id.txtvwAssessmentNotes);
            // The checkbox click handler looks up this same id again from the clicked view.
            checkBox = (CheckBox) itemView.findViewById(R.id.chkboxAssessmentHistory);
            parentChildLayout = (LinearLayout) itemView.findViewById(R.id.layoutParentChild);
            deleteChildLayout = (LinearLayout) itemView.findViewById(R.id.layoutDeleteChild);
            undoLayout = (LinearLayout) itemView.findViewById(R.id.layoutChildUndoBtn);
            childMenuLayout = (LinearLayout) itemView.findViewById(R.id.layoutAssessmentHistoryChildMenu);
            bottomSpaceLayout = (LinearLayout) itemView.findViewById(R.id.layoutBottomSpace);
            childLayout = (LinearLayout) itemView.findViewById(R.id.layoutChild);

        }
    }
}
