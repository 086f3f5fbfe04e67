/*
 * Wraps a ChartView in an inflated FrameLayout container and keeps an ItemAdapter's item list in
 * step with a Renderer's view. The container layout depends on the container id: 0 gives the
 * horizontal layout, anything else the vertical one. updateState is the single place that fills or
 * empties the item list, and the ChartBase callbacks for series, reset, data and layout changes
 * all end by calling it. The renderer holder is attached to or detached from the current container
 * according to attachToParent. One shared layoutParams object carries gravity and margins for the
 * chart view and for new containers.
 */
package app;
import core.Renderer;
import o.ChartView;
import o.ItemAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public class ContainerView extends ChartBase {
    /**
     * When true, the chart view is placed inside the container and moved along whenever the
     * container is replaced.
     */
    private final boolean attachOnCreate;
    private final ItemAdapter adapter;
    private final ChartView chartView;
    private boolean attachToParent = true;
    private FrameLayout container;
    /**
     * Mutated in place by setMarginsAndGravity, so every view given this object sees the new
     * gravity and margins after a layout pass.
     */
    private final FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    private Renderer renderer;

    /**
     * Builds its own ChartView and attaches it; the ChartView constructor below uses the given
     * view without attaching it.
     */
    public ContainerView(Context context) {
        this(new ChartView(context), true);
    }

    public ContainerView(ChartView chartView) {
        this(chartView, false);
    }

    public ContainerView(ChartView chartView, boolean attachOnCreate) {
        this(chartView, new ItemAdapter(), attachOnCreate);
    }

    public ContainerView(final ChartView chartView1, ItemAdapter chartViewAdapter, final boolean attachOnCreate1) {
        container = createContainer(chartView1.getContainerId(), chartView1.getContext());
        chartView = chartView1;
        adapter = chartViewAdapter;
        attachOnCreate = attachOnCreate1;
        chartView1.setAdapter(chartViewAdapter);
        if (attachOnCreate1) {
            chartView1.setLayoutParams(layoutParams);
            // The addView is posted through Dispatcher, so the chart view is not in the container
            // until that runnable runs.
            Dispatcher.post(new Runnable() {
                @Override
                public void run() {
                    container.addView(chartView1);
                }
            });
        }
    }

    private void setContainer(final FrameLayout frameLayout) {
        // The old container is kept so the chart view can be removed from it and the renderer
        // holder detached from it.
        final FrameLayout container1 = container;
        container = frameLayout;
        if (attachOnCreate) {
            frameLayout.setLayoutParams(layoutParams);
            // Removal and add run together in one delayed runnable, so the view leaves the old
            // container and joins the new one in the same step.
            Dispatcher.postDelayed(new Runnable() {
                @Override
                public void run() {
                    container1.removeView(chartView);
                    frameLayout.addView(chartView);
                }
            });
        }

        // The renderer holder only moves to the new container when native ids are present.
        if (hasNativeIds()) {
            ChartViewHolder chartViewHolder = getRendererHolder();
            if (chartViewHolder != null) {
                chartViewHolder.detach(container1);
                chartViewHolder.attach(frameLayout);
            }

        }
    }

    public final void setContainerId(int containerId) {
        setContainer(createContainer(containerId, chartView.getContext()));
        // The same id that picked the layout also sets the legend orientation, and updateState
        // runs last, after the container swap.
        chartView.setLegendOrientation(containerId);
        updateState();
    }

    private static FrameLayout createContainer(int containerId, Context context) {
        // The layout is inflated with no parent, so it is not attached anywhere until a caller
        // adds it.
        return (FrameLayout) ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(containerId == 0 ? R.layout.legend_container_horizontal : R.layout.legend_container_vertical, null, false);
    }

    protected boolean isRendererReady(Renderer renderer) {
        return renderer != null && renderer.isReady();
    }

    private void updateContainerAttachment() {
        ChartViewHolder chartViewHolder = getRendererHolder();
        if (chartViewHolder != null) {
            if (attachToParent) {
                chartViewHolder.attach(container);
            } else {
                chartViewHolder.detach(container);
            }
        }
    }

    public final void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        updateState();
    }

    public void updateState() {
        // Example: when attached, with native ids and a ready renderer, the list becomes exactly
        // the one renderer view; if any check fails it is emptied. Clearing first keeps at most
        // one item.
        if (isAttached() && hasNativeIds() && isRendererReady(renderer)) {
            adapter.getItems().clear();
            adapter.getItems().add(renderer.getView());
        } else {
            adapter.getItems().clear();
        }
    }

    public final void setShowCheckboxes(boolean showCheckboxes) {
        chartView.setShowCheckboxes(showCheckboxes);
    }

    public final void setShowSeriesMarkers(boolean showMarkers) {
        chartView.setShowSeriesMarkers(showMarkers);
    }

    @Override
    public void onSeriesChanged(SeriesKey seriesKey) {
        super.onSeriesChanged(seriesKey);
        ChartViewHolder chartViewHolder = getRendererHolder();
        // A series change re-attaches the holder to the current container only while
        // attachToParent is true.
        if (attachToParent && chartViewHolder != null) {
            chartViewHolder.attach(container);
        }
        updateState();
    }

    @Override
    public void onReset() {
        super.onReset();
        updateState();
    }

    @Override
    public void onDetached() {
        // Items are cleared and the holder detached before the base class handles detachment.
        adapter.getItems().clear();
        ChartViewHolder chartViewHolder = getRendererHolder();
        if (chartViewHolder != null) {
            chartViewHolder.detach(container);
        }
        super.onDetached();
    }

    @Override
    public void onDataChanged(CollectionChangedEventArgs<SeriesInfo> seriesInfoCollectionChangedEventArgs) {
        super.onDataChanged(seriesInfoCollectionChangedEventArgs);
        updateState();
    }

    @Override
    public void onLayoutChanged(CollectionChangedEventArgs<SeriesInfo> seriesInfoCollectionChangedEventArgs) {
        super.onLayoutChanged(seriesInfoCollectionChangedEventArgs);
        updateState();
    }

    @Override
    public void onThemeChanged(ThemePaletteBuilder themePaletteBuilder) {
        super.onThemeChanged(themePaletteBuilder);
        chartView.setTheme(themePaletteBuilder.getTheme());
    }

    public void setMargins(int gravity, int margin) {
        // Applies one margin to all four sides; setMargins(g, 8) gives 8, 8, 8, 8 with gravity g.
        setMarginsAndGravity(gravity, margin, margin, margin, margin);
    }

    public void setMarginsAndGravity(int gravity, int left, int top, int right, int bottom) {
        final FrameLayout.LayoutParams lp = layoutParams;
        lp.gravity = gravity;
        lp.setMargins(left, top, right, bottom);
        chartView.requestLayout();
    }

    public final void setAttachToParent(boolean attach) {
        attachToParent = attach;
        // The new value takes effect at once rather than on the next state update.
        updateContainerAttachment();
    }
}
