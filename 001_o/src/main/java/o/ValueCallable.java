/*
 * Observable that emits one fixed value to each subscriber and also returns it synchronously
 * through call(), so callers can read the scalar without subscribing.
 */
package o;

import io.reactivexport.internal.operators.observable.ObservableScalarXMap;

public final class ValueCallable extends EventObservable implements ScalarValueSupplier {
    private final Object value;

    public ValueCallable(Object obj) {
        this.value = obj;
    }

    @Override
    protected void subscribeActual(EventObserver observer) {
        ObservableScalarXMap.ScalarDisposable disposable = new ObservableScalarXMap.ScalarDisposable(observer, this.value);
        // The disposable reaches the observer before run(), so the observer can cancel before the
        // value is emitted.
        observer.onSubscribe(disposable);
        disposable.run();
    }

    @Override
    public Object call() {
        return this.value;
    }
}
