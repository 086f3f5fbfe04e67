/*
 * Lifts a dragged RecyclerView item above its siblings and moves it by the drag offsets. While the
 * item is actively touched, onChildDraw saves the item's original elevation in a view tag and sets
 * its Z just above the highest sibling. clearView restores the saved value when it is a Float,
 * clears the tag and zeroes the translation. That tag is the only state the two calls share.
 */
package o;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ElevationTouchUi implements TouchUi {
	static final TouchUi INSTANCE = new ElevationTouchUi();

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, View child, float dX, float dY, int actionState,
							boolean isCurrentlyActive) {
		if (isCurrentlyActive) {
			Object originalElevation = child.getTag(ViewTags.Keys.PREVIOUS_ELEVATION);
			// The tag works as a once-only guard, so later draw frames neither raise the item
			// again nor overwrite the saved elevation.
			if (originalElevation == null) {
				originalElevation = ViewElevation.getElevation(child);
				// Example: siblings at elevations 2 and 4 give the item a Z of 5.
				float newElevation = 1f + maxChildElevation(recyclerView, child);
				ViewElevation.setZ(child, newElevation);
				child.setTag(ViewTags.Keys.PREVIOUS_ELEVATION, originalElevation);
			}
		}
		child.setTranslationX(dX);
		child.setTranslationY(dY);
	}

	@Override
	public void onChildDrawOver(Canvas c, RecyclerView recyclerView, View child, float dX, float dY, int
			actionState, boolean isCurrentlyActive) {
	}

	private static float maxChildElevation(RecyclerView recyclerView, View tItem) {
		float max = 0;
		for (int i = 0, N = recyclerView.getChildCount(); i < N; ++i) {
			View child = recyclerView.getChildAt(i);
			if (child == tItem) {
				continue;
			}
			float elevation = ViewElevation.getElevation(child);
			if (elevation > max) {
				max = elevation;
			}
		}
		return max;
	}

	@Override
	public void clearView(View view) {
		Object originalElevation = view.getTag(ViewTags.Keys.PREVIOUS_ELEVATION);
		if ((originalElevation != null) && (originalElevation instanceof Float)) {
			ViewElevation.setZ(view, (Float) originalElevation);
		}
		view.setTag(ViewTags.Keys.PREVIOUS_ELEVATION, null);
		view.setTranslationX(0f);
		view.setTranslationY(0f);
	}

	@Override
	public void onSelectedChanged(View view) {
	}
}
