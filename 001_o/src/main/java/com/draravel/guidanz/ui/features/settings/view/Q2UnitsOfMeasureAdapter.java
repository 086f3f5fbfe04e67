/*
 * Shows each unit group as a list row with its title, subtitle and a checkbox ticked from the
 * group's active flag. The divider line is hidden only under the last row. Clicks on the row and
 * on its checkbox are not handled here. They are passed to the observer with the row's position,
 * and the observer decides what a selection means.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.UnitGroup;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

/**
 * RecycleViewAdapter for UnitsOfMeasure List
 */
public class Q2UnitsOfMeasureAdapter extends RecyclerView.Adapter<Q2UnitsOfMeasureAdapter.ViewHolder>
{
    // List to hold all the unit groups shown.
    private List<UnitGroup> unitGroupList;

    /**
     * Receives both kinds of click; the adapter itself never changes any unit group.
     */
    private IQ2UnitsOfMeasureObserver iq2UnitsOfMeasureObserver;

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row needs no further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        // Holds the views that show each unit group.
        LinearLayout layoutQ2ListItem;

        TextView txtvwUnitsOfMeasure;

        TextView txtvwUnitsOfMeasureDesc;

        CheckBox chkbxSelectedUnitsOfMeasure;

        public ViewHolder(View view)
        {
            super(view);

            layoutQ2ListItem = (LinearLayout) view.findViewById(R.id.layoutQ2ListItem);

            txtvwUnitsOfMeasure = (TextView) view.findViewById(R.id.txtvwUnitsOfMeasure);

            txtvwUnitsOfMeasureDesc = (TextView) view.findViewById(R.id.txtvwUnitsOfMeasureDesc);

            chkbxSelectedUnitsOfMeasure = (CheckBox) view.findViewById(R.id.chkbxSelectedUnitsOfMeasure);
        }
    }

    /**
     * Stores the given list reference; getItemCount and binding read it at each call, so the list
     * must not shrink without the adapter being notified.
     */
    public Q2UnitsOfMeasureAdapter(
            List<UnitGroup> unitGroupList,
            IQ2UnitsOfMeasureObserver iq2UnitsOfMeasureObserver)
    {
        this.unitGroupList = unitGroupList;
        this.iq2UnitsOfMeasureObserver = iq2UnitsOfMeasureObserver;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();

        View view = LayoutInflater.from(context)
                .inflate(R.layout.listitem_q2_units_of_measure, parent, false);

        // Applies the shared text setup to every text view in the new row, once per created holder
        // rather than on each bind.
        InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // The position comes from the RecyclerView and always lies within the list size it was
        // last told about.
        final UnitGroup unitGroup = unitGroupList.get(position);

        // Show the unit group title and description.

        LinearLayout layoutQ2ListItem = holder.layoutQ2ListItem;

        TextView txtvwUnitsOfMeasure = holder.txtvwUnitsOfMeasure;
        txtvwUnitsOfMeasure.setText(unitGroup.getTitle());

        TextView txtvwUnitsOfMeasureDesc = holder.txtvwUnitsOfMeasureDesc;
        txtvwUnitsOfMeasureDesc.setText(unitGroup.getSubtitle());

        CheckBox chkbxSelectedUnitsOfMeasure = holder.chkbxSelectedUnitsOfMeasure;
        // The tick reflects getIsActive at bind time, so any rebind overwrites a tick the model
        // does not hold.
        chkbxSelectedUnitsOfMeasure.setChecked(unitGroup.getIsActive());

        // Remove the last white line divider when it is on the last item in the list.
        if (position == (unitGroupList.size()-1))
        {
            // Both branches are needed because holders are recycled. With 3 items, a holder that
            // hid its line at position 2 may later be bound at position 0 and must show it again.
            holder.itemView.findViewById(R.id.viewQ2WhiteLine).setVisibility(View.GONE);
        }
        else
        {
            holder.itemView.findViewById(R.id.viewQ2WhiteLine).setVisibility(View.VISIBLE);
        }

        // A fresh listener replaces the previous one on every bind, so the captured position
        // matches the current row.
        layoutQ2ListItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                iq2UnitsOfMeasureObserver.onItemClickListener(view, position);
            }
        });

        chkbxSelectedUnitsOfMeasure.setOnClickListener(onStateChangedListener(chkbxSelectedUnitsOfMeasure, position));
    }

    /**
     * Builds a checkbox listener that reports the clicked view and the position captured when the
     * row was bound.
     */
    private View.OnClickListener onStateChangedListener(final CheckBox chkbxSelectedUnitsOfMeasure,
                                                        final int position)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                iq2UnitsOfMeasureObserver.onCheckBoxSelectListener(view, position);
            }
        };
    }

    @Override
    public int getItemCount()
    {
        return unitGroupList.size();
    }
}
