/*
 * Exposes the latest signal of a source as a non-blocking Iterable. Each iterator() call
 * subscribes a new ValueSource, seeded with the initial value, and returns an iterator over it.
 * The observer keeps only the most recent item, error or completion in one volatile field, encoded
 * with NotificationLite. The iterator reports true until completion is stored. next returns the
 * snapshot taken by the preceding hasNext, or rethrows a stored error.
 */
package o;

import io.reactivexport.internal.util.ExceptionHelper;
import io.reactivexport.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class registerSessionCrashHandler implements Iterable {
    final subscribeToCoreEvents source;
    final Object initialValue;

    public registerSessionCrashHandler(subscribeToCoreEvents source, Object initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator iterator() {
        ValueSource vs = new ValueSource(initialValue);
        source.SolveRo(vs);
        return vs.JNIDtsCfgAndr_getNativeLibPath();
    }

    static final class ValueSource extends loadAndApplyCachedReproConfigurations {
        /**
         * Volatile so the iterating thread sees signals written by the thread that delivers them.
         */
        volatile Object value;

        ValueSource(Object value) {
            // Seeding means the iterator has a value to return even before the source emits.
            this.value = NotificationLite.next(value);
        }

        public ValueIterator JNIDtsCfgAndr_getNativeLibPath() {
            return new ValueIterator();
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath(Object t) {
            value = NotificationLite.next(t);
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath(Throwable e) {
            value = NotificationLite.error(e);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            value = NotificationLite.complete();
        }

        final class ValueIterator implements Iterator {
            private Object nextValue;

            @Override
            public boolean hasNext() {
                // the value seen here is the one the following next() returns
                Object value = ValueSource.this.value;
                nextValue = value;
                // A stored error still answers true, so the error surfaces from the following
                // next.
                return !NotificationLite.isComplete(value);
            }

            @Override
            public Object next() {
                try {
                    if (nextValue == null) {
                        // Without a preceding hasNext, next reads the live signal itself.
                        nextValue = ValueSource.this.value;
                    }
                    if (NotificationLite.isComplete(nextValue)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(nextValue)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(nextValue));
                    }
                    return NotificationLite.getValue(nextValue);
                } finally {
                    // Cleared even when an exception is thrown, so each next not preceded by
                    // hasNext reads the live value. Example: with initial 1 and then item 5, next
                    // returns 5 as often as it is called until a new signal replaces it.
                    nextValue = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
