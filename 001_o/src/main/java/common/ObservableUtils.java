/*
 * Static helpers for observer lists and list mapping; the private constructor stops instances.
 */
package common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import o.ListUtils;

public final class ObservableUtils {
    private ObservableUtils() {
    }

    /**
     * Adds the observer unless it is registered already.
     */
    public static <T> void addObserver(List<T> observers, T observer) {
        ListUtils.addIfAbsent(observers, observer);
    }

    /**
     * The items mapped through the function, in order.
     */
    public static <S, T> List<T> transform(List<? extends S> items, Function<S, T> function) {
        // Presized to the input; there is one output per input, so an empty list gives an empty
        // list and null results are kept.
        final ArrayList<T> result = new ArrayList<>(items.size());
        for (S item : items) {
            result.add(function.apply(item));
        }
        return result;
    }
}
