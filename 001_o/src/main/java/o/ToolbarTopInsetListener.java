package o;

import android.graphics.Rect;

class ToolbarTopInsetListener implements InsetsAwareView.Listener {
    final ToolbarHelper this$0;

    ToolbarTopInsetListener(ToolbarHelper toolbarHelper) {
        this.this$0 = toolbarHelper;
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        // This changes the passed Rect in place. Only the top inset is replaced.
        insets.top = this.this$0.adjustTopInset(insets.top);
    }
}
