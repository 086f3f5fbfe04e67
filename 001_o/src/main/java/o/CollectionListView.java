/*
 * Passes the list's size and i to the base iterator and returns each element by index through get.
 */
package o;

public final class CollectionListView extends IndexedListIterator {
    private final com.google.android.gms.internal.common.zzag list;

    @Override
    protected final Object elementAt(int i) {
        return this.list.get(i);
    }

    public CollectionListView(com.google.android.gms.internal.common.zzag list, int i) {
        super(list.size(), i);
        this.list = list;
    }
}
