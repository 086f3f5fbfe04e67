/*
 * Drives an AnimationTarget's progress from 0 to 1 with a ValueAnimator, and the constructor
 * registers this object as both its update and lifecycle listener. bind must run before start,
 * because every update frame calls setProgress on the target fetched from the registry; reset
 * clears that target. The running flag follows the animator's start, end and cancel callbacks
 * rather than being set by start itself.
 */
package o;
import app.AnimationController;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class FloatAnimator implements AnimationController, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

  private boolean running;
  private boolean bound;
  protected AnimationTarget target;
  protected ValueAnimator animator;

  public FloatAnimator() {

    animator = ValueAnimator.ofFloat(0, 1);
    animator.addUpdateListener(this);
    animator.addListener(this);
  }

  @Override public void cancel() {
    animator.cancel();
  }

  @Override public void reset() {

    target = null;
    bound = false;
  }

  @Override public void start(long duration) {

    start(duration, new LinearInterpolator());
  }

  @Override public void bind(ComponentRegistry registry) {

    target = registry.get(AnimationTarget.class);
    bound = true;
  }

  @Override public final boolean isRunning() {

    return running;
  }

  @Override public final boolean hasTarget() {

    return bound;
  }

  @Override public void onAnimationCancel(Animator animator) {

    running = false;
  }

  @Override public void onAnimationEnd(Animator animator) {

    running = false;
  }

  @Override public void onAnimationRepeat(Animator animator) {

  }

  @Override public void onAnimationStart(Animator animator) {

    running = true;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {

    // getAnimatedFraction already reflects the interpolator passed to start, so the target sees
    // eased progress, and the one-argument start gives linear progress.
    float value = animation.getAnimatedFraction();
    target.setProgress(value);
  }

  @Override public void start(long duration, TimeInterpolator interpolator) {

    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    animator.start();
  }
}
