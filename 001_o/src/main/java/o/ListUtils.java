package o;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Adds the item unless the list already holds it.
     */
    public static <T> boolean addIfAbsent(List<T> list, T item) {
        if (list.contains(item)) {
            return false;
        }
        return list.add(item);
    }
}
