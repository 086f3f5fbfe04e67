/*
 * On one configurable gesture, sets a duration on the node from asNullNode along the chosen
 * direction. Each gesture handler first runs the base handling. If the gesture matches executeOn,
 * the handler calls applyDuration and reports the event as handled; otherwise it returns the base
 * result. Handled events are received too, and the default trigger is a double tap.
 */
package o;

import android.view.MotionEvent;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.modifiers.ExecuteOn;

public class TapGestureModifier extends TouchGestureModifierBase {
    public static final long DEFAULT_DURATION = 500;
    private ExecuteOn executeOn;
    private Direction2D direction;
    private boolean enabled;

    public TapGestureModifier() {
        // SingleTap is overwritten by setExecuteOn below, so DoubleTap is the trigger a new
        // instance starts with.
        this.executeOn = ExecuteOn.SingleTap;
        this.direction = Direction2D.XyDirection;
        this.enabled = true;
        setReceiveHandledEvents(true);
        setExecuteOn(ExecuteOn.DoubleTap);
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setDirection(Direction2D direction2D) {
        this.direction = direction2D;
    }

    public final ExecuteOn getExecuteOn() {
        return this.executeOn;
    }

    public final void setExecuteOn(ExecuteOn executeOn) {
        this.executeOn = executeOn;
    }

    public final Direction2D getDirection() {
        return this.direction;
    }

    // Uses a zero duration when disabled.
    protected void applyDuration() {
        // A null node makes this do nothing. When enabled, the duration is DEFAULT_DURATION (500),
        // and any direction other than XyDirection or YDirection sets the X duration.
        DurationNode asNullNode = asNullNode();
        if (asNullNode != null) {
            long j = 0;
            if (this.enabled) {
                j = DEFAULT_DURATION;
            }
            if (this.direction == Direction2D.XyDirection) {
                asNullNode.setXyDuration(j);
            } else if (this.direction == Direction2D.YDirection) {
                asNullNode.setYDuration(j);
            } else {
                asNullNode.setXDuration(j);
            }
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        boolean onDoubleTap = super.onDoubleTap(motionEvent);
        if (this.executeOn == ExecuteOn.DoubleTap) {
            applyDuration();
            return true;
        }
        return onDoubleTap;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
        boolean onFling = super.onFling(motionEvent1, motionEvent2, v, v1);
        if (this.executeOn == ExecuteOn.Fling) {
            applyDuration();
            return true;
        }
        return onFling;
    }

    /**
     * Long press returns no value, so a match applies the duration without marking the event
     * handled.
     */
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        if (this.executeOn == ExecuteOn.LongPress) {
            applyDuration();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        boolean onSingleTapConfirmed = super.onSingleTapConfirmed(motionEvent);
        if (this.executeOn == ExecuteOn.SingleTap) {
            applyDuration();
            return true;
        }
        return onSingleTapConfirmed;
    }
}
