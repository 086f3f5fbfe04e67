/*
 * Observable base that keeps an optional tag, a shared counter and a lock-guarded observer list,
 * and pushes change callbacks with an int flag to observers. Tag changes send Integer.MIN_VALUE,
 * dispatch sends -1 when its iterator has more elements, and the change state is read through
 * ObservableIteratorImpl.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.lifecycle.Observer;

public abstract class BaseObservable implements Observable {
    public static final int DEFAULT_FLAGS = 128;
    private String tag;
    private final List<Observer> observers = new ArrayList<>();
    private final Object lock = new Object();
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public void onDispose() {
    }

    /**
     * Calls observers only when hasChanged() is false, iterating a copy taken under the lock so an
     * observer that adds or removes observers during its callback cannot disturb the loop.
     */
    protected final void notifyObservers(int flags) {
        if (!hasChanged()) {
            synchronized (this.lock) {
                List<Observer> snapshot = new ArrayList<>(this.observers);
                int size = snapshot.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        snapshot.get(i).onChanged(this, flags);
                    }
                }
            }
        }
    }

    @Override
    public boolean hasObservers() {
        return countObservers() > 0;
    }

    @Override
    public final boolean hasChanged() {
        return ObservableIteratorImpl.hasChanged(this);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final AtomicInteger getCount() {
        return this.count;
    }

    @Override
    public final void setTag(String str) {
        // Objects.equals treats two nulls as equal, so setting the same tag, including null twice,
        // sends no notification.
        if (!Objects.equals(this.tag, str)) {
            this.tag = str;
            notifyObservers(Integer.MIN_VALUE);
        }
    }

    @Override
    public final void removeObserver(Observer observer) {
        synchronized (this.lock) {
            this.observers.remove(observer);
        }
    }

    @Override
    public final void addObserver(Observer observer) {
        ObjectChecks.checkNotNull(observer, "observer");
        synchronized (this.lock) {
            ListUtils.add(this.observers, observer);
        }
    }

    @Override
    public void dispatch(ObservableIterator it) {
        if (it.hasNext()) {
            notifyObservers(-1);
        }
    }

    @Override
    public final void notifyChange() {
        setChanged(true);
    }

    @Override
    public final ObservableIterator iterator() {
        return new ObservableIteratorImpl(this);
    }
}
