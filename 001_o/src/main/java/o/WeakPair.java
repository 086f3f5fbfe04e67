/*
 * Pair that holds both values only through weak references, so either can be garbage-collected and
 * then reads back as null.
 */
package o;

import android.util.Pair;

import java.lang.ref.WeakReference;

public class WeakPair extends Pair<WeakReference<Object>, WeakReference<Object>> {
    public WeakPair(Object firstValue, Object secondValue) {
        super(new WeakReference<>(firstValue), new WeakReference<>(secondValue));
    }
}
