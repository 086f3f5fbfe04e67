/*
 * Clickable text span that, when tapped, passes its span id and fixed list position to an
 * AccessibilityNode handler through performAction.
 */
package app;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    /**
     * Key under which the span id is stored in the bundle sent to the handler.
     */
    public static final String ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
    private final int spanId;
    private final AccessibilityNode listener;
    private final int position;

    public ClickableLinkSpan(int spanId, AccessibilityNode sevLinkHandler, int
            position) {
        super();
        this.spanId = spanId;
        this.listener = sevLinkHandler;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, spanId);
        // A new bundle is built on each click and holds only this span's id.
        listener.performAction(position,bundle);
    }
}
