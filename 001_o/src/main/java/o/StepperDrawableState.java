/*
 * Shared constant state for StepperDrawable: copies the configuration mask and flags from another
 * state, or leaves both zero when given null, and newDrawable wraps this state.
 */
package o;

import android.graphics.drawable.Drawable;

final class StepperDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    int flags;

    StepperDrawableState(StepperDrawableState other) {
        if (other != null) {
            changingConfigurations = other.changingConfigurations;
            flags = other.flags;
        }
    }

    public final Drawable newDrawable() {
        return new StepperDrawable(this);
    }

    public final int getChangingConfigurations() {
        return changingConfigurations;
    }
}
