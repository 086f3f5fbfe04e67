package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Reports, as a fraction from 0 to 1, how much of the anchor view lies within the scroll view's
 * visible height.
 */
public class ScrollProgressTracker {
    private final int[] scrollLocation;
    private final int[] childLocation;
    private View anchorView;
    private ScrollProgressListener listener;
    private ScrollView scrollView;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            updateProgress();
        }
    };

    /**
     * @param anchorView The view whose position within the scroll view determines the progress.
     * @param listener   Listener to inform of progress changes, from 0.0 to 1.0.
     * @param scrollView The scroll view to measure against to determine progress.
     */
    public ScrollProgressTracker(View anchorView, ScrollProgressListener listener,
                                 ScrollView scrollView) {

        this.scrollLocation = new int[2];
        this.childLocation = new int[2];

        this.anchorView = anchorView;
        this.listener = listener;
        this.scrollView = scrollView;
    }

    public void setListener(ScrollProgressListener listener) {
        this.listener = listener;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Register with the view tree to start receiving callbacks.
     */
    public void register(ViewTreeObserver viewTreeObserver) {
        // unregister removes this same listener instance, so each register needs a matching
        // unregister on the same observer.
        viewTreeObserver.addOnScrollChangedListener(scrollListener);
    }

    /**
     * Unregister from the view tree to stop receiving callbacks.
     */
    public void unregister(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener);
    }

    /**
     * Update current progress and inform listener.
     */
    public void updateProgress() {
        // With no scroll view there is nothing to measure, and the listener is left untouched.
        if (this.scrollView == null) {
            return;
        }

        // The first child is the scrolled content, and its window offset is needed to place the
        // anchor. An empty scroll view therefore throws rather than reporting zero.
        if (scrollView.getChildCount() == 0) {
            throw new IllegalStateException("Scroll bar must contain a child to calculate interpolation.");
        }

        this.scrollView.getLocationInWindow(scrollLocation);
        this.scrollView.getChildAt(0).getLocationInWindow(childLocation);

        // y is the anchor top relative to the scroll view's visible top. For example, top 500,
        // content at -300 and scroll view at 100 give 500 - 100 - 300 = 100.
        int y = anchorView.getTop() - scrollLocation[1] + childLocation[1];
        int anchorHeight = anchorView.getHeight();
        int scrollHeight = this.scrollView.getHeight();

        if (y < 0) {
            // The anchor is clipped at the top, so progress is its visible fraction. For example,
            // y -25 with height 100 gives 0.75; an anchor fully above the view clamps to 0.
            float progress = 1 + (float) y / (float) anchorHeight;
            this.listener.setProgress(Math.max(0, Math.min(1, progress)));
            this.anchorView.invalidate();

        } else if (y + anchorHeight > scrollHeight) {
            // The anchor is clipped at the bottom. For example, scrollHeight 400, y 350 and height
            // 100 overflow by 50, giving 1 - 0.5 = 0.5.
            float progress = (float) (scrollHeight - (y + anchorHeight)) / (float) anchorHeight;
            this.listener.setProgress(Math.max(0, Math.min(1, 1 + progress)));
            this.anchorView.invalidate();

        } else if (this.listener.getProgress() != 1) { //reset progress
            // The anchor is fully visible. Progress is set to 1 only when it differs, which avoids
            // a redraw on every scroll event.
            this.listener.setProgress(1);
            this.anchorView.invalidate();
        }
    }
}
