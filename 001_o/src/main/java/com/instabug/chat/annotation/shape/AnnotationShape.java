/*
 * Defines the base of a drawable, hit-testable annotation shape. Subclasses supply drawing,
 * selection handles, path, containment test, connector drawing and bounds transformation or
 * resizing. The base holds a selection flag and two anti-aliased paints, built once from a color
 * and stroke width. Only the selection flag takes part in Java serialization, since both paints
 * are transient.
 */
package com.instabug.chat.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.chat.annotation.Bounds;

import java.io.Serializable;

import o.ControlPoint;

public abstract class AnnotationShape implements Serializable {
    private boolean selected = false;
    /**
     * Round-capped stroke paint; getStrokeWidth reads the width back from this paint rather than
     * from a separate field.
     */
    protected final transient Paint strokePaint;
    protected final transient Paint fillPaint;

    public float getStrokeWidth(){
        return strokePaint.getStrokeWidth();
    }

    public void setSelected(boolean isSelected){
        this.selected = isSelected;
    }
    public boolean isSelected(){
        return this.selected;
    }

    AnnotationShape(int color, float strokeWidth) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill paint keeps Paint's default style; only its color is set.
        fillPaint.setColor(Integer.MIN_VALUE);
    }

    public abstract void draw(Canvas canvas, Bounds bounds, Bounds viewBounds);
    public abstract void drawHandles(Canvas canvas, Bounds viewBounds, ControlPoint[] controlPoints);
    public abstract Path getPath(Bounds viewBounds);
    public abstract boolean contains(PointF point, Bounds viewBounds);
    public abstract void drawConnector(Canvas canvas, PointF fromPoint, PointF toPoint, PointF fromEdge, PointF toEdge);
    public abstract void transformBounds(Bounds originalBounds, Bounds transformedBounds, boolean freeform);
    public abstract void resizeBounds(Bounds resizedBounds, Bounds originalBounds, int minWidth, int minHeight);
}
