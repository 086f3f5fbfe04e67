/*
 * Lists symptoms in a RecyclerView, with one row_type_comment row per SymptomDataSeries. A symptom
 * not yet selected keeps its original text colour and reports its id and title to the
 * ITab4DS8eObserver when tapped. A selected symptom is greyed and made unclickable. filterList
 * swaps in a new list, such as a filtered subset, and redraws every row.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymptomsListAdapter extends RecyclerView.Adapter<SymptomsListAdapter.ViewHolder> {

    private Map<Integer, String> selectedFaultCodeIds = new HashMap<>();
    private String selectedFaults;

    private List<SymptomDataSeries> symptomDataSeries;
    private ITab4DS8eObserver iTab4DS8eObserver;

    SymptomsListAdapter(ITab4DS8eObserver iTab4DS8eObserver,List<SymptomDataSeries> symptomDataSeries) {
        this.iTab4DS8eObserver = iTab4DS8eObserver;
        this.symptomDataSeries = symptomDataSeries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_type_comment, viewGroup, false);
        return new ViewHolder(listItem);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        viewHolder.txtvwCommentText.setText(symptomDataSeries.get(position).getSymptomTitle());

        // A recycled holder may come from a greyed row, so both branches reset the colour and the
        // clickable flag.
        if (!symptomDataSeries.get(position).isSelected()) {
            viewHolder.txtvwCommentText.setTextColor(viewHolder.defaultTextColors);
            viewHolder.txtvwCommentText.setClickable(true);
            // The listener reads the list at the position bound here. Replacing the list through
            // filterList triggers a rebind, so the position again matches the row shown.
            viewHolder.txtvwCommentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    iTab4DS8eObserver.setSymptomIdTitle(symptomDataSeries.get(position).getSymptomId(),symptomDataSeries.get(position).getSymptomTitle());
                }
            });
        }
        else {
            viewHolder.txtvwCommentText.setTextColor(Color.LTGRAY);
            viewHolder.txtvwCommentText.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return symptomDataSeries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwCommentText;
        ColorStateList defaultTextColors;

        public ViewHolder(View listItem) {
            super(listItem);
            txtvwCommentText = (TextView) listItem.findViewById(R.id.txtvwCommentText);
            // Captured once when the holder is made, before any greying, so unselected rows can
            // return to the layout's colours.
            defaultTextColors = txtvwCommentText.getTextColors();
        }
    }

    public void filterList(List<SymptomDataSeries> filterSymptoms) {
        // The new list is kept by reference, so later edits to it by the caller appear after the
        // next notify.
        symptomDataSeries = filterSymptoms;
        notifyDataSetChanged();
    }
}
