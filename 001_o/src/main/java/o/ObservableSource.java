/*
 * Abstract observable base whose subclasses supply subscribeActual; hide() first turns a
 * MappedSource into an H0 over its inner source, then wraps the result in P0, passing each new
 * wrapper through RxJavaPlugins.onAssembly.
 */
package o;

import io.reactivexport.internal.operators.observable.H0;
import io.reactivexport.internal.operators.observable.P0;

public abstract class ObservableSource extends Observable {
    public abstract void subscribeActual(Observer observer);

    public Observable hide() {
        ObservableSource observableSource = unwrap();
        return RxJavaPlugins.onAssembly(new P0(observableSource));
    }

    // Mapped sources are re-wrapped before use; anything else is used as is.
    private ObservableSource unwrap() {
        if (this instanceof MappedSource) {
            MappedSource observableMappedUpstream = (MappedSource) this;
            return RxJavaPlugins.onAssembly(new H0(observableMappedUpstream.getSource()));
        }
        return this;
    }
}
