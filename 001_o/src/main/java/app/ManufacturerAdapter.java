/*
 * Shows a list of Manufacturer items in a RecyclerView, one row per item with its name and a
 * checkbox. The checkbox state and an extra label depend on the item's source: Warranty and ECM
 * rows are checked and labelled, and all other rows are unchecked. Row clicks and checkbox clicks
 * both go to the UpdateSettingStatus listener with the item's position. The list passed in is
 * stored as is, not copied, so later changes to it appear only after the adapter is notified.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;

import java.util.List;

public class ManufacturerAdapter extends RecyclerView.Adapter<ManufacturerAdapter.ViewHolder> {

    private List<Manufacturer> manufacturers;
    private UpdateSettingStatus clickListener;

    public ManufacturerAdapter(final List<Manufacturer> manufacturers, UpdateSettingStatus updateSettingStatus) {
        this.manufacturers = manufacturers;
        this.clickListener = updateSettingStatus;


    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup group, int i) {
        final View view = LayoutInflater.from(group.getContext())
                .inflate(R.layout.listitem_b24_equipment_manufacturer, group, false);

        // ViewStyler.apply receives the parent's context and the inflated row cast to ViewGroup,
        // so the row layout's root must be a ViewGroup.
        ViewStyler.apply(group.getContext(), (ViewGroup)view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        String source;
        viewHolder.titleView.setText(manufacturers.get(i).getName());
        // The handler captures i at bind time and reports that position, not the holder's current
        // adapter position.
        viewHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(view, i);
            }
        });

        // Matches the source's string value exactly: only "Warranty" and "ECM" check the box and
        // set the label, and any other value unchecks it and leaves warrantyEcmView unchanged.
        source = manufacturers.get(i).getSource().value();
        switch (source) {
            case "Warranty":
                viewHolder.checkBox.setChecked(true);
                viewHolder.warrantyEcmView.setText(StringResources.getString(R.string.str_b24_from_warranty));
                break;
            case "ECM":
                viewHolder.checkBox.setChecked(true);
                viewHolder.warrantyEcmView.setText(StringResources.getString(R.string.str_b24_from_ecm));
                break;
            default:
                viewHolder.checkBox.setChecked(false);
                break;
        }

        viewHolder.checkBox.setOnClickListener(createCheckClickListener(viewHolder.checkBox, i));

        // Only the last row gets a 450-pixel bottom margin. For example, with 5 items only
        // position 4 gets it, and the other rows keep their inflated layout params.
        if (i == (manufacturers.size() - 1)) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 450);
            viewHolder.layoutParent.setLayoutParams(layoutParams);
        }

        // Holders are marked not recyclable, so the margin, check state and label set here are
        // never carried into another position's binding.
        viewHolder.setIsRecyclable(false);
    }

    /**
     * The checkbox has already toggled itself before onClick runs. For ECM or Warranty items the
     * handler forces it back to checked, and for other items it leaves it unchecked, so a tap
     * alone never changes the shown state. The listener is told in both cases.
     */
    private View.OnClickListener createCheckClickListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (manufacturers.get(position).getSource() == Manufacturer.Source.ECM
                        || manufacturers.get(position).getSource() == Manufacturer.Source.WARRANTY) {
                    checkBox.setChecked(true);
                } else {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    }
                }
                clickListener.onCheckClick(view, position);
            }
        };
    }

    @Override
    public int getItemCount() {
        return manufacturers.size();
    }


    /**
     * Looks up the four row views by id once, for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutParent;
        private TextView titleView;
        private TextView warrantyEcmView;
        CheckBox checkBox;


        public ViewHolder(View itemView) {
            super(itemView);
            layoutParent = itemView.findViewById(R.id.layoutParent);
            titleView = itemView.findViewById(R.id.txtvwMfgIntakeLayoutTitle);
            warrantyEcmView = itemView.findViewById(R.id.txtvwMfgIntakeFromWarantyEcm);
            checkBox = itemView.findViewById(R.id.chkboxMfgIntakeCheckBox);
        }
    }
}
