/*
 * Fills a RecyclerView with snapshot parameters, one row per parameter, showing its name and its
 * first and last occurrence values. onBindViewHolder sets the texts and resets the value
 * container's height to WRAP_CONTENT. It then posts a runnable that runs after layout, picks the
 * short or full name view by line count, and fixes the container's height to the taller of the two
 * value views. The holder class caches each row's views once, when the row is inflated.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.faults.model.SnapshotParameter;

import java.util.List;

public class F2SnapshotParametersAdapter extends RecyclerView.Adapter<F2SnapshotParametersAdapter.SnapshotParameterViewHolder> {

    private List<SnapshotParameter> listSnapshotParameters;

    /**
     * Stores the caller's list reference, and getItemCount reads its size on every call, so a null
     * list throws there.
     */
    F2SnapshotParametersAdapter(List<SnapshotParameter> listSnapshotParameters) {
        this.listSnapshotParameters = listSnapshotParameters;
    }


    @Override
    @NonNull
    public SnapshotParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.listitem_f2_snapshot, parent, false);
        return new SnapshotParameterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SnapshotParameterViewHolder viewHolder, int position) {
        final SnapshotParameter snapshotParameter = listSnapshotParameters.get(position);
        String param = snapshotParameter.getParameter();
        // Adds a space before every "(" so "Speed(rpm)" becomes "Speed (rpm)", giving the text a
        // wrap point; a null parameter name throws here.
        String formatedParam = param.replace("(", " (");

        // Both name views get the same text, and the posted runnable decides which one stays
        // visible.
        viewHolder.txtvwParameterNameFull.setText(formatedParam);
        viewHolder.txtvwParameterName.setText(formatedParam);
        viewHolder.txtvwParameterValueFirst.setText(snapshotParameter.getFirstOccurrenceValue());
        viewHolder.txtvwParameterValueLast.setText(snapshotParameter.getLastOccurrenceValue());
        // A recycled holder may still carry the fixed height set by an earlier row's runnable, so
        // it is reset to WRAP_CONTENT before the new values are measured.
        viewHolder.layoutSnapshotParameterValue.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.layoutSnapshotParameterValue.requestLayout();


        // Posting defers this work until the view has been laid out, so getLineCount and
        // getMeasuredHeight reflect the newly bound text.
        viewHolder.txtvwParameterName.post(new Runnable() {
            @Override
            public void run() {
                // When the name wraps, the short view becomes INVISIBLE, so it keeps its space,
                // and the full view is shown; otherwise the full view is GONE.
                if (viewHolder.txtvwParameterName.getLineCount() > 1) {
                    viewHolder.txtvwParameterName.setVisibility(View.INVISIBLE);
                    viewHolder.txtvwParameterNameFull.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtvwParameterName.setVisibility(View.VISIBLE);
                    viewHolder.txtvwParameterNameFull.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams params;

                int parameterValue1Height = viewHolder.txtvwParameterValueFirst.getMeasuredHeight();
                int parameterValue2Height = viewHolder.txtvwParameterValueLast.getMeasuredHeight();

                // For example, if the first value measures 40 px and the last 64 px, the container
                // is fixed at 64 px.
                int maxHeight = Math.max(parameterValue1Height, parameterValue2Height);

                // The new params replace the WRAP_CONTENT height from the earlier step; the next
                // bind resets the height again.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                viewHolder.layoutSnapshotParameterValue.setLayoutParams(params);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSnapshotParameters.size();
    }

    static class SnapshotParameterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutSnapshotParameterValue;
        TextView txtvwParameterNameFull, txtvwParameterName, txtvwParameterValueFirst, txtvwParameterValueLast;


        SnapshotParameterViewHolder(View view) {
            super(view);
            layoutSnapshotParameterValue = (LinearLayout) view.findViewById(R.id.layoutSnapshotParameterValue);
            txtvwParameterNameFull = (TextView) view.findViewById(R.id.txtvwParameterNameFull);
            txtvwParameterName = (TextView) view.findViewById(R.id.txtvwParameterName);
            txtvwParameterValueFirst = (TextView) view.findViewById(R.id.txtvwParameterValueFirst);
            txtvwParameterValueLast = (TextView) view.findViewById(R.id.txtvwParameterValueLast);
        }
    }

}
