/*
 * Feeds the MotionEvent held in each handled event's JNIDtsCfgAndr_getApkName field to an Android
 * GestureDetector, then routes ACTION_UP and ACTION_CANCEL to the onUp and onCancel hooks.
 * onPrepare must run before onHandle, because it builds the detector from the view's context, and
 * onReset drops it again. Of the boolean listener callbacks, only onDown returns true; subclasses
 * override the ones they need.
 */
package app;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import o.RuntimeExecutionException;
import o.TypeKey;

public abstract class GestureTouchHandler extends TouchHandler implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    /**
     * Null before onPrepare and after onReset; onHandle depends on it being set.
     */
    private GestureDetector mGestureDetector;
    // Event being handled; only set while the detector dispatches its callbacks.
    private RuntimeExecutionException mCurrentEvent;

    /*
     * TouchHandler Methods
     */
    @Override
    public void onReset() {
        mGestureDetector = null;
        super.onReset();
    }

    @Override
    public void onHandle(RuntimeExecutionException event) {
        super.onHandle(event);
        // Set before dispatch so that listener callbacks, which onTouchEvent invokes
        // synchronously, can reach the wrapping event through getCurrentEvent.
        mCurrentEvent = event;

        // The event stays marked as handled once the detector consumes it.
        event.SolveRo |= mGestureDetector.onTouchEvent(event.JNIDtsCfgAndr_getApkName);

        // Compared against the raw getAction value, so pointer-up events of secondary fingers
        // carry other codes and do not reach onUp.
        switch (event.JNIDtsCfgAndr_getApkName.getAction()) {
            case MotionEvent.ACTION_UP: {
                onUp(event.JNIDtsCfgAndr_getApkName);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                onCancel(event.JNIDtsCfgAndr_getApkName);
                break;
            }
        }

        // Cleared after dispatch so that getCurrentEvent returns null outside onHandle.
        mCurrentEvent = null;
    }

    @Override
    public void onPrepare(TypeKey forCause) {
        super.onPrepare(forCause);
        Context context = getView().getContext();
        // Each prepare creates a fresh detector, so gesture state from an earlier cycle is not
        // carried over.
        mGestureDetector = new GestureDetector(context, this);
    }

    /*
     * Internal Methods
     */
    public final RuntimeExecutionException getCurrentEvent() {
        // Non-null only while onHandle runs, that is, inside listener callbacks and the onUp and
        // onCancel hooks.
        return mCurrentEvent;
    }

    /*
     * GestureListener - OnDoubleTapListener
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /*
     * GestureListener - OnGestureListener
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true makes the detector report the down event as consumed, so SolveRo
        // gets set for it.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /*
     * Gesture Listener Hooks
     */
    public void onUp(MotionEvent event) {
    }

    /**
     * Runs after the detector has already seen the cancel event; empty by default.
     */
    public void onCancel(MotionEvent event) {
    }
}
