package o;

import android.view.View;
import android.view.ViewGroup;

/**
 * Abstracts handling of an overlay view.
 */
interface OverlayController
{
    /**
     * Implementations come from OverlayUtils.createOverlay.
     */
    void addView(ViewGroup viewGroup, View target);

    void setVisibility(int visibility);
}
