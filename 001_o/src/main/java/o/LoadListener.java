/*
 * Callbacks for a loading process covering start, results as a list or collection, failures and
 * completion.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface LoadListener<T> {
    void onCollectionLoaded(Collection<T> collection);

    void onComplete();

    void onFailure(LoadError error);

    void onListLoaded(List<T> list);

    void onStart();

    void onStartFailed(LoadError error);
}
