/*
 * An ImageButton that keeps a recorded visibility apart from its actual one. setVisibility updates
 * both, while setVisibilityState with false changes only what is shown.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityImageButton
extends ImageButton {
    private int visibilityState;

    public VisibilityImageButton(Context context) {
        this(context, null);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The recorded value starts as the visibility set during construction.
        this.visibilityState = this.getVisibility();
    }

    @Override
    public void setVisibility(int n) {
        this.setVisibilityState(n, true);
    }

    public final void setVisibilityState(int n, boolean bl) {
        // When bl is false, for example to hide the button briefly, getVisibilityState still
        // returns the earlier recorded value.
        super.setVisibility(n);
        if (bl) {
            this.visibilityState = n;
        }
    }

    public final int getVisibilityState() {
        return this.visibilityState;
    }
}
