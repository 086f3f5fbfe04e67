package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetUtils {
    /**
     * Inserts a filler at index 0 of the caller's list, so the list must be modifiable. An empty
     * list yields a zero-length filler.
     */
    public static void playTogetherAfterAll(AnimatorSet animatorSet, List<Animator> list) {
        int n = list.size();
        long l2 = 0L;
        for (int i = 0; i < n; ++i) {
            Animator animator = list.get(i);
            long l3 = animator.getDuration();
            // A child ends at start delay plus duration, and the latest end wins.
            l2 = Math.max(animator.getStartDelay() + l3, l2);
        }
        // Empty animator that spans the longest child so the set lasts until every child has finished
        Animator animator = ValueAnimator.ofInt(new int[]{0, 0});
        animator.setDuration(l2);
        list.add(0, animator);
        animatorSet.playTogether(list);
    }
}
