/*
 * Keeps a read-only list that holds the projection of each element of a source
 * ObservableCollection, in the same order. setSource fills the list with the projected source
 * contents and then subscribes to the source. After that, onCollectionChanged mirrors each source
 * event by calling the superclass mutators, which also notify this list's own observers. Every
 * public mutator throws UnsupportedOperationException, so the super calls inside this class are
 * the only way its contents change.
 */
package com.ixvevio.core.observable;

import java.util.Collection;
import java.util.List;

import java.util.function.Function;
import common.Observer;
import common.ObservableUtils;
import java.util.function.Predicate;
import o.Checks;

public final class ProjectionCollection<T, TSource> extends ObservableCollection<T> implements Observer<TSource> {

    private final Function<TSource, T> projection;
    private ObservableCollection<TSource> source;


    public ProjectionCollection(Function<TSource, T> projectionFunc) {
        Checks.checkNotNull(projectionFunc, "projectionFunc");
        this.projection = projectionFunc;
    }

    public ProjectionCollection(ObservableCollection<TSource> source, Function<TSource, T> projectionFunc) {
        this(projectionFunc);
        setSource(source);
    }

    @Override
    public void onCollectionChanged(ObservableCollection<TSource> collection, CollectionChangedEventArgs<TSource> e) throws Exception {

       // Each case applies the change at the indexes the source reported. This keeps positions
       // aligned because this list holds exactly one projected element for each source element.
       final CollectionChangedEventArgs.Action action = e.getAction();

        switch (action) {
            case Add:
                final List<T> addedList = ObservableUtils.transform(e.getNewItems(), projection);
                super.addAll(e.getNewIndex(), addedList);
                break;
            case Remove:
                final int beginIndex = e.getOldIndex();
                // The event gives a start index and the removed items. For example, two items
                // removed at index 1 remove positions 1 and 2 here.
                super.removeRange(beginIndex, beginIndex + e.getOldItems().size());
                break;
            case Replace:
                // Only the first new item is projected and written at oldIndex, matching the
                // single-element Replace that ObservableCollection.set sends.
                super.set(e.getOldIndex(), projection.apply(e.getNewItems().get(0)));
                break;
            case Reset:
                super.clear();
                break;
        }
    }

    @Override
    public boolean setItems(Collection<? extends T> newCollection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    public final void setSource(ObservableCollection<TSource> source) {
        // Setting the same source again does nothing, so the list is not rebuilt and the observer
        // is not registered twice.
        if (this.source != source) {
            if (this.source != null) {
                this.source.removeObserver(this);
                // The old source's projections are dropped before the new source's are added, so
                // the list never mixes elements from two sources.
                super.clear();
            }

            this.source = source;

            if (this.source != null) {
                // The contents are filled before subscribing, so the list is complete when the
                // first change event arrives.
                super.addAll(ObservableUtils.transform(source, projection));
                this.source.addObserver(this);
            }
        }
    }

    public final ObservableCollection<TSource> getSource() {
        return source;
    }

    @Override
    public void add(int index, T object) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean add(T object) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public T remove(int index) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public T set(int index, T object) {
        throw new UnsupportedOperationException("This collection is read only");
    }

    @Override
    public boolean filterFrom(List<? extends T> source, Predicate<? super T> filterFunc) {
        throw new UnsupportedOperationException("This collection is read only");
    }
}
