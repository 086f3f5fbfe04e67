package app;

import io.reactivexport.internal.observers.n;

/**
 * Callbacks for subscribe, each item, error and completion of a stream.
 */
public interface Listener {

    void onComplete();

    void onSubscribe(n dis);

    void onNext(n disposable, Object producer);

    /**
     * @param t
     *            the throwable describing the error that occurred
     */
    void onError(n disposable, Throwable t);
}
