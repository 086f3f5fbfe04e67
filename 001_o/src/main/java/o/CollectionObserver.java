/*
 * Chart component that is told when observed items are added or removed, when the collection is
 * reset and when its item source is replaced.
 */
package o;
import app.ItemSource;
import chart.ChartElement;
import charting.ChartComponent;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface CollectionObserver extends ChartComponent, ChartElement {
    void onAdded(CollectionChangedEventArgs<ObservedItem> collectionChangedEventArgs);

    void onRemoved(CollectionChangedEventArgs<ObservedItem> collectionChangedEventArgs);

    void onReset();

    void onSourceChanged(ItemSource itemSource);
}
