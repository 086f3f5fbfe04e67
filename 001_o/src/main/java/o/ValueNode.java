/*
 * Builds ValueAnimators that push animated floats into an AnimatedField. createFloatAnimator runs
 * a plain 0-to-1 animation and sets each frame's value on the field. createTrackedAnimator
 * animates over the given values through a ValueSerializer. On start it attaches the serializer to
 * the field and starts it at the first value, each frame writes the value and notifies the field,
 * and cancel or end stops the serializer and detaches it.
 */
package o;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

public class ValueNode {
    public static Animator createFloatAnimator(AnimatedField animatedField, long duration, long startDelay, TimeInterpolator timeInterpolator, TypeEvaluator<Number> typeEvaluator, float... values) {
        // The animated value runs from 0.0 to 1.0 over duration, shaped by the interpolator and
        // evaluator; halfway through, a linear interpolator with a plain float evaluator gives the
        // field 0.5.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.setEvaluator(typeEvaluator);
        valueAnimator.addUpdateListener(valueAnimator2 -> ValueNode.applyValue(animatedField, valueAnimator2));
        return valueAnimator;
    }

    private static void updateField(ValueSerializer valueSerializer, AnimatedField animatedField, ValueAnimator valueAnimator) {
        // The cast requires the evaluator to produce Float values; any other Number type throws
        // ClassCastException.
        valueSerializer.write((Float)valueAnimator.getAnimatedValue());
        animatedField.notifyUpdated();
    }

    public static Animator createTrackedAnimator(final AnimatedField animatedField, final ValueSerializer valueSerializer, long duration, long startDelay, final TimeInterpolator timeInterpolator, TypeEvaluator<Number> typeEvaluator, final float ... values) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(values);
        valueAnimator.addUpdateListener(valueAnimator2 -> ValueNode.updateField(valueSerializer, animatedField, valueAnimator2));
        valueAnimator.addListener(new Animator.AnimatorListener(){

            public void onAnimationCancel(Animator animator) {
                this.finish();
            }

            public void onAnimationEnd(Animator animator) {
                this.finish();
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
                animatedField.attach(valueSerializer);
                // Reads values[0], so at least one value must be supplied.
                valueSerializer.start(values[0]);
            }

            // Ends the serializer and detaches it from the field.
            private void finish() {
                valueSerializer.end();
                animatedField.attach((AnimationTarget)null);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.setEvaluator(typeEvaluator);
        return valueAnimator;
    }

    private static void applyValue(AnimatedField animatedField, ValueAnimator valueAnimator) {
        animatedField.setValue(((Float)valueAnimator.getAnimatedValue()).floatValue());
    }

}
