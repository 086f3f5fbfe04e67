/*
 * Draws a fade from a start drawable to an end drawable. Null children are replaced by empty
 * placeholders, and this drawable registers itself as their callback so their invalidation and
 * scheduling requests reach its own host. startTransition arms the fade, and the next draw records
 * the start time. Each later draw scales the end drawable's alpha by elapsed time over the
 * duration and calls invalidateSelf to request another frame, until progress reaches 1. Bounds and
 * color filter are pushed to both children, while opacity and constant-state support are worked
 * out from both children once and then cached.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class FadeDrawable extends Drawable implements Drawable.Callback {
    private int duration;
    private int opacity;
    /**
     * Uptime in milliseconds at which the running fade began; a negative value makes draw treat
     * the fade as finished.
     */
    private long startTimeMillis;
    /**
     * Alpha the end drawable reaches at full progress, captured from alpha when startTransition
     * runs.
     */
    private int targetAlpha;
    private boolean mutated;
    /**
     * Cached result of canConstantState, valid once constantStateChecked is set; it is not
     * recomputed if the children change later.
     */
    private boolean canConstantState;
    private boolean constantStateChecked;
    /**
     * Set once getOpacity has resolved and stored opacity.
     */
    private boolean opacityChecked;
    private Drawable startDrawable;
    private Drawable endDrawable;
    // 0: idle, 1: transition requested, 2: transition running
    private int transitionState = 0;
    private int alpha = 255;
    /**
     * Alpha applied to the end drawable; once the fade is done, draw shows the end drawable only
     * when this equals alpha.
     */
    private int currentAlpha = 0;
    /**
     * When true the start drawable fades out as the end fades in; when false it is drawn at its
     * own alpha beneath the end drawable.
     */
    private boolean crossFade = true;
    private FadeState state;

    /**
     * Both children end up non-null, so no later method checks them for null; their
     * changing-configuration bits are ORed into the state so getChangingConfigurations reports
     * them.
     */
    public FadeDrawable(Drawable startDrawable, Drawable endDrawable) {
        // Creates the state first, since the child configuration bits below are written into it.
        this(null);
        if (startDrawable == null) {
            startDrawable = Placeholders.emptyDrawable();
        }
        this.startDrawable = startDrawable;
        startDrawable.setCallback(this);
        FadeState fadeState = this.state;
        int childConfigurations = fadeState.childChangingConfigurations;
        fadeState.childChangingConfigurations = startDrawable.getChangingConfigurations() | childConfigurations;
        if (endDrawable == null) {
            endDrawable = Placeholders.emptyDrawable();
        }
        this.endDrawable = endDrawable;
        endDrawable.setCallback(this);
        this.state.childChangingConfigurations |= endDrawable.getChangingConfigurations();
    }

    /**
     * Hides the end drawable and marks a transition as requested; the clock starts at the next
     * draw, which invalidateSelf triggers, not here, so time before the first frame does not
     * shorten the fade.
     */
    public final void startTransition(int durationMillis) {
        this.targetAlpha = this.alpha;
        this.currentAlpha = 0;
        this.duration = 250;
        this.transitionState = 1;
        invalidateSelf();
    }

    /**
     * True only if both children can supply a constant state; computed on the first call and kept.
     */
    public final boolean canConstantState() {
        if (!this.constantStateChecked) {
            this.canConstantState = this.startDrawable.getConstantState() != null
                    && this.endDrawable.getConstantState() != null;
            this.constantStateChecked = true;
        }
        return this.canConstantState;
    }

    /**
     * Steps the state machine before painting: state 1 starts the clock and moves to 2, state 2
     * derives currentAlpha from elapsed time, and any other state or a negative start time counts
     * as done.
     */
    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        int currentState = this.transitionState;
        int restoreAlpha = 0;
        int done;
        if (currentState != 1) {
            if (currentState != 2 || this.startTimeMillis < 0L) {
                done = 1;
            } else {
                // For example with duration 250, targetAlpha 255 and 100 ms elapsed, progress is
                // 0.4 and currentAlpha becomes 102.
                float progress = (float) (SystemClock.uptimeMillis() - this.startTimeMillis) / this.duration;
                if (progress >= 1.0F) {
                    done = 1;
                } else {
                    done = 0;
                }
                if (done != 0) {
                    // Reaching full progress returns to idle, so later draws take the done path
                    // without reading the clock.
                    this.transitionState = 0;
                }
                // Clamping keeps the alpha from overshooting targetAlpha when a frame arrives
                // after the duration has passed.
                float clamped = Math.min(progress, 1.0F);
                this.currentAlpha = (int) (this.targetAlpha * clamped + 0.0F);
            }
        } else {
            this.startTimeMillis = SystemClock.uptimeMillis();
            this.transitionState = 2;
            done = 0;
        }
        int fadeAlpha = this.currentAlpha;
        boolean crossFade = this.crossFade;
        Drawable from = this.startDrawable;
        Drawable to = this.endDrawable;
        // Once done, the start drawable is painted only while the end is fully hidden (cross-fade)
        // or always underneath it (no cross-fade), and the end drawable only when currentAlpha has
        // reached alpha.
        if (done != 0) {
            if (crossFade) {
                if (fadeAlpha == 0) {
                    from.draw(canvas);
                    fadeAlpha = restoreAlpha;
                }
            } else {
                restoreAlpha = fadeAlpha;
                from.draw(canvas);
                fadeAlpha = restoreAlpha;
            }
            int fullAlpha = this.alpha;
            if (fadeAlpha == fullAlpha) {
                to.setAlpha(fullAlpha);
                to.draw(canvas);
            }
            return;
        }
        // Mid-fade with cross-fade the start alpha is the complement of the end's: alpha 255 and
        // fadeAlpha 102 draw the start at 153 and the end at 102; each child is set back to alpha
        // afterwards.
        if (crossFade) {
            from.setAlpha(this.alpha - fadeAlpha);
            restoreAlpha = 1;
        }
        from.draw(canvas);
        if (restoreAlpha != 0) {
            from.setAlpha(this.alpha);
        }
        if (fadeAlpha > 0) {
            to.setAlpha(fadeAlpha);
            to.draw(canvas);
            to.setAlpha(this.alpha);
        }
        // Requests another frame so the fade keeps advancing; the done path returns before this,
        // ending the loop.
        invalidateSelf();
    }

    /**
     * ORs the base class bits with this drawable's own bits and both children's bits.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        int changingConfigurations = super.getChangingConfigurations();
        FadeState fadeState = this.state;
        int ownConfigurations = fadeState.changingConfigurations;
        return fadeState.childChangingConfigurations | (changingConfigurations | ownConfigurations);
    }

    /**
     * Stores the current configuration mask in the state before handing it out; returns null when
     * either child lacks a constant state.
     */
    @Override // android.graphics.drawable.Drawable
    public final Drawable.ConstantState getConstantState() {
        if (canConstantState()) {
            this.state.changingConfigurations = getChangingConfigurations();
            return this.state;
        }
        return null;
    }

    /**
     * Reports the larger child height, and getIntrinsicWidth below the larger width, so a sized
     * child's value wins over an unsized child's -1.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return Math.max(this.startDrawable.getIntrinsicHeight(), this.endDrawable.getIntrinsicHeight());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return Math.max(this.startDrawable.getIntrinsicWidth(), this.endDrawable.getIntrinsicWidth());
    }

    /**
     * Combines both children's opacity with resolveOpacity on the first call and caches it, so a
     * later opacity change in a child is not seen.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        if (!this.opacityChecked) {
            this.opacity = Drawable.resolveOpacity(this.startDrawable.getOpacity(), this.endDrawable.getOpacity());
            this.opacityChecked = true;
        }
        return this.opacity;
    }

    /**
     * Passes a child's request upward with this drawable as the source, since the host knows only
     * this drawable; with no callback set the request is dropped.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    /**
     * Runs at most once, and only when the base mutate returns this drawable; both children are
     * then mutated as well. Throws if either child lacks a constant state.
     */
    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        if (!this.mutated && super.mutate() == this) {
            if (!canConstantState()) {
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
            }
            this.startDrawable.mutate();
            this.endDrawable.mutate();
            this.mutated = true;
        }
        return this;
    }

    /**
     * Both children take this drawable's bounds, so they overlap exactly during the fade.
     */
    @Override // android.graphics.drawable.Drawable
    protected final void onBoundsChange(Rect rect) {
        this.startDrawable.setBounds(rect);
        this.endDrawable.setBounds(rect);
    }

    /**
     * Forwards scheduling the same way, naming this drawable instead of the child.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, when);
        }
    }

    /**
     * If currentAlpha equalled the old alpha, it follows the new value so draw's equality test
     * still shows the end drawable; e.g. at 255/255, setAlpha(128) sets both to 128. Otherwise
     * currentAlpha is left as is.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        if (this.currentAlpha == this.alpha) {
            this.currentAlpha = alpha;
        }
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.startDrawable.setColorFilter(colorFilter);
        this.endDrawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    /**
     * Called by the public constructor with null; wraps a new FadeState built from the given one.
     */
    FadeDrawable(FadeState fadeState) {
        this.state = new FadeState(fadeState);
    }

    public final Drawable getEndDrawable() {
        return this.endDrawable;
    }
}
