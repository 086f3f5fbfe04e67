/*
 * Shows a list of selection items as checkbox rows and tells an observer when a row's checkbox
 * changes. Rows are reused through a ViewHolder kept in each view's tag. Each change also writes
 * the item's resolution key and a checked flag into static fields of DSArgsConstants, where other
 * code can read them.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DS4fSelectionItems;

import java.util.ArrayList;

public class Tab4DS4fAdapter extends ArrayAdapter<DS4fSelectionItems> implements View.OnClickListener {

    ITab4DS4fObserver iTab4DS4fObserver;
    private ArrayList<DS4fSelectionItems> dataSet;
    Context mContext;

    public Tab4DS4fAdapter(ArrayList<DS4fSelectionItems> data, Context context, ITab4DS4fObserver iTab4DS4fObserver) {
        super(context, R.layout.row_ds4f_checklist, data);
        this.dataSet = data;
        this.mContext = context;
        this.iTab4DS4fObserver = iTab4DS4fObserver;

    }

    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();
        Object object = getItem(position);
        DS4fSelectionItems dataModel = (DS4fSelectionItems) object;
        int id = v.getId();

    }

    private static class ViewHolder {
        CheckBox checkboxSelectection;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final DS4fSelectionItems dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder viewHolder; // view lookup cache stored in tag

        // A row is inflated only when no recycled convertView is given; every row, new or
        // recycled, is bound below to the item at this position.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_ds4f_checklist, parent, false);
            viewHolder.checkboxSelectection = (CheckBox) convertView.findViewById(R.id.checkboxSelectection);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The old listener is removed before setChecked. Otherwise binding a reused row would fire
        // the listener left from the row it showed before.
        viewHolder.checkboxSelectection.setOnCheckedChangeListener(null);
        viewHolder.checkboxSelectection.setText(dataModel.getValue());
        viewHolder.checkboxSelectection.setChecked(dataModel.isChecked());
        viewHolder.checkboxSelectection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both checking and unchecking. Either way, the observer gets the
                // position, SELECTED_RESOLUTION becomes this item's key and the shared flag is set
                // to true.
                iTab4DS4fObserver.onCheckedItem(position);
                DS4fSelectionItems item;
                item = getItem(position);
                Log.e("***TAGinAdapter2", item.getValue());
                DSArgsConstants.SELECTED_RESOLUTION = item.getResolutionkey();
                DSArgsConstants.isChecked = true;
            }
        });

        return convertView;
    }
}
