package o;

import android.view.View;

/**
 * Callback handed a FragmentContract implementation of type T.
 * Pairs hide and show callbacks, each applied to a single view.
 */
public interface ViewCallback<T extends FragmentContract> {
    void onFragment(T t);

    void hide(View view);

    void show(View view);
}
