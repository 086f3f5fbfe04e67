package app;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.SpinnerAdapter;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Extended {@link SpinnerAdapter} interface for adapters which support the definition of a
 * dropdown theme for views which are displayed when the drop-down menu for a <code>Spinner</code>
 * is shown. <p>A {@link Helper} class is provided for easier implementation of this interface.
 * Use of the helper is not required.</p>
 */
public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    /**
     * Set the {@link android.content.res.Resources.Theme Theme} to use when inflating views for the
     * dropdown. Set to <code>null</code> to clear the dropdown theme.
     *
     * @see #getDropDownViewTheme()
     */
    void setDropDownViewTheme(Resources.Theme theme);

    /**
     * Returns the {@link android.content.res.Resources.Theme Theme} to use when inflating views for
     * the dropdown.
     *
     * @return the theme used to inflate dropdown views
     */
    Resources.Theme getDropDownViewTheme();

    /**
     * A helper class for {@link ThemedSpinnerAdapter} which provides storage of the dropdown Theme.
     *
     * <p>Simply create a new instance and manage the contents through
     * {@link #setDropDownViewTheme(Resources.Theme)}. When you need to inflate a view, you
     * can load the correct <code>LayoutInflater</code> using
     * {@link #getDropDownInflater()}.</p>
     */
    final class Helper {
        private final Context context;
        private final LayoutInflater defaultInflater;
        /**
         * Null when no dropdown theme is set.
         */
        private LayoutInflater dropDownInflater;

        /**
         * The context given to this Helper should be the same context the Adapter is using to
         * inflate views.
         */
        public Helper(Context context) {
            this.context = context;
            // Built once from the context and reused whenever the dropdown theme is the context's
            // own theme.
            defaultInflater = LayoutInflater.from(context);
        }

        /**
         * See {@link ThemedSpinnerAdapter#setDropDownViewTheme(Resources.Theme)}.
         */
        public void setDropDownViewTheme(Resources.Theme theme) {
            // The check against the context's theme is by identity, so an equal but distinct Theme
            // object still gets a new wrapped inflater. Null clears the theme.
            if (theme == null) {
                dropDownInflater = null;
            } else if (theme == context.getTheme()) {
                // If the theme is the same as the normal one, we'll use the
                // normal inflater
                dropDownInflater = defaultInflater;
            } else {
                // Else we'll create a new inflater, using the theme given
                dropDownInflater = LayoutInflater.from(new ContextThemeWrapper(context, theme));
            }
        }

        /**
         * See {@link ThemedSpinnerAdapter#getDropDownViewTheme()}.
         */
        public Resources.Theme getDropDownViewTheme() {
            // Returns the context's own theme when that was set, and null after clearing.
            return dropDownInflater == null ? null : dropDownInflater.getContext().getTheme();
        }

        /**
         * Returns a {@link LayoutInflater} to use when inflating dropdown views.
         */
        public LayoutInflater getDropDownInflater() {
            // Never null, so callers can always inflate, falling back to the default inflater.
            return dropDownInflater != null ? dropDownInflater : defaultInflater;
        }
    }
}
