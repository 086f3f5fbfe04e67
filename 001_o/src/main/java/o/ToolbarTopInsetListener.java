/*
 * Hooks a ToolbarHelper into an InsetsAwareView's inset callbacks, so the helper decides the top
 * inset in every Rect the callback receives.
 */
package o;

import android.graphics.Rect;

class ToolbarTopInsetListener implements InsetsAwareView.Listener {
    final ToolbarHelper toolbarHelper;

    ToolbarTopInsetListener(ToolbarHelper toolbarHelper) {
        this.toolbarHelper = toolbarHelper;
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        // This changes the passed Rect in place. Only the top inset is replaced.
        insets.top = this.toolbarHelper.adjustTopInset(insets.top);
    }
}
