/*
 * Collects animation steps and starts each one in order, applying a shared duration, interpolator
 * and listener first. The inner listener calls the callback's onStart on the first step start and
 * onEnd once every step has ended. It then clears the started flag so the set can run again.
 * append and the setters are ignored while the set is started.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimationSet {

  final ArrayList<AnimationStep> steps = new ArrayList<>();
  ChainCallback callback;
  private boolean started;
  private long duration = -1;
  private Interpolator interpolator;

  /**
   * Attached to steps only if a callback was set before start.
   */
  private final AnimationListener listener = new AnimationListener() {
    private boolean started = false;
    private int endedCount = 0;

    @Override
    public void onAnimationStart(View animation) {
      if (started) return;
      started = true;
      if (callback != null) {
        callback.onStart(null);
      }
    }

    void resetState() {
      endedCount = 0;
      started = false;
      ViewAnimationSet.this.reset();
    }

    @Override
    public void onAnimationEnd(View animation) {
      ++endedCount;
      // we got everything, time to emit
      if (endedCount == steps.size()) {
        if (callback != null) callback.onEnd(null);
        resetState();
      }
    }

  };

  public ViewAnimationSet append(AnimationStep step) {
    if (!started) steps.add(step);
    return this;
  }

  public ViewAnimationSet link(AnimationStep step1, AnimationStep step2) {
    steps.add(step1);
    step2.linkTo(step1.getAnimator());
    steps.add(step2);
    return this;
  }

  public void start() {
    if (started) return;
    for (AnimationStep step : steps) {
      // The default of -1 leaves each step's own duration untouched.
      if (duration >= 0) step.setDuration(duration);
      if (interpolator != null) {
        step.setInterpolator(interpolator);
      }
      if (callback != null) step.setListener(listener);
      step.start();
    }
    started = true;
  }

  void reset() {
    started = false;
  }

  public void cancel() {
    if (!started) return;
    for (AnimationStep step : steps) {
      step.cancel();
    }
    started = false;
  }

  public ViewAnimationSet setDuration(long duration) {
    if (!started) this.duration = duration;
    return this;
  }

  public ViewAnimationSet setInterpolator(Interpolator interpolator) {
    if (!started) this.interpolator = interpolator;
    return this;
  }

  public ViewAnimationSet setCallback(ChainCallback callback) {
    if (!started) this.callback = callback;
    return this;
  }

}
