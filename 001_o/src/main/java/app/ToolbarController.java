/*
 * Declares the operations a toolbar implementation offers to its host. These cover title, subtitle
 * and window title text; icon, logo, navigation icon and navigation handlers; display and
 * navigation modes; menu and overflow menu control; primary and secondary progress values;
 * visibility with an optional animation; and saving and restoring view hierarchy state. None of
 * the methods has a body, so implementing classes supply all behavior, and callers can drive any
 * toolbar through the same calls.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

public interface ToolbarController {
    Context getContext();

    View getCustomView();

    int getDisplayOptions();

    int getNavigationMode();

    CharSequence getSubtitle();

    CharSequence getTitle();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    int getVisibility();

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuPending();

    void setBackgroundDrawable(Drawable drawable);

    void setCollapsible(boolean collapsible);

    void setCustomView(View view);

    void setDisplayOptions(int displayOptions);

    void setDropdownAdapter(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener);

    void setHomeButtonEnabled(boolean enableHome);

    void setSubtitle(CharSequence subtitle);

    /**
     * The resource-id and Drawable overloads here and for the logo and navigation icon let callers
     * pass either a resource or a ready drawable.
     */
    void setIcon(int resId);

    void setIcon(Drawable icon);

    void setLogo(int resId);

    void setLogo(Drawable logo);

    /**
     * Pairs a menu with a presenter callback, while setMenuCallbacks sets the presenter and
     * builder callbacks without supplying a menu.
     */
    void setMenu(Menu menu, MenuViewPresenter.Callback cb);

    void setMenuCallbacks(MenuViewPresenter.Callback presenterCb,
                          MenuItemBuilder.Callback menuBuilderCb);

    void setNavigationContentDescription(int resId);

    void setNavigationIcon(int resId);

    void setNavigationIcon(Drawable icon);

    void setNavigationMode(int mode);

    void setTitle(CharSequence title);

    void setVisibility(int visibility);

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);

    /**
     * Returns a ViewAnimation toward the given visibility over the given duration, instead of
     * changing visibility at once as setVisibility does.
     */
    ViewAnimation setupAnimatorToVisibility(int visibility, long duration);

    boolean hasNavigation();

    int getState();

    int getProgress();

    int getSecondaryProgress();

    void setProgress(int progress);

    void setSecondaryProgress(int secondaryProgress);

    ViewGroup getViewGroup();

    /**
     * Writes toolbar view state into the given array, and restoreHierarchyState reads it back from
     * an array of the same form.
     */
    void saveHierarchyState(SparseArray<Parcelable> toolbarStates);

    void restoreHierarchyState(SparseArray<Parcelable> toolbarStates);

    void dismissPopupMenus();

    boolean hasAnimationEffects();

    boolean isTitleTruncated();

    void setNavigationOnClickListener(NavigationClickHandler onClickListener);

    void setOverflowMenuStyle(int stringResource);

    void showOverflowMenu();

    boolean canShowOverflowMenu();

    boolean canHideOverflowMenu();

    void collapseActionView();

    Menu getMenu();

    void setHomeDescription(CharSequence charSequence);

    void setHomeButtonIcon(Drawable drawable);

    void invalidateMenu();

    void show();
}
