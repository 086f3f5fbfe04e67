/*
 * RecyclerView adapter that shows one row per Module. Each row has a title and a radio button that
 * mirrors the module's selected flag. Ordinary modules also get an engine line with the ECM name
 * and address. The adapter keeps the list it is given rather than copying it, so changes the
 * caller makes to those Module objects show up the next time a row is bound.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.view;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class SelectModuleAdapter extends RecyclerView.Adapter<SelectModuleAdapter.SelectModuleViewHolder> {

    /**
     * The caller's own list; adapter positions index straight into it.
     */
    private ArrayList<Module> moduleArrayList;

    public SelectModuleAdapter(ArrayList<Module> selectModuleArrayList) {
        this.moduleArrayList = selectModuleArrayList;
    }

    @Override
    public SelectModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_module_sub_items, parent, false);
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) itemView);
        return new SelectModuleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectModuleViewHolder holder, int position) {
        SelectModuleViewHolder viewHolder = holder;
        viewHolder.txtvwModuleSelector.setText(moduleArrayList.get(position).getSEMName());
        // An ordinary module shows a second line such as "ECM name, Address 3". System-level
        // entries are built in the dialog without ECM or address, so that line is hidden with GONE
        // and the title is centred vertically.
        if (!moduleArrayList.get(position).getIsSystemLevel()) {
            viewHolder.txtvwUModuleSelectorEngine.setVisibility(View.VISIBLE);
            viewHolder.txtvwUModuleSelectorEngine.setText(moduleArrayList.get(position).getECMName() + ", "
                    + "Address " + moduleArrayList.get(position).getAddress());
        } else {
            viewHolder.txtvwModuleSelector.setGravity(Gravity.CENTER_VERTICAL);
            viewHolder.txtvwUModuleSelectorEngine.setVisibility(View.GONE);
        }
        // The radio button follows the module's selected state.
        viewHolder.chkbxModuleSelector.setChecked(moduleArrayList.get(position).getIsSelected());

    }

    @Override
    public int getItemCount() {
        return moduleArrayList.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById.
     */
    public class SelectModuleViewHolder extends RecyclerView.ViewHolder {
        public TextView txtvwModuleSelector;
        public TextView txtvwUModuleSelectorEngine;
        public RadioButton chkbxModuleSelector;
        public RelativeLayout layoutModuleSelectorSubItem;

        public SelectModuleViewHolder(View view) {
            super(view);
            txtvwModuleSelector = (TextView) view.findViewById(R.id.txtvwModuleSelector);
            txtvwUModuleSelectorEngine = (TextView) view.findViewById(R.id.txtvwUModuleSelectorEngine);
            chkbxModuleSelector = (RadioButton) view.findViewById(R.id.chkbxModuleSelector);
            layoutModuleSelectorSubItem = (RelativeLayout) view.findViewById(R.id.layoutModuleSelectorSubItem);
        }
    }
}
