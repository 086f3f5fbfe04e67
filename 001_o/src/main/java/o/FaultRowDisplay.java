/*
 * Declares what a fault row view exposes: its root view, an optional icon drawable, bounds, size
 * and visibility.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

interface FaultRowDisplay {
     void setIcon(Drawable icon);

     boolean hasIcon();

     View getRootView();

     void setBounds(int left, int top, int right, int bottom);

     Drawable getIcon();

     void setSize(int width, int height);

     boolean isVisible();
}
