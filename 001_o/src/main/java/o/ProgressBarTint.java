/*
 * Tints a progress bar's indeterminate drawable with the given color through TintHelper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

public abstract class ProgressBarTint {
    public static final void setTint(final ProgressBar progressBar, final int color) {
        Intrinsics.checkNotNull(progressBar, "");
        // A bar with no indeterminate drawable is left unchanged, while a null bar fails the check
        // above.
        if (progressBar.getIndeterminateDrawable() == null) {
            return;
        }
        TintHelper.setTint(progressBar.getIndeterminateDrawable(), color);
    }
}
