/*
 * Keeps the observers registered through ListenerRegistry in a list that subclasses share;
 * additions go through ListUtils.addIfAbsent, and removals drop the first matching entry or do
 * nothing when there is none.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVisibilityChecker implements ListenerRegistry {
    protected final List<ChangeObserver> entries = new ArrayList();

    @Override
    public void removeListener(ChangeObserver observer) {
        this.entries.remove(observer);
    }

    @Override
    public void addListener(ChangeObserver observer) {
        ListUtils.addIfAbsent(this.entries, observer);
    }
}
