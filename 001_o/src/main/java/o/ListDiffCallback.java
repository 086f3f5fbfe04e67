/*
 * Tells DiffUtil how two lists of identifiable items differ: i indexes the old list and i2 the new
 * one, items match when their ids are equal, and a matched item counts as unchanged only when
 * equals holds.
 */
package o;

import java.util.List;

public class ListDiffCallback<T extends IdentifiableItem> extends DiffUtil.Callback {
    private final List<T> oldList;
    private final List<T> newList;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return oldList.get(i).getId() == newList.get(i2).getId();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return newList.get(i2).equals(oldList.get(i));
    }

    public ListDiffCallback(List<T> list, List<T> list2) {
        oldList = list;
        newList = list2;
    }
}
