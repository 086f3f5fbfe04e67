/*
 * Declares an OnComplete extension that exposes a resource, a name and a deprecated
 * point-and-resource check.
 */
package o;

import android.graphics.PointF;

public interface NativeOnCompleteListener
    extends OnComplete
{

    public abstract Resource getResource();

    public abstract String getName();

    @Deprecated
    public abstract boolean getResource(PointF pointf, Resource resource);
}
