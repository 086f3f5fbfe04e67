/*
 * A RecyclerView adapter that shows monitoring parameters as checkable rows and keeps the current
 * selection. The list, the selected parameters and the checked positions are static, so every
 * adapter instance and both hosting activities see the same state. updateList seeds the selection
 * from each parameter's own flag. A row click toggles the parameter flag, the check mark, the
 * position map and the selected list, then asks the hosting activity to restyle its buttons and to
 * check the 30-item limit, and rebinds every row. getSelectedList returns the ids to save.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;

import java.util.ArrayList;
import java.util.List;

public class G4ParameterGroupBuilderAdapter_2 extends RecyclerView.Adapter<G4ParameterGroupBuilderAdapter_2.ParameterListItem> {

    private Context context;
    /**
     * Set from the host's maximumSelectionOfParameters after each click. While true, binding
     * disables every unchecked row.
     */
    private boolean isMaxSelectionReached = false;

    public static List<MonitoringParameter> list = new ArrayList<>();
    public static List<MonitoringParameter> selected = new ArrayList<>();
    /**
     * Keyed by row position, so it is only meaningful for the current list's order. Entries are
     * also put with false when a row is unchecked.
     */
    public static SparseBooleanArray mCheckedItems = new SparseBooleanArray();

    public G4ParameterGroupBuilderAdapter_2(Context context) {
        this.context = context;
    }

    /**
     * The new list's selection starts from the parameters it flags as selected (a group's own ones
     * when it is edited or copied): they are the `selected` ones and their rows are checked.
     */
    public void updateList(List<MonitoringParameter> tempList){
        // The caller's list is kept by reference, so later setSelected calls change the caller's
        // objects.
        list = tempList;
        selected.clear();
        mCheckedItems.clear();
        for (int i = 0; i < list.size(); i++) {
            MonitoringParameter param = list.get(i);
            if(param.getSelected()){

                selected.add(param);
                // Example: parameters at indexes 0 and 2 flagged selected leave both in selected
                // and mCheckedItems as {0:true, 2:true}.
                mCheckedItems.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public List<MonitoringParameter> getList(){
        return list;
    }

    @Override
    public ParameterListItem onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.parameter_list_item_2,parent,false);
        return new ParameterListItem(view);
    }

    @Override
    public void onBindViewHolder(ParameterListItem holder, int position) {

        final MonitoringParameter parameter = list.get(position);
        // Must run before setConditions. setValues overwrites the parameter's flag from
        // mCheckedItems, so getSelected below reads the map's value.
        holder.setValues(position);
        holder.txtG4ParameterName.setText(parameter.getName());


        holder.setConditions(isMaxSelectionReached, parameter.getSupported(),parameter.getSelected());

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class ParameterListItem extends RecyclerView.ViewHolder{

        CheckedTextView txtG4ParameterName;
        /**
         * Position of the row last bound to this holder. The click handler reads it because
         * holders are reused for other rows.
         */
        int position;
        public ParameterListItem(View itemView) {
            super(itemView);
            txtG4ParameterName = (CheckedTextView) itemView.findViewById(R.id.txtG4ParameterName);


            txtG4ParameterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MonitoringParameter param = list.get(position);
                    // The flag is set from the check state before the toggle, so after the next
                    // line both hold the new value, and mCheckedItems copies it.
                    list.get(position).setSelected(!txtG4ParameterName.isChecked());
                    txtG4ParameterName.setChecked(!txtG4ParameterName.isChecked());
                    mCheckedItems.put(position, list.get(position).getSelected());

                    if(txtG4ParameterName.isChecked()){
                        selected.add(param);
                    }else {
                        selected.remove(param);
                    }

                    if (txtG4ParameterName.isChecked()) {
                        txtG4ParameterName.setCheckMarkDrawable(R.drawable.ic_check);

                    } else {
                        txtG4ParameterName.setCheckMarkDrawable(R.drawable.ic_un_check);
                    }

                    // Host-specific follow-up. The limit result is stored before
                    // notifyDataSetChanged, so every rebound row picks up the new lock state.
                    if(context instanceof G4CParameterGroupBuilderActivity_2)   {
                        ((G4CParameterGroupBuilderActivity_2)context).setSaveButtonEnabled();
                        ((G4CParameterGroupBuilderActivity_2)context).setMonitorButtonEnabled();
                        isMaxSelectionReached =  ((G4CParameterGroupBuilderActivity_2)context).maximumSelectionOfParameters() ;
                        notifyDataSetChanged();
                    }

                    if (context instanceof G4BEditParameterGroupActivity_2){
                        ((G4BEditParameterGroupActivity_2)context).setSaveButtonEnable();
                        isMaxSelectionReached = ((G4BEditParameterGroupActivity_2)context).maximumSelectionOfParameters();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public void setValues(int _position){
            position = _position;
            // Positions never put in the map read as unchecked.
            txtG4ParameterName.setChecked(mCheckedItems.get(position, false));
            list.get(position).setSelected(mCheckedItems.get(position, false));

            if (txtG4ParameterName.isChecked()) {
                txtG4ParameterName.setCheckMarkDrawable(R.drawable.ic_check);
            } else {
                txtG4ParameterName.setCheckMarkDrawable(R.drawable.ic_un_check);
            }
        }

        public void setConditions(boolean isMaxSelectionReached, boolean _isSupported, boolean _isSelected){
            // Colours come from theme attributes. At the limit, only checked rows stay clickable,
            // and a checked but unsupported row is greyed. Below the limit, all rows are clickable
            // and only unsupported ones are greyed.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.lightGrayColor, typedValue, true);
            int disableTextColor = typedValue.data;

            TypedValue textValue = new TypedValue();
            Resources.Theme t = context.getTheme();
            t.resolveAttribute(R.attr.baseThemeTextColor, textValue, true);
            int normalTextColor= textValue.data;

            if(isMaxSelectionReached){

                txtG4ParameterName.setEnabled(_isSelected);
                if(_isSelected && _isSupported)
                    txtG4ParameterName.setTextColor(normalTextColor);
                else
                    txtG4ParameterName.setTextColor(disableTextColor);

            }else{
                txtG4ParameterName.setEnabled(true);
                if(_isSupported)
                    txtG4ParameterName.setTextColor(normalTextColor);
                else
                    txtG4ParameterName.setTextColor(disableTextColor);
            }
        }
    }

    public void checkCurrentSelection(){
        // Has an effect only when hosted by the edit screen, which calls it to apply the limit to
        // a preloaded selection.
        if(context instanceof G4BEditParameterGroupActivity_2){
            isMaxSelectionReached= ((G4BEditParameterGroupActivity_2)context).maximumSelectionOfParameters();
            notifyDataSetChanged();
        }
    }

    public ArrayList<String> getSelectedList(){
        // Keeps only entries whose flag is still set and converts each id to a string. The result
        // is never null and is empty when nothing is selected.
        ArrayList<String>list = new ArrayList<>();
        for (MonitoringParameter param :
                selected) {
            if(param.getSelected()){

                list.add(param.getId()+"");
            }
        }
        return list;
    }
}
