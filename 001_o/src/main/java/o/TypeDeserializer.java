/*
 * Routes a pointer event to one of seven abstract callbacks, based on where the point falls in the
 * region. Each handle method picks one handler pair and calls processPoint. processPoint maps the
 * point into a shared scratch PointF and checks it against the region. The handler then chooses a
 * callback from whether the region contains the point. Any failed check, or turning the detector
 * off, calls onReset.
 */
package o;
import common.Region;

import android.graphics.PointF;

public abstract class TypeDeserializer extends PointSupportBase {
    private final PointAction<PointF, Boolean> firstHandler;
    private final PointAction<PointF, Boolean> secondHandler;
    /**
     * One scratch PointF is reused for every event, so a callback's point is overwritten by the
     * next event.
     */
    private final PointF scratch = new PointF(Float.NaN, Float.NaN);
    /**
     * Used by handleCenter: onTop when the region contains the point, otherwise onCenter.
     */
    private final PointAction<PointF, Boolean> thirdHandler = new PointAction<PointF, Boolean>(){

        @Override
        public void apply(PointF point, Boolean flag) {
            if (flag.booleanValue()) {
                TypeDeserializer.this.onTop(point);
                return;
            }
            TypeDeserializer.this.onCenter(point);
        }
    };

    public TypeDeserializer() {
        // Used by handleRight: onRight when contained, otherwise onCorner.
        this.firstHandler = new PointAction<PointF, Boolean>(){

            @Override
            public void apply(PointF point, Boolean flag) {
                if (flag.booleanValue()) {
                    TypeDeserializer.this.onRight(point);
                    return;
                }
                TypeDeserializer.this.onCorner(point);
            }
        };
        // Used by handleLeft: onLeft when contained, otherwise onBottom.
        this.secondHandler = new PointAction<PointF, Boolean>(){

            @Override
            public void apply(PointF point, Boolean flag) {
                if (flag.booleanValue()) {
                    TypeDeserializer.this.onLeft(point);
                    return;
                }
                TypeDeserializer.this.onBottom(point);
            }
        };
    }

    /**
     * A region must exist and isValid must hold before mapping. The containment result then
     * decides both whether y is bounds-checked and which callback fires.
     */
    private boolean processPoint(PointMapper pointMapper, PointAction<PointF, Boolean> pointAction) {
        boolean handled = this.getRegion() != null && this.isValid();
        if (handled) {
            boolean contains = this.containsPoint(this.scratch, pointMapper);
            handled = this.isValidPoint(this.scratch, contains);
            if (handled) {
                pointAction.apply(this.scratch, contains);
            }
        }
        // Any rejection resets, so subclasses never keep state from a point that was dropped.
        if (!handled) {
            this.onReset();
        }
        return handled;
    }

    /**
     * Maps the point into region coordinates in place, then tests it against the region. Through
     * processPoint the null check cannot fire, because processPoint already checked for a region.
     */
    protected boolean containsPoint(PointF pointF, PointMapper pointMapper) {
        Region region = this.getRegion();
        if (region == null) {
            throw new UnsupportedOperationException("ModifierSurface should be not null");
        }
        pointMapper.mapPoint(pointF, region);
        return region.contains(pointF.x, pointF.y);
    }

    protected abstract void onBottom(PointF point);

    protected abstract void onCenter(PointF point);

    protected abstract void onCorner(PointF point);

    protected abstract void onLeft(PointF point);

    protected abstract void onReset();

    protected abstract void onRight(PointF point);

    protected abstract void onTop(PointF point);

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        if (!enabled) {
            this.onReset();
        }
    }

    @Override
    protected boolean handleCenter(PointMapper pointMapper) {
        return this.processPoint(pointMapper, this.thirdHandler);
    }

    @Override
    protected boolean handleLeft(PointMapper pointMapper) {
        return this.processPoint(pointMapper, this.secondHandler);
    }

    @Override
    protected boolean handleRight(PointMapper pointMapper) {
        return this.processPoint(pointMapper, this.firstHandler);
    }

    /**
     * x must be finite and within 0..width, and y must be finite. y is range-checked only when
     * checkY is true. Example: width 100, height 50, point (20, 80): passes with checkY false and
     * fails with checkY true.
     */
    protected boolean isValidPoint(PointF pointF, boolean checkY) {
        boolean insideY;
        boolean inside;
        JsonAnyFormatVisitorBase surface = this.getRegion();
        inside = ComparableUtils.isFinite(pointF.x) && ComparableUtils.isFinite(pointF.y) && pointF.x >= 0.0f && pointF.x <= surface.getWidth() ? true : false;
        if (checkY) {
            insideY = pointF.y >= 0.0f && pointF.y <= surface.getHeight() ? true : false;
            inside &= insideY;
        }
        return inside;
    }

}
