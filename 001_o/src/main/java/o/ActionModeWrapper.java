/*
 * Bridges an action mode to a ContextBarView: the title, subtitle and custom view setters write
 * straight through to the host. The menu is an AppMenu built on the host's context that reports
 * back to this class. A selected item goes to the callback's onActionItemClicked. A menu change
 * re-runs onPrepareActionMode and then shows the overflow menu.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

/**
 * Action mode whose title, subtitle, custom view and menu are shown on a context bar view.
 */
public class ActionModeWrapper extends ActionModeBase implements AppMenu.Callback {
    private Context context;
    private ContextBarView host;
    private ActionModeBase.Callback callback;
    private AppMenu menu;
    private boolean finished;
    /**
     * Constructor flag returned by isTitleOptionalFlag; setTitleOptional does not update it, and
     * isTitleOptional reads the host instead.
     */
    private boolean titleOptional;
    /**
     * Held weakly so the mode does not keep a custom view alive; getCustomView returns null once
     * the view is collected or after setCustomView(null).
     */
    private WeakReference<View> customViewRef;

    public ActionModeWrapper(Context context, ContextBarView host, ActionModeBase.Callback callback, boolean isTitle) {
        this.context = context;
        this.host = host;
        this.callback = callback;
        this.menu = new AppMenu(host.getContext())
                .setDefaultShowAsAction(1);
        this.menu.setCallback(this);
        titleOptional = isTitle;
    }

    @Override
    public void setTitle(CharSequence title) {
        host.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        host.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Updates both the base class state and the host view; reads come back from the host.
        super.setTitleOptional(titleOptional);
        host.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return host.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        host.setCustomView(view);
        customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void finish() {
        // Makes finish run at most once: a second call neither re-sends the accessibility event
        // nor calls onDestroyActionMode again.
        if (finished) {
            return;
        }

        finished = true;
        host.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        callback.onDestroyActionMode(this);
    }

    @Override
    public boolean isTitleOptionalFlag() {
        return titleOptional;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return host.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return host.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new AppMenuInflater(host.getContext());
    }

    public void onMenuModeChange(AppMenu menu, boolean toggleActionMenu) {
    }

    @Override
    public boolean onMenuItemSelected(AppMenu menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuChanged(AppMenu menu) {
        invalidate();
        host.showOverflowMenu();
    }

    public boolean onSubMenuSelected(AppSubMenu subMenu) {
        // An empty submenu counts as handled without opening any popup.
        if (!subMenu.hasVisibleItems()) {
            return true;
        }

        new SubMenuPopup(host.getContext(), subMenu).show();
        return true;
    }

    public void onSubMenuClosed(AppSubMenu subMenu) {
    }
}
