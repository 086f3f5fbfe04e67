/*
 * Static dispatch helpers that map each kind of collection event onto one of two ChartModifier
 * callbacks: additions, removals, replacements and moves pass their args to
 * onSeriesCollectionChanged, while clears, updates and refreshes call onUpdate with no arguments.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.List;

/**
 * Hands a surface's collection changes and actions to each of its modifiers.
 */
public final class CollectionEvents {
    private CollectionEvents() {
    }

    public static void onAdded(List<? extends ChartModifier> modifiers, CollectionChangedEventArgs<?> args) {
        changed(modifiers, args);
    }

    public static void onRemoved(List<? extends ChartModifier> modifiers, CollectionChangedEventArgs<?> args) {
        changed(modifiers, args);
    }

    public static void onReplaced(List<? extends ChartModifier> modifiers, CollectionChangedEventArgs<?> args) {
        changed(modifiers, args);
    }

    public static void onMoved(List<? extends ChartModifier> modifiers, CollectionChangedEventArgs<?> args) {
        changed(modifiers, args);
    }

    /**
     * A clear carries no event args, so modifiers learn of it only through onUpdate, with no item
     * details.
     */
    public static void onCleared(List<? extends ChartModifier> modifiers) {
        updated(modifiers);
    }

    public static void onUpdated(List<? extends ChartModifier> modifiers) {
        updated(modifiers);
    }

    public static void onRefreshed(List<? extends ChartModifier> modifiers) {
        updated(modifiers);
    }

    private static void changed(List<? extends ChartModifier> modifiers, CollectionChangedEventArgs<?> args) {
        // Modifiers are called in list order by index, so each one sees the event after those
        // before it.
        for (int i = 0; i < modifiers.size(); i++) {
            modifiers.get(i).onSeriesCollectionChanged(args);
        }
    }

    private static void updated(List<? extends ChartModifier> modifiers) {
        for (int i = 0; i < modifiers.size(); i++) {
            modifiers.get(i).onUpdate();
        }
    }
}
