/*
 * Fills a RecyclerView with one row per symptom, each row a single text view showing the symptom
 * title. onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder and bindItem.
 * bindItem makes unselected rows clickable so that a tap reports the symptom id and title to the
 * presenter. setSymptoms can swap in a new list, which redraws every row.
 */
package o;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;

import java.util.List;

public class SymptomAdapter extends RecyclerView.Adapter
{
    private DeviceInfo presenter;
    private List<SymptomDataSeries> symptoms;
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        this.bindItem((ViewHolder)holder, n);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return this.inflateViewHolder(viewGroup, n);
    }
    
    SymptomAdapter(final DeviceInfo presenter, final List<SymptomDataSeries> symptoms) {
        this.presenter = presenter;
        this.symptoms = symptoms;
    }
    
    public void bindItem(final ViewHolder viewHolder, final int n) {
        viewHolder.textView.setText(this.symptoms.get(n).getSymptomTitle());
        // Rows are recycled, so each branch sets the colour and clickability again; without that,
        // a reused row would keep the previous symptom's look.
        if (!this.symptoms.get(n).isSelected()) {
            viewHolder.textView.setTextColor(viewHolder.defaultTextColors);
            viewHolder.textView.setClickable(true);
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The list and position are read when the tap happens, so after setSymptoms
                    // the entry at n in the new list is reported.
                    SymptomAdapter.this.presenter.onSymptomSelected(SymptomAdapter.this.symptoms.get(n).getSymptomId(), SymptomAdapter.this.symptoms.get(n).getSymptomTitle());
                }
            });
        }
        else {
            // already selected symptoms are greyed out and cannot be picked again
            viewHolder.textView.setTextColor(-3355444);
            viewHolder.textView.setClickable(false);
        }
    }
    
    public ViewHolder inflateViewHolder(final ViewGroup viewGroup, final int n) {
        // Passing false lets RecyclerView attach the row itself; the parent only supplies layout
        // parameters.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_type_comment, viewGroup, false));
    }
    
    @Override
    public int getItemCount() {
        return this.symptoms.size();
    }
    
    public void setSymptoms(final List<SymptomDataSeries> symptoms) {
        this.symptoms = symptoms;
        // All rows are rebound, since no difference between the old and new lists is worked out.
        this.notifyDataSetChanged();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView textView;
        ColorStateList defaultTextColors;
        
        public ViewHolder(final View view) {
            super(view);
            this.textView = (TextView)view.findViewById(R.id.txtvwCommentText);
            // The layout's own colours are saved once here so bindItem can restore them on a row
            // that was last shown as selected.
            this.defaultTextColors = this.textView.getTextColors();
        }
    }
}
