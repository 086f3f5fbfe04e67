/*
 * Holds one observable collection and a list of listeners, and turns each change event from the
 * current collection into onChanged calls. setCollection moves one shared observer from the old
 * collection to the new one and then notifies the listeners once. The listener list has its own
 * lock; each notify method copies the list to an array and calls the listeners while still holding
 * that lock.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

public abstract class ObservableHolder<TSource> {
    public final HolderSerializer serializer;
    private final ArrayList<Listener> listeners = new ArrayList<>();
    private ObservableCollection<TSource> collection = null;
    /**
     * One observer instance is reused for every collection; the unchecked cast lets an
     * Object-typed observer serve any TSource.
     */
    private final CollectionObserver<TSource> collectionListener = (CollectionObserver<TSource>) new CollectionObserver<Object>() {
        @Override
        public void onCollectionChanged(ObservableCollection<Object> observableCollection, CollectionChangedEventArgs<Object> collectionChangedEventArgs) throws java.lang.Exception {
            ObservableHolder.this.notifyChanged();
        }
    };

    public interface Listener {
        void onChanged();

        void onRefresh();
    }

    protected ObservableHolder(HolderSerializer serializer) {
        this.serializer = serializer;
        // Starting with an empty collection means getCollection returns non-null until
        // setCollection(null) is called.
        setCollection(new ObservableCollection<>());
    }

    public final void addListener(Listener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public final ObservableCollection<TSource> getCollection() {
        return this.collection;
    }

    public final void notifyChanged() {
        synchronized (this.listeners) {
            int size = this.listeners.size();
            Listener[] snapshot = this.listeners.toArray(new Listener[size]);
            for (int i = 0; i < size; i++) {
                snapshot[i].onChanged();
            }
        }
    }

    public final void notifyRefreshed() {
        synchronized (this.listeners) {
            int size = this.listeners.size();
            Listener[] snapshot = this.listeners.toArray(new Listener[size]);
            for (int i = 0; i < size; i++) {
                snapshot[i].onRefresh();
            }
        }
    }

    public final void removeListener(Listener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Passing the instance already held returns early with no notification; passing null detaches
     * the old collection and still notifies.
     */
    public final void setCollection(ObservableCollection<TSource> observableCollection) {
        if (this.collection == observableCollection) {
            return;
        }
        ObservableCollection<TSource> previousCollection = this.collection;
        if (previousCollection != null) {
            previousCollection.JNIDtsCfgAndr_getPduApiInstallPath(this.collectionListener);
        }
        this.collection = observableCollection;
        if (observableCollection != null) {
            observableCollection.JNIDtsCfgAndr_getApkName(this.collectionListener);
        }
        notifyChanged();
    }
}
