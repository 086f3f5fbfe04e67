/*
 * Binds a list of module items to RecyclerView rows, each showing a name, an optional detail line
 * and a radio button for the selected state. onCreateViewHolder and onBindViewHolder hand off to
 * inflateViewHolder and bindItem. The adapter keeps the list reference given to its constructor,
 * so changes made through that reference show on the next bind.
 */
package app;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;

import java.util.ArrayList;

public class ModuleSubItemAdapter extends RecyclerView.Adapter {

    private ArrayList<ModuleItem> items;


    public ModuleSubItemAdapter(ArrayList<ModuleItem> items) {
        this.items = items;
    }

    public ModuleSubItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View moduleSubItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_module_sub_items, parent, false);

        // The row is styled with the parent's context before the holder looks up its child views.
        ViewUtils.applyStyle(parent.getContext(), (ViewGroup) moduleSubItem);

        return new ModuleSubItemViewHolder(moduleSubItem);
    }

    public void bindItem(final ModuleSubItemViewHolder holder, int position) {


        holder.nameText.setText(items.get(position).getSEMName());

        // A shown detail line is the ECM name, then ", Address ", then the address, so ECM name E1
        // and address 12 give "E1, Address 12". A hidden one is set to GONE, and the name is
        // centred vertically in the row.
        if (!items.get(position).isDetailHidden()) {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(items.get(position).getECMName()+ ", Address " + items.get(position).getAddress());
        } else {
            holder.nameText.setGravity(Gravity.CENTER_VERTICAL);
            holder.detailText.setVisibility(View.GONE);
        }

        // The radio button follows the item's selected state.
        holder.checkBox.setChecked(items.get(position).getIsSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ModuleSubItemViewHolder
        // instances.
        this.bindItem((ModuleSubItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent,viewType);
    }

    /**
     * Looks up the row's child views by id once, so each later bind can reuse them without
     * searching the layout again.
     */
    public class ModuleSubItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public TextView detailText;

        public RadioButton checkBox;

        public RelativeLayout container;

        public ModuleSubItemViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.txtvwModuleSelector);

            detailText = (TextView) itemView.findViewById(R.id.txtvwUModuleSelectorEngine);

            checkBox = (RadioButton) itemView.findViewById(R.id.chkbxModuleSelector);

            container = (RelativeLayout) itemView.findViewById(R.id.layoutModuleSelectorSubItem);
        }
    }

}
