/*
 * Holds a point's position, scale, alpha and rotation. clear sets every value to NaN, so a reused
 * node keeps none of its previous numbers.
 */
package core;

import android.graphics.PointF;

import common.Clearable;

public class PointNode implements Clearable {
    public float alpha;
    public final PointF position = new PointF();
    public float rotation;
    public float scale;

    @Override
    public void clear() {
        this.position.set(Float.NaN, Float.NaN);
        this.scale = Float.NaN;
        this.alpha = Float.NaN;
        this.rotation = Float.NaN;
    }
}
