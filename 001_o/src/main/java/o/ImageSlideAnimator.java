/*
 * Static helpers that slide an ImageView 30 pixels horizontally while fading it: out to the left
 * for hide, and back in from the left for show.
 */
package o;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public abstract class ImageSlideAnimator {
    public static void hide(ImageView imageView) {
        // With the shared-interpolator flag set, both children use the set's interpolator. The 200
        // ms fade ends before the 300 ms slide, so the image is transparent for the last 100 ms.
        AnimationSet set = new AnimationSet(true);

        // The deltas are pixel offsets from the laid-out position, starting at the current
        // translationX.
        Animation slide = new TranslateAnimation(
                imageView.getTranslationX(), -30.0f,
                0.0f, 0.0f);
        slide.setDuration(300);
        // Here the slide does not hold its end position, whereas the slide in show does.
        slide.setFillAfter(false);
        set.addAnimation(slide);

        Animation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(200);
        fade.setFillAfter(true);
        set.addAnimation(fade);

        imageView.startAnimation(set);
        imageView.setVisibility(View.INVISIBLE);
    }

    public static void show(ImageView imageView) {
        AnimationSet set = new AnimationSet(true);

        Animation slide = new TranslateAnimation(
                -30.0f, imageView.getTranslationX(),
                0.0f, 0.0f);
        slide.setDuration(300);
        slide.setFillAfter(true);
        set.addAnimation(slide);

        Animation fade = new AlphaAnimation(0.0f, 1.0f);
        fade.setDuration(200);
        fade.setFillAfter(true);
        set.addAnimation(fade);

        imageView.startAnimation(set);
        imageView.setVisibility(View.VISIBLE);
    }
}
