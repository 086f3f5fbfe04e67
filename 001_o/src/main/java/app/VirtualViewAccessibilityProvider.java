/*
 * Contract for exposing the virtual child views of a host View to accessibility, which lists,
 * hit-tests, describes and clicks them by index.
 */
package app;

import android.view.View;

import java.util.List;

public interface VirtualViewAccessibilityProvider {
    View getHostView();

    void populateNodeForVirtualView(int i, VirtualNodeInfo nodeInfo);

    int getVirtualViewAt(float x, float y);

    List getVisibleVirtualViews();

    void onVirtualViewClicked(int i);
}
