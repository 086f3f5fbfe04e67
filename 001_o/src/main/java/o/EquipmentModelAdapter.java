/*
 * RecyclerView adapter that shows one row per Model: its name, a checkbox, and a caption chosen by
 * the model's source. The list is kept by reference, not copied. Row clicks and checkbox clicks
 * are forwarded, with the bound position, to the UpdateSetting listener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.Model;

import java.util.List;

public class EquipmentModelAdapter extends RecyclerView.Adapter<EquipmentModelAdapter.ViewHolder>{
    private List<Model> models;
    private UpdateSetting listener;

    public EquipmentModelAdapter(List<Model> values, UpdateSetting listener) {
        this.models = values;
        this.listener = listener;
    }

    @Override
    public EquipmentModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b26_equipment_model, parent, false);
        // The cast requires the inflated layout's root to be a ViewGroup, otherwise a
        // ClassCastException is thrown.
        ViewGroup itemLayout = (ViewGroup) view;

        ViewStyler.apply(parent.getContext(), itemLayout);
        EquipmentModelAdapter.ViewHolder vh = new EquipmentModelAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final EquipmentModelAdapter.ViewHolder holder, final int position) {
        holder.titleView.setText(models.get(position).getName());
        holder.parentLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time.
                        listener.onItemClicked(v, position);
                    }
                });

        // Matched on the source's string value; a null value would throw a NullPointerException in
        // the switch. Warranty and ECM rows start checked with their caption, others unchecked.
        switch (models.get(position).getSource().value()){
            case "Warranty":
                holder.checkBox.setChecked(true);
                holder.fromWarrantyView.setText(ResourceStrings.get(R.string.str_b26_from_warranty));
                break;
            case "ECM":
                holder.checkBox.setChecked(true);
                holder.fromWarrantyView.setText(ResourceStrings.get(R.string.str_b26_from_ecm));
                break;
            default:
                holder.checkBox.setChecked(false);
                break;
        }
        holder.checkBox.setOnClickListener(createCheckListener(holder.checkBox, position));
        // Only the last row gets a 450-pixel bottom margin, with its layout params replaced by
        // LinearLayout params.
        if(position==(models.size()-1)){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0,0,0, 450);
            holder.parentLayout.setLayoutParams(layoutParams);
        }
        // Holders are never reused, so the per-position listeners and the last-row margin cannot
        // carry over to another row.
        holder.setIsRecyclable(false);
        return;
    }

    /**
     * The checkbox has already toggled when onClick runs. Example: an ECM row that is tapped goes
     * unchecked and is then forced back to checked; a row from any other source that turns checked
     * is unchecked again, so its box stays unchecked here. The listener is called in both cases.
     */
    private View.OnClickListener createCheckListener(final CheckBox checkBox,  final int position){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(models.get(position).getSource()==Model.Source.ECM || models.get(position).getSource()==Model.Source.WARRANTY){
                    checkBox.setChecked(true);
                }
                else{
                    if(checkBox.isChecked()){
                        checkBox.setChecked(false);
                    }
                }
                listener.onCheckClicked(v, position);
            }
        };
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up the row's container, title, caption and checkbox once, by id, when the row view is
     * created.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{
        LinearLayout parentLayout;
        private TextView titleView;
        private TextView fromWarrantyView;
        CheckBox checkBox;

        public ViewHolder(View itemView){
            super(itemView);
            parentLayout = itemView.findViewById(R.id.layoutParent);
            titleView = itemView.findViewById(R.id.txtvwEquipModelLayoutTitle);
            fromWarrantyView = itemView.findViewById(R.id.txtvwEquipModelFromWaranty);
            checkBox = itemView.findViewById(R.id.chkboxEquipModelCheckBox);
        }

    }
}
