/*
 * Turns a list of Manufacturer entries into rows, each showing a name, a checkbox and a source
 * label. The adapter keeps the list it is given rather than a copy, so its rows always follow that
 * list. Rows whose source is ECM or Warranty stay checked. Tapping a row or its checkbox reports
 * the position to the observer.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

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

public class B24EquipmentManufacturerAdapter extends RecyclerView.Adapter<B24EquipmentManufacturerAdapter.ViewHolder>{

    private List<Manufacturer> manufacturerNameList;
    private IB24EquipmentManufacturerObserver ib24EquipmentManufacturerObserver;

    public B24EquipmentManufacturerAdapter(List<Manufacturer> manufacturerNameList,IB24EquipmentManufacturerObserver ib24EquipmentManufacturerObserver){
        this.manufacturerNameList = manufacturerNameList;
        this.ib24EquipmentManufacturerObserver= ib24EquipmentManufacturerObserver;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v  = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b24_equipment_manufacturer, parent, false);
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) v);
        return (new ViewHolder(v));
    }

    @Override
    public void onBindViewHolder(final B24EquipmentManufacturerAdapter.ViewHolder holder, final int position) {
        // The position is captured in the click listeners set below. That is sound here only
        // because holders are marked non-recyclable at the end of this method.
        holder.txtvwMfgIntakeLayoutTitle.setText(manufacturerNameList.get(position).getName());

        holder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ib24EquipmentManufacturerObserver.onItemClickListener(v, position);
            }
        });

        // Matches on the source's string value. ECM and Warranty rows are checked and labelled
        // with where the entry came from. Any other source is unchecked, and its label text is not
        // set here.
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


        // Only the last row gets a 450 px bottom margin, which leaves empty space below the list.
        // For example, with 5 entries, only position 4 gets it. These layout params replace the
        // row's existing ones.
        if(position == manufacturerNameList.size()-1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 450);
            holder.layoutParent.setLayoutParams(layoutParams);
        }
        // Without recycling, the per-position listeners and the last-row margin never carry over
        // to a row bound at another position.
        holder.setIsRecyclable(false);
    }

    /**
     * The checkbox's own toggle is undone. ECM and Warranty rows are forced back to checked, and
     * others are forced back to unchecked. For example, tapping an unchecked row flips it to
     * checked and this sets it false again. The observer is notified in every case.
     */
    private View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if ((manufacturerNameList.get(position).getSource() == Manufacturer.Source.ECM) || (manufacturerNameList.get(position).getSource() == Manufacturer.Source.WARRANTY)) {
                    checkBox.setChecked(true);
                } else {
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                        }
                }
                ib24EquipmentManufacturerObserver.onCheckBoxSelectListener(v,position);
            }
        };
    }


    @Override
    public int getItemCount() {
        // Follows the current size of the shared list, so an empty list shows no rows.
        return manufacturerNameList.size();
    }

    /**
     * Looks up the four row views once per inflated item. Binding then reuses them without
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutParent;
        private TextView txtvwMfgIntakeLayoutTitle;
        private TextView txtvwMfgIntakeFromWarantyEcm;
        CheckBox chkboxMfgIntakeCheckBox;

        public ViewHolder(View v) {
            super(v);
            layoutParent =(LinearLayout)v.findViewById(R.id.layoutParent);
            txtvwMfgIntakeLayoutTitle = (TextView)v.findViewById(R.id.txtvwMfgIntakeLayoutTitle);
            txtvwMfgIntakeFromWarantyEcm = (TextView)v.findViewById(R.id.txtvwMfgIntakeFromWarantyEcm);
            chkboxMfgIntakeCheckBox =(CheckBox)v.findViewById(R.id.chkboxMfgIntakeCheckBox);

        }

    }
}
