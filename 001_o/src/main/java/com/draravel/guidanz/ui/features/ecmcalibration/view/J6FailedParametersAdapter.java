/*
 * Lists the parameters whose restore failed, one row per ParametersInfo, each shown as a single
 * formatted string built from the name, saved value and current value.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.ParametersInfo;

import java.util.List;

public class J6FailedParametersAdapter extends RecyclerView.Adapter<J6FailedParametersAdapter.ViewHolder> {
    /**
     * Held as passed in. The item count and every bind index into it directly.
     */
    private List<ParametersInfo> parametersInfoList;
    private Context context;

    public J6FailedParametersAdapter(List<ParametersInfo> parametersInfoList, Context context) {
        this.parametersInfoList = parametersInfoList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without adding the view; RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_j6_parameters_values, parent, false));
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three values fill the string resource's arguments in the order name, saved, current;
        // the lint suppression covers how these arguments match the resource's format.
        holder.txtvwParameters.setText(context.getString(R.string.str_j6g_j6h_cal_adjusted_restore_failed_info, parametersInfoList.get(position).getName(), parametersInfoList.get(position).getSaved(), parametersInfoList.get(position).getCurrent()));
    }

    @Override
    public int getItemCount() {
        return parametersInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwParameters, txtvwCurrent, txtvwUnrestored;

        public ViewHolder(View itemView) {
            super(itemView);
            txtvwParameters = itemView.findViewById(R.id.txtvwParameters);
        }
    }
}
