/*
 * Static factory that builds an h from a string through its constructor.
 */
package o;

import com.instabug.library.visualusersteps.h;

public abstract class VisualStepFactory
{
    private static final h create(final String s) {
        return new h(s);
    }
    
    public static final h of(final String s) {
        return create(s);
    }
}
