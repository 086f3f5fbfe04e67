/*
 * An image button that keeps a checked flag and shows it both in its drawable state and to
 * accessibility services. setChecked is the only writer of the flag. It refreshes the drawable
 * state and sends an accessibility event only when the value really changes, and toggle goes
 * through it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

public class CheckableWidget extends ImageButtonBase implements Checkable {
    /**
     * Holds the single extra state entry that is merged into the drawable state while the widget
     * is checked.
     */
    private static final int[] CHECKED_STATE_SET;
    private boolean checkedState;

    static {
        CHECKED_STATE_SET = new int[]{16842912};
    }

    public CheckableWidget(final Context context) {
        this(context, null);
    }

    public CheckableWidget(final Context context, final AttributeSet set) {
        this(context, set, WidgetRes.Attr.buttonStyle);
    }

    public CheckableWidget(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // The delegate reads isChecked each time an event or node is initialized, so what it
        // reports follows the current flag.
        ViewAccessibility.setDelegate(this, new AccessibilityDelegateBase() {
            @Override
            public void onInitializeEvent(final View view, final AccessibilityEvent accessibilityEvent) {
                super.onInitializeEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(CheckableWidget.this.isChecked());
            }

            @Override
            public void onInitializeNodeInfo(final View view, final NodeInfo nodeInfo) {
                super.onInitializeNodeInfo(view, nodeInfo);
                nodeInfo.setCheckable(true);
                nodeInfo.setChecked(CheckableWidget.this.isChecked());
            }
        });
    }

    @Override
    public boolean isChecked() {
        return this.checkedState;
    }

    @Override
    public int[] onCreateDrawableState(final int n) {
        if (this.checkedState) {
            // Asks the superclass for extra room, then merges the checked entries into it; for
            // example, n = 0 requests one spare slot for the single entry.
            return mergeDrawableStates(super.onCreateDrawableState(n + CheckableWidget.CHECKED_STATE_SET.length), CheckableWidget.CHECKED_STATE_SET);
        }
        return super.onCreateDrawableState(n);
    }

    @Override
    public void setChecked(final boolean checkedState) {
        // An unchanged value returns early, so repeated calls neither redraw nor send duplicate
        // accessibility events.
        if (this.checkedState != checkedState) {
            this.checkedState = checkedState;
            this.refreshDrawableState();
            this.sendAccessibilityEvent(2048);
        }
    }

    @Override
    public void toggle() {
        // XOR with true flips the flag, and setChecked then does the refresh and the event.
        this.setChecked(this.checkedState ^ true);
    }
}
