/*
 * Binds each Model of the given list to a row showing its name, a source label and a checkbox, and
 * reports row and checkbox taps to the observer together with the row index. The adapter keeps the
 * list reference it was given, and getItemCount reads its size on every call.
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
import com.draravel.guidanz.ui.features.dataintake.model.Model;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class B26EquipmentModelAdapter extends RecyclerView.Adapter<B26EquipmentModelAdapter.ViewHolder> {

    private List<Model> modelNameList;
    private IB26EquipmentModelObserver ib26EquipmentModelObserver;

    public B26EquipmentModelAdapter(List<Model> modelNameList, IB26EquipmentModelObserver ib26EquipmentModelObserver) {
        this.modelNameList = modelNameList;
        this.ib26EquipmentModelObserver = ib26EquipmentModelObserver;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b26_equipment_model, parent, false);
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) itemView);
        return new ViewHolder(itemView);

    }

    /**
     * A source value of "ECM" or "Warranty" ticks the checkbox and sets the matching label; any
     * other value leaves it unticked and the label text as the layout has it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        holder.txtvwEquipModelLayoutTitle.setText(modelNameList.get(i).getName());
        holder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ib26EquipmentModelObserver.onItemClickListener(view, i);

            }
        });
        switch (modelNameList.get(i).getSource().value()) {
            case "ECM":
                holder.chkboxEquipModelCheckBox.setChecked(true);
                holder.txtvwEquipModelFromWaranty.setText(StringProvider.getString(R.string.str_b26_from_ecm));
                break;
            case "Warranty":
                holder.chkboxEquipModelCheckBox.setChecked(true);
                holder.txtvwEquipModelFromWaranty.setText(StringProvider.getString(R.string.str_b26_from_warranty));
                break;
            default:
                holder.chkboxEquipModelCheckBox.setChecked(false);
                break;
        }

        holder.chkboxEquipModelCheckBox.setOnClickListener(onStateChangedListener(
                holder.chkboxEquipModelCheckBox, i));
        // Only the final row gets a bottom margin of 450 pixels, since setMargins takes pixel
        // values.
        if (i == modelNameList.size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(0, 0, 0, 450);
            holder.layoutParent.setLayoutParams(params);
        }
        // Holders are not recycled, so the margin, the checked state and the index captured by the
        // listeners are never reused for another row.
        holder.setIsRecyclable(false);


    }

    /**
     * Resets the checkbox after a click has toggled it, so a tap can't change what the source
     * implies: ECM and Warranty rows are forced ticked and all others unticked; the tap is then
     * reported like a row click.
     */
    private View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modelNameList.get(position).getSource() != Model.Source.ECM && modelNameList.get(position).getSource() != Model.Source.WARRANTY) {
                    if (checkBox.isChecked())
                        checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                ib26EquipmentModelObserver.onCheckBoxSelectListener(v, position);
            }
        };
    }

    @Override
    public int getItemCount() {
        return modelNameList.size();
    }


    /**
     * View Holder
     **/
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutParent;
        private TextView txtvwEquipModelLayoutTitle, txtvwEquipModelFromWaranty;
        CheckBox chkboxEquipModelCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutParent = (LinearLayout) itemView.findViewById(R.id.layoutParent);
            txtvwEquipModelLayoutTitle = (TextView) itemView.findViewById(R.id.txtvwEquipModelLayoutTitle);
            txtvwEquipModelFromWaranty = (TextView) itemView.findViewById(R.id.txtvwEquipModelFromWaranty);
            chkboxEquipModelCheckBox = (CheckBox) itemView.findViewById(R.id.chkboxEquipModelCheckBox);


        }
    }
}
