/*
 * A RecyclerView adapter that shows monitoring parameters as checkable rows and tracks which ones
 * the user selects. The parameter list, the selection list and the per-position click record are
 * static, so every adapter instance shares them. When a row is bound, the click record overrides
 * the parameter's own flag and is written back to the parameter. The row's enabled, focusable and
 * colour state then follows the host's select-all flag. The host context may be a
 * ParameterListDialog or a ParameterListActivity. Clicks flip selection, update the shared lists,
 * re-read the host's flag and rebind every row.
 */
package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;

import java.util.ArrayList;
import java.util.List;

public class ParameterListAdapter extends RecyclerView.Adapter {
    //; to get list of selected ids use the method getSelectedIds()
    public static List<MonitoringParameter> allParameters = new ArrayList();
    /**
     * Holds parameters in the order they were selected, whether by setParameters or by clicks;
     * getSelectedIds reads from this list.
     */
    public static List<MonitoringParameter> selectedParameters = new ArrayList();
    public static List<MonitoringParameter> parameters = new ArrayList();
    /**
     * Maps row position to the last checked value set by a click. bind() prefers it over the
     * parameter's own flag, and entries are cleared when the list is replaced.
     */
    public static SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * A local copy of the host's select-all flag. It is refreshed on bind, on click and in
     * updateSelectAll. If the context is neither host type, it keeps its previous value, which
     * starts as false.
     */
    private boolean selectAll;
    private Context context;

    public ParameterListAdapter(Context context) {
        this.selectAll = false;
        this.context = context;
    }

    /**
     * Clears the click record because its positions refer to the old list. selectedParameters is
     * cleared only for a non-empty list, so passing an empty list keeps earlier selections. It is
     * then re-seeded from the flags; e.g. three items with items 0 and 2 flagged leave those two
     * selected.
     */
    public void setParameters(List<MonitoringParameter> allParams) {
        allParameters = allParams;
        checkedStates.clear();
        if (!allParameters.isEmpty()) {
            selectedParameters.clear();
        }
        for (MonitoringParameter myParameter : allParameters) {
            if (myParameter.getSelected()) {
                selectedParameters.add(myParameter);
            }
        }
        notifyDataSetChanged();
    }

    public List<MonitoringParameter> getParameters() {
        return allParameters;
    }

    /**
     * Inflates with the adapter's own context, whose theme applyState also uses.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.parameter_list_item_2, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        MonitoringParameter parameter = allParameters.get(position);
        // bind runs first because it may write the click record back into the parameter, so the
        // getSelected call passed to applyState sees that updated value.
        holder.bind(position, parameter.getSelected());
        holder.nameView.setText(parameter.getName());

        if (context instanceof ParameterListDialog) {
            selectAll = ((ParameterListDialog) context).isSelectAll();
        }
        if (context instanceof ParameterListActivity) {
            selectAll = ((ParameterListActivity) context).isSelectAll();
        }

        holder.applyState(selectAll, parameter.getSupported(), parameter.getSelected());


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return allParameters.size();
    }

    /**
     * Refreshes only when the host is a ParameterListActivity; for any other context the call does
     * nothing.
     */
    public void updateSelectAll() {
        if (context instanceof ParameterListActivity) {
            selectAll = ((ParameterListActivity) context).isSelectAll();
            notifyDataSetChanged();
        }
    }

    /**
     * This is an inner class so it can reach the adapter's context, its selectAll field and
     * notifyDataSetChanged.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView nameView;
        LinearLayout nameLayout;
        /**
         * Set on every bind; the click listener is created once per holder and reads this field to
         * find its current row.
         */
        int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = (CheckedTextView) itemView.findViewById(R.id.txtG4ParameterName);
            nameLayout = (LinearLayout) itemView.findViewById(R.id.txtG4ParameterNameLayout);
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Captured before the flag changes; it is the same object that is later added
                    // to or removed from selectedParameters.
                    MonitoringParameter parameter = allParameters.get(position);
                    allParameters.get(position).setSelected(!nameView.isChecked());
                    nameView.setChecked(!nameView.isChecked());
                    // Recording the new state here lets a later bind of this position keep it
                    // instead of the parameter's original flag.
                    checkedStates.put(position, allParameters.get(position).getSelected());

