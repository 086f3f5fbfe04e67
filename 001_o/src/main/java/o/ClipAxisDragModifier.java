/*
 * Drags move one end of an axis range and then pull it back against a chosen reference range. The
 * drag offset is reduced to one negated value, chosen by the axis orientation, and the range
 * minimum or maximum moves by it. Unless the axis auto ranges always, clipCoordinate checks the
 * result against the reference picked by clipModeTarget, and clipMode decides how it is corrected.
 */
package o;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.modifiers.AxisDragModifierBase;
import com.ixvevio.charting.visuals.axes.AutoRange;

public class ClipAxisDragModifier extends AxisDragModifierBase {
    private ClipMode clipMode = ClipMode.ClipAtExtents;
    private ClipModeTarget clipModeTarget = ClipModeTarget.MaximumRange;

    public final void setClipMode(ClipMode mode) {
        this.clipMode = mode;
    }

    public final void setClipModeTarget(ClipModeTarget target) {
        this.clipModeTarget = target;
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(float offsetX, float offsetY, boolean startVal, Axis axis) {
        axis.clip(negatedValue(offsetX, offsetY, axis), this.clipMode);
    }

    @Override
    public Iterable<Axis> JNIDtsCfgAndr_getPduApiInstallPath() {
        return JNIDtsCfgAndr_setPduApiTracePath();
    }

    public final ClipModeTarget getClipModeTarget() {
        return this.clipModeTarget;
    }

    public final ClipMode getClipMode() {
        return this.clipMode;
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(Coordinate startCoordinate, float offsetX, float offsetY, boolean startVal, Axis axis) {
        Range range = axis.getRange();
        float value = negatedValue(offsetX, offsetY, axis);
        if (startVal) {
            range.moveMin(startCoordinate, value);
        } else {
            range.moveMax(startCoordinate, value);
        }
        if (axis.getAutoRange() != AutoRange.Always) {
            Coordinate defaultRange;
            switch (this.clipModeTarget) {
                case DataRange:
                    defaultRange = axis.getDataRange();
                    break;
                case VisibleRangeLimit:
                    defaultRange = axis.getRangeLimit();
                    break;
                // This covers MaximumRange, the default target, and any other value: the reference
                // is the axis default range.
                default:
                    defaultRange = axis.getDefaultRange();
                    break;
            }
            clipCoordinate(startCoordinate, value, startVal, range, defaultRange, axis.getRangeLimit());
        }
    }

    // Picks the drag offset along the axis orientation and inverts it.
    private float negatedValue(float dx, float dy, Axis axis) {
        return axis.isFlipped() ? -dx : -dy;
    }

    private <T extends Comparable<T>> void clipCoordinate(Coordinate<T> startCoordinate, float deltaPos, boolean moveMin, Range range, Coordinate<T> clipRange, Coordinate<T> rangeLimit) {
        // ClipMode.None leaves the moved coordinate as it is. copyOf takes its type from
        // startCoordinate but its bounds from clipRange, so minChanged and maxChanged tell whether
        // each reference bound differs.
        if (this.clipMode != ClipMode.None) {
            Coordinate copyOf = CoordinateUtil.copyOf(startCoordinate);
            copyOf.copyFrom(clipRange);
            boolean minChanged = copyOf.getMin().compareTo(startCoordinate.getMin()) != 0;
            boolean maxChanged = copyOf.getMax().compareTo(startCoordinate.getMax()) != 0;
            if (moveMin) {
                // A moved minimum reacts only to a max mismatch: unless the mode is ClipAtMin, the
                // minimum is set to the reference maximum, and StretchAtExtents then clamps to
                // rangeLimit and moves the maximum by the same delta.
                if (maxChanged) {
                    if (this.clipMode != ClipMode.ClipAtMin) {
                        ((Coordinate) startCoordinate).setMin(copyOf.getMax());
                    }
                    if (this.clipMode == ClipMode.StretchAtExtents) {
                        startCoordinate.clamp(rangeLimit);
                        range.moveMax(startCoordinate, deltaPos);
                    }
                }
            } else if (minChanged) {
                if (this.clipMode != ClipMode.ClipAtMax) {
                    ((Coordinate) startCoordinate).setMax(copyOf.getMin());
                }
                if (this.clipMode == ClipMode.StretchAtExtents) {
                    startCoordinate.clamp(rangeLimit);
                    range.moveMin(startCoordinate, deltaPos);
                }
            }
        }
    }
}
