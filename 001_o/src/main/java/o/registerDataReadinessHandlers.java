/*
 * Builds a running-accumulation stream. Each subscription calls the Callable for a seed and
 * subscribes a new AccumulatorObserver to the source. That observer emits the seed downstream as
 * soon as it receives the upstream handle. For each upstream item it then combines the stored
 * value with the item through the two-argument accumulator, stores the result and forwards it. A
 * done flag blocks signals after termination. An accumulator failure disposes the upstream and
 * goes through the same error path.
 */
package o;

import io.reactivexport.internal.disposables.DisposableHelper;
import io.reactivexport.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class registerDataReadinessHandlers extends handleUiTracesStateChanged {
    final Callable supplier;
    final setError accumulator;

    public registerDataReadinessHandlers(subscribeToCoreEvents source,
                                         Callable callable, setError accumulator) {
        super(source);
        this.accumulator = accumulator;
        this.supplier = callable;
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(setSelectedTabIndicatorGravity observer) {
        Object call;

        // If the supplier throws, EmptyDisposable.error hands the observer an empty disposable
        // followed by the error, and the source is never subscribed.
        try {
             call = ExpandableBehavior.JNIDtsCfgAndr_getNativeLibPath(supplier.call(),
                    "The seed supplied is null");
        } catch (Throwable e) {
            setBoxCornerRadii.JNIDtsCfgAndr_getApkName(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        // The supplier is called once per subscription, so each subscriber starts from its own
        // seed and its own accumulated value.
        JNIDtsCfgAndr_setNativeLibPath.SolveRo(new AccumulatorObserver(observer,
                accumulator,
                call));

    }

    static final class AccumulatorObserver implements setSelectedTabIndicatorGravity, setupWithViewPager {
        final setSelectedTabIndicatorGravity downstream;
        final setError accumulator;
        /**
         * Starts as the seed and is replaced by each accumulator result, so it always equals the
         * last value emitted downstream.
         */
        Object value;
        /**
         * Set once a terminal signal has gone downstream, so the downstream sees at most one error
         * or completion.
         */
        boolean done;
        setupWithViewPager upstream;

        AccumulatorObserver(setSelectedTabIndicatorGravity actual,
                            setError accumulator,
                            Object value) {
            this.downstream = actual;
            this.accumulator = accumulator;
            this.value = value;
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath(Throwable t) {
            // A late error is passed to unSubscribeFromEvents's static handler instead of reaching
            // a downstream that has already terminated.
            if (done) {
                unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(t);
                return;
            }
            done = true;
            downstream.JNIDtsCfgAndr_getDtsInstallPath(t);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath(Object t) {
            if (done) {
                return;
            }
            // Example with a summing accumulator and seed 0: items 3 and then 4 produce emissions
            // 0 at subscription, then 3, then 7.
            Object v = value;
            Object u;
            try {
                u = ExpandableBehavior.JNIDtsCfgAndr_getNativeLibPath(accumulator.JNIDtsCfgAndr_getPduApiInstallPath(v,
                        t), "The accumulator returned a null value");
            } catch (Throwable ex) {
                setBoxCornerRadii.JNIDtsCfgAndr_getApkName(ex);
                // Disposing first stops further upstream items; the error call then sets done, so
                // anything still in flight is ignored.
                upstream.dispose();
                JNIDtsCfgAndr_getDtsInstallPath(ex);
                return;
            }
            value = u;
            downstream.JNIDtsCfgAndr_getPduApiInstallPath(u);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            if (done) {
                return;
            }
            done = true;
            downstream.JNIDtsCfgAndr_getPduApiInstallPath();
        }

        @Override
        public void SolveRo(setupWithViewPager d) {
            // validate refuses a second handle once one is held, so the seed cannot be emitted
            // twice.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The downstream gets this observer as its handle before the seed, so its dispose
                // reaches the upstream.
                downstream.SolveRo(this);
                downstream.JNIDtsCfgAndr_getPduApiInstallPath(value);
            }

        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }

}
