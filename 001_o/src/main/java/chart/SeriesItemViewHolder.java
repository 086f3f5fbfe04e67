/*
 * Binds a series legend item to a row: name text, a checkbox that mirrors the series' visibility
 * in both directions, and a color swatch.
 */
package chart;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import o.LegendView;

public class SeriesItemViewHolder extends CheckableItemViewHolder {
    private final ColorDrawable colorDrawable;
    private SeriesItem boundItem;

    public SeriesItemViewHolder(View view) {
        super(view);
        // One drawable is created per holder and recolored on every bind.
        this.colorDrawable = new ColorDrawable();
        this.iconView.setImageDrawable(this.colorDrawable);
    }

    @Override
    public void bind(final Object item, LegendView context) {
        super.bind(item, context);
        SeriesItem seriesItem = (SeriesItem) item;
        this.boundItem = seriesItem;
        this.nameView.setText(seriesItem.getName());
        this.checkBox.setChecked(seriesItem.isVisible());
        // Clicking the checkbox writes its new state back to the item's visibility.
        this.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SeriesItem) item).setVisible(((CheckBox) view).isChecked());
            }
        });
        seriesItem.setVisibilityListener(new VisibilityListener() {
            @Override
            public void onVisibilityChanged(SeriesItem changedItem) {
                // The holder may have been rebound to another item since this listener was set, so
                // only changes of the currently bound item update the checkbox.
                if (changedItem == SeriesItemViewHolder.this.boundItem) {
                    SeriesItemViewHolder.this.checkBox.setChecked(changedItem.isVisible());
                }
            }
        });
        this.colorDrawable.setColor(((SeriesItem) item).getStyle().color);
    }
}
