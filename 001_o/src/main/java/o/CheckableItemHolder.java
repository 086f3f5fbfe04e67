/*
 * Binds a CheckableItem into a list row by showing its label, checked state and color swatch, and
 * writes checkbox clicks back to the item's option.
 */
package o;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

public class CheckableItemHolder extends BaseItemViewHolder {
    private final ColorDrawable background;

    public CheckableItemHolder(View itemView) {
        super(itemView);
        // Created once per holder and only recolored on each bind.
        this.background = new ColorDrawable();
        this.name.setImageDrawable(this.background);
    }

    @Override
    public void bind(final Object obj, ItemCallback callback) {
        super.bind(obj, callback);
        CheckableItem item = (CheckableItem) obj;
        this.value.setText(item.label);
        this.notSelect.setChecked(item.isChecked());
        // A new listener on every bind, so a reused row writes to the item it now shows.
        this.notSelect.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ToggleOption option = (ToggleOption) item.option;
                // Copies the box's state after the click into the option, then calls
                // notifyChanged.
                option.setChecked(((CheckBox) view).isChecked());
                option.notifyChanged();
            }
        });
        this.background.setColor(item.color);
    }
}
