/*
 * Binds a list of manufacturers to rows that show each name and a checkbox. A row's checkbox is
 * ticked, with a "from ECM" or "from warranty" label, when its source is ECM or Warranty. Row taps
 * and checkbox taps both pass the row position to the observer. The list is the activity's own
 * object, so getItemCount and binding follow the activity's list. Holders are marked
 * non-recyclable, so each row keeps the position and layout it was bound with.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

/**
 * DS1bEquipmentApplicationAdapter class that represents adapter of recycle view in Equipment Application Screen
 */
public class DS1bEquipmentApplicationAdapter extends RecyclerView.Adapter<DS1bEquipmentApplicationAdapter.ViewHolder> {

    /**
     * This class represent the view of recycle view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The title shows the manufacturer name; the second text view shows the source label for
         * ECM and Warranty rows only.
         */
        private TextView txtvwMfgIntakeLayoutTitle,txtvwMfgIntakeFromWarantyEcm;
        LinearLayout layoutParent;
        CheckBox chkboxMfgIntakeCheckBox;

        public ViewHolder(View view) {
            super(view);
            layoutParent=(LinearLayout)view.findViewById ( R.id.layoutParent );
            txtvwMfgIntakeLayoutTitle =(TextView)view.findViewById(R.id.txtvwMfgIntakeLayoutTitle);
            txtvwMfgIntakeFromWarantyEcm=(TextView)view.findViewById(R.id.txtvwMfgIntakeFromWarantyEcm);
            chkboxMfgIntakeCheckBox=(CheckBox) view.findViewById(R.id.chkboxMfgIntakeCheckBox);
        }
    }

    /**
     * This is the Current Class Constructor
     */
    public DS1bEquipmentApplicationAdapter(List<Manufacturer> manufacturerNameList, IDS1bEquipmentApplicationObserver ids1bEquipmentApplicationObserver) {
        this.manufacturerNameList = manufacturerNameList;
        this.ids1bEquipmentApplicationObserver=ids1bEquipmentApplicationObserver;
    }

    /**
     * Override method to return view holder in current adapter
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds1b_equipment_application, parent, false);
        // The helper is applied to every newly inflated row, before the holder looks up its views.
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) itemView);
        return new ViewHolder(itemView);
    }

    /**
     * Method to bind the value based on position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        holder.txtvwMfgIntakeLayoutTitle.setText(manufacturerNameList.get(position).getName());
        holder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound; it stays correct because holders
                // are not recycled.
                ids1bEquipmentApplicationObserver.onItemClickListener(view, position);
            }
        });

        // The match on the source text is case-sensitive. Other values leave the box unchecked and
        // do not set the source label.
        switch (manufacturerNameList.get(position).getSource().value()) {
            case "ECM":
                holder.chkboxMfgIntakeCheckBox.setChecked(true);
                holder.txtvwMfgIntakeFromWarantyEcm.setText(StringProvider.getString(R.string.str_b24_from_ecm));
                break;
            case "Warranty":
                holder.chkboxMfgIntakeCheckBox.setChecked(true);
                holder.txtvwMfgIntakeFromWarantyEcm.setText(StringProvider.getString(R.string.str_b24_from_warranty));
                break;
            default:
                holder.chkboxMfgIntakeCheckBox.setChecked(false);
        }
        holder.chkboxMfgIntakeCheckBox.setOnClickListener(onStateChangedListener(holder.chkboxMfgIntakeCheckBox, position));
        // Only the last row gets a 10-pixel bottom margin. Its layout params are replaced with
        // full-width, wrap-content params.
        if (position == manufacturerNameList.size() - 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 10);
            holder.layoutParent.setLayoutParams(params);
        }
        // Turning off recycling keeps each row's captured position and margin change from being
        // reused on another row.
        holder.setIsRecyclable(false);
    }

    /**
     * Listener to update checkbox status against the selected item
     * @return View.OnClickListener
     */
    private View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        // A CheckBox toggles itself before its click listener runs, so this listener undoes the
        // tap. ECM and Warranty rows are forced back to checked and all other rows back to
        // unchecked. The visible state stays tied to the source, and the observer is notified
        // either way.
        return  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if((manufacturerNameList.get(position).getSource() == Manufacturer.Source.ECM)
                        || manufacturerNameList.get(position).getSource() == Manufacturer.Source.WARRANTY){
                    checkBox.setChecked(true);
                } else {
                    if(checkBox.isChecked()){
                        checkBox.setChecked(false);
                    }
                }
                ids1bEquipmentApplicationObserver.onCheckBoxSelectListener(view, position);
            }
        };
    }

    /**
     * Override method to return the size
     */
    @Override
    public int getItemCount() {
        // Reads the size of the shared list each time, so a change made in place by the activity
        // is seen after notifyDataSetChanged.
        return manufacturerNameList.size();
    }


    /**
     * This is the activity's own list object, not a copy.
     */
    private List<Manufacturer> manufacturerNameList;
    private IDS1bEquipmentApplicationObserver ids1bEquipmentApplicationObserver;
}
