/*
 * Turns the source into a blocking Iterable. Each iterator() call passes the source through
 * setSelectedTabIndicatorHeight and SetSamtecPduApiOptionStr and subscribes a new
 * BlockingIterator. The resulting items arrive as EventNotification objects. The observer keeps
 * only the newest one in an AtomicReference and releases a semaphore permit when that slot goes
 * from empty to filled. hasNext blocks on the semaphore, rethrows a notification's error and
 * otherwise answers from the notification. next hands out the value and clears it, so the
 * following hasNext waits again.
 */
package o;

import io.reactivexport.internal.util.ExceptionHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class registerFragmentLifecycleEventListener implements Iterable {
    final subscribeToCoreEvents source;

    public registerFragmentLifecycleEventListener(subscribeToCoreEvents source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        BlockingIterator blockingIterator = new BlockingIterator();
        setSelectedTabIndicatorHeight.JNIDtsCfgAndr_setNativeLibPath(source)
                .SetSamtecPduApiOptionStr()
                .SolveRo(blockingIterator);
        return blockingIterator;
    }

    static final class BlockingIterator extends DisposableEventObserver implements
            Iterator {
        final Semaphore semaphore;
        final AtomicReference latest;
        EventNotification notification;

        BlockingIterator() {
            // Zero initial permits make the first hasNext block until a notification arrives.
            semaphore = new Semaphore(0);
            latest = new AtomicReference();
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath(Object t) {
            JNIDtsCfgAndr_getApkName((EventNotification) t);
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath(Throwable e) {
            // Errors signalled directly never reach the iterating thread; they go to the static
            // handler.
            unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(e);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {

        }

        @Override
        public boolean hasNext() {
            // A stored error notification is rethrown on every later call, so iteration cannot
            // move past a failure.
            if (notification != null && notification.JNIDtsCfgAndr_getPduApiInstallPath()) {
                throw ExceptionHelper.wrapOrThrow(notification.JNIDtsCfgAndr_getApkName());
            }
            if (notification == null) {
                try {
                    BlockingVerifier.SolveRo();
                    semaphore.acquire();
                } catch (InterruptedException e) {
                    // On interrupt the subscription is disposed and the interrupt is kept as an
                    // error notification, so later calls rethrow it too.
                    dispose();
                    notification = EventNotification.JNIDtsCfgAndr_getApkName(e);
                    throw ExceptionHelper.wrapOrThrow(e);
                }
                // Each permit is released only after the slot was filled, and only this line
                // empties it, so the slot is non-null after acquire.
                EventNotification n = (EventNotification) latest.getAndSet(null);
                notification = n;
                if (n.JNIDtsCfgAndr_getPduApiInstallPath()) {
                    throw ExceptionHelper.wrapOrThrow(n.JNIDtsCfgAndr_getApkName());
                }
            }
            // The notification stays stored, so repeated hasNext calls return the same answer
            // without blocking again.
            return notification.JNIDtsCfgAndr_setDtsInstallPath();
        }

        @Override
        public Object next() {
            if (hasNext()) {
                Object v = notification.SolveRo();
                notification = null;
                return v;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        /**
         * Only the empty-to-filled transition releases a permit. Example: if notifications A and B
         * arrive before hasNext, A releases one permit, B silently replaces A, and hasNext then
         * consumes B.
         */
        public void JNIDtsCfgAndr_getApkName(EventNotification notification) {
            if (latest.getAndSet(notification) == null) {
                semaphore.release();
            }
        }

    }

}
