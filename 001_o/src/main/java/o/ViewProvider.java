/*
 * Its one method, getView, supplies the Android view used to measure hit tests.
 */
package o;

import android.view.View;

/**
 * Hands out the view hit tests are measured against.
 */
public interface ViewProvider {
    View getView();
}
