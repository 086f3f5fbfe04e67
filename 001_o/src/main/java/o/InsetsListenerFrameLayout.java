/*
 * FrameLayout that hands the insets given to fitSystemWindows to one optional listener before the
 * default handling runs.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsListenerFrameLayout extends FrameLayout implements FitSystemWindowsView {

    /**
     * Single listener slot: a new one replaces the old, and null turns notification off.
     */
    private FitSystemWindowsView.OnFitSystemWindowsListener fitListener;

    public InsetsListenerFrameLayout(Context context) {
        super(context);
    }

    public InsetsListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnFitSystemWindowsListener(FitSystemWindowsView.OnFitSystemWindowsListener listener) {
        this.fitListener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {

        if (fitListener != null) {
            fitListener.onFitSystemWindows(insets);
        }

        // The listener runs first; the framework's result is returned as is.
        return super.fitSystemWindows(insets);
    }
}
