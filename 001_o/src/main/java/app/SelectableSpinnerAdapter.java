/*
 * Adapts a list of strings for a spinner. The closed view shows the item text in a text view, and
 * each drop-down row shows it on a radio button that is checked for the position last passed to
 * setSelectedPosition. Both view methods reuse a recycled view when one is given, otherwise
 * inflate their own layout. If inflation returns null, they fall back to the base adapter's item
 * view.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public final class SelectableSpinnerAdapter extends ArrayAdapter {

    private final Context context;
    private final int itemResource;
    private final int dropDownResource;
    private final ArrayList<String> items;
    /**
     * Starts at 0, so the first row shows as checked until a position is set. Any int is accepted,
     * and a value matching no position leaves every radio button unchecked.
     */
    private int selectedPosition;

    public SelectableSpinnerAdapter(
            Context context,
            int itemResource,
            int dropDownResource,
            ArrayList<String> items
    ) {
        super(context, itemResource, items);
        // These checks throw if context or items is null.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(items, "");
        this.context = context;
        this.itemResource = itemResource;
        this.dropDownResource = dropDownResource;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "");
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = null;
        if (view != null) {
            // If the layout lacks this id, the text is left unset but the view is still returned.
            textView = (TextView) view.findViewById(com.instabug.featuresrequest.R.id.spinnerItemTextView);
        }
        if (textView != null) {
            textView.setText((CharSequence) items.get(position));
        }
        // Fall back to the default item view when inflation produced nothing.
        if (view == null) {
            view = super.getView(position, null, parent);
            Intrinsics.checkNotNullExpressionValue(view, "");
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "");
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(dropDownResource, parent, false);
        }
        if (view != null) {
            RadioButton button = (RadioButton) view.findViewById(com.instabug.featuresrequest.R.id.spinnerDropDownItemRadioButton);
            if (button != null) {
                button.setText((CharSequence) items.get(position));
                // The checked state is recomputed on every bind, so a recycled row does not keep a
                // check from the position it showed before.
                button.setChecked(position == selectedPosition);
            }
        }
        if (view == null) {
            view = super.getView(position, null, parent);
            Intrinsics.checkNotNullExpressionValue(view, "");
        }
        return view;
    }

    /**
     * Views are not refreshed here. The new selection shows only when rows are next bound.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }
}
