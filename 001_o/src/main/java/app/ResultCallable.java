/*
 * Narrows Callable so call() declares no checked exception.
 */
package app;

import java.util.concurrent.Callable;

public interface ResultCallable<V> extends  Callable<V> {
	@Override
	V call();
}
