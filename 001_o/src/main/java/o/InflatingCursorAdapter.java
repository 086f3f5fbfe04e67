package o;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cursor adapter that inflates its item and drop-down views from layout resources.
 */
public abstract class InflatingCursorAdapter extends CursorAdapter {
    /**
     * Both layouts start as the constructor's layout. The setters change them independently and
     * affect only views inflated afterwards.
     */
    private int layoutResId;
    private int dropDownLayoutResId;
    private LayoutInflater inflater;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.dropDownLayoutResId = layout;
        this.layoutResId = layout;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        this.dropDownLayoutResId = layout;
        this.layoutResId = layout;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param context Context
     * @param layout  layout resource for both item and drop-down views
     * @param c       the cursor
     * @param flags   flags passed to the base adapter
     */
    public InflatingCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        this.dropDownLayoutResId = layout;
        this.layoutResId = layout;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates the drop-down layout using xml.
     */
    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the returned view.
        return inflater.inflate(dropDownLayoutResId, parent, false);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Every row uses the same layout. Cursor contents are bound later, not here.
        return inflater.inflate(layoutResId, parent, false);
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setDropDownLayoutResId(int dropDownLayoutResId) {
        this.dropDownLayoutResId = dropDownLayoutResId;
    }
}
