/*
 * A view host and container that is notified of attach, detach and layout-params changes.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public interface ViewController extends ViewHost, ViewContainer {
    void onAttach(View view);
    void onDetach(View view);
    void onLayoutParamsChanged(View view, ViewGroup.LayoutParams layoutParams);
}
