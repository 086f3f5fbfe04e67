/*
 * Thin static pass-throughs to the platform Animator pause API (adding a pause listener, pausing,
 * resuming), plus a nested callback interface for pause and resume events; the private constructor
 * blocks instantiation.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorPauseHelper {
    private AnimatorPauseHelper() {
    }

    static void addPauseListener(Animator animator, AnimatorListenerAdapter animatorListenerAdapter) {
        animator.addPauseListener(animatorListenerAdapter);
    }

    static void pauseAnimator(Animator animator) {
        animator.pause();
    }

    static void resumeAnimator(Animator animator) {
        animator.resume();
    }

    interface PauseListener {
        void onAnimationPause(Animator animator);

        void onAnimationResume(Animator animator);
    }
}
