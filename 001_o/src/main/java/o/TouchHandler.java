/*
 * Dispatches each masked touch action to a handler hook and ORs that hook's result into the
 * event's handled flag; subclasses override only the hooks they need.
 */
package o;

import android.view.MotionEvent;

/**
 * A base class for different implementations of a touch handler.
 */
public abstract class TouchHandler extends BaseTouchHandler {

    @Override
    public void onTouchEvent(TouchInput event) {
        // Actions other than down, move, up and cancel fall through without a hook call.
        switch (event.event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The OR keeps the flag true if an earlier handler already set it.
                event.handled |= onDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                event.handled |= onMove(event);
                break;
            case MotionEvent.ACTION_UP:
                event.handled |= onUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                event.handled |= onCancel(event);
                break;
        }
    }

    /**
     * By default a cancel is handled like an up, so overriding onUp also covers cancelled
     * gestures.
     */
    protected boolean onCancel(TouchInput event) {
        return onUp(event);
    }

    protected boolean onDown(TouchInput event) {
        return false;
    }

    protected boolean onUp(TouchInput event) {
        return false;
    }

    protected boolean onMove(TouchInput event) {
        return false;
    }
}
