/*
 * Gives views a state-driven elevation. applyStateListAnimator installs the
 * android:stateListAnimator named in XML attributes or the default style, if one is given.
 * setStateListElevation builds an animator in code: an enabled view goes to the given elevation,
 * except when it is raisable but not raised. setBoundsOutline makes the view's outline follow its
 * bounds.
 */
package app;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewElevations {
	/**
	 * Holds a single attribute, so index 0 of the obtained TypedArray refers to stateListAnimator.
	 */
	private static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{
			android.R.attr.stateListAnimator};

	ViewElevations() {}

	public static void applyStateListAnimator(View view, AttributeSet
			attrs, int defStyleAttr, int defStyleRes) {
		Context context = view.getContext();
		final TypedArray a = StyledAttributes.obtain(context, attrs,
				STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
		try {
			// If the attribute is absent, the view keeps whatever animator it already has.
			if (a.hasValue(0)) {
				final StateListAnimator stateListAnimator = AnimatorInflater
						.loadStateListAnimator(context, a.getResourceId(0, 0));
				view.setStateListAnimator(stateListAnimator);
			}
		} finally {
			// Recycled in finally, so the array is returned even when inflating the animator
			// throws.
			a.recycle();
		}
	}

	public static void setBoundsOutline(View view) {
		view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
	}

	public static void setStateListElevation(View view, float elevation) {
		// One duration from resources is used for both enabled transitions.
		final int duration = view.getResources()
				.getInteger(R.integer
						.elevation_anim_duration);
		// The first entry that matches wins, so order matters. For example, enabled, raisable and
		// not raised gives 0; enabled and raised gives the elevation; disabled falls through to
		// the last entry.
		StateListAnimator stateListAnimator = new StateListAnimator();

		// Enabled, raisable but not raised: no elevation
		stateListAnimator.addState(new int[]{
						android.R.attr.enabled, R
				.attr.state_raisable, -R
				.attr.state_raised},
				ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration));

		// Enabled: animate to the given elevation
		stateListAnimator.addState(new int[]{
						android.R.attr.enabled},
				ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration
						(duration));

		// The empty state set matches every state, so this is the fallback for a disabled view:
		// elevation drops to 0 at once, with duration 0.
		stateListAnimator.addState(new int[0],
				ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

		view.setStateListAnimator(stateListAnimator);

	}
}
