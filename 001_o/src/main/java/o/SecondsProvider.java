/*
 * Supplies the current wall-clock time as whole epoch seconds, boxed as a Long.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class SecondsProvider implements ValueProvider {

    @Override
    public Object get() {
        return currentSeconds();
    }

    public Long currentSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