                    if (nameView.isChecked()) {
                        selectedParameters.add(parameter);
                    } else {
                        selectedParameters.remove(parameter);
                    }

                    if (nameView.isChecked()) {
                        nameView.setCheckMarkDrawable(R.drawable.ic_check_box_black_24dp);
                    } else {
                        nameView.setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
                    }
                    if (context instanceof ParameterListDialog) {
                        ((ParameterListDialog) context).getUnitsSize();
                        ((ParameterListDialog) context).getSelectedSize();
                        selectAll = ((ParameterListDialog) context).isSelectAll();
                        // Rebinds every row so applyState reflects the host's select-all flag
                        // after this change.
                        notifyDataSetChanged();
                    }
                    if (context instanceof ParameterListActivity) {
                        ((ParameterListActivity) context).getUnitsSize();
                        selectAll = ((ParameterListActivity) context).isSelectAll();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * checkedStates.get(position, selected) returns the clicked value if one is stored and
         * otherwise the default. For example, if row 4 was clicked off, checkedStates holds
         * {4:false}, and a bind with selected true still shows the row unchecked and writes false
         * back to the parameter.
         */
        public void bind(int position, boolean selected) {
            this.position = position;
            nameView.setChecked(checkedStates.get(position, selected));
            allParameters.get(position).setSelected(checkedStates.get(position, selected));
            if (nameView.isChecked()) {
                nameView.setCheckMarkDrawable(R.drawable.ic_check_box_black_24dp);
            } else {
                nameView.setCheckMarkDrawable(R.drawable.ic_check_box_outline_blank);
            }
        }

        public void applyState(boolean selectAll, boolean supported, boolean selected) {
            TypedValue lightGreyColor = new TypedValue();
            // With resolveRefs true, a referenced colour resolves to its final value, so data
            // holds the colour int.
            context.getTheme().resolveAttribute(R.attr.lightGrayColor, lightGreyColor, true);
            TypedValue textColor = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, textColor, true);
            // with selectAll set, only the selected parameters stay enabled
            if (selectAll) {
                // In select-all mode, a row that is selected but unsupported stays enabled but is
                // greyed and not focusable.
                nameView.setEnabled(selected);
                if (selected && supported) {
                    nameView.setTextColor(textColor.data);
                    nameView.setFocusable(true);
                    nameLayout.setFocusable(true);
                } else {
                    nameView.setTextColor(lightGreyColor.data);
                    nameView.setFocusable(false);
                    nameLayout.setFocusable(false);
                }
            } else {
                // Outside select-all mode, every row is enabled and only support decides its
                // colour and focus.
                nameView.setEnabled(true);
                if (supported) {
                    nameView.setTextColor(textColor.data);
                    nameView.setFocusable(true);
                    nameLayout.setFocusable(true);
                } else {
                    nameView.setTextColor(lightGreyColor.data);
                    nameView.setFocusable(false);
                    nameLayout.setFocusable(false);
                }
            }
        }
    }

    /**
     * Includes only parameters whose flag is still true and keeps the order of selectedParameters.
     * Each id is turned into a string by concatenation.
     */
    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();

        for (MonitoringParameter param : selectedParameters) {
            if (param.getSelected()) {
                // add param id
                ids.add("" + param.getId());
            }
        }
        return ids;
    }

    /**
     * Unlike setParameters, this leaves selectedParameters as it is and only resets the click
     * record.
     */
    public void updateParameters(List<MonitoringParameter> list) {
        allParameters = list;
        checkedStates.clear();
        notifyDataSetChanged();
    }
}
