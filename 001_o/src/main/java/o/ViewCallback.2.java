package o;

import android.view.View;

/**
 * Pairs hide and show callbacks, each applied to a single view.
 */
interface ViewCallback extends Overlay {
    void hide(View view);

    void show(View view);
}
