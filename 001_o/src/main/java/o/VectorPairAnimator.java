/*
 * Animates two three-component vectors together with a 0-to-1 ValueAnimator and reports each frame
 * to a listener obtained in attach. animateTo reads the listener's current pair as the start
 * values, keeps the requested pair as the end values and starts the animator. Each update
 * interpolates both vectors by the animated fraction, and the end callback sends the exact end
 * values. attach must come before animateTo, because animateTo and every callback dereference the
 * listener.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class VectorPairAnimator
implements AttachableAnimator,
Animator.AnimatorListener,
ValueAnimator.AnimatorUpdateListener {
    private boolean animating;
    private boolean attached;
    private CompactStringObjectMap listener;
    /**
     * Per-frame output buffers, reused on every update instead of being allocated each frame.
     */
    private final float[] currentValues = new float[3];
    /**
     * The first vector runs from startFrom to endFrom and the second from startTo to endTo.
     */
    private float[] startFrom = new float[3];
    private float[] startTo = new float[3];
    private float[] endFrom = new float[3];
    private float[] endTo = new float[3];
    private final float[] targetValues = new float[3];
    /**
     * Both tokenizers are reused, so the listener receives the same two objects on every frame.
     */
    private final TypeParserMyTokenizer startTokenizer = new TypeParserMyTokenizer();
    private final TypeParserMyTokenizer endTokenizer = new TypeParserMyTokenizer();
    protected final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public VectorPairAnimator() {
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
    }

    // Linear interpolation of three components: out = from + (to - from) * fraction
    private static void interpolate(float[] out, float[] from, float[] to, float fraction) {
        float fromX = from[0];
        float fromY = from[1];
        float fromZ = from[2];
        out[0] = fromX + (to[0] - fromX) * fraction;
        out[1] = fromY + (to[1] - fromY) * fraction;
        out[2] = fromZ + (to[2] - fromZ) * fraction;
    }

    @Override
    public void detach() {
        // The animator is cancelled before the listener is cleared, because cancelling a running
        // Android animator also fires onAnimationEnd, and that callback uses the listener.
        this.animator.cancel();
        this.attached = false;
        this.listener = null;
    }

    @Override
    public void cancel() {
        // A cancelled run still ends in onAnimationEnd, which delivers the end values, so the
        // vectors jump to their targets.
        this.animator.cancel();
    }

    @Override
    public void attach(TypeKey typeKey) {
        this.listener = typeKey.JNIDtsCfgAndr_getDtsInstallPath(CompactStringObjectMap.class);
        this.attached = true;
    }

    @Override
    public void animateTo(TypeParserMyTokenizer startValues, TypeParserMyTokenizer endValues, long duration) {
        // Start values come from the listener's current pair, so a new run continues from wherever
        // the last frame left the vectors.
        this.startFrom = this.listener.JNIDtsCfgAndr_setPduApiInstallPath().getV();
        this.startTo = this.listener.SetSamtecPduApiOptionStr().getV();
        this.endFrom = startValues.getV();
        this.endTo = endValues.getV();
        // The duration is set again on every call, because the same animator instance is reused
        // for each run.
        this.animator.setDuration(duration);
        this.animator.start();
    }

    @Override
    public final boolean isAnimating() {
        return this.animating;
    }

    @Override
    public boolean isAttached() {
        return this.attached;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The exact end arrays are sent here rather than relying on the last update, whose
        // fraction may have stopped short of 1.
        this.animating = false;
        this.startTokenizer.setV(this.endFrom);
        this.endTokenizer.setV(this.endTo);
        this.listener.JNIDtsCfgAndr_getNativeLibPath(this.startTokenizer, this.endTokenizer);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animating = true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, at fraction 0.25 with startFrom (0,0,0) and endFrom (4,8,-4), the first
        // vector sent is (1,2,-1).
        float fraction = valueAnimator.getAnimatedFraction();
        VectorPairAnimator.interpolate(this.currentValues, this.startFrom, this.endFrom, fraction);
        VectorPairAnimator.interpolate(this.targetValues, this.startTo, this.endTo, fraction);
        this.startTokenizer.setV(this.currentValues);
        this.endTokenizer.setV(this.targetValues);
        this.listener.JNIDtsCfgAndr_getNativeLibPath(this.startTokenizer, this.endTokenizer);
    }
}
