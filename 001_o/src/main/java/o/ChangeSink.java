/*
 * Chart component that receives collection change events of changed items, single change events
 * and reset requests.
 */
package o;
import chart.ChartElement;
import charting.ChartComponent;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface ChangeSink extends ChartComponent, ChartChangeListener, ChartElement {
    void onChanged(CollectionChangedEventArgs<ChangedItem> collectionChangedEventArgs);

    void onChanged(ChangeEvent changeEvent);

    void reset();
}
