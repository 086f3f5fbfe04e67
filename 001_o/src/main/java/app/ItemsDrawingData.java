/*
 * Drawing data that keeps a list of DrawingItems, a point and four float values; itemCount reports
 * the list size.
 */
package app;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ItemsDrawingData extends CountedDrawingData {
    public final ArrayList<DrawingItem> items = new ArrayList<>();
    public final PointF point = new PointF();
    public float valueA;
    public float valueB;
    public float valueC;
    public float valueD;

    @Override
    public void dispose() {
        super.dispose();
        this.items.clear();
        // trimToSize also gives back the list's spare capacity, which clear keeps.
        this.items.trimToSize();
    }

    @Override
    public int itemCount() {
        return this.items.size();
    }

    @Override
    public void clear() {
        super.clear();
        this.items.clear();
        // The point and the four values are reset to NaN rather than to zero.
        this.point.set(Float.NaN, Float.NaN);
        this.valueB = Float.NaN;
        this.valueA = Float.NaN;
        this.valueD = Float.NaN;
        this.valueC = Float.NaN;
    }
}
