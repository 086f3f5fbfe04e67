/*
 * Shows a legend as a LinearLayout whose child rows mirror the items of an attached LegendAdapter.
 * The view registers as the adapter's listener, and each insert or remove callback runs a SyncTask
 * on the UI thread. That task has the shared ChildSync add or drop rows at the end until the row
 * count equals the item count, then rebind every row. Changing orientation, the checkbox or marker
 * flags, or the theme goes through refreshLegend, which posts a layout pass and reruns the same
 * sync so the rows pick up the new settings.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;
import java.util.List;

public class LegendView extends LinearLayout implements Themeable, LegendAdapter.Listener {

    /**
     * Built once in init, so every refresh posts the same runnable.
     */
    private Runnable layoutRunnable;
    private LegendAdapter dataSource;
    /**
     * Both tasks are null while no adapter is attached, which turns the listener callbacks into
     * no-ops; setAdapter creates them together.
     */
    private Runnable removeTask;
    private Runnable insertTask;
    /**
     * Holds the row list that both tasks work on, so inserts and removes stay in step with the
     * layout's children.
     */
    private final ChildSync childSync = new ChildSync(this);
    private boolean showCheckboxes = true;
    private boolean showSeriesMarkers = true;
    /**
     * Stores the value as given: setLegendOrientation maps anything other than HORIZONTAL to a
     * vertical layout, while a value from XML is stored and passed on unchanged.
     */
    private int legendOrientation = VERTICAL;
    private int themeId = ThemeHelper.DEFAULT_THEME_ID;

    /**
     * Reads no XML attributes, so the orientation stays the vertical one set by init.
     */
    public LegendView(Context context) {
        super(context);
        init(context);
    }

    /**
     * init runs before initAttributes, so an orientation from XML overrides init's vertical
     * default.
     */
    public LegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttributes(context, attrs, 0, 0);
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final int getLegendOrientation() {
        return legendOrientation;
    }

    public final LegendAdapter getDataSource() {
        return dataSource;
    }

    @Override
    public final void onItemsInserted() {
        // The sync runs on the UI thread because it adds and removes child views.
        if (insertTask != null) UiThreadHelper.runOnUiThread(insertTask);
    }

    @Override
    public final void onItemsRemoved() {
        if (removeTask != null) UiThreadHelper.runOnUiThread(removeTask);
    }

    @Override
    public void applyTheme(ChartTheme theme) {
        refreshLegend();
    }

    public final boolean getShowCheckboxes() {
        return showCheckboxes;
    }

    public final boolean getShowSeriesMarkers() {
        return showSeriesMarkers;
    }

    public final int getTheme() {
        return themeId;
    }

    /**
     * Detaches from the old adapter before switching so it stops calling back into this view.
     * Passing null leaves both tasks null, so later callbacks and refreshes change no rows, and
     * the existing rows stay until a new adapter syncs them. The listener is added only after the
     * tasks exist.
     */
    public final void setAdapter(LegendAdapter dataSource) {
        if (this.dataSource == dataSource) return;

        if (this.dataSource != null) {
            this.dataSource.removeListener(this);

            removeTask = null;
            insertTask = null;
        }

        this.dataSource = dataSource;

        if (this.dataSource != null) {
            // Removal and insertion both add or remove views to match the item count (SyncTask).
            removeTask = new SyncTask(childSync, dataSource);
            insertTask = new SyncTask(childSync, dataSource);
            this.dataSource.addListener(this);
        }
    }

    public final void setLegendOrientation(int legendOrientation) {
        if (this.legendOrientation == legendOrientation) return;

        this.legendOrientation = legendOrientation;
        setOrientation(legendOrientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        refreshLegend();
    }

    public final void setShowCheckboxes(boolean showCheckboxes) {
        if (this.showCheckboxes == showCheckboxes) return;

        this.showCheckboxes = showCheckboxes;

        refreshLegend();
    }

    public final void setShowSeriesMarkers(boolean showSeriesMarkers) {
        if (this.showSeriesMarkers == showSeriesMarkers) return;

        this.showSeriesMarkers = showSeriesMarkers;

        refreshLegend();
    }

    public final void setTheme(int themeId) {
        // An unchanged id returns early without reapplying the theme.
        if (this.themeId == themeId) return;

        this.themeId = themeId;
        ThemeHelper.applyTheme(this, themeId, getContext());
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        layoutRunnable = new UiThreadHelper.LayoutRunnable(this);
        ThemeHelper.applyDefaultTheme(this, context);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // The TypedArray is recycled in the finally block, so it is released even if reading the
        // attribute throws.
        final TypedArray themedAttrs = context.obtainStyledAttributes(attrs, AttrResources.Styleable.LEGEND, defStyle, defStyleRes);

        try {
            // A value of -1 means the attribute is absent. It goes straight to
            // LinearLayout.setOrientation and is stored in legendOrientation.
            int orientation = themedAttrs.getInt(AttrResources.Styleable.LEGEND_ORIENTATION, -1);
            if (orientation >= 0) {
                legendOrientation = orientation;
                setOrientation(orientation);
            }
        } finally {
            themedAttrs.recycle();
        }
    }

    /**
     * Posting layoutRunnable queues a layout for a later UI-thread pass. onItemsInserted then
     * reruns the full sync, so every row is rebound with the current flags and theme. With no
     * adapter, only the layout is posted.
     */
    private void refreshLegend() {
        post(layoutRunnable);
        onItemsInserted();
    }

    /**
     * Keeps views index-aligned with the legend's children: addChild appends to both, and
     * removeChild drops the same index from both, so removeViewAt(i) removes the row held at
     * views.get(i).
     */
    static final class ChildSync {

        final ArrayList<LegendItem> views = new ArrayList<>();
        private final LegendView legend;

        private ChildSync(LegendView legend) {
            this.legend = legend;
        }

        final void syncItems(List<?> items) {
            int itemsCount = items.size();
            int viewsCount = views.size();

            // Grows or shrinks only at the tail. For example, 5 rows and 3 items removes indices 4
            // then 3, while 2 rows and 4 items creates two rows from the adapter's itemFactory.
            // Existing rows are reused and rebound rather than recreated.
            if (itemsCount != viewsCount) {
                if (itemsCount > viewsCount) {
                    LegendItemFactory template = legend.getDataSource().itemFactory;
                    for (int i = viewsCount; i < itemsCount; i++) {
                        LegendItem layoutView = template.createItem(legend);
                        addChild(layoutView);
                    }
                } else {
                    for (int i = viewsCount - 1; i >= itemsCount; i--) {
                        removeChild(i);
                    }
                }
            }

            updateItems(items);
        }

        /**
         * Requires at least as many rows as items, which syncItems guarantees before it calls
         * this; with fewer rows, views.get throws. requestLayout sits in finally, so a layout is
         * still requested if a bind throws midway.
         */
        final void updateItems(List<?> items) {
            try {
                int n = items.size();
                for (int i = 0; i < n; i++) {
                    Object item = items.get(i);
                    LegendItem view = views.get(i);

                    view.bind(item, legend);
                }
            } finally {
                legend.requestLayout();
            }
        }

        private void addChild(LegendItem child) {
            views.add(child);
            legend.addView(child.getView());
        }

        private void removeChild(int index) {
            views.remove(index);
            legend.removeViewAt(index);
        }
    }

    abstract static class ChildTask implements Runnable {

        final ChildSync childSync;
        final LegendAdapter source;

        ChildTask(ChildSync childSync, LegendAdapter source) {
            this.childSync = childSync;
            this.source = source;
        }
    }

    static final class SyncTask extends ChildTask {

        SyncTask(ChildSync childSync, LegendAdapter source) {
            super(childSync, source);
        }

        @Override
        public void run() {
            // A null item list leaves the rows as they are.
            final ObservableCollection list = source.getItems();
            if (list != null) childSync.syncItems(list);
        }
    }

    static final class UpdateTask extends ChildTask {

        UpdateTask(ChildSync childSync, LegendAdapter source) {
            super(childSync, source);
        }

        @Override
        public void run() {
            final ObservableCollection list = source.getItems();
            if (list != null) childSync.updateItems(list);
        }
    }
}
