/*
 * Binds one legend row: the constructor looks up the marker, name and check box views once, and
 * each bind call shows or hides the marker and the check box from the legend's settings.
 */
package chart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravel.guidanz.R;

import o.LegendItem;
import o.LegendView;

/**
 * A legend row with a marker, a name and a check box; the legend decides whether the marker and
 * the check box show.
 */
public class CheckableItemViewHolder implements LegendItem {
    protected final View view;
    protected final ImageView iconView;
    protected final TextView nameView;
    protected final CheckBox checkBox;

    public CheckableItemViewHolder(View view) {
        this.view = view;
        this.iconView = view.findViewById(R.id.legend_series_marker);
        this.nameView = view.findViewById(R.id.legend_series_name);
        this.checkBox = view.findViewById(R.id.legend_series_visible);
    }

    /**
     * Only visibility is set here; the item argument is not read, so the name and the checked
     * state stay as the layout or a subclass leaves them.
     */
    @Override
    public void bind(Object item, LegendView context) {
        checkBox.setVisibility(context.getShowCheckboxes() ? View.VISIBLE : View.GONE);
        iconView.setVisibility(context.getShowSeriesMarkers() ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getView() {
        return view;
    }
}
