/*
 * Declares drawing onto an Android Canvas with per-pass data, drawing a list at a point with two
 * floats, and release.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

public interface UnwrappingBeanPropertyWriter<TRenderPassData extends _ensureOverride>
{
    void draw(final Canvas p0, final TRenderPassData p1);
    
    void draw(final List<serializeOptionalFields> p0, final PointF p1, final float p2, final float p3);
    
    void release();
}
