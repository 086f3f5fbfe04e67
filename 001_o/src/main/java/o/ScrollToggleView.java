/*
 * ViewPager whose paging can be switched off; while it is disabled, the view neither handles nor
 * intercepts touch events.
 */
package o;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollToggleView extends ViewPager {
    /**
     * Both constructors set this to true, so paging works until setCanScroll(false) is called.
     */
    private boolean canScroll;

    public ScrollToggleView(Context context) {
        super(context);
        this.canScroll = true;
    }

    public void setCanScroll(boolean z) {
        this.canScroll = z;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.canScroll && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false here keeps the pager from taking gestures away from its children while
        // it is disabled.
        return this.canScroll && super.onInterceptTouchEvent(motionEvent);
    }

    public ScrollToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.canScroll = true;
    }
}
