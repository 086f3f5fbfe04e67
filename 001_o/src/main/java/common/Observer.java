/*
 * Generic callback that gets the collection and its change arguments; because it declares
 * Exception, the code that dispatches it must catch or declare it.
 */
package common;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

/**
 * Told of each change to an observable collection.
 */
public interface Observer<E> {
    void onCollectionChanged(ObservableCollection<E> collection, CollectionChangedEventArgs<E> args) throws Exception;
}
