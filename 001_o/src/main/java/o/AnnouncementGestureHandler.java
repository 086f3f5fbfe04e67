/*
 * Turns touches on an announcement item view into dismiss requests. Each event goes to
 * TouchEventHelper and to a GestureDetector wrapping SimpleGestureHandler; a single tap or a long
 * press calls onDismissRequested, and other gestures do nothing. The view comes from
 * viewReference, and each call is skipped once it is gone.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.instabug.survey.announcements.models.c;

public class AnnouncementGestureHandler extends BaseViewPresenter implements TouchEventHelper.TouchCallback, SimpleGestureHandler.GestureCallback {
    private GestureDetector gestureDetector;

    public AnnouncementGestureHandler(AnnouncementItemView listener) {
        super(listener);
    }

    public void onTouch(View view, MotionEvent event) {
        TouchEventHelper.handleTouch(view, event, this);

        // The detector needs a Context, so it is built from the first touched view and reused
        // after that.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(view.getContext(), new SimpleGestureHandler(AnnouncementGestureHandler.this));

        }

        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onDown() {

    }


    @Override
    public void onShowPress() {

    }

    @Override
    public void onFling() {

    }

    @Override
    public void onScroll() {

    }

    @Override
    public void onSingleTapUp() {
        notifyCollection();
    }

    @Override
    public void onLongPress() {
        notifyCollection();
    }

    /**
     * Calls JNIDtsCfgAndr_setPduApiInstallPath on the c before the view shows it; nothing happens
     * if the view is gone.
     */
    public void onAnnouncementSelected(c announcement) {
        AnnouncementItemView collection = viewReference.get();
        if (collection != null) {
            announcement.JNIDtsCfgAndr_setPduApiInstallPath();
            collection.showAnnouncementItem(announcement);
        }
    }

    private void notifyCollection() {
        AnnouncementItemView collection = viewReference.get();
        if (collection != null) {
            collection.onDismissRequested();
        }
    }
}
