/*
 * Callback that receives an observable collection and its change event args, and may throw any
 * Exception.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

public interface ReflectedParcelable<T> {

    void onCollectionChanged(ObservableCollection<T> collection, CollectionChangedEventArgs<T> args) throws Exception;

}
