/*
 * Reports single taps on a RecyclerView's rows to a ClickListener, passing the tapped row view and
 * its adapter position. Each event the RecyclerView offers for interception goes through a
 * GestureDetector. When the detector marks the event as the end of a tap, the row under that point
 * is reported. Nothing is intercepted, so scrolling still works.
 */
package com.draravel.guidanz.ui.features.eventfolder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;

/**
 * Turns single taps on the rows of D2's details list into ClickListener calls without consuming
 * the touch events.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private D2EventFolderDetailsActivity.ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final D2EventFolderDetailsActivity.ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector's onTouchEvent return true for the
                // finger-up event that ends a tap.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
