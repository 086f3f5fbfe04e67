/*
 * Extends ArrayList so that each mutation made through its overrides reports a change to the
 * registered observers after the list has changed. Every notification path fills the single shared
 * eventArgs, calls notifyObservers and clears eventArgs in a finally block. Observers therefore
 * see the arguments only during their callback and must copy anything they keep. The observer list
 * is guarded by synchronizing on the collection itself, but the elements are not.
 */
package com.ixvevio.core.observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import com.ixvevio.core.utility.IxveVioDebugLogger;
import common.Observer;
import common.ObservableUtils;
import java.util.function.Predicate;

//Not thread safe
public class ObservableCollection<E> extends ArrayList<E> {

    /**
     * Guarded by synchronizing on this, and read only through the snapshot taken in
     * notifyObservers.
     */
    private final ArrayList<Observer<E>> observers = new ArrayList<Observer<E>>();
    /**
     * Reused for every notification, so it holds data only between being filled and the clear in
     * each finally block.
     */
    private final CollectionChangedEventArgs<E> eventArgs = new CollectionChangedEventArgs<E>();

    public ObservableCollection() {
    }

    public ObservableCollection(int initialCapacity) {
        super(initialCapacity);
    }

    public ObservableCollection(Collection<? extends E> c) {
        super(c);
    }

    private void notifyAdded(E e, int index) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Add;
            eventArgs.newIndex = index;
            eventArgs.getNewItems().add(e);
            notifyObservers(eventArgs);
        } finally {
            eventArgs.clear();
        }
    }

    private void notifyRemoved(E e, int index) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Remove;
            eventArgs.oldIndex = index;
            eventArgs.getOldItems().add(e);
            notifyObservers(eventArgs);
        } finally {
            eventArgs.clear();
        }
    }

    private void notifyAddedAll(Collection<? extends E> c, int index) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Add;
            eventArgs.newIndex = index;
            eventArgs.getNewItems().addAll(c);
            notifyObservers(eventArgs);
        } finally {
            eventArgs.clear();
        }
    }

    /**
     * Sends one Replace event instead of separate removals and additions. Replacing [a, b] with
     * [c] reports oldItems [a, b] and newItems [c], with both indexes at 0. The result comes from
     * super.addAll, so an empty new collection returns false but observers are still notified.
     */
    public boolean setItems(Collection<? extends E> newCollection) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Replace;
            eventArgs.oldIndex = 0;
            // The old contents must be copied before super.clear empties the list.
            eventArgs.getOldItems().addAll(this);
            super.clear();
            final boolean result = super.addAll(newCollection);
            eventArgs.getNewItems().addAll(this);
            eventArgs.newIndex = 0;
            notifyObservers(eventArgs);
            return result;
        } finally {
            eventArgs.clear();
        }
    }

    public final void addObserver(Observer<E> observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        synchronized (this) {
            ObservableUtils.addObserver(observers, observer);
        }
    }

    public final void removeObserver(Observer<E> observer) {
        synchronized (this) {
            observers.remove(observer);
        }
    }

    @Override
    public void add(int index, E e) {
        super.add(index, e);
        notifyAdded(e, index);
    }

    @Override
    public boolean add(E e) {
        // The index is taken before the append, when it equals the position the new element will
        // occupy.
        final int index = size();
        super.add(e);
        notifyAdded(e, index);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // For example, appending two items to a list of size 3 reports one Add at index 3 carrying
        // both items. Nothing is reported when c is empty.
        final int index = size();
        final boolean result = super.addAll(c);
        if (result) {
            notifyAddedAll(c, index);
        }
        return result;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        final boolean result = super.addAll(index, c);
        if (result) {
            notifyAddedAll(c, index);
        }
        return result;
    }

    @Override
    public void clear() {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Reset;
            // Reset carries the removed items in oldItems and leaves both indexes at minus one.
            eventArgs.getOldItems().addAll(this);
            super.clear();
            notifyObservers(eventArgs);
        } finally {
            eventArgs.clear();
        }
    }

    @Override
    public E remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean remove(Object o) {
        return removeItem(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        final HashSet<?> collection = new HashSet<Object>(c);
        // Walks from the end so that removals do not shift positions still to be visited. Each
        // match goes through removeItem, which sends one Remove event per element. The result is
        // true whether or not anything was removed.
        for (int i = size() - 1; i >= 0; i--) {
            final E e = get(i);
            if (collection.contains(e)) {
                removeItem(e);
            }
        }
        return true;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Remove;
            // The elements are collected before super.removeRange discards them, so observers get
            // a single Remove event for the whole range, starting at fromIndex.
            eventArgs.oldIndex = fromIndex;
            final List<E> oldItems = eventArgs.getOldItems();
            for (int i = fromIndex; i < toIndex; i++) {
                oldItems.add(get(i));
            }

            super.removeRange(fromIndex, toIndex);
            notifyObservers(eventArgs);
        } finally {
            eventArgs.clear();
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        final HashSet<?> collection = new HashSet<Object>(c);
        for (int i = size() - 1; i >= 0; i--) {
            final E e = get(i);
            if (!collection.contains(e)) {
                removeItem(e);
            }
        }
        return true;
    }

    @Override
    public E set(int index, E object) {
        // The element is replaced first. The event reports the old value in oldItems and the new
        // one in newItems, both at oldIndex, while newIndex stays at minus one.
        final E e = super.set(index, object);
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Replace;
            eventArgs.oldIndex = index;
            eventArgs.getOldItems().add(e);
            eventArgs.getNewItems().add(object);
            notifyObservers(eventArgs);
            return e;
        } finally {
            eventArgs.clear();
        }
    }

    private E removeAt(int index) {
        final E e = super.remove(index);
        notifyRemoved(e, index);
        return e;
    }

    private boolean removeItem(Object o) {
        // Removes the first element equal to o as found by indexOf, so the reported index is that
        // element's position.
        final int i = indexOf(o);
        if (i >= 0) {
            removeAt(i);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the list from the elements of source that pass filterFunc, keeping source order,
     * and reports this as one Replace event, as setItems does. For example, source [1, 2, 3, 4]
     * with an even test yields [2, 4]. It returns true even when nothing passes.
     */
    public boolean filterFrom(List<? extends E> source, Predicate<? super E> filterFunc) {
        try {
            eventArgs.action = CollectionChangedEventArgs.Action.Replace;
            eventArgs.oldIndex = 0;
            eventArgs.getOldItems().addAll(this);
            super.clear();
            for (int i = 0, n = source.size(); i < n; i++) {
                final E item = source.get(i);
                if (filterFunc.test(item)) {
                    super.add(item);
                }
            }
            eventArgs.getNewItems().addAll(this);
            eventArgs.newIndex = 0;
            notifyObservers(eventArgs);
            return true;
        } finally {
            eventArgs.clear();
        }
    }

    private void notifyObservers(CollectionChangedEventArgs<E> eventArgs) {
        final Observer[] successfullyAdded;
        final int n;
        // Copying to an array under the lock lets observers be added or removed during a callback
        // without disturbing the loop below.
        synchronized (this) {
            n = observers.size();
            successfullyAdded = new Observer[n];
            observers.toArray(successfullyAdded);
        }
        // the first failing observer is logged and the rest are not notified
        for (int i = 0; i < n; i++) {
            try {
                successfullyAdded[i].onCollectionChanged(this, eventArgs);
            } catch (Exception err) {
                IxveVioDebugLogger.instance().handleException(err);
                break;
            }
        }
    }

}
