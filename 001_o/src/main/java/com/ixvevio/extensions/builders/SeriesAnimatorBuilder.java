/*
 * Configures one ValueAnimator that runs from 0 to 1 through chained with-calls, then start ties
 * it to the column series' wave progress. Each setter acts on the animator at once, so the order
 * of the with-calls does not change the result.
 */
package com.ixvevio.extensions.builders;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import o.BaseColumnRenderableSeries;

/**
 * Builds and starts the animation of one column series: with the wave transformation its columns
 * grow from their base one after another.
 */
public class SeriesAnimatorBuilder {
    private final BaseColumnRenderableSeries series;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean wave;

    public SeriesAnimatorBuilder(BaseColumnRenderableSeries series) {
        this.series = series;
    }

    public SeriesAnimatorBuilder withWaveTransformation() {
        wave = true;
        return this;
    }

    public SeriesAnimatorBuilder withInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public SeriesAnimatorBuilder withDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public SeriesAnimatorBuilder withStartDelay(long startDelay) {
        animator.setStartDelay(startDelay);
        return this;
    }

    /**
     * Without a transformation there is nothing to animate, and the series stays as it is.
     */
    public ValueAnimator start() {
        if (wave) {
            // Progress is reset to 0 first so the columns start flat, even before the first update
            // arrives, which a start delay postpones.
            series.setWaveProgress(0f);
            // Each frame passes the animated value, already shaped by any interpolator, to the
            // series; calling start again on the same builder adds a second listener to the same
            // animator.
            animator.addUpdateListener(animation -> series.setWaveProgress((Float) animation.getAnimatedValue()));
            animator.start();
        }
        // The animator is returned in either case; when wave is off it has not been started.
        return animator;
    }
}
