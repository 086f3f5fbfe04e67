/*
 * Declares what a modifier provides. attach binds it to a service container and detach lets it go,
 * while the other callbacks deliver theme, annotation, series, event, render and update
 * notifications.
 */
package o;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

/**
 * A chart modifier: a behaviour added to a surface (zoom, pan, tooltips, legend), told of the
 * surface's events.
 */
public interface ChartModifier {
    void attach(IServiceContainer services);

    void detach();

    void applyTheme(ChartTheme theme);

    void onAnnotationsChanged(CollectionChangedEventArgs<ChartAnnotation> args);

    /**
     * Told when the surface's series collection changes.
     */
    void onSeriesCollectionChanged(CollectionChangedEventArgs<?> args);

    void onEvent(ChartEvent event);

    void onRender(RenderRequest request);

    void onUpdate();
}
