/*
 * Measures a view to exactly the given width and height and lays it out at the origin, inside a
 * LayoutSession that try-with-resources closes. Any exception goes to a handler instead of
 * propagating.
 */
package o;

import android.view.View;

public final class ViewMeasurer {
    public static void measureAndLayout(MeasurableView view, int width, int height) {
        try(LayoutSession session = new LayoutSession()) {
            // The view is prepared within the session before it is measured.
            LayoutHelper.prepare(view, session, width, height);
            // 1073741824 is View.MeasureSpec.EXACTLY
            view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
            view.layout(0, 0, width, height);
        }
        catch(java.lang.Exception e) {
            DynamiteModuleDynamiteLoaderClassLoader.getInstance().handleException(e);
        }
    }
}
