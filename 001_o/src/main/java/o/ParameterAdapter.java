/*
 * Binds a list of changed parameters to RecyclerView rows that show the name, current value,
 * minimum and maximum. onCreateViewHolder inflates and styles a row, the holder keeps its four
 * text views, and onBindViewHolder fills them from the item at the given position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ChangedParameterDataOM;

import java.util.List;

public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ParameterViewHolder> {

    private List<ChangedParameterDataOM> parameters;

    public ParameterAdapter(List<ChangedParameterDataOM> parameters) {

        // Only the reference is kept, so later changes to the list need a notify call to appear.
        this.parameters = parameters;
    }

    @Override
    @NonNull
    public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_g2_data_monitor_display, parent, false);
        // Styling is applied once per created row, not on each bind.
        ViewGroupStyler.apply(context.getApplicationContext(), (ViewGroup) itemView);
        return new ParameterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
        ChangedParameterDataOM parameter = parameters.get(position);
        holder.nameView.setText(parameter.getName());
        holder.valueView.setText(parameter.getValue());
        // Concatenating with "" turns the value into a String, so the CharSequence form of setText
        // is used.
        holder.minView.setText(parameter.getMin() + "");
        holder.maxView.setText(parameter.getMax() + "");
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size.
        return parameters.size();
    }

    public static class ParameterViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView valueView;
        TextView minView;
        TextView maxView;

        public ParameterViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.txtvwParameter);
            valueView=itemView.findViewById(R.id.txtvwG3CurrentValue);
            minView=itemView.findViewById(R.id.txtvwMinimumValue);
            maxView=itemView.findViewById(R.id.txtvwMaximumValue);
        }
    }
}
