/*
 * Tooltip modifier that passes down, move and up gestures to the base class only when the passed
 * flag is true, and clears all tooltips after an up it has passed on. A hit is accepted when it is
 * non-empty and is either a direct hit or lies within the data bounds; the tooltip then updates
 * from that hit and its coordinates.
 */
package o;
import charting.HitTestInfo;

import android.graphics.PointF;

public class ConditionalPointSetter<T extends LinePaintProvider> extends TooltipModifierBase<T> {

    public ConditionalPointSetter(Class<T> valueType, int sharedSerializer) {
        super(valueType, sharedSerializer);
    }

    @Override
    public void handleDown(PointF value, boolean invokeCompositeSerializers) {
        if (invokeCompositeSerializers) {
            super.handleDown(value, invokeCompositeSerializers);
        }
    }

    @Override
    public void handleUp(PointF arg, boolean yOnly) {
        if (yOnly) {
            super.handleUp(arg, yOnly);
            // Clearing follows the base's release handling and happens only when the flag allowed
            // forwarding.
            clearAll();
        }
    }

    @Override
    public void handleMove(PointF to, boolean xOnly) {
        if (xOnly) {
            super.handleMove(to, xOnly);
        }
    }

    @Override
    protected void updateTooltip(HitTestInfo serializer, HitTooltip semaphore, float superX, float superY) {
        semaphore.update(serializer, superX, superY);
    }

    @Override
    protected boolean isHitValid(HitTestInfo serializer) {
        // A point inside the data bounds counts even without a direct hit.
        return !serializer.isEmpty() && (serializer.isHit || serializer.isWithinDataBounds);
    }
}
