/*
 * Declares how a MaterialMenuDrawable icon is driven. It covers reading, setting and animating its
 * IconState, and mapping an AnimationState plus an offset to an IconState. It also covers setting
 * RTL, duration, interpolator, listener and enabled flag.
 */
package o;

import android.animation.Animator;
import android.view.animation.Interpolator;

import com.instabug.library.ui.custom.MaterialMenuDrawable;

public interface MenuDrawableControl {
    MaterialMenuDrawable.IconState getIconState();

    void setIconState(int value);

    void setIconState(MaterialMenuDrawable.IconState state);

    MaterialMenuDrawable.IconState transformState(MaterialMenuDrawable.AnimationState animationState, float offset);

    void setRtlEnabled(boolean enabled);

    void setDuration(int duration);

    void setAnimationListener(Animator.AnimatorListener listener);

    void setInterpolator(Interpolator interpolator);

    void setEnabled(boolean enabled);

    void animateIconState(MaterialMenuDrawable.IconState state);
}
