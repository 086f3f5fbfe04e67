/*
 * Shows a chart legend as a modifier: a LegendView, fed by a LegendAdapter, sits in an inflated
 * FrameLayout container, which goes into a per-attach legendFrame on the chart's legend layer.
 * attachTo builds that frame and fills the adapter. detach tears the frame down and empties the
 * adapter. Orientation changes swap the container, and series changes or source-mode changes
 * refill the items. Two separate states matter: isAttached() from the base class says whether the
 * modifier is on a chart, while the attached field says whether the container should sit in the
 * frame at all.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draravel.guidanz.R;

import com.ixvevio.charting.modifiers.ChartModifierBase;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import chart.SeriesItem;
import o.ChartSurface;
import o.ChartTheme;
import o.ItemMatcher;
import o.LegendAdapter;
import o.LegendView;
import o.UiThreadHelper;

public class LegendPanel extends ChartModifierBase {

    private final LegendView legendView;
    private final LegendAdapter adapter;
    private final boolean useLayoutParams;

    /**
     * One shared params object, used for the container inside legendFrame and, with
     * useLayoutParams, on the container itself, so setLegendPosition changes both at once.
     */
    private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Legend-visibility flag set by setLegendAttached; true by default, so a new legend is shown
     * on attach.
     */
    private boolean attached = true;

    private SourceMode sourceMode = SourceMode.AllVisibleSeries;
    /**
     * Delegates to isLegendItem, so a subclass that overrides isLegendItem also changes which
     * series updateLegendItems keeps.
     */
    private final ItemMatcher<SeriesItem> itemMatcher = new ItemMatcher<SeriesItem>() {
        @Override public boolean matches(SeriesItem seriesItem) {
            return isLegendItem(seriesItem);
        }
    };

    private FrameLayout contentView;
    private FrameLayout legendFrame;

    /**
     * Builds its own LegendView and lets the panel place it in the container; the LegendView-only
     * constructor instead leaves placement to the caller.
     */
    public LegendPanel(Context context) {
        this(new LegendView(context), new LegendAdapter(), true);
    }

    public LegendPanel(LegendView legendView) {
        this(legendView, new LegendAdapter(), false);
    }

    public LegendPanel(LegendView legendView, boolean useLayoutParams) {
        this(legendView, new LegendAdapter(), useLayoutParams);
    }

    public LegendPanel(LegendView legendView, LegendAdapter adapter, boolean useLayoutParams) {
        // Inflated from the view's current orientation before anything else, so the container
        // exists for the posted add below.
        this.contentView = inflateContentView(legendView.getLegendOrientation(), legendView.getContext());
        this.legendView = legendView;
        this.adapter = adapter;
        this.useLayoutParams = useLayoutParams;

        legendView.setAdapter(adapter);

        if (useLayoutParams) {
            contentView.setLayoutParams(layoutParams);
            // Posted, so legendView is not yet a child of contentView when the constructor
            // returns. Without layout params it is never added here, nor when a new orientation
            // has placed it in its new container already.
            UiThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (legendView.getParent() == null) contentView.addView(legendView);
                }
            });
        }
    }

    // Orientation 0 selects the horizontal layout, anything else the vertical one.
    private static FrameLayout inflateContentView(int orientation, Context context) {
        // Inflated with no root and without attaching, so the result has no parent yet and can be
        // added to legendFrame; the layout's root must be a FrameLayout for the cast to hold.
        FrameLayout contentView = (FrameLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(orientation == 0 ? R.layout.legend_horizontal : R.layout.legend_vertical, null, false);

        return contentView;
    }

    private void setContentView(FrameLayout newContentView) {
        final FrameLayout oldContentView = this.contentView;
        // The field is replaced at once, so later calls see the new container even before the
        // posted view move has run.
        final FrameLayout newContainer = this.contentView = newContentView;

        if (this.useLayoutParams) {
            newContentView.setLayoutParams(layoutParams);
            UiThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Moves legendView out of the old container first, because Android refuses to
                    // add a view that still has a parent.
                    oldContentView.removeView(legendView);
                    newContainer.addView(legendView);
                }
            });
        }

        // The surface swap happens only while attached; otherwise the new container is picked up
        // on the next attach.
        if (isAttached()) {
            ViewGroup viewContainer = legendFrame;
            if (viewContainer != null) {
                viewContainer.removeView(oldContentView);
                // The old container is always removed, but the new one goes in only while the
                // legend-visibility flag is set.
                if (attached) viewContainer.addView(newContainer, layoutParams);
            }
        }
    }

    /**
     * Example: orientation 0 gives the horizontal layout, and the items are then refilled so the
     * new view shows the current series.
     */
    public final void setLegendOrientation(int legendOrientation) {
        FrameLayout newContentView = inflateContentView(legendOrientation, legendView.getContext());
        setContentView(newContentView);

        legendView.setLegendOrientation(legendOrientation);
        updateLegendItems();
    }

    @Override
    public void detach() {
        // Emptied first so no entries outlive the chart, then the frame is taken off the legend
        // layer and nulled, which makes setContentView and updateContentAttachment skip frame work
        // until the next attach.
        adapter.getItems().clear();
        legendFrame.removeView(contentView);
        getModifierSurface().removeView(legendFrame);
        legendFrame = null;
        super.detach();
    }

    @Override
    public void attachTo(IServiceContainer serviceContainer) {
        super.attachTo(serviceContainer);

        // A fresh frame is made on every attach, since detach drops the previous one.
        FrameLayout legendFrame = this.legendFrame = new FrameLayout(getContext());
        getModifierSurface().addView(legendFrame);

        if (attached) {
            this.legendFrame.addView(contentView, layoutParams);
        }
        updateLegendItems();
    }

    @Override
    public void onSeriesCollectionChanged(CollectionChangedEventArgs<?> args) {
        super.onSeriesCollectionChanged(args);
        updateLegendItems();
    }

    private void updateContentAttachment() {
        ViewGroup viewContainer = legendFrame;
        if (viewContainer != null) {
            if (this.attached) {
                // The parent check keeps a second call with the flag still true from adding the
                // same container twice, which Android would reject.
                if (contentView.getParent() == null) viewContainer.addView(contentView, layoutParams);
            } else {
                viewContainer.removeView(contentView);
            }
        }
    }

    public void updateLegendItems() {
        ChartSurface seriesSource = getParentSurface();
        // Items are filled only when enabled, attached and a series source exists; otherwise they
        // are cleared so no stale entries remain.
        if (isEnabled() && isAttached() && seriesSource != null) {
            // Each renderable series is wrapped by SeriesItem.of and kept only where itemMatcher,
            // and so isLegendItem, accepts it.
            adapter.getItems().filterFrom(SeriesItem.of(seriesSource.getRenderableSeries()), item -> itemMatcher.matches((SeriesItem) item));
        } else {
            adapter.getItems().clear();
        }
    }

    /**
     * The chart's legend layer, where the legend's frame goes; null while detached.
     */
    private ViewGroup getModifierSurface() {
        ChartSurface surface = getParentSurface();
        return surface != null ? (ViewGroup) surface.getLegendLayout() : null;
    }

    /**
     * Only the shared params change; requestLayout asks for a new layout pass so the new gravity
     * and margins take effect. Example: setLegendPosition(gravity, 8) sets all four margins to 8.
     */
    public void setLegendPosition(int gravity, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        layoutParams.gravity = gravity;
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        legendView.requestLayout();
    }

    public void setLegendPosition(int gravity, int margin) {
        setLegendPosition(gravity, margin, margin, margin, margin);
    }

    public final void setSourceMode(SourceMode sourceMode) {
        this.sourceMode = sourceMode;
        updateLegendItems();
    }

    public final void setShowCheckboxes(boolean markerVisible) {
        legendView.setShowCheckboxes(markerVisible);
    }

    public final void setShowSeriesMarkers(boolean showSeriesMarkers) {
        legendView.setShowSeriesMarkers(showSeriesMarkers);
    }

    @Override
    public void applyTheme(ChartTheme currentTheme) {
        super.applyTheme(currentTheme);
        legendView.applyTheme(currentTheme);
    }

    /**
     * Despite the parameter's name, the value only decides whether the container is in the legend
     * frame; true puts it back, false removes it.
     */
    public final void setLegendAttached(boolean visibleWhenEmpty) {
        this.attached = visibleWhenEmpty;
        updateContentAttachment();
    }

    protected boolean isLegendItem(SeriesItem seriesItem) {
        // A null item is rejected before any property is read; a series must both fit the source
        // mode and be marked for the legend.
        return seriesItem != null && matchesSourceMode(seriesItem) && seriesItem.isIncludedInLegend();
    }

    private boolean matchesSourceMode(SeriesItem seriesItem) {
        // Each line is one mode, since && binds tighter than ||. Example: under SelectedSeries a
        // selected but hidden series passes, while under AllVisibleSeries the same series fails.
        return sourceMode == SourceMode.AllSeries
                || seriesItem.isVisible() && sourceMode == SourceMode.AllVisibleSeries
                || seriesItem.isSelected() && sourceMode == SourceMode.SelectedSeries
                || !seriesItem.isSelected() && sourceMode == SourceMode.UnselectedSeries;
    }
}
