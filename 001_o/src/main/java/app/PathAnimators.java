package app;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Creates animators that move a point property along a path.
 */
class PathAnimators
{
    static <T> ObjectAnimator createPathAnimator(T target, android.util.Property<T,PointF> property , Path path)
    {
        // With a null converter, the path's points go straight to the PointF property.
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    private PathAnimators()
    {
    }
}
