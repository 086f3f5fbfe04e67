/*
 * Binds a list of key/value data lines into RecyclerView rows, one row per list entry.
 * onCreateViewHolder and onBindViewHolder delegate to the public inflateViewHolder and bind
 * methods. The row layout has two value views, and bind chooses between them per row. The adapter
 * keeps the list reference it was given, and getItemCount reads its current size.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

public class EventFolderAdapter extends RecyclerView.Adapter<EventFolderAdapter.EventFolderViewHolder> {
    private List<DataLine> dataLines;

    public EventFolderAdapter(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @Override
    public void onBindViewHolder(EventFolderViewHolder viewHolder, int i) {
        bind(viewHolder, i);
    }

    @Override
    public EventFolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    /**
     * Both branches set the visibility of both value views because rows are recycled, so a row
     * that last showed a long entry must switch back. For example, a 20-character key such as
     * "Engine Serial Number" exceeds 18 and uses the wide view, even if its value is short.
     */
    public void bind(EventFolderViewHolder viewHolder, int i) {
        DataLine dataLine = dataLines.get(i);
        // Keys or values longer than 18 characters show the value in a separate, wider view
        if(dataLine.getKey().length() > 18 || dataLine.getValue().length() > 18){
            viewHolder.keyView.setText(dataLine.getKey());
            viewHolder.valueView.setVisibility(View.GONE);
            viewHolder.exceedsValueView.setVisibility(View.VISIBLE);
            viewHolder.exceedsValueView.setText(dataLine.getValue());
        } else {
            viewHolder.keyView.setText(dataLine.getKey());
            viewHolder.valueView.setText(dataLine.getValue());
            viewHolder.valueView.setVisibility(View.VISIBLE);
            viewHolder.exceedsValueView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataLines.size();
    }

    public EventFolderViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_d4_event_folder, viewGroup, false);
        return new EventFolderViewHolder(view);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. It looks up the
     * three text views once, so bind does not search the layout on every call.
     */
    public class EventFolderViewHolder extends RecyclerView.ViewHolder {
        public TextView keyView;
        public TextView valueView;
        public TextView exceedsValueView;

        public EventFolderViewHolder(View view) {
            super(view);
            keyView = (TextView) view.findViewById(R.id.txtvwDataLineKey);
            valueView = (TextView) view.findViewById(R.id.txtvwDataLineValue);
            exceedsValueView = (TextView) view.findViewById(R.id.txtvwDataExceedsLineValue);
        }
    }

}
