/*
 * Holds disposables until the container itself is disposed, then disposes them all at once;
 * anything added afterwards is disposed immediately and rejected. The disposed flag is volatile so
 * the fast-path checks can skip the lock, while every change to the list is rechecked and done
 * under the instance lock.
 */
package app;

import o.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableList implements Disposable, DisposableContainer {

    /**
     * Indicates if the collection has been disposed.
     */
    volatile boolean disposed;

    /**
     * Collection of hard references to subscriptions
     */
    List<Disposable> resources;

    public DisposableList() {
    }

    /**
     * Disposes every item even if some throw: each failure goes to ErrorHandler and is collected,
     * then a single failure is rethrown alone and several are wrapped together in a
     * CompositeException.
     */
    void disposeAll(List<Disposable> resources) {
        if (resources == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable o : resources) {
            try {
                o.dispose();
            } catch (Throwable e) {
                ErrorHandler.handle(e);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw io.reactivexport.internal.util.ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new io.reactivexport.exceptions.CompositeException(errors);
        }
    }

    @Override
    public boolean remove(Disposable disposable) {
        NullCheck.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            // Removal only detaches the item; delete is the variant that also disposes it.
            List<Disposable> set = resources;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean delete(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable d) {
        NullCheck.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = resources;
                    if (set == null) {
                        // The list is created only on the first add.
                        set = new LinkedList<Disposable>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        // The list is swapped out under the lock but disposed outside it, so the items' dispose
        // calls run without this lock held.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
