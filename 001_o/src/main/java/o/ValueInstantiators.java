/*
 * A Registrar that can also prepare a Future for a Key; Helper.register hands an implementation to
 * the shared Registrar.INSTANCE.
 */
package o;

import java.util.concurrent.Future;

public interface ValueInstantiators
extends Registrar {
    public Future prepare(Key key);

    public static abstract class Helper {
        public static void register(ValueInstantiators valueInstantiators) {
            Registrar.INSTANCE.register(valueInstantiators);
        }
    }

}
