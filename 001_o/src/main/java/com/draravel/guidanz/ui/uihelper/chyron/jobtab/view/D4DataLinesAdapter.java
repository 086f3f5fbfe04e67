/*
 * Feeds a RecyclerView with key/value rows, one per DataLine. Each row is inflated from the D4
 * event folder row layout and filled with the line's key and value.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

public class D4DataLinesAdapter extends RecyclerView.Adapter<D4DataLinesAdapter.MyViewHolder>   {

    /**
     * Holds the caller's list as given, without a copy, so it must be non-null, and later changes
     * to it appear only after the adapter is notified.
     */
    private List<DataLine> timerList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView txtvwDataLineKey, txtvwDataLineValue;

        public MyViewHolder(View view) {
            super(view);
            txtvwDataLineKey = (TextView) view.findViewById(R.id.txtvwDataLineKey);
            txtvwDataLineValue = (TextView) view.findViewById(R.id.txtvwDataLineValue);
        }
    }

    public D4DataLinesAdapter(List<DataLine> timerList, Context mContext) {
        this.timerList = timerList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so this lookup stays within the list.
        DataLine timerList1 = timerList.get(position);

        holder.txtvwDataLineKey.setText(timerList1.getKey());
        holder.txtvwDataLineValue.setText(timerList1.getValue());
    }

    @Override
    public int getItemCount() {
        return timerList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_d4_event_folder, parent, false);

        return new MyViewHolder(itemView);
    }
}
