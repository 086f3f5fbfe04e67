/*
 * Turns taps on RecyclerView rows into item-click callbacks without consuming touches. Each
 * intercepted event is fed to a GestureDetector. When the detector reports a single tap over a
 * child, the listener gets that child and the result of rv.JNIDtsCfgAndr_setNativeLibPath(child).
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.ItemClickSupport.OnRecyclerItemClickListener;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnRecyclerItemClickListener clickListener;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, OnRecyclerItemClickListener listener) {
        this.clickListener = listener;
        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true on the
        // finger-up of a tap, and that is what triggers the click.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onItemClick(child, rv.JNIDtsCfgAndr_setNativeLibPath(child));
        }
        // Always false, so the RecyclerView itself keeps handling scrolling and child touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Do Nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Do Nothing
    }
}
