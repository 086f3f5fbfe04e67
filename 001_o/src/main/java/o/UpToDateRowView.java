package o;

import android.content.Context;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;

/**
 * Row view that inflates its own layout when constructed.
 */
public class UpToDateRowView extends LinearLayout {
    private Context context;

    public UpToDateRowView(final Context context) {
        super(context);
        this.context = context;
        this.inflateRow();
    }

    private void inflateRow() {
        // Attaches the inflated layout to this view before the style is applied to it.
        inflate(this.context, R.layout.j4_row_upto_date, this);
        ViewUtils.applyStyle(this.context, this);
    }
}
