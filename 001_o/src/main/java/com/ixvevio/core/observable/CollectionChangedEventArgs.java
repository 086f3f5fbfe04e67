/*
 * Carries the details of one change to an observable list: the action, the items removed and
 * added, and the indexes where they sat. Both lists are created once and never replaced, so one
 * instance can be filled, passed to observers and then cleared for reuse. The action and the
 * indexes are package-private, so code in the same package sets them directly.
 */
package com.ixvevio.core.observable;

import java.util.ArrayList;
import java.util.List;

import common.Clearable;

public final class CollectionChangedEventArgs<E> implements Clearable {
    private final List<E> oldItems = new ArrayList<E>();
    private final List<E> newItems = new ArrayList<E>();
    Action action;
    /**
     * Minus one means no index applies to the current action.
     */
    int oldIndex = -1, newIndex = -1;

    public final List<E> getOldItems() {
        return oldItems;
    }

    public final List<E> getNewItems() {
        return newItems;
    }

    public final int getOldIndex() {
        return oldIndex;
    }

    public final Action getAction() {
        return action;
    }

    public final int getNewIndex() {
        return newIndex;
    }

    @Override
    public void clear() {
        oldItems.clear();
        newItems.clear();
        action = null;
        // Returns the instance to the state of a new one, with empty lists, no action and both
        // indexes at minus one.
        oldIndex = newIndex = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        CollectionChangedEventArgs<?> that = (CollectionChangedEventArgs<?>) o;

        if (oldIndex != that.oldIndex) return false;
        if (newIndex != that.newIndex) return false;
        if (!oldItems.equals(that.oldItems)) return false;
        if (!newItems.equals(that.newItems)) return false;
        return action == that.action;

    }

    @Override
    public int hashCode() {
        int result = oldItems.hashCode();
        result = 31 * result + newItems.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + oldIndex;
        result = 31 * result + newIndex;
        return result;
    }

    @Override
    public String toString() {
        return "CollectionChangedEventArgs{" +
                "oldItems=" + oldItems +
                ", newItems=" + newItems +
                ", action=" + action +
                ", oldIndex=" + oldIndex +
                ", newIndex=" + newIndex +
                '}';
    }

    public enum Action {Add, Remove, Replace, Reset}
}
