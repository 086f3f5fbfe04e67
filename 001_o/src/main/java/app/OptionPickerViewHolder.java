/*
 * A list row for one selectable option. It shows the item's display value and a radio button
 * checked from the item's own flag, and it reports the item to an OptionPickerCallback when either
 * the radio button or the whole row is tapped. The indicator passed to the constructor must
 * implement OptionPickerCallback, or the cast fails there.
 */
package app;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

public class OptionPickerViewHolder extends GenericViewHolder {

    private TextView nameText;
    private RadioButton radioButton;
    private OptionPickerCallback listener;
    private SelectionItem selectionItem;
    /**
     * -1 until a tap, then the holder's adapter position read at the moment of that tap.
     */
    private int selectedPosition = -1;
    private LinearLayout layout;

    public OptionPickerViewHolder(View v, ViewHolderIndicator indicator) {
        super(v, indicator);
        listener = (OptionPickerCallback) indicator;
        nameText = (TextView) v.findViewById(R.id.optionPickerNameTxtvw);
        radioButton = (RadioButton) v.findViewById(R.id.optionPickerRadioButton);
        layout = (LinearLayout) v.findViewById(R.id.layoutOptionPicker);
    }


    @Override
    public void bindData(Object item, int position) {
        selectionItem = (SelectionItem) item;
        nameText.setText(selectionItem.getDisplayValue());
        // The checked state is reloaded from the item on every bind, so a recycled row does not
        // keep the previous item's check.
        radioButton.setChecked(selectionItem.isChecked());
        // Both listeners are replaced on each bind and read the selectionItem field when clicked,
        // so a tap reports the item most recently bound to this holder.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Clicked", "Radio Buttons");
                // getAdapterPosition is read at click time and can be RecyclerView.NO_POSITION if
                // the adapter changed and layout has not run yet.
                selectedPosition = getAdapterPosition();
                listener.onSelected(selectionItem);
            }
        });
        // A tap anywhere on the row reports the same selection as a tap on the radio button, but
        // without logging.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = getAdapterPosition();
                listener.onSelected(selectionItem);
            }
        });
    }
}
