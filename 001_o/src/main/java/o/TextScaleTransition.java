/*
 * Animates a TextView's scale between transition states. Start and end captures store scaleX under
 * one key. createAnimator then builds a ValueAnimator between the two values that drives scaleX
 * and scaleY together on the end view. Other views record nothing and get no animator.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;

public class TextScaleTransition
  extends Transition
{
  private static final String PROPNAME_SCALE = "android:textscale:scale";
  
  @Override
  public void captureStartValues(TransitionValues transitionValues)
  {
    captureValues(transitionValues);
  }
  
  @Override
  public void captureEndValues(TransitionValues transitionValues)
  {
    captureValues(transitionValues);
  }
  
  private void captureValues(TransitionValues transitionValues)
  {
    if ((transitionValues.view instanceof TextView))
    {
      TextView localTextView = (TextView)transitionValues.view;
      // Only scaleX is captured, and scaleY is not read; the animator later sets it to the same
      // value as scaleX.
      transitionValues.values.put("android:textscale:scale", Float.valueOf(localTextView.getScaleX()));
    }
  }
  
  @Override
  public Animator createAnimator(ViewGroup paramViewGroup, TransitionValues paramTransitionValues1, TransitionValues paramTransitionValues2)
  {
    if ((paramTransitionValues1 == null) || (paramTransitionValues2 == null) || (!(paramTransitionValues1.view instanceof TextView)) || (!(paramTransitionValues2.view instanceof TextView))) {
      return null;
    }
    // The end state's view is the one animated.
    final TextView localTextView = (TextView)paramTransitionValues2.view;
    Map localMap1 = paramTransitionValues1.values;
    Map localMap2 = paramTransitionValues2.values;
    // A missing entry falls back to 1.0, so a start of 0.5 with no end entry animates from 0.5 to
    // 1.0.
    float f1 = 1.0F;
    float f2 = 1.0F;
    if (localMap1.get("android:textscale:scale") != null) {
      f1 = ((Float)localMap1.get("android:textscale:scale")).floatValue();
    }
    if (localMap2.get("android:textscale:scale") != null) {
      f2 = ((Float)localMap2.get("android:textscale:scale")).floatValue();
    }
    // Equal scales need no animation, and a null animator means this view is skipped.
    if (f1 == f2) {
      return null;
    }
    ValueAnimator localValueAnimator = ValueAnimator.ofFloat(new float[] { f1, f2 });
    localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      @Override
      public void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator)
      {
        float f = ((Float)paramAnonymousValueAnimator.getAnimatedValue()).floatValue();
        localTextView.setScaleX(f);
        localTextView.setScaleY(f);
      }
    });
    return localValueAnimator;
  }
}
