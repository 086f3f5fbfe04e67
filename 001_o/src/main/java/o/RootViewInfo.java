/*
 * Records a root view together with its window rect and layout params. The view's on-screen
 * position is captured once, at construction. Two predicates classify the window, one by its
 * layout type and one by the view's class name.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public class RootViewInfo {
    private final View view;
    private final int left;
    private final int top;
    private final Rect rect;
    private final WindowManager.LayoutParams layoutParams;

    public RootViewInfo(View view, Rect rect, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        int[] location = new int[2];
        // The position is read only here, so later moves of the view are not reflected in left and
        // top.
        this.view.getLocationOnScreen(location);
        this.left = location[0];
        this.top = location[1];
        this.rect = rect;
        this.layoutParams = layoutParams;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    public View getView() {
        return this.view;
    }

    public Rect getRect() {
        return this.rect;
    }

    public int getTop() {
        return this.top;
    }

    public int getLeft() {
        return this.left;
    }

    public boolean isApplicationOrBottomSheetWindow() {
        return isApplicationTypeWindow() || isModalBottomSheetWindow();
    }

    public boolean isModalBottomSheetWindow() {
        // Only an exact class-name match counts; subclasses of that window class return false.
        return this.view.getClass().getName().equals("androidx.compose.material3.ModalBottomSheetWindow");
    }

    public boolean isApplicationTypeWindow() {
        // The value 2 is WindowManager.LayoutParams.TYPE_APPLICATION.
        return this.layoutParams.type == 2;
    }
}
