/*
 * Splits a main stream into windows that an opening source starts and per-window closing sources
 * end. Each opening value opens a window, which is emitted downstream, and the mapper turns that
 * value into a closing source. The closing source's first item or its completion ends the window.
 * MergeSubscriber holds the open windows and a queue of main values plus open and close requests.
 * A single drain loop applies these in order. A shared wip counter keeps the subscriptions alive
 * until the main source and every window have finished.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapOperator extends handleUiTracesStateChanged {

    final setHintEnabled mapper;
    final int maxConcurrency;
    /**
     * Opening source: the constructor stores its second argument here, while the first argument
     * goes to the superclass.
     */
    final subscribeToCoreEvents source;

    public FlatMapOperator( subscribeToCoreEvents source,  subscribeToCoreEvents actual,  setHintEnabled mapper, int maxConcurrency) {
        super(source);
        this.source = actual;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath( setSelectedTabIndicatorGravity t) {
        // The observer is wrapped in SerializingObserver before a MergeSubscriber built from the
        // opening source, mapper and maxConcurrency is subscribed.
        JNIDtsCfgAndr_setNativeLibPath.SolveRo(new MergeSubscriber(new SerializingObserver(t), this.source, this.mapper, this.maxConcurrency));
    }

    static final class MergeSubscriber extends Rattr implements setupWithViewPager {

        final setHintEnabled mapper;
        setupWithViewPager upstream;
        /**
         * Holds the one Cancellation observer on the opening source; disposeAll and dispose both
         * hand it to d.JNIDtsCfgAndr_getNativeLibPath.
         */
        final AtomicReference subscription = new AtomicReference();
        /**
         * Counts live parties: one for the main source plus one per open window. Example: one open
         * window gives 2, main completion drops it to 1, and closing that window drops it to 0,
         * which disposes everything.
         */
        final AtomicLong wip = new AtomicLong();
        final AtomicBoolean cancelled = new AtomicBoolean();
        final int maxConcurrency;
        /**
         * Holds each InnerObserver on a closing source so they can be released together.
         */
        final setUnboundedRipple disposables = new setUnboundedRipple();
        final subscribeToCoreEvents upstreamSource;
        /**
         * Windows still open; main values are fanned out to every entry.
         */
        final List inners = new ArrayList();

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath( setSelectedTabIndicatorGravity observer,  Object value) {
        }

        MergeSubscriber(setSelectedTabIndicatorGravity actual,  subscribeToCoreEvents upstreamSource,  setHintEnabled mapper, int maxConcurrency) {
            super(actual, new io.reactivexport.internal.queue.a());
            this.upstreamSource = upstreamSource;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
            // Starts at 1 for the main source, whose terminal signal or dispose releases it.
            this.wip.lazySet(1L);
        }

        @Override
        public void SolveRo( setupWithViewPager s) {
            if (io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getApkName(this.upstream, s)) {
                this.upstream = s;
                this.downstream.SolveRo(this);
                // The downstream may dispose during its subscribe callback, in which case the
                // opening source is never subscribed.
                if (this.cancelled.get()) {
                    return;
                }
                Cancellation ci = new Cancellation(this);
                // compareAndSet lets the opening source get at most one Cancellation observer.
                if (this.subscription.compareAndSet(null, ci)) {
                    this.upstreamSource.SolveRo(ci);
                }
            }
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath( Throwable t) {
            // A second terminal signal is not passed downstream but handed to
            // unSubscribeFromEvents.
            if (this.JNIDtsCfgAndr_getNativeLibPath) {
                unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(t);
                return;
            }
            // error is stored before the done flag so that drain, once it sees done with an empty
            // queue, finds the error and fails the open windows with it.
            this.error = t;
            this.JNIDtsCfgAndr_getNativeLibPath = true;
            if (this.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                drain();
            }
            // Releases the main source's share of wip; with no windows open, the closing
            // subscriptions are disposed.
            if (this.wip.decrementAndGet() == 0) {
                this.disposables.dispose();
            }
            this.downstream.JNIDtsCfgAndr_getDtsInstallPath(t);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            if (this.JNIDtsCfgAndr_getNativeLibPath) {
                return;
            }
            this.JNIDtsCfgAndr_getNativeLibPath = true;
            if (this.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                drain();
            }
            if (this.wip.decrementAndGet() == 0) {
                this.disposables.dispose();
            }
            this.downstream.JNIDtsCfgAndr_getPduApiInstallPath();
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath( Object t) {
            // When JNIDtsCfgAndr_getPduApiTracePath() is true, the value goes straight to every
            // open window; otherwise it is wrapped by m and queued so drain delivers it in order
            // with open and close requests.
            if (this.JNIDtsCfgAndr_getPduApiTracePath()) {
                for (io.reactivexport.subjects.b subject : (List<io.reactivexport.subjects.b>) this.inners) {
                    subject.JNIDtsCfgAndr_getPduApiInstallPath(t);
                }
                // Drain runs only if JNIDtsCfgAndr_getNativeLibPath(-1) reports work still
                // pending.
                if (this.JNIDtsCfgAndr_getNativeLibPath(-1) == 0) {
                    return;
                }
            } else {
                JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getNativeLibPath(io.reactivexport.internal.util.m.JNIDtsCfgAndr_getPduApiInstallPath(t));
                if (!this.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                    return;
                }
            }
            drain();
        }

        void drain() {
            io.reactivexport.internal.queue.a queue = (io.reactivexport.internal.queue.a) JNIDtsCfgAndr_getPduApiInstallPath;
            setSelectedTabIndicatorGravity actual = this.downstream;
            List list = this.inners;
            // When the queue is empty, JNIDtsCfgAndr_getNativeLibPath(-missed) returns work that
            // arrived meanwhile; a result of 0 ends this drain.
            int missed = 1;
            while (true) {
                // done is read before polling, so the loop breaks only if the main source had
                // finished and nothing was left queued.
                boolean d = this.JNIDtsCfgAndr_getNativeLibPath;
                Object item = queue.JNIDtsCfgAndr_getDtsInstallPath();
                boolean empty = item == null;
                if (d && empty) {
                    break;
                } else if (empty) {
                    missed = JNIDtsCfgAndr_getNativeLibPath(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else if (item instanceof Indexed) {
                    // An entry with a subject closes that window, one without opens a new window.
                    Indexed indexed = (Indexed) item;
                    io.reactivexport.subjects.b subject = indexed.inner;
                    if (subject == null) {
                        if (!this.cancelled.get()) {
                            // The window is created with maxConcurrency, listed and emitted
                            // downstream before its closing source is requested.
                            io.reactivexport.subjects.b window = io.reactivexport.subjects.b.JNIDtsCfgAndr_setApkName(this.maxConcurrency);
                            list.add(window);
                            actual.JNIDtsCfgAndr_getPduApiInstallPath(window);
                            subscribeToCoreEvents boundary;
                            try {
                                // The mapper turns the opening value into the closing source, and
                                // a null result is rejected with the given message.
                                boundary = (subscribeToCoreEvents) ExpandableBehavior.JNIDtsCfgAndr_getNativeLibPath((subscribeToCoreEvents) this.mapper.JNIDtsCfgAndr_getApkName(indexed.value), "The ObservableSource supplied is null");
                            } catch (Throwable e) {
                                setBoxCornerRadii.JNIDtsCfgAndr_getApkName(e);
                                // A mapper failure marks the subscriber cancelled, so later open
                                // requests are skipped, and fails the downstream.
                                this.cancelled.set(true);
                                actual.JNIDtsCfgAndr_getDtsInstallPath(e);
                                continue;
                            }
                            InnerObserver innerSubscriber = new InnerObserver(this, window);
                            // wip rises only when the disposables container accepts the
                            // InnerObserver.
                            if (this.disposables.JNIDtsCfgAndr_getPduApiInstallPath(innerSubscriber)) {
                                this.wip.getAndIncrement();
                                boundary.SolveRo(innerSubscriber);
                            }
                        }
                    } else if (list.remove(subject)) {
                        indexed.inner.JNIDtsCfgAndr_getPduApiInstallPath();
                        if (this.wip.decrementAndGet() == 0) {
                            // With no party left, all subscriptions are disposed and drain stops.
                            disposeAll();
                            return;
                        }
                    }
                } else {
                    // Plain queued items are unwrapped with m and passed to every open window.
                    for (io.reactivexport.subjects.b subject : (List<io.reactivexport.subjects.b>) list) {
                        subject.JNIDtsCfgAndr_getPduApiInstallPath(io.reactivexport.internal.util.m.JNIDtsCfgAndr_getNativeLibPath(item));
                    }
                }
            }
            // Reached once done is set and the queue is empty: remaining windows get the stored
            // error or complete, then the list is emptied.
            disposeAll();
            Throwable e = this.error;
            if (e != null) {
                for (io.reactivexport.subjects.b subject : (List<io.reactivexport.subjects.b>) list) {
                    subject.JNIDtsCfgAndr_getDtsInstallPath(e);
                }
            } else {
                for (io.reactivexport.subjects.b subject : (List<io.reactivexport.subjects.b>) list) {
                    subject.JNIDtsCfgAndr_getPduApiInstallPath();
                }
            }
            list.clear();
        }

        void disposeAll() {
            this.disposables.dispose();
            io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getNativeLibPath(this.subscription);
        }

        @Override
        public void dispose() {
            // compareAndSet lets disposal run once; it gives up the main source's wip share and
            // disposes upstream only if no window is open.
            if (this.cancelled.compareAndSet(false, true)) {
                io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getNativeLibPath(this.subscription);
                if (this.wip.decrementAndGet() == 0) {
                    this.upstream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled.get();
        }

        void innerError( Throwable ex) {
            // An error from the opening source or a closing source disposes the main source and
            // every closing subscription, then takes the normal error path.
            this.upstream.dispose();
            this.disposables.dispose();
            JNIDtsCfgAndr_getDtsInstallPath(ex);
        }

        void innerSuccess( Object value) {
            // An opening value becomes an open request, an Indexed with no window.
            this.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getNativeLibPath(new Indexed(null, value));
            if (this.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                drain();
            }
        }

        void innerComplete( InnerObserver inner) {
            this.disposables.JNIDtsCfgAndr_getDtsInstallPath(inner);
            // The observer leaves the container before a close request naming its window is
            // queued.
            this.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getNativeLibPath(new Indexed(inner.subject, null));
            if (this.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                drain();
            }
        }
    }

    /**
     * Observer on the opening source that hands its values, errors and completion to the
     * MergeSubscriber.
     */
    static final class Cancellation extends DisposingObserver {

        final MergeSubscriber subscriber;

        Cancellation( MergeSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath( Throwable t) {
            this.subscriber.innerError(t);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath( Object t) {
            this.subscriber.innerSuccess(t);
        }

        /**
         * Completion of the opening source is handled like completion of the main source.
         */
        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            this.subscriber.JNIDtsCfgAndr_getPduApiInstallPath();
        }
    }

    static final class InnerObserver extends DisposingObserver {

        /**
         * Makes this observer report an error or close to its parent at most once.
         */
        boolean done;
        final MergeSubscriber parent;
        final io.reactivexport.subjects.b subject;

        InnerObserver( MergeSubscriber parent,  io.reactivexport.subjects.b subject) {
            this.parent = parent;
            this.subject = subject;
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath( Throwable t) {
            if (this.done) {
                unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(t);
                return;
            }
            this.done = true;
            this.parent.innerError(t);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath( Object t) {
            // The first item from a closing source ends this subscription and closes the window
            // just as completion does.
            dispose();
            JNIDtsCfgAndr_getPduApiInstallPath();
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            if (!this.done) {
                this.done = true;
                this.parent.innerComplete(this);
            }
        }
    }

    /**
     * Queue entry built by innerSuccess with only a value, or by innerComplete with only a window.
     */
    static final class Indexed {

        final io.reactivexport.subjects.b inner;
        final Object value;

        Indexed( io.reactivexport.subjects.b inner,  Object value) {
            this.inner = inner;
            this.value = value;
        }
    }
}
