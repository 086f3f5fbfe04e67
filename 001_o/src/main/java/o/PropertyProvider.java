/*
 * Reads a T for a given N and sets one for it through a ResultCallback.
 */
package o;

import java.io.IOException;

public interface PropertyProvider<T, N> {

	public abstract T getValue(N n) throws IOException;

	public abstract void setValue(N n, ResultCallback<T> t);

}
