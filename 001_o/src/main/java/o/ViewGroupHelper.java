/*
 * Static helpers that forward a flag to ViewGroupFlags and wrap a ViewGroup in a new
 * DefaultViewGroupWrapper.
 */
package o;

import android.view.ViewGroup;

class ViewGroupHelper {
    static void apply(ViewGroup viewGroup, boolean flag) {
        ViewGroupFlags.apply(viewGroup, flag);
    }

    private ViewGroupHelper() {
    }

    static ViewGroupWrapper wrap(ViewGroup viewGroup) {
        return new DefaultViewGroupWrapper(viewGroup);
    }
}
