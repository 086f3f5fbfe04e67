/*
 * Wraps another window callback and forwards every call to it. Any Exception it throws is caught
 * and replaced by a fallback: false for boolean methods, null for views and action modes, and
 * nothing for void methods. Touch events are also passed to TouchTracker after the wrapped
 * callback has seen them. Error subclasses are not caught and still propagate.
 */
package o;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * May be null. Only dispatchTouchEvent checks for that; everywhere else the resulting
     * NullPointerException is caught and turned into the fallback value.
     */
    private Window.Callback wrapped;

    /**
     * Package-private, so instances are created from within package o.
     */
    WindowCallbackWrapper(Window.Callback base) {
        this.wrapped = base;
    }

    /**
     * Returns the callback given to the constructor, which this class never replaces.
     */
    public Window.Callback getWrappedCallback() {
        return this.wrapped;
    }

    @Override // android.view.Window.Callback
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Each method below follows the same pattern: when no exception occurs, the wrapped result
        // is returned unchanged.
        try {
            return this.wrapped.dispatchGenericMotionEvent(event);
        } catch (java.lang.Exception exc) {
            // A caught exception is neither logged nor rethrown, so this false cannot be told
            // apart from the wrapped callback returning false.
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return this.wrapped.dispatchKeyEvent(event);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        try {
            return this.wrapped.dispatchKeyShortcutEvent(event);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        try {
            return this.wrapped.dispatchPopulateAccessibilityEvent(event);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Even with no wrapped callback the event is still tracked, and false reports it as
            // not handled.
            if (this.wrapped != null) {
                boolean result = this.wrapped.dispatchTouchEvent(event);
                // Tracking happens after dispatch, so if the wrapped callback throws, this event
                // is not tracked.
                TouchTracker.track(event);
                return result;
            }
            TouchTracker.track(event);
            return false;
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        try {
            return this.wrapped.dispatchTrackballEvent(event);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Void methods swallow exceptions silently, so the caller sees no sign of a failure.
        try {
            this.wrapped.onActionModeFinished(mode);
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        try {
            this.wrapped.onActionModeStarted(mode);
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        try {
            this.wrapped.onAttachedToWindow();
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public void onContentChanged() {
        try {
            this.wrapped.onContentChanged();
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        try {
            return this.wrapped.onCreatePanelMenu(featureId, menu);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public View onCreatePanelView(int featureId) {
        try {
            return this.wrapped.onCreatePanelView(featureId);
        } catch (java.lang.Exception exc) {
            return null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            this.wrapped.onDetachedFromWindow();
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        try {
            return this.wrapped.onMenuItemSelected(featureId, item);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        try {
            return this.wrapped.onMenuOpened(featureId, menu);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        try {
            this.wrapped.onPanelClosed(featureId, menu);
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        try {
            return this.wrapped.onPreparePanel(featureId, view, menu);
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public boolean onSearchRequested() {
        try {
            return this.wrapped.onSearchRequested();
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        try {
            this.wrapped.onWindowAttributesChanged(attrs);
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            this.wrapped.onWindowFocusChanged(hasFocus);
        } catch (java.lang.Exception exc) {
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.wrapped.onWindowStartingActionMode(callback);
        } catch (java.lang.Exception exc) {
            return null;
        }
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        try {
            // The wrapped callback's answer is ignored. This overload returns false whether the
            // call succeeds or throws, unlike the no-argument version, which passes the answer
            // through.
            this.wrapped.onSearchRequested(searchEvent);
            return false;
        } catch (java.lang.Exception exc) {
            return false;
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        try {
            // Returns null on failure, as the one-argument overload does.
            return this.wrapped.onWindowStartingActionMode(callback, type);
        } catch (java.lang.Exception exc) {
            return null;
        }
    }
}
