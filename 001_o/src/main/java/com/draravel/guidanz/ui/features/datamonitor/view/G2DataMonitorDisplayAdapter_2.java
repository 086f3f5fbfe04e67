/*
 * Binds changed parameters to clickable RecyclerView rows and hands a tapped row's entry back to
 * the owning G2DataMonitorDisplayActivity_2. Each bind builds the label from the name plus an
 * optional unit and fills the current, minimum and maximum values. When all three values are
 * empty, the value cell switches to an italic, theme-colored no-data text. The activity reference
 * serves both the theme lookup and the click callback, and the list is read by reference on every
 * bind and count.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;

import java.util.List;

public class G2DataMonitorDisplayAdapter_2 extends
        RecyclerView.Adapter<G2DataMonitorDisplayAdapter_2.ViewHolder> {
    private List<ChangedParameterDataOM> changedParameterList;
    /**
     * Provides getTheme when styling the no-data text, and receives displaySelectedParamUI when a
     * row is tapped.
     */
    private G2DataMonitorDisplayActivity_2 g2DataMonitorDisplayActivity;

    /**************************************************************************************
     G2DataMonitorDisplayAdapter_2 CLASS CONSTRUCTOR
     **************************************************************************************/
    public G2DataMonitorDisplayAdapter_2(G2DataMonitorDisplayActivity_2 g2DataMonitorDisplayActivity,
                                         List<ChangedParameterDataOM> changedParameterList) {
        this.g2DataMonitorDisplayActivity = g2DataMonitorDisplayActivity;
        this.changedParameterList = changedParameterList;
    }

    @Override
    public G2DataMonitorDisplayAdapter_2.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View dataMonitorView = inflater.inflate(R.layout.listitem_g2_data_monitor_display_2, viewGroup,
                false);
        // Return a new holder instance
        return new G2DataMonitorDisplayAdapter_2.ViewHolder(dataMonitorView);
    }

    /**************************************************************************************
     onBindViewHolder to bind the data in the view
     **************************************************************************************/
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ChangedParameterDataOM changedParameter = changedParameterList.get(position);
        // Unit suffix example: a name of Speed with unit km/h gives Speed (km/h). A null or empty
        // unit leaves the name as is.
        String unit = "";
        if (changedParameter.getUnit() != null && !changedParameter.getUnit().isEmpty()) {
            unit = " ("+changedParameter.getUnit()+")";
        }
        viewHolder.txtvwParameter.setText(changedParameter.getName()+unit);
        viewHolder.txtvwCurrentValue.setText(changedParameter.getValue());
        viewHolder.txtvwMinimumValue.setText(String.valueOf(changedParameter.getMin()));
        viewHolder.txtvwMaximumValue.setText(String.valueOf(changedParameter.getMax()));
        // The text forms of min and max are checked first, and the && short-circuits, so getValue
        // is tested for emptiness only once both of those are empty.
        if(String.valueOf(changedParameter.getMin()).isEmpty() &&
                String.valueOf(changedParameter.getMax()).isEmpty() &&
                changedParameter.getValue().isEmpty()){
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = g2DataMonitorDisplayActivity.getTheme();
            // With resolveRefs set to true the attribute is followed through any references, so
            // typedValue.data ends up holding the final color value of hintsColor in the
            // activity's theme.
            theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
            int colorForVehicleHelp = typedValue.data;
            viewHolder.txtvwCurrentValue.setTextColor(colorForVehicleHelp);
            // Keeps the current typeface family and adds italic, then replaces the value text with
            // the no-data string resource, so the row shows a hint instead of a blank cell.
            viewHolder.txtvwCurrentValue.setTypeface(viewHolder.txtvwCurrentValue.getTypeface(), Typeface.ITALIC);
            viewHolder.txtvwCurrentValue.setText(R.string.str_c2_noData);
        }

        // A new listener is set on every bind. It captures the entry bound at this moment, so a
        // tap reports the parameter the row currently shows, not one from an earlier bind of the
        // same holder.
        viewHolder.layoutG2ListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g2DataMonitorDisplayActivity.displaySelectedParamUI(changedParameter);
            }
        });
    }

    /**************************************************************************************
     getItemCount GET ITEM COUNT FOR THE DATA
     **************************************************************************************/
    @Override
    public int getItemCount() {
        return changedParameterList.size();
    }

    @Override
    public long getItemId(int pos) {
        // Item ids equal adapter positions, so an entry's id changes whenever entries before it
        // are added or removed.
        return pos;
    }

    /**************************************************************************************
     G2DataMonitorDisplayAdapter_2 CLASS
     NAME: ViewHolder
     TYPE: STATIC CLASS
     DESCRIPTION: This is the custom view holder class of the adapter to hold all the UI
                  component of the listitem_g2_data_monitor_display_2
     **************************************************************************************/
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutG2ListItem;
        TextView txtvwParameter;
        TextView txtvwCurrentValue;
        TextView txtvwMinimumValue;
        TextView txtvwMaximumValue;

        /**************************************************************************************
         G2DataMonitorDisplayAdapter_2 CLASS
         NAME: ViewHolder
         TYPE: CONSTRUCTOR
         PARAMETERS:
         View view
         DESCRIPTION: // Your holder should contain a member variable
                        // for any view that will be set as you render a row
         **************************************************************************************/
        public ViewHolder(View view) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(view);
            layoutG2ListItem = (LinearLayout) view.findViewById(R.id.layoutG2ListItem);
            txtvwParameter = (TextView) view.findViewById(R.id.txtvwParameter);
            txtvwCurrentValue = (TextView) view.findViewById(R.id.txtvwCurrentValue);
            txtvwMinimumValue = (TextView) view.findViewById(R.id.txtvwMinimumValue);
            txtvwMaximumValue = (TextView) view.findViewById(R.id.txtvwMaximumValue);
            // Marks the holder as reusable by RecyclerView, which is also a holder's default
            // state.
            setIsRecyclable(true);
        }

    }

}
