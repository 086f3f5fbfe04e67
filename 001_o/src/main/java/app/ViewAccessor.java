/*
 * Exposes the View-style methods a presenter needs to read size, padding, background, visibility
 * and layout params and to request relayout or redraws, plus resources and context from the two
 * extended interfaces.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * ViewAccessor
 * Allows presenter accessing the views to update the UI
 */
public interface ViewAccessor extends ResourceProvider, ContextProvider {

    Drawable getBackground();

    void setVisibility(int visibility);

    void requestLayout();

    ViewGroup.LayoutParams getLayoutParams();

    void setLayoutParams(ViewGroup.LayoutParams params);

    int getWidth();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingBottom();

    int getPaddingTop();

    int getVisibility();

    void postInvalidate();

    void invalidate();

    int getHeight();

}
